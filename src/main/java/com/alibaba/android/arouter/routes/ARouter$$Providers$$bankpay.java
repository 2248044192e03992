/*
 * Registers the payment helper under an interface name so it can be found by type; its metadata
 * repeats the "/pay/abcPay" path and "pay" group from the pay group table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.example.bankpay.ABCPayHelper;

import java.util.Map;

public class ARouter$$Providers$$bankpay implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.renlatia.common.interFace.ABCPayService", RouteMeta.build(RouteType.PROVIDER, ABCPayHelper.class, "/pay/abcPay", "pay", null, -1, Integer.MIN_VALUE));
  }
}
