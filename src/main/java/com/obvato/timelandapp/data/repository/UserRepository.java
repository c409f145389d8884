/*
 * Combines local user storage through UserDao with remote profile endpoints, behind a lazily
 * created singleton. Database writes (insert, update, delete) are queued on one background thread,
 * so they run one at a time in call order without blocking the caller. Reads come back as LiveData
 * straight from the DAO. Remote calls for the personal center, the current profile, referrer
 * binding and profile updates are enqueued with Retrofit and report through callbacks that only
 * distinguish success from error. No network result is written to the database here; callers must
 * pass it to saveUser or updateUser.
 */
package com.obvato.timelandapp.data.repository;

import androidx.lifecycle.LiveData;

import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.local.dao.UserDao;
import com.obvato.timelandapp.data.model.User;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.BindReferrerRequest;
import com.obvato.timelandapp.data.remote.request.UpdateProfileRequest;
import com.obvato.timelandapp.data.remote.response.PersonalCenterResponse;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {
    /**
     * volatile ensures that a thread reading a non-null instance also sees its fields initialised.
     */
    private static volatile UserRepository instance;
    private final UserDao userDao;
    private final ApiService apiService;
    /**
     * A single thread means queued database writes never overlap and run in submission order.
     */
    private final ExecutorService executor;

    private UserRepository() {
        // ObvaToApp must be initialised, with its database available, before the first
        // getInstance call.
        userDao = ObvaToApp.getInstance().getDatabase().userDao();
        // Shares the ApiService held by RetrofitClient, the same one ShopRepository uses.
        apiService = RetrofitClient.getInstance().getApiService();
        executor = Executors.newSingleThreadExecutor();
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                // The second null check inside the lock stops two racing threads from each
                // building a repository and its executor.
                if (instance == null) instance = new UserRepository();
            }
        }
        return instance;
    }

    public void saveUser(User user) {
        // Returns before the insert runs, so a read made right after this call may not see the new
        // row yet.
        executor.execute(() -> userDao.insert(user));
    }

    // ========== 個人中心 ==========

    public void getPersonalCenter(final PersonalCenterCallback callback) {
        // Sends the request asynchronously; the callback is the only way the result comes back.
        apiService.getPersonalCenter().enqueue(new Callback<ApiResponse<PersonalCenterResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<PersonalCenterResponse>> call,
                    Response<ApiResponse<PersonalCenterResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<PersonalCenterResponse> result = response.body();
                    // Unlike ShopRepository, a successful envelope with null data counts as an
                    // error here, so onSuccess always receives a non-null response.
                    if (result.isSuccess() && result.getData() != null) {
                        callback.onSuccess(result.getData());
                    } else {
                        // The code comes from the envelope, not the HTTP status, even when the
                        // only problem was missing data.
                        callback.onError(result.getCode(), result.getMessage());
                    }
                } else {
                    // A non-2xx or bodiless reply reports the HTTP status code with a fixed
                    // message; the error body is ignored.
                    callback.onError(response.code(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<PersonalCenterResponse>> call, Throwable t) {
                // -1 stands for a transport failure, and a throwable without a message gets a
                // fixed fallback text.
                callback.onError(-1, t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    /** 当前登录用户基本信息 */
    public void getCurrentUserProfile(final UserProfileCallback callback) {
        apiService.getCurrentUserProfile().enqueue(new Callback<ApiResponse<UserProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserProfileResponse>> call,
                    Response<ApiResponse<UserProfileResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UserProfileResponse> result = response.body();
                    if (result.isSuccess() && result.getData() != null) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getCode(), result.getMessage());
                    }
                } else {
                    callback.onError(response.code(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UserProfileResponse>> call, Throwable t) {
                callback.onError(-1, t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    /**
     * The invite code is wrapped as given in BindReferrerRequest; on success the callback receives
     * the UserProfileResponse the server returns.
     */
    public void bindReferrer(String inviteCode, final UserProfileCallback callback) {
        BindReferrerRequest request = new BindReferrerRequest(inviteCode);
        apiService.bindReferrer(request).enqueue(new Callback<ApiResponse<UserProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserProfileResponse>> call,
                    Response<ApiResponse<UserProfileResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UserProfileResponse> result = response.body();
                    if (result.isSuccess() && result.getData() != null) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getCode(), result.getMessage());
                    }
                } else {
                    callback.onError(response.code(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UserProfileResponse>> call, Throwable t) {
                callback.onError(-1, t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    public LiveData<User> getUser(String id) {
        // Returns the DAO's LiveData directly; this read is not routed through the executor.
        return userDao.getById(id);
    }

    public void deleteUser(User user) {
        // Like saveUser, this returns immediately and runs after any earlier queued write.
        executor.execute(() -> userDao.delete(user));
    }

    public void updateUser(User user) {
        executor.execute(() -> userDao.update(user));
    }

    /**
     * Same success rule as the other profile calls: onSuccess needs both a successful envelope and
     * present data.
     */
    public void updateUserProfile(UpdateProfileRequest request, final UserProfileCallback callback) {
        apiService.updateUserProfile(request).enqueue(new Callback<ApiResponse<UserProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserProfileResponse>> call,
                    Response<ApiResponse<UserProfileResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UserProfileResponse> result = response.body();
                    if (result.isSuccess() && result.getData() != null) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getCode(), result.getMessage());
                    }
                } else {
                    callback.onError(response.code(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UserProfileResponse>> call, Throwable t) {
                callback.onError(-1, t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    // ========== Callback Interfaces ==========

    public interface PersonalCenterCallback {
        void onSuccess(PersonalCenterResponse data);
        void onError(int code, String message);
    }

    /**
     * Shared by getCurrentUserProfile, bindReferrer and updateUserProfile, which all deliver a
     * UserProfileResponse.
     */
    public interface UserProfileCallback {
        void onSuccess(UserProfileResponse data);
        void onError(int code, String message);
    }
}
