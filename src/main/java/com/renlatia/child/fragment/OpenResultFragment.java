/*
 * Inflates the health-today layout and gates lazy loading on two flags: isPrepared, set once the
 * view exists, and the inherited isVisible.
 */
package com.renlatia.child.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlatia.child.R;

public class OpenResultFragment extends LazyFragment {


    private boolean isPrepared;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("sss", "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_health_today,container,false);
        isPrepared = true;
        // Called here so loading can start at once if the fragment is already visible when its
        // view is created.
        lazyLoad();
        return rootView;
    }



    @Override
    protected void lazyLoad() {
        // Returns early unless the view has been created and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        }
    }
}
