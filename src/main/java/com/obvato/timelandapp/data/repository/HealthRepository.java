/*
 * Keeps health profiles and check-in records in local DAOs and sends health questionnaire,
 * profile, assessment and AI-assessment requests to the server through one shared ApiService.
 * Local writes are queued on one single-thread executor, so inserts run off the caller's thread in
 * the order they were submitted. Local reads return the DAO's LiveData directly. Each remote
 * method enqueues an asynchronous Retrofit call and reports the outcome through HealthApiCallback:
 * onSuccess, onError with a server code, or onFailure with a plain message. The local and remote
 * paths share no state, and nothing here copies a remote result into the local store.
 */
package com.obvato.timelandapp.data.repository;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.local.dao.CheckinDao;
import com.obvato.timelandapp.data.local.dao.HealthProfileDao;
import com.obvato.timelandapp.data.model.CheckinRecord;
import com.obvato.timelandapp.data.model.HealthProfile;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.AiAssessmentRequest;
import com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest;
import com.obvato.timelandapp.data.remote.response.AiAssessmentHistoryResponse;
import com.obvato.timelandapp.data.remote.response.AiAssessmentResponse;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.HealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;
import com.obvato.timelandapp.data.remote.response.LatestHealthAssessmentResponse;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 健康数据仓库
 * 管理健康档案和打卡记录的本地存储与远程请求
 */
public class HealthRepository {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * repository to every thread that reads this field without taking the lock.
     */
    private static volatile HealthRepository instance;
    private final HealthProfileDao healthProfileDao;
    private final CheckinDao checkinDao;
    private final ApiService apiService;
    /**
     * One worker thread serialises every DAO insert from saveProfile and saveCheckin; nothing in
     * this class shuts it down, so it lives as long as the singleton.
     */
    private final ExecutorService executor;

    /**
     * Needs ObvaToApp.getInstance() to already return the application with its database. The
     * first getInstance call must therefore come after the application object exists.
     */
    private HealthRepository() {
        this.healthProfileDao = ObvaToApp.getInstance().getDatabase().healthProfileDao();
        this.checkinDao = ObvaToApp.getInstance().getDatabase().checkinDao();
        this.apiService = RetrofitClient.getInstance().getApiService();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static HealthRepository getInstance() {
        // The first null check skips the lock once the instance exists; the second check, inside
        // the lock, stops two threads that both saw null from each building a repository and its
        // own executor.
        if (instance == null) {
            synchronized (HealthRepository.class) {
                if (instance == null) {
                    instance = new HealthRepository();
                }
            }
        }
        return instance;
    }

    // ========== 本地操作 ==========

    /**
     * 保存健康档案
     */
    public void saveProfile(HealthProfile profile) {
        // Returns before the row is written and gives no completion signal, so a read made right
        // after this call may not see the new profile yet.
        executor.execute(() -> healthProfileDao.insert(profile));
    }

    /**
     * 获取最新健康档案
     */
    public LiveData<HealthProfile> getLatestProfile(String userId) {
        return healthProfileDao.getLatest(userId);
    }

    /**
     * 获取健康档案历史
     */
    public LiveData<List<HealthProfile>> getProfileHistory(String userId) {
        return healthProfileDao.getByUserId(userId);
    }

    /**
     * 获取最近若干条健康档案
     */
    public LiveData<List<HealthProfile>> getRecentProfiles(String userId, int limit) {
        // The limit goes to the DAO unchanged; zero or negative values are not checked here.
        return healthProfileDao.getRecent(userId, limit);
    }

    /**
     * 保存打卡记录
     */
    public void saveCheckin(CheckinRecord record) {
        // Uses the same executor as saveProfile, so profile and check-in inserts run one at a time
        // in the combined order of submission.
        executor.execute(() -> checkinDao.insert(record));
    }

    /**
     * 获取打卡记录
     */
    public LiveData<List<CheckinRecord>> getCheckinRecords(String userId) {
        return checkinDao.getByUserId(userId);
    }

    /**
     * 获取最新打卡记录
     */
    public LiveData<CheckinRecord> getLatestCheckin(String userId) {
        return checkinDao.getLatest(userId);
    }

    /**
     * 获取总打卡次数
     */
    public LiveData<Integer> getTotalCheckins(String userId) {
        return checkinDao.getTotalCount(userId);
    }

    // ========== 远程操作 ==========

    /**
     * 回调接口
     */
    public interface HealthApiCallback<T> {
        /**
         * Each request calls exactly one of these three methods, once; the repository methods
         * below never call onSuccess and then an error method for the same response.
         */
        void onSuccess(T data);
        /**
         * Receives either the envelope code from a 2xx body whose isSuccess is false, or the code
         * parsed from a non-2xx error body.
         */
        void onError(int code, String message);
        /**
         * Used when no server envelope is available; the message can be null because it may come
         * straight from Throwable.getMessage.
         */
        void onFailure(String message);
    }

    /**
     * 获取健康问卷列表
     */
    public void getHealthQuestions(final HealthApiCallback<List<HealthQuestionResponse>> callback) {
        apiService.getHealthQuestions().enqueue(new Callback<ApiResponse<List<HealthQuestionResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<HealthQuestionResponse>>> call,
                                 Response<ApiResponse<List<HealthQuestionResponse>>> response) {
                // Both checks are needed: a 2xx response with no body, such as a 204, falls to the
                // else branch, where Retrofit has no error body, so the caller gets onFailure with
                // "网络请求失败：204".
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<HealthQuestionResponse>> body = response.body();
                    // isSuccess is the application-level flag inside the envelope, separate from
                    // the HTTP status; an HTTP 200 carrying a failed envelope is reported through
                    // onError with the envelope's own code.
                    if (body.isSuccess()) {
                        // getData is passed through as is, so callers must handle null data even
                        // on success.
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    // For a non-2xx status, the server's JSON envelope is recovered from the error
                    // body when possible. For example, a 401 whose body parses gives onError with
                    // the parsed code and message. A 500 with an HTML page fails to parse, so the
                    // caller gets onFailure("网络请求失败：500").
                    ApiResponse<?> errResp = parseErrorBody(response);
                    if (errResp != null) {
                        callback.onError(errResp.getCode(), errResp.getMessage());
                    } else {
                        callback.onFailure("网络请求失败：" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<HealthQuestionResponse>>> call, Throwable t) {
                // Reached when no HTTP response arrives at all, such as on a timeout or a failed
                // connection.
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 提交健康问卷（传入 AnswerItem 对象列表）
     */
    public void submitHealthQuestionnaire(
            List<HealthQuestionnaireRequest.AnswerItem> answers,
            String gender, String birthDate, int age,
            int height, int weight,
            final HealthApiCallback<HealthProfileResponse> callback) {

        // Request fields are taken exactly as given; gender, birth date, age, height and weight
        // are not validated or cross-checked here.
        HealthQuestionnaireRequest request = new HealthQuestionnaireRequest(
                answers, gender, birthDate, age, height, weight);

        Call<ApiResponse<HealthProfileResponse>> call =
                apiService.submitHealthQuestionnaire(request);

        call.enqueue(new Callback<ApiResponse<HealthProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HealthProfileResponse>> call,
                                 Response<ApiResponse<HealthProfileResponse>> response) {
                // Same four-way mapping as getHealthQuestions: success, envelope error, parsed
                // error body, or bare HTTP failure.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HealthProfileResponse> body = response.body();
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
            public void onFailure(Call<ApiResponse<HealthProfileResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    private ApiResponse<?> parseErrorBody(Response<?> response) {
        // Returning null makes the caller fall back to onFailure with only the HTTP status code.
        if (response.errorBody() == null) return null;
        try {
            // string() reads and consumes the error stream, so this helper may run only once per
            // response; each caller calls it exactly once.
            String errorStr = response.errorBody().string();
            Gson gson = new Gson();
            // Parsed into the raw ApiResponse class, so only the code and message are meaningful
            // to the callers; any generic data field has no typed target. An empty body also
            // yields null from Gson.
            return gson.fromJson(errorStr, ApiResponse.class);
        } catch (Exception e) {
            // Any exception while reading the stream or parsing malformed JSON is swallowed and
            // turned into null, so callers report it as a plain network failure.
            return null;
        }
    }

    /**
     * 获取健康档案
     */
    public void getHealthProfile(final HealthApiCallback<HealthProfileResponse> callback) {
        // No user id is passed; the ApiService method alone decides which profile is returned.
        Call<ApiResponse<HealthProfileResponse>> call =
                apiService.getHealthProfile();

        call.enqueue(new Callback<ApiResponse<HealthProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<HealthProfileResponse>> call,
                                 Response<ApiResponse<HealthProfileResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<HealthProfileResponse> body = response.body();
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
            public void onFailure(Call<ApiResponse<HealthProfileResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取最新健康测评综合结果
     */
    public void getLatestHealthAssessment(String userId,
                                          final HealthApiCallback<LatestHealthAssessmentResponse> callback) {
        // userId is forwarded unchecked, so a null or empty value is sent as given.
        Call<ApiResponse<LatestHealthAssessmentResponse>> call =
                apiService.getLatestHealthAssessment(userId);
        call.enqueue(new Callback<ApiResponse<LatestHealthAssessmentResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<LatestHealthAssessmentResponse>> call,
                                   Response<ApiResponse<LatestHealthAssessmentResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<LatestHealthAssessmentResponse> body = response.body();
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
            public void onFailure(Call<ApiResponse<LatestHealthAssessmentResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }
/**
 * 提交AI问卷评估
 */
public void submitAiAssessment(
        AiAssessmentRequest request,
        final HealthApiCallback<AiAssessmentResponse> callback) {

    Call<ApiResponse<AiAssessmentResponse>> call =
            apiService.submitAiAssessment(request);

    call.enqueue(new Callback<ApiResponse<AiAssessmentResponse>>() {
        @Override
        public void onResponse(Call<ApiResponse<AiAssessmentResponse>> call,
                             Response<ApiResponse<AiAssessmentResponse>> response) {
            // A 2xx AI assessment is delivered only when the envelope also reports success;
            // otherwise the envelope code goes to onError.
            if (response.isSuccessful() && response.body() != null) {
                ApiResponse<AiAssessmentResponse> body = response.body();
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
        public void onFailure(Call<ApiResponse<AiAssessmentResponse>> call, Throwable t) {
            callback.onFailure(t.getMessage());
        }
    });
}
    /**
     * 删除AI评估结果
     */
    public void deleteAiAssessment(final HealthApiCallback<Integer> callback) {
        // The Integer payload is handed to onSuccess as received and may be null if the envelope
        // carries no data.
        Call<ApiResponse<Integer>> call =
                apiService.deleteAiAssessment();

        call.enqueue(new Callback<ApiResponse<Integer>>() {
            @Override
            public void onResponse(Call<ApiResponse<Integer>> call,
                                 Response<ApiResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<Integer> body = response.body();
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
            public void onFailure(Call<ApiResponse<Integer>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }
    /**
     * 获取AI评估历史记录
     */
    public void getAiAssessmentHistory(int page, int size,
                                      final HealthApiCallback<AiAssessmentHistoryResponse> callback) {
        // page and size go straight to the query; whether paging starts at 0 or 1 is decided by
        // the server, not here.
        Call<ApiResponse<AiAssessmentHistoryResponse>> call =
                apiService.getAiAssessmentHistory(page, size);

        call.enqueue(new Callback<ApiResponse<AiAssessmentHistoryResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AiAssessmentHistoryResponse>> call,
                                 Response<ApiResponse<AiAssessmentHistoryResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<AiAssessmentHistoryResponse> body = response.body();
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
            public void onFailure(Call<ApiResponse<AiAssessmentHistoryResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取详细健康档案
     */
    public void getDetailedHealthProfile(final HealthApiCallback<DetailedHealthProfileResponse> callback) {
        // Follows the same response mapping as the other remote calls, with
        // DetailedHealthProfileResponse as the typed payload.
        Call<ApiResponse<DetailedHealthProfileResponse>> call = apiService.getDetailedHealthProfile();
        call.enqueue(new Callback<ApiResponse<DetailedHealthProfileResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<DetailedHealthProfileResponse>> call,
                                   Response<ApiResponse<DetailedHealthProfileResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<DetailedHealthProfileResponse> body = response.body();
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
            public void onFailure(Call<ApiResponse<DetailedHealthProfileResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }
}
