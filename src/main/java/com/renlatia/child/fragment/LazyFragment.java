/*
 * Fragment base that turns changes of the user-visible hint into lazyLoad calls and records the
 * hint for subclasses.
 */
package com.renlatia.child.fragment;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的Fragment：isVisible 记录是否对用户可见，变为可见时调用 lazyLoad()。
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs on every change to visible, not only the first one, so lazyLoad must tolerate
        // repeat calls; hiding never calls it.
        if (isVisible) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
