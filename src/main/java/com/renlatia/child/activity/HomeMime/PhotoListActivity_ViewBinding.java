/*
 * Connects PhotoListActivity to its layout. The constructor looks up photo_list_lrecyclerview as
 * an LRecyclerView and makes back_ll call back_ll(); it throws if either view is missing. The
 * one-argument form searches the window's decor view.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  private PhotoListActivity target;

  private View view7f090061;

  public PhotoListActivity_ViewBinding(PhotoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_list_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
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
    PhotoListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
