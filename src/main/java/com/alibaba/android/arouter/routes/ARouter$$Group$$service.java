/*
 * Fills the "service" group with four provider routes, one per data source implementation. Each
 * path maps to metadata typed as a provider, so a path lookup yields a service object rather than
 * a page. The newapp root table points the group name "service" at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renlatia.newapp.data.dataService.serviceImpl.AccountDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.ActivityDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.CommonDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.HealthDataSourceImpl;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry uses the same string as its key and path argument, with "service" as the group; a
    // later put with an equal key replaces the earlier entry.
    atlas.put("/service/account", RouteMeta.build(RouteType.PROVIDER, AccountDataSourceImpl.class, "/service/account", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/activity", RouteMeta.build(RouteType.PROVIDER, ActivityDataSourceImpl.class, "/service/activity", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/common", RouteMeta.build(RouteType.PROVIDER, CommonDataSourceImpl.class, "/service/common", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/health", RouteMeta.build(RouteType.PROVIDER, HealthDataSourceImpl.class, "/service/health", "service", null, -1, Integer.MIN_VALUE));
  }
}
