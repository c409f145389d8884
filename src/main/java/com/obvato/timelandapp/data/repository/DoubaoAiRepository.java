/*
 * Turns app data into prompts for an AI chat model and the model's replies back into app objects.
 * Each public method builds a user prompt from its inputs, with the small helpers writing 无 for
 * missing values. It then either sends one system and one user message through chat() and cuts the
 * JSON out of the reply with extractJson, or, for palm and report follow-ups, sends the whole
 * conversation through stream() and relays the answer piece by piece. Every request goes through
 * buildRequest with one shared client, and any exception reaches the method's own callback as
 * text.
 */
package com.obvato.timelandapp.data.repository;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.obvato.timelandapp.data.model.QuestionConfig;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationItemRequest;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * 豆包 AI 仓库：药品识别、舌诊、报告解读、生物年龄、商品推荐、健康问题生成与各类追问。
 * 通过 Chat Completions 接口调用模型；每次调用在新线程执行，回调运行在该线程上。
 */
public class DoubaoAiRepository {

    /**
     * The AI service address: the system property timeland.ai.baseUrl when set (a test points it at
     * a local server), else the service's own address.
     */
    private static final String API_URL =
            System.getProperty("timeland.ai.baseUrl", "https://ark.cn-beijing.volces.com/api/v3/") + "chat/completions";
    /**
     * Sent by buildRequest as the bearer token on every request.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * MODEL serves every one-shot analysis and generation call, while FOLLOWUP_MODEL serves
     * followup() and stream().
     */
    private static final String MODEL = "doubao-seed-2-0-pro-260215";
    private static final String FOLLOWUP_MODEL = "doubao-seed-2-0-lite-260215";

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DoubaoAiRepository instance;

    /**
     * One client for all calls, so OkHttp can reuse pooled connections across requests.
     */
    private final OkHttpClient client;
    /**
     * Used for the medicine, tongue and report result classes; the other replies are read through
     * JsonParser directly.
     */
    private final Gson gson = new Gson();

    public interface MedicineAnalysisCallback {
        void onSuccess(MedicineAnalysisResult result);
        void onFailure(String errorMessage);
    }

    public interface MedicineFollowupCallback {
        void onSuccess(String answer);
        void onFailure(String errorMessage);
    }

    public interface TongueAnalysisCallback {
        void onSuccess(TongueAnalysisResult result);
        void onFailure(String message);
    }

    public interface TongueFollowupCallback {
        void onSuccess(String answer);
        void onFailure(String message);
    }

    public interface ReportAnalysisCallback {
        void onSuccess(ReportAnalysisResult analysisResult);
        void onFailure(String errorMsg);
    }

    public interface ProductRecommendationCallback {
        void onSuccess(SaveRecommendationRequest request);
        void onFailure(String errorMessage);
    }

    /**
     * onResult gets 0 or an empty string for any key the model leaves out, so a 0 here can mean a
     * missing value rather than a real score.
     */
    public interface BiologicalAgeCallback {
        void onResult(int biologicalAge, int compliance, String skinColor, String summary);
        void onError(String error);
    }

    /** Receives the generated questions as a JSON array of {title, tip, options:[{key, label}]}. */
    public interface HealthQuestionCallback {
        void onSuccess(String questionsJson);
        void onFailure(String error);
    }

    /** A streamed answer: each piece as it arrives, then the whole text, or an error. */
    public interface StreamCallback {
        void onChunk(String chunk);
        void onComplete(String fullText);
        void onError(String error);
    }

    /**
     * Connect timeout is 20 s, read and write 120 s. OkHttp applies the read timeout to each read,
     * so a stream may wait up to 120 s between lines.
     */
    private DoubaoAiRepository() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from building two instances.
     */
    public static DoubaoAiRepository getInstance() {
        if (instance == null) {
            synchronized (DoubaoAiRepository.class) {
                if (instance == null) {
                    instance = new DoubaoAiRepository();
                }
            }
        }
        return instance;
    }

    /** 与手诊仓库相同的语言约束指令。 */
    public static String getLanguageDirective(String code) {
        return PalmAiRepository.getLanguageDirective(code);
    }

    // ===== 药品识别 =====

    public void generateMedicineAnalysis(String imageDataUri, String scanPurpose, SymptomContext symptomContext,
                                         List<String> otherMedicines, PopulationInfo populationInfo,
                                         boolean useHealthProfile, DetailedHealthProfileResponse profile,
                                         String locale, List<String> historicalMedicines, String insightSummary,
                                         MedicineAnalysisCallback callback) {
        new Thread(() -> {
            try {
                StringBuilder prompt = new StringBuilder("本次任务：识别图片中的药品并评估用药安全。\n");
                // orNone and join write 无 for null or empty values, so these labels are always
                // present; the symptom and population blocks are skipped whole when their objects
                // are null.
                prompt.append("扫描目的：").append(orNone(scanPurpose)).append("\n");
                if (symptomContext != null) {
                    prompt.append("症状部位：").append(orNone(symptomContext.getBodyArea())).append("\n");
                    prompt.append("症状：").append(join(symptomContext.getSymptoms())).append("\n");
                    prompt.append("持续时间：").append(orNone(symptomContext.getDuration()))
                            .append("；严重程度：").append(orNone(symptomContext.getSeverity())).append("\n");
                }
                prompt.append("同时服用的其他药物：").append(join(otherMedicines)).append("\n");
                prompt.append("历史用药：").append(join(historicalMedicines)).append("\n");
                if (populationInfo != null) {
                    prompt.append("人群：").append(describePopulation(populationInfo)).append("\n");
                }
                // The profile goes in only when useHealthProfile is set and a profile exists; the
                // insight summary goes in whenever it is non-empty, regardless of the flag.
                appendProfile(prompt, useHealthProfile, profile, insightSummary);
                // The user content carries the image part first, then the text prompt.
                String content = chat(MODEL, buildMedicineSystemPrompt() + getLanguageDirective(locale),
                        imageUserContent(imageDataUri, prompt.toString()));
                // Gson fills the fields whose names match the extracted JSON keys; a span that is
                // not valid JSON throws and ends in onFailure.
                MedicineAnalysisResult result = gson.fromJson(extractJson(content), MedicineAnalysisResult.class);
                if (result == null) {
                    throw new Exception("药品识别结果解析失败");
                }
                // Uses the same condition as appendProfile, so the result is marked enhanced only
                // when profile text actually went into the prompt.
                result.setProfileEnhanced(useHealthProfile && profile != null);
                callback.onSuccess(result);
            } catch (Exception e) {
                // Failures from the network, parsing or the checks above all arrive here;
                // message() supplies a fixed text when the exception has none.
                callback.onFailure(message(e));
            }
        }).start();
    }

    public void askMedicineFollowup(String question, MedicineAnalysisResult result, boolean useHealthProfile,
                                    DetailedHealthProfileResponse profile, String locale,
                                    MedicineFollowupCallback callback) {
        // Built on the caller's thread before the worker starts. A null result gives an empty
        // context, which followup() then leaves out of the prompt, and a missing assessment or
        // reasoning reads 无.
        String context = result == null ? "" : "药品：" + orNone(result.getMedicineName()) + "\n适宜性："
                + (result.getSuitabilityAssessment() != null ? orNone(result.getSuitabilityAssessment().getReasoning()) : "无");
        new Thread(() -> {
            try {
                callback.onSuccess(followup("药品", question, context, useHealthProfile, profile, locale));
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    // ===== 舌诊 =====

    public void generateTongueAnalysis(String photoDataUri, boolean useHealthProfile,
                                       DetailedHealthProfileResponse profile, String language,
                                       String insightsSummary, TongueAnalysisCallback callback) {
        new Thread(() -> {
            try {
                // Checked inside the thread, so an empty image is reported through onFailure like
                // any other error rather than thrown to the caller.
                if (TextUtils.isEmpty(photoDataUri)) {
                    throw new Exception("舌象图片不能为空");
                }
                StringBuilder prompt = new StringBuilder("本次任务：分析一张舌象照片，并输出结构化舌诊结果。\n");
                appendProfile(prompt, useHealthProfile, profile, insightsSummary);
                String content = chat(MODEL, buildTongueSystemPrompt() + getLanguageDirective(language),
                        imageUserContent(photoDataUri, prompt.toString()));
                TongueAnalysisResult result = gson.fromJson(extractJson(content), TongueAnalysisResult.class);
                if (result == null) {
                    throw new Exception("舌诊结果解析失败");
                }
                result.setProfileEnhanced(useHealthProfile && profile != null);
                // profileSummary gives an empty string for a null profile, so the summary is empty
                // whenever the flag is off or no profile was passed.
                result.setProfileSummary(useHealthProfile ? profileSummary(profile) : "");
                callback.onSuccess(result);
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    public void askTongueFollowup(String question, TongueAnalysisResult result, boolean useHealthProfile,
                                  DetailedHealthProfileResponse profile, String language,
                                  TongueFollowupCallback callback) {
        // Only the conclusion and constitution hint of the earlier result frame the question; a
        // null result gives no context.
        String context = result == null ? "" : "舌诊结论：" + orNone(result.getTongueAnalysis())
                + "\n体质倾向：" + orNone(result.getConstitutionHint());
        new Thread(() -> {
            try {
                callback.onSuccess(followup("舌诊", question, context, useHealthProfile, profile, language));
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    public void askTongueKnowledge(String question, boolean useHealthProfile, DetailedHealthProfileResponse profile,
                                   String language, TongueFollowupCallback callback) {
        new Thread(() -> {
            try {
                // There is no prior result here, so the topic alone frames the question and
                // followup() omits the empty context.
                callback.onSuccess(followup("舌诊知识", question, "", useHealthProfile, profile, language));
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    // ===== 报告解读 =====

    public void analyzeReport(List<String> imageDataUris, String healthProfile, String locale,
                              ReportAnalysisCallback callback) {
        new Thread(() -> {
            try {
                // A null or empty list fails before any request is made.
                if (imageDataUris == null || imageDataUris.isEmpty()) {
                    throw new Exception("请先上传报告图片");
                }
                JsonArray userContent = new JsonArray();
                // Every page goes in as an image part in list order, with the single text part
                // last.
                for (String uri : imageDataUris) {
                    userContent.add(imagePart(uri));
                }
                // The page count is stated in the text; for example, three URIs give 解读 3 页. An
                // empty healthProfile is sent as 无, and otherwise starts on a new line.
                String prompt = "本次任务：解读 " + imageDataUris.size() + " 页医学检查报告。\n"
                        + "已知健康档案：" + (TextUtils.isEmpty(healthProfile) ? "无" : "\n" + healthProfile);
                userContent.add(textPart(prompt));
                String content = chat(MODEL, buildReportSystemPrompt() + getLanguageDirective(locale), userContent);
                ReportAnalysisResult result = gson.fromJson(extractJson(content), ReportAnalysisResult.class);
                if (result == null) {
                    throw new Exception("报告解读结果解析失败");
                }
                callback.onSuccess(result);
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    // ===== 生物年龄 =====

    public void generateBiologicalAge(String birthday, String gender, String photoPath, List<String> answers,
                                      List<QuestionConfig> questions, BiologicalAgeCallback callback) {
        new Thread(() -> {
            try {
                StringBuilder prompt = new StringBuilder("生日：").append(orNone(birthday))
                        .append(" 性别：").append(orNone(gender)).append("\n问卷：\n");
                for (int i = 0; answers != null && i < answers.size(); i++) {
                    String title = questions != null && i < questions.size() ? questions.get(i).getTitle() : "问题" + (i + 1);
                    prompt.append(i + 1).append(". ").append(title).append("：").append(answers.get(i)).append("\n");
                }
                // A missing or unreadable photo gives null. The user content is then the bare
                // prompt string, not an image-and-text array, which matches the system prompt's
                // rule to rely on the questionnaire alone.
                String dataUri = fileToDataUri(photoPath);
                JsonElement userContent = dataUri == null
                        ? new JsonPrimitive(prompt.toString())
                        : imageUserContent(dataUri, prompt.toString());
                // No language directive is added to this call.
                String content = chat(MODEL, buildBiologicalAgeSystemPrompt(), userContent);
                JsonObject json = JsonParser.parseString(extractJson(content)).getAsJsonObject();
                // Each field falls back to 0 or an empty string when its key is absent; a key
                // present with the wrong type, such as a non-numeric biologicalAge, throws and
                // goes to onError.
                callback.onResult(json.has("biologicalAge") ? json.get("biologicalAge").getAsInt() : 0,
                        json.has("complianceScore") ? json.get("complianceScore").getAsInt() : 0,
                        json.has("skinColor") ? json.get("skinColor").getAsString() : "",
                        json.has("summary") ? json.get("summary").getAsString() : "");
            } catch (Exception e) {
                callback.onError(message(e));
            }
        }).start();
    }

    // ===== 商品推荐 =====

    public void generateProductRecommendation(String travelDuration, BigDecimal budget, List<ProductResponse> products,
                                              DetailedHealthProfileResponse profile, String locale,
                                              ProductRecommendationCallback callback) {
        new Thread(() -> {
            try {
                // A null budget is written as 不限; toPlainString keeps a value such as 1E+2 as 100
                // in the prompt.
                StringBuilder prompt = new StringBuilder("调理周期：").append(orNone(travelDuration))
                        .append("\n预算：").append(budget != null ? budget.toPlainString() : "不限").append("\n商品目录：\n");
                // Each catalog line carries the id that the model must echo back as productId.
                for (ProductResponse p : products) {
                    prompt.append("- id=").append(p.getId()).append("；名称=").append(p.getProductName())
                            .append("；价格=").append(p.getPriceValue()).append("\n");
                }
                // Passing true means the profile is added whenever it is non-null; no insight
                // summary is sent here.
                appendProfile(prompt, true, profile, null);
                String content = chat(MODEL, buildRecommendationSystemPrompt() + getLanguageDirective(locale),
                        new JsonPrimitive(prompt.toString()));
                JsonObject json = JsonParser.parseString(extractJson(content)).getAsJsonObject();
                List<SaveRecommendationItemRequest> items = new ArrayList<>();
                if (json.has("items")) {
                    for (JsonElement el : json.getAsJsonArray("items")) {
                        JsonObject item = el.getAsJsonObject();
                        // productId is required, since a missing key makes get() return null and
                        // the whole recommendation fails. quantity defaults to 1, and the two text
                        // fields default to empty.
                        items.add(new SaveRecommendationItemRequest(item.get("productId").getAsLong(),
                                item.has("quantity") ? item.get("quantity").getAsInt() : 1,
                                item.has("usageInstruction") ? item.get("usageInstruction").getAsString() : "",
                                item.has("recommendReason") ? item.get("recommendReason").getAsString() : ""));
                    }
                }
                // An absent or empty items array counts as a failure, not as an empty
                // recommendation.
                if (items.isEmpty()) {
                    throw new Exception("未生成推荐商品");
                }
                // The request carries the caller's own duration and budget, not values from the
                // model.
                callback.onSuccess(new SaveRecommendationRequest(travelDuration, budget,
                        json.has("overallReason") ? json.get("overallReason").getAsString() : "", items));
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    // ===== 健康问题生成 =====

    public void generateHealthQuestions(DetailedHealthProfileResponse profile, String language, String supplement,
                                        HealthQuestionCallback callback) {
        new Thread(() -> {
            try {
                StringBuilder prompt = new StringBuilder("请根据健康档案生成个性化抗衰问卷。\n");
                appendProfile(prompt, true, profile, null);
                if (!TextUtils.isEmpty(supplement)) {
                    prompt.append("补充信息：").append(supplement).append("\n");
                }
                String content = chat(MODEL, buildQuestionSystemPrompt() + getLanguageDirective(language),
                        new JsonPrimitive(prompt.toString()));
                JsonObject json = JsonParser.parseString(extractJson(content)).getAsJsonObject();
                // getAsJsonArray returns null for a missing key and throws for a non-array value;
                // either, like an empty array, ends in onFailure.
                JsonArray questions = json.getAsJsonArray("questions");
                if (questions == null || questions.size() == 0) {
                    throw new Exception("未生成问题");
                }
                // The array is passed on as JSON text for the caller to parse.
                callback.onSuccess(questions.toString());
            } catch (Exception e) {
                callback.onFailure(message(e));
            }
        }).start();
    }

    // ===== 流式追问 =====

    public void streamPalmFollowup(String question, PalmAnalysisResult result, List<ChatMessage> history,
                                   String language, StreamCallback callback) {
        // Built on the caller's thread; only the palm conclusion and constitution hint of the
        // result are used.
        String context = result == null ? "" : "手诊结论：" + orNone(result.getPalmAnalysis())
                + "\n体质倾向：" + orNone(result.getConstitutionHint());
        stream("手诊", question, context, history, language, callback);
    }

    public void streamReportFollowup(String question, ReportAnalysisResult result, List<ChatMessage> history,
                                     String language, StreamCallback callback) {
        // Frames the question with the report type, its summary and its risk level; missing values
        // read 无.
        String context = result == null ? "" : "报告类型：" + orNone(result.getReportType())
                + "\n报告结论：" + orNone(result.getOverallSummary())
                + "\n风险等级：" + orNone(result.getOverallRiskLevel());
        stream("报告", question, context, history, language, callback);
    }

    /**
     * Unlike chat(), this sends a system prompt, then every non-empty history message in order,
     * then the question unless the history already ends with it.
     */
    private void stream(String topic, String question, String context, List<ChatMessage> history,
                        String language, StreamCallback callback) {
        new Thread(() -> {
            JsonArray messages = new JsonArray();
            messages.add(message("system", "你是" + topic + "解读的复诊问答助手，只能基于以下结果回答用户追问，"
                    + "回答专业、克制、可执行，不做明确医疗诊断，使用纯文本。\n" + context + getLanguageDirective(language)));
            // The history already ends with the new question; an empty assistant placeholder is
            // dropped.
            boolean hasQuestion = false;
            if (history != null) {
                for (ChatMessage m : history) {
                    if (TextUtils.isEmpty(m.getContent())) continue;
                    messages.add(message(m.getRole(), m.getContent()));
                    // Reassigned for every kept message, so it ends true only when the last
                    // non-empty message is a user turn with exactly this text; an earlier
                    // identical question does not count.
                    hasQuestion = "user".equals(m.getRole()) && m.getContent().equals(question);
                }
            }
            if (!hasQuestion) {
                messages.add(message("user", question));
            }
            JsonObject body = new JsonObject();
            body.addProperty("model", FOLLOWUP_MODEL);
            body.add("messages", messages);
            // Asks for a server-sent-event reply, which is read line by line below.
            body.addProperty("stream", true);
            StringBuilder full = new StringBuilder();
            try (Response response = client.newCall(buildRequest(body)).execute()) {
                // A non-2xx reply reports only the status code; the body is not read.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onError("AI 追问调用失败 " + response.code());
                    return;
                }
                BufferedSource source = response.body().source();
                String line;
                // readUtf8Line returns null at the end of the body, which also ends the loop if no
                // [DONE] line arrives.
                while ((line = source.readUtf8Line()) != null) {
                    // Blank separator lines and any line without the data: prefix are skipped.
                    if (!line.startsWith("data:")) continue;
                    // Drops the five-character prefix and surrounding spaces, so data: [DONE]
                    // yields [DONE], which ends reading.
                    String data = line.substring(5).trim();
                    if ("[DONE]".equals(data)) break;
                    // An event without a choices array, or with an empty one, throws and ends the
                    // stream through onError, even after chunks were delivered; an event whose
                    // first choice has no delta is skipped below.
                    JsonObject delta = JsonParser.parseString(data).getAsJsonObject()
                            .getAsJsonArray("choices").get(0).getAsJsonObject().getAsJsonObject("delta");
                    // Deltas with no content or a JSON null content, such as one carrying only a
                    // role, are passed over.
                    if (delta != null && delta.has("content") && !delta.get("content").isJsonNull()) {
                        String chunk = delta.get("content").getAsString();
                        full.append(chunk);
                        callback.onChunk(chunk);
                    }
                }
                // A stream that delivered no text reports an error rather than completing with an
                // empty answer.
                if (full.length() == 0) {
                    callback.onError("AI 未返回内容");
                } else {
                    callback.onComplete(full.toString());
                }
            } catch (Exception e) {
                callback.onError(message(e));
            }
        }).start();
    }

    // ===== 公共请求 =====

    private String followup(String topic, String question, String context, boolean useHealthProfile,
                            DetailedHealthProfileResponse profile, String language) throws Exception {
        // The prompt is the question, then the context when non-empty, then the profile when
        // enabled; the system prompt asks for one followupAnswer field.
        StringBuilder prompt = new StringBuilder("用户问题：").append(question).append("\n");
        if (!context.isEmpty()) {
            prompt.append(context).append("\n");
        }
        appendProfile(prompt, useHealthProfile, profile, null);
        String system = "你是" + topic + "方面的问答助手，只能基于给出的上下文与健康档案回答用户问题。\n"
                + "要求：专业、克制、清晰、可执行，不做明确医疗诊断。\n"
                + "输出严格 JSON：{\"followupAnswer\":\"80-140字回答\"}" + getLanguageDirective(language);
        String content = chat(FOLLOWUP_MODEL, system, new JsonPrimitive(prompt.toString()));
        // A missing followupAnswer key makes get() return null and throw; the caller's catch turns
        // that into onFailure.
        String answer = JsonParser.parseString(extractJson(content)).getAsJsonObject().get("followupAnswer").getAsString();
        // Trimming is only for this blank check; the untrimmed answer is returned.
        if (answer.trim().isEmpty()) {
            throw new Exception("追问结果解析失败");
        }
        return answer;
    }

    /** Sends one system and one user message and returns choices[0].message.content. */
    private String chat(String model, String systemPrompt, JsonElement userContent) throws Exception {
        JsonArray messages = new JsonArray();
        messages.add(message("system", systemPrompt));
        JsonObject user = new JsonObject();
        user.addProperty("role", "user");
        user.add("content", userContent);
        messages.add(user);
        JsonObject body = new JsonObject();
        body.addProperty("model", model);
        body.add("messages", messages);
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = client.newCall(buildRequest(body)).execute()) {
            // The body is read once as text so it can feed both the error message and the parse.
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                // The message gives the status code and, when present, the body, for example AI
                // 调用失败 401 followed by the server's JSON.
                throw new Exception("AI 调用失败 " + response.code() + (text.isEmpty() ? "" : "：" + text));
            }
            // Only the first choice is used.
            JsonObject messageObj = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("choices")
                    .get(0).getAsJsonObject().getAsJsonObject("message");
            return messageObj.get("content").getAsString();
        }
    }

    /**
     * One-shot and streamed calls share this: same endpoint, the bearer key and a JSON body posted
     * as-is.
     */
    private Request buildRequest(JsonObject body) {
        return new Request.Builder()
                .url(API_URL)
                .addHeader("Authorization", "Bearer " + API_KEY)
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json")))
                .build();
    }

    /** Keeps the span from the first '{' to the last '}', so fences and prose around it drop. */
    private static String extractJson(String content) throws Exception {
        // For example, a reply of prose, a code fence and {"a":1} yields {"a":1}. No '{', or a
        // last '}' before the first '{' as in }{, throws.
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        if (start < 0 || end <= start) {
            throw new Exception("AI 返回内容不含 JSON");
        }
        return content.substring(start, end + 1);
    }

    /**
     * Builds a text-only chat message; imageUserContent builds the multi-part form instead.
     */
    private static JsonObject message(String role, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("role", role);
        m.addProperty("content", content);
        return m;
    }

    /**
     * Image part first, then text part; that is the order the model receives them in.
     */
    private static JsonArray imageUserContent(String imageUrl, String text) {
        JsonArray content = new JsonArray();
        content.add(imagePart(imageUrl));
        content.add(textPart(text));
        return content;
    }

    /**
     * The address is placed unchanged, so a data URI from fileToDataUri fits here as well as an
     * ordinary URL.
     */
    private static JsonObject imagePart(String imageUrl) {
        JsonObject part = new JsonObject();
        part.addProperty("type", "image_url");
        JsonObject url = new JsonObject();
        url.addProperty("url", imageUrl);
        part.add("image_url", url);
        return part;
    }

    private static JsonObject textPart(String text) {
        JsonObject part = new JsonObject();
        part.addProperty("type", "text");
        part.addProperty("text", text);
        return part;
    }

    /**
     * Returns null for an empty path or any read failure, so the caller falls back to text only.
     * The type is always labelled image/jpeg whatever the file holds, and NO_WRAP keeps the base64
     * on one line.
     */
    private static String fileToDataUri(String path) {
        if (TextUtils.isEmpty(path)) return null;
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static void appendProfile(StringBuilder prompt, boolean useHealthProfile,
                                      DetailedHealthProfileResponse profile, String insightSummary) {
        // The profile and the insights are independent: the profile needs the flag and a non-null
        // profile, while the insights need only a non-empty string.
        if (useHealthProfile && profile != null) {
            prompt.append("健康档案摘要：").append(profileSummary(profile)).append("\n");
        }
        if (!TextUtils.isEmpty(insightSummary)) {
            prompt.append("近期健康洞察：\n").append(insightSummary).append("\n");
        }
    }

    private static String profileSummary(DetailedHealthProfileResponse profile) {
        // For example, a profile with a gender name, actual age 40 and no biological age gives
        // 性别=<gender>；实际年龄=40；生物年龄=未评估, with the risk alerts appended when present.
        if (profile == null) return "";
        StringBuilder sb = new StringBuilder("性别=").append(orNone(profile.getGenderName()))
                .append("；实际年龄=").append(profile.getActualAge() != null ? profile.getActualAge() : "未知")
                .append("；生物年龄=").append(profile.getBiologicalAge() != null ? profile.getBiologicalAge() : "未评估");
        // Appended only when the summary block and its list both exist; an empty list still adds
        // the label, with 无.
        if (profile.getHealthSummary() != null && profile.getHealthSummary().getRiskAlerts() != null) {
            sb.append("；风险提示=").append(join(profile.getHealthSummary().getRiskAlerts()));
        }
        return sb.toString();
    }

    private static String describePopulation(PopulationInfo info) {
        // Flags are listed in a fixed order and joined with 、, and none set gives 普通成人. For
        // example, pregnant with age 30 gives 孕妇、年龄30.
        List<String> parts = new ArrayList<>();
        if (info.isPregnant()) parts.add("孕妇");
        if (info.isBreastfeeding()) parts.add("哺乳期");
        if (info.isChild()) parts.add("儿童");
        if (info.isElderly()) parts.add("老年人");
        if (info.getAge() != null) parts.add("年龄" + info.getAge());
        if (info.getChronicConditions() != null && !info.getChronicConditions().isEmpty()) {
            parts.add("慢病:" + join(info.getChronicConditions()));
        }
        if (info.getAllergies() != null && !info.getAllergies().isEmpty()) {
            parts.add("过敏:" + join(info.getAllergies()));
        }
        return parts.isEmpty() ? "普通成人" : TextUtils.join("、", parts);
    }

    private static String join(List<String> values) {
        // Null or empty gives 无, so a prompt label is never left blank.
        return values == null || values.isEmpty() ? "无" : TextUtils.join("、", values);
    }

    private static String orNone(String value) {
        // Null or empty gives 无.
        return TextUtils.isEmpty(value) ? "无" : value;
    }

    private static String message(Exception e) {
        // Falls back to a fixed text, so callbacks never receive a null message.
        return e.getMessage() != null ? e.getMessage() : "未知错误";
    }

    // ===== 系统提示词 =====

    private static String buildMedicineSystemPrompt() {
        // Gson maps these keys onto the medicine result class, so a renamed key leaves its field
        // unset rather than failing; the field list here and that class must change together.
        return "你是执业药师级的用药安全助手。先判断图片是否为药品包装、说明书或药片，再识别药品并结合用户人群、症状、"
                + "同服药物与历史用药评估适宜性和相互作用。禁止编造看不清的信息。\n"
                + "输出严格 JSON：{\"imageType\":\"medicine_box|instruction|pill|other\",\"validMedicineImage\":true/false,"
                + "\"medicineName\":\"\",\"medicineIdentity\":{\"genericName\":\"\",\"brandName\":\"\",\"manufacturer\":\"\","
                + "\"specification\":\"\",\"dosageForm\":\"\",\"type\":\"\"},\"activeIngredients\":[{\"name\":\"\",\"amount\":\"\",\"function\":\"\"}],"
                + "\"indications\":[],\"contraindications\":[],\"dosageAndAdmin\":{\"adultDosage\":\"\",\"childDosage\":\"\",\"duration\":\"\","
                + "\"frequency\":\"\",\"timing\":\"\",\"specialInstructions\":\"\"},\"personalizedDosage\":{\"adjustedDosage\":\"\","
                + "\"originalDosage\":\"\",\"adjustmentReason\":\"\",\"ageGroup\":\"\"},\"sideEffects\":{\"common\":[],\"serious\":[]},"
                + "\"populationSafety\":{\"pregnancy\":\"\",\"breastfeeding\":\"\",\"children\":\"\",\"elderly\":\"\",\"allergyWarnings\":[]},"
                + "\"suitabilityAssessment\":{\"level\":\"recommended|caution|not_recommended\",\"reasoning\":\"\",\"symptomRelevance\":\"\"},"
                + "\"symptomRecommendations\":[{\"drugCategory\":\"\",\"reason\":\"\",\"usage\":\"\",\"caution\":\"\"}],"
                + "\"interactionReport\":[{\"medicine\":\"\",\"level\":\"\",\"detail\":\"\"}],"
                + "\"historicalInteractions\":[{\"historicalMedicine\":\"\",\"currentMedicine\":\"\",\"level\":\"\",\"detail\":\"\",\"advice\":\"\"}],"
                + "\"storageConditions\":\"\",\"expiryInfo\":\"\",\"imageQuality\":{\"status\":\"valid|invalid|limited\",\"reason\":\"\"},"
                + "\"whenToSeeDoctor\":\"\",\"citations\":[{\"index\":1,\"title\":\"\",\"url\":\"\",\"snippet\":\"\"}]}";
    }

    private static String buildTongueSystemPrompt() {
        // Gson maps these keys onto the tongue result class; a key with no matching field is
        // ignored, so renames must be made on both sides.
        return "你是专业中医舌诊专家。先验证图片中是否有清晰伸出的舌头，再观察舌色、舌形、苔色、苔质与津液，"
                + "只使用中医体质与亚健康预警词汇，不做医学诊断。图片无效时返回不可分析的结构化结果。\n"
                + "输出严格 JSON：{\"hasValidTongueImage\":true/false,\"imageQuality\":{\"status\":\"valid|invalid|limited\",\"reason\":\"\"},"
                + "\"tongueColorPosition\":0-1,\"coatingColorPosition\":0-1,\"energyHint\":\"\",\"constitutionHint\":\"\","
                + "\"tongueAnalysis\":\"60-90字分析\",\"tongueFeatures\":{\"tongueColor\":\"\",\"tongueBody\":\"\",\"coatingColor\":\"\","
                + "\"coatingThickness\":\"\",\"moisture\":\"\",\"cracks\":false,\"teethMarks\":false,\"spots\":false,\"spotsDescription\":\"\"},"
                + "\"riskSignals\":[],\"dietAdvice\":[],\"lifestyleAdvice\":[],\"immediateActions\":[],\"weeklyActions\":[],\"ongoingActions\":[],"
                + "\"zones\":[{\"zoneName\":\"\",\"status\":\"\",\"description\":\"\",\"score\":0}],"
                + "\"foodPrescriptions\":[{\"name\":\"\",\"ingredients\":[],\"preparation\":\"\",\"benefits\":\"\",\"suitableConstitution\":\"\"}],"
                + "\"checkinTasks\":[{\"category\":\"\",\"title\":\"\",\"description\":\"\",\"frequency\":\"\",\"durationDays\":7}],"
                + "\"explainabilityNote\":\"\",\"retakeSuggestion\":\"\",\"medicalAdvice\":\"\","
                + "\"citations\":[{\"index\":1,\"title\":\"\",\"url\":\"\",\"snippet\":\"\"}]}";
    }

    private static String buildReportSystemPrompt() {
        // Gson maps these keys onto the report result class; a key with no matching field is
        // ignored, so renames must be made on both sides.
        return "你是医学检查报告解读助手。先判断图片是否为清晰的医学检查报告，再逐项提取指标并标注异常，"
                + "结合已知健康档案给出风险等级与分阶段行动建议，不做明确诊断。\n"
                + "输出严格 JSON：{\"reportType\":\"\",\"confidence\":0-1,\"ocrQualityStatus\":\"valid|invalid|limited\","
                + "\"ocrQualityReason\":\"\",\"overallRiskLevel\":\"low|medium|high\",\"overallSummary\":\"\",\"rawExtract\":[],"
                + "\"metrics\":[{\"name\":\"\",\"value\":\"\",\"unit\":\"\",\"referenceRange\":\"\",\"abnormalFlag\":\"normal|high|low\",\"clinicalMeaning\":\"\"}],"
                + "\"healthInsights\":[{\"key\":\"\",\"category\":\"\",\"value\":\"\",\"severity\":\"low|medium|high\",\"humanReadable\":\"\"}],"
                + "\"riskSignals\":[],\"immediateActions\":[],\"weeklyActions\":[],\"ongoingActions\":[],"
                + "\"reminderItems\":[{\"title\":\"\",\"description\":\"\",\"daysFromNow\":30,\"priority\":\"\"}],"
                + "\"medicalAdvice\":\"\",\"disclaimer\":\"\",\"citations\":[{\"index\":1,\"title\":\"\",\"url\":\"\",\"snippet\":\"\"}]}";
    }

    private static String buildBiologicalAgeSystemPrompt() {
        // These four keys are read by name in generateBiologicalAge; a renamed key silently
        // becomes 0 or empty there.
        return "你是抗衰老评估AI。根据面部照片（如有）与问卷回答评估生物年龄与抗衰依从度。照片无效或缺失时只依据问卷。\n"
                + "输出严格 JSON：{\"biologicalAge\":整数,\"complianceScore\":整数0-100,\"skinColor\":\"≤60字皮肤气色描述\","
                + "\"summary\":\"100-150字综合评估\"}";
    }

    private static String buildRecommendationSystemPrompt() {
        // overallReason, items and the item keys are read by name in
        // generateProductRecommendation, where productId is mandatory.
        return "你是健康调理商品顾问。只能从给出的商品目录中按 id 选择商品，总价不超过预算，结合健康档案说明理由。\n"
                + "输出严格 JSON：{\"overallReason\":\"\",\"items\":[{\"productId\":1,\"quantity\":1,"
                + "\"usageInstruction\":\"\",\"recommendReason\":\"\"}]}";
    }

    private static String buildQuestionSystemPrompt() {
        // The questions key is read by name in generateHealthQuestions, and this shape is what
        // HealthQuestionCallback hands on.
        return "你是抗衰健康问卷设计师。根据健康档案生成 5-8 道单选题，每题 3-4 个选项。\n"
                + "输出严格 JSON：{\"questions\":[{\"title\":\"\",\"tip\":\"\",\"options\":[{\"key\":\"A\",\"label\":\"\"}]}]}";
    }
}
