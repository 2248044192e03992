// Stand-in for com.app.hubert.guide (NewbieGuide, not served): called with a guide page's inflated layout before it is shown.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
