/*
 * Fills ServiceReservationActivity's mCommonDataSource by building the ARouter path
 * "/service/common" and casting what navigation returns, so that route must resolve to a
 * CommonDataSource.
 */
package com.renlatia.child.activity.HomeMime;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.CommonDataSource;

public class ServiceReservationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ServiceReservationActivity; anything else fails with
    // ClassCastException.
    ServiceReservationActivity substitute = (ServiceReservationActivity)target;
    substitute.mCommonDataSource = (CommonDataSource) ARouter.getInstance().build("/service/common").navigation();
  }
}
