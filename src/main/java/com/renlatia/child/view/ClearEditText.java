/*
 * Edit text that toggles a right-side clear drawable as its content changes and clears itself on a
 * release over that drawable.
 */
package com.renlatia.child.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shows a clear icon at its right end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // A square the size of the text; the bounds must be set because setCompoundDrawables,
        // unlike its WithIntrinsicBounds variant, uses them as given.
        mClearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setCompoundDrawables(null, null, s.length() > 0 ? mClearDrawable : null, null);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable (order left, top, right, bottom); a release past the width
        // minus the total right padding lands on the icon column.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Emptying the text fires afterTextChanged, which hides the icon; the event still goes
            // to super for normal focus and cursor handling.
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
