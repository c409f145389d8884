/*
 * Exposes order and payment endpoints through a lazily created singleton that holds only the
 * shared ApiService. Each public method builds a Retrofit call and enqueues it with a callback
 * from createCallback, so all of them share one result mapping. A 2xx reply with a body and a
 * successful envelope goes to onSuccess. A failed envelope, a reply without a body, a non-2xx
 * reply or a transport failure goes to onError. For replies without a usable body, parseErrorBody
 * tries to pull the server's message out of the error body before falling back to a status text.
 */
package com.obvato.timelandapp.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.CancelOrderRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderFromCartRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderV2Request;
import com.obvato.timelandapp.data.remote.response.shop.OrderCreateResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderListResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderPaymentStatusResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderStatusCountsResponse;
import com.obvato.timelandapp.data.remote.response.shop.PaymentCreateResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 订单数据仓库，负责订单创建、查询、状态更新等操作
public class OrderRepository {
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile OrderRepository instance;
    private final ApiService apiService;

    /**
     * code is the envelope's code, the HTTP status, or -1 when the request got no reply at all.
     */
    public interface OrderCallback<T> {
        void onSuccess(T result);

        void onError(int code, String message);
    }

    private OrderRepository() {
        apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * Static bridge exposing parseErrorBody for a given instance.
     */
    public static String describeErrorBody(OrderRepository repository, Response response) {
        return repository.parseErrorBody(response);
    }

    /**
     * A new anonymous callback is built per request and captures the caller's callback; the type
     * parameter lets one mapping serve every response type.
     */
    private <T> Callback<ApiResponse<T>> createCallback(OrderCallback<T> callback) {
        return new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                // A 2xx reply with a null body also lands in the else branch, and since Retrofit
                // gives successful replies no error body, it reports "请求失败 (200)".
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<T> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        // Unlike MembershipRepository, null data is passed to onSuccess;
                        // deleteOrder, typed Void, can only receive null.
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    String errorMsg = parseErrorBody(response);
                    callback.onError(response.code(), errorMsg);
                }
            }

            // The Throwable's message is passed as-is and may be null, with no default text.
            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable th) {
                // 请求失败时返回错误码 -1
                callback.onError(-1, th.getMessage());
            }
        };
    }

    /**
     * Double-checked creation: the outer check avoids the lock after the first call, and the inner
     * one stops a second waiting thread from creating another instance.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository();
                }
            }
        }
        return instance;
    }

    // 从 HTTP 错误响应体中解析服务器返回的错误消息
    private <T> String parseErrorBody(Response<T> response) {
        // string() reads and consumes the error body, so it can be read only once; unparseable
        // text, an I/O error or a missing message all fall through to the status text.
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                String body = errorBody.string();
                // Parsed as a raw ApiResponse because only the message field is used; a new Gson
                // is created on each call.
                ApiResponse apiResponse = new Gson().fromJson(body, ApiResponse.class);
                if (apiResponse != null && apiResponse.getMessage() != null) {
                    return apiResponse.getMessage();
                }
            }
        } catch (Exception e) {
            Log.w("OrderRepository", "Failed to parse error response body", e);
        }
        // For example, a 502 with an empty error body makes Gson return null, giving "请求失败 (502)".
        return "请求失败 (" + response.code() + ")";
    }

    public void cancelOrder(long orderId, String reason, OrderCallback<OrderResponse> callback) {
        // The reason travels in a CancelOrderRequest body alongside the order id.
        apiService.cancelOrder(orderId, new CancelOrderRequest(reason)).enqueue(createCallback(callback));
    }

    public void confirmOrder(long orderId, OrderCallback<OrderResponse> callback) {
        apiService.confirmOrder(orderId).enqueue(createCallback(callback));
    }

    public void createOrder(CreateOrderRequest request, OrderCallback<OrderResponse> callback) {
        apiService.createOrder(request).enqueue(createCallback(callback));
    }

    // 购物车下单
    public void createOrderFromCart(CreateOrderFromCartRequest request, OrderCallback<OrderResponse> callback) {
        apiService.createOrderFromCart(request).enqueue(createCallback(callback));
    }

    // 订单创建 v2
    public void createOrderV2(CreateOrderV2Request request, OrderCallback<OrderCreateResponse> callback) {
        // Returns OrderCreateResponse instead of OrderResponse, unlike the other create methods.
        apiService.createOrderV2(request).enqueue(createCallback(callback));
    }

    // 创建订单支付
    public void createPayment(String orderNo, OrderCallback<PaymentCreateResponse> callback) {
        // Payment calls are keyed by the order number string, while most other order calls use the
        // numeric order id.
        apiService.createPayment(orderNo).enqueue(createCallback(callback));
    }

    public void deleteOrder(long orderId, OrderCallback<Void> callback) {
        apiService.deleteOrder(orderId).enqueue(createCallback(callback));
    }

    public void getOrderDetail(long orderId, OrderCallback<OrderResponse> callback) {
        apiService.getOrderDetail(orderId).enqueue(createCallback(callback));
    }

    /**
     * status is boxed so a caller can pass null; page and size go to the API unchanged.
     */
    public void getOrderList(Integer status, int page, int size, OrderCallback<OrderListResponse> callback) {
        apiService.getOrderList(status, page, size).enqueue(createCallback(callback));
    }

    public void getOrderPaymentStatus(String orderNo, OrderCallback<OrderPaymentStatusResponse> callback) {
        apiService.getOrderPaymentStatus(orderNo).enqueue(createCallback(callback));
    }

    public void getOrderStatusCounts(OrderCallback<OrderStatusCountsResponse> callback) {
        apiService.getOrderStatusCounts().enqueue(createCallback(callback));
    }

    /**
     * Like every method here, it returns at once, and the result arrives later through the
     * callback.
     */
    public void reorder(long orderId, OrderCallback<OrderResponse> callback) {
        apiService.reorder(orderId).enqueue(createCallback(callback));
    }
}
