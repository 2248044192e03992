/*
 * Shows a fixed layout with no data of its own: onCreateView inflates the layout given by
 * setLayout without attaching it to the container, binds views with ButterKnife and returns the
 * view.
 */
package com.renlatia.child.fragment.Safety;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;

public class SmartWearFragment extends BaseFragment {
    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this,mContentView);
        return mContentView;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_smart_wear;
    }
}
