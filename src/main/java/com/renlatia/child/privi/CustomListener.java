/*
 * Single-method callback that passes a View to customLayout for the implementer to configure.
 */
package com.renlatia.child.privi;

import android.view.View;

/**
 * 自定义布局接口
 */

public interface CustomListener {
    void customLayout(View v);
}
