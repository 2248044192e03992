/*
 * Dagger module that supplies the single Retrofit instance. TokenInterceptor gives every request a
 * freshly encrypted token. DataConverterFactory rejects every response whose code is not
 * ApiConstants.SUCCESS, and otherwise deserializes either the whole reply or the field named by
 * the bean's @DataKey. RxJava3CallAdapterFactory lets service methods return RxJava types, so both
 * kinds of failure reach subscribers as IOException errors.
 */
package com.base.basemodule.di.modules;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlatia.common.ApiConstants;
import com.renlatia.common.DataKey;
import com.renlatia.common.UrlConfig;
import com.renlatia.newapp.DataParseException;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@Module
public class RetrofitModule {

    @Provides
    @Singleton
    public Retrofit provideRetrofit() {
        // Added as an application interceptor, so it runs once per call, before any redirect or
        // retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(new DataConverterFactory())
                .build();
    }

    /**
     * 每个请求带上 token：EnAES(token + "_" + 毫秒)，GET 放在 query，POST 放在表单。
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token;
            try {
                // The token is computed on every request, so each request carries the current
                // time. Any failure in reading or encrypting is rethrown as IOException, the only
                // checked exception intercept may throw, so the call fails instead of going out
                // without a token.
                token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(MyApplication.getApplication(), "token") + "_" + System.currentTimeMillis());
            } catch (Exception e) {
                throw new IOException(e);
            }
            RequestBody body = request.body();
            // The choice depends on the body, not the method. Form bodies and bodies of length 0
            // get a form carrying the token. Requests with no body, and other bodies (for example
            // JSON, or a body of unknown length -1), get a query parameter instead.
            if (body instanceof FormBody || (body != null && body.contentLength() == 0)) {
                FormBody.Builder form = new FormBody.Builder();
                if (body instanceof FormBody) {
                    FormBody old = (FormBody) body;
                    for (int i = 0; i < old.size(); i++) {
                        // Names and values are copied in their encoded form with addEncoded, so
                        // they are not encoded a second time.
                        form.addEncoded(old.encodedName(i), old.encodedValue(i));
                    }
                }
                form.add("token", token);
                // Keeps the method and swaps in the new form body, which also turns an empty body
                // into a form-encoded one.
                request = request.newBuilder().method(request.method(), form.build()).build();
            } else {
                request = request.newBuilder()
                        .url(request.url().newBuilder().addQueryParameter("token", token).build())
                        .build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * 解开 {code, msg, ...}：code 非 0 时以 msg 报错；否则按 bean 的 @DataKey 取数据。
     */
    static class DataConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    JsonObject root;
                    try {
                        // Reads the whole body as a string. Malformed JSON or a top-level array
                        // throws a RuntimeException, which becomes a parse error, and the finally
                        // block closes the body in every case.
                        root = JsonParser.parseString(value.string()).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw dataParseError(e);
                    } finally {
                        value.close();
                    }
                    // A reply with no code, or with a code other than ApiConstants.SUCCESS, fails
                    // with its msg as the message, or with the whole JSON when msg is absent.
                    if (!root.has("code") || root.get("code").getAsInt() != ApiConstants.SUCCESS) {
                        throw new IOException(root.has("msg") ? root.get("msg").getAsString() : root.toString());
                    }
                    try {
                        JsonElement data = root;
                        // Worked: for List<Bean>, where Bean has @DataKey("list"), a reply {code,
                        // msg, list:[...]} has its list array deserialized as the List. Without
                        // the annotation, or when the field is missing or a primitive, the whole
                        // root is deserialized. A JSON null in that field is selected too, and
                        // Gson then returns null.
                        DataKey dataKey = beanClass(type).getAnnotation(DataKey.class);
                        if (dataKey != null && root.has(dataKey.value()) && !root.get(dataKey.value()).isJsonPrimitive()) {
                            data = root.get(dataKey.value());
                        }
                        return gson.fromJson(data, type);
                    } catch (RuntimeException e) {
                        throw dataParseError(e);
                    }
                }
            };
        }

        private static Class<?> beanClass(Type type) {
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                return beanClass(args.length == 1 ? args[0] : ((ParameterizedType) type).getRawType());
            }
            return type instanceof Class ? (Class<?>) type : Object.class;
        }

        private static IOException dataParseError(Exception e) {
            DataParseException exception = new DataParseException(e.getMessage());
            // Still an IOException, the only checked exception convert may throw, but with a
            // DataParseException as its cause. Server errors above carry no cause, which is how a
            // caller can tell the two apart.
            return new IOException(exception.getMessage(), exception);
        }
    }
}
