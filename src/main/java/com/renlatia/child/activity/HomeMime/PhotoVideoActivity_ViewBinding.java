/*
 * Connects PhotoVideoActivity's five view fields and two click handlers to its layout. Each lookup
 * throws if the id is missing, so the layout must hold photo_tablayout, photo_viewpager,
 * search_tx, photo_list_ll, photo_list_img and back_ll. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks, and call photo_list_ll() or
 * back_ll(). unbind sets the fields to null, removes both listeners and throws when it is called a
 * second time.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;

public class PhotoVideoActivity_ViewBinding implements Unbinder {
  private PhotoVideoActivity target;

  private View view7f090259;

  private View view7f090061;

  public PhotoVideoActivity_ViewBinding(PhotoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoVideoActivity_ViewBinding(final PhotoVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.photo_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'viewPager'", ViewPager.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    // photo_list_ll is looked up once and used both as the photo_list_ll field (cast to
    // LinearLayout) and as the click target.
    view = Utils.findRequiredView(source, R.id.photo_list_ll, "field 'photo_list_ll' and method 'photo_list_ll'");
    target.photo_list_ll = Utils.castView(view, R.id.photo_list_ll, "field 'photo_list_ll'", LinearLayout.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_list_ll();
      }
    });
    target.photo_list_img = Utils.findRequiredViewAsType(source, R.id.photo_list_img, "field 'photo_list_img'", ImageView.class);
    // back_ll is bound only as a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.search_tx = null;
    target.photo_list_ll = null;
    target.photo_list_img = null;

    // The stored views are kept only so that their listeners can be removed here.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
