/*
 * Connects PhotoFragment.myRecyclerView to the LRecyclerView with id photo_lrecyclerview; unbind
 * drops that reference and this binding's hold on the fragment.
 */
package com.renlatia.child.fragment.photovideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an LRecyclerView, and names the field in the
    // message.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
  }
}
