/*
 * Turns a stored JSON session record into a PhoneSleepDraft and formats instants for display.
 * parseSession reads every field from one root object. It uses requireString for mandatory text,
 * direct getters for mandatory numbers and booleans, and null checks for optional values.
 * Enum-valued fields are mapped with valueOf, so any unknown name aborts the parse. formatTime
 * picks either a today pattern or a month-day pattern by comparing the instant's local date in the
 * given zone.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Set;

public abstract class SessionParser {
    public static final ComposableLambda10 codec = new ComposableLambda10(1301907524, false, new ScreenActionLambda(24));

    public static PhoneSleepDraft parseSession(String raw) {
        JsonObject root = JsonUtils2.parseJsonString(raw).getAsJsonObject();
        // Only format version 1 is accepted; any other value goes to Preconditions2.fail, and if
        // that call returns, the method yields null.
        boolean valueBool = root.get("version").getAsInt() == 1;
        if (!valueBool) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        // The versions object is read here but used only for the CaptureMetadata built near the
        // end.
        JsonObject versions = root.getAsJsonObject("versions");
        String sessionId = requireString(root, "sessionId");
        long scopeAtStart = root.get("scopeAtStart").getAsLong();
        long localCaptureGeneration = root.get("localCaptureGeneration").getAsLong();
        String captureReceiptId = requireString(root, "captureReceiptId");
        String captureNoticeVersion = requireString(root, "captureNoticeVersion");
        String captureNoticeDigest = requireString(root, "captureNoticeDigest");
        long captureAcceptedAtMs = root.get("captureAcceptedAtMs").getAsLong();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant, so
        // stored names must match the constant names exactly.
        Profile2 environment = Profile2.valueOf(requireString(root, "environment"));
        boolean completedNormally = root.get("completedNormally").getAsBoolean();
        EstimateType resultState = EstimateType.valueOf(requireString(root, "resultState"));
        long anchorMs = root.get("anchorMs").getAsLong();
        int epochCount = root.get("epochCount").getAsInt();
        String zoneId = requireString(root, "zoneId");
        // Rejects an unknown zone id before the session is built
        ZoneId.of(zoneId);
        long sessionStartMs = root.get("sessionStartMs").getAsLong();
        long lastConfirmedMs = root.get("lastConfirmedMs").getAsLong();
        // These Long fields stay null when the key is missing or holds JSON null, unlike the
        // getAsLong reads above, which have no such check.
        Long userStopMs = optLong(root, "userStopMs");
        Long recoveredMs = optLong(root, "recoveredMs");
        boolean endBoundaryKnown = root.get("endBoundaryKnown").getAsBoolean();
        int omittedLeadingSeconds = root.get("omittedLeadingSeconds").getAsInt();
        int omittedTrailingSeconds = root.get("omittedTrailingSeconds").getAsInt();
        String bootSessionId = requireString(root, "bootSessionId");
        String clockSegmentId = requireString(root, "clockSegmentId");
        long clockUtcMs = root.get("clockUtcMs").getAsLong();
        long clockElapsedNanos = root.get("clockElapsedNanos").getAsLong();
        int clockOffsetSeconds = root.get("clockOffsetSeconds").getAsInt();
        Long firstInputMs = optLong(root, "firstInputMs");
        StopReason3 stopReason = StopReason3.valueOf(requireString(root, "stopReason"));

        // qualityReasons is an array of enum names, converted in order into QualityReason values.
        JsonArray qualityArray = root.getAsJsonArray("qualityReasons");
        ArrayList qualityReasons = new ArrayList<>(IterableUtils.collectionSizeOrDefault(qualityArray));
        ArrayList qualityElements = qualityArray.elements;
        int qualityCount = qualityElements.size();
        for (int i = 0; i < qualityCount; i++) {
            String name = ((JsonElement) qualityElements.get(i)).getAsString();
            qualityReasons.add(QualityReason.valueOf(name));
        }

        JsonArray stageArray = root.getAsJsonArray("stages");
        ArrayList stages = new ArrayList<>(IterableUtils.collectionSizeOrDefault(stageArray));
        ArrayList stageElements = stageArray.elements;
        int stageCount = stageElements.size();
        for (int i = 0; i < stageCount; i++) {
            // Each stage entry is a two-element array holding a name and then an integer; for
            // example, a valid stage name with 30 becomes a Pair of that SleepStage2 constant and
            // 30.
            JsonArray stage = ((JsonElement) stageElements.get(i)).getAsJsonArray();
            String name = stage.get(0).getAsString();
            SleepStage2 stageType = SleepStage2.valueOf(name);
            Integer stageValue = stage.get(1).getAsInt();
            stages.add(new Pair(stageType, stageValue));
        }

        JsonArray runArray = root.getAsJsonArray("runs");
        ArrayList runs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(runArray));
        ArrayList runElements = runArray.elements;
        int runCount = runElements.size();
        // Each run is a nine-element array. Columns 0 and 1 go straight into EpochInputRun, and
        // columns 2 to 6 go into EpochInput. Column 7 names the CaptureSource, and column 8 is an
        // array of PlaybackErrorReason names.
        for (int i = 0; i < runCount; i++) {
            JsonArray run = ((JsonElement) runElements.get(i)).getAsJsonArray();
            int column0 = run.get(0).getAsInt();
            int column1 = run.get(1).getAsInt();
            int column2 = run.get(2).getAsInt();
            int column3 = run.get(3).getAsInt();
            int column4 = run.get(4).getAsInt();
            int column5 = run.get(5).getAsInt();
            int column6 = run.get(6).getAsInt();
            JsonArray flagArray = run.get(8).getAsJsonArray();
            ArrayList flagList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(flagArray));
            ArrayList flagElements = flagArray.elements;
            int flagCount = flagElements.size();
            for (int j = 0; j < flagCount; j++) {
                String name = ((JsonElement) flagElements.get(j)).getAsString();
                flagList.add(PlaybackErrorReason.valueOf(name));
            }
            // The flag names are collected into a list first, then turned into a Set for
            // EpochInput.
            Set flags = CollectionUtils.toSet(flagList);
            EpochInput input = new EpochInput(column2, column3, column4, column5, column6, flags);
            String sourceName = run.get(7).getAsString();
            CaptureSource source = CaptureSource.valueOf(sourceName);
            runs.add(new EpochInputRun(column0, column1, input, source));
        }

        String audioSource = requireString(root, "audioSource");
        JsonElement ruleVersionElement = root.get("phoneUseRuleVersion");
        // phoneUseRuleVersion is optional: a missing key or JSON null gives null.
        String phoneUseRuleVersion = ruleVersionElement != null && !(ruleVersionElement instanceof JsonNull)
                ? ruleVersionElement.getAsString() : null;
        int phoneUseAwakeEpochs = root.get("phoneUseAwakeEpochs").getAsInt();
        int phoneUseUnknownEpochs = root.get("phoneUseUnknownEpochs").getAsInt();
        // All five version strings come from the versions object fetched at the start.
        CaptureMetadata metadata = new CaptureMetadata(TextUtils4.getStringField(versions, "producer"), TextUtils4.getStringField(versions, "adapter"), TextUtils4.getStringField(versions, "capture"), TextUtils4.getStringField(versions, "qualityPolicy"), TextUtils4.getStringField(versions, "normalizer"));

        JsonElement modelElement = root.get("model");
        SleepModelRef model = null;
        // The model object is optional as a whole; when it is present, all five of its fields are
        // read.
        if (modelElement != null && !(modelElement instanceof JsonNull)) {
            JsonObject session = modelElement.getAsJsonObject();
            model = new SleepModelRef(TextUtils4.getStringField(session, "algorithmId"), TextUtils4.getStringField(session, "algorithmVersion"), TextUtils4.getStringField(session, "modelDigest"), TextUtils4.getStringField(session, "featureSpecVersion"), TextUtils4.getStringField(session, "qualityPolicyVersion"));
        }

        JsonElement onsetElement = root.get("onsetEpoch");
        // The onset and final wake epochs are optional and stay null when absent or JSON null.
        Integer onsetEpoch = onsetElement != null && !(onsetElement instanceof JsonNull) ? onsetElement.getAsInt() : null;
        JsonElement finalWakeElement = root.get("finalWakeEpoch");
        Integer finalWakeEpoch = finalWakeElement != null && !(finalWakeElement instanceof JsonNull) ? finalWakeElement.getAsInt() : null;

        JsonElement timingElement = root.get("timingMode");
        String timingMode = null;
        if (timingElement != null && !(timingElement instanceof JsonNull)) {
            timingMode = timingElement.getAsString();
        }
        // Records without a timingMode, or with it set to JSON null, default to APP_ESTIMATED.
        if (timingMode == null) {
            timingMode = "APP_ESTIMATED";
        }

        return new PhoneSleepDraft(sessionId, scopeAtStart, localCaptureGeneration, captureReceiptId, captureNoticeVersion, captureNoticeDigest, captureAcceptedAtMs, environment, completedNormally, resultState, anchorMs, epochCount, zoneId, sessionStartMs, lastConfirmedMs, userStopMs, recoveredMs, endBoundaryKnown, omittedLeadingSeconds, omittedTrailingSeconds, bootSessionId, clockSegmentId, clockUtcMs, clockElapsedNanos, clockOffsetSeconds, firstInputMs, stopReason, qualityReasons, stages, runs, audioSource, phoneUseRuleVersion, phoneUseAwakeEpochs, phoneUseUnknownEpochs, metadata, model, onsetEpoch, finalWakeEpoch, timingMode);
    }

    /**
     * Returns null for a missing key or JSON null; any other element is read with getAsLong.
     */
    public static final Long optLong(JsonObject $this$optLong, String key) {
        JsonElement element = $this$optLong.get(key);
        if (element != null && !(element instanceof JsonNull)) {
            return element.getAsLong();
        }
        return null;
    }

    /**
     * Reads the field with TextUtils4.getStringField and rejects a blank result through
     * Preconditions2.fail, returning null if that call returns.
     */
    public static final String requireString(JsonObject $this$requireString, String key) {
        String value = TextUtils4.getStringField($this$requireString, key);
        boolean valueBool = !Strings.isBlank(value);
        if (!valueBool) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return value;
    }

    public static final String formatTime(Instant $this$format, ZoneId zoneId, LocalDate today) {
        // The instant's date in zoneId is compared with today. A match formats as 今天 plus hour and
        // minute; otherwise the output is month and day plus time, for example 3月4日 08:05. The
        // formatter also applies zoneId, so the time shown is local to that zone.
        return DateTimeFormatter.ofPattern(Objects2.nullSafeEquals($this$format.atZone(zoneId).toLocalDate(), today) ? "今天 HH:mm" : "M月d日 HH:mm").withZone(zoneId).format($this$format);
    }
}
