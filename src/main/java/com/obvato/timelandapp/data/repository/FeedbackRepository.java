/*
 * Wraps three feedback endpoints of the shared ApiService behind one lazily created instance:
 * submitting a report, paging the caller's own reports, and reading the resolution rate. Each call
 * is enqueued asynchronously. Every HTTP reply is funnelled through handleResponse, so callers get
 * one onSuccess or onError per request. Transport failures report code -1, HTTP failures report
 * the HTTP status, and application failures report the code carried in the response envelope.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.SubmitFeedbackRequest;
import com.obvato.timelandapp.data.remote.response.FeedbackResponse;
import com.obvato.timelandapp.data.remote.response.ResolutionRateResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 反馈数据仓库
 */
public class FeedbackRepository {

    /**
     * Volatile, so a thread that sees a non-null reference also sees a fully constructed
     * repository under double-checked locking.
     */
    private static volatile FeedbackRepository instance;
    private final ApiService apiService;

    /**
     * The API service is fetched once here and reused by every request this instance makes.
     */
    private FeedbackRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static FeedbackRepository getInstance() {
        if (instance == null) {
            synchronized (FeedbackRepository.class) {
                if (instance == null) {
                    instance = new FeedbackRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 提交问题反馈
     */
    public void submitFeedback(SubmitFeedbackRequest request, FeedbackCallback<FeedbackResponse> callback) {
        // Asynchronous; this method returns at once and the callback fires later from Retrofit's
        // callback thread.
        apiService.submitFeedback(request).enqueue(new Callback<ApiResponse<FeedbackResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<FeedbackResponse>> call, Response<ApiResponse<FeedbackResponse>> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<FeedbackResponse>> call, Throwable t) {
                // -1 marks a failure with no HTTP exchange, such as a timeout or an unreachable
                // host, and is distinct from any HTTP status.
                callback.onError(-1, getErrorMessage(t));
            }
        });
    }

    /**
     * 获取我的反馈列表
     */
    public void getMyFeedback(int page, int size, FeedbackCallback<List<FeedbackResponse>> callback) {
        // The page and size values are passed to the endpoint unchanged; their numbering base is
        // decided by the server.
        apiService.getMyFeedback(page, size).enqueue(new Callback<ApiResponse<List<FeedbackResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<FeedbackResponse>>> call, Response<ApiResponse<List<FeedbackResponse>>> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<List<FeedbackResponse>>> call, Throwable t) {
                callback.onError(-1, getErrorMessage(t));
            }
        });
    }

    /**
     * 获取问题解决率
     */
    public void getResolutionRate(FeedbackCallback<ResolutionRateResponse> callback) {
        apiService.getResolutionRate().enqueue(new Callback<ApiResponse<ResolutionRateResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ResolutionRateResponse>> call, Response<ApiResponse<ResolutionRateResponse>> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<ResolutionRateResponse>> call, Throwable t) {
                callback.onError(-1, getErrorMessage(t));
            }
        });
    }

    /**
     * Falls back to a fixed text so onError never receives a null message from a Throwable without
     * one.
     */
    private String getErrorMessage(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : "Network error";
    }

    /**
     * Shared by all three endpoints so they classify replies the same way. A 2xx reply with a body
     * is still an error unless the envelope reports success and carries non-null data. So an
     * endpoint that succeeds with null data reaches onError with the envelope's code.
     */
    private <T> void handleResponse(Response<ApiResponse<T>> response, FeedbackCallback<T> callback) {
        if (response.isSuccessful() && response.body() != null) {
            ApiResponse<T> body = response.body();
            if (body.isSuccess() && body.getData() != null) {
                callback.onSuccess(body.getData());
            } else {
                callback.onError(body.getCode(), body.getMessage() != null ? body.getMessage() : "Request failed");
            }
        } else {
            // Covers non-2xx statuses and empty bodies; for example, HTTP 500 gives onError(500,
            // "Request failed"), and any error body is not read.
            callback.onError(response.code(), "Request failed");
        }
    }

    /**
     * Implemented by callers; T is the unwrapped payload type, never the ApiResponse envelope.
     */
    public interface FeedbackCallback<T> {
        void onSuccess(T data);
        void onError(int code, String message);
    }
}
