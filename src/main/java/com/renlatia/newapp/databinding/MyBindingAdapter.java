/*
 * Static binding adapters that layouts reach through custom attributes: item dividers on
 * RecyclerViews, image loading with Glide, pager snapping, status-bar padding, and formatting of
 * timestamps given in seconds. Each method acts only on the view it is given; the two date
 * formatters are static and shared across calls.
 */
package com.renlatia.newapp.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.base.basemodule.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renlatia.newapp.widget.GridDivider;
import com.renlatia.newapp.widget.RecycleViewDivider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @className: MyBindingAdapter
 * @function 自定义Databinding控件
 */

public class MyBindingAdapter {

    /**
     * Formats with the device's default locale and time zone.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The fixed English locale keeps month abbreviations in English whatever the device language.
     */
    static SimpleDateFormat sdf_hh_mm = new SimpleDateFormat("HH:mm dd-MMM-yyyy", Locale.ENGLISH);


    /**
     * All three attributes must be present for this adapter to apply; divider_width is in dp and
     * is converted to pixels before the decoration is built.
     */
    @BindingAdapter({"divider_orientation", "divider_width", "divider_color"})
    public static void setDivider(RecyclerView view, int divider_orientation,
                                  double divider_width, int color) {
        view.addItemDecoration(new RecycleViewDivider(view.getContext(),
                divider_orientation, ScreenUtil.dp2px(view.getContext(), (float) divider_width), color));
    }

    /**
     * The width is in dp and is converted to pixels; addItemDecoration adds one more decoration on
     * each call rather than replacing one.
     */
    @BindingAdapter({"divider_linear_width", "margin_divider"})
    public static void setDivider(RecyclerView view, double divider_linear_width, int margin_divider) {
        view.addItemDecoration(new GridDivider(view.getContext(), ScreenUtil.dp2px(view.getContext(),
                (float) divider_linear_width), 0, false, false, margin_divider));
    }

    /**
     * 加载网络图片
     * 要求URL不能为空
     */
    @BindingAdapter("app:imgurl")
    public static void setImageUrl(ImageView view, String url) {
        // An empty or null URL returns early and leaves the image the view already shows.
        if (TextUtils.isEmpty(url)) return;
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * 加载网络图片
     * 要求URL不能为空
     */
    public static void setImageUrls(ImageView view, String url, Drawable placeholder, Drawable errorDrawable) {
        if (TextUtils.isEmpty(url)) return;
        // The placeholder shows while loading and errorDrawable shows on failure; centerCrop
        // scales the image to fill the view.
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        options.error(errorDrawable);
        options.centerCrop();
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    @BindingAdapter("app:videoThumbnail")
    public static void setVideoThumbnail(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        // The string is treated as a local file path, not a network URL; thumbnail(0.8f) first
        // shows the same file at 80 percent size while the full load finishes.
        File file = new File(url);
        Glide.with(view.getContext()).load(Uri.fromFile(file)).thumbnail(0.8f).into(view);
    }

    @BindingAdapter("PagerSnapHelper")
    public static void setPagerSnapHelper(RecyclerView view, PagerSnapHelper pagerSnapHelper) {
        if (pagerSnapHelper == null) return;
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener is
        // already set, so any existing one is removed first.
        if (view.getOnFlingListener() != null) {
            view.setOnFlingListener(null);
        }
        pagerSnapHelper.attachToRecyclerView(view);
    }

    /**
     * 需要沉浸式处理的顶部padding
     */
    @BindingAdapter("statusbarHeight")
    public static void setStatusbarHeight(RelativeLayout view, boolean immersive) {
        if (immersive) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Height and top padding both grow by the status bar height, so the content keeps its
            // size while the layout extends under the status bar; false leaves the view unchanged.
            int height = ScreenUtil.getStatusHeight(view.getContext());
            lp.height = lp.height + height;
            view.setLayoutParams(lp);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }


    /**
     * 设置时间
     */
    @BindingAdapter("formatTime")
    public static void setTime(TextView tv, long time) {
        // time is in seconds; for example 60 becomes 60000 ms, one minute after the epoch, and the
        // long multiplication avoids int overflow for current timestamps.
        Date date = new Date(time * 1000);
        tv.setText(sdf.format(date));
    }

    /**
     * 设置时间(聊天列表)
     */
    @BindingAdapter("formatMsgTime")
    public static void setMsgTime(TextView tv, long time) {
        // Same seconds input, shown as "HH:mm dd-MMM-yyyy" with English month names.
        Date date = new Date(time * 1000);
        tv.setText(sdf_hh_mm.format(date));
    }

}
