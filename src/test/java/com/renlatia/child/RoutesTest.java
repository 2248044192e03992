package com.renlatia.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.child.base.BaseApplication;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.data.dataService.AccountDataSource;
import com.renlatia.newapp.data.dataService.ActivityDataSource;
import com.renlatia.newapp.data.dataService.CommonDataSource;
import com.renlatia.newapp.data.dataService.HealthDataSource;
import com.renlatia.newapp.module.account.view.BillCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyApplication registers the checked-in ARouter groups: paths and @Autowired fields resolve. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void dataSourcesBillCheckAndInjectionResolve() {
        assertTrue(BaseApplication.getContext() == MyApplication.getApplication());
        assertTrue(ARouter.getInstance().build("/service/account").navigation() instanceof AccountDataSource);
        assertTrue(ARouter.getInstance().build("/service/activity").navigation() instanceof ActivityDataSource);
        assertTrue(ARouter.getInstance().build("/service/common").navigation() instanceof CommonDataSource);
        assertTrue(ARouter.getInstance().build("/service/health").navigation() instanceof HealthDataSource);
        assertNotNull(OldmanLivedataManager.getInstance().commonDataService);
        // With a context: ARouter keeps the Application of the first test in this JVM as its own.
        ARouter.getInstance().build("/path/account/bill/check").navigation(RuntimeEnvironment.getApplication());
        assertEquals(BillCheckActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
