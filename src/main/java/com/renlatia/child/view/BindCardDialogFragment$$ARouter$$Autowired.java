/*
 * Fills the two data-source fields of BindCardDialogFragment by looking up services at the router
 * paths /service/account and /service/common. It runs when the fragment calls
 * ARouter.getInstance().inject on itself.
 */
package com.renlatia.child.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.newapp.data.dataService.AccountDataSource;
import com.renlatia.newapp.data.dataService.CommonDataSource;

public class BindCardDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindCardDialogFragment substitute = (BindCardDialogFragment)target;
    // The fields are assigned directly, so they must stay visible to this class in the same
    // package rather than private.
    substitute.mAccountDataSource = (AccountDataSource) ARouter.getInstance().build("/service/account").navigation();
    substitute.mCommonDataSource = (CommonDataSource) ARouter.getInstance().build("/service/common").navigation();
  }
}
