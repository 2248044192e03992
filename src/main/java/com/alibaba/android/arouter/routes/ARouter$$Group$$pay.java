/*
 * Fills the "pay" group with one provider route, so a lookup of "/pay/abcPay" resolves to the
 * payment helper class instead of a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.bankpay.ABCPayHelper;

import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/abcPay", RouteMeta.build(RouteType.PROVIDER, ABCPayHelper.class, "/pay/abcPay", "pay", null, -1, Integer.MIN_VALUE));
  }
}
