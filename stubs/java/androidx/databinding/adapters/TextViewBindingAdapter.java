// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters, not served): text, compound drawables and the text watcher that two-way bindings use.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {

    /** Leaves the view alone when the text is the same, so the cursor of an edit box stays. */
    public static void setText(TextView view, CharSequence text) {
        // Spanned text with the same characters but other spans is left unset here; the library
        // compares Spanned text with equals.
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        setDrawable(view, 1, drawable);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        setDrawable(view, 2, drawable);
    }

    /** side: 0 left, 1 top, 2 right, 3 bottom; the drawable at its own size. */
    private static void setDrawable(TextView view, int side, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[side] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Replaces the watcher set here before; textAttrChanged hears of every text change. The
     * bindings pass no before/on/after hooks, only textAttrChanged.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher old = (TextWatcher) view.getTag(com.renlatia.newapp.R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        // The library's watcher also calls before, on and after from the matching methods; this
        // one ignores them.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        view.setTag(com.renlatia.newapp.R.id.textWatcher, watcher);
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }
}
