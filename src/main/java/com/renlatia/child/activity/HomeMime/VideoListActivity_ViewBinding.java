/*
 * Binds VideoListActivity's recycler view and title text view to its fields, and its back view to
 * back_ll through a debounced click listener. The back view is kept so unbind can remove that
 * listener. Unbind clears the fields and the listener once, and a second call throws.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View view7f090061;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_list_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.video_name_tv = Utils.findRequiredViewAsType(source, R.id.video_name_tv, "field 'video_name_tv'", TextView.class);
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
    VideoListActivity target = this.target;
    // Nulling the target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.video_name_tv = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
