/*
 * Fills BillListViewModel's data source by looking up the service at the router path
 * "/service/account" and casting it to AccountDataSource. inject must run on that view model
 * before getYearBills uses mAccountDataSource.
 */
package com.renlatia.newapp.module.account.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.AccountDataSource;

public class BillListViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillListViewModel substitute = (BillListViewModel)target;
    substitute.mAccountDataSource = (AccountDataSource) ARouter.getInstance().build("/service/account").navigation();
  }
}
