/*
 * Fills BillActivity's two ARouter-injected fields by building the "/pay/abcPay" and
 * "/service/account" routes and casting each navigation result to its field type. inject casts its
 * target to BillActivity, so it must only be given that activity. A SerializationService is
 * fetched into its own field first.
 */
package com.renlatia.child.activity.HomeMime;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.common.interFace.ABCPayService;
import com.renlatia.newapp.data.dataService.AccountDataSource;

public class BillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillActivity substitute = (BillActivity)target;
    substitute.mABCPayService = (ABCPayService) ARouter.getInstance().build("/pay/abcPay").navigation();
    substitute.mAccountDataSource = (AccountDataSource) ARouter.getInstance().build("/service/account").navigation();
  }
}
