/*
 * Base fragment that records its host activity and runs ARouter injection on attach; subclasses
 * supply their layout id through setLayout.
 */
package com.renlatia.child.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Subclasses inflate setLayout() and bind ButterKnife in their own onCreateView; the host activity
 * (always a BaseActivity) is mActivity, and ARouter fields are injected on attach.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Computed per instance from the runtime class, so logs show the subclass name.
     */
    protected String TAG = getClass().getSimpleName();

    protected BaseActivity mActivity;

    public abstract int setLayout();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
        ARouter.getInstance().inject(this);
    }
}
