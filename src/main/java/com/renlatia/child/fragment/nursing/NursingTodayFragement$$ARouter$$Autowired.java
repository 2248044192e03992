/*
 * Fills the @Autowired field of NursingTodayFragement. inject casts the target and stores the
 * service ARouter builds for "/service/health" in mHealthDataSource. loadData calls that field
 * without a null check, so inject must run before any load.
 */
package com.renlatia.child.fragment.nursing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.HealthDataSource;

public class NursingTodayFragement$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NursingTodayFragement substitute = (NursingTodayFragement)target;
    substitute.mHealthDataSource = (HealthDataSource) ARouter.getInstance().build("/service/health").navigation();
  }
}
