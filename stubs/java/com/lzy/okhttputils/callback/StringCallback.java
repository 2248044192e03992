// Stand-in for com.lzy.okhttputils (okhttp-utils, not served): receives the reply body as a string on the main thread.
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);
}
