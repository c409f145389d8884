/*
 * Declares the Retrofit contract the app uses to reach its backend, one method per endpoint, with
 * Retrofit generating the implementation at runtime from the annotations. Each method returns a
 * Call that wraps ApiResponse around a payload type, so nothing goes out until the caller executes
 * or enqueues it, and every result is unwrapped through the same envelope. Each path is relative
 * with no leading slash, so it resolves under the base URL set where the interface is built. Query
 * parameters filter and page lists, Path parameters pick one record, and Body parameters carry
 * request objects that the configured converter serializes.
 */
package com.obvato.timelandapp.data.remote;

import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest;
import com.obvato.timelandapp.data.remote.request.AddToCartRequest;
import com.obvato.timelandapp.data.remote.request.AiAssessmentRequest;
import com.obvato.timelandapp.data.remote.request.BindReferrerRequest;
import com.obvato.timelandapp.data.remote.request.CancelOrderRequest;
import com.obvato.timelandapp.data.remote.request.CheckinSubmitRequest;
import com.obvato.timelandapp.data.remote.request.CourseProgressRequest;
import com.obvato.timelandapp.data.remote.request.CreateCommentRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderFromCartRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderRequest;
import com.obvato.timelandapp.data.remote.request.CreateOrderV2Request;
import com.obvato.timelandapp.data.remote.request.CreatePostRequest;
import com.obvato.timelandapp.data.remote.request.ForgetPasswordRequest;
import com.obvato.timelandapp.data.remote.request.GesturePasswordRequest;
import com.obvato.timelandapp.data.remote.request.GesturePasswordResetRequest;
import com.obvato.timelandapp.data.remote.request.HealthInsightSyncRequest;
import com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest;
import com.obvato.timelandapp.data.remote.request.HeartRateMonitoringRequest;
import com.obvato.timelandapp.data.remote.request.LoginPasswordRequest;
import com.obvato.timelandapp.data.remote.request.LoginSmsRequest;
import com.obvato.timelandapp.data.remote.request.MedicineBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineDoseLogSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.MedicineReminderBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineReminderRequest;
import com.obvato.timelandapp.data.remote.request.MedicineScanCreateRequest;
import com.obvato.timelandapp.data.remote.request.PalmBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.PalmDiagnosisCreateRequest;
import com.obvato.timelandapp.data.remote.request.PalmFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.PalmFollowupRequest;
import com.obvato.timelandapp.data.remote.request.PalmRecordCreateRequest;
import com.obvato.timelandapp.data.remote.request.RefreshTokenRequest;
import com.obvato.timelandapp.data.remote.request.RegisterRequest;
import com.obvato.timelandapp.data.remote.request.ReportBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.ReportCompareRequest;
import com.obvato.timelandapp.data.remote.request.ReportFollowupRequest;
import com.obvato.timelandapp.data.remote.request.ReportPostRequest;
import com.obvato.timelandapp.data.remote.request.ReportScanCreateRequest;
import com.obvato.timelandapp.data.remote.request.SaveAddressRequest;
import com.obvato.timelandapp.data.remote.request.SendSmsRequest;
import com.obvato.timelandapp.data.remote.request.ShareRequest;
import com.obvato.timelandapp.data.remote.request.SleepInferenceRequest;
import com.obvato.timelandapp.data.remote.request.SleepModelConfigFeedbackRequest;
import com.obvato.timelandapp.data.remote.request.SleepSubjectiveLabelRequest;
import com.obvato.timelandapp.data.remote.request.SubmitFeedbackRequest;
import com.obvato.timelandapp.data.remote.request.TongueBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.TongueDiagnosisCreateRequest;
import com.obvato.timelandapp.data.remote.request.TongueFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.TongueFollowupRequest;
import com.obvato.timelandapp.data.remote.request.TongueKnowledgeQaRequest;
import com.obvato.timelandapp.data.remote.request.TongueRecheckTaskCompleteRequest;
import com.obvato.timelandapp.data.remote.request.TongueReminderConfigRequest;
import com.obvato.timelandapp.data.remote.request.UpdateCartQuantityRequest;
import com.obvato.timelandapp.data.remote.request.UpdateCartSelectedRequest;
import com.obvato.timelandapp.data.remote.request.UpdateConstitutionNoteRequest;
import com.obvato.timelandapp.data.remote.request.UpdateProfileRequest;
import com.obvato.timelandapp.data.remote.response.AddCheckinItemsResponse;
import com.obvato.timelandapp.data.remote.response.AiAssessmentHistoryResponse;
import com.obvato.timelandapp.data.remote.response.AiAssessmentResponse;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;
import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.remote.response.BadgeResponse;
import com.obvato.timelandapp.data.remote.response.BadgeStatsResponse;
import com.obvato.timelandapp.data.remote.response.CaptchaResponse;
import com.obvato.timelandapp.data.remote.response.CheckinStatsResponse;
import com.obvato.timelandapp.data.remote.response.CheckinSubmitResponse;
import com.obvato.timelandapp.data.remote.response.CheckinTaskResponse;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.FeedbackResponse;
import com.obvato.timelandapp.data.remote.response.GesturePasswordActionResponse;
import com.obvato.timelandapp.data.remote.response.GesturePasswordStatusResponse;
import com.obvato.timelandapp.data.remote.response.GesturePasswordVerifyResponse;
import com.obvato.timelandapp.data.remote.response.HealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateRecordsResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateStatsResponse;
import com.obvato.timelandapp.data.remote.response.LatestHealthAssessmentResponse;
import com.obvato.timelandapp.data.remote.response.PersonalCenterResponse;
import com.obvato.timelandapp.data.remote.response.ResolutionRateResponse;
import com.obvato.timelandapp.data.remote.response.SleepInferenceResponse;
import com.obvato.timelandapp.data.remote.response.TaskGenerationStatusResponse;
import com.obvato.timelandapp.data.remote.response.TaskRegenerateResponse;
import com.obvato.timelandapp.data.remote.response.TongueDiagnosisHistoryResponse;
import com.obvato.timelandapp.data.remote.response.TongueDiagnosisRecordResponse;
import com.obvato.timelandapp.data.remote.response.TongueFollowupResponse;
import com.obvato.timelandapp.data.remote.response.TongueKnowledgeQaResponse;
import com.obvato.timelandapp.data.remote.response.TongueReminderConfigResponse;
import com.obvato.timelandapp.data.remote.response.TongueTrendStatsResponse;
import com.obvato.timelandapp.data.remote.response.UpdateConstitutionNoteResponse;
import com.obvato.timelandapp.data.remote.response.UploadTokenResponse;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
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
import com.obvato.timelandapp.data.remote.response.course.CourseCategoryListResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseDetailResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseFavoriteResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseListResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseProgressResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseSyllabusResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseUpdateCheckResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineDoseLogSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineFollowupSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineReminderBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineReminderResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineScanCreateResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineScanHistoryResponse;
import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumBenefitsResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumCardListResponse;
import com.obvato.timelandapp.data.remote.response.membership.PremiumDiscountResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmDeleteResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmDiagnosisHistoryResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmDiagnosisRecordResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmFollowupResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmFollowupSyncResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmRecordCreateResponse;
import com.obvato.timelandapp.data.remote.response.report.HealthInsightListResponse;
import com.obvato.timelandapp.data.remote.response.report.HealthInsightSyncResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportCompareResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportDeleteResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportFollowupResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportScanCreateResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportScanHistoryResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportTrendResponse;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartCountResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.remote.response.shop.CheckoutPreviewResponse;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleRequest;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleResponse;
import com.obvato.timelandapp.data.remote.response.shop.HotSearchResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderCreateResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderListResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderPaymentStatusResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderStatusCountsResponse;
import com.obvato.timelandapp.data.remote.response.shop.PaymentCreateResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductDetailResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.remote.response.shop.SearchHistoryResponse;
import com.obvato.timelandapp.data.remote.response.shop.SearchSuggestResponse;
import com.obvato.timelandapp.data.remote.response.shop.ShopInitResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepDetailResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepHistoryResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepModelConfigResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepSubjectiveLabelResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueFollowupSyncResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API服务接口
 */
public interface ApiService {

    // ==================== 认证相关 ====================

    /**
     * 获取图形验证码
     */
    @GET("api/v1/auth/captcha")
    Call<ApiResponse<CaptchaResponse>> getCaptcha();

    /**
     * App登录-发送验证码
     */
    @POST("api/v1/auth/app/send-sms")
    Call<ApiResponse<Void>> sendSms(@Body SendSmsRequest request);

    /**
     * App登录-手机号+验证码
     */
    @POST("api/v1/auth/app/login/sms")
    Call<ApiResponse<AuthResponse>> loginBySms(@Body LoginSmsRequest request);

    /**
     * App登录-手机号+密码
     */
    @POST("api/v1/auth/app/login/password")
    Call<ApiResponse<AuthResponse>> loginByPassword(@Body LoginPasswordRequest request);

    /**
     * App注册
     */
    @POST("api/v1/auth/app/register")
    Call<ApiResponse<AuthResponse>> register(@Body RegisterRequest request);

    /**
     * App忘记密码-重置密码
     */
    @POST("api/v1/auth/app/forget-password")
    Call<ApiResponse<Void>> forgetPassword(@Body ForgetPasswordRequest request);

    /**
     * 刷新令牌
     */
    @POST("api/v1/auth/refresh")
    Call<ApiResponse<AuthResponse>> refreshToken(@Body RefreshTokenRequest request);

    /**
     * 登出
     */
    @POST("api/v1/auth/logout")
    Call<ApiResponse<Void>> logout();

    // ==================== 签到相关 ====================

    /**
     * 提交签到
     */
    @POST("api/v1/checkin/submit")
    Call<ApiResponse<CheckinSubmitResponse>> submitCheckin(@Body CheckinSubmitRequest request);

    /**
     * 获取签到任务列表
     */
    @GET("api/v1/checkin/tasks")
    Call<ApiResponse<List<CheckinTaskResponse>>> getCheckinTasks();

    /**
     * 获取签到统计
     */
    @GET("api/v1/checkin/stats")
    Call<ApiResponse<CheckinStatsResponse>> getCheckinStats();

    /**
     * 添加签到任务项
     */
    @POST("api/v1/health/checkin-plan/add-items")
    Call<ApiResponse<AddCheckinItemsResponse>> addCheckinItems(@Body AddCheckinItemsRequest request);

    /**
     * 获取任务生成状态
     */
    @GET("api/v1/checkin/tasks/generation-status")
    Call<ApiResponse<TaskGenerationStatusResponse>> getTaskGenerationStatus();

    /**
     * 手动重新生成任务
     */
    @POST("api/v1/checkin/tasks/regenerate")
    Call<ApiResponse<List<TaskRegenerateResponse>>> regenerateCheckinTasks(@Query("type") String type);

    // ==================== 徽章相关 ====================

    /**
     * 获取当前用户徽章列表
     */
    @GET("api/v1/users/me/badges")
    Call<ApiResponse<List<BadgeResponse>>> getUserBadges();

    /**
     * 获取徽章统计
     */
    @GET("api/v1/users/me/badges/stats")
    Call<ApiResponse<BadgeStatsResponse>> getUserBadgeStats();

    /**
     * 获取最近获得的徽章
     */
    @GET("api/v1/users/me/badges/recent")
    Call<ApiResponse<List<BadgeResponse>>> getRecentBadges(@Query("limit") int limit);

    // ==================== 用户相关 ====================

    /**
     * 获取当前用户信息
     */
    @GET("api/v1/users/me")
    Call<ApiResponse<UserProfileResponse>> getCurrentUserProfile();

    /**
     * 更新用户资料
     */
    @PUT("api/v1/users/me")
    Call<ApiResponse<UserProfileResponse>> updateUserProfile(@Body UpdateProfileRequest request);

    /**
     * 获取个人中心数据
     */
    @GET("api/v1/users/me/personal-center")
    Call<ApiResponse<PersonalCenterResponse>> getPersonalCenter();

    /**
     * 获取健康档案
     */
    @GET("api/v1/health/profile")
    Call<ApiResponse<HealthProfileResponse>> getHealthProfile();

    /**
     * 获取详细健康档案
     */
    @GET("api/v1/health/profile/detailed")
    Call<ApiResponse<DetailedHealthProfileResponse>> getDetailedHealthProfile();

    /**
     * 更新辨体条目备注
     */
    @PATCH("api/v1/health/profile")
    Call<ApiResponse<UpdateConstitutionNoteResponse>> updateConstitutionNote(@Body UpdateConstitutionNoteRequest request);

    /**
     * 获取健康问卷模板
     */
    @GET("api/v1/health/questions")
    Call<ApiResponse<List<HealthQuestionResponse>>> getHealthQuestions();

    /**
     * 提交健康问卷
     */
    @POST("api/v1/health/questionnaire")
    Call<ApiResponse<HealthProfileResponse>> submitHealthQuestionnaire(@Body HealthQuestionnaireRequest request);

    // ==================== 手势密码相关 ====================

    /**
     * 获取手势密码状态
     */
    @GET("api/v1/users/me/gesture-password/status")
    Call<ApiResponse<GesturePasswordStatusResponse>> getGesturePasswordStatus();

    /**
     * 设置手势密码
     */
    @POST("api/v1/users/me/gesture-password")
    Call<ApiResponse<GesturePasswordActionResponse>> setGesturePassword(@Body GesturePasswordRequest request);

    /**
     * 校验手势密码
     */
    @POST("api/v1/users/me/gesture-password/verify")
    Call<ApiResponse<GesturePasswordVerifyResponse>> verifyGesturePassword(@Body GesturePasswordRequest request);

    /**
     * 关闭手势密码
     */
    @POST("api/v1/users/me/gesture-password/disable")
    Call<ApiResponse<GesturePasswordActionResponse>> disableGesturePassword();

    /**
     * 重置手势密码（带请求体的DELETE）
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/users/me/gesture-password")
    Call<ApiResponse<GesturePasswordActionResponse>> resetGesturePassword(@Body GesturePasswordResetRequest request);

    /**
     * 发送手势密码重置验证码
     */
    @POST("api/v1/users/me/gesture-password/send-code")
    Call<ApiResponse<Void>> sendGestureResetCode(@Query("phone") String phone);

    // ==================== 推荐绑定相关 ====================

    /**
     * 绑定上级推荐人
     */
    @PUT("api/v1/users/me/referrer")
    Call<ApiResponse<UserProfileResponse>> bindReferrer(@Body BindReferrerRequest request);

    // ==================== 文件上传相关 ====================

    /**
     * 获取上传凭证
     */
    @GET("api/v1/files/upload-token")
    Call<ApiResponse<UploadTokenResponse>> getUploadToken(@Query("category") String category);

    // ==================== AI测评与报告相关 ====================

    /**
     * 提交AI测评答卷
     */
    @POST("api/v1/health/ai-assessment")
    Call<ApiResponse<AiAssessmentResponse>> submitAiAssessment(@Body AiAssessmentRequest request);

    /**
     * 获取最新测评记录
     */
    @GET("api/v1/health/ai-assessment/latest")
    Call<ApiResponse<LatestHealthAssessmentResponse>> getLatestHealthAssessment(
            @Query("detail") String detail
    );

    /**
     * 获取AI测评历史记录
     */
    @GET("api/v1/health/ai-assessment/history")
    Call<ApiResponse<AiAssessmentHistoryResponse>> getAiAssessmentHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 删除AI诊断记录
     */
    @DELETE("api/v1/health/ai-assessment")
    Call<ApiResponse<Integer>> deleteAiAssessment();

    /**
     * 获取健康档案历史数据
     */
    @GET("api/health/history/{userId}")
    Call<ApiResponse<Object>> getHealthHistory(
            @Path("userId") String userId
    );

    /**
     * 获取月度报告
     */
    @GET("api/report/monthly")
    Call<ApiResponse<Object>> getMonthlyReport();

    /**
     * 获取年度报告
     */
    @GET("api/report/yearly")
    Call<ApiResponse<Object>> getYearlyReport();

    /**
     * 获取周度报告
     */
    @GET("api/report/weekly")
    Call<ApiResponse<Object>> getWeeklyReport();

    // ==================== 健康监测相关 ====================

    /**
     * 提交心率监测数据
     */
    @POST("api/v1/health/monitoring")
    Call<ApiResponse<HeartRateMonitoringResponse>> submitHeartRateMonitoring(@Body HeartRateMonitoringRequest request);

    /**
     * 获取最新心率监测记录
     */
    @GET("api/v1/health/monitoring/latest")
    Call<ApiResponse<HeartRateMonitoringResponse>> getLatestHeartRateRecord();

    /**
     * 分页查询心率监测记录
     */
    @GET("api/v1/health/monitoring/records")
    Call<ApiResponse<HeartRateRecordsResponse>> getHeartRateRecords(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 按时间范围查询心率监测记录
     */
    @GET("api/v1/health/monitoring/records/range")
    Call<ApiResponse<List<HeartRateMonitoringResponse>>> getHeartRateRecordsByRange(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * 获取心率统计数据
     */
    @GET("api/v1/health/monitoring/stats")
    Call<ApiResponse<HeartRateStatsResponse>> getHeartRateStats();

    // ==================== 商城相关 ====================

    /**
     * 获取商城首页配置
     */
    @GET("api/v1/shop/home/init")
    Call<ApiResponse<ShopInitResponse>> getShopInitData();

    /**
     * 获取商品列表（分页/筛选）
     */
    @GET("api/v1/shop/products")
    Call<ApiResponse<ProductListResponse>> getShopProducts(
            @Query("categoryId") String categoryId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 搜索商品（分页/筛选）
     */
    @GET("api/v1/shop/products")
    Call<ApiResponse<ProductListResponse>> searchShopProducts(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取商品详情
     */
    @GET("api/v1/shop/products/{id}")
    Call<ApiResponse<ProductDetailResponse>> getProductDetail(
            @retrofit2.http.Path("id") String productId
    );

    /**
     * 获取搜索建议
     */
    @GET("api/v1/shop/search/suggest")
    Call<ApiResponse<SearchSuggestResponse>> getSearchSuggestions(
            @Query("keyword") String keyword,
            @Query("limit") int limit
    );

    /**
     * 获取搜索历史
     */
    @GET("api/v1/shop/search/history")
    Call<ApiResponse<SearchHistoryResponse>> getSearchHistory(
            @Query("limit") int limit
    );

    /**
     * 获取热搜关键词
     */
    @GET("api/v1/shop/search/hot")
    Call<ApiResponse<HotSearchResponse>> getHotSearchKeywords();

    /**
     * 清空搜索历史
     */
    @DELETE("api/v1/shop/search/history")
    Call<ApiResponse<Void>> clearSearchHistory();

    /**
     * 获取收藏列表（分页）
     */
    @GET("api/v1/shop/favorites")
    Call<ApiResponse<ProductListResponse>> getFavoritesList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 收藏/取消收藏
     */
    @POST("api/v1/shop/favorites/toggle")
    Call<ApiResponse<FavoriteToggleResponse>> toggleFavorite(@Body FavoriteToggleRequest request);

    // ==================== 购物车、订单与支付 ====================

    @POST("api/v1/shop/cart")
    Call<ApiResponse<Void>> addToCart(@Body AddToCartRequest request);

    /**
     * Uses the same path that addToCart POSTs to, and Retrofit tells the two apart only by HTTP
     * verb. The whole cart is parsed into CartResponse.
     */
    @GET("api/v1/shop/cart")
    Call<ApiResponse<CartResponse>> getCart();

    /**
     * Returns only a count payload, so a caller that needs just the number does not have to fetch
     * and parse the full CartResponse from getCart.
     */
    @GET("api/v1/shop/cart/count")
    Call<ApiResponse<CartCountResponse>> getCartCount();

    /**
     * The result type is Void, so success shows only through the ApiResponse envelope. A caller
     * that needs the new line totals has to call getCart again.
     */
    @PUT("api/v1/shop/cart/quantity")
    Call<ApiResponse<Void>> updateCartQuantity(@Body UpdateCartQuantityRequest request);

    /**
     * Like updateCartQuantity, this returns no data. The new selection state has to be read back
     * through getCart or getCheckoutPreview.
     */
    @PUT("api/v1/shop/cart/selected")
    Call<ApiResponse<Void>> updateCartSelected(@Body UpdateCartSelectedRequest request);

    @PUT("api/v1/shop/cart/select-all")
    Call<ApiResponse<Void>> selectAllCart(@Query("selectAll") boolean selectAll);

    /**
     * All ids travel as one String query value, so the caller has to join them into that single
     * string. If the value is null, Retrofit drops the parameter and the DELETE goes out with no
     * ids at all.
     */
    @DELETE("api/v1/shop/cart")
    Call<ApiResponse<Void>> deleteCartItems(@Query("cartItemIds") String cartItemIds);

    /**
     * Takes no arguments. Which items count as invalid is decided entirely on the server side.
     */
    @DELETE("api/v1/shop/cart/invalid")
    Call<ApiResponse<Void>> clearInvalidCartItems();

    /**
     * Takes no item list, so the preview depends on the cart and selection state the server
     * already holds. Selection changes made through updateCartSelected or selectAllCart must
     * finish before this call to be reflected in it.
     */
    @GET("api/v1/shop/cart/checkout")
    Call<ApiResponse<CheckoutPreviewResponse>> getCheckoutPreview();

    /**
     * Builds an order from the server-held cart instead of an explicit item list. It returns the
     * same OrderResponse type as createOrder, so both results can be handled by one code path.
     */
    @POST("api/v1/orders/from-cart")
    Call<ApiResponse<OrderResponse>> createOrderFromCart(@Body CreateOrderFromCartRequest request);

    /**
     * Shares both verb and URL with createOrder. The two differ only in the request object sent
     * and in the type the response is parsed into, here OrderCreateResponse.
     */
    @POST("api/v1/orders")
    Call<ApiResponse<OrderCreateResponse>> createOrderV2(@Body CreateOrderV2Request request);

    /**
     * Posts to the same URL as createOrderV2. The method chosen decides only the body shape and
     * whether the reply is read as OrderResponse or OrderCreateResponse.
     */
    @POST("api/v1/orders")
    Call<ApiResponse<OrderResponse>> createOrder(@Body CreateOrderRequest request);

    /**
     * The status is a boxed Integer, so null leaves the query parameter out, while page and
     * pageSize are primitives and are always sent. Example: status null, page 1, pageSize 20 gives
     * api/v1/orders?page=1&pageSize=20.
     */
    @GET("api/v1/orders")
    Call<ApiResponse<OrderListResponse>> getOrderList(
            @Query("status") Integer status,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Takes no parameters. It fetches per-status counts as a single payload, separate from the
     * paged getOrderList.
     */
    @GET("api/v1/orders/status-counts")
    Call<ApiResponse<OrderStatusCountsResponse>> getOrderStatusCounts();

    /**
     * The numeric id is formatted into the path, so 42 becomes api/v1/orders/42. This is the same
     * id used by cancelOrder, confirmOrder, reorder and deleteOrder.
     */
    @GET("api/v1/orders/{orderId}")
    Call<ApiResponse<OrderResponse>> getOrderDetail(@retrofit2.http.Path("orderId") long orderId);

    /**
     * Keyed by the order number string rather than the numeric id, although it sits at the same
     * path position. Retrofit URL-encodes the value and rejects a null path value when it builds
     * the request.
     */
    @GET("api/v1/orders/{orderNo}/status")
    Call<ApiResponse<OrderPaymentStatusResponse>> getOrderPaymentStatus(
            @retrofit2.http.Path("orderNo") String orderNo
    );

    /**
     * Needs both the numeric id in the path and a CancelOrderRequest body. It returns the updated
     * order as OrderResponse.
     */
    @POST("api/v1/orders/{orderId}/cancel")
    Call<ApiResponse<OrderResponse>> cancelOrder(
            @retrofit2.http.Path("orderId") long orderId,
            @Body CancelOrderRequest request
    );

    /**
     * A POST with no body, so Retrofit sends an empty one. The confirmed order comes back as
     * OrderResponse.
     */
    @POST("api/v1/orders/{orderId}/confirm")
    Call<ApiResponse<OrderResponse>> confirmOrder(@retrofit2.http.Path("orderId") long orderId);

    /**
     * Acts on an existing order id and returns an OrderResponse, the same type the create calls
     * return.
     */
    @POST("api/v1/orders/{orderId}/reorder")
    Call<ApiResponse<OrderResponse>> reorder(@retrofit2.http.Path("orderId") long orderId);

    /**
     * Returns no data. Lists and counts shown to the user stay stale until getOrderList or
     * getOrderStatusCounts is called again.
     */
    @DELETE("api/v1/orders/{orderId}")
    Call<ApiResponse<Void>> deleteOrder(@retrofit2.http.Path("orderId") long orderId);

    /**
     * The order number goes in the query string rather than a body, so Retrofit sends this POST
     * with an empty body. It uses the same orderNo key as getOrderPaymentStatus, so a payment can
     * be created and its status read back with one value.
     */
    @POST("api/v1/payments/create")
    Call<ApiResponse<PaymentCreateResponse>> createPayment(@Query("orderNo") String orderNo);

    /**
     * Spells out java.util.List in full. This is the same type as the imported List used elsewhere
     * in the interface.
     */
    @GET("api/v1/addresses")
    Call<ApiResponse<java.util.List<AddressResponse>>> getAddressList();

    /**
     * Takes no id. The default is whichever address was last marked through setDefaultAddress on
     * the server.
     */
    @GET("api/v1/addresses/default")
    Call<ApiResponse<AddressResponse>> getDefaultAddress();

    /**
     * The numeric address id is placed into the path. It is the same id that updateAddress,
     * deleteAddress and setDefaultAddress take.
     */
    @GET("api/v1/addresses/{addressId}")
    Call<ApiResponse<AddressResponse>> getAddressDetail(@retrofit2.http.Path("addressId") long addressId);

    /**
     * Sends the same SaveAddressRequest type as updateAddress. The two differ only in verb and in
     * whether an id is in the path.
     */
    @POST("api/v1/addresses")
    Call<ApiResponse<AddressResponse>> createAddress(@Body SaveAddressRequest request);

    /**
     * The path id picks the record, and the body carries the new fields. The updated address is
     * returned as AddressResponse.
     */
    @PUT("api/v1/addresses/{addressId}")
    Call<ApiResponse<AddressResponse>> updateAddress(
            @retrofit2.http.Path("addressId") long addressId,
            @Body SaveAddressRequest request
    );

    /**
     * Returns no data. A caller holding the address list or the default address has to fetch them
     * again after this call.
     */
    @DELETE("api/v1/addresses/{addressId}")
    Call<ApiResponse<Void>> deleteAddress(@retrofit2.http.Path("addressId") long addressId);

    /**
     * A PUT with no body, so Retrofit sends an empty body. The result is Void, so the new default
     * has to be read back through getDefaultAddress or getAddressList.
     */
    @PUT("api/v1/addresses/{addressId}/default")
    Call<ApiResponse<Void>> setDefaultAddress(@retrofit2.http.Path("addressId") long addressId);

    // ==================== 会员相关 ====================

    /**
     * 获取会员信息
     */
    @GET("api/v1/users/membership/me")
    Call<ApiResponse<MembershipResponse>> getMembership();

    /**
     * 激活会员
     */
    @POST("api/v1/users/membership/activate")
    Call<ApiResponse<MembershipResponse>> activateMembership();

    // ==================== 舌诊辅助相关 ====================

    /**
     * 获取舌诊提醒配置
     */
    @GET("api/v1/health/tongue/reminder")
    Call<ApiResponse<TongueReminderConfigResponse>> getTongueReminderConfig();

    /**
     * 获取舌诊趋势统计
     */
    @GET("api/v1/health/tongue/trends")
    Call<ApiResponse<TongueTrendStatsResponse>> getTongueTrendStats(@Query("days") int days);

    /**
     * 更新舌诊提醒配置
     */
    @PUT("api/v1/health/tongue/reminder")
    Call<ApiResponse<TongueReminderConfigResponse>> updateTongueReminderConfig(@Body TongueReminderConfigRequest request);

    // ==================== 睡眠相关 ====================

    @GET("api/v1/sleep/history")
    Call<ApiResponse<SleepHistoryResponse>> getSleepHistory(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The sleep id is a String path value. Retrofit URL-encodes it and rejects null when building
     * the request.
     */
    @GET("api/v1/sleep/detail/{id}")
    Call<ApiResponse<SleepDetailResponse>> getSleepDetail(@retrofit2.http.Path("id") String sleepId);

    /**
     * Sends a SleepInferenceRequest and parses the reply into SleepInferenceResponse.
     */
    @POST("api/v1/sleep/inference")
    Call<ApiResponse<SleepInferenceResponse>> submitSleepInference(@Body SleepInferenceRequest request);

    /**
     * Uses the same request and response types as submitSleepInference, and only the path differs.
     * One built request object can therefore be sent to either endpoint.
     */
    @POST("api/v1/sleep/upload")
    Call<ApiResponse<SleepInferenceResponse>> uploadSleepSession(@Body SleepInferenceRequest request);

    /**
     * Posts a subjective label body and returns the stored label as SleepSubjectiveLabelResponse.
     */
    @POST("api/v1/sleep/subjective-label")
    Call<ApiResponse<SleepSubjectiveLabelResponse>> submitSleepSubjectiveLabel(@Body SleepSubjectiveLabelRequest request);

    /**
     * Has no body and a Void result. The call only places the request, and no exported data comes
     * back in this response.
     */
    @POST("api/v1/sleep/data-export")
    Call<ApiResponse<Void>> requestSleepDataExport();

    /**
     * Like requestSleepDataExport, this has no body and returns nothing but the envelope's
     * outcome.
     */
    @POST("api/v1/sleep/data-delete")
    Call<ApiResponse<Void>> requestSleepDataDelete();

    /**
     * Takes no parameters and returns the model configuration as SleepModelConfigResponse.
     */
    @GET("api/v1/sleep/model-config")
    Call<ApiResponse<SleepModelConfigResponse>> getSleepModelConfig();

    /**
     * Sends feedback about the model configuration. The Void result means only the envelope tells
     * the caller whether it was accepted.
     */
    @POST("api/v1/sleep/model-config/feedback")
    Call<ApiResponse<Void>> submitSleepModelConfigFeedback(@Body SleepModelConfigFeedbackRequest request);

    // ==================== 课程相关 ====================

    /**
     * 获取课程列表
     */
    @GET("api/v1/course/list")
    Call<ApiResponse<CourseListResponse>> getCourseList(
            @Query("categoryId") String categoryId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取课程详情
     */
    @GET("api/v1/course/{courseId}")
    Call<ApiResponse<CourseDetailResponse>> getCourseDetail(@retrofit2.http.Path("courseId") long courseId);

    /**
     * 获取课程目录
     */
    @GET("api/v1/course/{courseId}/syllabus")
    Call<ApiResponse<CourseSyllabusResponse>> getCourseSyllabus(@retrofit2.http.Path("courseId") long courseId);

    /**
     * 提交课程学习进度
     */
    @POST("api/v1/course/{courseId}/progress")
    Call<ApiResponse<CourseProgressResponse>> submitCourseProgress(
            @retrofit2.http.Path("courseId") long courseId,
            @Body CourseProgressRequest request
    );

    /**
     * 获取我的课程
     */
    @GET("api/v1/course/my")
    Call<ApiResponse<CourseListResponse>> getMyCourses(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取精选课程
     */
    @GET("api/v1/course/featured")
    Call<ApiResponse<CourseItemResponse>> getFeaturedCourse();

    /**
     * 课程收藏/取消收藏
     */
    @POST("api/v1/course/{courseId}/favorite")
    Call<ApiResponse<CourseFavoriteResponse>> toggleCourseFavorite(@retrofit2.http.Path("courseId") long courseId);

    /**
     * 检查课程更新
     */
    @GET("api/v1/course/update-check")
    Call<ApiResponse<CourseUpdateCheckResponse>> checkCourseUpdate();

    /**
     * 获取课程分类列表
     */
    @GET("api/v1/course/categories")
    Call<ApiResponse<CourseCategoryListResponse>> getCourseCategories();

    // ==================== 买药扫码与用药提醒 ====================

    @POST("api/v1/health/medicine-scan/records")
    Call<ApiResponse<MedicineScanCreateResponse>> createMedicineScanRecord(
            @Body MedicineScanCreateRequest request
    );

    /**
     * Returns MedicineScanCreateResponse, the same type createMedicineScanRecord returns. A
     * single-record detail fetch and a create reply can therefore share one parsing path.
     */
    @GET("api/v1/health/medicine-scan/records/{recordId}")
    Call<ApiResponse<MedicineScanCreateResponse>> getMedicineScanRecordDetail(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * Paged list of scan records. Both page and pageSize are primitives, so they are always sent.
     */
    @GET("api/v1/health/medicine-scan/records")
    Call<ApiResponse<MedicineScanHistoryResponse>> getMedicineScanHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * The record id is a String path value. The reply type MedicineDeleteResponse is shared with
     * deleteMedicineReminder.
     */
    @DELETE("api/v1/health/medicine-scan/records/{recordId}")
    Call<ApiResponse<MedicineDeleteResponse>> deleteMedicineScanRecord(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * Sends many scan records in one MedicineBatchSyncRequest rather than one call per record.
     */
    @POST("api/v1/health/medicine-scan/records/batch-sync")
    Call<ApiResponse<MedicineBatchSyncResponse>> batchSyncMedicineRecords(
            @Body MedicineBatchSyncRequest request
    );

    /**
     * Batch counterpart of createMedicineReminder, posting many reminders in one request object.
     */
    @POST("api/v1/health/medicine-scan/reminders/batch-sync")
    Call<ApiResponse<MedicineReminderBatchSyncResponse>> batchSyncMedicineReminders(
            @Body MedicineReminderBatchSyncRequest request
    );

    /**
     * Creates a single reminder and returns it as MedicineReminderResponse.
     */
    @POST("api/v1/health/medicine-scan/reminders")
    Call<ApiResponse<MedicineReminderResponse>> createMedicineReminder(
            @Body MedicineReminderRequest request
    );

    /**
     * Unlike the other calls here, the payload is a list of the model class MedicineReminderConfig
     * rather than a response wrapper type. It is parsed straight into local model objects.
     */
    @GET("api/v1/health/medicine-scan/reminders")
    Call<ApiResponse<List<MedicineReminderConfig>>> getMedicineReminders();

    /**
     * Removes one reminder by its String id and reuses MedicineDeleteResponse, the type returned
     * by deleteMedicineScanRecord.
     */
    @DELETE("api/v1/health/medicine-scan/reminders/{reminderId}")
    Call<ApiResponse<MedicineDeleteResponse>> deleteMedicineReminder(
            @retrofit2.http.Path("reminderId") String reminderId
    );

    /**
     * Dose logs go up only as a batch. No single-log endpoint is declared in this interface.
     */
    @POST("api/v1/health/medicine-scan/dose-logs/batch-sync")
    Call<ApiResponse<MedicineDoseLogSyncResponse>> batchSyncMedicineDoseLogs(
            @Body MedicineDoseLogSyncRequest request
    );

    /**
     * POSTs a batch of follow-ups to one record's followups path. getMedicineFollowupHistory uses
     * the same path with GET.
     */
    @POST("api/v1/health/medicine-scan/records/{recordId}/followups")
    Call<ApiResponse<MedicineFollowupSyncResponse>> syncMedicineFollowups(
            @retrofit2.http.Path("recordId") String recordId,
            @Body MedicineFollowupBatchRequest request
    );

    /**
     * GET on the same followups path that syncMedicineFollowups POSTs to. It returns that record's
     * follow-up history.
     */
    @GET("api/v1/health/medicine-scan/records/{recordId}/followups")
    Call<ApiResponse<MedicineFollowupHistoryResponse>> getMedicineFollowupHistory(
            @retrofit2.http.Path("recordId") String recordId
    );

    // ==================== 掌纹提示相关 ====================

    @POST("api/v1/health/palm-diagnosis/records")
    Call<ApiResponse<PalmRecordCreateResponse>> createPalmRecord(@Body PalmRecordCreateRequest request);

    /**
     * Posts to the palm-diagnosis root rather than to /records as createPalmRecord does. The
     * request type and the reply type also differ from createPalmRecord.
     */
    @POST("api/v1/health/palm-diagnosis")
    Call<ApiResponse<PalmDiagnosisRecordResponse>> createPalmDiagnosisRecord(
            @Body PalmDiagnosisCreateRequest request
    );

    /**
     * Fetches a record under /records, yet returns PalmDiagnosisRecordResponse, the same type
     * getPalmDiagnosisRecordDetail gets from palm-diagnosis/{recordId}.
     */
    @GET("api/v1/health/palm-diagnosis/records/{recordId}")
    Call<ApiResponse<PalmDiagnosisRecordResponse>> getPalmRecordDetail(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * handSide is a String, so null leaves it out of the query and the request carries no hand
     * filter. page and pageSize are always sent.
     */
    @GET("api/v1/health/palm-diagnosis/records")
    Call<ApiResponse<PalmDiagnosisHistoryResponse>> getPalmRecordHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("handSide") String handSide
    );

    /**
     * Reads a record from the palm-diagnosis/{recordId} path instead of /records/{recordId}, and
     * parses it into the same type as getPalmRecordDetail.
     */
    @GET("api/v1/health/palm-diagnosis/{recordId}")
    Call<ApiResponse<PalmDiagnosisRecordResponse>> getPalmDiagnosisRecordDetail(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * Paged history under palm-diagnosis/history, with no handSide filter. Only
     * getPalmRecordHistory takes one.
     */
    @GET("api/v1/health/palm-diagnosis/history")
    Call<ApiResponse<PalmDiagnosisHistoryResponse>> getPalmDiagnosisHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Deletes through the /records path and returns PalmDeleteResponse.
     */
    @DELETE("api/v1/health/palm-diagnosis/records/{recordId}")
    Call<ApiResponse<PalmDeleteResponse>> deletePalmRecord(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * Sends a single follow-up to the singular followup path under palm-diagnosis/{recordId}.
     * syncPalmFollowups sends batches to /records/{recordId}/followups.
     */
    @POST("api/v1/health/palm-diagnosis/{recordId}/followup")
    Call<ApiResponse<PalmFollowupResponse>> createPalmDiagnosisFollowup(
            @retrofit2.http.Path("recordId") String recordId,
            @Body PalmFollowupRequest request
    );

    /**
     * Batch follow-up upload for one record. It shares its path with getPalmFollowupHistory and
     * differs only in verb.
     */
    @POST("api/v1/health/palm-diagnosis/records/{recordId}/followups")
    Call<ApiResponse<PalmFollowupSyncResponse>> syncPalmFollowups(
            @retrofit2.http.Path("recordId") String recordId,
            @Body PalmFollowupBatchRequest request
    );

    /**
     * GET counterpart of syncPalmFollowups on the same path, returning that record's follow-up
     * history.
     */
    @GET("api/v1/health/palm-diagnosis/records/{recordId}/followups")
    Call<ApiResponse<PalmFollowupHistoryResponse>> getPalmFollowupHistory(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * Posts many palm records in one PalmBatchSyncRequest and returns PalmBatchSyncResponse.
     */
    @POST("api/v1/health/palm-diagnosis/records/batch-sync")
    Call<ApiResponse<PalmBatchSyncResponse>> batchSyncPalmRecords(
            @Body PalmBatchSyncRequest request
    );

    // ==================== 舌诊助手相关 ====================

    /**
     * 上传舌象记录
     */
    @POST("api/v1/health/tongue/records")
    Call<ApiResponse<TongueDiagnosisRecordResponse>> createTongueDiagnosisRecord(
            @Body TongueDiagnosisCreateRequest request
    );

    /**
     * 获取单条舌诊记录详情
     */
    @GET("api/v1/health/tongue/records/{recordId}")
    Call<ApiResponse<TongueDiagnosisRecordResponse>> getTongueDiagnosisRecordDetail(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * 获取历史舌象记录列表
     */
    @GET("api/v1/health/tongue/records")
    Call<ApiResponse<TongueDiagnosisHistoryResponse>> getTongueDiagnosisHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 提交舌诊追问回答
     */
    @POST("api/v1/health/tongue/records/{recordId}/followups")
    Call<ApiResponse<TongueFollowupResponse>> createTongueFollowupAnswer(
            @retrofit2.http.Path("recordId") String recordId,
            @Body TongueFollowupRequest request
    );

    /**
     * 批量同步舌诊记录
     */
    @POST("api/v1/health/tongue/records/batch-sync")
    Call<ApiResponse<TongueBatchSyncResponse>> batchSyncTongueRecords(
            @Body TongueBatchSyncRequest request
    );

    /**
     * 批量同步舌诊追问记录
     */
    @POST("api/v1/health/tongue/records/{recordId}/followups/batch-sync")
    Call<ApiResponse<TongueFollowupSyncResponse>> syncTongueFollowups(
            @retrofit2.http.Path("recordId") String recordId,
            @Body TongueFollowupBatchRequest request
    );

    /**
     * 获取舌诊追问历史
     */
    @GET("api/v1/health/tongue/records/{recordId}/followups/history")
    Call<ApiResponse<TongueFollowupHistoryResponse>> getTongueFollowupHistory(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * 舌诊知识问答
     */
    @POST("api/v1/health/tongue/knowledge/qa")
    Call<ApiResponse<TongueKnowledgeQaResponse>> askTongueKnowledge(
            @Body TongueKnowledgeQaRequest request
    );

    /**
     * 标记复测任务完成
     */
    @POST("api/v1/health/tongue/recheck-tasks/complete")
    Call<ApiResponse<Object>> completeTongueRecheckTask(
            @Body TongueRecheckTaskCompleteRequest request
    );

    // ==================== 报告扫描相关 ====================

    /**
     * 提交报告解析结果
     */
    @POST("api/v1/health/report-scan/records")
    Call<ApiResponse<ReportScanCreateResponse>> createReportScanRecord(
            @Body ReportScanCreateRequest request
    );

    /**
     * 获取已解析的报告记录详情
     */
    @GET("api/v1/health/report-scan/records/{recordId}")
    Call<ApiResponse<ReportScanCreateResponse>> getReportScanRecordDetail(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * 获取解析报告历史列表
     */
    @GET("api/v1/health/report-scan/records")
    Call<ApiResponse<ReportScanHistoryResponse>> getReportScanHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 删除指定的报告解析记录
     */
    @DELETE("api/v1/health/report-scan/records/{recordId}")
    Call<ApiResponse<ReportDeleteResponse>> deleteReportScanRecord(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * 对比报告识别出的数据
     */
    @POST("api/v1/health/report-scan/compare")
    Call<ApiResponse<ReportCompareResponse>> compareReportScanRecords(
            @Body ReportCompareRequest request
    );

    /**
     * 生成报告追问记录
     */
    @POST("api/v1/health/report-scan/records/{recordId}/followups")
    Call<ApiResponse<ReportFollowupResponse>> createReportScanFollowup(
            @retrofit2.http.Path("recordId") String recordId,
            @Body ReportFollowupRequest request
    );

    /**
     * 拉取追问历史
     */
    @GET("api/v1/health/report-scan/records/{recordId}/followups")
    Call<ApiResponse<ReportFollowupHistoryResponse>> getReportFollowupHistory(
            @retrofit2.http.Path("recordId") String recordId
    );

    /**
     * 批量同步报告记录
     */
    @POST("api/v1/health/report-scan/records/batch-sync")
    Call<ApiResponse<ReportBatchSyncResponse>> batchSyncReportRecords(
            @Body ReportBatchSyncRequest request
    );

    /**
     * 获取体检指标趋势
     */
    @GET("api/v1/health/report-scan/trends")
    Call<ApiResponse<ReportTrendResponse>> getReportScanTrends(
            @Query("metricName") String metricName,
            @Query("days") int days
    );

    /**
     * 同步健康洞察
     */
    @POST("api/v1/health/report-scan/health-insights/sync")
    Call<ApiResponse<HealthInsightSyncResponse>> syncHealthInsights(
            @Body HealthInsightSyncRequest request
    );

    /**
     * 获取健康洞察列表
     */
    @GET("api/v1/health/report-scan/health-insights")
    Call<ApiResponse<HealthInsightListResponse>> getHealthInsights(
            @Query("status") String status
    );

    // ==================== 会员权益相关 ====================

    /**
     * 获取我的权益列表
     */
    @GET("api/v1/users/premium-cards/my")
    Call<ApiResponse<PremiumCardListResponse>> getMyPremiumCards();

    /**
     * 获取权益折扣
     */
    @GET("api/v1/users/premium-cards/discount")
    Call<ApiResponse<PremiumDiscountResponse>> getPremiumDiscount();

    /**
     * 获取权益享受情况
     */
    @GET("api/v1/users/premium-cards/benefits")
    Call<ApiResponse<PremiumBenefitsResponse>> getPremiumBenefits();

    // ==================== 反馈相关 ====================

    /**
     * 提交反馈
     */
    @POST("api/v1/users/feedback")
    Call<ApiResponse<FeedbackResponse>> submitFeedback(@Body SubmitFeedbackRequest request);

    /**
     * 获取用户反馈列表（分页）
     */
    @GET("api/v1/users/feedback/my")
    Call<ApiResponse<List<FeedbackResponse>>> getMyFeedback(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    // ==================== 反馈质量看板相关 ====================

    /**
     * 反馈解决率
     */
    @GET("api/v1/users/feedback/admin/resolution-rate")
    Call<ApiResponse<ResolutionRateResponse>> getResolutionRate();

    // ==================== 版本检测 ====================

    @GET("api/v1/app/version/check")
    Call<ApiResponse<AppVersionCheckResponse>> checkAppVersion(
            @Query("platform") String platform,
            @Query("versionCode") int versionCode
    );

    // ==================== 社区 ====================

    @GET("api/v1/community/posts")
    Call<ApiResponse<CommunityPostListResponse>> getCommunityPosts(
            @Query("zone") String zone,
            @Query("tag") String tag,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("sortBy") String sortBy
    );

    /**
     * The numeric post id is formatted into the path, so 7 becomes api/v1/community/posts/7.
     */
    @GET("api/v1/community/posts/{postId}")
    Call<ApiResponse<CommunityPostResponse>> getCommunityPostDetail(
            @retrofit2.http.Path("postId") long postId
    );

    /**
     * POSTs to the same path that getCommunityPosts reads with GET. The reply is
     * CreatePostResponse rather than the full post.
     */
    @POST("api/v1/community/posts")
    Call<ApiResponse<CreatePostResponse>> createCommunityPost(@Body CreatePostRequest request);

    /**
     * A POST with no body, so Retrofit sends an empty one. The same call covers both liking and
     * unliking, so the caller should read the outcome from LikeResponse rather than assume it.
     */
    @POST("api/v1/community/posts/{postId}/like")
    Call<ApiResponse<LikeResponse>> togglePostLike(@retrofit2.http.Path("postId") long postId);

    /**
     * Paged comments for one post. sortBy is a String, so null drops it from the query, while page
     * and pageSize are always sent.
     */
    @GET("api/v1/community/posts/{postId}/comments")
    Call<ApiResponse<CommentListResponse>> getPostComments(
            @retrofit2.http.Path("postId") long postId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("sortBy") String sortBy
    );

    /**
     * Needs both the post id and the comment id in the path. Retrofit rejects the request if
     * either placeholder has no matching argument.
     */
    @POST("api/v1/community/posts/{postId}/comments/{commentId}/like")
    Call<ApiResponse<CommentLikeResponse>> toggleCommentLike(
            @retrofit2.http.Path("postId") long postId,
            @retrofit2.http.Path("commentId") long commentId
    );

    /**
     * Carries the post id in the path and the comment content in the body, and returns
     * CreateCommentResponse.
     */
    @POST("api/v1/community/posts/{postId}/comments")
    Call<ApiResponse<CreateCommentResponse>> createComment(
            @retrofit2.http.Path("postId") long postId,
            @Body CreateCommentRequest request
    );

    /**
     * Returns only the envelope. Any list already showing the post has to be reloaded or edited
     * locally by the caller.
     */
    @DELETE("api/v1/community/posts/{postId}")
    Call<ApiResponse<Void>> deleteCommunityPost(@retrofit2.http.Path("postId") long postId);

    /**
     * Uses the same two path placeholders as toggleCommentLike, under the post's comments path,
     * with DELETE instead of POST.
     */
    @DELETE("api/v1/community/posts/{postId}/comments/{commentId}")
    Call<ApiResponse<Void>> deleteComment(
            @retrofit2.http.Path("postId") long postId,
            @retrofit2.http.Path("commentId") long commentId
    );

    /**
     * zone is a String, so passing null sends the request with no zone parameter.
     */
    @GET("api/v1/community/tags/hot")
    Call<ApiResponse<HotTagsResponse>> getHotTags(@Query("zone") String zone);

    /**
     * Returns the same CommunityPostListResponse as getCommunityPosts and getMyPosts, so search
     * results can reuse the feed's list handling. Null keyword or zone values are left out of the
     * query.
     */
    @GET("api/v1/community/search")
    Call<ApiResponse<CommunityPostListResponse>> searchCommunityPosts(
            @Query("keyword") String keyword,
            @Query("zone") String zone,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Fetches a community profile by numeric user id. getUserHomepage adds paging to the same kind
     * of lookup under a different path.
     */
    @GET("api/v1/community/users/{userId}/profile")
    Call<ApiResponse<CommunityUserProfileResponse>> getCommunityUserProfile(
            @retrofit2.http.Path("userId") long userId
    );

    /**
     * Needs the post id in the path and a ShareRequest body, and returns ShareResponse.
     */
    @POST("api/v1/community/posts/{postId}/share")
    Call<ApiResponse<ShareResponse>> sharePost(
            @retrofit2.http.Path("postId") long postId,
            @Body ShareRequest request
    );

    /**
     * Returns the current user's posts in the same list type as the public feed. The user is not
     * passed in, so it is determined server-side.
     */
    @GET("api/v1/community/my/posts")
    Call<ApiResponse<CommunityPostListResponse>> getMyPosts(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Paged feed of followed users' posts. It returns FollowPostsResponse rather than
     * CommunityPostListResponse.
     */
    @GET("api/v1/community/follow/posts")
    Call<ApiResponse<FollowPostsResponse>> getFollowPosts(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Follow and unfollow share this single body-less POST. The resulting state comes back in
     * FollowResponse.
     */
    @POST("api/v1/community/follow/{userId}")
    Call<ApiResponse<FollowResponse>> toggleFollow(
            @retrofit2.http.Path("userId") long userId
    );

    /**
     * Paged follower list, parsed into the same FollowListResponse type as getMyFollowing.
     */
    @GET("api/v1/community/my/followers")
    Call<ApiResponse<FollowListResponse>> getMyFollowers(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Mirrors getMyFollowers with the following path. Both page values are always sent.
     */
    @GET("api/v1/community/my/following")
    Call<ApiResponse<FollowListResponse>> getMyFollowing(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Sends a ReportPostRequest for one post. The Void result means only the envelope reports
     * whether it was accepted.
     */
    @POST("api/v1/community/posts/{postId}/report")
    Call<ApiResponse<Void>> reportPost(
            @retrofit2.http.Path("postId") long postId,
            @Body ReportPostRequest request
    );

    /**
     * The path placeholder is named targetUserId and must match the Path annotation exactly.
     * Paging is added as query values, for example target 5, page 1, pageSize 10 gives
     * users/5/homepage?page=1&pageSize=10.
     */
    @GET("api/v1/community/users/{targetUserId}/homepage")
    Call<ApiResponse<CommunityHomepageResponse>> getUserHomepage(
            @retrofit2.http.Path("targetUserId") long targetUserId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );
}
