/*
 * Shows the message tab by inflating its layout and binding it with ButterKnife, keeping the
 * inflated root in mContentView.
 */
package com.renlatia.child.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;

import java.util.List;

/**
 * 消息页面
 */

public class MessageFragment extends BaseFragment {

  private Banner mBanner;
  private List<String> urlString = null;
  private View mContentView;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment system adds the returned view to container
    // itself; setLayout supplies the layout id.
    mContentView = inflater.inflate(setLayout(), container,false);
    ButterKnife.bind(this, mContentView);
    return mContentView;
  }
  @Override
  public int setLayout() {
    return R.layout.fragment_messege;
  }

  /**
   * Banner image loader that treats each path as a string and has Glide load it into the given
   * ImageView. A path of any other type fails the cast.
   */
  private class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
      // 图片路径以 Object 传入，这里按字符串处理
      Glide.with(context).load((String)path).into(imageView);
    }
  }
}
