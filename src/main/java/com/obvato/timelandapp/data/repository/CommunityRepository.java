/*
 * Wraps the community endpoints of ApiService so callers pass plain arguments and a
 * CommunityCallback instead of handling Retrofit calls themselves. Each public method builds a
 * request object where one is needed, enqueues the call, and routes the HTTP reply through
 * handleResponse. handleResponse turns the reply into onSuccess with the unwrapped data or onError
 * with a code and message. Transport failures skip handleResponse and go straight to onError with
 * code -1. One shared instance from getInstance holds a single ApiService fetched at construction
 * and no other state, so calls are independent and can be made in any order.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.CreateCommentRequest;
import com.obvato.timelandapp.data.remote.request.CreatePostRequest;
import com.obvato.timelandapp.data.remote.request.ReportPostRequest;
import com.obvato.timelandapp.data.remote.request.ShareRequest;
import com.obvato.timelandapp.data.remote.response.community.CommentLikeResponse;
import com.obvato.timelandapp.data.remote.response.community.CommentListResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityHomepageResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostListResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityUserProfileResponse;
import com.obvato.timelandapp.data.remote.response.community.CreateCommentResponse;
import com.obvato.timelandapp.data.remote.response.community.CreatePostResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowListResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowPostsResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowResponse;
import com.obvato.timelandapp.data.remote.response.community.HotTagsResponse;
import com.obvato.timelandapp.data.remote.response.community.LikeResponse;
import com.obvato.timelandapp.data.remote.response.community.ShareResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Community related API access.
 */
public class CommunityRepository {

    /**
     * Volatile so that a thread passing getInstance's first, unlocked check sees a fully
     * constructed object, including its apiService; without it the double-checked locking could
     * publish a partly built repository.
     */
    private static volatile CommunityRepository instance;
    /**
     * Assigned once in the constructor and never replaced; every request method in the class goes
     * through this one service.
     */
    private final ApiService apiService;

    /**
     * Private so getInstance is the only way in; the ApiService is looked up here once, when the
     * first instance is built.
     */
    private CommunityRepository() {
        apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * Result sink for every request: for each completed call one of the two methods runs,
     * onSuccess with the unwrapped payload or onError with a code and message.
     */
    public interface CommunityCallback<T> {
        /**
         * data is always null for the Void-typed calls deletePost, deleteComment and reportPost,
         * so callers treat the call itself as the signal of success.
         */
        void onSuccess(T data);
        /**
         * code is the server's own code from the body, the HTTP status for a non-2xx or empty
         * reply, or -1 when no response arrived at all.
         */
        void onError(int code, String message);
    }

    public static CommunityRepository getInstance() {
        // Fast path: once the instance exists, no lock is taken.
        if (instance == null) {
            synchronized (CommunityRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block; without this second
                // check two repositories could be built.
                if (instance == null) {
                    instance = new CommunityRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Get community post list.
     */
    public void getPosts(String category, String sort, int page, int pageSize,
                         String tag, CommunityCallback<CommunityPostListResponse> callback) {
        // The service call takes tag second and sort last, an order different from this method's
        // own parameters; both are Strings, so swapping them would still compile but send each
        // value in the other's place. enqueue returns at once and the outcome arrives later
        // through the anonymous Callback.
        apiService.getCommunityPosts(category, tag, page, pageSize, sort).enqueue(
            new Callback<ApiResponse<CommunityPostListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityPostListResponse>> call,
                                       Response<ApiResponse<CommunityPostListResponse>> response) {
                    // Reached for any HTTP reply, error statuses included; handleResponse decides
                    // between success and error.
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityPostListResponse>> call, Throwable t) {
                    // Called when no usable response exists, such as a network or conversion
                    // failure. Code -1 is used because no HTTP status is negative. The raw
                    // Throwable message is passed as is and can be null.
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get follow feed (posts from followed users).
     */
    public void getFollowPosts(int page, int pageSize,
                               CommunityCallback<FollowPostsResponse> callback) {
        // Only paging values are sent; nothing in this call names a user.
        apiService.getFollowPosts(page, pageSize).enqueue(
            new Callback<ApiResponse<FollowPostsResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<FollowPostsResponse>> call,
                                       Response<ApiResponse<FollowPostsResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<FollowPostsResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get my followers list.
     */
    public void getMyFollowers(int page, int pageSize, CommunityCallback<FollowListResponse> callback) {
        apiService.getMyFollowers(page, pageSize).enqueue(
            new Callback<ApiResponse<FollowListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<FollowListResponse>> call,
                                       Response<ApiResponse<FollowListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<FollowListResponse>> call, Throwable t) {
                    // Unlike most failure handlers in this class, this one goes through
                    // getErrorMessage, so the message handed to onError is never null.
                    callback.onError(-1, getErrorMessage(t));
                }
            });
    }

    /**
     * Get my following list.
     */
    public void getMyFollowing(int page, int pageSize, CommunityCallback<FollowListResponse> callback) {
        apiService.getMyFollowing(page, pageSize).enqueue(
            new Callback<ApiResponse<FollowListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<FollowListResponse>> call,
                                       Response<ApiResponse<FollowListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<FollowListResponse>> call, Throwable t) {
                    // Same non-null fallback message as getMyFollowers.
                    callback.onError(-1, getErrorMessage(t));
                }
            });
    }

    /**
     * Get my posts list.
     */
    public void getMyPosts(int page, int pageSize, CommunityCallback<CommunityPostListResponse> callback) {
        apiService.getMyPosts(page, pageSize).enqueue(
            new Callback<ApiResponse<CommunityPostListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityPostListResponse>> call,
                                       Response<ApiResponse<CommunityPostListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityPostListResponse>> call, Throwable t) {
                    // Same non-null fallback message as the follower lists; the other request
                    // methods pass t.getMessage() directly.
                    callback.onError(-1, getErrorMessage(t));
                }
            });
    }

    /**
     * Get post detail.
     */
    public void getPostDetail(long postId, CommunityCallback<CommunityPostResponse> callback) {
        apiService.getCommunityPostDetail(postId).enqueue(
            new Callback<ApiResponse<CommunityPostResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityPostResponse>> call,
                                       Response<ApiResponse<CommunityPostResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityPostResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Publish a new post.
     */
    public void createPost(CreatePostRequest request,
                           CommunityCallback<CreatePostResponse> callback) {
        apiService.createCommunityPost(request).enqueue(
            new Callback<ApiResponse<CreatePostResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CreatePostResponse>> call,
                                       Response<ApiResponse<CreatePostResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CreatePostResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Delete a post.
     */
    public void deletePost(long postId, CommunityCallback<Void> callback) {
        // On success the callback receives null, since the payload type is Void.
        apiService.deleteCommunityPost(postId).enqueue(
            new Callback<ApiResponse<Void>>() {
                @Override
                public void onResponse(Call<ApiResponse<Void>> call,
                                       Response<ApiResponse<Void>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Toggle like on a post.
     */
    public void toggleLike(long postId, CommunityCallback<LikeResponse> callback) {
        // No like state is stored in the repository; each call is sent as is, and the outcome is
        // known only from the LikeResponse given to onSuccess.
        apiService.togglePostLike(postId).enqueue(
            new Callback<ApiResponse<LikeResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<LikeResponse>> call,
                                       Response<ApiResponse<LikeResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<LikeResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get post comments.
     */
    public void getComments(long postId, int page, int pageSize, String sort,
                            CommunityCallback<CommentListResponse> callback) {
        // Arguments go to the service in the same order as this method's parameters.
        apiService.getPostComments(postId, page, pageSize, sort).enqueue(
            new Callback<ApiResponse<CommentListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommentListResponse>> call,
                                       Response<ApiResponse<CommentListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommentListResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Add a comment to a post.
     */
    public void createComment(long postId, String content, Long parentId,
                              CommunityCallback<CreateCommentResponse> callback) {
        // parentId is a boxed Long, so it may be null; it is copied into the request body
        // unchanged. postId travels as a separate service argument.
        CreateCommentRequest request = new CreateCommentRequest(content, parentId);
        apiService.createComment(postId, request).enqueue(
            new Callback<ApiResponse<CreateCommentResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CreateCommentResponse>> call,
                                       Response<ApiResponse<CreateCommentResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CreateCommentResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Delete a comment.
     */
    public void deleteComment(long postId, long commentId, CommunityCallback<Void> callback) {
        // Both ids are passed to the service, postId first; no request body is built for a delete.
        apiService.deleteComment(postId, commentId).enqueue(
            new Callback<ApiResponse<Void>>() {
                @Override
                public void onResponse(Call<ApiResponse<Void>> call,
                                       Response<ApiResponse<Void>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get hot tags.
     */
    public void getHotTags(String type, CommunityCallback<HotTagsResponse> callback) {
        apiService.getHotTags(type).enqueue(
            new Callback<ApiResponse<HotTagsResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<HotTagsResponse>> call,
                                       Response<ApiResponse<HotTagsResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<HotTagsResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Toggle follow on a user.
     */
    public void toggleFollow(long targetUserId, CommunityCallback<FollowResponse> callback) {
        // Like toggleLike, nothing is cached here, so the resulting follow state comes only from
        // the FollowResponse.
        apiService.toggleFollow(targetUserId).enqueue(
            new Callback<ApiResponse<FollowResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<FollowResponse>> call,
                                       Response<ApiResponse<FollowResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<FollowResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get community user profile.
     */
    public void getCommunityUserProfile(long userId, CommunityCallback<CommunityUserProfileResponse> callback) {
        apiService.getCommunityUserProfile(userId).enqueue(
            new Callback<ApiResponse<CommunityUserProfileResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityUserProfileResponse>> call,
                                       Response<ApiResponse<CommunityUserProfileResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityUserProfileResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Get a user's homepage.
     */
    public void getUserHomepage(long userId, int page, int pageSize,
                                CommunityCallback<CommunityHomepageResponse> callback) {
        apiService.getUserHomepage(userId, page, pageSize).enqueue(
            new Callback<ApiResponse<CommunityHomepageResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityHomepageResponse>> call,
                                       Response<ApiResponse<CommunityHomepageResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityHomepageResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Report a post.
     */
    public void reportPost(long postId, String reason, String description,
                           CommunityCallback<Void> callback) {
        // reason and description are wrapped in the request body object, while postId is passed
        // separately; neither string is checked here.
        ReportPostRequest request = new ReportPostRequest(reason, description);
        apiService.reportPost(postId, request).enqueue(
            new Callback<ApiResponse<Void>>() {
                @Override
                public void onResponse(Call<ApiResponse<Void>> call,
                                       Response<ApiResponse<Void>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Like a comment (toggle).
     */
    public void toggleCommentLike(long postId, long commentId,
                                  CommunityCallback<CommentLikeResponse> callback) {
        apiService.toggleCommentLike(postId, commentId).enqueue(
            new Callback<ApiResponse<CommentLikeResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommentLikeResponse>> call,
                                       Response<ApiResponse<CommentLikeResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommentLikeResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Search posts.
     */
    public void searchPosts(String keyword, String sort, int page, int pageSize,
                            CommunityCallback<CommunityPostListResponse> callback) {
        // Unlike getPosts, the arguments are passed in this method's own order.
        apiService.searchCommunityPosts(keyword, sort, page, pageSize).enqueue(
            new Callback<ApiResponse<CommunityPostListResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<CommunityPostListResponse>> call,
                                       Response<ApiResponse<CommunityPostListResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<CommunityPostListResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Share a post.
     */
    public void sharePost(long postId, String platform,
                          CommunityCallback<ShareResponse> callback) {
        // Only the platform string goes into the request body; it is not validated before sending.
        ShareRequest request = new ShareRequest(platform);
        apiService.sharePost(postId, request).enqueue(
            new Callback<ApiResponse<ShareResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<ShareResponse>> call,
                                       Response<ApiResponse<ShareResponse>> response) {
                    handleResponse(response, callback);
                }

                @Override
                public void onFailure(Call<ApiResponse<ShareResponse>> call, Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            });
    }

    /**
     * Handle response.
     */
    private <T> void handleResponse(Response<ApiResponse<T>> response,
                                    final CommunityCallback<T> callback) {
        // Two layers of checks: the HTTP reply must be 2xx with a parsed body, and then the body's
        // own isSuccess flag decides. For example, HTTP 500 gives onError(500, "Request failed");
        // HTTP 200 whose body reports failure with code 1001 gives onError(1001, body message);
        // HTTP 204 has a null body and gives onError(204, "Request failed").
        if (response.isSuccessful() && response.body() != null) {
            ApiResponse<T> body = response.body();
            if (body.isSuccess()) {
                callback.onSuccess(body.getData());
            } else {
                // The server's code and message are passed through without translation.
                callback.onError(body.getCode(), body.getMessage());
            }
        } else {
            // The error body the server may have sent is not read; only the status code is kept.
            callback.onError(response.code(), "Request failed");
        }
    }

    /**
     * Get error message from Throwable.
     */
    private String getErrorMessage(Throwable t) {
        // Throwable.getMessage can return null, for example for exceptions built without a
        // message; the fallback below keeps the result non-null.
        String message = t.getMessage();
        if (message != null) {
            return message;
        }
        return "Network error";
    }
}
