/*
 * Process-wide singleton that publishes the HomeOldManListBean list and the currently selected
 * entry as LiveData for observers. On first use it injects the common data service, then restores
 * the last selection saved in SharedPreferences under a key built from the stored "phone" value.
 * getOldManList fetches the list and selects the first entry if nothing is selected yet.
 * selectOldMan, clear and releaseOldMan change the selection and the list, and only selectOldMan
 * writes the selection back to storage as Gson JSON.
 */
package com.renlatia.newapp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.router.RouterService;
import com.renlatia.newapp.data.dataService.serviceImpl.CommonDataSourceImpl;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * @description:老人数据观察
 */
public class OldmanLivedataManager {

    private final String TAG = "OldmanLivedataManager";

    private MutableLiveData<HomeOldManListBean> selectedOldMan = new MutableLiveData<>();
    private MutableLiveData<List<HomeOldManListBean>> oldManListData = new MutableLiveData<>();

    /**
     * The stored "phone" value is put before this suffix when reading and writing, so each phone
     * value keeps its own saved selection.
     */
    private final String SELECTED_OLD_MAN_LEY = TAG + "_SELECTED_OLD_MAN_LEY";

    public LiveData<HomeOldManListBean> getSelectedOldMan() {

        return selectedOldMan;
    }

    public LiveData<List<HomeOldManListBean>> getOldManListData() {
        return oldManListData;
    }


    /**
     * The holder is initialised on the first getInstance call, and JVM class initialisation makes
     * that single construction thread-safe.
     */
    static class SingletonHolder {
        static OldmanLivedataManager instance = new OldmanLivedataManager();
    }

    public static OldmanLivedataManager getInstance() {
        return SingletonHolder.instance;
    }

    private OldmanLivedataManager() {
        // Injection has to come first, because it sets commonDataService, which getOldManList
        // dereferences.
        ARouter.getInstance().inject(this);
        HomeOldManListBean oldManSelected = getOldManSelectedLocal();
        if (oldManSelected != null) {
            // postValue applies the value later on the main thread, so getValue can still return
            // null just after construction even when a saved selection exists.
            selectedOldMan.postValue(oldManSelected);
        }
    }

    @Autowired(name = RouterService.Service_Common)
    public CommonDataSourceImpl commonDataService;


    /**
     * 获取老人列表
     */
    public void getOldManList() {
        // setValue below may only be called on the main thread. The observable returned by
        // getOldManList must therefore deliver its result there, because no scheduler is set here.
        commonDataService.getOldManList().subscribe(new Consumer<List<HomeOldManListBean>>() {
            @Override
            public void accept(List<HomeOldManListBean> oldManLists) throws Throwable {
                Log.i(TAG, "获取老人列表成功  size :" + oldManLists.size());
                // Auto-selection happens only while nothing is selected. An empty list leaves the
                // selection empty but is still published.
                if (selectedOldMan.getValue() == null) {
                    if (oldManLists.size() > 0) {
                        selectOldMan(oldManLists.get(0));
                    }
                }
                oldManListData.setValue(oldManLists);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Log.e(TAG, "获取老人列表失败:" + throwable.getMessage());
            }
        });
    }

    /**
     * 选择老人
     *
     * @param oldman
     */
    public void selectOldMan(HomeOldManListBean oldman) {

        // The selection is saved to storage before it is posted, so a restart restores it even if
        // observers have not yet seen it.
        saveOldManSelected(oldman);
        selectedOldMan.postValue(oldman);

    }

    /**
     * 清除数据
     */
    public void clear() {
        if (oldManListData.getValue() != null) {
            // Empties the list in place and notifies observers of the emptied list.
            oldManListData.getValue().clear();
            oldManListData.setValue(oldManListData.getValue());
        }
        // A fresh MutableLiveData replaces the old one, so observers attached to the old object
        // get no change. Callers must call getSelectedOldMan again to observe the new one. The
        // saved selection in SharedPreferences is left as it was.
        if (selectedOldMan.getValue() != null) {
            selectedOldMan = new MutableLiveData<>();
        }
    }

    /**
     * 删除解除绑定的老人
     */
    public void releaseOldMan(HomeOldManListBean oldMan) {

        if (oldManListData.getValue() != null) {
            List<HomeOldManListBean> listBeans = oldManListData.getValue();
            for (int i = 0; i < listBeans.size(); i++) {
                HomeOldManListBean item = listBeans.get(i);
                // Matching is by customerId, and each list item must have a non-null customerId.
                // Only the first match is removed, because of the break.
                if (item.getCustomerId().equals(oldMan.getCustomerId())) {
                    listBeans.remove(i);
                    if (selectedOldMan.getValue() != null) {
                        if (item.getCustomerId().equals(selectedOldMan.getValue().getCustomerId())) {
                            // A removed entry that was selected is replaced by an empty
                            // HomeOldManListBean rather than null, so getValue stays non-null
                            // afterwards. Storage is not updated.
                            selectedOldMan.postValue(new HomeOldManListBean());
                        }
                    }
                    break;
                }
            }
            // The same list object is posted even when nothing matched, so observers are notified
            // on every call while a list is present.
            oldManListData.postValue(listBeans);
        }
    }


    /**
     * 获取本地缓存的老人缓存
     */
    private HomeOldManListBean getOldManSelectedLocal() {

        String phone = SharedPreferenceUtil.getSpInfo(MyApplication.getApplication(), "phone");
        String oldman = SharedPreferenceUtil.getSpInfo(MyApplication.getApplication(), phone + SELECTED_OLD_MAN_LEY);

        try {
            // Gson returns null for a null string, which covers a missing saved value. Malformed
            // JSON throws and is caught, so null also means nothing could be restored.
            return gson.fromJson(oldman, HomeOldManListBean.class);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Instance field initialisers run before the constructor body wherever they appear in the
     * class, so gson is already set when the constructor calls getOldManSelectedLocal.
     */
    Gson gson = new Gson();

    /**
     * 保存选择的信息
     *
     * @param oldman
     */
    private void saveOldManSelected(HomeOldManListBean oldman) {
        String phone = SharedPreferenceUtil.getSpInfo(MyApplication.getApplication(), "phone");
        String oldManString = gson.toJson(oldman);
        SharedPreferenceUtil.saveSpInfo(MyApplication.getApplication(), phone + SELECTED_OLD_MAN_LEY, oldManString);
    }

}
