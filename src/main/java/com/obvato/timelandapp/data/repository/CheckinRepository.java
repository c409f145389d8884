/*
 * Wraps the check-in and badge endpoints of ApiService behind one lazily created shared instance,
 * and turns each asynchronous Retrofit call into one of three outcomes on a caller-supplied
 * CheckinApiCallback. Every public method enqueues its call; a successful HTTP response with a
 * body goes to onSuccess or onError depending on the envelope's own success flag. Responses that
 * are not 2xx, or that have no body, pass through parseErrorBody: they yield onError when the
 * error body decodes as an ApiResponse, and onFailure with the HTTP status otherwise. Transport
 * failures reach onFailure with the exception message, and no method returns a value or blocks.
 */
package com.obvato.timelandapp.data.repository;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.CheckinSubmitRequest;
import com.obvato.timelandapp.data.remote.response.BadgeResponse;
import com.obvato.timelandapp.data.remote.response.BadgeStatsResponse;
import com.obvato.timelandapp.data.remote.response.CheckinStatsResponse;
import com.obvato.timelandapp.data.remote.response.CheckinSubmitResponse;
import com.obvato.timelandapp.data.remote.response.CheckinTaskResponse;
import com.obvato.timelandapp.data.remote.response.TaskGenerationStatusResponse;
import com.obvato.timelandapp.data.remote.response.TaskRegenerateResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 打卡相关数据仓库
 * 统一封装打卡、勋章相关API，单例模式管理
 */
public class CheckinRepository {
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance publishes it; without it, a thread could see a non-null reference before
     * construction finishes.
     */
    private static volatile CheckinRepository instance;
    /**
     * Obtained once at construction and shared by every request method; the repository keeps no
     * other state, so concurrent calls share nothing here beyond this service.
     */
    private final ApiService apiService;

    /**
     * 通用API回调接口
     * @param <T> 响应后的数据类型
     */
    public interface CheckinApiCallback<T> {
        /**
         * 请求成功（业务逻辑层面成功）
         * @param data 业务数据
         */
        void onSuccess(T data);

        /**
         * 请求失败（业务逻辑错误或可解析的错误响应）
         * @param code 错误码
         * @param message 错误提示
         */
        void onError(int code, String message);

        /**
         * 网络请求失败（连接异常、错误响应无法解析等）
         * @param message 错误信息
         */
        void onFailure(String message);
    }

    /**
     * Private so that getInstance is the only way to create the repository; the ApiService is
     * taken from RetrofitClient's shared instance before any request method can run.
     */
    private CheckinRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * 单例获取
     */
    public static CheckinRepository getInstance() {
        // The unlocked check keeps the common path, where the instance already exists, free of
        // synchronization; only the first callers contend for the lock.
        if (instance == null) {
            synchronized (CheckinRepository.class) {
                // Checked again under the lock because two threads may both pass the outer check,
                // and the second to enter must not build another repository.
                if (instance == null) {
                    instance = new CheckinRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 解析错误体中的 ApiResponse，无错误体或解析失败时返回 null
     */
    @SuppressWarnings("unchecked")
    private ApiResponse<?> parseErrorBody(Response<?> response) {
        // Retrofit sets errorBody only on non-2xx responses, so a 2xx reply whose body came back
        // null also lands here and gets null.
        if (response.errorBody() == null) return null;
        try {
            // string() reads the whole error stream, so the error body is consumed by this read.
            String errorJson = response.errorBody().string();
            Gson gson = new Gson();
            // Decoded with the raw ApiResponse class, so only the envelope's code and message
            // matter to callers; the data part is not typed for the endpoint.
            return gson.fromJson(errorJson, ApiResponse.class);
        } catch (Exception e) {
            // Any read or JSON error, for example an HTML error page, is swallowed, and the null
            // return makes the caller fall back to onFailure with the HTTP status.
            return null;
        }
    }

    /**
     * 获取打卡统计概览
     */
    public void getCheckinStats(CheckinApiCallback<CheckinStatsResponse> callback) {
        apiService.getCheckinStats().enqueue(new Callback<ApiResponse<CheckinStatsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<CheckinStatsResponse>> call, Response<ApiResponse<CheckinStatsResponse>> response) {
                // A 2xx reply with a null body, such as an empty 204, fails this test and is
                // handled by the else branch below.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<CheckinStatsResponse> apiResponse = response.body();
                    // isSuccess is the server's business verdict inside the envelope and is
                    // separate from the HTTP status, so an HTTP 200 can still carry a failing code
                    // that goes to onError.
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    // Example: a 500 reply whose body is {"code": 1001, "message": "..."} produces
                    // onError(1001, that message), while a 404 HTML page fails to decode and
                    // produces onFailure("网络请求失败：404").
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        // The fixed prefix means "network request failed" and is followed by the
                        // HTTP status, e.g. 网络请求失败：204 for an empty successful reply.
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<CheckinStatsResponse>> call, Throwable t) {
                // Reached on connection or timeout errors, or when the body cannot be converted,
                // before any usable response exists; the exception's message is passed on
                // unchanged and the callback gets no code.
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取打卡任务列表
     */
    public void getCheckinTasks(CheckinApiCallback<List<CheckinTaskResponse>> callback) {
        // Uses the same three-way mapping as getCheckinStats; on success the callback gets the
        // envelope's data list with no filtering or sorting done here.
        apiService.getCheckinTasks().enqueue(new Callback<ApiResponse<List<CheckinTaskResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<CheckinTaskResponse>>> call, Response<ApiResponse<List<CheckinTaskResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<CheckinTaskResponse>> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<CheckinTaskResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取最近发放的勋章
     */
    public void getRecentBadges(int limit, CheckinApiCallback<List<BadgeResponse>> callback) {
        // limit is forwarded to the endpoint unchanged; nothing on this side checks its range, so
        // zero or negative values reach the server as given.
        apiService.getRecentBadges(limit).enqueue(new Callback<ApiResponse<List<BadgeResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<BadgeResponse>>> call, Response<ApiResponse<List<BadgeResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<BadgeResponse>> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<BadgeResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取任务生成状态
     */
    public void getTaskGenerationStatus(CheckinApiCallback<TaskGenerationStatusResponse> callback) {
        // Only reads the generation status once; nothing here polls or waits, so any repeat checks
        // after regenerateTasks are up to the caller.
        apiService.getTaskGenerationStatus().enqueue(new Callback<ApiResponse<TaskGenerationStatusResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TaskGenerationStatusResponse>> call, Response<ApiResponse<TaskGenerationStatusResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<TaskGenerationStatusResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TaskGenerationStatusResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取用户勋章统计
     */
    public void getUserBadgeStats(CheckinApiCallback<BadgeStatsResponse> callback) {
        // Badge counts come from a different endpoint than getUserBadges, so the two are fetched
        // independently and may be requested in any order.
        apiService.getUserBadgeStats().enqueue(new Callback<ApiResponse<BadgeStatsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<BadgeStatsResponse>> call, Response<ApiResponse<BadgeStatsResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<BadgeStatsResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<BadgeStatsResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取用户所有勋章
     */
    public void getUserBadges(CheckinApiCallback<List<BadgeResponse>> callback) {
        // Returns the full badge list, unlike getRecentBadges, which takes a limit; the error
        // handling is identical.
        apiService.getUserBadges().enqueue(new Callback<ApiResponse<List<BadgeResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<BadgeResponse>>> call, Response<ApiResponse<List<BadgeResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<BadgeResponse>> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<BadgeResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 重新生成打卡任务
     */
    public void regenerateTasks(String type, CheckinApiCallback<List<TaskRegenerateResponse>> callback) {
        // type is passed to regenerateCheckinTasks without validation; an unknown value can only
        // surface as the server's onError or as an onFailure.
        apiService.regenerateCheckinTasks(type).enqueue(new Callback<ApiResponse<List<TaskRegenerateResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<TaskRegenerateResponse>>> call, Response<ApiResponse<List<TaskRegenerateResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<TaskRegenerateResponse>> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            // As in every method, a thrown exception here means the regenerate request produced no
            // usable response, so the caller cannot assume whether tasks were replaced.
            @Override
            public void onFailure(Call<ApiResponse<List<TaskRegenerateResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 提交打卡
     */
    public void submitCheckin(CheckinSubmitRequest request, CheckinApiCallback<CheckinSubmitResponse> callback) {
        // The request object is sent as given; a failing business code from the server arrives
        // through onError rather than onFailure, so callers can show the server's message.
        apiService.submitCheckin(request).enqueue(new Callback<ApiResponse<CheckinSubmitResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<CheckinSubmitResponse>> call, Response<ApiResponse<CheckinSubmitResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<CheckinSubmitResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    ApiResponse<?> errorResp = parseErrorBody(response);
                    if (errorResp != null) {
                        callback.onError(errorResp.getCode(), errorResp.getMessage());
                    } else {
                        // An error body that cannot be decoded leaves only the HTTP status, so the
                        // caller sees onFailure even though the server did answer.
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            // Because Retrofit calls either onResponse or onFailure once per enqueued call, and
            // each branch ends in a single callback call, every request reports exactly one of
            // onSuccess, onError or onFailure.
            @Override
            public void onFailure(Call<ApiResponse<CheckinSubmitResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }
}
