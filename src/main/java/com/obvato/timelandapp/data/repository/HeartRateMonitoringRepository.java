/*
 * Wraps the server's heart-rate endpoints behind a lazily created singleton that holds only the
 * shared ApiService. Each public method builds one Retrofit call, enqueues it asynchronously and
 * turns the response into exactly one HeartRateCallback call. onSuccess carries the envelope data
 * when both the HTTP status and the envelope report success. onError carries a server code, from
 * the body or recovered from the error body. onFailure carries a message when no usable response
 * exists. No local storage or shared mutable state is involved, so these calls can be made in any
 * order.
 */
package com.obvato.timelandapp.data.repository;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.HeartRateMonitoringRequest;
import com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateRecordsResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateStatsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 心率监测数据仓库
 * 管理心率监测记录的远程请求
 */
public class HeartRateMonitoringRepository {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * repository to threads that skip the lock.
     */
    private static volatile HeartRateMonitoringRepository instance;
    private final ApiService apiService;

    /**
     * Needs RetrofitClient to be usable when the first getInstance call happens, because the
     * ApiService is fetched once here and reused for every request.
     */
    private HeartRateMonitoringRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    public static HeartRateMonitoringRepository getInstance() {
        // The unlocked check avoids synchronising after the first call; the locked re-check
        // prevents two racing threads from both constructing an instance.
        if (instance == null) {
            synchronized (HeartRateMonitoringRepository.class) {
                if (instance == null) {
                    instance = new HeartRateMonitoringRepository();
                }
            }
        }
        return instance;
    }

    // ========== 回调接口 ==========

    public interface HeartRateCallback<T> {
        /**
         * Called with the envelope data as received, which may be null even on success.
         */
        void onSuccess(T data);
        /**
         * Receives either the envelope code when isSuccess is false or the code read from a parsed
         * non-2xx error body.
         */
        void onError(int code, String message);
        /**
         * Reached for transport failures or unparsable error responses; the message may be null
         * when it comes from Throwable.getMessage.
         */
        void onFailure(String message);
    }

    // ========== 远程API操作 ==========

    /**
     * 提交心率监测记录
     */
    public void submitHeartRateMonitoring(
            HeartRateMonitoringRequest request,
            final HeartRateCallback<HeartRateMonitoringResponse> callback) {

        // The request object is sent as given; no fields are checked before submission.
        Call<ApiResponse<HeartRateMonitoringResponse>> call =
                apiService.submitHeartRateMonitoring(request);

        call.enqueue(new Callback<ApiResponse<HeartRateMonitoringResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HeartRateMonitoringResponse>> call,
                                 Response<ApiResponse<HeartRateMonitoringResponse>> response) {
                // A 2xx with an empty body, such as a 204, fails this test, and with no error body
                // it ends as onFailure("网络请求失败：204").
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HeartRateMonitoringResponse> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    // For a non-2xx status, the JSON envelope in the error body is tried first.
                    // For example, a 400 with a parseable body becomes onError with the server's
                    // code, while a 502 gateway page becomes onFailure("网络请求失败：502").
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<HeartRateMonitoringResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取心率监测记录（分页）
     */
    public void getHeartRateRecords(
            int page, int pageSize,
            final HeartRateCallback<HeartRateRecordsResponse> callback) {

        // page and pageSize are forwarded unchanged; their base and any upper limit are enforced
        // only by the server.
        Call<ApiResponse<HeartRateRecordsResponse>> call =
                apiService.getHeartRateRecords(page, pageSize);

        call.enqueue(new Callback<ApiResponse<HeartRateRecordsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HeartRateRecordsResponse>> call,
                                 Response<ApiResponse<HeartRateRecordsResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HeartRateRecordsResponse> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<HeartRateRecordsResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取指定日期范围心率监测记录
     */
    public void getHeartRateRecordsByRange(
            String startDate, String endDate,
            final HeartRateCallback<List<HeartRateMonitoringResponse>> callback) {

        // The date strings are passed through without format or order checks, so an end date
        // before the start date reaches the server as is.
        Call<ApiResponse<List<HeartRateMonitoringResponse>>> call =
                apiService.getHeartRateRecordsByRange(startDate, endDate);

        call.enqueue(new Callback<ApiResponse<List<HeartRateMonitoringResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<HeartRateMonitoringResponse>>> call,
                                 Response<ApiResponse<List<HeartRateMonitoringResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<HeartRateMonitoringResponse>> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<HeartRateMonitoringResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取最新一次心率监测记录
     */
    public void getLatestHeartRateRecord(
            final HeartRateCallback<HeartRateMonitoringResponse> callback) {

        // Takes no parameters; which user's latest record is returned depends entirely on the
        // ApiService call.
        Call<ApiResponse<HeartRateMonitoringResponse>> call =
                apiService.getLatestHeartRateRecord();

        call.enqueue(new Callback<ApiResponse<HeartRateMonitoringResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HeartRateMonitoringResponse>> call,
                                 Response<ApiResponse<HeartRateMonitoringResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HeartRateMonitoringResponse> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<HeartRateMonitoringResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取心率统计数据
     */
    public void getHeartRateStats(
            final HeartRateCallback<HeartRateStatsResponse> callback) {

        // Same response mapping as the other methods, with HeartRateStatsResponse as the payload
        // type.
        Call<ApiResponse<HeartRateStatsResponse>> call =
                apiService.getHeartRateStats();

        call.enqueue(new Callback<ApiResponse<HeartRateStatsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HeartRateStatsResponse>> call,
                                 Response<ApiResponse<HeartRateStatsResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HeartRateStatsResponse> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<HeartRateStatsResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    // ========== 工具方法 ==========

    private ApiResponse<?> parseErrorBody(Response<?> response) {
        // A null error body, an IO error while reading it, malformed JSON or an empty string all
        // lead to null, which the callers turn into onFailure with the HTTP status code.
        if (response.errorBody() == null) return null;
        try {
            // Consumes the error stream, so it must be read only once per response.
            String errorStr = response.errorBody().string();
            Gson gson = new Gson();
            // Deserialised as the raw ApiResponse class, so only the code and message are relied
            // on.
            return gson.fromJson(errorStr, ApiResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
}
