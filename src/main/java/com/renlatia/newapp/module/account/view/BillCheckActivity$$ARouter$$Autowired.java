/*
 * Fills BillCheckActivity's fields when inject is called with one: it looks up ARouter's
 * SerializationService, then sets mABCPayService to whatever ARouter's navigation returns for the
 * path "/pay/abcPay", cast to ABCPayService.
 */
package com.renlatia.newapp.module.account.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.common.interFace.ABCPayService;

public class BillCheckActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillCheckActivity substitute = (BillCheckActivity) target;
    substitute.mABCPayService = (ABCPayService) ARouter.getInstance().build("/pay/abcPay").navigation();
  }
}
