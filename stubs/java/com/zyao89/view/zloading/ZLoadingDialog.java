// Stand-in for com.zyao89.view.zloading (ZLoading, not served): a loading Dialog with a spinner and a hint text, set up through chained setters.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context mContext;
    private Dialog mDialog;
    private ProgressBar mSpinner;
    private TextView mHint;
    private int mLoadingColor = Color.WHITE;
    private String mHintText = "";
    private float mHintTextSize = 16;
    private int mHintTextColor = Color.WHITE;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mCancelable = true;
    private int mBackgroundColor = 0xCC111111;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    /** Every kind is shown as the platform's spinner. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        return this;
    }

    /** In dp. */
    public ZLoadingDialog setHintTextSize(float size) {
        mHintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mHintTextColor = color;
        return this;
    }

    /** The platform spinner keeps its own speed, so this has no effect. */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** Shows the one dialog of this builder with the settings made so far. */
    public Dialog show() {
        // The dialog is built once and reused by later calls to show, with the current settings
        // put on it again each time; the library builds a fresh dialog from its settings on each
        // show.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (24 * mContext.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            mSpinner = new ProgressBar(mContext);
            mHint = new TextView(mContext);
            mHint.setPadding(0, pad / 2, 0, 0);
            box.addView(mSpinner);
            box.addView(mHint);
            mDialog.setContentView(box);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBackgroundColor);
        background.setCornerRadius(8 * mContext.getResources().getDisplayMetrics().density);
        ((LinearLayout) mSpinner.getParent()).setBackground(background);
        mSpinner.setIndeterminateTintList(ColorStateList.valueOf(mLoadingColor));
        mHint.setText(mHintText);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mHintTextSize);
        mHint.setTextColor(mHintTextColor);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mDialog.show();
        return mDialog;
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }
}
