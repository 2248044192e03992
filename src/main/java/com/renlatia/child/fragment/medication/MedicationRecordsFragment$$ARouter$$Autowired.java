/*
 * Fills the fragment's health data field with the service the router returns for the path
 * "/service/health". inject must run before the fragment calls loadData, because loadData reads
 * that field.
 */
package com.renlatia.child.fragment.medication;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.HealthDataSource;

public class MedicationRecordsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MedicationRecordsFragment; any other object fails this cast.
    MedicationRecordsFragment substitute = (MedicationRecordsFragment)target;
    substitute.mHealthDataSource = (HealthDataSource)ARouter.getInstance().build("/service/health").navigation();
  }
}
