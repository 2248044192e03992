/*
 * Binding adapters that load images into a SimpleDraweeView from XML attributes. setImageUrl turns
 * the string into a Uri: a file Uri unless it starts with "http", otherwise a parsed URL. It then
 * builds a progressive image request, resized to the given dp size when both sizes are non-zero,
 * and installs a new controller built on the view's old one. setImgUrl is a single-attribute form
 * that only parses the string, and setImageRes shows a drawable resource.
 */
package com.renlatia.newapp.databinding;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.base.basemodule.utils.ScreenUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class SimpleDraweeViewBinding {


    @BindingAdapter(value = {"draweeImageUrl", "draweeWidth", "draweeHeight"})
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        // A null or empty url returns at once and leaves whatever image the view already shows.
        if (TextUtils.isEmpty(url)) return;
        Uri uri;
        // Any string not starting with "http", including a plain path such as /sdcard/a.jpg,
        // becomes a file Uri. "https" URLs also start with "http" and go to Uri.parse.
        if (!url.startsWith("http")) {
            uri = Uri.fromFile(new File(url));
        } else {
            uri = Uri.parse(url);
        }
        ImageRequest imageRequest;
        // Resizing applies only when both sizes are non-zero. The dp values go through
        // ScreenUtil.dp2px; if either is 0, the image is requested without resize options.
        if (width != 0 && height != 0) {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).
                    setLocalThumbnailPreviewsEnabled(true).setResizeOptions(new ResizeOptions(ScreenUtil.dp2px(simpleDraweeView.getContext(), width), ScreenUtil.dp2px(simpleDraweeView.getContext(), height))).build();
        } else {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).
                    setLocalThumbnailPreviewsEnabled(true).build();
        }
        // Passing the view's current controller lets Fresco reuse it when the view is rebound,
        // rather than always starting a new one.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(simpleDraweeView.getController()).build();
        simpleDraweeView.setController(draweeController);
    }


    @BindingAdapter("draweeImageUrl")
    public static void setImgUrl(SimpleDraweeView simpleDraweeView, String url) {
        if (TextUtils.isEmpty(url)) return;
        // The string is parsed as is, so unlike setImageUrl a bare file path is not turned into a
        // file Uri.
        simpleDraweeView.setImageURI(Uri.parse(url));
    }

    @BindingAdapter("setImageRes")
    public static void setImageRes(SimpleDraweeView simpleDraweeView, @DrawableRes int resource) {
        simpleDraweeView.setImageResource(resource);
    }
}
