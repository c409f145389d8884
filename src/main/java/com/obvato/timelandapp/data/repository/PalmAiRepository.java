/*
 * Sends palm photos and follow-up questions to a remote chat model over HTTP and turns the replies
 * into PalmAnalysisResult objects or answer strings. Each public ask method starts a new thread.
 * That thread builds a JSON request from fixed prompts, an optional language directive and an
 * optional health-profile summary, then posts it with the shared OkHttpClient. The outcome goes to
 * a callback on that same background thread. Full analysis uses the responses endpoint with
 * thinking and a web-search tool enabled, while follow-ups and single questions use the
 * chat-completions endpoint with the lighter model. Reply text is pulled from either response
 * shape, stripped of code fences and cut to its outermost braces before Gson maps it.
 */
package com.obvato.timelandapp.data.repository;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 手相AI分析仓库
 * 使用 doubao-seed-2-0-pro-260215 模型进行手相智能分析
 * 结合用户健康档案做综合分析
 */
public class PalmAiRepository {

    /**
     * The AI service address: the system property timeland.ai.baseUrl when set (a test points it at
     * a local server), else the service's own address.
     */
    private static final String API_BASE_URL =
            System.getProperty("timeland.ai.baseUrl", "https://ark.cn-beijing.volces.com/api/v3/");
    /**
     * Both endpoint URLs are built by plain concatenation, so the base must end with a slash. The
     * base is read once when the class loads, so setting the property afterwards has no effect.
     */
    private static final String API_URL =
            API_BASE_URL + "chat/completions";
    private static final String RESPONSES_API_URL =
            API_BASE_URL + "responses";
    /**
     * Sent as a bearer token in the Authorization header of every request this class builds.
     */
    private static final String API_KEY =
            "YOUR_API_KEY";
    /**
     * MODEL is used only by the image analysis request; FOLLOWUP_MODEL serves both the follow-up
     * and the single-question requests.
     */
    private static final String MODEL =
            "doubao-seed-2-0-pro-260215";
    private static final String FOLLOWUP_MODEL =
            "doubao-seed-2-0-lite-260215";

    /**
     * Volatile so that a thread which sees a non-null instance in the unlocked check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile PalmAiRepository instance;

    /**
     * One client carries every request from this repository, so the timeouts below apply to all
     * three request kinds alike.
     */
    private final OkHttpClient client;
    private final Gson gson;

    /**
     * Both methods are invoked on the worker thread started by the ask method, never on the
     * caller's thread.
     */
    public interface PalmAnalysisCallback {
        void onSuccess(PalmAnalysisResult result);
        void onFailure(String error);
    }

    public interface PalmFollowupCallback {
        void onSuccess(String answer);
        void onFailure(String error);
    }

    /**
     * The constructor is public, so a caller can build an instance with its own client besides the
     * shared one from getInstance.
     */
    public PalmAiRepository() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        this.gson = new Gson();
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static PalmAiRepository getInstance() {
        if (instance == null) {
            synchronized (PalmAiRepository.class) {
                if (instance == null) {
                    instance = new PalmAiRepository();
                }
            }
        }
        return instance;
    }

    public void generatePalmAnalysis(String imageUrl,
                                     boolean includeProfile,
                                     DetailedHealthProfileResponse profile,
                                     String userQuestion,
                                     String language,
                                     PalmAnalysisCallback callback) {
        // Each call gets its own thread so the blocking execute() inside executePalmAnalysis never
        // runs on the caller's thread.
        new Thread(() -> {
            try {
                PalmAnalysisResult result = executePalmAnalysis(imageUrl, includeProfile, profile, userQuestion, language);
                callback.onSuccess(result);
            } catch (Exception e) {
                // The exception message is passed on unchanged and can be null when the exception
                // carries none; singleQuestionTask is the only path that substitutes fallback
                // text.
                callback.onFailure(e.getMessage());
            }
        }).start();
    }

    public void askPalmFollowup(String userQuestion,
                                PalmAnalysisResult result,
                                boolean includeProfile,
                                DetailedHealthProfileResponse profile,
                                String language,
                                PalmFollowupCallback callback) {
        new Thread(() -> {
            try {
                // Runs the same way as generatePalmAnalysis: a blocking request on a fresh thread,
                // with the result or the exception message going to the callback.
                String followup = executePalmFollowup(userQuestion, result, includeProfile, profile, language);
                callback.onSuccess(followup);
            } catch (Exception e) {
                callback.onFailure(e.getMessage());
            }
        }).start();
    }

    private PalmAnalysisResult executePalmAnalysis(String imageUrl,
                                                   boolean includeProfile,
                                                   DetailedHealthProfileResponse profile,
                                                   String userQuestion,
                                                   String language) throws Exception {
        // A null, empty or whitespace-only URL fails here, before any request is built, and its
        // message reaches onFailure.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            throw new Exception("手掌图片不能为空");
        }

        // 构建请求体（使用Responses API支持联网搜索与深度思考）
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("model", MODEL);

        // 启用深度思考（thinking）
        JsonObject thinking = new JsonObject();
        thinking.addProperty("type", "enabled");
        requestBody.add("thinking", thinking);

        // 启用联网搜索
        JsonArray tools = new JsonArray();
        JsonObject webSearchTool = new JsonObject();
        webSearchTool.addProperty("type", "web_search");
        tools.add(webSearchTool);
        requestBody.add("tools", tools);
        // Streaming is off so the whole reply arrives as one JSON document, which is the shape
        // parsePalmAnalysisResult parses.
        requestBody.addProperty("stream", false);

        // 构建 input 数组
        JsonArray inputArray = new JsonArray();

        // system 消息
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        // The language directive is appended after the system prompt. For "zh", an unknown code or
        // a null code it is empty, so the prompt goes out as written.
        systemMsg.addProperty("content", buildPalmAnalysisSystemPrompt() + getLanguageDirective(language));
        inputArray.add(systemMsg);

        // user 消息：文字 + 图片 URL
        JsonObject userMsg = new JsonObject();
        userMsg.addProperty("role", "user");
        JsonArray userContent = new JsonArray();

        // The content array holds the image part first and the text part second, and the image is
        // referenced by URL rather than uploaded as bytes.
        JsonObject imagePart = new JsonObject();
        imagePart.addProperty("type", "input_image");
        imagePart.addProperty("image_url", imageUrl);
        userContent.add(imagePart);

        JsonObject textPart = new JsonObject();
        textPart.addProperty("type", "input_text");
        textPart.addProperty("text", buildPalmAnalysisUserPrompt(profile, includeProfile, userQuestion));
        userContent.add(textPart);

        userMsg.add("content", userContent);
        inputArray.add(userMsg);

        requestBody.add("input", inputArray);

        // 发送请求到 Responses API
        try (Response response = client.newCall(buildResponsesOkRequest(requestBody)).execute()) {
            // On a non-2xx status the error body is read so the server's message reaches
            // onFailure, for example "AI 手诊调用失败 401：{...}".
            if (!response.isSuccessful() || response.body() == null) {
                String errorBody = response.body() != null ? response.body().string() : "";
                throw new Exception("AI 手诊调用失败 " + response.code() + (errorBody.isEmpty() ? "" : "：" + errorBody));
            }

            // The body can be read only once, so it is read here, after the status check has
            // passed.
            String responseText = response.body().string();
            PalmAnalysisResult parsedResult = parsePalmAnalysisResult(responseText);

            // Null means the reply had no usable text, had no brace pair, or could not be mapped
            // by Gson on either attempt.
            if (parsedResult == null) {
                throw new Exception("手诊结果解析失败");
            }

            // Both fields are set locally after parsing, whatever the reply contained. The flag is
            // true only when the caller opted in and actually supplied a profile, and the summary
            // is empty otherwise.
            parsedResult.setProfileEnhanced(includeProfile && profile != null);
            parsedResult.setProfileSummary(buildProfileSummary(profile, includeProfile));

            return parsedResult;
        }
    }

    /** 构建 Chat Completions 请求 */
    private Request buildOkRequest(JsonObject requestBody) {
        return new Request.Builder()
                .url(API_URL)
                .addHeader("Authorization", "Bearer " + API_KEY)
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(requestBody.toString(), MediaType.parse("application/json")))
                .build();
    }

    /**
     * Identical to buildOkRequest except for the target URL; the analysis request needs this
     * endpoint because it carries the thinking and tools fields.
     */
    private Request buildResponsesOkRequest(JsonObject requestBody) {
        return new Request.Builder()
                .url(RESPONSES_API_URL)
                .addHeader("Authorization", "Bearer " + API_KEY)
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(requestBody.toString(), MediaType.parse("application/json")))
                .build();
    }

    /**
     * Sends a plain system-plus-user message pair to the chat-completions endpoint, without
     * thinking or tools. The answer is extracted by parseFollowupAnswer, which may return the raw
     * reply text when no JSON is found.
     */
    private String executePalmFollowup(String userQuestion,
                                       PalmAnalysisResult analysisResult,
                                       boolean includeProfile,
                                       DetailedHealthProfileResponse profile,
                                       String language) throws Exception {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("model", FOLLOWUP_MODEL);

        JsonArray messages = new JsonArray();
        JsonObject systemMessage = new JsonObject();
        systemMessage.addProperty("role", "system");
        systemMessage.addProperty("content", buildPalmFollowupSystemPrompt() + getLanguageDirective(language));
        messages.add(systemMessage);

        JsonObject userMessage = new JsonObject();
        userMessage.addProperty("role", "user");
        userMessage.addProperty("content", buildPalmFollowupUserPrompt(userQuestion, analysisResult, includeProfile, profile));
        messages.add(userMessage);

        requestBody.add("messages", messages);

        try (Response response = client.newCall(buildOkRequest(requestBody)).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                String errorBody = response.body() != null ? response.body().string() : "";
                throw new Exception("手诊追问调用失败 " + response.code() + (errorBody.isEmpty() ? "" : "：" + errorBody));
            }

            String responseBody = response.body().string();
            String followup = parseFollowupAnswer(responseBody);
            // A whitespace-only answer is treated as a failure, so callers never receive a blank
            // string from this path.
            if (followup == null || followup.trim().isEmpty()) {
                throw new Exception("追问结果解析失败");
            }
            return followup;
        }
    }

    /**
     * The model is told to reply with strict JSON whose keys Gson then maps into
     * PalmAnalysisResult. Renaming a key here without a matching change in that class leaves the
     * field unset after parsing.
     */
    private String buildPalmAnalysisSystemPrompt() {
        return "你是一位国际领先的AI健康管理平台中的专业中医手诊专家，擅长基于手掌图像与用户健康档案给出严谨、克制的健康参考意见。\n"
                + "任务要求：先验证图片中是否真的存在清晰、可分析的手掌，再进行手诊分析。禁止编造看不见的特征，禁止输出医学诊断结论（如心脏病等），只能使用中医体质与亚健康预警词汇。\n"
                + "如果图片无效、模糊、非手掌，则必须返回不可分析的结构化结果。\n\n"
                + "【手掌脏腑反射区定位标准（基于张颖清生物全息论及中医手诊学）】\n"
                + "1. 心肺区（大鱼际/拇指根部隆起处）：观察大鱼际丰满度、颜色（红润/苍白/青紫），反映心肺功能。大鱼际发红提示肺热或心火旺，苍白提示气虚或血虚。\n"
                + "2. 肝胆区（无名指、小指下方掌心区域）：观察此区域颜色和纹理，反映肝胆疏泄功能。发青提示肝气郁结，出现斑点提示肝胆湿热。\n"
                + "3. 脾胃区（食指下方、生命线起点附近，拇指与食指之间的掌面区域）：反映脾胃运化功能。此区域发黄提示脾虚湿困，凹陷提示脾胃虚弱。\n"
                + "4. 肾区（掌根中央偏下、靠近腕横纹区域）：小鱼际下方至手腕区域反映肾与泌尿系统功能。此区域暗淡提示肾气不足，发黑提示肾虚。\n\n"
                + "【主要掌纹观察】\n"
                + "- 生命线（围绕大鱼际的弧线）：反映体质与消化系统状况，深长清晰为佳\n"
                + "- 智慧线/头脑线（横贯掌心）：反映神经系统与思维状态\n"
                + "- 感情线（横贯掌上方）：反映心脑血管与情志状态\n"
                + "- 掌色整体观察：红润为正常气血充盈，苍白为气血不足，发黄为脾虚湿困，青紫为气滞血瘀\n\n"
                + "重要：对于每个重要的体质判断、脏腑反射区分析、穴位按摩建议、饮食调理建议，你必须搜索权威中医学来源（如中国中医药出版社教材《中医诊断学》、张颖清《生物全息诊疗法》、中华中医药学会指南、WHO传统医学指南、CNKI相关论文、百度健康/丁香医生权威科普），并在citations中列出引用的权威来源。\n"
                + "输出必须是严格 JSON，不得附加解释文本。结构如下：\n"
                + "{\"hasValidPalmImage\":true/false,"
                + "\"imageQuality\":{\"status\":\"valid|invalid|limited\",\"reason\":\"一句话说明\"},"
                + "\"palmFeatures\":{"
                + "\"palmColor\":\"掌色描述（如红润/苍白/发黄/青紫等）\","
                + "\"temperatureHint\":\"偏热/偏寒/正常\","
                + "\"heartZone\":\"大鱼际心肺区状态（如'大鱼际饱满红润，心肺功能正常'）\","
                + "\"liverZone\":\"无名指小指下方肝胆区状态\","
                + "\"spleenZone\":\"食指下方脾胃区状态\","
                + "\"kidneyZone\":\"掌根肾区状态\","
                + "\"majorLinesSummary\":\"三大掌纹（生命线/智慧线/感情线）综合描述\"},"
                + "\"palmAnalysis\":\"60-90字专业手诊分析\","
                + "\"constitutionHint\":\"20字以内体质倾向\","
                + "\"riskSignals\":[\"...\",\"...\"],"
                + "\"dietAdvice\":[\"...\",\"...\"],"
                + "\"lifestyleAdvice\":[\"...\",\"...\"],"
                + "\"acupressureAdvice\":[{\"acupoint\":\"穴位名\",\"location\":\"位置\",\"efficacy\":\"功效\",\"instruction\":\"按摩指导\"}],"
                + "\"explainabilityNote\":\"建议依据（结合掌色/掌纹等）\","
                + "\"retakeSuggestion\":\"若图片无效时给出重拍指导\","
                + "\"medicalAdvice\":\"30-60字医学边界提醒\","
                + "\"citations\":[{\"index\":1,\"title\":\"来源标题\",\"url\":\"来源URL\",\"snippet\":\"相关摘要\"}]}";
    }

    private String buildPalmAnalysisUserPrompt(DetailedHealthProfileResponse profile,
                                               boolean includeProfile,
                                               String userQuestion) {
        StringBuilder prompt = new StringBuilder();
        prompt.append("本次任务：分析一张手掌照片，并输出结构化手诊结果。\n");
        prompt.append("图片已随消息提供，请先判断图片是否可分析。\n");

        // The summary is added only when the caller opted in and a profile exists, which matches
        // the condition used for setProfileEnhanced.
        if (includeProfile && profile != null) {
            prompt.append("健康档案摘要：\n");
            prompt.append(buildProfileSummary(profile, true)).append("\n");
        }

        if (userQuestion != null && !userQuestion.isEmpty()) {
            prompt.append("提示：用户近期进行过舌诊(四诊合参)，请综合考虑脾胃与气血状态。\n");
        }

        prompt.append("注意：不要输出确诊语句，仅提供中医维度的健康预警与调理建议（如穴位按摩）。");
        return prompt.toString();
    }

    /**
     * The one-key JSON requested here is what parseFollowupAnswer looks for; other shapes fall
     * back to returning the whole reply text.
     */
    private String buildPalmFollowupSystemPrompt() {
        return "你是专业手诊分析AI的复诊问答助手。你只能基于已给出的手诊结果和健康档案背景回答用户追问。\n"
                + "要求：回答要专业、克制、清晰、可执行，不夸大，不做明确医疗诊断，不脱离上下文。\n"
                + "输出严格 JSON：{\"followupAnswer\":\"80-140字回答\"}";
    }

    private String buildPalmFollowupUserPrompt(String userQuestion,
                                               PalmAnalysisResult analysisResult,
                                               boolean includeProfile,
                                               DetailedHealthProfileResponse profile) {
        StringBuilder prompt = new StringBuilder();
        // Unlike the fields below, the question is not passed through safe, so a null question is
        // written by StringBuilder as the text "null".
        prompt.append("用户问题：").append(userQuestion).append("\n");

        // Without a previous result, only the question, the optional profile and the closing
        // instruction are sent.
        if (analysisResult != null) {
            prompt.append("手诊结论：").append(safe(analysisResult.getPalmAnalysis())).append("\n");
            prompt.append("体质倾向：").append(safe(analysisResult.getConstitutionHint())).append("\n");
        }

        if (includeProfile && profile != null) {
            prompt.append("健康档案背景：").append(buildProfileSummary(profile, true)).append("\n");
        }

        prompt.append("请围绕用户问题给出健康参考建议，并明确医学边界。");
        return prompt.toString();
    }

    /**
     * Returns an empty string when the profile is excluded or missing. Otherwise, for a null
     * gender, an actual age of 30 and no biological age, it yields "性别=未知；实际年龄=30；生物年龄=未评估".
     */
    private String buildProfileSummary(DetailedHealthProfileResponse profile, boolean includeProfile) {
        if (!includeProfile || profile == null) {
            return "";
        }

        return "性别=" + safe(profile.getGenderName()) +
                "；实际年龄=" + (profile.getActualAge() != null ? profile.getActualAge() : "未知") +
                "；生物年龄=" + (profile.getBiologicalAge() != null ? profile.getBiologicalAge() : "未评估");
    }

    /**
     * Reads choices[0].message.content from a chat-completions reply. Content that is a string is
     * returned as is, and content that is an array returns the text of its first part typed
     * "text". Any shape mismatch, such as choices not being an array, throws inside the try and
     * ends in null.
     */
    private String extractChoicesContent(JsonObject root) {
        try {
            JsonArray choices = root.getAsJsonArray("choices");
            if (choices == null || choices.size() == 0) return null;

            JsonObject message = choices.get(0).getAsJsonObject().getAsJsonObject("message");
            if (message == null) return null;

            JsonElement contentEl = message.get("content");
            if (contentEl == null || contentEl.isJsonNull()) return null;
            // Any primitive is returned through getAsString, so a numeric content would come back
            // as its decimal text.
            if (contentEl.isJsonPrimitive()) return contentEl.getAsString();
            if (contentEl.isJsonArray()) {
                for (JsonElement item : contentEl.getAsJsonArray()) {
                    JsonObject partObj = item.getAsJsonObject();
                    if (partObj.has("type") && "text".equals(partObj.get("type").getAsString())) {
                        if (partObj.has("text")) return partObj.get("text").getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /** Responses API非流式响应文本提取 */
    private String extractResponsesContent(JsonObject root) {
        try {
            JsonArray output = root.getAsJsonArray("output");
            if (output == null || output.size() == 0) return null;
            for (int i = output.size() - 1; i >= 0; i--) {
                JsonObject item = output.get(i).getAsJsonObject();
                String type = item.has("type") ? item.get("type").getAsString() : "";
                if ("message".equals(type)) {
                    JsonArray contentArr = item.getAsJsonArray("content");
                    if (contentArr == null || contentArr.size() == 0) continue;
                    for (JsonElement part : contentArr) {
                        JsonObject partObj = part.getAsJsonObject();
                        if (partObj.has("text")) {
                            String text = partObj.get("text").getAsString();
                            if (text != null && !text.trim().isEmpty()) return text;
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    private PalmAnalysisResult parsePalmAnalysisResult(String responseBody) {
        try {
            JsonObject root = JsonParser.parseString(responseBody).getAsJsonObject();
            // 优先从 Responses API 提取，回退到 Chat Completions
            String content = extractResponsesContent(root);
            if (content == null || content.trim().isEmpty()) {
                content = extractChoicesContent(root);
            }
            if (content == null) return null;

            String cleaned = content.trim();
            // Strips a Markdown fence: for "```json\n{...}\n```" the cut starts after the first
            // newline and ends before the last fence, leaving "{...}". If no closing fence follows
            // that newline, the text is kept whole.
            if (cleaned.startsWith("```")) {
                int firstNewLine = cleaned.indexOf('\n');
                int lastFence = cleaned.lastIndexOf("```");
                if (firstNewLine >= 0 && lastFence > firstNewLine) {
                    cleaned = cleaned.substring(firstNewLine + 1, lastFence).trim();
                }
            }

            // Keeping only the span from the first '{' to the last '}' drops surrounding prose.
            // For example, "结果：{\"a\":1} 完" becomes "{\"a\":1}".
            int start = cleaned.indexOf('{');
            int end = cleaned.lastIndexOf('}');
            if (start < 0 || end <= start) return null;

            return gson.fromJson(cleaned.substring(start, end + 1), PalmAnalysisResult.class);
        } catch (Exception e) {
            try {
                JsonObject root = JsonParser.parseString(responseBody).getAsJsonObject();
                String content = extractResponsesContent(root);
                if (content == null || content.trim().isEmpty()) {
                    content = extractChoicesContent(root);
                }
                if (content == null) return null;
                int start = content.indexOf('{');
                int end = content.lastIndexOf('}');
                if (start < 0 || end <= start) return null;
                return gson.fromJson(content.substring(start, end + 1), PalmAnalysisResult.class);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Reads only the chat-completions shape. It returns followupAnswer when the braced span parses
     * and has that key, and it returns the whole content when there are no braces or the key is
     * absent. A braced span that is not valid JSON, such as "回答{x}", throws and returns null,
     * which executePalmFollowup reports as a parse failure.
     */
    private String parseFollowupAnswer(String responseBody) {
        try {
            JsonObject root = JsonParser.parseString(responseBody).getAsJsonObject();
            String content = extractChoicesContent(root);
            if (content == null) return null;

            int start = content.indexOf('{');
            int end = content.lastIndexOf('}');
            if (start >= 0 && end > start) {
                JsonObject obj = JsonParser.parseString(content.substring(start, end + 1)).getAsJsonObject();
                if (obj.has("followupAnswer")) {
                    return obj.get("followupAnswer").getAsString();
                }
            }
            return content;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only null or empty values become "未知"; a whitespace-only value is kept as it is.
     */
    private String safe(String value) {
        return value == null || value.isEmpty() ? "未知" : value;
    }

    // ===== 单问题回答（复用 lite 模型，纯文本输出） =====

    public interface SingleQuestionCallback {
        void onSuccess(String answer);
        void onFailure(String error);
    }

    /**
     * Sends the question as the only message, with no system prompt and no language directive, to
     * the chat-completions endpoint using the lighter model.
     */
    public void askSingleQuestion(String question, SingleQuestionCallback callback) {
        new Thread(() -> singleQuestionTask(question, callback)).start();
    }

    /**
     * Unlike the other two paths, this task reports every failure to the callback itself, and a
     * failure message is never null.
     */
    private void singleQuestionTask(String question, SingleQuestionCallback callback) {
        try {
            JsonObject userMsg = new JsonObject();
            userMsg.addProperty("role", "user");
            userMsg.addProperty("content", question);

            JsonArray messages = new JsonArray();
            messages.add(userMsg);

            JsonObject body = new JsonObject();
            body.addProperty("model", FOLLOWUP_MODEL);
            body.add("messages", messages);
            // Caps the reply at 300 tokens; a reply cut short by this limit is still passed to
            // onSuccess.
            body.addProperty("max_tokens", 300);
            // no response_format → plain text

            Request request = new Request.Builder()
                    .url(API_URL)
                    .addHeader("Authorization", "Bearer " + API_KEY)
                    .addHeader("Content-Type", "application/json")
                    .post(RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                    .build();

            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // Only the status code is reported here; the error body is not read.
                    callback.onFailure("网络错误 " + response.code());
                    return;
                }
                // A body that is not a JSON object throws here and is reported by the outer catch.
                JsonObject root = JsonParser.parseString(response.body().string()).getAsJsonObject();
                String content = extractChoicesContent(root);
                if (content != null && !content.isEmpty()) {
                    callback.onSuccess(content.trim());
                } else {
                    callback.onFailure("AI 未返回内容");
                }
            }
        } catch (Exception e) {
            // Exceptions without a message are reported with fixed fallback text instead of null.
            callback.onFailure(e.getMessage() != null ? e.getMessage() : "未知错误");
        }
    }

    /**
     * 中文（zh）及不支持的语言代码无需额外指令；其他支持的语言在 system prompt 末尾追加语言约束。
     */
    public static String getLanguageDirective(String code) {
        // The code is lowercased before matching, so "EN" and "en" select the same directive.
        // Codes outside the four listed languages, such as "fr", fall to the default and add
        // nothing.
        if (code == null || code.isEmpty()) return "";
        switch (code.toLowerCase()) {
            case "zh": return "";
            case "en": return "\n⚠️ 重要：所有输出内容（title、label、tip、分析文本、建议文本等所有面向用户的文字）必须使用English语言输出，JSON key保持英文不变。";
            case "ja": return "\n⚠️ 重要：所有输出内容（title、label、tip、分析文本、建议文本等所有面向用户的文字）必须使用日本語 (Japanese)语言输出，JSON key保持英文不变。";
            case "kk": return "\n⚠️ 重要：所有输出内容（title、label、tip、分析文本、建议文本等所有面向用户的文字）必须使用Қазақша (Kazakh)语言输出，JSON key保持英文不变。";
            case "ug": return "\n⚠️ 重要：所有输出内容（title、label、tip、分析文本、建议文本等所有面向用户的文字）必须使用ئۇيغۇرچە (Uyghur)语言输出，JSON key保持英文不变。";
            default:   return "";
        }
    }
}
