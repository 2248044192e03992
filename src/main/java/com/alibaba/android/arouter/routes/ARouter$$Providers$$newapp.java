/*
 * Registers the four data source implementations by interface name, so code asking for a service
 * by type gets the same class that the matching "/service/..." path reaches. Each metadata entry
 * repeats the path and group used in the service group table. The two tables must therefore stay
 * in step.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renlatia.newapp.data.dataService.serviceImpl.AccountDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.ActivityDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.CommonDataSourceImpl;
import com.renlatia.newapp.data.dataService.serviceImpl.HealthDataSourceImpl;

import java.util.Map;

public class ARouter$$Providers$$newapp implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the fully qualified interface name; the value carries the implementing class, its
    // path "/service/account" and group "service", with no parameter-type map.
    providers.put("com.renlatia.newapp.data.dataService.AccountDataSource", RouteMeta.build(RouteType.PROVIDER, AccountDataSourceImpl.class, "/service/account", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.renlatia.newapp.data.dataService.ActivityDataSource", RouteMeta.build(RouteType.PROVIDER, ActivityDataSourceImpl.class, "/service/activity", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.renlatia.newapp.data.dataService.CommonDataSource", RouteMeta.build(RouteType.PROVIDER, CommonDataSourceImpl.class, "/service/common", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.renlatia.newapp.data.dataService.HealthDataSource", RouteMeta.build(RouteType.PROVIDER, HealthDataSourceImpl.class, "/service/health", "service", null, -1, Integer.MIN_VALUE));
  }
}
