// Stand-in for com.lzy.okhttputils (okhttp-utils, not served): the form fields and files of a request.
package com.lzy.okhttputils.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    /** Read by OkHttpUtils when it builds the request body. */
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    /** A later put under the same key replaces the value; no caller passes a flag. */
    public void put(String key, String value, boolean... isReplace) {
        // The flag is ignored here; in the library, false keeps earlier values under the key and
        // adds this one.
        urlParams.put(key, value);
    }

    public void put(String key, long value) {
        urlParams.put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        urlParams.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }
}
