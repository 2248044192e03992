/*
 * Registers one page route in the "path" group: the map passed in gets "/path/account/bill/check"
 * mapped to route metadata whose destination is an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renlatia.newapp.module.account.view.BillCheckActivity;

import java.util.Map;

public class ARouter$$Group$$path implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fourth argument, "path", equals the key the newapp root table uses for this class.
    atlas.put("/path/account/bill/check", RouteMeta.build(RouteType.ACTIVITY, BillCheckActivity.class, "/path/account/bill/check", "path", null, -1, Integer.MIN_VALUE));
  }
}
