/*
 * Static helpers over JSON analysis reports, plus a few UI-state and camera checks. The field
 * readers `getStringOrEmpty`, `getObjectList`, `getStringList` and `getModelReport` turn missing
 * or mistyped values into "" or an empty list, and the report-level methods build on them. Several
 * methods repeat one schema test: a report counts as photo-2 when `schemaVersion` equals "photo-2"
 * either at the top level or inside a `modelReport` object. Photo-2 reports take their title and
 * highlights from `PhotoReportParser` instead of `modelReport` fields. `parseRegistration` checks
 * a registration object field by field and builds a `DeviceEntry` only when every rule holds.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;

import java.nio.BufferUnderflowException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public abstract class ReportUtils2 {
    public static final SwitchComparator EMPTY_CACHE = new SwitchComparator(6);

    /**
     * When `kind` is blank or absent, the name of `kind1` is added to `jsonobject.deepCopy()` and
     * that object is returned. A report whose `kind` is already set comes back as the same object.
     */
    public static final JsonObject withReportKind(JsonObject jsonobject, CaptureKind kind1) {
        if (Strings.isBlank(getStringOrEmpty(jsonobject, "kind"))) {
            jsonobject = jsonobject.deepCopy();
            jsonobject.addProperty("kind", kind1.name());
        }
        return jsonobject;
    }

    /**
     * A blank `kind` defaults to OBSERVATION. A name that `valueOf` rejects, such as an unknown
     * value or one in the wrong letter case, throws; the throw is caught as a `FailureResult` and
     * also maps to OBSERVATION.
     */
    public static final CaptureKind getReportKind(JsonPayload jsonobject) {
        Object obj;
        try {
            String s1 = getStringOrEmpty(jsonobject, "kind");
            obj = CaptureKind.valueOf(Strings.isBlank(s1) ? "OBSERVATION" : s1);
        } catch (Throwable throwable) {
            obj = new FailureResult(throwable);
        }
        return (CaptureKind) (obj instanceof FailureResult ? CaptureKind.OBSERVATION : obj);
    }

    /**
     * The reason comes from `AnalysisException.reason`, or from the "reason" field of an
     * `ApiException`'s error body parsed as JSON. A null body is parsed as "", and any parse
     * failure gives null. Other exceptions and a null reason are not in the list, so they give
     * false.
     */
    public static final boolean isRevokedError(Exception exception) {
        String s1;
        if (exception instanceof AnalysisException) {
            s1 = ((AnalysisException) exception).reason;
        } else if (exception instanceof ApiException) {
            Object obj;
            try {
                String s2 = ((ApiException) exception).errorBody;
                obj = getStringOrEmpty(JsonUtils2.parseJsonString(s2 == null ? "" : s2).asObject(), "reason");
            } catch (Throwable throwable) {
                obj = new FailureResult(throwable);
            }
            s1 = (String) (obj instanceof FailureResult ? null : obj);
        } else {
            s1 = null;
        }
        return Iterables.contains((Iterable) ArrayUtils.asList(new String[]{"SOURCE_REVOKED", "REPORT_UNAVAILABLE",
                "PROFILE_PURPOSE_REVOKED", "PROFILE_RECORD_CHANGED"}), s1);
    }

    /**
     * Returns false without a `photoRef`. Only OBSERVATION reports are checked further: a photo-2
     * observation must be COMPLETED and have a non-blank `reportId`, so a photo-2 report in any
     * other phase fails. A non-photo-2 observation, or any other kind with a `photoRef`, passes.
     */
    public static final boolean isValidReport(PhotoAnalysisState photoanalysisstate) {
        JsonObject jsonobject = photoanalysisstate.photoRef;
        if (jsonobject == null) {
            return false;
        }
        if (photoanalysisstate.analysisType == CaptureKind.OBSERVATION) {
            boolean flag1;
            // `flag1` is the photo-2 test: the top-level `schemaVersion` is checked first, then
            // the one inside a `modelReport` object.
            if (!ObjectChecks.areEqual(JsonFields.optString(jsonobject, "schemaVersion"), "photo-2")) {
                JsonElement2 jsonelement = jsonobject.get("modelReport");
                if (jsonelement != null && (jsonelement instanceof JsonObject)) {
                    jsonelement = (JsonObject) jsonelement;
                } else {
                    jsonelement = null;
                }
                if (ObjectChecks.areEqual(jsonelement != null ? JsonFields.optString(jsonelement.asObject(), "schemaVersion") : null, "photo-2")) {
                    flag1 = true;
                } else {
                    flag1 = false;
                }
            } else {
                flag1 = true;
            }
            if (flag1 && (photoanalysisstate.phase != LoadState2.COMPLETED || Strings.isBlank(getStringOrEmpty(jsonobject, "reportId"))))
                return false;
        }
        return true;
    }

    /**
     * Optional fields treat an absent key and JSON null alike, and each present one must be a
     * primitive of the expected type. Every broken rule calls `Preconditions2.fail` and then
     * returns null.
     */
    public static DeviceEntry parseRegistration(JsonObject jsonobject) {
        JsonElement2 jsonelement = jsonobject.get("registrationId");
        String registrationId;
        if ((jsonelement == null || jsonelement instanceof JsonNull2 ? null : jsonelement) != null) {
            JsonElement2 registrationElement = jsonobject.get("registrationId");
            Objects.requireNonNull(registrationElement);
            if (!(registrationElement instanceof JsonPrimitive2) || !(registrationElement.asPrimitive().value instanceof String)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            String s1 = registrationElement.asString();
            registrationId = UUID.fromString(s1).toString();
            // only the canonical lower-case form of the UUID is accepted
            String lowerCase = s1.toLowerCase(Locale.ROOT);
            // For example, "1-2-3-4-5" parses but renders as 00000001-0002-0003-0004-000000000005,
            // so it is rejected. A malformed string makes `fromString` throw instead. The stored
            // id is the canonical string.
            if (!registrationId.equals(lowerCase)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        } else {
            registrationId = null;
        }
        JsonElement2 revisionElement = jsonobject.get("revision");
        Long revision;
        if ((revisionElement == null || revisionElement instanceof JsonNull2 ? null : revisionElement) != null) {
            JsonElement2 element = jsonobject.get("revision");
            Objects.requireNonNull(element);
            if (!(element instanceof JsonPrimitive2) || !(element.asPrimitive().value instanceof Number)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            revision = element.asNumberValue().longValueExact();
        } else {
            revision = null;
        }
        JsonElement2 rejectionElement = jsonobject.get("rejectionCode");
        Integer rejectionCode;
        if ((rejectionElement == null || rejectionElement instanceof JsonNull2 ? null : rejectionElement) != null) {
            JsonElement2 element = jsonobject.get("rejectionCode");
            Objects.requireNonNull(element);
            if (!(element instanceof JsonPrimitive2) || !(element.asPrimitive().value instanceof Number)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // `Math.toIntExact` throws `ArithmeticException` when the value does not fit in an
            // int, e.g. 3000000000.
            rejectionCode = Math.toIntExact(element.asNumberValue().longValueExact());
        } else {
            rejectionCode = null;
        }
        JsonElement2 blockedElement = jsonobject.get("blocked");
        // `blocked` is required: an absent key makes `requireNonNull` throw
        // `NullPointerException`, and a non-boolean value reaches the final failure below.
        Objects.requireNonNull(blockedElement);
        if (blockedElement instanceof JsonPrimitive2 && blockedElement.asPrimitive().value instanceof Boolean) {
            boolean blocked = blockedElement.asBoolean();
            // `scopeEpoch` must be positive; 0 or a negative value is rejected.
            long epoch1 = CollectionUtils.getRequiredLong(jsonobject, "scopeEpoch");
            if (epoch1 > 0L) {
                // registration id and revision are either both present or both absent
                if ((registrationId == null ? 1 : 0) == (revision == null ? 1 : 0)) {
                    // A present revision must be at least 1.
                    if (revision != null && revision <= 0L) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    // A rejection code is only allowed on a blocked registration, and only if the
                    // matcher built from 13000 and 13999 contains it.
                    if (!blocked && rejectionCode != null) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    if (rejectionCode != null && !new WeatherMatcher(13000, 13999, 1).contains(rejectionCode)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    String s3;
                    // The key's presence in `members` decides, so a key that is present goes
                    // through `getRequiredString` instead of becoming null.
                    if (jsonobject.members.containsKey("modelId")) {
                        s3 = CollectionUtils.getRequiredString(jsonobject, "modelId");
                        // The hash comparison only narrows the candidates. equals then decides, so
                        // the only accepted modelIds are "obvato_d1", "obvato_t1" and
                        // "obvato_x1". An absent modelId is allowed and becomes null.
                        int hashCode = s3.hashCode();
                        if (hashCode != -1013026892
                                ? hashCode != -1013026396 ? hashCode != -1013026272 || !s3.equals("obvato_x1")
                                : !s3.equals("obvato_t1") : !s3.equals("obvato_d1")) {
                            Preconditions2.fail("Unsupported watch model");
                            return null;
                        }
                    } else {
                        s3 = null;
                    }
                    // `instanceId` and `operationId` are required and pass through
                    // `normalizeUuid`.
                    return new DeviceEntry(CollectionUtils.normalizeUuid(CollectionUtils.getRequiredString(jsonobject, "instanceId")), epoch1,
                            CollectionUtils.normalizeUuid(CollectionUtils.getRequiredString(jsonobject, "operationId")), registrationId, revision,
                            blocked, rejectionCode, s3);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Builds a chat summary from the report: id, version, title, formatted time, image-assessment
     * count, up to two highlight lines, the optional `s1` and the report kind.
     */
    public static PhotoChatReport buildReportSummary(int i1, JsonPayload jsonobject, String s1) {
        boolean flag = true;
        List list1 = null;
        // bit 0 of the mask means the last argument was left at its default
        String s4 = (i1 & 1) != 0 ? null : s1;
        // Times are formatted in the device's default zone, so the same report can read
        // differently on devices in other zones.
        ZoneId zoneId = ZoneId.systemDefault();
        String reportId = getStringOrEmpty(jsonobject, "reportId");
        String version = getStringOrEmpty(jsonobject, "version");
        String s2;
        title:
        {
            // Non-photo-2 reports use `modelReport`'s `summaryTitle`, falling back to a fixed
            // title when it is blank. Photo-2 reports use the parsed facts' label, or a different
            // fixed title when parsing returns null.
            if (!ObjectChecks.areEqual(JsonFields.optString(jsonobject, "schemaVersion"), "photo-2")) {
                JsonElement2 jsonelement = jsonobject.get("modelReport");
                if (jsonelement != null && (jsonelement instanceof JsonObject)) {
                    jsonelement = (JsonObject) jsonelement;
                } else {
                    jsonelement = null;
                }
                if (!ObjectChecks.areEqual(jsonelement != null ? JsonFields.optString(jsonelement.asObject(), "schemaVersion") : null, "photo-2")) {
                    s2 = getStringOrEmpty(getModelReport(jsonobject), "summaryTitle");
                    if (Strings.isBlank(s2)) {
                        s2 = "\u5065\u5eb7\u89c2\u5bdf\u62a5\u544a";
                    }
                    break title;
                }
            }
            ObservationFacts facts = PhotoReportParser.parseReport(jsonobject);
            if (facts != null) {
                s2 = facts.label;
            } else {
                s2 = "\u7167\u7247\u89c2\u5bdf\u62a5\u544a";
            }
        }
        String s5 = ReportTimes.format(getStringOrEmpty(jsonobject, "businessTime"), getStringOrEmpty(jsonobject, "createdAt"), zoneId);
        // Counts only the object entries of `imageAssessments`: non-objects are skipped, and an
        // absent array gives 0.
        int i2 = getObjectList(getModelReport(jsonobject), "imageAssessments").size();
        Object obj;
        // The photo-2 test is repeated inside a `try`, and a throw counts as not photo-2.
        try {
            if (!ObjectChecks.areEqual(JsonFields.optString(jsonobject, "schemaVersion"), "photo-2")) {
                JsonElement2 jsonelement1 = jsonobject.get("modelReport");
                if (jsonelement1 != null && (jsonelement1 instanceof JsonObject)) {
                    jsonelement1 = (JsonObject) jsonelement1;
                } else {
                    jsonelement1 = null;
                }
                if (!ObjectChecks.areEqual(jsonelement1 != null ? JsonFields.optString(jsonelement1.asObject(), "schemaVersion") : null, "photo-2")) {
                    flag = false;
                }
            }
            obj = flag;
        } catch (Throwable throwable) {
            obj = new FailureResult(throwable);
        }
        // Photo-2 highlights are the first two fact labels, or a single fixed notice when the
        // report cannot be parsed.
        if ((Boolean) (obj instanceof FailureResult ? Boolean.FALSE : obj)) {
            ObservationFacts photoFacts = PhotoReportParser.parseReport(jsonobject);
            list1 = photoFacts != null ? ObservationFacts.firstLabels(photoFacts, 2)
                    : Lists.listOf("\u8fd9\u4efd\u62a5\u544a\u7684\u7167\u7247\u8303\u56f4\u6682\u65f6\u65e0\u6cd5\u5b8c\u6574\u6838\u5bf9\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u62a5\u544a\u3002");
        }
        // Otherwise `keyFindings` come before `findings`, and only the first two overall are kept.
        // For example, one key finding and three findings give the key finding's title, then the
        // first finding's title. Blank titles stay in the list.
        if (list1 == null) {
            Iterable findings = Iterables.take(Iterables.plus(getObjectList(getModelReport(jsonobject), "keyFindings"),
                    getObjectList(getModelReport(jsonobject), "findings")), 2);
            ArrayList titles = new ArrayList<>(Lists.sizeHint(findings));
            list1 = titles;
            for (JsonObject jsonobject2 : (Iterable<JsonObject>) findings) {
                titles.add(getStringOrEmpty(jsonobject2, "title"));
            }
            // With no findings at all, the `modelReport` summary becomes the only line if it is
            // not blank; otherwise the list stays empty.
            if (titles.isEmpty()) {
                Iterable summaries = Lists.listOf(getStringOrEmpty(getModelReport(jsonobject), "summary"));
                ArrayList nonBlank = new ArrayList<>();
                list1 = nonBlank;
                for (Object summary : summaries) {
                    if (!Strings.isBlank((String) summary)) {
                        nonBlank.add(summary);
                    }
                }
            }
        }
        CaptureKind kind = getReportKind(jsonobject);
        return new PhotoChatReport(reportId, version, s2, s5, i2, list1, s4, kind, null, null, 768);
    }

    /**
     * Falls back to the whole report when `modelReport` is absent or not an object, so callers
     * then read the same keys from the top level. For example, a string `modelReport` makes
     * `summaryTitle` come from the report itself.
     */
    public static final JsonMap getModelReport(JsonPayload jsonobject) {
        JsonElement2 jsonelement = jsonobject.get("modelReport");
        if (jsonelement != null) {
            if (!(jsonelement instanceof JsonObject)) {
                jsonelement = null;
            }
            if (jsonelement != null) {
                jsonobject = jsonelement.asObject();
            }
        }
        return jsonobject.toPayload();
    }

    /**
     * Reads `FLASH_INFO_AVAILABLE` through the camera characteristics wrapper. A
     * `BufferUnderflowException` and a missing key both give false.
     */
    public static boolean isFlashAvailable(DependencyPair deviceentry) {
        Boolean obj4;
        try {
            CharacteristicsSource source = deviceentry.settings;
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            obj4 = (Boolean) ((CameraCharacteristicsWrapper) source).getCharacteristic(key);
        } catch (BufferUnderflowException ex1) {
            // Devices registered for `FlashAvailabilityBufferUnderflowQuirk` log at debug level
            // (3). Others log at error level (6) with the exception, and a missing key logs at
            // warn level (5).
            if (EventBusHolder.getBus().get(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                if (AppLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "].");
                }
            } else if (AppLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "]. Flash is not available.", ex1);
            }
            obj4 = Boolean.FALSE;
        }
        if (obj4 == null) {
            if (AppLog.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
            }
        }
        if (obj4 != null) {
            return obj4.booleanValue();
        }
        return false;
    }

    /**
     * Any primitive goes through `asString`, not only strings. Objects, arrays, an absent key and
     * a null from `asString` all give "".
     */
    public static final String getStringOrEmpty(JsonPayload jsonobject, String s1) {
        JsonElement2 jsonelement = jsonobject.get(s1);
        String value = null;
        if (jsonelement != null && (jsonelement instanceof JsonPrimitive2)) {
            value = jsonelement.asString();
        }
        return value != null ? value : "";
    }

    /**
     * Keeps only the array elements that are JSON objects, in order; for example, [{...}, 3,
     * {...}] gives two objects. A missing key or a non-array value returns
     * `EmptyListHolder.INSTANCE`.
     */
    public static final List getObjectList(JsonPayload jsonobject, String s1) {
        ArrayList arraylist = null;
        JsonElement2 jsonelement = jsonobject.get(s1);
        if (jsonelement != null && jsonelement instanceof JsonArray) {
            JsonArray array = jsonelement.asArray();
            ArrayList matching = new ArrayList<>();
            ArrayList elements = array.elements;
            int size = elements.size();
            for (int i = 0; i < size; i++) {
                Object obj2 = elements.get(i);
                if (obj2 instanceof JsonObject) {
                    matching.add(obj2);
                }
            }
            arraylist = new ArrayList<>(Lists.sizeHint(matching));
            int size1 = matching.size();
            for (int i = 0; i < size1; i++) {
                Object obj1 = matching.get(i);
                arraylist.add(((JsonElement2) obj1).asObject());
            }
        }
        if (arraylist == null) {
            return EmptyListHolder.INSTANCE;
        }
        return arraylist;
    }

    /**
     * Filters like `getObjectList`, but keeps primitives and turns each into a string with
     * `asString`. Nested objects and arrays are dropped.
     */
    public static final List getStringList(JsonPayload jsonobject, String s1) {
        ArrayList arraylist = null;
        JsonElement2 jsonelement = jsonobject.get(s1);
        if (jsonelement != null && jsonelement instanceof JsonArray) {
            JsonArray array = jsonelement.asArray();
            ArrayList matching = new ArrayList<>();
            ArrayList elements = array.elements;
            int size = elements.size();
            for (int i = 0; i < size; i++) {
                Object obj2 = elements.get(i);
                if (obj2 instanceof JsonPrimitive2) {
                    matching.add(obj2);
                }
            }
            arraylist = new ArrayList<>(Lists.sizeHint(matching));
            int size1 = matching.size();
            for (int i = 0; i < size1; i++) {
                Object obj1 = matching.get(i);
                arraylist.add(((JsonElement2) obj1).asString());
            }
        }
        if (arraylist == null) {
            return EmptyListHolder.INSTANCE;
        }
        return arraylist;
    }

    /**
     * The title is chosen by the same rule as in `buildReportSummary`, but with no fixed fallback.
     * A null report, a blank title, or a photo-2 report that fails to parse gives "". Otherwise
     * the title is placed inside a fixed question, and the result passes through `Strings.take`
     * with 200.
     */
    public static final String getFollowUpPrompt(JsonObject jsonobject) {
        String s3 = null;
        if (jsonobject != null) {
            String s2;
            title:
            {
                if (!ObjectChecks.areEqual(JsonFields.optString(jsonobject, "schemaVersion"), "photo-2")) {
                    JsonElement2 jsonelement = jsonobject.get("modelReport");
                    if (jsonelement != null && (jsonelement instanceof JsonObject)) {
                        jsonelement = (JsonObject) jsonelement;
                    } else {
                        jsonelement = null;
                    }
                    if (!ObjectChecks.areEqual(jsonelement != null ? JsonFields.optString(jsonelement.asObject(), "schemaVersion") : null, "photo-2")) {
                        s2 = getStringOrEmpty(getModelReport(jsonobject), "summaryTitle");
                        break title;
                    }
                }
                ObservationFacts facts = PhotoReportParser.parseReport(jsonobject);
                if (facts != null) {
                    s2 = facts.label;
                } else {
                    s2 = null;
                }
            }
            if (s2 != null) {
                if (Strings.isBlank(s2)) {
                    s2 = null;
                }
                if (s2 != null) {
                    s3 = Strings.concat3("\u6211\u60f3\u7ee7\u7eed\u4e86\u89e3\u4e0a\u6b21\u62a5\u544a\u4e2d\u300c", s2, "\u300d\u8fd9\u4e2a\u89c2\u5bdf\u91cd\u70b9\uff0c\u8fd9\u6b21\u5e94\u7559\u610f\u4ec0\u4e48\uff1f");
                }
            }
        }
        return Strings.take(200, s3 == null ? "" : s3);
    }

    /**
     * `title` holds the id of the selected `Box`, and the first `Box` with that id decides. The
     * result is true only when that box's `siteInfo` hand side is LEFT or RIGHT. A null title, no
     * matching box, no `siteInfo`, or a null or other side gives false.
     */
    public static final boolean isBilateral(PhotoUiState photouistate) {
        String s1 = photouistate.title;
        if (s1 == null) {
            return false;
        }
        Iterable sides = (Iterable) ArrayUtils.asList(new HandSide[]{HandSide.LEFT, HandSide.RIGHT});
        Iterator iterator = photouistate.items.iterator();
        HandSide handside1 = null;
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!ObjectChecks.areEqual(((Box) obj).id, s1));
        Box box = (Box) obj;
        if (box != null) {
            SiteInfo siteInfo = box.siteInfo;
            if (siteInfo != null) {
                handside1 = siteInfo.handSide;
            }
        }
        if (Iterables.contains(sides, handside1)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same box lookup as `isBilateral`. The result is true only when the box's capture
     * mode is present and not `BodySite.UNKNOWN`.
     */
    public static final boolean isSideKnown(PhotoUiState photouistate) {
        String s1 = photouistate.title;
        if (s1 == null) {
            return false;
        }
        Iterator iterator = photouistate.items.iterator();
        Boolean obj3 = null;
        Object obj1;
        do {
            if (!iterator.hasNext()) {
                obj1 = null;
                break;
            }
            obj1 = iterator.next();
        } while (!ObjectChecks.areEqual(((Box) obj1).id, s1));
        Box box = (Box) obj1;
        if (box != null) {
            SiteInfo siteInfo = box.siteInfo;
            if (siteInfo != null) {
                BodySite bodysite = siteInfo.captureMode;
                if (bodysite != null) {
                    obj3 = bodysite != BodySite.UNKNOWN;
                }
            }
        }
        return ObjectChecks.areEqual(obj3, Boolean.TRUE);
    }
}
