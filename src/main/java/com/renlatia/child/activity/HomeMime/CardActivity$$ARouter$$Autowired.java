/*
 * Fills CardActivity's pay service field. inject casts the target to CardActivity and sets
 * mABCPayService to whatever ARouter returns when it navigates to the /pay/abcPay route.
 */
package com.renlatia.child.activity.HomeMime;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.common.interFace.ABCPayService;

public class CardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a CardActivity makes this cast throw ClassCastException.
    CardActivity substitute = (CardActivity)target;
    substitute.mABCPayService = (ABCPayService) ARouter.getInstance().build("/pay/abcPay").navigation();
  }
}
