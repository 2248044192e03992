/*
 * Fills the mHealthDataSource field of a RecoveryTodayFragement. It asks ARouter for the object
 * registered under "/service/health" and casts it to HealthDataSource, which the fragment's
 * loadData calls.
 */
package com.renlatia.child.fragment.recovery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.HealthDataSource;

public class RecoveryTodayFragement$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecoveryTodayFragement substitute = (RecoveryTodayFragement)target;
    substitute.mHealthDataSource = (HealthDataSource) ARouter.getInstance().build("/service/health").navigation();
  }
}
