/*
 * Builds one shared OkHttp client and Retrofit instance on the first getInstance call, and hands
 * out the ApiService generated from it. Each call first passes ProactiveTokenRefreshInterceptor,
 * then a lambda that stamps the bearer token and the language headers, then the logging
 * interceptor. A 401 reply goes to TokenAuthenticator, which may retry the call once with a new
 * token. BASE_URL is package-visible so TokenRefreshHelper can aim its separate refresh client at
 * the same server.
 */
package com.obvato.timelandapp.data.remote;

import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.util.LocaleHelper;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit + OkHttp singleton.
 */
public class RetrofitClient {

    /**
     * The backend address: the system property timeland.api.baseUrl when set (a test points it at a
     * local server), else the app's own address.
     */
    static final String BASE_URL = System.getProperty("timeland.api.baseUrl", "http://203.0.113.10:8080/");
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built client.
     */
    private static volatile RetrofitClient instance;
    private final ApiService apiService;
    private final Retrofit retrofit;

    private RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Interceptors run in the order they are added, so a proactive refresh saves its new token
        // before the header lambda reads it for the same request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ProactiveTokenRefreshInterceptor())
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // The token is read again on every request rather than cached, so a token
                    // saved by a refresh is picked up by the very next call.
                    String token = SharedPrefsManager.getInstance().getToken();
                    String acceptLang = toAcceptLanguage(LocaleHelper.getLanguage(ObvaToApp.getInstance()));

                    Request.Builder requestBuilder = original.newBuilder();

                    // With no stored token, the request goes out with no Authorization header at
                    // all; TokenAuthenticator then declines to retry a 401 on it.
                    if (token != null && !token.isEmpty()) {
                        requestBuilder.header("Authorization", "Bearer " + token);
                    }

                    // header() replaces any value the caller set, so every request is sent as JSON
                    // whatever its own annotations said.
                    requestBuilder.header("Content-Type", "application/json")
                            .header("Accept-Language", acceptLang);

                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(logging)
                .authenticator(new TokenAuthenticator());

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Maps the app's language code to a full tag, for example "ja" gives "ja-JP"; "zh" and any
     * unlisted code fall back to "zh-CN".
     */
    private static String toAcceptLanguage(String lang) {
        switch (lang) {
            case "kk":
                return "kk-KZ";
            case "ug":
                return "ug-CN";
            case "en":
                return "en-US";
            case "ja":
                return "ja-JP";
            case "zh":
            default:
                return "zh-CN";
        }
    }

}
