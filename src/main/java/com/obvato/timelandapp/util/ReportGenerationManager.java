/*
 * Runs one health-report generation at a time on a background thread and reports its progress as a
 * four-value state. startGeneration stores the inputs, sets a persisted "generating" flag and
 * starts a thread. That thread loads the cached photos, sends them with the questionnaire to a
 * chat-completions endpoint and parses the model's JSON reply into cached fields. It then uploads
 * the photos, submits everything to the backend, and ends in COMPLETED or FAILED. setState
 * delivers each change to listeners on the main thread, and whether any listener is registered at
 * the end picks between a system notification and BackgroundAnalysisManager. Results stay in this
 * process-wide singleton until reset or the next run overwrites them.
 */
package com.obvato.timelandapp.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.AiAssessmentRequest;
import com.obvato.timelandapp.data.remote.response.AiAssessmentResponse;
import com.obvato.timelandapp.data.remote.response.NewBadgeInfo;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 报告生成状态单例管理器。
 *
 * ## 功能
 * 1. 单例持有，进程级生命周期
 * 2. 状态监听机制 —— UI 层通过 StateListener 订阅状态变化
 * 3. 在独立线程执行 AI 请求，不受 Activity 生命周期影响
 * 4. 当监听器存在 → sendSuccessNotification；当无监听器 → BackgroundAnalysisManager 通知
 *
 * ## 关键数据流
 * AI 返回 → 解析结果 → 上传图片 → 清图 → 提交后端 → 通知
 *
 * ## 状态机
 * IDLE → GENERATING → COMPLETED / FAILED
 */
public class ReportGenerationManager {

    /**
     * Notification channel used by sendSuccessNotification; createNotificationChannel registers it
     * under this ID on Android 8.0 and later.
     */
    private static final String CHANNEL_ID = "ai_report_channel";
    /**
     * Fixed ID, so each new success notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 3001;

    /**
     * The AI service address: the system property timeland.ai.baseUrl when set (a test points it at
     * a local server), else the service's own address.
     */
    private static final String ARK_API_URL =
            System.getProperty("timeland.ai.baseUrl", "https://ark.cn-beijing.volces.com/api/v3/") + "chat/completions";
    /**
     * Sent as a bearer token in the Authorization header of the AI request built by
     * callAiForReport.
     */
    private static final String ARK_API_KEY =
            "YOUR_ARK_API_KEY";
    /**
     * Placed in the request body's model field.
     */
    private static final String MODEL_ID = "doubao-seed-2-0-lite-260215";

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees the constructed object.
     */
    private static volatile ReportGenerationManager instance;

    // ---- 状态枚举 ----

    public enum State {
        IDLE,          // 空闲
        GENERATING,    // 生成中
        COMPLETED,     // 生成完成，结果已缓存
        FAILED         // 生成失败
    }

    // ---- 状态监听器 ----

    public interface StateListener {
        /**
         * Runs on the main thread, posted by setState, and receives the value passed to that
         * setState call even if state has moved on by the time it runs.
         */
        void onStateChanged(State newState);
    }

    // ---- 内部数据 ----

    private volatile State state = State.IDLE;

    // AI 请求参数（生成期间暂存）
    private String birthday;
    /**
     * Read again by submitToBackendSync, which maps it to a numeric code.
     */
    private String gender;
    private String answersJson;
    private String aiQuestionsJson;
    /**
     * Read by buildQuestionItems after the AI call; expected to hold a JSON array of question
     * objects.
     */
    private String aiAnswersDetailJson;
    private String locale;

    // AI 返回结果
    private String cachedRawResult;
    /**
     * Falls back to 30 when the AI reply omits biologicalAge; reset sets it to 0.
     */
    private double cachedBioAge;
    /**
     * Falls back to 60 when complianceRate is missing from the reply.
     */
    private int cachedComplianceRate;
    private String cachedSkinAnalysis;
    private String cachedTongueAnalysis;
    private String cachedPalmAnalysis;
    private String cachedAiAssessment;

    // 图片上传后的 URL
    private String uploadedFaceUrl;
    /**
     * Each URL stays null when its photo was absent, failed to decode, failed to upload or took
     * over 30 seconds; submitToBackendSync sends the nulls as they are.
     */
    private String uploadedTongueUrl;
    private String uploadedPalmUrl;

    // 新徽章
    private volatile List<NewBadgeInfo> cachedNewBadges;

    // ---- 监听器（线程安全）----

    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Bound to the main looper so setState can deliver listener callbacks on the UI thread from
     * the worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // =====================================================================
    //  单例
    // =====================================================================

    private ReportGenerationManager() {
        // 无外部依赖
    }

    /**
     * The unlocked check skips synchronization once the instance exists; the second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static ReportGenerationManager getInstance() {
        if (instance == null) {
            synchronized (ReportGenerationManager.class) {
                if (instance == null) {
                    instance = new ReportGenerationManager();
                }
            }
        }
        return instance;
    }

    // =====================================================================
    //  公开 API
    // =====================================================================

    /**
     * 启动报告生成。UI 层调用此方法后：
     * 1. 内部从 BiometricPhotoCache 加载图片，发 OkHttp POST
     * 2. POST 在独立线程执行，不受 Activity 生命周期影响
     * 3. 当监听器存在 → sendSuccessNotification；当无监听器 → BackgroundAnalysisManager 通知
     *
     * @param context 任意 Context，内部取 Application Context
     */
    public void startGeneration(Context context, String birthday, String gender,
                                String answersJson, String aiQuestionsJson,
                                String aiAnswersDetailJson, String locale) {
        // Only a run in progress blocks a new one; from IDLE, COMPLETED or FAILED a call starts
        // over with fresh inputs, and the old result fields stay until parseResult overwrites
        // them.
        if (state == State.GENERATING) {
            return; // 正在生成中，忽略重复请求
        }

        this.birthday = birthday;
        this.gender = gender;
        this.answersJson = answersJson;
        this.aiQuestionsJson = aiQuestionsJson;
        this.aiAnswersDetailJson = aiAnswersDetailJson;
        this.locale = locale;
        // Cleared so getCachedRawResult does not return the previous run's reply while the new run
        // is in progress.
        this.cachedRawResult = null;

        setState(State.GENERATING);
        // Persisted so that after the process dies, checkStaleState can find the flag still set
        // while the new in-memory state is IDLE.
        SharedPrefsManager.getInstance().setReportGenerating(true);

        // 独立线程执行 POST
        Context appContext = context.getApplicationContext();
        // The application context is captured instead of the caller's, so the thread holds no
        // Activity while its network calls run.
        new Thread(() -> {
            executeGeneration(appContext, birthday, gender, answersJson, locale);
        }).start();
    }

    /** 添加状态监听器。 */
    public void addListener(StateListener listener) {
        // The contains check keeps a listener from receiving each change twice; the copy-on-write
        // list lets setState's posted loop iterate while listeners are added or removed.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** 移除状态监听器。 */
    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** 当前状态。 */
    public State getState() {
        return state;
    }

    /** 消费新徽章并清空。 */
    public void consumeNewBadges() {
        // After this, getCachedNewBadges returns null until a later successful submission caches
        // new badges.
        cachedNewBadges = null;
    }

    /** 重置状态到 IDLE，清空缓存。 */
    public void reset() {
        // Assigns state directly rather than through setState, so no listener callback is posted
        // for this change; input fields such as birthday and aiAnswersDetailJson are left as they
        // are.
        state = State.IDLE;
        cachedRawResult = null;
        cachedBioAge = 0;
        cachedComplianceRate = 0;
        cachedSkinAnalysis = null;
        cachedTongueAnalysis = null;
        cachedPalmAnalysis = null;
        cachedAiAssessment = null;
        cachedNewBadges = null;
        uploadedFaceUrl = null;
        uploadedTongueUrl = null;
        uploadedPalmUrl = null;
        SharedPrefsManager.getInstance().setReportGenerating(false);
    }

    /**
     * 若进程被杀，GENERATING 状态丢失，SharedPrefs 中的 isReportGenerating=true 会成为脏数据。
     * 此方法检测该情况并将该标志重置。
     */
    public void checkStaleState() {
        // A stored true flag with no run in progress can only be left over from a run that never
        // reached its final setReportGenerating(false), since a new process starts in IDLE.
        if (state != State.GENERATING && SharedPrefsManager.getInstance().isReportGenerating()) {
            SharedPrefsManager.getInstance().setReportGenerating(false);
        }
    }

    // ---- AI 结果 getter（仅在 COMPLETED 时有效）----

    public List<NewBadgeInfo> getCachedNewBadges() {
        // Stays null unless a successful submission reported earned, non-empty badges.
        return cachedNewBadges;
    }

    /**
     * Holds the whole response body from the AI endpoint, not only the extracted report JSON.
     */
    public String getCachedRawResult() { return cachedRawResult; }
    public double getCachedBioAge() { return cachedBioAge; }
    public int getCachedComplianceRate() { return cachedComplianceRate; }
    public String getCachedSkinAnalysis() { return cachedSkinAnalysis; }
    public String getCachedTongueAnalysis() { return cachedTongueAnalysis; }
    public String getCachedPalmAnalysis() { return cachedPalmAnalysis; }
    public String getCachedAiAssessment() { return cachedAiAssessment; }

    // =====================================================================
    //  核心流程
    // =====================================================================

    /**
     * 执行报告生成（独立线程）。
     *
     * 流程：
     * 1. 加载缓存图片
     * 2. POST AI 分析（complete 才返回）
     * 3. 上传图片获取 URL
     * 4. 清除图片缓存
     * 5. 提交结果到后端
     * 6. 设置状态（监听器存在→系统通知；无→BackgroundAnalysisManager 通知）
     */
    private void executeGeneration(Context context, String birthday, String gender,
                                   String answersJson, String locale) {
        // Only steps 1–3 (loading, the AI call, parsing) can end in FAILED through exceptions. A
        // failed upload yields a null URL. A rejected, failed or timed-out submission also ends in
        // FAILED; a run with no question detail skips submission and still ends in COMPLETED.
        try {
            // 1. 加载图片
            String face = BiometricPhotoCache.loadFace(context);
            // Each load may return null when no photo of that kind is cached; callAiForReport and
            // uploadBase64ToQiniu both handle null.
            String tongue = BiometricPhotoCache.loadTongue(context);
            String palm = BiometricPhotoCache.loadPalm(context);

            // 2. 同步 POST AI 分析（complete 才返回）
            String rawResult = callAiForReport(birthday, gender, answersJson,
                    face, tongue, palm, locale);

            // 3. complete —— 解析结果
            parseResult(rawResult);
            // Assigned after parseResult, so the raw reply is cached only when it parsed.
            cachedRawResult = rawResult;

            // 4. 上传图片获取 URL
            uploadedFaceUrl = uploadBase64ToQiniu(face);
            uploadedTongueUrl = uploadBase64ToQiniu(tongue);
            // Uploads run one after another, each blocking up to 30 seconds, so this step can add
            // up to 90 seconds; photos are cleared only after it, so a run that fails at the AI
            // call or parsing keeps them cached.
            uploadedPalmUrl = uploadBase64ToQiniu(palm);

            // 5. 清除图片缓存
            BiometricPhotoCache.clearAll(context);

            // 6. 提交结果到后端并等待
            if (!submitToBackendSync()) {
                // buildQuestionItems is run again to tell an empty questionnaire, which
                // submitToBackendSync also reports as false, apart from a real submission failure.
                List<AiAssessmentRequest.AiQuestionItem> questions = buildQuestionItems();
                if (questions != null && !questions.isEmpty()) {
                    throw new Exception("AI assessment submission failed");
                }
            }

            // 7. 重置生成标志
            SharedPrefsManager.getInstance().setReportGenerating(false);

            // 8. 通知
            setState(State.COMPLETED);
            // Checked on the worker thread right after the COMPLETED callback is posted, before it
            // runs, so it reflects who was registered at that moment.
            if (listeners.isEmpty()) {
                // 无监听器 → 交由 BackgroundAnalysisManager 通知
                BackgroundAnalysisManager.getInstance()
                        .notifySuccess(context, "quick_health", null, false);
            } else {
                // 有监听器 → 发送系统通知
                sendSuccessNotification(context);
            }

        } catch (Exception e) {
            // 发生错误也重置生成标志
            SharedPrefsManager.getInstance().setReportGenerating(false);
            // FAILED does not clear the cached result fields; only reset or a later successful
            // parse replaces them.
            setState(State.FAILED);
        }
    }

    // =====================================================================
    //  AI 分析
    // =====================================================================

    private String callAiForReport(String birthday, String gender, String answersJson,
                                   String faceBase64, String tongueBase64, String palmBase64,
                                   String locale) throws Exception {
        // 超时设置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A new client is built per call; the write timeout is the longest because the body can
        // carry up to three Base64 images.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(180L, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        JsonObject requestBody = UiHelper.jsonOf("model", MODEL_ID);
        JsonArray messages = new JsonArray();

        JsonObject systemMsg = UiHelper.jsonOf("role", "system");
        // The language directive is appended after the fixed prompt so the reply language follows
        // locale while the JSON format rules stay the same.
        systemMsg.addProperty("content", buildReportSystemPrompt() + DoubaoAiRepository.getLanguageDirective(locale));
        messages.add(systemMsg);

        JsonObject userMsg = new JsonObject();
        userMsg.addProperty("role", "user");

        // Without photos the content is a plain string; with any photo it becomes an array of
        // image blocks in face, tongue, palm order followed by one text block.
        if (faceBase64 == null && tongueBase64 == null && palmBase64 == null) {
            userMsg.addProperty("content", buildReportUserPrompt(birthday, gender, answersJson, false, false, false));
        } else {
            JsonArray contentBlocks = new JsonArray();
            if (faceBase64 != null) addImageContent(contentBlocks, faceBase64);
            if (tongueBase64 != null) addImageContent(contentBlocks, tongueBase64);
            if (palmBase64 != null) addImageContent(contentBlocks, palmBase64);
            JsonObject textBlock = UiHelper.jsonOf("type", "text");
            // The three flags tell the prompt which photos are present, so it can tell the model
            // to mark missing ones instead of analysing them.
            textBlock.addProperty("text", buildReportUserPrompt(birthday, gender, answersJson,
                    faceBase64 != null, tongueBase64 != null, palmBase64 != null));
            contentBlocks.add(textBlock);
            userMsg.add("content", contentBlocks);
        }

        messages.add(userMsg);
        requestBody.add("messages", messages);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ARK_API_URL);
        requestBuilder.addHeader("Authorization", "Bearer " + ARK_API_KEY);
        requestBuilder.addHeader("Content-Type", "application/json");
        String bodyJson = requestBody.toString();
        // 解析失败时媒体类型为 null
        MediaType mediaType = null;
        try {
            mediaType = MediaType.get("application/json");
        } catch (IllegalArgumentException e) {
        }
        requestBuilder.post(RequestBody.create(bodyJson, mediaType));
        Request request = requestBuilder.build();

        // try-with-resources closes the response; the body is returned unparsed, and a non-2xx
        // status or missing body throws with the status code, ending the run as FAILED.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("AI report generation failed: " + response.code());
            }
            return response.body().string();
        }
    }

    private String buildReportSystemPrompt() {
        // The JSON keys asked for here (biologicalAge, complianceRate, skinAnalysis,
        // tongueAnalysis, palmAnalysis, aiAssessment) must match the keys parseResult reads, which
        // falls back to defaults for any the model leaves out.
        return "你是抗衰老医学评估AI。快速、精准地输出JSON报告。\n"
            + "权重：面部30%+舌诊10%+掌诊10%+问卷50%（缺照片则问卷权重自动补足）。\n"
            + "面部关注：气色、光泽、肤质、色斑、眼周。舌诊关注：舌色、胖瘦、苔色厚薄、齿痕裂纹。掌诊关注：掌色、纹路、指甲月牙。\n\n"
            + "⚠️ 图片验证规则（严格执行）：\n"
            + "1. 用户标注\"无\"的照片：对应字段必须写\"未上传照片，无法分析\"，禁止编造任何分析内容。\n"
            + "2. 用户标注\"有\"的照片：你必须先验证图片内容是否真的包含对应目标：\n"
            + "   - 面部照片：必须能看到清晰的人脸（五官可辨识）。如果图片模糊、遮挡、非人脸，skinAnalysis写\"未检测到有效面部特征，无法进行面部分析\"。\n"
            + "   - 舌苔照片：必须能看到伸出的舌头。如果图片中没有舌头、嘴巴闭合、非舌苔，tongueAnalysis写\"未检测到有效舌苔特征，无法进行舌诊分析\"。\n"
            + "   - 手掌照片：必须能看到展开的手掌。如果图片中没有手掌、握拳、非手掌，palmAnalysis写\"未检测到有效手掌特征，无法进行掌诊分析\"。\n"
            + "3. 只有确认照片内容有效，才能基于实际所见进行分析，禁止凭空捏造。\n\n"
            + "仅输出JSON：\n"
            + "{\"biologicalAge\":小数(保留一位,如32.5)范围18.0-90.0,\"complianceRate\":整数20-98,\"skinAnalysis\":\"≤80字面部描述\",\"tongueAnalysis\":\"≤60字舌诊\",\"palmAnalysis\":\"≤60字掌诊\",\"aiAssessment\":\"150-200字综合评估+建议\"}";
    }

    private String buildReportUserPrompt(String birthday, String gender, String answersJson,
                                         boolean hasFace, boolean hasTongue, boolean hasPalm) {
        StringBuilder sb = new StringBuilder();
        // Null birthday, gender or answers are written as a placeholder rather than the text null.
        sb.append("生日：").append(birthday != null ? birthday : "未知");
        sb.append(" 性别：").append(gender != null ? gender : "未知");
        sb.append("\n照片：面部=").append(hasFace ? "有（请验证是否为有效人脸）" : "无");
        sb.append(" 舌苔=").append(hasTongue ? "有（请验证是否为有效舌苔）" : "无");
        sb.append(" 手掌=").append(hasPalm ? "有（请验证是否为有效手掌）" : "无");
        sb.append("\n问卷：").append(answersJson != null ? answersJson : "无");
        sb.append("\n");
        // One instruction per missing photo, so with only a face photo the prompt gets the tongue
        // and palm lines.
        if (!hasFace) sb.append("skinAnalysis必须写\"未上传照片，无法分析\"。");
        if (!hasTongue) sb.append("tongueAnalysis必须写\"未上传照片，无法分析\"。");
        if (!hasPalm) sb.append("palmAnalysis必须写\"未上传照片，无法分析\"。");
        sb.append("\n直接输出JSON。");
        return sb.toString();
    }

    private void addImageContent(JsonArray contentBlocks, String base64) {
        JsonObject imgBlock = UiHelper.jsonOf("type", "image_url");
        JsonObject imgUrl = new JsonObject();
        // The cached string is placed in the url field unchanged; no data URI prefix is added
        // here.
        imgUrl.addProperty("url", base64);
        imgBlock.add("image_url", imgUrl);
        contentBlocks.add(imgBlock);
    }

    /** 从 AI 原始返回中提取 JSON 并解析各字段。 */
    private void parseResult(String rawResult) throws Exception {
        // Reads the chat-completions envelope and only the first choice's message content; a
        // missing key or non-object value throws, which ends the run as FAILED.
        JsonObject response = JsonParser.parseString(rawResult).getAsJsonObject();
        JsonArray choices = response.getAsJsonArray("choices");
        if (choices == null || choices.size() == 0) {
            throw new Exception("AI response contains no choices");
        }
        String content = choices.get(0).getAsJsonObject()
                .getAsJsonObject("message").get("content").getAsString();

        // The span from the first '{' to the last '}' drops text or code fences around the object:
        // content Result: {"a":1} done gives {"a":1}.
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        // end <= start also rejects a reply whose only '}' comes before the first '{'.
        if (start < 0 || end <= start) {
            throw new Exception("No JSON found");
        }
        String jsonStr = content.substring(start, end + 1);
        JsonObject resultJson = JsonParser.parseString(jsonStr).getAsJsonObject();

        // Defaults apply only to absent keys; a key that is present with null or a wrong-typed
        // value throws instead.
        cachedBioAge = resultJson.has("biologicalAge")
                ? resultJson.get("biologicalAge").getAsDouble() : 30;
        cachedComplianceRate = resultJson.has("complianceRate")
                ? resultJson.get("complianceRate").getAsInt() : 60;
        cachedSkinAnalysis = resultJson.has("skinAnalysis")
                ? resultJson.get("skinAnalysis").getAsString() : "";
        cachedTongueAnalysis = resultJson.has("tongueAnalysis")
                ? resultJson.get("tongueAnalysis").getAsString() : "";
        cachedPalmAnalysis = resultJson.has("palmAnalysis")
                ? resultJson.get("palmAnalysis").getAsString() : "";
        cachedAiAssessment = resultJson.has("aiAssessment")
                ? resultJson.get("aiAssessment").getAsString() : "";
    }

    // =====================================================================
    //  上报后端
    // =====================================================================

    /**
     * 同步提交 AI 评估结果到后端，返回是否在 30s 内成功收到服务端回复。
     */
    private boolean submitToBackendSync() {
        // Returns false at once, without a network call, when there is no question detail to send.
        List<AiAssessmentRequest.AiQuestionItem> questions = buildQuestionItems();
        if (questions == null || questions.isEmpty()) return false;

        // Case-insensitive, with the constant on the left so a null gender maps to 0: "female"
        // gives 2, "other" gives 0.
        int genderInt = "MALE".equalsIgnoreCase(gender) ? 1
                : "FEMALE".equalsIgnoreCase(gender) ? 2 : 0;

        AiAssessmentRequest.AiReportData reportData = new AiAssessmentRequest.AiReportData(
                cachedBioAge, cachedComplianceRate,
                cachedSkinAnalysis, cachedTongueAnalysis, cachedPalmAnalysis,
                cachedAiAssessment);

        AiAssessmentRequest request = new AiAssessmentRequest(
                birthday, genderInt, cachedBioAge, cachedComplianceRate,
                questions, reportData,
                uploadedFaceUrl, uploadedTongueUrl, uploadedPalmUrl);

        // The repository reports through callbacks, so a one-count latch turns the call into a
        // blocking one on this worker thread; each of the three callbacks counts down once.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicBoolean ok = new AtomicBoolean(false);

        HealthRepository.getInstance().submitAiAssessment(request,
                new HealthRepository.HealthApiCallback<AiAssessmentResponse>() {
                    @Override
                    public void onSuccess(AiAssessmentResponse data) {
                        if (data != null && data.isEarnedBadges()
                                && data.getNewBadges() != null && !data.getNewBadges().isEmpty()) {
                            // Badges are kept only when the response says some were earned and
                            // lists at least one; otherwise the previous cachedNewBadges value is
                            // left unchanged.
                            cachedNewBadges = data.getNewBadges();
                        }
                        ok.set(true);
                        latch.countDown();
                    }

                    @Override
                    public void onError(int code, String message) {
                        latch.countDown();
                    }

                    @Override
                    public void onFailure(String error) {
                        latch.countDown();
                    }
                });

        try {
            // await returns after 30 seconds even if no callback has run; ok is then still false
            // and the submission counts as failed.
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }

        return ok.get();
    }

    /**
     * 将 Base64 data URI 直接上传到七牛云获取 URL。
     * 接受格式：data:image/{ext};base64,{data} 或纯 Base64。
     */
    private String uploadBase64ToQiniu(String dataUri) {
        // Null or empty input means no photo, so nothing is uploaded and the URL stays null.
        if (dataUri == null || dataUri.isEmpty()) return null;

        String base64 = dataUri;
        // Everything up to the first comma is dropped, so "data:image/jpeg;base64,AAAA" becomes
        // "AAAA", while a string with no comma is decoded whole.
        int comma = base64.indexOf(',');
        if (comma >= 0) base64 = base64.substring(comma + 1);

        byte[] bytes;
        try {
            // Invalid Base64 makes decode throw, which yields null here instead of failing the
            // run.
            bytes = android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
        if (bytes == null || bytes.length == 0) return null;

        // 通过 FileRepository 上传字节数组到七牛
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> urlRef = new AtomicReference<>(null);

        // The extension is always jpg, whatever image type the data URI prefix named.
        FileRepository.getInstance().uploadHealthPhoto(bytes, "jpg",
                new FileRepository.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        urlRef.set(url);
                        latch.countDown();
                    }
                    @Override
                    public void onError(int code, String message) {
                        latch.countDown();
                    }
                    @Override
                    public void onFailure(String error) {
                        latch.countDown();
                    }
                });

        try {
            // Same 30-second bound as the backend submission; after a timeout or either error
            // callback urlRef is still null.
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {}

        return urlRef.get();
    }

    private List<AiAssessmentRequest.AiQuestionItem> buildQuestionItems() {
        String json = aiAnswersDetailJson;

        // A null or empty detail string gives null, a parse error anywhere discards every item and
        // also gives null, and an empty JSON array gives an empty list.
        if (json != null && !json.isEmpty()) {
            List<AiAssessmentRequest.AiQuestionItem> items = new ArrayList<>();
            try {
                JsonArray arr = JsonParser.parseString(json).getAsJsonArray();
                for (int i = 0; i < arr.size(); i++) {
                    JsonObject qObj = arr.get(i).getAsJsonObject();
                    // Each missing question or option field becomes an empty string rather than
                    // failing the item.
                    String title = qObj.has("title") ? qObj.get("title").getAsString() : "";
                    String tip = qObj.has("tip") ? qObj.get("tip").getAsString() : "";
                    String selectedKey = qObj.has("selectedKey") ? qObj.get("selectedKey").getAsString() : "";
                    String selectedLabel = qObj.has("selectedLabel") ? qObj.get("selectedLabel").getAsString() : "";
                    List<AiAssessmentRequest.OptionItem> options = new ArrayList<>();
                    if (qObj.has("options")) {
                        JsonArray optsArr = qObj.getAsJsonArray("options");
                        for (JsonElement el : optsArr) {
                            JsonObject opt = el.getAsJsonObject();
                            options.add(new AiAssessmentRequest.OptionItem(
                                    opt.has("key") ? opt.get("key").getAsString() : "",
                                    opt.has("label") ? opt.get("label").getAsString() : ""));
                        }
                    }
                    items.add(new AiAssessmentRequest.AiQuestionItem(title, tip, options, selectedKey, selectedLabel));
                }
                return items;
            } catch (Exception e) { /* fallback */ }
        }
        return null;
    }

    // =====================================================================
    //  通知
    // =====================================================================

    private void setState(State newState) {
        // state is written before the post, so getState already returns the new value while
        // listener callbacks are still queued.
        this.state = newState;
        // 通知所有监听器（主线程）
        mainHandler.post(() -> {
            // Callbacks run in the order setState was called, since every post goes through the
            // same main-looper queue.
            for (StateListener listener : listeners) {
                listener.onStateChanged(newState);
            }
        });
    }

    private void createNotificationChannel(Context context) {
        // Channels exist only from Android 8.0 (API 26); below that the builder's priority setting
        // applies instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // Creating a channel whose ID already exists does not add a second one, so this can run
        // before every notification.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notif_report_channel_name),
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(context.getString(R.string.notif_report_channel_desc));
        NotificationManager nm = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.createNotificationChannel(channel);
    }

    private void sendSuccessNotification(Context context) {
        // Honours the user's AI-analysis notification setting; when it is off, a run that
        // completes with listeners registered sends no notification at all.
        if (!SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;

        createNotificationChannel(context);
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes activities above it
        // instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require a mutability flag on PendingIntents; request code 0 with
        // FLAG_UPDATE_CURRENT reuses the same PendingIntent for every notification.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(
                context.getString(R.string.notif_report_ready_title));
        builder.setContentText(
                context.getString(R.string.notif_report_ready_body));
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(pi);

        NotificationManager nm = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify(NOTIFICATION_ID, builder.build());
    }
}
