/*
 * Checks a photo report JSON object against the capture info for each image and against an
 * evidence package, and reports any broken rule through Preconditions2.fail. validateReport is the
 * entry point. It checks the exact top-level keys and then calls validateImageAssessments. That
 * call returns, for each image, its body site, the set of image refs that reached grade Q2 or Q3,
 * and the features allowed in each region. Observations may only use those images and features,
 * and the observation ids they yield are what notes, the context link, findings, insights,
 * suggestions and profile candidates may cite. Knowledge references are overwritten in place with
 * fields copied from the evidence package, so the report object is changed as it is checked, and
 * the final size check measures the changed report.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds no instance state: every field is a static final set of allowed keys or codes, and every
 * method is static.
 */
public final class PhotoReportValidator {
    /**
     * Exact key set of the report: requireKeys compares with equals, so the report must carry all
     * 18 keys and no others, and a new report field must be added here too.
     */
    public static final Set topLevelKeys = ArrayUtils.setOf(new String[]{"schemaVersion", "status", "summaryTitle",
            "professionalSummary", "summary", "imageAssessments", "observations", "traditionalNotes", "contextLink",
            "keyFindings", "suggestions", "followUpQuestions", "retestPlan", "contextInsights", "limitations",
            "knowledgeStatus", "knowledgeReferences", "profileCandidates"});
    /**
     * Exact key set of each entry in imageAssessments, checked by validateImageAssessments before
     * it reads any other field except imageRef.
     */
    public static final Set imageAssessmentKeys = ArrayUtils.setOf(new String[]{"imageRef", "assessmentState", "grade",
            "subjectMatch", "detectedView", "reasonCodes", "allowedRegions", "unobservedRegions", "restrictedFeatures",
            "guidanceCodes", "modelCaptureAssessment"});
    /**
     * Exact key set of each observation, so an observation without, for example, "limitations"
     * fails even though that array may be empty.
     */
    public static final Set observationKeys = ArrayUtils.setOf(new String[]{"observationId", "imageRef", "view",
            "laterality", "regionCode", "featureCode", "value", "description", "visibility", "limitations"});
    /**
     * Exact key set of every support object. buildSupportMap reads each of the five as a list of
     * refs that may be empty.
     */
    public static final Set supportKeys = ArrayUtils.setOf(new String[]{"imageRefs", "observationIds", "evidenceRefs",
            "metricRefs", "knowledgeRefs"});
    /**
     * Allowed values of detectedView. An assessment that is not EVALUATED must use UNCERTAIN.
     */
    public static final Set viewCodes = ArrayUtils.setOf(new String[]{"HAND_PALM", "HAND_BACK", "TONGUE_TOP",
            "TONGUE_UNDERSIDE", "FACE_FRONT", "OTHER", "UNCERTAIN"});
    /**
     * Allowed values of a suggestion's category.
     */
    public static final Set suggestionCategories = ArrayUtils.setOf(new String[]{"NIGHT", "HYDRATION", "DIET",
            "ENVIRONMENT", "ACTIVITY", "CAPTURE", "PROFESSIONAL", "OTHER"});
    /**
     * Allowed values of retestPlan.timing.
     */
    public static final Set timingCodes = ArrayUtils.setOf(new String[]{"MORNING_BEFORE_BRUSHING", "SAME_TIME_OF_DAY",
            "ANY"});
    /**
     * Sites where an observation's laterality follows the captured hand side, and where the
     * guidance code CONFIRM_HAND_SIDE is allowed.
     */
    public static final Set handViews = ArrayUtils.setOf(new BodySite[]{BodySite.HAND_PALM, BodySite.HAND_BACK});

    /**
     * Returns the named member as an array when it is present, is a JsonArray and has at most
     * maxSize elements. Otherwise it fails and returns null. An empty array passes. With maxSize
     * 6, a seven-element array fails. Element types are not checked here, so callers that call
     * getAsObject on each element rely on that call to reject non-objects.
     */
    public static JsonArray getArray(int maxSize, JsonObject collection, String name) {
        JsonElement2 element = (JsonElement2) collection.get(name);
        boolean condition;
        if (element != null && element instanceof JsonArray && element.getAsArray().elements.size() <= maxSize) {
            condition = true;
        } else {
            condition = false;
        }
        if (!condition) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return element.getAsArray();
    }

    public static ArrayList getStringArray(int maxSize, JsonObject collection, String name) {
        JsonArray array = getArray(maxSize, collection, name);
        // Uses the array as a size hint only for the list's initial capacity.
        ArrayList list = new ArrayList(MembershipOrderUiKt.sizeHint(array));
        Iterator iterator = array.elements.iterator();
        while (iterator.hasNext()) {
            JsonElement2 item = (JsonElement2) iterator.next();
            boolean condition;
            // Each element must be a JSON primitive holding a String. Numbers, booleans, nulls,
            // objects and nested arrays all fail.
            if (item instanceof JsonPrimitive && item.getAsPrimitive().value instanceof String) {
                condition = true;
            } else {
                condition = false;
            }
            if (!condition) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            list.add(item.getAsString());
        }
        // Rejects duplicates by comparing sizes: ["A","A"] gives a set of size 1 against a list of
        // size 2. The returned list keeps the input order.
        if (CollectionUtils.toSet(list).size() != list.size()) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return list;
    }

    /**
     * Compares the full key set with equals, so a missing key and an extra key both fail. Values
     * are not checked. No return follows the fail call, so control goes back to the caller either
     * way.
     */
    public static void requireKeys(JsonObject object, Set expectedKeys) {
        if (!object.members.keySet().equals(expectedKeys)) {
            Preconditions2.fail("Failed requirement.");
        }
    }

    /**
     * Reads a string of at most 32 characters that is not blank, then requires the whole value to
     * match letters, digits, underscore or hyphen. "obs-1" passes and "obs 1" fails on the space.
     */
    public static String getIdentifier(JsonObject object, String name) {
        String value = getBoundedString(32, object, name);
        if (!TextUtils4.matchesRegex("[A-Za-z0-9_-]{1,32}", value)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return value;
    }

    /**
     * Lenient collector: it never fails. A missing or non-array container gives the shared empty
     * set, and items that are not objects or have no string under field are skipped. The result is
     * a set, so repeated refs collapse.
     */
    public static Set collectStrings(JsonObject object, String containerKey, String field) {
        JsonElement2 value = (JsonElement2) object.get(containerKey);
        if (value != null) {
            JsonArray array;
            if (value instanceof JsonArray) {
                array = (JsonArray) value;
            } else {
                array = null;
            }
            if (array != null) {
                // value is the same element already found to be a JsonArray, so this reads the
                // same array that array holds.
                JsonArray elementArray = value.getAsArray();
                ArrayList list = new ArrayList();
                Iterator iterator = elementArray.elements.iterator();
                while (iterator.hasNext()) {
                    JsonElement2 element = (JsonElement2) iterator.next();
                    JsonObject item;
                    if (element instanceof JsonObject) {
                        item = (JsonObject) element;
                    } else {
                        item = null;
                    }
                    String stringValue;
                    if (item != null) {
                        stringValue = FrozenRawOps.getStringValue(element.getAsObject(), field);
                    } else {
                        stringValue = null;
                    }
                    if (stringValue != null) {
                        list.add(stringValue);
                    }
                }
                return CollectionUtils.toSet(list);
            }
        }
        return EmptyList2.EMPTY;
    }

    /**
     * Reads at most 36 distinct strings and requires each to be in allowedRefs. When required is
     * true, at least one is needed. With allowedRefs {o1,o2}: ["o1"] passes, ["o3"] fails, and []
     * passes only when required is false.
     */
    public static ArrayList getCheckedRefs(JsonObject object, String name, Set allowedRefs, boolean required) {
        ArrayList list = getStringArray(36, object, name);
        // The emptiness test only skips the membership loop. An empty list still reaches the
        // required check below.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String ref = (String) iterator.next();
                if (!allowedRefs.contains(ref)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }
        }
        if (required && list.isEmpty()) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return list;
    }

    /**
     * Requires a present member holding a string that is not blank and is no longer than maxLen
     * UTF-16 chars. With maxLen 30, a 31-char title fails, as do "   " and the number 5.
     */
    public static String getBoundedString(int maxLen, JsonObject collection, String name) {
        JsonElement2 value = (JsonElement2) collection.get(name);
        boolean condition;
        if (value != null && value instanceof JsonPrimitive && value.getAsPrimitive().value instanceof String) {
            condition = true;
        } else {
            condition = false;
        }
        if (!condition) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        String text = value.getAsString();

        // The blank check also rejects the empty string, so every string read here has at least
        // one non-whitespace character.
        if (Strings.isBlank(text) || text.length() > maxLen) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return text;
    }

    /**
     * Checks the same element rules as getStringArray plus per-item bounds: not blank and at most
     * maxLen chars. Duplicates are allowed here, and nothing is returned, so callers use it only
     * as a check.
     */
    public static void validateStringArray(JsonObject object, String name, int maxSize, int maxLen) {
        JsonArray array = getArray(maxSize, object, name);
        ArrayList list = new ArrayList(MembershipOrderUiKt.sizeHint(array));
        Iterator iterator = array.elements.iterator();
        while (iterator.hasNext()) {
            JsonElement2 item = (JsonElement2) iterator.next();
            boolean condition;
            if (item instanceof JsonPrimitive && item.getAsPrimitive().value instanceof String) {
                condition = true;
            } else {
                condition = false;
            }
            if (!condition) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            String text = item.getAsString();

            if (Strings.isBlank(text) || text.length() > maxLen) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            list.add(text);
        }
    }

    /**
     * Reads the required "support" object with exactly the five support keys. It checks each list
     * against the refs known so far and returns the lists keyed by field name, so callers can test
     * which kinds of support are empty. No list is required here. Findings and insights apply
     * their own rules on which ones must be non-empty.
     */
    public static Map buildSupportMap(JsonObject object, LinkedHashSet imageRefs, LinkedHashSet observationIds,
                                      Set evidenceRefs, Set metricRefs, LinkedHashSet knowledgeRefs) {
        // Every ref set passed in must already be complete, which is why findings, insights and
        // suggestions are checked only after observations and knowledge references.
        JsonObject support = object.getObject("support");
        requireKeys(support, supportKeys);
        ArrayList validImageRefs = getCheckedRefs(support, "imageRefs", imageRefs, false);
        ArrayList validObservationIds = getCheckedRefs(support, "observationIds", observationIds, false);
        ArrayList validEvidenceRefs = getCheckedRefs(support, "evidenceRefs", evidenceRefs, false);
        ArrayList validMetricRefs = getCheckedRefs(support, "metricRefs", metricRefs, false);
        ArrayList validKnowledgeRefs = getCheckedRefs(support, "knowledgeRefs", knowledgeRefs, false);
        return MapLookup.toMap(new Pair2[]{new Pair2("imageRefs", validImageRefs),
                new Pair2("observationIds", validObservationIds), new Pair2("evidenceRefs", validEvidenceRefs),
                new Pair2("metricRefs", validMetricRefs), new Pair2("knowledgeRefs", validKnowledgeRefs)});
    }

    /**
     * captureInfo maps each expected image ref to its capture info and fixes how many assessments
     * there must be. evidenceText is checked only for a FOCUS_QUESTION context link. The
     * schemaVersion argument selects the observation-content mode, while the report's own
     * schemaVersion field must still be "photo-2".
     */
    public static void validateReport(JsonObject report, LinkedHashMap captureInfo, String evidenceText,
                                      JsonObject evidencePackage, String schemaVersion) throws URISyntaxException {
        requireKeys(report, topLevelKeys);
        // In observation-content mode the report also goes through PhotoObservationValidator, and
        // knowledge must be "UNAVAILABLE" with an empty knowledgeReferences array. That mode also
        // lifts the rule near the end that requires findings and suggestions.
        boolean observationContent = CollectionUtils.contains((Iterable) PhotoObservationValidator.PREFIX_VERSIONS,
                schemaVersion);
        if (observationContent) {
            PhotoObservationValidator.validateObservationContent(report);
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(report, "knowledgeStatus"), "UNAVAILABLE")
                    || report.getArray("knowledgeReferences").elements.size() != 0) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }
        // The report's schemaVersion field is compared with a fixed value, independent of the
        // schemaVersion argument.
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(report, "schemaVersion"), "photo-2")) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        getBoundedString(30, report, "summaryTitle");
        getBoundedString(40, report, "professionalSummary");
        getBoundedString(200, report, "summary");
        Set captureKeys = captureInfo.keySet();
        // Image assessments must be checked first, because the valid image refs, sites and allowed
        // features they yield decide which observations are accepted.
        ObservationMapping assessments = validateImageAssessments(report, captureInfo);
        LinkedHashMap assessmentSites = assessments.sites;
        LinkedHashSet validImageRefs = assessments.validIds;
        LinkedHashMap allowedFeatures = assessments.regionFeatures;
        // validateImageAssessments requires the assessment refs to equal the capture keys, so
        // validImageRefs is a subset of them. status is "COMPLETED" only when every captured image
        // reached Q2 or Q3. With 3 captures and 2 valid images, the report must say "PARTIAL".
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(report, "status"),
                validImageRefs.size() == captureKeys.size() ? "COMPLETED" : "PARTIAL")) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        // At most 36 observations, each taken as an object.
        JsonArray array = getArray(36, report, "observations");
        ArrayList list = new ArrayList(MembershipOrderUiKt.sizeHint(array));
        Iterator iterator = array.elements.iterator();
        while (iterator.hasNext()) {
            JsonElement2 item = (JsonElement2) iterator.next();
            list.add(item.getAsObject());
        }
        // observationIds gathers every accepted id for later citation, seenPairs blocks repeated
        // image/region/feature triples, and clearObservationIds feeds the profile-candidate check.
        LinkedHashSet observationIds = new LinkedHashSet();
        LinkedHashSet seenPairs = new LinkedHashSet();
        LinkedHashSet clearObservationIds = new LinkedHashSet();
        Iterator observationIterator = list.iterator();
        while (observationIterator.hasNext()) {
            JsonObject observation = (JsonObject) observationIterator.next();
            requireKeys(observation, observationKeys);
            String observationId = getIdentifier(observation, "observationId");
            // Observation ids must be unique across the report.
            if (!observationIds.add(observationId)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            String imageRef = FrozenRawOps.getStringValue(observation, "imageRef");
            // Observations may only refer to images graded Q2 or Q3. An image at Q0 or Q1, or one
            // not captured, fails here.
            if (!CollectionUtils.contains((Iterable) validImageRefs, imageRef)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // The site is non-null for every valid ref: a null site gives no registry record, and
            // a missing record combined with Q2 or Q3 fails in validateImageAssessments.
            BodySite assessedSite = (BodySite) assessmentSites.get(imageRef);
            // The observation's view must equal the enum name of the image's assessed site.
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(observation, "view"),
                    assessedSite.name())) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            String regionCode = FrozenRawOps.getStringValue(observation, "regionCode");
            String featureCode = FrozenRawOps.getStringValue(observation, "featureCode");
            // Region-to-feature sets for this image, built from the assessment's allowedRegions. A
            // region not listed there falls back to the empty set, so any feature in it fails.
            Map regionFeatures = (Map) allowedFeatures.get(imageRef);
            Set regionFeatureSet = (Set) regionFeatures.get(regionCode);
            if (regionFeatureSet == null) {
                regionFeatureSet = EmptyList2.EMPTY;
            }
            if (!regionFeatureSet.contains(featureCode)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // Looks up the feature's definition for this site. The observation's value must equal
            // the code of one of its options.
            FeatureSpec fieldDefinition = PackageRegistry.findFirstByName(assessedSite, featureCode);
            boolean valueMatched = false;
            Iterator optionIterator = fieldDefinition.values.iterator();
            while (optionIterator.hasNext()) {
                CodeLabel option = (CodeLabel) optionIterator.next();
                if (option.code.equals(FrozenRawOps.getStringValue(observation, "value"))) {
                    valueMatched = true;
                    break;
                }
            }
            if (!valueMatched) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // At most one observation per image, region and feature: a second "img1|R1|F1" fails
            // even with a different value.
            if (!seenPairs.add(imageRef + "|" + regionCode + "|" + featureCode)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // Falls back to a PhotoCaptureInfo built from nulls when the map has no entry for the
            // ref.
            PhotoCaptureInfo info = (PhotoCaptureInfo) captureInfo.get(imageRef);
            if (info == null) {
                info = new PhotoCaptureInfo(null, null, null, null, 255);
            }

            // Hand sites expect the normalized hand side's name when it is LEFT or RIGHT, and
            // "UNKNOWN" otherwise. All other sites expect "NOT_APPLICABLE". HAND_PALM with no hand
            // side recorded needs "UNKNOWN", and TONGUE_TOP needs "NOT_APPLICABLE".
            HandSide handSide = info.normalized().handSide;
            String expectedLaterality = handViews.contains(assessedSite)
                    ? handSide != HandSide.LEFT && handSide != HandSide.RIGHT ? "UNKNOWN" : handSide.name()
                    : "NOT_APPLICABLE";
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(observation, "laterality"),
                    expectedLaterality)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            getBoundedString(80, observation, "description");
            String visibility = FrozenRawOps.getStringValue(observation, "visibility");
            // visibility must be CLEAR or LIMITED. Only CLEAR observations may later be named as
            // profile candidates.
            if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"CLEAR", "LIMITED"}),
                    visibility)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            if (Objects2.nullSafeEquals(visibility, "CLEAR")) {
                clearObservationIds.add(observationId);
            }
            // At most 2 limitation strings per observation, each up to 60 chars.
            validateStringArray(observation, "limitations", 2, 60);
        }

        // Candidate knowledge references from the evidence package, read leniently: a missing or
        // non-array member gives an empty list, and non-object entries are dropped.
        List knowledgeReferences = null;
        JsonElement2 knowledgePayload = (JsonElement2) evidencePackage.get("knowledgeReferences");
        if (knowledgePayload != null && knowledgePayload instanceof JsonArray) {
            JsonArray payloadArray = knowledgePayload.getAsArray();
            ArrayList objectList = new ArrayList();
            Iterator payloadIterator = payloadArray.elements.iterator();
            while (payloadIterator.hasNext()) {
                JsonElement2 element = (JsonElement2) payloadIterator.next();
                JsonObject payloadObject;
                if (element instanceof JsonObject) {
                    payloadObject = element.getAsObject();
                } else {
                    payloadObject = null;
                }
                if (payloadObject != null) {
                    objectList.add(payloadObject);
                }
            }
            knowledgeReferences = objectList;
        }
        if (knowledgeReferences == null) {
            knowledgeReferences = EmptyList.EMPTY;
        }

        LinkedHashSet knowledgeRefs = new LinkedHashSet();
        // At most 6 knowledge references in the report, each with exactly these five keys.
        Iterator referenceIterator = getArray(6, report, "knowledgeReferences").elements.iterator();
        while (referenceIterator.hasNext()) {
            JsonObject reference = ((JsonElement2) referenceIterator.next()).getAsObject();
            requireKeys(reference, ArrayUtils.setOf(new String[]{"knowledgeRef", "toolResultRef", "title", "url",
                    "retrievedAt"}));
            String knowledgeRef = getIdentifier(reference, "knowledgeRef");
            // knowledgeRef values must be unique within the report.
            if (!knowledgeRefs.add(knowledgeRef)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // Finds the single evidence-package entry whose knowledgeRef equals this one. A second
            // match fails, and no match goes to ElementErrors.noSuchElement, so each ref must
            // appear exactly once in the package.
            Iterator candidateIterator = knowledgeReferences.iterator();
            boolean found = false;
            Object match = null;
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                if (Objects2.nullSafeEquals(FrozenRawOps.getStringValue((JsonObject) candidate,
                        "knowledgeRef"), knowledgeRef)) {
                    if (!found) {
                        match = candidate;
                        found = true;
                        continue;
                    }
                    Preconditions2.fail("Collection contains more than one matching element.");
                    return;
                }
            }
            if (!found) {
                ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
                return;
            }
            // The reference fields are taken over from the matching entry of the evidence package
            JsonObject source = (JsonObject) match;
            // The report's values for these four fields are replaced by deep copies from the
            // package entry, so what the report said for them is discarded. A package entry
            // without any one of them fails. The bounds below then apply to the copied values.
            for (String field : (List<String>) MembershipOrderUiKt.listOf(new String[]{"toolResultRef", "title", "url",
                    "retrievedAt"})) {
                if (!source.members.containsKey(field)) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }
                reference.set(source.get(field).deepCopy(), field);
            }
            // The bounds apply to the copied values: tool ref 256, title 240, timestamp text 64
            // and URL 2048 chars, each not blank.
            getBoundedString(256, reference, "toolResultRef");
            getBoundedString(240, reference, "title");
            getBoundedString(64, reference, "retrievedAt");
            // java.net.URI throws URISyntaxException on a malformed URL, which this method
            // declares instead of reporting through Preconditions2.fail.
            URI uri = new URI(getBoundedString(2048, reference, "url"));
            // Only the scheme text "https" passes. "http" or a relative URL without a scheme
            // fails.
            if (!Objects2.nullSafeEquals(uri.getScheme(), "https")) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            String host = uri.getHost();
            if (host == null || Strings.isBlank(host) || uri.getRawUserInfo() != null) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }

        // With the check at 410 and the one at 422, knowledge references are non-empty exactly
        // when the status is VERIFIED_SOURCES.
        String knowledgeStatus = FrozenRawOps.getStringValue(report, "knowledgeStatus");
        if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"UNAVAILABLE", "VERIFIED_SOURCES"}),
                knowledgeStatus)) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        if (Objects2.nullSafeEquals(knowledgeStatus, "VERIFIED_SOURCES") && knowledgeRefs.isEmpty()) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        // Refs that findings, insights, suggestions and the context link may cite, collected
        // leniently from the package's evidence and metrics arrays.
        Set evidenceRefs = collectStrings(evidencePackage, "evidence", "evidenceRef");
        Set metricRefs = collectStrings(evidencePackage, "metrics", "metricRef");
        // At most 4 traditional notes, each taken as an object.
        JsonArray notesArray = getArray(4, report, "traditionalNotes");
        ArrayList notes = new ArrayList(MembershipOrderUiKt.sizeHint(notesArray));
        Iterator notesIterator = notesArray.elements.iterator();
        while (notesIterator.hasNext()) {
            notes.add(((JsonElement2) notesIterator.next()).getAsObject());
        }
        // With knowledge UNAVAILABLE, there may be no traditional notes and no knowledge
        // references.
        if (Objects2.nullSafeEquals(knowledgeStatus, "UNAVAILABLE")
                && (!notes.isEmpty() || !knowledgeRefs.isEmpty())) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        LinkedHashSet noteIds = new LinkedHashSet();
        Iterator noteIterator = notes.iterator();
        while (noteIterator.hasNext()) {
            JsonObject note = (JsonObject) noteIterator.next();
            requireKeys(note, ArrayUtils.setOf(new String[]{"noteId", "title", "explanation", "observationIds",
                    "knowledgeRefs"}));
            // Note ids must be unique.
            if (!noteIds.add(getIdentifier(note, "noteId"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            getBoundedString(20, note, "title");
            getBoundedString(120, note, "explanation");
            // Every note must cite at least one known observation and at least one knowledge ref
            // from this report.
            getCheckedRefs(note, "observationIds", observationIds, true);
            getCheckedRefs(note, "knowledgeRefs", knowledgeRefs, true);
        }

        // contextLink must be present but may be JSON null, which skips all its checks. Any other
        // non-object value fails in getAsObject.
        JsonElement2 contextLinkValue = (JsonElement2) report.get("contextLink");
        if (contextLinkValue == null) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        if (!(contextLinkValue instanceof JsonNull)) {
            JsonObject contextLink = contextLinkValue.getAsObject();
            requireKeys(contextLink, ArrayUtils.setOf(new String[]{"userSaid", "photoShows", "focus", "source",
                    "evidenceRefs", "observationIds"}));
            getBoundedString(60, contextLink, "userSaid");
            getBoundedString(60, contextLink, "photoShows");
            getBoundedString(60, contextLink, "focus");
            // Evidence refs are optional in general but become required when the source is
            // SUPPLEMENT.
            ArrayList linkedEvidenceRefs = getCheckedRefs(contextLink, "evidenceRefs", evidenceRefs, false);
            getCheckedRefs(contextLink, "observationIds", observationIds, true);
            String source = FrozenRawOps.getStringValue(contextLink, "source");
            // For SUPPLEMENT, the allowed refs are the evidenceRef values of package evidence
            // whose origin is CURRENT_SUPPLEMENT. Each linked ref must start with "C" and be in
            // that set. A ref such as "C1" from evidence with any other origin fails.
            if (Objects2.nullSafeEquals(source, "SUPPLEMENT")) {
                // The package may lack an evidence array, and then the supplement set is empty, so
                // every SUPPLEMENT link fails below.
                JsonArray evidenceArray = evidencePackage.getArray("evidence");
                Set supplementRefs;
                if (evidenceArray != null) {
                    ArrayList evidenceElements = new ArrayList();
                    Iterator evidenceIterator = evidenceArray.elements.iterator();
                    while (evidenceIterator.hasNext()) {
                        Object element = evidenceIterator.next();
                        if (element instanceof JsonObject) {
                            evidenceElements.add(element);
                        }
                    }
                    ArrayList evidenceObjects = new ArrayList(MembershipOrderUiKt.sizeHint(evidenceElements));
                    Iterator elementIterator = evidenceElements.iterator();
                    while (elementIterator.hasNext()) {
                        evidenceObjects.add(((JsonElement2) elementIterator.next()).getAsObject());
                    }
                    ArrayList supplementEvidence = new ArrayList();
                    Iterator objectIterator = evidenceObjects.iterator();
                    while (objectIterator.hasNext()) {
                        JsonObject evidence = (JsonObject) objectIterator.next();
                        if (Objects2.nullSafeEquals(FrozenRawOps.getStringValue(evidence, "origin"),
                                "CURRENT_SUPPLEMENT")) {
                            supplementEvidence.add(evidence);
                        }
                    }
                    ArrayList supplementRefList = new ArrayList();
                    Iterator supplementIterator = supplementEvidence.iterator();
                    while (supplementIterator.hasNext()) {
                        JsonObject evidence = (JsonObject) supplementIterator.next();
                        String evidenceRef = FrozenRawOps.getStringValue(evidence, "evidenceRef");
                        if (evidenceRef != null) {
                            supplementRefList.add(evidenceRef);
                        }
                    }
                    supplementRefs = CollectionUtils.toSet(supplementRefList);
                } else {
                    supplementRefs = null;
                }
                if (supplementRefs == null) {
                    supplementRefs = EmptyList2.EMPTY;
                }
                if (linkedEvidenceRefs.isEmpty()) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }
                Iterator linkedIterator = linkedEvidenceRefs.iterator();
                while (linkedIterator.hasNext()) {
                    String ref = (String) linkedIterator.next();
                    if (!StringPrefixes.startsWith(ref, "C", false) || !supplementRefs.contains(ref)) {
                        Preconditions2.fail("Failed requirement.");
                        return;
                    }
                }
            } else {
                // The only other accepted source is FOCUS_QUESTION, which needs non-blank
                // evidenceText from the caller.
                if (!Objects2.nullSafeEquals(source, "FOCUS_QUESTION")) {
                    Preconditions2.fail("source");
                    return;
                }
                if (Strings.isBlank(evidenceText)) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }
            }
        }

        // At most 3 key findings, each taken as an object.
        JsonArray findingsArray = getArray(3, report, "keyFindings");
        ArrayList findings = new ArrayList(MembershipOrderUiKt.sizeHint(findingsArray));
        Iterator findingsIterator = findingsArray.elements.iterator();
        while (findingsIterator.hasNext()) {
            findings.add(((JsonElement2) findingsIterator.next()).getAsObject());
        }
        LinkedHashSet findingIds = new LinkedHashSet();
        Iterator findingIterator = findings.iterator();
        while (findingIterator.hasNext()) {
            JsonObject finding = (JsonObject) findingIterator.next();
            requireKeys(finding, ArrayUtils.setOf(new String[]{"findingId", "title", "explanation", "support",
                    "limitations"}));
            // Finding ids must be unique.
            if (!findingIds.add(getIdentifier(finding, "findingId"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            getBoundedString(240, finding, "title");
            getBoundedString(240, finding, "explanation");
            validateStringArray(finding, "limitations", 8, 240);
            Map support = buildSupportMap(finding, validImageRefs, observationIds, evidenceRefs, metricRefs,
                    knowledgeRefs);
            // Each finding must be backed by at least one observation or one evidence ref. Image,
            // metric or knowledge refs alone are not enough.
            if (((Collection) MapLookup.getValue("observationIds", support)).isEmpty()
                    && ((Collection) MapLookup.getValue("evidenceRefs", support)).isEmpty()) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }

        // At most 3 context insights. Unlike findings and suggestions, they carry no id.
        JsonArray insightsArray = getArray(3, report, "contextInsights");
        ArrayList insights = new ArrayList(MembershipOrderUiKt.sizeHint(insightsArray));
        Iterator insightsIterator = insightsArray.elements.iterator();
        while (insightsIterator.hasNext()) {
            insights.add(((JsonElement2) insightsIterator.next()).getAsObject());
        }
        Iterator insightIterator = insights.iterator();
        while (insightIterator.hasNext()) {
            JsonObject insight = (JsonObject) insightIterator.next();
            requireKeys(insight, ArrayUtils.setOf(new String[]{"title", "explanation", "support", "limitations"}));
            getBoundedString(240, insight, "title");
            getBoundedString(240, insight, "explanation");
            validateStringArray(insight, "limitations", 8, 240);
            Map support = buildSupportMap(insight, validImageRefs, observationIds, evidenceRefs, metricRefs,
                    knowledgeRefs);
            // Each insight needs at least one evidence ref or metric ref.
            if (((Collection) MapLookup.getValue("evidenceRefs", support)).isEmpty()
                    && ((Collection) MapLookup.getValue("metricRefs", support)).isEmpty()) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }

        // At most 4 suggestions. Their support lists are checked against known refs, but none of
        // them is required.
        JsonArray suggestionsArray = getArray(4, report, "suggestions");
        ArrayList suggestions = new ArrayList(MembershipOrderUiKt.sizeHint(suggestionsArray));
        Iterator suggestionsIterator = suggestionsArray.elements.iterator();
        while (suggestionsIterator.hasNext()) {
            suggestions.add(((JsonElement2) suggestionsIterator.next()).getAsObject());
        }
        LinkedHashSet suggestionIds = new LinkedHashSet();
        Iterator suggestionIterator = suggestions.iterator();
        while (suggestionIterator.hasNext()) {
            JsonObject suggestion = (JsonObject) suggestionIterator.next();
            requireKeys(suggestion, ArrayUtils.setOf(new String[]{"suggestionId", "category", "title", "action",
                    "rationale", "support"}));
            // Suggestion ids must be unique.
            if (!suggestionIds.add(getIdentifier(suggestion, "suggestionId"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            if (!CollectionUtils.contains((Iterable) suggestionCategories,
                    FrozenRawOps.getStringValue(suggestion, "category"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            getBoundedString(20, suggestion, "title");
            getBoundedString(80, suggestion, "action");
            getBoundedString(80, suggestion, "rationale");
            buildSupportMap(suggestion, validImageRefs, observationIds, evidenceRefs, metricRefs, knowledgeRefs);
        }

        // At most one follow-up question of up to 30 chars, and at most 4 report limitations of up
        // to 60 chars.
        validateStringArray(report, "followUpQuestions", 1, 30);
        validateStringArray(report, "limitations", 4, 60);

        // retestPlan must be present and may be JSON null, which skips its checks.
        JsonElement2 retestPlanValue = (JsonElement2) report.get("retestPlan");
        if (retestPlanValue == null) {
            Preconditions2.fail("retestPlan");
            return;
        }
        if (!(retestPlanValue instanceof JsonNull)) {
            JsonObject retestPlan = retestPlanValue.getAsObject();
            requireKeys(retestPlan, ArrayUtils.setOf(new String[]{"afterDays", "timing", "instruction"}));
            // afterDays must be a JSON number, and its text must match the pattern below, so "7"
            // passes while a text such as "7.0", "0" or "15" fails.
            JsonPrimitive afterDays = retestPlan.get("afterDays").getAsPrimitive();
            if (!(afterDays.value instanceof Number)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            String afterDaysText = afterDays.getAsString();
            // A whole number of days from 1 to 14
            Pattern pattern = Pattern.compile("(?:[1-9]|1[0-4])");
            if (!pattern.matcher(afterDaysText).matches()) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // timing must be one of timingCodes.
            if (!CollectionUtils.contains((Iterable) timingCodes, FrozenRawOps.getStringValue(retestPlan, "timing"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            getBoundedString(80, retestPlan, "instruction");
        }

        // At most 36 profile candidates. Each must propose ASSISTIVE_OBSERVATION for an
        // observation marked CLEAR, and each observation may be proposed only once.
        LinkedHashSet candidateIds = new LinkedHashSet();
        Iterator candidateIterator = getArray(36, report, "profileCandidates").elements.iterator();
        while (candidateIterator.hasNext()) {
            JsonObject candidate = ((JsonElement2) candidateIterator.next()).getAsObject();
            requireKeys(candidate, ArrayUtils.setOf(new String[]{"observationId", "proposedUse"}));
            // The CLEAR membership test runs before getIdentifier, so an id that is not in
            // clearObservationIds fails here whatever its format.
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(candidate, "proposedUse"),
                    "ASSISTIVE_OBSERVATION")
                    || !CollectionUtils.contains((Iterable) clearObservationIds,
                    FrozenRawOps.getStringValue(candidate, "observationId"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            if (!candidateIds.add(getIdentifier(candidate, "observationId"))) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }
        // Outside observation-content mode, once any image reached Q2 or Q3, the report needs at
        // least one finding and at least one suggestion. With no valid images, both lists may be
        // empty.
        if (!validImageRefs.isEmpty() && !observationContent && (findings.isEmpty() || suggestions.isEmpty())) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        // Runs last because knowledge fields were copied into the report above. The limit applies
        // to the serialized text of the changed report.
        if (report.toString().length() > 98304) {
            Preconditions2.fail("Failed requirement.");
        }
    }

    /**
     * Checks one assessment per captured image and returns an ObservationMapping of three
     * collections. The first maps each image ref to its site, which may be null. The second holds
     * the refs graded Q2 or Q3. The third maps those refs to region-to-feature sets. At least one
     * capture is required, and at most 6 assessments pass getArray, so more than 6 captures always
     * fail.
     */
    public static ObservationMapping validateImageAssessments(JsonObject report, Map captureInfo) {
        Set captureKeys = captureInfo.keySet();

        if (captureKeys.isEmpty()) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        JsonArray array = getArray(6, report, "imageAssessments");
        ArrayList assessmentObjects = new ArrayList(MembershipOrderUiKt.sizeHint(array));
        Iterator assessmentIterator = array.elements.iterator();

        while (assessmentIterator.hasNext()) {
            JsonElement2 item = (JsonElement2) assessmentIterator.next();
            assessmentObjects.add(item.getAsObject());
        }

        // Equal counts plus the set equality below force the assessment refs to be distinct. With
        // captures {a,b}, refs [a,a] have the right count but give the set {a} and fail.
        if (assessmentObjects.size() != captureKeys.size()) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        ArrayList imageRefs = new ArrayList(MembershipOrderUiKt.sizeHint(assessmentObjects));
        Iterator refIterator = assessmentObjects.iterator();

        while (refIterator.hasNext()) {
            JsonObject assessment = (JsonObject) refIterator.next();
            // imageRef is read before requireKeys runs on each assessment, so the coverage check
            // uses whatever string that read returns.
            imageRefs.add(FrozenRawOps.getStringValue(assessment, "imageRef"));
        }

        if (!CollectionUtils.toSet(imageRefs).equals(captureKeys)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        LinkedHashMap assessmentSites = new LinkedHashMap();
        LinkedHashSet validImageRefs = new LinkedHashSet();
        LinkedHashMap allowedFeatures = new LinkedHashMap();
        Iterator assessmentIterator2 = assessmentObjects.iterator();

        while (assessmentIterator2.hasNext()) {
            JsonObject assessment = (JsonObject) assessmentIterator2.next();
            requireKeys(assessment, imageAssessmentKeys);
            String imageRef = FrozenRawOps.getStringValue(assessment, "imageRef");

            PhotoCaptureInfo info = (PhotoCaptureInfo) captureInfo.get(imageRef);
            if (info == null) {
                info = new PhotoCaptureInfo(null, null, null, null, 255);
            }

            // The normalized capture info supplies the captured site, the filter state and the
            // hand side used by the checks below.
            PhotoCaptureInfo context = info.normalized();
            BodySite assessedSite = context.captureMode;
            String assessmentState = FrozenRawOps.getStringValue(assessment, "assessmentState");
            if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"EVALUATED", "FAILED",
                    "UNKNOWN"}), assessmentState)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // grade must be present. JSON null means no grade, and any other value must be a
            // string.
            JsonElement2 gradeValue = (JsonElement2) assessment.get("grade");
            if (gradeValue == null) {
                Preconditions2.fail("grade");
                return null;
            }

            String gradeText;
            if (gradeValue instanceof JsonNull) {
                gradeText = null;
            } else {
                if (!(gradeValue instanceof JsonPrimitive) || !(gradeValue.getAsPrimitive().value instanceof String)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                gradeText = gradeValue.getAsString();
            }

            String subjectMatch = FrozenRawOps.getStringValue(assessment, "subjectMatch");
            if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"MATCH", "MISMATCH", "UNCERTAIN",
                    "UNSPECIFIED"}), subjectMatch)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            String detectedView = FrozenRawOps.getStringValue(assessment, "detectedView");
            if (!CollectionUtils.contains((Iterable) viewCodes, detectedView)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // The maximum count equals the number of reason groups in the registry, and each code
            // must be a group key. Duplicates are already rejected by getStringArray.
            ArrayList reasonCodes = getStringArray(PackageRegistry.getRegistry().reasonGroups.keySet().size(),
                    assessment, "reasonCodes");
            Iterator reasonIterator = reasonCodes.iterator();

            while (reasonIterator.hasNext()) {
                String code = (String) reasonIterator.next();
                if (!PackageRegistry.getRegistry().reasonGroups.keySet().contains(code)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // At most 12 guidance codes. Each must occur in some reason group's list and also in
            // the registry's guidance codes. The set is rebuilt for each code but is the same
            // every time.
            ArrayList guidanceCodes = getStringArray(12, assessment, "guidanceCodes");
            Iterator guidanceIterator = guidanceCodes.iterator();

            while (guidanceIterator.hasNext()) {
                String code = (String) guidanceIterator.next();
                Set allReasonCodes = CollectionUtils.toSet(
                        MembershipOrderUiKt.flatten((Iterable) PackageRegistry.getRegistry().reasonGroups.values()));
                Set guidanceScope = SetUtils.intersect(allReasonCodes,
                        (Iterable) PackageRegistry.getRegistry().guidanceCodes);
                if (!guidanceScope.contains(code)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // allowedRegions and restrictedFeatures are read as arrays of objects and
            // unobservedRegions as distinct strings, each with at most 12 entries.
            JsonArray allowedRegionsArray = getArray(12, assessment, "allowedRegions");
            ArrayList allowedRegionsList = new ArrayList(MembershipOrderUiKt.sizeHint(allowedRegionsArray));
            Iterator allowedRegionIterator = allowedRegionsArray.elements.iterator();

            while (allowedRegionIterator.hasNext()) {
                JsonElement2 item = (JsonElement2) allowedRegionIterator.next();
                allowedRegionsList.add(item.getAsObject());
            }

            ArrayList unobservedRegions = getStringArray(12, assessment, "unobservedRegions");
            JsonArray restrictedFeaturesArray = getArray(12, assessment, "restrictedFeatures");
            ArrayList restrictedFeaturesList = new ArrayList(MembershipOrderUiKt.sizeHint(restrictedFeaturesArray));

            Iterator restrictedFeatureIterator = restrictedFeaturesArray.elements.iterator();
            while (restrictedFeatureIterator.hasNext()) {
                JsonElement2 item = (JsonElement2) restrictedFeatureIterator.next();
                restrictedFeaturesList.add(item.getAsObject());
            }

            // The model's capture assessment must have exactly these three keys, with source
            // MODEL_ASSESSED.
            JsonObject modelCaptureAssessment = assessment.getObject("modelCaptureAssessment");
            requireKeys(modelCaptureAssessment, ArrayUtils.setOf(new String[]{"source", "lighting",
                    "filterAssessment"}));
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(modelCaptureAssessment, "source"),
                    "MODEL_ASSESSED")) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            String lighting = FrozenRawOps.getStringValue(modelCaptureAssessment, "lighting");
            if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"EVEN", "DARK", "OVEREXPOSED",
                    "MIXED", "UNKNOWN"}), lighting)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            String filterAssessment = FrozenRawOps.getStringValue(modelCaptureAssessment, "filterAssessment");
            if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"SUSPECTED", "UNKNOWN"}),
                    filterAssessment)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // State decides grade and reasons. EVALUATED needs Q0 to Q3 and neither failure
            // reason. FAILED needs no grade and reasons exactly ["MODEL_FAILURE"]. The remaining
            // state, UNKNOWN, needs no grade and exactly ["ASSESSMENT_UNKNOWN"]. So a non-null
            // grade occurs only with EVALUATED.
            if (Objects2.nullSafeEquals(assessmentState, "EVALUATED")) {
                if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"Q0", "Q1", "Q2", "Q3"}),
                        gradeText)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                if (reasonCodes.contains("MODEL_FAILURE") || reasonCodes.contains("ASSESSMENT_UNKNOWN")) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            } else if (Objects2.nullSafeEquals(assessmentState, "FAILED")) {
                if (gradeText != null || !reasonCodes.equals(MembershipOrderUiKt.singletonListOf("MODEL_FAILURE"))) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            } else if (gradeText != null
                    || !reasonCodes.equals(MembershipOrderUiKt.singletonListOf("ASSESSMENT_UNKNOWN"))) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // An assessment that is not EVALUATED must report nothing: no regions or features,
            // UNSPECIFIED subject, UNCERTAIN view, and UNKNOWN lighting and filter.
            if (!Objects2.nullSafeEquals(assessmentState, "EVALUATED")) {
                if (!allowedRegionsList.isEmpty() || !unobservedRegions.isEmpty() || !restrictedFeaturesList.isEmpty()) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                if (!Objects2.nullSafeEquals(subjectMatch, "UNSPECIFIED")
                        || !Objects2.nullSafeEquals(detectedView, "UNCERTAIN")) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                if (!Objects2.nullSafeEquals(lighting, "UNKNOWN")
                        || !Objects2.nullSafeEquals(filterAssessment, "UNKNOWN")) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // knownRegion records whether the site came from the capture. The mismatch check below
            // applies only in that case.
            boolean knownRegion = assessedSite != BodySite.UNKNOWN;
            if (!knownRegion) {
                // Without a captured site, take the first known site named by the detected view
                Iterator iterator = EntryIterators.iterate(BodySite.entries, BodySite.entries);
                BodySite site;
                while (true) {
                    if (iterator.hasNext()) {
                        site = (BodySite) iterator.next();
                        if (!(Objects2.nullSafeEquals(site.name(), detectedView) && site != BodySite.UNKNOWN)) {
                            continue;
                        }
                        break;
                    } else {
                        // No site matches when detectedView names no known site, and the site then
                        // stays null.
                        site = null;
                        break;
                    }
                }

                assessedSite = site;
            }

            // For an evaluated image with a captured site, a detected view different from that
            // site must be called MISMATCH or UNCERTAIN. A captured HAND_PALM detected as
            // TONGUE_TOP with MATCH fails.
            if (Objects2.nullSafeEquals(assessmentState, "EVALUATED") && knownRegion
                    && !Objects2.nullSafeEquals(detectedView, assessedSite.name())
                    && !Objects2.nullSafeEquals(subjectMatch, "MISMATCH")
                    && !Objects2.nullSafeEquals(subjectMatch, "UNCERTAIN")) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // With no site, or no registry record for it, the image cannot be graded Q2 or Q3.
            FeatureRegions registryRecord = assessedSite != null ? PackageRegistry.findRecord(assessedSite) : null;
            if (registryRecord == null && (Objects2.nullSafeEquals(gradeText, "Q2")
                    || Objects2.nullSafeEquals(gradeText, "Q3"))) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Every assessment records its site here, including images that do not become valid
            // and sites that are null.
            assessmentSites.put(imageRef, assessedSite);
            // Q0 and Q1 allow no regions and need at least one reason code and one guidance code.
            if ((Objects2.nullSafeEquals(gradeText, "Q0") || Objects2.nullSafeEquals(gradeText, "Q1"))
                    && (!allowedRegionsList.isEmpty() || reasonCodes.isEmpty() || guidanceCodes.isEmpty())) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Q2 and Q3 need a MATCH subject and at least one allowed region.
            if ((Objects2.nullSafeEquals(gradeText, "Q2") || Objects2.nullSafeEquals(gradeText, "Q3"))
                    && (!Objects2.nullSafeEquals(subjectMatch, "MATCH") || allowedRegionsList.isEmpty())) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Q2 needs a reason and something left out: at least one unobserved region or one
            // restricted-feature entry.
            if (Objects2.nullSafeEquals(gradeText, "Q2")
                    && (reasonCodes.isEmpty() || (unobservedRegions.isEmpty() && restrictedFeaturesList.isEmpty()))) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Q3 allows no unobserved regions and no restricted features.
            if (Objects2.nullSafeEquals(gradeText, "Q3")
                    && (!unobservedRegions.isEmpty() || !restrictedFeaturesList.isEmpty())) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // MISMATCH forces grade Q0 with reason WRONG_PART, so by the state rules it also
            // forces EVALUATED.
            if (Objects2.nullSafeEquals(subjectMatch, "MISMATCH")
                    && (!Objects2.nullSafeEquals(gradeText, "Q0") || !reasonCodes.contains("WRONG_PART"))) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Supported regions are the label codes of the site's registry record. Without a
            // record the set is empty, so any allowed or unobserved region fails.
            Set supportedRegions;
            if (registryRecord != null) {
                ArrayList regionCodes = new ArrayList(MembershipOrderUiKt.sizeHint(registryRecord.labels));

                Iterator labelIterator = registryRecord.labels.iterator();
                while (labelIterator.hasNext()) {
                    CodeLabel label = (CodeLabel) labelIterator.next();
                    regionCodes.add(label.code);
                }
                supportedRegions = CollectionUtils.toSet(regionCodes);
            } else {
                supportedRegions = null;
            }
            Set supportedRegionSet = (supportedRegions == null) ? EmptyList2.EMPTY : supportedRegions;
            LinkedHashMap allowedFeatureMap = new LinkedHashMap();
            Iterator allowedRegionIterator2 = allowedRegionsList.iterator();

            while (allowedRegionIterator2.hasNext()) {
                JsonObject regionObject = (JsonObject) allowedRegionIterator2.next();
                requireKeys(regionObject, ArrayUtils.setOf(new String[]{"regionCode", "allowedFeatures"}));
                String regionCode = FrozenRawOps.getStringValue(regionObject, "regionCode");

                // Each allowed region must be supported and listed only once.
                if (!supportedRegionSet.contains(regionCode) || allowedFeatureMap.containsKey(regionCode)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                // One to 16 distinct features, each tagged in the registry for this site and
                // region.
                ArrayList listedFeatures = getStringArray(16, regionObject, "allowedFeatures");
                if (listedFeatures.isEmpty()) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                RegistryLoader registryLoader = PackageRegistry.registryLoader;
                Iterable possibleFeatures = (Iterable) PackageRegistry.findAllByTag(assessedSite, regionCode);
                ArrayList featureCodes = new ArrayList(MembershipOrderUiKt.sizeHint(possibleFeatures));

                Iterator featureIterator = possibleFeatures.iterator();
                while (featureIterator.hasNext()) {
                    FeatureSpec feature = (FeatureSpec) featureIterator.next();
                    featureCodes.add(feature.code);
                }

                Set possibleFeatureCodes = CollectionUtils.toSet(featureCodes);
                Iterator allowedFeatureIterator = listedFeatures.iterator();

                while (allowedFeatureIterator.hasNext()) {
                    String featureCode = (String) allowedFeatureIterator.next();
                    if (!possibleFeatureCodes.contains(featureCode)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }

                // The set keeps only the codes already checked above, and the region's entry is
                // what observations are later checked against.
                Set allowedFeatureSet = CollectionUtils.toSet((Iterable) listedFeatures);
                allowedFeatureMap.put(regionCode, allowedFeatureSet);
            }

            // Unobserved regions must be supported and must not also be listed as allowed.
            Iterator unobservedRegionIterator = unobservedRegions.iterator();

            while (unobservedRegionIterator.hasNext()) {
                String region = (String) unobservedRegionIterator.next();
                if (!supportedRegionSet.contains(region) || allowedFeatureMap.containsKey(region)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // Restriction entries must name distinct regions that are also allowed. Each needs 1
            // to 16 feature codes that are valid for the region and not allowed in that same
            // region.
            LinkedHashSet restrictedRegionSeen = new LinkedHashSet();
            Iterator restrictedRegionIterator = restrictedFeaturesList.iterator();

            while (restrictedRegionIterator.hasNext()) {
                JsonObject restrictionObject = (JsonObject) restrictedRegionIterator.next();
                requireKeys(restrictionObject, ArrayUtils.setOf(new String[]{"regionCode", "restrictedFeatures"}));
                String regionCode = FrozenRawOps.getStringValue(restrictionObject, "regionCode");

                // A second restriction entry for the same region fails, so one region's
                // restrictions must be given together.
                if (!restrictedRegionSeen.add(regionCode)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                Set regionSupportedFeatures = (Set) allowedFeatureMap.get(regionCode);
                if (regionSupportedFeatures == null) {
                    Preconditions2.fail("restricted region not allowed");
                    return null;
                }
                ArrayList restrictedCodes = getStringArray(16, restrictionObject, "restrictedFeatures");
                if (restrictedCodes.isEmpty()) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                RegistryLoader registryLoader = PackageRegistry.registryLoader;
                Iterable possibleFeatures = (Iterable) PackageRegistry.findAllByTag(assessedSite, regionCode);
                ArrayList featureCodes = new ArrayList(MembershipOrderUiKt.sizeHint(possibleFeatures));

                Iterator possibleFeatureIterator = possibleFeatures.iterator();
                while (possibleFeatureIterator.hasNext()) {
                    FeatureSpec feature = (FeatureSpec) possibleFeatureIterator.next();
                    featureCodes.add(feature.code);
                }

                Set possibleFeatureCodes = CollectionUtils.toSet(featureCodes);
                Iterator restrictedCodeIterator = restrictedCodes.iterator();

                while (restrictedCodeIterator.hasNext()) {
                    String featureCode = (String) restrictedCodeIterator.next();
                    // With region R1 allowing {F1}, restricting F1 in R1 fails, while restricting
                    // F2 passes only if F2 is tagged for R1 in the registry.
                    if (!possibleFeatureCodes.contains(featureCode) || regionSupportedFeatures.contains(featureCode)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }

                if (regionCode.equals("WHOLE")) {
                    // Features restricted for the whole site may not be allowed in any region
                    Iterator regionFeatureIterator = allowedFeatureMap.values().iterator();
                    while (regionFeatureIterator.hasNext()) {
                        Set regionFeatures = (Set) regionFeatureIterator.next();
                        Iterator restrictedFeatureCodeIterator = restrictedCodes.iterator();

                        while (restrictedFeatureCodeIterator.hasNext()) {
                            String featureCode = (String) restrictedFeatureCodeIterator.next();
                            if (regionFeatures.contains(featureCode)) {
                                Preconditions2.fail("Failed requirement.");
                                return null;
                            }
                        }
                    }
                } else {
                    // A feature restricted in a single region may not be allowed for WHOLE. If
                    // WHOLE allows F1 and region R1 restricts F1, the check fails.
                    Iterator restrictedFeatureCodeIterator2 = restrictedCodes.iterator();

                    while (restrictedFeatureCodeIterator2.hasNext()) {
                        String featureCode = (String) restrictedFeatureCodeIterator2.next();
                        Set wholeFeatures = (Set) allowedFeatureMap.get("WHOLE");
                        if (wholeFeatures == null) {
                            wholeFeatures = EmptyList2.EMPTY;
                        }

                        if (wholeFeatures.contains(featureCode)) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                    }
                }
            }

            // An image whose WHOLE region is unobserved cannot be graded Q2 or Q3.
            if (unobservedRegions.contains("WHOLE") && (Objects2.nullSafeEquals(gradeText, "Q2")
                    || Objects2.nullSafeEquals(gradeText, "Q3"))) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Allowing WHOLE leaves no room for any unobserved region.
            if (allowedFeatureMap.containsKey("WHOLE") && !unobservedRegions.isEmpty()) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            boolean filterUsed = context.filter == AxisSide.USED;
            // With a filter in use, or a reason code from the registry's list, flagged features may not be allowed
            boolean flaggedFeaturesExcluded = filterUsed;
            if (!flaggedFeaturesExcluded) {
                Iterator reasonScanner = reasonCodes.iterator();

                while (reasonScanner.hasNext()) {
                    String reasonCode = (String) reasonScanner.next();
                    if (PackageRegistry.getRegistry().viewRegions.contains(reasonCode)) {
                        flaggedFeaturesExcluded = true;
                        break;
                    }
                }
            }
            // When flagged, no color-sensitive feature of the site's registry record may appear in
            // any allowed set. Without a record the set is empty, but such an image has no allowed
            // regions anyway.
            if (flaggedFeaturesExcluded) {
                Set colorSensitiveFeatures;
                if (registryRecord != null) {
                    ArrayList colorSensitiveFeatureList = new ArrayList();
                    Iterator colorFeatureIterator = registryRecord.features.iterator();

                    while (colorFeatureIterator.hasNext()) {
                        FeatureSpec feature = (FeatureSpec) colorFeatureIterator.next();
                        if (feature.colorSensitive) {
                            colorSensitiveFeatureList.add(feature);
                        }
                    }

                    ArrayList colorSensitiveFeatureCodes =
                            new ArrayList(MembershipOrderUiKt.sizeHint(colorSensitiveFeatureList));
                    Iterator colorSensitiveIterator = colorSensitiveFeatureList.iterator();

                    while (colorSensitiveIterator.hasNext()) {
                        FeatureSpec feature = (FeatureSpec) colorSensitiveIterator.next();
                        colorSensitiveFeatureCodes.add(feature.code);
                    }

                    colorSensitiveFeatures = CollectionUtils.toSet(colorSensitiveFeatureCodes);
                } else {
                    colorSensitiveFeatures = null;
                }

                Set colorSensitiveFeatureSet = (colorSensitiveFeatures == null) ? EmptyList2.EMPTY
                        : colorSensitiveFeatures;
                Iterator allowedFeatureSetIterator = allowedFeatureMap.values().iterator();

                while (allowedFeatureSetIterator.hasNext()) {
                    Set regionFeatures = (Set) allowedFeatureSetIterator.next();
                    Iterator regionFeatureCodeIterator = regionFeatures.iterator();

                    while (regionFeatureCodeIterator.hasNext()) {
                        String featureCode = (String) regionFeatureCodeIterator.next();
                        if (colorSensitiveFeatureSet.contains(featureCode)) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                    }
                }
            }

            // An evaluated image taken with a filter must carry FILTER_CONFIRMED, and
            // FILTER_CONFIRMED is rejected when no filter was used.
            if (Objects2.nullSafeEquals(assessmentState, "EVALUATED") && filterUsed
                    && !reasonCodes.contains("FILTER_CONFIRMED")) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            if (reasonCodes.contains("FILTER_CONFIRMED") && !filterUsed) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // filterAssessment SUSPECTED and the reason FILTER_SUSPECTED must come together.
            // UNKNOWN with FILTER_SUSPECTED fails, as does SUSPECTED without it.
            if (Objects2.nullSafeEquals(filterAssessment, "SUSPECTED")
                    != reasonCodes.contains("FILTER_SUSPECTED")) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            // Every reason code needs at least one of its guidance codes
            List relevantGuidanceCodes = EmptyList.EMPTY;
            Iterator reasonCodeScanner = reasonCodes.iterator();
            // Moves to the next reason as soon as one guidance code is in that reason's group.
            // With reason R in group [G1,G2] and guidance [G2], R passes, and with guidance [G3]
            // it fails. A reason with no group always fails.
            reasons:
            while (reasonCodeScanner.hasNext()) {
                relevantGuidanceCodes = EmptyList.EMPTY;
                String reasonCode = (String) reasonCodeScanner.next();
                List guidanceForReason = (List) PackageRegistry.getRegistry().reasonGroups.get(reasonCode);
                if (guidanceForReason != null) {
                    relevantGuidanceCodes = guidanceForReason;
                }
                Iterator guidanceScanner = guidanceCodes.iterator();
                while (guidanceScanner.hasNext()) {
                    if (relevantGuidanceCodes.contains((String) guidanceScanner.next())) {
                        continue reasons;
                    }
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // The loop leaves the last reason's group in this variable. Resetting it makes the
            // fallback below an empty list rather than that group.
            relevantGuidanceCodes = EmptyList.EMPTY;

            // Guidance codes must also belong to a group of a reason present on this image. With
            // reasons [R1] in group [G1], guidance [G1,G3] fails on G3 even if G3 is valid for
            // another reason.
            ArrayList expectedGuidanceCodes = new ArrayList();
            Iterator expectedReasonScanner = reasonCodes.iterator();
            while (expectedReasonScanner.hasNext()) {
                String reasonCode = (String) expectedReasonScanner.next();
                List guidanceForReason = (List) PackageRegistry.getRegistry().reasonGroups.get(reasonCode);
                if (guidanceForReason == null) {
                    guidanceForReason = relevantGuidanceCodes;
                }
                QueueUtils.addAllTo(expectedGuidanceCodes, guidanceForReason);
            }

            Set expectedGuidanceSet = CollectionUtils.toSet(expectedGuidanceCodes);
            Set possibleGuidanceCodes = SetUtils.intersect(expectedGuidanceSet,
                    (Iterable) PackageRegistry.getRegistry().guidanceCodes);
            Iterator guidanceCodeIterator = guidanceCodes.iterator();

            while (guidanceCodeIterator.hasNext()) {
                String guidanceCode = (String) guidanceCodeIterator.next();
                if (!possibleGuidanceCodes.contains(guidanceCode)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // CONFIRM_HAND_SIDE is allowed only on a hand site whose normalized hand side is
            // neither LEFT nor RIGHT.
            if (guidanceCodes.contains("CONFIRM_HAND_SIDE")) {
                boolean isHandSide = CollectionUtils.contains((Iterable) handViews, assessedSite);
                Set validHandSides = ArrayUtils.setOf(new HandSide[]{HandSide.LEFT, HandSide.RIGHT});
                boolean handSideKnown = validHandSides.contains(context.handSide);
                if (!isHandSide || handSideKnown) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            // Only evaluated images graded Q2 or Q3 become valid, and only their region-feature
            // maps are kept for the observation checks.
            boolean gradeCondition = Objects2.nullSafeEquals(assessmentState, "EVALUATED")
                    && (Objects2.nullSafeEquals(gradeText, "Q2") || Objects2.nullSafeEquals(gradeText, "Q3"));
            if (gradeCondition) {
                validImageRefs.add(imageRef);
                allowedFeatures.put(imageRef, allowedFeatureMap);
            }
        }
        // The three collections are returned as built here, and validateReport reads them without
        // copying.
        return new ObservationMapping(assessmentSites, validImageRefs, allowedFeatures);
    }
}
