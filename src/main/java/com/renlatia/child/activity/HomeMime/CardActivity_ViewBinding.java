/*
 * Connects CardActivity to its views. The constructor looks up the card list and the back button
 * in the window's decor view or in a given root, and routes back clicks to back_ll through a
 * debouncing listener. unbind releases both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View backLlView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view is not an LRecyclerView.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_list_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;

    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
