/*
 * Base view model: it fills its injected fields at construction, publishes load status as
 * read-only LiveData, and receives activity results from BaseDBActivity.
 */
package com.base.basemodule;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.basemodule.data.DataStatus;

/**
 * The view models' base: ARouter fills the data sources (the generated *ViewModel$$ARouter$$Autowired)
 * in the constructor, and each load reports its result through the load status.
 */
public abstract class BaseViewModel extends ViewModel {

    protected MutableLiveData<DataStatus> loadStatusSingleLiveEvent = new MutableLiveData<>();

    public BaseViewModel() {
        // This runs before any subclass field initializer, so an injected subclass field that also
        // has an initializer is overwritten by it. ARouter must be initialized before a view model
        // is created.
        ARouter.getInstance().inject(this);
    }

    public LiveData<DataStatus> getLoadStatusSingleLiveEvent() {
        return loadStatusSingleLiveEvent;
    }

    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);
}
