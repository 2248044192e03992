// Stand-in for com.lzy.okhttputils (okhttp-utils, not served): hands a GET (params in the query) or a form POST to OkHttp 3 and gives the reply body to the callback on the main thread.
package com.lzy.okhttputils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static HttpRequest get(String url) {
        return new HttpRequest(url, false);
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, true);
    }

    public static class HttpRequest {
        private final String url;
        private final boolean post;
        private HttpParams params = new HttpParams();

        HttpRequest(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        public HttpRequest params(HttpParams params) {
            this.params = params;
            return this;
        }

        /**
         * A POST sends the fields as a form body, or multipart when there is a file. A failed call or
         * a non-2xx reply reaches no callback (the callback has no error hook) and is logged.
         */
        public void execute(final StringCallback callback) {
            Request.Builder request = new Request.Builder();
            if (!post) {
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                    query.addQueryParameter(e.getKey(), e.getValue());
                }
                request.url(query.build()).get();
            } else if (params.fileParams.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                    form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                request.url(url).post(form.build());
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
                    // Every file is sent as application/octet-stream; the library guesses each
                    // part's type from the file name.
                    multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
                }
                request.url(url).post(multipart.build());
            }
            CLIENT.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w("OkHttpUtils", url + " failed", e);
                    error(call, null, e);
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        Log.w("OkHttpUtils", url + " answered " + response.code());
                        response.close();
                        error(call, response, null);
                        return;
                    }
                    final String text = response.body().string();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(text, call, response);
                        }
                    });
                }

                private void error(final Call call, final Response response, final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                }
            });
        }
    }
}
