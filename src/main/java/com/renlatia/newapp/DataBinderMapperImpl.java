/*
 * Maps this module's layout resource ids and view tags to binding classes, and binding variable
 * ids to their names. getDataBinder turns a layout id into a local code from 1 to 14 and checks
 * the root view's tag before building the matching binding. getLayoutId runs the other way, from
 * tag to layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists the mappers of the libraries this module binds through. Adding a
 * layout means a new constant, a new INTERNAL_LAYOUT_ID_LOOKUP entry, a new switch case and a new
 * InnerLayoutIdLookup entry, all kept in step.
 */
package com.renlatia.newapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlatia.newapp.databinding.ActivityBillCheckBindingImpl;
import com.renlatia.newapp.databinding.ActivityBillListBindingImpl;
import com.renlatia.newapp.databinding.DialogListFragmentBindingImpl;
import com.renlatia.newapp.databinding.DialogListItemBindingImpl;
import com.renlatia.newapp.databinding.DialogMyAlertDialogBindingImpl;
import com.renlatia.newapp.databinding.LayoutHeaderBindingImpl;
import com.renlatia.newapp.databinding.LayoutListPopuwindowBindingImpl;
import com.renlatia.newapp.databinding.ListItemBillBindingImpl;
import com.renlatia.newapp.databinding.ListItemBillMonthBindingImpl;
import com.renlatia.newapp.databinding.ListItemPopuHealthTypeBindingImpl;
import com.renlatia.newapp.databinding.ListItemPopuListBindingImpl;
import com.renlatia.newapp.databinding.ListItemYearBillBindingImpl;
import com.renlatia.newapp.databinding.ListItemYearBillHeadBindingImpl;
import com.renlatia.newapp.databinding.PopuHealthTypeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 14 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for a missing key and 0 is read as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBILLCHECK = 1;

  private static final int LAYOUT_ACTIVITYBILLLIST = 2;

  private static final int LAYOUT_DIALOGLISTFRAGMENT = 3;

  private static final int LAYOUT_DIALOGLISTITEM = 4;

  private static final int LAYOUT_DIALOGMYALERTDIALOG = 5;

  private static final int LAYOUT_LAYOUTHEADER = 6;

  private static final int LAYOUT_LAYOUTLISTPOPUWINDOW = 7;

  private static final int LAYOUT_LISTITEMBILL = 8;

  private static final int LAYOUT_LISTITEMBILLMONTH = 9;

  private static final int LAYOUT_LISTITEMPOPUHEALTHTYPE = 10;

  private static final int LAYOUT_LISTITEMPOPULIST = 11;

  private static final int LAYOUT_LISTITEMYEARBILL = 12;

  private static final int LAYOUT_LISTITEMYEARBILLHEAD = 13;

  private static final int LAYOUT_POPUHEALTHTYPELIST = 14;

  /**
   * The capacity of 14 matches the 14 entries put in the static block below. It grows past that if
   * more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the resource ids from R.layout and values are the local codes that pick a switch
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_check, LAYOUT_ACTIVITYBILLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_fragment, LAYOUT_DIALOGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_alert_dialog, LAYOUT_DIALOGMYALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_popuwindow, LAYOUT_LAYOUTLISTPOPUWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bill, LAYOUT_LISTITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bill_month, LAYOUT_LISTITEMBILLMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popu_health_type, LAYOUT_LISTITEMPOPUHEALTHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popu_list, LAYOUT_LISTITEMPOPULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_year_bill, LAYOUT_LISTITEMYEARBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_year_bill_head, LAYOUT_LISTITEMYEARBILLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_health_type_list, LAYOUT_POPUHEALTHTYPELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_item_bill gives 8, which selects case LAYOUT_LISTITEMBILL. A layout
    // id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in this table are checked and built. Any other id skips the tag checks, so even
    // a view with no tag gets null back instead of an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLCHECK: {
          // The tag must equal this exact string. Equality is tested on the literal, so a null or
          // different tag goes to the throw below.
          if ("layout/activity_bill_check_0".equals(tag)) {
            return new ActivityBillCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLLIST: {
          if ("layout/activity_bill_list_0".equals(tag)) {
            return new ActivityBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTFRAGMENT: {
          if ("layout/dialog_list_fragment_0".equals(tag)) {
            return new DialogListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYALERTDIALOG: {
          if ("layout/dialog_my_alert_dialog_0".equals(tag)) {
            return new DialogMyAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPOPUWINDOW: {
          if ("layout/layout_list_popuwindow_0".equals(tag)) {
            return new LayoutListPopuwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_popuwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILL: {
          // Example: a view tagged "layout/list_item_bill_0" passed with R.layout.list_item_bill
          // returns a new ListItemBillBindingImpl bound to that view and component.
          if ("layout/list_item_bill_0".equals(tag)) {
            return new ListItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLMONTH: {
          if ("layout/list_item_bill_month_0".equals(tag)) {
            return new ListItemBillMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bill_month is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOPUHEALTHTYPE: {
          if ("layout/list_item_popu_health_type_0".equals(tag)) {
            return new ListItemPopuHealthTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_popu_health_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOPULIST: {
          if ("layout/list_item_popu_list_0".equals(tag)) {
            return new ListItemPopuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_popu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMYEARBILL: {
          if ("layout/list_item_year_bill_0".equals(tag)) {
            return new ListItemYearBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_year_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMYEARBILLHEAD: {
          if ("layout/list_item_year_bill_head_0".equals(tag)) {
            return new ListItemYearBillHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_year_bill_head is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUHEALTHTYPELIST: {
          if ("layout/popu_health_type_list_0".equals(tag)) {
            return new PopuHealthTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_health_type_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside INTERNAL_LAYOUT_ID_LOOKUP, since every listed code has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null. The method then returns
    // null whether or not the layout is known.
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
    // A null tag maps to 0 without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_header_0" gives R.layout.layout_header. An unknown tag gives null
    // from the map, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry, for example 17 or above, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call. The capacity of 5 matches the five
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.basemodule.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested static class, so it is filled only the first time
   * convertBrIdToString reads sKeys, by Java's class initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding variable ids of BR, 0 to 16, and values are the variable names reported
     * for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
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

  /**
   * The keys must be the same strings that getDataBinder compares tags against. Each value is the
   * resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code, so the two tables describe
   * the same 14 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bill_check_0", R.layout.activity_bill_check);
      sKeys.put("layout/activity_bill_list_0", R.layout.activity_bill_list);
      sKeys.put("layout/dialog_list_fragment_0", R.layout.dialog_list_fragment);
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/dialog_my_alert_dialog_0", R.layout.dialog_my_alert_dialog);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_list_popuwindow_0", R.layout.layout_list_popuwindow);
      sKeys.put("layout/list_item_bill_0", R.layout.list_item_bill);
      sKeys.put("layout/list_item_bill_month_0", R.layout.list_item_bill_month);
      sKeys.put("layout/list_item_popu_health_type_0", R.layout.list_item_popu_health_type);
      sKeys.put("layout/list_item_popu_list_0", R.layout.list_item_popu_list);
      sKeys.put("layout/list_item_year_bill_0", R.layout.list_item_year_bill);
      sKeys.put("layout/list_item_year_bill_head_0", R.layout.list_item_year_bill_head);
      sKeys.put("layout/popu_health_type_list_0", R.layout.popu_health_type_list);
    }
  }
}
