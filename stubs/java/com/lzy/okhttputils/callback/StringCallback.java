// Stand-in for com.lzy.okhttputils (okhttp-utils, not served): receives the reply body as a string, or the failure, on the main thread.
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);

    /** The request failed (e is set) or the server answered with an error status (response is set). */
    public void onError(Call call, Response response, Exception e) {
    }
}
