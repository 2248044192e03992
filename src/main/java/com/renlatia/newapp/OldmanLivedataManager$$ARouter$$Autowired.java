/*
 * Fills the @Autowired fields of an OldmanLivedataManager. It is called when that class's
 * constructor runs ARouter.getInstance().inject(this). It fetches ARouter's SerializationService
 * into a field, then looks up the provider registered at "/service/common" and stores it in
 * commonDataService.
 */
package com.renlatia.newapp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.serviceImpl.CommonDataSourceImpl;

/**
 * <p>
 * This class generate by ARouter.
 * You should NOT modify this class.
 *
 */
public class OldmanLivedataManager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OldmanLivedataManager. Any other object makes this cast throw
    // ClassCastException.
    OldmanLivedataManager substitute = (OldmanLivedataManager)target;
    // The path literal has to match RouterService.Service_Common. The cast assumes the provider
    // registered there is a CommonDataSourceImpl and throws ClassCastException otherwise.
    substitute.commonDataService = (CommonDataSourceImpl) ARouter.getInstance().build("/service/common").navigation();
  }
}
