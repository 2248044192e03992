/*
 * Declares a synchronous and an asynchronous startup hook, each receiving a Context.
 */
package com.base.basemodule;

import android.content.Context;

public interface IAppInit {
    void synInit(Context context);

    void asynInit(Context context);
}
