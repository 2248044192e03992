/*
 * Fills BillListActivity's fields when inject is called with one: after looking up ARouter's
 * SerializationService, it sets mStatus from the intent's "status" int extra, keeping the field's
 * current value when the extra is absent.
 */
package com.renlatia.newapp.module.account.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BillListActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillListActivity substitute = (BillListActivity) target;
    substitute.mStatus = substitute.getIntent().getIntExtra("status", substitute.mStatus);
  }
}
