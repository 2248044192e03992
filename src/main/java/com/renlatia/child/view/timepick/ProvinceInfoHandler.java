/*
 * SAX callback that builds the province tree while city.xml is parsed. Each province element
 * appends a new ProvinceModel to the caller's list, and city and district elements attach to the
 * last province seen. Only the id and name attributes are read; end tags and text are ignored.
 */
package com.renlatia.child.view.timepick;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.List;

/**
 * 解析assets/city.xml：&lt;province id name&gt;&lt;city id name&gt;&lt;district id name/&gt;
 */
public class ProvinceInfoHandler extends DefaultHandler {
	private List<ProvinceModel> provinceList;
	private ProvinceModel province;

	public ProvinceInfoHandler(List<ProvinceModel> provinceList) {
		this.provinceList = provinceList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("province".equals(qName)) {
			province = new ProvinceModel();
			province.id = attributes.getValue("id");
			province.name = attributes.getValue("name");
			provinceList.add(province);
		} else if ("city".equals(qName) || "district".equals(qName)) {
			CityModel model = new CityModel();
			model.id = attributes.getValue("id");
			model.name = attributes.getValue("name");
			if ("city".equals(qName)) {
				province.addCity(model);
			} else {
				// A district goes under the province's latest city, so the XML must give the city
				// before its districts.
				province.addDistrict(model);
			}
		}
	}
}
