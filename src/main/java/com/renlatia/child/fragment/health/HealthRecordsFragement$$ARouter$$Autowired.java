/*
 * Fills the fragment's healthDataSource field by building the "/service/health" route through
 * ARouter and casting the result to HealthDataSource, and also fetches the serialization service
 * into its own field. The target passed in must be a HealthRecordsFragement, or the cast fails.
 */
package com.renlatia.child.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.HealthDataSource;

public class HealthRecordsFragement$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthRecordsFragement substitute = (HealthRecordsFragement)target;
    substitute.healthDataSource = (HealthDataSource) ARouter.getInstance().build("/service/health").navigation();
  }
}
