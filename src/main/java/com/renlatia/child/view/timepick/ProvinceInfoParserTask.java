/*
 * Parses the bundled city.xml asset off the main thread into a list of ProvinceModel objects and
 * posts that list to a Handler. doInBackground runs a SAX parse through a ProvinceInfoHandler that
 * is given the list the task returns. onPostExecute runs on the main thread and wraps that list in
 * a message tagged MSG_PARSE_RESULT_CALLBACK. The task holds the Context and Handler it was built
 * with until it finishes.
 */
package com.renlatia.child.view.timepick;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 省市区地址解析
 */
public class ProvinceInfoParserTask extends AsyncTask<Void, Void, List<ProvinceModel>> {
	/**
	 * Message what value that receivers match to recognise the parse result; the message's obj is
	 * the province list.
	 */
	public static final int MSG_PARSE_RESULT_CALLBACK = 0x100;

	private Context mContext;
	private Handler mHandler;

	public ProvinceInfoParserTask(Context context, Handler handler) {
		this.mContext = context;
		this.mHandler = handler;
	}

	@Override
	protected List<ProvinceModel> doInBackground(Void... params) {
		// Without a Context the asset cannot be opened, so the result, and the message's obj, is
		// null.
		if (mContext == null) {
			return null;
		}
		List<ProvinceModel> provinceModelList = new ArrayList<>();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			// try-with-resources closes the asset stream even when parsing throws.
			try (InputStream is = mContext.getAssets().open("city.xml")) {
				ProvinceInfoHandler handler = new ProvinceInfoHandler(provinceModelList);
				reader.setContentHandler(handler);
				reader.parse(new InputSource(is));
			}
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		// Parse and IO failures are only logged, so the list returned can be empty instead of
		// null.
		return provinceModelList;
	}

	@Override
	protected void onPostExecute(List<ProvinceModel> result) {
		super.onPostExecute(result);
		// With no Handler the result is dropped.
		if (mHandler != null) {
			Message message = mHandler.obtainMessage(MSG_PARSE_RESULT_CALLBACK, result);
			mHandler.sendMessage(message);
		}
	}
}
