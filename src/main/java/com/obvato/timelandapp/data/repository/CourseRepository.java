/*
 * Wraps the course endpoints of ApiService behind asynchronous methods that report through a
 * CourseCallback. Each method enqueues one Retrofit call. Replies pass through handleResponse,
 * which checks the HTTP status, a non-null body and the body's success flag before calling
 * onSuccess with the unwrapped data. Transport failures go directly to onError with code -1. One
 * lazily created instance holds a single ApiService and no other state, so calls are independent
 * and may run in any order.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.CourseProgressRequest;
import com.obvato.timelandapp.data.remote.response.course.CourseCategoryListResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseDetailResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseFavoriteResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseListResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseProgressResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseSyllabusResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseUpdateCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course-related data access via network.
 */
public class CourseRepository {

    /**
     * Volatile is needed for the double-checked locking in getInstance: it guarantees that a
     * thread seeing a non-null value also sees the finished constructor writes.
     */
    private static volatile CourseRepository instance;
    /**
     * Fetched once at construction and final, so every course request made through this repository
     * uses the same service object.
     */
    private final ApiService apiService;

    /**
     * Private so instances come only from getInstance.
     */
    private CourseRepository() {
        apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * Same two-method shape as the community callback but a separate type, so a callback written
     * for one repository cannot be passed to the other.
     */
    public interface CourseCallback<T> {
        void onSuccess(T data);
        /**
         * code is the body's code, the HTTP status, or -1 for a failed call; in the -1 case
         * message can be null, because every failure handler in this class passes t.getMessage()
         * directly.
         */
        void onError(int code, String message);
    }

    public static CourseRepository getInstance() {
        // Unlocked check first, so the common case of an existing instance costs no
        // synchronization.
        if (instance == null) {
            synchronized (CourseRepository.class) {
                // Re-checked inside the lock because another thread may have created the instance
                // while this one waited.
                if (instance == null) {
                    instance = new CourseRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Check for course updates.
     */
    public void checkUpdate(CourseCallback<CourseUpdateCheckResponse> callback) {
        // Takes no arguments; the result is delivered through the callback once the call
        // completes.
        apiService.checkCourseUpdate().enqueue(
            new Callback<ApiResponse<CourseUpdateCheckResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseUpdateCheckResponse>> call,
                                       Response<ApiResponse<CourseUpdateCheckResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseUpdateCheckResponse>> call, Throwable t) {
                    // -1 marks a call that produced no HTTP response at all, keeping it apart from
                    // real status codes.
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get course categories.
     */
    public void getCategories(CourseCallback<CourseCategoryListResponse> callback) {
        apiService.getCourseCategories().enqueue(
            new Callback<ApiResponse<CourseCategoryListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseCategoryListResponse>> call,
                                       Response<ApiResponse<CourseCategoryListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseCategoryListResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get course list.
     */
    public void getCourseList(String category, int page, int pageSize,
                              CourseCallback<CourseListResponse> callback) {
        // category, page and pageSize go to the service in the order they arrive, with no defaults
        // or checks applied here.
        apiService.getCourseList(category, page, pageSize).enqueue(
            new Callback<ApiResponse<CourseListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseListResponse>> call,
                                       Response<ApiResponse<CourseListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseListResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get featured course.
     */
    public void getFeaturedCourse(CourseCallback<CourseItemResponse> callback) {
        // Delivers a single CourseItemResponse rather than a list.
        apiService.getFeaturedCourse().enqueue(
            new Callback<ApiResponse<CourseItemResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseItemResponse>> call,
                                       Response<ApiResponse<CourseItemResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseItemResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get course detail.
     */
    public void getCourseDetail(long courseId,
                                CourseCallback<CourseDetailResponse> callback) {
        apiService.getCourseDetail(courseId).enqueue(
            new Callback<ApiResponse<CourseDetailResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseDetailResponse>> call,
                                       Response<ApiResponse<CourseDetailResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseDetailResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get course syllabus.
     */
    public void getCourseSyllabus(long courseId,
                                  CourseCallback<CourseSyllabusResponse> callback) {
        apiService.getCourseSyllabus(courseId).enqueue(
            new Callback<ApiResponse<CourseSyllabusResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseSyllabusResponse>> call,
                                       Response<ApiResponse<CourseSyllabusResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseSyllabusResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Submit course progress.
     */
    public void submitProgress(long courseId, long lessonId, int progressSeconds,
                               boolean completed,
                               CourseCallback<CourseProgressResponse> callback) {
        // lessonId, progressSeconds and completed are packed into the request body, while courseId
        // goes to the service call as its own argument; progressSeconds is not range-checked
        // before sending.
        CourseProgressRequest request = new CourseProgressRequest(lessonId, progressSeconds, completed);
        apiService.submitCourseProgress(courseId, request).enqueue(
            new Callback<ApiResponse<CourseProgressResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseProgressResponse>> call,
                                       Response<ApiResponse<CourseProgressResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseProgressResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get my courses.
     */
    public void getMyCourses(int page, int pageSize,
                             CourseCallback<CourseListResponse> callback) {
        // Returns the same CourseListResponse type as getCourseList, so one list handler can serve
        // both.
        apiService.getMyCourses(page, pageSize).enqueue(
            new Callback<ApiResponse<CourseListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseListResponse>> call,
                                       Response<ApiResponse<CourseListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseListResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Toggle course favorite.
     */
    public void toggleFavorite(long courseId,
                               CourseCallback<CourseFavoriteResponse> callback) {
        // No favorite state is kept here; the resulting state is known only from the
        // CourseFavoriteResponse passed to onSuccess.
        apiService.toggleCourseFavorite(courseId).enqueue(
            new Callback<ApiResponse<CourseFavoriteResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CourseFavoriteResponse>> call,
                                       Response<ApiResponse<CourseFavoriteResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CourseFavoriteResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Turns a completed Retrofit reply into exactly one callback call. For example, a 404 yields
     * onError(404, "Request failed"), while a 200 whose body reports failure yields the body's own
     * code and message.
     */
    private <T> void handleResponse(Response<ApiResponse<T>> response,
                                    final CourseCallback<T> callback) {
        // Both conditions are needed: Retrofit leaves body() null for non-2xx replies and for 204
        // or 205, so checking isSuccessful alone would let a null body reach isSuccess.
        if (response.isSuccessful() && response.body() != null) {
            ApiResponse<T> body = response.body();
            if (body.isSuccess()) {
                callback.onSuccess(body.getData());
            } else {
                // Server-side failure inside a normal HTTP reply; the body's code and message are
                // forwarded without translation.
                callback.onError(body.getCode(), body.getMessage());
            }
        } else {
            // Any error body the server sent is not read; only the HTTP status reaches the caller.
            callback.onError(response.code(), "Request failed");
        }
    }
}
