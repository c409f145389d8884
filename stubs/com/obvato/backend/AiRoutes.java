/*
 * Answers the app's AI requests without any model. Each route parses the messages into a Prompt,
 * and answer picks one rule set by the first JSON key that the system prompt names. The chosen
 * method then builds that JSON from image measurements (made once when an image loads), tesseract
 * lines (read once, on first use) and labelled lines of the prompt text. Equal requests therefore
 * get equal answers, apart from the reply id and the current year used for ages.
 */
package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the AI chat service (Chat Completions at api/v3/chat/completions, Responses at
 * api/v3/responses, streaming as server-sent events). It has no model: it recognises the task by the
 * JSON keys the system prompt asks for, measures the images it is sent (size, brightness, contrast,
 * share of tongue-red, skin-tone and paper-white pixels), reads the text in a report's or medicine
 * box's images with Debian's tesseract (English and simplified Chinese) and the facts in the prompt
 * text, and fills the asked-for JSON from those by fixed rules.
 */
final class AiRoutes {

    private AiRoutes() {
    }

    static void register(ReplacementBackend b) {
        // Only messages and stream are read here; model, temperature and every other option are
        // ignored. A non-streamed reply carries just id, object and one choice, without the
        // created, model and usage fields the service returns.
        b.route("POST", "api/v3/chat/completions", false, req -> {
            Prompt p = Prompt.ofMessages(b, req.body.getAsJsonArray("messages"));
            String answer = answer(p);
            if (req.body.has("stream") && req.body.get("stream").getAsBoolean()) {
                return new Stream(answer);
            }
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", answer);
            JsonObject choice = new JsonObject();
            choice.addProperty("index", 0);
            choice.add("message", message);
            choice.addProperty("finish_reason", "stop");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "chatcmpl-" + UUID.randomUUID());
            reply.addProperty("object", "chat.completion");
            reply.add("choices", ReplacementBackend.array(choice));
            return raw(reply);
        });
        // The stream flag is not read on this route, so a Responses request is always answered
        // with one JSON body. That reply has only id and output, without the status, model and
        // usage fields of the service's reply.
        b.route("POST", "api/v3/responses", false, req -> {
            Prompt p = Prompt.ofMessages(b, req.body.getAsJsonArray("input"));
            JsonObject text = new JsonObject();
            text.addProperty("type", "output_text");
            text.addProperty("text", answer(p));
            JsonObject item = new JsonObject();
            item.addProperty("type", "message");
            item.addProperty("role", "assistant");
            item.add("content", ReplacementBackend.array(text));
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "resp-" + UUID.randomUUID());
            reply.add("output", ReplacementBackend.array(item));
            return raw(reply);
        });
    }

    private static ReplacementBackend.Raw raw(JsonObject reply) {
        return new ReplacementBackend.Raw(200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The request as the rules read it: the system prompt, the user's text and images. */
    static final class Prompt {
        String system = "";
        String text = "";
        final List<Pic> images = new ArrayList<>();

        static Prompt ofMessages(ReplacementBackend b, JsonArray messages) {
            Prompt p = new Prompt();
            for (JsonElement el : messages) {
                JsonObject m = el.getAsJsonObject();
                String role = m.get("role").getAsString();
                JsonElement content = m.get("content");
                if ("system".equals(role)) {
                    p.system = content.getAsString();
                } else if ("user".equals(role)) {
                    // Each user message replaces the text and images gathered so far, and
                    // assistant turns are skipped. Only the last user message and the last system
                    // message therefore shape the answer, whereas the service's model reads the
                    // whole conversation.
                    p.images.clear();
                    p.text = "";
                    if (content.isJsonPrimitive()) {
                        p.text = content.getAsString();
                    } else {
                        for (JsonElement partEl : content.getAsJsonArray()) {
                            JsonObject part = partEl.getAsJsonObject();
                            String type = part.get("type").getAsString();
                            if (type.endsWith("text")) {
                                p.text += part.get("text").getAsString();
                            } else if ("image_url".equals(type)) {
                                JsonElement url = part.get("image_url");
                                p.images.add(Pic.load(b, url.isJsonObject() ? url.getAsJsonObject().get("url").getAsString() : url.getAsString()));
                            } else if ("input_image".equals(type)) {
                                p.images.add(Pic.load(b, part.get("image_url").getAsString()));
                            }
                        }
                    }
                }
            }
            return p;
        }

        /** The value after "label：" on its line, or null. */
        String line(String label) {
            Matcher m = Pattern.compile(Pattern.quote(label) + "[：:]\\s*([^\\n]*)").matcher(text);
            return m.find() ? m.group(1).trim() : null;
        }

        boolean asks(String key) {
            return system.contains("\"" + key + "\"");
        }
    }

    /**
     * The first key found in this order decides the task, so a system prompt naming both
     * validMedicineImage and hasValidTongueImage gets the medicine answer. A prompt that names
     * none gets plain text assembled from fixed phrases rather than generated prose.
     */
    static String answer(Prompt p) {
        JsonObject out;
        if (p.asks("validMedicineImage")) {
            out = medicine(p);
        } else if (p.asks("hasValidTongueImage")) {
            out = tongue(p);
        } else if (p.asks("hasValidPalmImage")) {
            out = palm(p);
        } else if (p.asks("ocrQualityStatus")) {
            out = report(p.images, p.text);
        } else if (p.asks("skinColor")) {
            out = biologicalAge(p);
        } else if (p.asks("complianceRate")) {
            out = quickReport(p);
        } else if (p.asks("questions")) {
            out = questions(p);
        } else if (p.asks("overallReason")) {
            out = recommendation(p);
        } else if (p.asks("followupAnswer")) {
            out = new JsonObject();
            out.addProperty("followupAnswer", followup(p.line("用户问题") != null ? p.line("用户问题") : p.text, p.text));
        } else {
            // No schema asked for: a plain-text answer, as to a single question or a chat.
            return followup(p.text, p.system);
        }
        return out.toString();
    }

    // ------------------------------------------------------------------ images

    /** An image's measurements, over its centre (the middle 60 %) unless said otherwise. */
    static final class Pic {
        boolean decoded;
        int width;
        int height;
        double r, g, b, brightness, contrast;
        /** Shares of tongue-red, skin-tone, paper-white, dark (text) and whitish/yellowish coat pixels. */
        double red, skin, paper, dark, white, yellow;
        double redR, redG, redB, redBrightness;
        /** The image as sent, and its lines of text once read. */
        byte[] bytes;
        private List<String> lines;

        static Pic load(ReplacementBackend b, String url) {
            Pic pic = new Pic();
            try {
                byte[] bytes = b.uploadedFile(url);
                // An image is taken only from uploadedFile or from the base64 after the first
                // comma of a data: URL. Other links are not fetched, so the Pic stays undecoded
                // and its problem is 图片无法解析, whereas the service downloads them.
                if (bytes == null && url != null && url.startsWith("data:")) {
                    bytes = Base64.getMimeDecoder().decode(url.substring(url.indexOf(',') + 1));
                }
                BufferedImage img = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
                if (img != null) {
                    pic.bytes = bytes;
                    pic.measure(img);
                }
            } catch (IOException | IllegalArgumentException ignored) {
            }
            return pic;
        }

        private void measure(BufferedImage img) {
            decoded = true;
            width = img.getWidth();
            height = img.getHeight();
            int x0 = width / 5, y0 = height / 5, x1 = width - x0, y1 = height - y0;
            int step = Math.max(1, Math.min(x1 - x0, y1 - y0) / 100);
            double n = 0, sumSq = 0, nRed = 0;
            for (int y = y0; y < y1; y += step) {
                for (int x = x0; x < x1; x += step) {
                    int rgb = img.getRGB(x, y);
                    int pr = (rgb >> 16) & 0xff, pg = (rgb >> 8) & 0xff, pb = rgb & 0xff;
                    double lum = 0.299 * pr + 0.587 * pg + 0.114 * pb;
                    int max = Math.max(pr, Math.max(pg, pb)), min = Math.min(pr, Math.min(pg, pb));
                    n++;
                    r += pr; g += pg; b += pb; brightness += lum; sumSq += lum * lum;
                    if (pr > 90 && pr > pg + 40 && pr > pb + 25) {
                        red++; nRed++; redR += pr; redG += pg; redB += pb; redBrightness += lum;
                    }
                    if (pr > 95 && pg > 40 && pb > 20 && pr > pg && pr > pb && pr - Math.min(pg, pb) > 15) skin++;
                    if (lum > 190 && max - min < 30) paper++;
                    if (lum < 90) dark++;
                    if (lum > 170 && max - min < 40) white++;
                    if (pr > 150 && pg > 120 && pb < 110 && pr - pg < 60) yellow++;
                }
            }
            r /= n; g /= n; b /= n; brightness /= n;
            contrast = Math.sqrt(Math.max(0, sumSq / n - brightness * brightness));
            red /= n; skin /= n; paper /= n; dark /= n; white /= n; yellow /= n;
            if (nRed > 0) {
                redR /= nRed; redG /= nRed; redB /= nRed; redBrightness /= nRed;
            }
        }

        /**
         * The image's lines of text as tesseract reads them (one column of text of mixed sizes), the
         * spaces it puts between Chinese characters taken out; read once, none when it cannot run.
         */
        List<String> lines() {
            if (lines != null) return lines;
            lines = new ArrayList<>();
            if (bytes == null) return lines;
            try {
                Path file = Files.createTempFile("ocr", ".img");
                try {
                    Files.write(file, bytes);
                    // The text comes from the tesseract command rather than from a model. Where
                    // tesseract cannot be started, start throws IOException and the list is
                    // emptied. Where it runs without the eng or chi_sim language data, it prints
                    // nothing to stdout and no lines are read.
                    Process ocr = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "eng+chi_sim", "--psm", "4")
                            .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                    String text = new String(ocr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                    ocr.waitFor();
                    for (String line : text.split("\n")) {
                        line = line.replaceAll("(?<=[\\u4e00-\\u9fa5])\\s+(?=[\\u4e00-\\u9fa5])", "").trim();
                        if (!line.isEmpty()) lines.add(line);
                    }
                } finally {
                    Files.deleteIfExists(file);
                }
            } catch (IOException e) {
                lines.clear();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return lines;
        }

        /** Why the image cannot be read, or null when it can. */
        String problem() {
            if (!decoded) return "图片无法解析";
            if (width < 64 || height < 64) return "图片分辨率过低";
            if (brightness < 40) return "图片过暗";
            if (brightness > 235) return "图片过曝";
            return null;
        }
    }

    private static JsonObject quality(String status, String reason) {
        JsonObject q = new JsonObject();
        q.addProperty("status", status);
        q.addProperty("reason", reason);
        return q;
    }

    // ------------------------------------------------------------ constitution

    /** Advice by constitution: risk signal, diet, lifestyle, acupoint, food prescription, check-in task. */
    private static final Map<String, String[]> CONSTITUTIONS = new LinkedHashMap<>();

    static {
        CONSTITUTIONS.put("平和质", new String[]{"气血调和，暂无明显偏颇", "饮食均衡，五谷为养", "作息规律，适度运动",
                "足三里", "山药莲子粥|山药,莲子,粳米", "每日散步30分钟"});
        CONSTITUTIONS.put("气血两虚", new String[]{"气血不足，易疲乏", "多食红枣、山药、瘦肉等益气养血之品", "避免过度劳累，保证睡眠",
                "气海", "红枣桂圆粥|红枣,桂圆,粳米", "每晚23点前入睡"});
        CONSTITUTIONS.put("阴虚火旺", new String[]{"阴液不足，虚火偏旺", "少食辛辣燥热，多食银耳、百合", "避免熬夜，情绪平和",
                "太溪", "百合银耳羹|百合,银耳,冰糖", "每日饮水1500毫升"});
        CONSTITUTIONS.put("湿热质", new String[]{"湿热内蕴，易口苦口黏", "清淡饮食，少油腻甜食与酒", "保持居处干燥，规律运动出汗",
                "阴陵泉", "薏米赤小豆汤|薏米,赤小豆", "每周运动3次"});
        CONSTITUTIONS.put("痰湿质", new String[]{"痰湿偏盛，易困重", "少食肥甘厚味，多食冬瓜、薏米", "增加有氧运动，控制体重",
                "丰隆", "冬瓜薏米汤|冬瓜,薏米", "饭后散步20分钟"});
        CONSTITUTIONS.put("血瘀质", new String[]{"气血运行不畅", "适量食用山楂、黑木耳", "避免久坐，多做伸展",
                "血海", "山楂红糖饮|山楂,红糖", "每日拉伸15分钟"});
    }

    private static void advise(JsonObject out, String constitution, String profileRisks) {
        String[] a = CONSTITUTIONS.get(constitution);
        out.addProperty("constitutionHint", constitution);
        JsonArray risks = ReplacementBackend.array(a[0]);
        if (profileRisks != null && !profileRisks.isEmpty() && !"无".equals(profileRisks)) {
            for (String risk : profileRisks.split("、")) risks.add(risk);
        }
        out.add("riskSignals", risks);
        out.add("dietAdvice", ReplacementBackend.array(a[1]));
        out.add("lifestyleAdvice", ReplacementBackend.array(a[2]));
        String[] food = a[4].split("\\|");
        JsonObject prescription = new JsonObject();
        prescription.addProperty("name", food[0]);
        prescription.add("ingredients", ReplacementBackend.array((Object[]) food[1].split(",")));
        prescription.addProperty("preparation", "加水煮至软烂即可");
        prescription.addProperty("benefits", a[1]);
        prescription.addProperty("suitableConstitution", constitution);
        out.add("foodPrescriptions", ReplacementBackend.array(prescription));
        JsonObject task = new JsonObject();
        task.addProperty("category", "lifestyle");
        task.addProperty("title", a[5]);
        task.addProperty("description", a[2]);
        task.addProperty("frequency", "daily");
        task.addProperty("durationDays", 7);
        out.add("checkinTasks", ReplacementBackend.array(task));
        JsonObject acupoint = new JsonObject();
        acupoint.addProperty("acupoint", a[3]);
        acupoint.addProperty("location", a[3] + "穴");
        acupoint.addProperty("efficacy", a[0].contains("暂无") ? "保健强身" : "调理" + constitution);
        acupoint.addProperty("instruction", "每次按揉3-5分钟，以酸胀为度");
        out.add("acupressureAdvice", ReplacementBackend.array(acupoint));
        out.addProperty("medicalAdvice", "以上为中医体质参考，不能替代医生诊断；如有不适请及时就医。");
    }

    private static String profileRisks(String text) {
        Matcher m = Pattern.compile("风险提示=([^；\\n]*)").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------- tongue

    static JsonObject tongue(Prompt p) {
        JsonObject out = new JsonObject();
        Pic pic = p.images.isEmpty() ? new Pic() : p.images.get(0);
        String problem = pic.problem();
        if (problem == null && pic.red < 0.25) problem = "未检测到伸出的舌体";
        out.addProperty("hasValidTongueImage", problem == null);
        if (problem != null) {
            out.add("imageQuality", quality("invalid", problem));
            out.addProperty("retakeSuggestion", "请在自然光下张口伸舌，舌体居中占画面一半以上后重拍");
            return out;
        }
        out.add("imageQuality", quality("valid", "舌体清晰可辨"));
        String color;
        float colorPos;
        double ratio = pic.redR / Math.max(1, pic.redG);
        if (pic.redB > pic.redG + 15) { color = "青紫"; colorPos = 0.95f; }
        else if (pic.redBrightness < 70) { color = "绛红"; colorPos = 0.85f; }
        else if (ratio < 2.0) { color = "淡白"; colorPos = 0.15f; }
        else if (ratio < 3.0) { color = "淡红"; colorPos = 0.45f; }
        else { color = "红"; colorPos = 0.7f; }
        boolean yellow = pic.yellow > pic.white && pic.yellow > 0.05;
        double coat = pic.white + pic.yellow;
        String thickness = coat > 0.3 ? "厚苔" : coat > 0.05 ? "薄苔" : "少苔";
        String constitution;
        switch (color) {
            case "青紫": constitution = "血瘀质"; break;
            case "淡白": constitution = "气血两虚"; break;
            case "绛红": constitution = "阴虚火旺"; break;
            case "红": constitution = yellow ? "湿热质" : "阴虚火旺"; break;
            default: constitution = "厚苔".equals(thickness) ? (yellow ? "湿热质" : "痰湿质") : "平和质";
        }
        JsonObject features = new JsonObject();
        features.addProperty("tongueColor", color);
        features.addProperty("tongueBody", "适中");
        features.addProperty("coatingColor", yellow ? "黄苔" : "白苔");
        features.addProperty("coatingThickness", thickness);
        features.addProperty("moisture", pic.brightness > 150 ? "润" : "偏干");
        features.addProperty("cracks", pic.contrast > 70);
        features.addProperty("teethMarks", false);
        features.addProperty("spots", false);
        out.add("tongueFeatures", features);
        out.addProperty("tongueColorPosition", colorPos);
        out.addProperty("coatingColorPosition", yellow ? 0.75f : 0.25f);
        out.addProperty("energyHint", "平和质".equals(constitution) ? "精力充沛" : "需注意调养");
        out.addProperty("tongueAnalysis", "舌色" + color + "，" + (yellow ? "黄" : "白") + thickness.substring(0, 1) + "苔，提示" + constitution + "倾向。");
        out.addProperty("explainabilityNote", "依据舌色与苔色、苔厚的图像测量");
        advise(out, constitution, profileRisks(p.text));
        out.add("immediateActions", ReplacementBackend.array(CONSTITUTIONS.get(constitution)[1]));
        out.add("weeklyActions", ReplacementBackend.array(CONSTITUTIONS.get(constitution)[5]));
        out.add("ongoingActions", ReplacementBackend.array(CONSTITUTIONS.get(constitution)[2]));
        return out;
    }

    // --------------------------------------------------------------------- palm

    static JsonObject palm(Prompt p) {
        JsonObject out = new JsonObject();
        Pic pic = p.images.isEmpty() ? new Pic() : p.images.get(0);
        String problem = pic.problem();
        if (problem == null && pic.skin < 0.3) problem = "未检测到展开的手掌";
        out.addProperty("hasValidPalmImage", problem == null);
        if (problem != null) {
            out.add("imageQuality", quality("invalid", problem));
            out.addProperty("retakeSuggestion", "请展开手掌、掌心朝向镜头，在自然光下重拍");
            return out;
        }
        out.add("imageQuality", quality("valid", "手掌清晰可辨"));
        String palmColor;
        String constitution;
        if (pic.b > pic.g + 10) { palmColor = "青紫"; constitution = "血瘀质"; }
        else if (pic.brightness > 200) { palmColor = "苍白"; constitution = "气血两虚"; }
        else if (pic.g > pic.r * 0.85) { palmColor = "发黄"; constitution = "痰湿质"; }
        else if (pic.r > pic.g * 1.6) { palmColor = "偏红"; constitution = "湿热质"; }
        else { palmColor = "红润"; constitution = "平和质"; }
        JsonObject features = new JsonObject();
        features.addProperty("palmColor", palmColor);
        features.addProperty("temperatureHint", "偏红".equals(palmColor) ? "偏热" : "苍白".equals(palmColor) ? "偏寒" : "正常");
        features.addProperty("majorLinesSummary", pic.contrast > 40 ? "三大主线清晰" : "掌纹较浅");
        out.add("palmFeatures", features);
        out.addProperty("palmAnalysis", "掌色" + palmColor + "，提示" + constitution + "倾向。");
        out.addProperty("explainabilityNote", "依据掌色与掌纹对比度的图像测量");
        advise(out, constitution, profileRisks(p.text));
        return out;
    }

    // ----------------------------------------------------------------- medicine

    /** Medicines that should not be taken together, by name fragment: a, b, level, detail. */
    private static final String[][] INTERACTIONS = {
            {"阿司匹林", "布洛芬", "high", "两种非甾体抗炎药同服增加胃肠出血风险"},
            {"华法林", "阿司匹林", "high", "合用显著增加出血风险"},
            {"华法林", "布洛芬", "high", "合用显著增加出血风险"},
            {"对乙酰氨基酚", "感冒", "medium", "复方感冒药多含对乙酰氨基酚，叠加易过量伤肝"},
            {"头孢", "酒", "high", "可致双硫仑样反应"},
            {"二甲双胍", "造影剂", "medium", "增加乳酸酸中毒风险"},
    };

    static JsonObject medicine(Prompt p) {
        JsonObject out = new JsonObject();
        Pic pic = p.images.isEmpty() ? new Pic() : p.images.get(0);
        String problem = pic.problem();
        if (problem == null && pic.contrast < 20) problem = "画面缺少药盒或说明书的文字与边缘";
        out.addProperty("validMedicineImage", problem == null);
        out.addProperty("imageType", problem == null ? "medicine_box" : "other");
        out.add("imageQuality", quality(problem == null ? "valid" : "invalid", problem == null ? "图像清晰" : problem));
        if (problem != null) {
            return out;
        }
        String[] named = medicineName(pic.lines());
        if (named[0] != null) {
            out.addProperty("medicineName", named[0]);
            JsonObject identity = new JsonObject();
            identity.addProperty("genericName", named[0]);
            if (named[1] != null) identity.addProperty("specification", named[1]);
            out.add("medicineIdentity", identity);
        }
        List<String> others = split(p.line("同时服用的其他药物"));
        List<String> history = split(p.line("历史用药"));
        String population = p.line("人群") != null ? p.line("人群") : "";
        JsonArray interactions = new JsonArray();
        JsonArray historical = new JsonArray();
        for (String other : others) {
            for (String past : history) {
                String[] hit = interaction(other, past);
                if (hit != null) {
                    JsonObject h = new JsonObject();
                    h.addProperty("historicalMedicine", past);
                    h.addProperty("currentMedicine", other);
                    h.addProperty("level", hit[2]);
                    h.addProperty("detail", hit[3]);
                    h.addProperty("advice", "high".equals(hit[2]) ? "避免同服，请咨询医生或药师" : "间隔服用并留意不适");
                    historical.add(h);
                }
            }
            for (String second : others) {
                String[] hit = other.equals(second) ? null : interaction(other, second);
                if (hit != null && other.compareTo(second) < 0) {
                    JsonObject i = new JsonObject();
                    i.addProperty("medicine", other + "+" + second);
                    i.addProperty("level", hit[2]);
                    i.addProperty("detail", hit[3]);
                    interactions.add(i);
                }
            }
        }
        out.add("interactionReport", interactions);
        out.add("historicalInteractions", historical);
        JsonObject safety = new JsonObject();
        safety.addProperty("pregnancy", population.contains("孕妇") ? "孕期用药须遵医嘱" : "未涉及");
        safety.addProperty("breastfeeding", population.contains("哺乳") ? "哺乳期用药须遵医嘱" : "未涉及");
        safety.addProperty("children", population.contains("儿童") ? "儿童须按体重减量并遵医嘱" : "未涉及");
        safety.addProperty("elderly", population.contains("老年") ? "老年人宜从小剂量开始" : "未涉及");
        Matcher allergy = Pattern.compile("过敏:([^、]*)").matcher(population);
        safety.add("allergyWarnings", allergy.find() ? ReplacementBackend.array("对" + allergy.group(1) + "过敏者慎用同类成分") : new JsonArray());
        out.add("populationSafety", safety);
        boolean special = population.contains("孕妇") || population.contains("哺乳") || population.contains("儿童");
        boolean risky = historical.size() > 0 || interactions.size() > 0;
        JsonObject suitability = new JsonObject();
        suitability.addProperty("level", risky ? "not_recommended" : special ? "caution" : "recommended");
        suitability.addProperty("reasoning", risky ? "与正在或曾经服用的药物存在相互作用风险"
                : special ? "特殊人群（" + population + "）用药需谨慎" : "未发现人群与相互作用方面的禁忌");
        String symptoms = p.line("症状");
        suitability.addProperty("symptomRelevance", symptoms == null || "无".equals(symptoms) ? "未提供症状" : "请核对说明书适应症是否涵盖：" + symptoms);
        out.add("suitabilityAssessment", suitability);
        out.addProperty("whenToSeeDoctor", "用药3天症状无改善或出现皮疹、呼吸困难时请立即就医");
        return out;
    }

    /** Dosage forms, which end a medicine's name as its box prints it. */
    private static final Pattern FORM = Pattern.compile(".*\\p{L}\\s*(?:片|胶囊|颗粒|口服液|糖浆|注射液|软膏|乳膏|滴眼液|喷雾剂|丸|散|贴"
            + "|tablets?|capsules?|granules|syrup|injection|ointment|cream|drops)", Pattern.CASE_INSENSITIVE);
    /** A strength as printed: an amount and its unit. */
    private static final Pattern STRENGTH = Pattern.compile("\\d+(?:\\.\\d+)?\\s*(?:mg|μg|ug|g|ml|iu|毫克|微克|克|毫升|万?单位)(?![a-z])",
            Pattern.CASE_INSENSITIVE);

    /**
     * A medicine's name and strength from its box's lines: the name is the first line (after any
     * "label：" or "【label】") that ends in a dosage form after a letter, else the words printed
     * with a strength; the strength is the first one printed. Null where the text has none.
     */
    private static String[] medicineName(List<String> lines) {
        String name = null, strength = null, withStrength = null;
        for (String line : lines) {
            Matcher m = STRENGTH.matcher(line);
            boolean hasStrength = m.find();
            if (hasStrength && strength == null) strength = m.group();
            String text = m.replaceAll("").replaceAll("^.*[：:】]", "").replaceAll("[\\s×*/,，]+$", "").trim();
            if (name == null && FORM.matcher(text).matches()) name = text;
            if (hasStrength && withStrength == null && text.matches(".*\\p{L}{2}.*")) withStrength = text;
        }
        return new String[]{name != null ? name : withStrength, strength};
    }

    private static String[] interaction(String a, String b) {
        for (String[] row : INTERACTIONS) {
            if ((a.contains(row[0]) && b.contains(row[1])) || (a.contains(row[1]) && b.contains(row[0]))) {
                return row;
            }
        }
        return null;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null && !list.isEmpty() && !"无".equals(list)) {
            for (String s : list.split("[、,，]")) {
                if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------- report

    /**
     * A report's analysis: the pages must look like printed paper (mostly white with dark print).
     * Each line read on them that holds a name, a value, a unit and a reference range is a metric
     * (and a line of the raw extract), flagged by its value against the range; each one out of
     * range is an insight, of high severity when more than a quarter beyond its bound, else medium.
     * The risk level is the highest of those and of the known health profile lines ("- [HIGH] ..."),
     * which also give the risk signals.
     */
    static JsonObject report(List<Pic> pages, String text) {
        JsonObject out = new JsonObject();
        String problem = pages.isEmpty() ? "未收到报告图片" : null;
        for (Pic pic : pages) {
            if (problem == null) problem = pic.problem() != null && !"图片过曝".equals(pic.problem()) ? pic.problem() : null;
            if (problem == null && (pic.paper < 0.5 || pic.dark < 0.005)) problem = "未识别到医学报告内容";
        }
        out.addProperty("ocrQualityStatus", problem == null ? "valid" : "invalid");
        out.addProperty("ocrQualityReason", problem == null ? "报告页面清晰" : problem);
        out.addProperty("confidence", problem == null ? 0.8f : 0.1f);
        if (problem != null) {
            return out;
        }
        JsonArray risks = new JsonArray();
        String level = "low";
        Matcher m = Pattern.compile("- \\[(HIGH|MEDIUM|LOW)\\] ([^\\n(]*)").matcher(text);
        while (m.find()) {
            risks.add(m.group(2).trim());
            if ("HIGH".equals(m.group(1))) level = "high";
            else if ("MEDIUM".equals(m.group(1)) && !"high".equals(level)) level = "medium";
        }
        JsonArray raw = new JsonArray(), metrics = new JsonArray(), insights = new JsonArray();
        List<String> outOfRange = new ArrayList<>();
        for (Pic pic : pages) {
            for (String line : pic.lines()) {
                Matcher row = METRIC.matcher(line);
                if (!row.matches() || (row.group(3) == null && row.group(5) == null)) continue;
                raw.add(line);
                String name = row.group(1).trim(), unit = row.group(3) != null ? row.group(3) : row.group(5);
                String range = row.group(4).replaceAll("\\s+", "");
                double value = Double.parseDouble(row.group(2)), lo = Double.NEGATIVE_INFINITY, hi = Double.POSITIVE_INFINITY;
                Matcher bound = NUMBER.matcher(range);
                bound.find();
                if (range.matches("[<＜≤].*")) hi = Double.parseDouble(bound.group());
                else if (range.matches("[>＞≥].*")) lo = Double.parseDouble(bound.group());
                else { lo = Double.parseDouble(bound.group()); bound.find(); hi = Double.parseDouble(bound.group()); }
                String flag = value > hi ? "high" : value < lo ? "low" : "normal";
                JsonObject metric = new JsonObject();
                metric.addProperty("name", name);
                metric.addProperty("value", row.group(2));
                metric.addProperty("unit", unit);
                metric.addProperty("referenceRange", range);
                metric.addProperty("abnormalFlag", flag);
                metric.addProperty("clinicalMeaning", "high".equals(flag) ? "高于参考范围" : "low".equals(flag) ? "低于参考范围" : "在参考范围内");
                metrics.add(metric);
                if ("normal".equals(flag)) continue;
                String severity = value > hi * 1.25 || value < lo * 0.75 ? "high" : "medium";
                if (!"high".equals(level)) level = severity;
                outOfRange.add(name + ("high".equals(flag) ? "偏高" : "偏低"));
                JsonObject insight = new JsonObject();
                insight.addProperty("key", name);
                insight.addProperty("category", "lab");
                insight.addProperty("value", row.group(2) + " " + unit);
                insight.addProperty("severity", severity);
                insight.addProperty("humanReadable", name + " " + row.group(2) + " " + unit + "，" + metric.get("clinicalMeaning").getAsString() + " " + range);
                insights.add(insight);
            }
        }
        out.addProperty("reportType", "体检报告");
        out.addProperty("overallRiskLevel", level);
        out.addProperty("overallSummary", "已读取 " + pages.size() + " 页报告"
                + (metrics.size() > 0 ? "，识别 " + metrics.size() + " 项指标"
                        + (outOfRange.isEmpty() ? "，均在参考范围内" : "，超出参考范围：" + String.join("、", outOfRange)) : "")
                + (risks.size() > 0 ? "，结合档案需关注：" + join(risks) : "，结合档案未见需特别关注的风险") + "。");
        out.add("riskSignals", risks);
        out.add("metrics", metrics);
        out.add("rawExtract", raw);
        out.add("healthInsights", insights);
        out.add("immediateActions", ReplacementBackend.array("high".equals(level) ? "尽快携带报告到相应专科复诊" : "保存报告以便对比"));
        out.add("weeklyActions", ReplacementBackend.array("记录饮食与作息"));
        out.add("ongoingActions", ReplacementBackend.array("每年定期体检"));
        JsonObject reminder = new JsonObject();
        reminder.addProperty("title", "复查提醒");
        reminder.addProperty("description", "按时复查，对比指标变化");
        reminder.addProperty("daysFromNow", "high".equals(level) ? 30 : 180);
        reminder.addProperty("priority", level);
        out.add("reminderItems", ReplacementBackend.array(reminder));
        out.addProperty("medicalAdvice", "报告解读仅供参考，请以医生意见为准。");
        out.addProperty("disclaimer", "本解读不构成诊断。");
        return out;
    }

    private static final String NUM = "\\d+(?:\\.\\d+)?";
    private static final Pattern NUMBER = Pattern.compile(NUM);
    /** A metric's line: name, value (an arrow may follow), unit and reference range (the unit before or after it). */
    private static final Pattern METRIC = Pattern.compile("([^\\d\\s].*?)[:：]?\\s+(" + NUM + ")\\s*[↑↓]?\\s+(?:(\\S*[^\\d\\s.~-]\\S*)\\s+)?"
            + "([<>＜＞≤≥]\\s*" + NUM + "|" + NUM + "\\s*[-~～–—]\\s*" + NUM + ")(?:\\s+(\\S*[^\\d\\s.~-]\\S*))?");

    private static String join(JsonArray values) {
        List<String> parts = new ArrayList<>();
        for (JsonElement v : values) parts.add(v.getAsString());
        return String.join("、", parts);
    }

    // -------------------------------------------------------------- biological age

    private static final String[] GOOD_HABITS = {"规律", "充足", "经常运动", "良好", "从不吸烟", "清淡"};
    private static final String[] BAD_HABITS = {"熬夜", "失眠", "吸烟", "饮酒", "很少运动", "从不运动", "油腻", "压力大", "疲劳"};

    private static int ageFrom(String text) {
        Matcher m = Pattern.compile("生日[：:]\\s*(\\d{4})").matcher(text);
        return m.find() ? java.time.Year.now().getValue() - Integer.parseInt(m.group(1)) : 35;
    }

    private static int[] habitScore(String text) {
        int good = 0, bad = 0;
        for (String w : GOOD_HABITS) if (text.contains(w)) good++;
        for (String w : BAD_HABITS) if (text.contains(w)) bad++;
        return new int[]{good, bad};
    }

    private static String skinColor(Pic face) {
        if (face == null || face.problem() != null || face.skin < 0.2) return null;
        if (face.brightness > 190) return "面色偏白，气血稍显不足";
        if (face.brightness < 90) return "面色暗沉，需注意休息";
        if (face.r > face.g * 1.35) return "面色红润，气色良好";
        return "面色略黄，脾胃运化稍弱";
    }

    static JsonObject biologicalAge(Prompt p) {
        int age = ageFrom(p.text);
        int[] habits = habitScore(p.text);
        String skin = skinColor(p.images.isEmpty() ? null : p.images.get(0));
        int skinAdjust = skin == null ? 0 : skin.contains("红润") ? -2 : skin.contains("暗沉") ? 2 : 1;
        JsonObject out = new JsonObject();
        out.addProperty("biologicalAge", Math.max(18, age + habits[1] - habits[0] + skinAdjust));
        out.addProperty("complianceScore", Math.max(20, Math.min(98, 60 + 8 * (habits[0] - habits[1]))));
        out.addProperty("skinColor", skin == null ? "未检测到有效面部特征" : skin);
        out.addProperty("summary", "问卷显示良好习惯" + habits[0] + "项、待改善习惯" + habits[1] + "项。"
                + (habits[1] > habits[0] ? "建议优先改善作息与运动。" : "请继续保持当前生活方式。"));
        return out;
    }

    /** The quick health report: face, tongue and palm photos as the text marks them present, plus the questionnaire. */
    static JsonObject quickReport(Prompt p) {
        int next = 0;
        Pic face = p.text.contains("面部=有") && next < p.images.size() ? p.images.get(next++) : null;
        Pic tongue = p.text.contains("舌苔=有") && next < p.images.size() ? p.images.get(next++) : null;
        Pic palmPic = p.text.contains("手掌=有") && next < p.images.size() ? p.images.get(next) : null;
        int age = ageFrom(p.text);
        int[] habits = habitScore(p.text);
        String skin = skinColor(face);
        JsonObject out = new JsonObject();
        out.addProperty("biologicalAge", Math.max(18.0, age + habits[1] - habits[0] + (skin != null && skin.contains("红润") ? -1.5 : 0.5)));
        out.addProperty("complianceRate", Math.max(20, Math.min(98, 60 + 8 * (habits[0] - habits[1]))));
        out.addProperty("skinAnalysis", face == null ? "未上传照片，无法分析" : skin == null ? "未检测到有效面部特征，无法进行面部分析" : skin);
        Prompt single = new Prompt();
        if (tongue != null) single.images.add(tongue);
        JsonObject t = tongue == null ? null : tongue(single);
        out.addProperty("tongueAnalysis", tongue == null ? "未上传照片，无法分析"
                : t.get("hasValidTongueImage").getAsBoolean() ? t.get("tongueAnalysis").getAsString() : "未检测到有效舌苔特征，无法进行舌诊分析");
        single.images.clear();
        if (palmPic != null) single.images.add(palmPic);
        JsonObject pa = palmPic == null ? null : palm(single);
        out.addProperty("palmAnalysis", palmPic == null ? "未上传照片，无法分析"
                : pa.get("hasValidPalmImage").getAsBoolean() ? pa.get("palmAnalysis").getAsString() : "未检测到有效手掌特征，无法进行掌诊分析");
        out.addProperty("aiAssessment", "综合问卷（良好习惯" + habits[0] + "项、待改善" + habits[1] + "项）与照片评估。"
                + (habits[1] > habits[0] ? "建议规律作息、每周运动3次以上、饮食清淡。" : "整体状态良好，请保持。"));
        return out;
    }

    // ---------------------------------------------------------------- questions

    /** Question bank: topic trigger (in the profile text) or "" for always, title, tip, options. */
    private static final String[][] QUESTIONS = {
            {"", "您平时的睡眠情况如何？", "睡眠是抗衰的基础", "规律充足|偶尔熬夜|经常熬夜|长期失眠"},
            {"", "您每周运动几次？", "运动延缓肌肉流失", "经常运动（3次以上）|1-2次|很少运动|从不运动"},
            {"", "您的饮食口味偏向？", "饮食影响代谢", "清淡|适中|偏咸|油腻"},
            {"", "您近期的精神压力？", "压力加速衰老", "很小|一般|较大|压力大"},
            {"", "您是否吸烟或饮酒？", "烟酒损伤血管", "从不吸烟饮酒|偶尔饮酒|经常饮酒|吸烟"},
            {"血压", "您近期血压是否平稳？", "档案提示血压风险", "平稳|偶有波动|经常偏高|未测量"},
            {"血糖", "您是否控制甜食摄入？", "档案提示血糖风险", "严格控制|基本控制|偶尔过量|经常过量"},
            {"心率", "您是否常感心慌？", "档案提示心率异常", "从不|偶尔|经常|总是"},
    };

    static JsonObject questions(Prompt p) {
        JsonArray list = new JsonArray();
        for (String[] q : QUESTIONS) {
            if (!q[0].isEmpty() && !p.text.contains(q[0])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("title", q[1]);
            item.addProperty("tip", q[2]);
            JsonArray options = new JsonArray();
            String[] labels = q[3].split("\\|");
            for (int i = 0; i < labels.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("key", String.valueOf((char) ('A' + i)));
                o.addProperty("label", labels[i]);
                options.add(o);
            }
            item.add("options", options);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("questions", list);
        return out;
    }

    // ----------------------------------------------------------- recommendation

    static JsonObject recommendation(Prompt p) {
        Matcher days = Pattern.compile("(\\d+)").matcher(p.line("调理周期") == null ? "" : p.line("调理周期"));
        int quantity = days.find() ? Math.max(1, Integer.parseInt(days.group(1)) / 30) : 1;
        String budgetText = p.line("预算");
        double budget = budgetText == null || "不限".equals(budgetText) ? Double.MAX_VALUE : Double.parseDouble(budgetText);
        List<double[]> catalog = new ArrayList<>();
        Map<Long, String> names = new LinkedHashMap<>();
        Matcher m = Pattern.compile("- id=(\\d+)；名称=([^；]*)；价格=([\\d.]+)").matcher(p.text);
        while (m.find()) {
            catalog.add(new double[]{Long.parseLong(m.group(1)), Double.parseDouble(m.group(3))});
            names.put(Long.parseLong(m.group(1)), m.group(2));
        }
        catalog.sort((a, b) -> Double.compare(a[1], b[1]));
        JsonArray items = new JsonArray();
        double total = 0;
        for (double[] product : catalog) {
            if (total + product[1] * quantity > budget) continue;
            total += product[1] * quantity;
            JsonObject item = new JsonObject();
            item.addProperty("productId", (long) product[0]);
            item.addProperty("quantity", quantity);
            item.addProperty("usageInstruction", "按说明书每日服用，连续" + (quantity * 30) + "天");
            item.addProperty("recommendReason", names.get((long) product[0]) + "在预算内，适合本调理周期");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("overallReason", "按预算从低价到高价挑选，共" + items.size() + "件，合计" + Math.round(total) + "元");
        out.add("items", items);
        return out;
    }

    // ----------------------------------------------------------------- follow-up

    /** Answer fragments by question keyword. */
    private static final String[][] FOLLOWUP_RULES = {
            {"吃|饮食|食物|忌口", "饮食上宜清淡均衡，少食辛辣油腻与生冷。"},
            {"运动|锻炼", "运动以散步、太极等和缓方式为主，每周3-5次，每次30分钟。"},
            {"睡|熬夜|失眠", "保证23点前入睡，睡前1小时远离手机。"},
            {"多久|复查|复拍|复诊", "建议7天后在相同光线下复拍或复查，对比变化。"},
            {"副作用|不良反应", "如出现皮疹、胃部不适等不良反应，请停药并咨询医生。"},
            {"严重|危险|要紧", "目前结果提示的是调理方向，若症状明显或持续加重，请及时就医。"},
    };

    static String followup(String question, String context) {
        StringBuilder sb = new StringBuilder("关于“").append(question == null ? "" : question.trim()).append("”：");
        Matcher m = Pattern.compile("(?:结论|体质倾向|报告结论)[：:]\\s*([^\\n]+)").matcher(context == null ? "" : context);
        if (m.find() && !"无".equals(m.group(1).trim())) {
            sb.append("结合此前结果（").append(m.group(1).trim()).append("），");
        }
        boolean matched = false;
        for (String[] rule : FOLLOWUP_RULES) {
            if (question != null && Pattern.compile(rule[0]).matcher(question).find()) {
                sb.append(rule[1]);
                matched = true;
            }
        }
        if (!matched) {
            sb.append("建议保持规律作息、均衡饮食与适度运动。");
        }
        return sb.append("以上仅供参考，不能替代医生诊断。").toString();
    }

    /** A streamed answer: one server-sent event per sentence, then [DONE]. */
    static final class Stream {
        final String text;

        Stream(String text) {
            this.text = text;
        }

        /**
         * Each event holds only choices, with an index and a delta content. The service's chunks
         * also carry id, object, created and model, and it sends a final chunk with finish_reason
         * set before [DONE]; this stream sends neither.
         */
        void writeTo(HttpExchange ex) throws IOException {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                // The answer is cut after each 。，：or ；, keeping the mark, so "A，B。" goes out as
                // the events "A，" and "B。". The pieces join back into the whole answer, JSON
                // answers included, which can be split inside their Chinese strings; the service
                // streams by tokens, not by clauses.
                for (String piece : text.split("(?<=[。，：；])")) {
                    JsonObject delta = new JsonObject();
                    delta.addProperty("content", piece);
                    JsonObject choice = new JsonObject();
                    choice.addProperty("index", 0);
                    choice.add("delta", delta);
                    JsonObject chunk = new JsonObject();
                    chunk.add("choices", ReplacementBackend.array(choice));
                    out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
