/*
 * Dialog built from dialog_commom that fills its title and content views in onCreate and routes
 * both buttons to one click handler.
 */
package com.renlatia.child.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlatia.child.R;

/**
 * A title, a message and 确定/取消. 确定 calls OnSubmitListener.onClick(dialog, true); 取消 calls the
 * OnCancelListener if one was given, else closes the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private String title;
    private OnSubmitListener listener;
    private OnCancelListener cancelListener;

    public CommomDialog(Context context, int themeResId, String content, OnSubmitListener listener) {
        this(context, themeResId, content, listener, null);
    }

    public CommomDialog(Context context, int themeResId, String content, OnSubmitListener listener, OnCancelListener cancelListener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
        this.cancelListener = cancelListener;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this one, which only stores
     * the text for the layout's title view. Call it before the first show, since onCreate reads
     * the title once.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_submit) {
            // Submit does not dismiss, so the listener has to close the dialog itself; a null
            // listener here throws NullPointerException.
            listener.onClick(this, true);
        } else if (cancelListener != null) {
            // The cancel listener always receives false, and the submit listener always true.
            cancelListener.onCancelClick(this, false);
        } else {
            dismiss();
        }
    }

    public interface OnSubmitListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnCancelListener {
        void onCancelClick(Dialog dialog, boolean confirm);
    }
}
