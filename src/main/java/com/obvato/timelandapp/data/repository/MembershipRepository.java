/*
 * Wraps membership and premium endpoints behind a lazily created singleton that holds only the
 * shared ApiService. Each public method enqueues an asynchronous request and routes both outcomes
 * into a MembershipCallback. Transport failures become onError(-1, message). Every HTTP reply goes
 * through handleResponse, which checks the HTTP status, body presence, the envelope's success flag
 * and non-null data in that order, making one callback call per reply.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumBenefitsResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumCardListResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumDiscountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Membership 数据仓库，负责会员相关 API 调用，提供统一的成功/错误回调
public class MembershipRepository {
    /**
     * volatile makes the fully constructed instance visible to other threads, which the unlocked
     * first check in getInstance depends on.
     */
    private static volatile MembershipRepository instance;
    private final ApiService apiService;

    public interface MembershipCallback<T> {
        void onSuccess(T result);

        /**
         * code is an HTTP status, the server envelope's own code, or -1 for either a transport
         * failure or empty data, so -1 alone cannot tell those two apart.
         */
        void onError(int code, String message);
    }

    private MembershipRepository() {
        // The ApiService is fetched once here and shared by every request this singleton sends.
        apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * Static bridges expose the private helpers to code outside the class, given an instance.
     */
    public static String describeError(MembershipRepository repository, Throwable th) {
        return repository.getErrorMessage(th);
    }

    public static void deliverResponse(MembershipRepository repository, Response response, MembershipCallback membershipCallback) {
        repository.handleResponse(response, membershipCallback);
    }

    private String getErrorMessage(Throwable th) {
        // Falls back to fixed text when the Throwable has no message, so the transport-failure
        // path never hands null to onError.
        return th.getMessage() != null ? th.getMessage() : "Network error";
    }

    public static MembershipRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (MembershipRepository.class) {
                if (instance == null) {
                    instance = new MembershipRepository();
                }
            }
        }
        return instance;
    }

    private <T> void handleResponse(Response<ApiResponse<T>> response, MembershipCallback<T> callback) {
        // Non-2xx or empty-body replies report only the HTTP status with fixed text and the error
        // body is never read, so a 401 yields onError(401, "Request failed").
        if (!response.isSuccessful() || response.body() == null) {
            callback.onError(response.code(), "Request failed");
            return;
        }
        ApiResponse<T> apiResponse = response.body();
        if (!apiResponse.isSuccess()) {
            // The envelope failed despite HTTP success: its code and message pass through
            // unchanged, and the message may be null.
            callback.onError(apiResponse.getCode(), apiResponse.getMessage());
            return;
        }

        T data = apiResponse.getData();
        // Null data counts as an error, so an endpoint whose successful reply carries no data can
        // never reach onSuccess through this method.
        if (data != null) {
            callback.onSuccess(data);
        } else {
            callback.onError(-1, "Empty response data");
        }
    }

    /**
     * Every request method has this shape: the anonymous callback captures the caller's callback
     * and delegates to getErrorMessage or handleResponse.
     */
    public void activateMembership(MembershipCallback<MembershipResponse> callback) {
        apiService.activateMembership().enqueue(new Callback<ApiResponse<MembershipResponse>>() {
            @Override
            public void onFailure(Call<ApiResponse<MembershipResponse>> call, Throwable th) {
                callback.onError(-1, getErrorMessage(th));
            }

            @Override
            public void onResponse(Call<ApiResponse<MembershipResponse>> call, Response<ApiResponse<MembershipResponse>> response) {
                handleResponse(response, callback);
            }
        });
    }

    public void getMembership(MembershipCallback<MembershipResponse> callback) {
        apiService.getMembership().enqueue(new Callback<ApiResponse<MembershipResponse>>() {
            @Override
            public void onFailure(Call<ApiResponse<MembershipResponse>> call, Throwable th) {
                callback.onError(-1, getErrorMessage(th));
            }

            @Override
            public void onResponse(Call<ApiResponse<MembershipResponse>> call, Response<ApiResponse<MembershipResponse>> response) {
                handleResponse(response, callback);
            }
        });
    }

    public void getMyPremiumCards(MembershipCallback<PremiumCardListResponse> callback) {
        apiService.getMyPremiumCards().enqueue(new Callback<ApiResponse<PremiumCardListResponse>>() {
            @Override
            public void onFailure(Call<ApiResponse<PremiumCardListResponse>> call, Throwable th) {
                callback.onError(-1, getErrorMessage(th));
            }

            @Override
            public void onResponse(Call<ApiResponse<PremiumCardListResponse>> call, Response<ApiResponse<PremiumCardListResponse>> response) {
                handleResponse(response, callback);
            }
        });
    }

    public void getPremiumBenefits(MembershipCallback<PremiumBenefitsResponse> callback) {
        apiService.getPremiumBenefits().enqueue(new Callback<ApiResponse<PremiumBenefitsResponse>>() {
            @Override
            public void onFailure(Call<ApiResponse<PremiumBenefitsResponse>> call, Throwable th) {
                callback.onError(-1, getErrorMessage(th));
            }

            @Override
            public void onResponse(Call<ApiResponse<PremiumBenefitsResponse>> call, Response<ApiResponse<PremiumBenefitsResponse>> response) {
                handleResponse(response, callback);
            }
        });
    }

    /**
     * Same flow as the other request methods, typed for the discount response.
     */
    public void getPremiumDiscount(MembershipCallback<PremiumDiscountResponse> callback) {
        apiService.getPremiumDiscount().enqueue(new Callback<ApiResponse<PremiumDiscountResponse>>() {
            @Override
            public void onFailure(Call<ApiResponse<PremiumDiscountResponse>> call, Throwable th) {
                callback.onError(-1, getErrorMessage(th));
            }

            @Override
            public void onResponse(Call<ApiResponse<PremiumDiscountResponse>> call, Response<ApiResponse<PremiumDiscountResponse>> response) {
                handleResponse(response, callback);
            }
        });
    }
}
