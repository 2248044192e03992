package com.base.basemodule;

import android.view.View;

/**
 * Interface responsible for handling View's onClick events
 */
public interface Presenter {
    /**
     * Receives the clicked View, so one presenter can serve several views.
     */
    void onViewClick(View v);
}
