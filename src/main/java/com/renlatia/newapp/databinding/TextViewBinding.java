/*
 * Binding adapters that place a drawable beside a TextView's text, plus one that sets the text
 * paint's flags. The four side-specific adapters share one pattern. Each sizes the drawable to its
 * intrinsic size, or to a width and height given in dp. It then sets the drawable as the only
 * compound drawable, on its side, and sets the gap in dp when that value is non-zero. imgResTop
 * loads an image from a URL with Glide and puts it on top once it is ready.
 */
package com.renlatia.newapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.base.basemodule.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewBinding {
    @BindingAdapter(value = {"dtDrawableRight", "spaceWidth", "drawableWitdh", "drawableHeight"})
    public static void setDrawableRight(TextView textView, Drawable drawable, int spaceWidth, int drawableWitdh, int drawableHeight) {
        // The intrinsic size is used only when both sizes are 0. A null drawable throws
        // NullPointerException at setBounds.
        if (drawableWitdh == 0 && drawableHeight == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(textView.getContext(), drawableWitdh), ScreenUtil.dp2px(textView.getContext(), drawableHeight));
        }
        // setCompoundDrawables uses the bounds set just above, which is why setBounds must come
        // first. The three nulls clear any drawable on the other sides.
        textView.setCompoundDrawables(null, null, drawable, null);
        // A spaceWidth of 0 keeps whatever padding the TextView already had rather than resetting
        // it to zero.
        if (spaceWidth != 0)
            textView.setCompoundDrawablePadding(ScreenUtil.dp2px(textView.getContext(), spaceWidth));
    }

    @BindingAdapter(value = {"dtDrawableLeft", "spaceWidth", "drawableWitdh", "drawableHeight"})
    public static void setDrawableLeft(TextView textView, Drawable drawable, int spaceWidth, int drawableWitdh, int drawableHeight) {
        if (drawableWitdh == 0 && drawableHeight == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(textView.getContext(), drawableWitdh), ScreenUtil.dp2px(textView.getContext(), drawableHeight));
        }
        // Same sizing and padding as the right-side adapter, with the drawable on the left.
        textView.setCompoundDrawables(drawable, null, null, null);
        if (spaceWidth != 0)
            textView.setCompoundDrawablePadding(ScreenUtil.dp2px(textView.getContext(), spaceWidth));
    }

    @BindingAdapter(value = {"dtDrawableTop", "spaceWidth", "drawableWitdh", "drawableHeight"})
    public static void setDrawableTop(TextView textView, Drawable drawable, int spaceWidth, int drawableWitdh, int drawableHeight) {
        if (drawableWitdh == 0 && drawableHeight == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            // Logs the requested dp size at error level before applying it.
            Log.e("TextViewBinding", "drawableWitdh :" + drawableWitdh + "  drawableHeight:" + drawableHeight);
            drawable.setBounds(0, 0, ScreenUtil.dp2px(textView.getContext(), drawableWitdh), ScreenUtil.dp2px(textView.getContext(), drawableHeight));
        }
        // Puts the drawable on top and clears the other three sides.
        textView.setCompoundDrawables(null, drawable, null, null);
        if (spaceWidth != 0)
            textView.setCompoundDrawablePadding(ScreenUtil.dp2px(textView.getContext(), spaceWidth));
    }

    @BindingAdapter(value = {"dtDrawableBottom", "spaceWidth", "drawableWitdh", "drawableHeight"})
    public static void setDrawableBottom(TextView textView, Drawable drawable, int spaceWidth, int drawableWitdh, int drawableHeight) {
        if (drawableWitdh == 0 && drawableHeight == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(textView.getContext(), drawableWitdh), ScreenUtil.dp2px(textView.getContext(), drawableHeight));
        }
        // Puts the drawable below the text and clears the other three sides.
        textView.setCompoundDrawables(null, null, null, drawable);
        if (spaceWidth != 0)
            textView.setCompoundDrawablePadding(ScreenUtil.dp2px(textView.getContext(), spaceWidth));
    }


    @BindingAdapter(value = {"imgResTop"}, requireAll = false)
    public static void setDrawableTop(final TextView textView, String url) {
        // Glide.with(textView) ties the request to that view. The drawable is applied only once
        // loading succeeds.
        Glide.with(textView).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Bounds must be set before setCompoundDrawables, or the drawable has no size to
                // draw at.
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                textView.setCompoundDrawables(null, resource, null, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure nothing is applied, so the TextView keeps its existing compound
                // drawables.
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    private static int getTextWidth(TextView textView) {
        // For example, a screen width of 1080 with 30 padding on each side gives 1020.
        return ScreenUtil.getScreenWidth(textView.getContext()) - textView.getPaddingLeft() - textView.getPaddingRight();
    }

    @BindingAdapter(value = {"paintFlags"})
    public static void setPaintFlags(TextView textView, int paintFlags) {
        // setFlags replaces the whole flag set, so passing only one flag clears any other flag the
        // paint had, such as anti-aliasing.
        textView.getPaint().setFlags(paintFlags);
    }
}
