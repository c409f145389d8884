/*
 * Singleton that wraps the address endpoints of the shared Retrofit ApiService and reports results
 * through AddressCallback. Each public method enqueues an asynchronous call with a callback built
 * by createCallback. That callback unwraps the ApiResponse envelope: success delivers getData. A
 * business error, an HTTP error or a transport failure each arrive as onError. Callers therefore
 * have one error path whose code comes from one of three sources: the envelope's code, the HTTP
 * status, or -1.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.SaveAddressRequest;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressRepository {

    private final ApiService apiService;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AddressRepository instance;

    private AddressRepository() {
        // The service is fetched once at construction, and every call below shares it.
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    public static AddressRepository getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AddressRepository.class) {
                if (instance == null) {
                    instance = new AddressRepository();
                }
            }
        }
        return instance;
    }

    // ==================== 回调接口 ====================

    public interface AddressCallback<T> {
        /**
         * Receives body.getData(), which may be null; it is always null for the Void calls such as
         * delete and set-default.
         */
        void onSuccess(T data);
        /**
         * code is the envelope code, the HTTP status or -1; message is null when the throwable
         * carries none.
         */
        void onError(int code, String message);
    }

    // ==================== 公共回调创建 ====================

    private <T> Callback<ApiResponse<T>> createCallback(AddressCallback<T> callback) {
        // One generic adapter, so all seven endpoints share identical success and error rules.
        return new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                // A 2xx status with no body counts as a failure here, not as a success with null
                // data.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<T> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    // For an HTTP error the status (e.g. 404) is passed on, and any error body the
                    // server sent is ignored.
                    callback.onError(response.code(), "Request failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                // -1 marks that no HTTP response arrived at all, as with no network or a timeout.
                callback.onError(-1, t.getMessage());
            }
        };
    }

    // ==================== 业务接口 ====================

    /**
     * 获取地址列表
     */
    public void getAddressList(AddressCallback<List<AddressResponse>> callback) {
        apiService.getAddressList().enqueue(createCallback(callback));
    }

    /**
     * 获取地址详情
     * @param addressId 地址ID
     */
    public void getAddressDetail(long addressId, AddressCallback<AddressResponse> callback) {
        apiService.getAddressDetail(addressId).enqueue(createCallback(callback));
    }

    /**
     * 创建地址
     * @param req 地址信息
     */
    public void createAddress(SaveAddressRequest req,
                               AddressCallback<AddressResponse> callback) {
        apiService.createAddress(req).enqueue(createCallback(callback));
    }

    /**
     * 更新地址
     * @param addressId 地址ID
     * @param req       地址信息
     */
    public void updateAddress(long addressId, SaveAddressRequest req,
                              AddressCallback<AddressResponse> callback) {
        apiService.updateAddress(addressId, req).enqueue(createCallback(callback));
    }

    /**
     * 删除地址
     * @param addressId 地址ID
     */
    public void deleteAddress(long addressId, AddressCallback<Void> callback) {
        // With Void data, onSuccess always receives null; only the outcome matters.
        apiService.deleteAddress(addressId).enqueue(createCallback(callback));
    }

    /**
     * 设置默认地址
     * @param addressId 地址ID
     */
    public void setDefaultAddress(long addressId, AddressCallback<Void> callback) {
        apiService.setDefaultAddress(addressId).enqueue(createCallback(callback));
    }

    /**
     * 获取默认地址
     */
    public void getDefaultAddress(AddressCallback<AddressResponse> callback) {
        apiService.getDefaultAddress().enqueue(createCallback(callback));
    }
}
