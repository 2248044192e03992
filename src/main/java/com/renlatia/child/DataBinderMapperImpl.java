/*
 * Lookup that data binding uses for the app module's three layouts. The root view's tag,
 * "layout/<name>_0", is turned into a layout id by getLayoutId. getDataBinder then maps that id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the tag again and builds the
 * matching binding class. Unknown ids return null so the merged mapper can ask the mappers from
 * collectDependencies, and BR variable ids are named through InnerBrLookup.
 */
package com.renlatia.child;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlatia.child.databinding.ActivityMain2BindingImpl;
import com.renlatia.child.databinding.DialogBindCardBindingImpl;
import com.renlatia.child.databinding.FragmentMine2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids of the app module to their generated binding classes. Layouts of the
 * newapp module and of the libraries are handled by the mappers returned from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup returns 0 for a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYMAIN2 = 1;

  private static final int LAYOUT_DIALOGBINDCARD = 2;

  private static final int LAYOUT_FRAGMENTMINE2 = 3;

  /**
   * One entry per layout with a binding in this module. Adding a layout needs an entry here, in
   * InnerLayoutIdLookup and in the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_card, LAYOUT_DIALOGBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Worked: inflating fragment_mine2 maps to 3, and the root tag must then equal
    // "layout/fragment_mine2_0" or an IllegalArgumentException names the tag received. A known
    // layout whose root has no tag fails earlier with a RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDCARD: {
          if ("layout/dialog_bind_card_0".equals(tag)) {
            return new DialogBindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE2: {
          if ("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
      }
    }
    // Layouts of other modules end here, which leaves them to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // In this array form only the first view's tag is checked, and every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a tag that is not one of this module's three, the same answer as for null.
    // DataBindingUtil.bind uses this to find the layout of an existing view, as MainActivity does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Worked: 15 gives "viewmodel", and an id not in the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the newapp mapper is listed here. MergedDataBinderMapper also asks each added mapper
    // for its own dependencies.
    result.add(new com.renlatia.newapp.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the table is filled only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids of BR, values their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is _all, and the other ids follow the variable names in alphabetical order, 17
      // entries in all.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binding");
      sKeys.put(3, "bottomTabSelectedIndex");
      sKeys.put(4, "cardinfo");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "countDown");
      sKeys.put(7, "data");
      sKeys.put(8, "datas");
      sKeys.put(9, "itemBinding");
      sKeys.put(10, "listener");
      sKeys.put(11, "presenter");
      sKeys.put(12, "refreshListener");
      sKeys.put(13, "state");
      sKeys.put(14, "total");
      sKeys.put(15, "viewmodel");
      sKeys.put(16, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Maps each tag to its R.layout id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP's
      // keys.
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/dialog_bind_card_0", R.layout.dialog_bind_card);
      sKeys.put("layout/fragment_mine2_0", R.layout.fragment_mine2);
    }
  }
}
