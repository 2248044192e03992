/*
 * Fills the fragment's healthDataSource by asking ARouter for the service at "/service/health" and
 * casting it. This inject step must run on a HealthTodayFragment before that fragment's loadData
 * is called.
 */
package com.renlatia.child.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.HealthDataSource;

public class HealthTodayFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a HealthTodayFragment.
    HealthTodayFragment substitute = (HealthTodayFragment)target;
    substitute.healthDataSource = (HealthDataSource) ARouter.getInstance().build("/service/health").navigation();
  }
}
