/*
 * Singleton that asks the server whether a newer app version exists, sending the fixed platform
 * string ANDROID and the caller's current version code. The result comes back through
 * AppUpdateCallback in one of three ways. onSuccess carries the version data. onError covers a
 * business error, a non-2xx status or an empty body. onFailure carries the throwable's message
 * when no response arrives.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateRepository {

    private final ApiService apiService;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AppUpdateRepository instance;

    private AppUpdateRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    public static AppUpdateRepository getInstance() {
        // The first check skips locking after creation; the second check, inside the lock,
        // prevents a second instance when two threads race.
        if (instance == null) {
            synchronized (AppUpdateRepository.class) {
                if (instance == null) {
                    instance = new AppUpdateRepository();
                }
            }
        }
        return instance;
    }

    // ==================== 回调接口 ====================

    public interface AppUpdateCallback<T> {
        void onSuccess(T data);
        void onError(int code, String message);
        /**
         * Kept separate from onError and called only when the request throws, so callers can tell
         * a failed connection from a server reply.
         */
        void onFailure(String message);
    }

    // ==================== 业务接口 ====================

    public void checkUpdate(int currentVersionCode,
                             AppUpdateCallback<AppVersionCheckResponse> callback) {
        // The platform string is fixed here, and the version code is sent exactly as given, e.g.
        // 42.
        apiService.checkAppVersion("ANDROID", currentVersionCode).enqueue(
                new Callback<ApiResponse<AppVersionCheckResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<AppVersionCheckResponse>> call,
                                           Response<ApiResponse<AppVersionCheckResponse>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ApiResponse<AppVersionCheckResponse> body = response.body();
                            if (body.isSuccess()) {
                                // data may be null if the envelope carries none, so callers must
                                // check before reading version fields.
                                callback.onSuccess(body.getData());
                            } else {
                                callback.onError(body.getCode(), body.getMessage());
                            }
                        } else {
                            // The HTTP status is dropped and -1 is reported, so a 404 and a 500
                            // both arrive as onError(-1, ...), unlike in AddressRepository.
                            callback.onError(-1, "Request failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<AppVersionCheckResponse>> call,
                                          Throwable t) {
                        callback.onFailure(t.getMessage());
                    }
                });
    }
}
