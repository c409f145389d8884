/*
 * Validates JSON documents about a traditional hand-atlas diagram, photo capture reports and atlas
 * attachments, and builds the request that attaches a photo to an atlas. parseHandAtlas turns a
 * diagram into an AtlasSelection. parseAttachment checks the report-level fields, runs
 * parseHandAtlas on the nested diagram, then cross-checks the photo, the observations and the zone
 * links against it. parseCaptureBindings picks the photos that may be attached, and
 * buildAttachmentRequest combines one of them with an AtlasSelection into the fields
 * parseAttachment later reads back. Every protocol violation goes through fail(), which always
 * throws, so each `throw null` after it never runs; apart from two constant patterns and INSTANCE,
 * no state is shared.
 */
package unnamed;

import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class HandAtlasParser {
    /**
     * Shared instance, passed wherever requireStringArray or parseHandAtlas takes a parser
     * argument and no other instance is at hand.
     */
    public static final HandAtlasParser INSTANCE = new HandAtlasParser();

    /**
     * Identifier shape: letters, digits, underscores or hyphens, 1 to 128 of them; requireId also
     * caps the raw string at 128 characters before matching.
     */
    public static final RegexWrapper ID_PATTERN = new RegexWrapper("[A-Za-z0-9_-]{1,128}");
    /**
     * Lowercase hex of 64 characters, the length of a SHA-256 digest; uppercase hex does not
     * match.
     */
    public static final RegexWrapper SHA256_PATTERN = new RegexWrapper("[a-f0-9]{64}");

    /**
     * Builds the request body from an atlas already checked by parseHandAtlas and a photo from
     * parseCaptureBindings. The photo's side must be one the atlas supports, and the mirror value
     * must be one of its mirror states. The result carries the map identity and the photo's
     * revision under the same keys parseAttachment reads. The mirror source is fixed to
     * USER_CONFIRMED, the only source parseAttachment accepts.
     */
    public static JsonObject buildAttachmentRequest(String operationId, String expectedReportVersion, String expectedRevision, AtlasSelection atlas, HandAtlasPhoto photo, String mirrorValue) {
        // The revision must be digits only: for example "12" passes, but "", "-1" and "1.0" are
        // rejected.
        if (!(ID_PATTERN.matches3(operationId)
                && !Strings.isBlank(expectedReportVersion)
                && TextUtils4.matchesRegex("[0-9]+", expectedRevision)
                && atlas.sides.contains(photo.side) && atlas.mirrorStates.contains(mirrorValue))) {
            // Bad arguments are reported through Preconditions2 rather than fail(), so they are
            // kept apart from HAND_ATLAS_PROTOCOL_INVALID protocol errors.
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }

        HandAtlasChoice choice = atlas.atlas;

        JsonObject root = TextUtils3.pairOf("operationId", operationId,
                "expectedReportVersion", expectedReportVersion);
        root.putString("expectedRevision", expectedRevision);
        root.putString("mapId", choice.mapId);
        root.putString("mapVersion", choice.mapVersion);
        root.putString("mapContentSha256", choice.hash);
        root.putString("imageRef", photo.imageRef);
        // Written as a JSON number, because readIntField rejects a captureRevision stored as a
        // string.
        root.putNumber("captureRevision", photo.captureRevision);

        JsonObject mirror = new JsonObject();
        mirror.putString("value", mirrorValue);
        mirror.putString("source", "USER_CONFIRMED");
        // putObject takes the value first and the key second, the reverse of putString.
        root.putObject(mirror, "mirror");

        return root;
    }

    /**
     * Parses the hand atlas choices of a hand-atlas-attachment-v1 object.
     */
    public static List<HandAtlasChoice> parseHandAtlases(JsonObject root) {
        // An absent or different version is not an error here: the caller simply gets no choices.
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "handAtlasVersion"), "hand-atlas-attachment-v1")) {
            return EmptyList.INSTANCE;
        }

        // At most 30 entries, each of which must be a JSON object, or the whole parse fails.
        ArrayList<JsonObject> array = requireObjectArray(30, root, "handAtlases");
        ArrayList<HandAtlasChoice> choices = new ArrayList<>();
        for (JsonObject obj : array) {
            // The two identifiers, the title of at most 500 characters and the digest are each
            // checked, and any failure aborts the whole list rather than skipping one entry.
            String mapId = requireId(obj, "mapId");
            String mapVersion = requireId(obj, "mapVersion");
            String title = requireString(500, obj, "title");
            String hash = requireSha256(obj, "mapContentSha256");

            HandAtlasChoice choice = new HandAtlasChoice(mapId, mapVersion, title, hash);
            choices.add(choice);
        }

        ArrayList<String> allKeys = new ArrayList<>();
        for (HandAtlasChoice choice : choices) {
            StringUtil.addMapKey(choice.mapId, choice.mapVersion, allKeys);
        }
        // One key per choice is built from its mapId and mapVersion. If fewer distinct keys than
        // choices exist, some pair repeats, and the whole list is rejected.
        int distinctCount = TextUtils3.countDistinct(allKeys);
        if (distinctCount != choices.size()) {
            fail();
            throw null;
        }

        return choices;
    }

    public static String requireSha256(JsonObject root, String key) {
        // The 64-character cap rejects longer strings before the pattern runs, so only a full
        // 64-character hex digest passes.
        String string = requireString(64, root, key);
        if (!HandAtlasParser.SHA256_PATTERN.matches3(string)) {
            fail();
            throw null;
        }
        return string;
    }

    /**
     * Lists the hand-palm captures whose view and hand side were user-confirmed and whose quality
     * passed; any malformed input yields an empty list.
     */
    public static List<HandAtlasPhoto> parseCaptureBindings(JsonObject root) {
        // Every throw inside, including fail() from the require helpers, is caught at the bottom,
        // so a single malformed field empties the whole result instead of dropping one photo.
        try {
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "schemaVersion"), "photo-2")) {
                return EmptyList.INSTANCE;
            }
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "kind"), "OBSERVATION")) {
                return EmptyList.INSTANCE;
            }

            // capture maps each imageRef to an object holding that image's view and handSide.
            JsonObject capture = requireObject(root, "capture");

            // At most 6 bindings. If an imageRef appears twice, the later captureRevision
            // overwrites the earlier one in the map.
            ArrayList<JsonObject> imageRevisions = requireObjectArray(6, root, "captureBindings");

            LinkedHashMap<String, Integer> imageRevisionMap = new LinkedHashMap<>();
            for (JsonObject obj : imageRevisions) {
                String imageRef = requireString(500, obj, "imageRef");
                // The revision must be a positive int; 0 and values beyond int range abort the
                // parse.
                int captureRevision = readIntField(Integer.MAX_VALUE, obj, "captureRevision");
                imageRevisionMap.put(imageRef, captureRevision);
            }

            JsonObject modelReport = requireObject(root, "modelReport");
            // Report v3 names the list photoAnalyses and keys each entry by photoId; any other
            // report uses imageAssessments and imageRef.
            boolean isPhoto3 = Objects2.nullSafeEquals(FrozenRawOps.getStringValue(modelReport, "schemaVersion"), "photo-report-v3");
            ArrayList<JsonObject> objectAssessments = requireObjectArray(6, modelReport, isPhoto3 ? "photoAnalyses" : "imageAssessments");

            ArrayList<HandAtlasPhoto> photos = new ArrayList<>();
            for (JsonObject obj : objectAssessments) {

                String imageRef = requireString(500, obj, isPhoto3 ? "photoId" : "imageRef");

                // An assessment whose image has no object entry in capture is skipped, not treated
                // as an error.
                JsonElement2 captureElement = capture.get(imageRef);
                JsonObject entry = null;
                if (captureElement != null) {
                    if (!(captureElement instanceof JsonObject)) {
                        captureElement = null;
                    }
                    if (captureElement != null) {
                        entry = captureElement.asObject();
                    }
                }
                if (entry == null) {
                    continue;
                }
                // Once a capture entry exists, a missing view or handSide object throws, and the
                // catch below then empties the entire result.
                JsonObject view = requireObject(entry, "view");
                JsonObject handSide = requireObject(entry, "handSide");

                boolean eligible;
                if (isPhoto3) {
                    // Report v3 accepts the quality statuses GOOD and LIMITED. Older reports need
                    // the EVALUATED state and a grade of Q2 or Q3.
                    eligible = CollectionUtils.contains(ArrayUtils.asList(new String[]{"GOOD", "LIMITED"}), FrozenRawOps.getStringValue(obj, "qualityStatus"));
                } else {
                    eligible = Objects2.nullSafeEquals(FrozenRawOps.getStringValue(obj, "assessmentState"), "EVALUATED")
                            && CollectionUtils.contains(ArrayUtils.asList(new String[]{"Q2", "Q3"}), FrozenRawOps.getStringValue(obj, "grade"));
                }
                if (!eligible) {
                    continue;
                }
                // Only palm views whose view and hand side were both user-confirmed, with a side
                // of LEFT or RIGHT, go on.
                if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(view, "value"), "HAND_PALM")) {
                    continue;
                }
                if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(view, "source"), "USER_CONFIRMED")) {
                    continue;
                }
                if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(handSide, "source"), "USER_CONFIRMED")) {
                    continue;
                }
                if (!CollectionUtils.contains(ArrayUtils.asList(new String[]{"LEFT", "RIGHT"}), FrozenRawOps.getStringValue(handSide, "value"))) {
                    continue;
                }

                // A photo with no capture binding has no revision to attach, so it is skipped.
                Integer captureRevision = imageRevisionMap.get(imageRef);
                if (captureRevision == null) {
                    continue;
                }

                int revision = captureRevision;

                // The side is read again with requireString. It is already known to be LEFT or
                // RIGHT, so this read cannot fail.
                HandAtlasPhoto photo = new HandAtlasPhoto(imageRef, revision, requireString(500, handSide, "value"));

                photos.add(photo);
            }
            return photos;
        } catch (Throwable e) {
            return EmptyList.INSTANCE;
        }
    }

    public static String requireId(JsonObject root, String key) {
        // A value longer than 128 characters fails inside requireString before the pattern is
        // tried.
        String string = requireString(128, root, key);
        if (!HandAtlasParser.ID_PATTERN.matches3(string)) {
            fail();
            throw null;
        }
        return string;
    }

    // AnalysisException is thrown without being declared.
    public static void fail() {
        // The declared RuntimeException return type lets callers write `throw fail()`-style code,
        // but sneakyThrow itself throws, so nothing is ever returned.
        throw HandAtlasParser.<RuntimeException>sneakyThrow(new AnalysisException("HAND_ATLAS_PROTOCOL_INVALID"));
    }

    /**
     * Validates a hand-atlas-v1 diagram.
     *
     * <p>The review context is selected from the root status, never by callers.</p>
     */
    public static AtlasSelection parseHandAtlas(HandAtlasParser parser, JsonObject root, int flag) {
        boolean requireCloseToNow = (flag & 2) != 0;

        // One clock reading for all freshness decisions.
        Instant now = Instant.now();

        // A wrong schema or theory type is a protocol error here, unlike the empty-list result of
        // parseHandAtlases.
        if (!(Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "schemaVersion"), "hand-atlas-v1") && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "theoryType"), "TRADITIONAL_THEORY"))) {
            fail();
            throw null;
        }
        String status = requireString(500, root, "status");

        // Only two statuses are allowed. An unreviewed release is further pinned to one exact map
        // identity and digest, compared as raw strings before any format check.
        boolean unreviewed = status.equals("UNREVIEWED_INITIAL_RELEASE");

        if (!ArrayUtils.asList(new String[]{"APPROVED", "UNREVIEWED_INITIAL_RELEASE"}).contains(status)) {
            fail();
            throw null;
        }
        if (unreviewed) {
            // Pins the only permitted unreviewed atlas identity.
            if (!(Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "mapId"), "obvato-jiugong-bucm2021-original")
                    && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "mapVersion"), "initial-20261107-v1") && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "mapContentSha256"), "5ff5038d68e6b6f4638d5fff3bd09704bfc8501583e367eac2ae192a7415d44b"))) {
                fail();
                throw null;
            }
        }
        // Each of the at most 40 sources needs an https URL that passes isValidHttpsUrl, plus
        // nonblank bibliographic fields and a digest.
        ArrayList<JsonObject> array = requireObjectArray(40, root, "sources");

        ArrayList<SourceNote> sources = new ArrayList<>();
        for (JsonObject obj : array) {
            String url = requireString(2048, obj, "url");
            if ((!isValidHttpsUrl(url))) {
                fail();
                throw null;
            }
            sources.add(new SourceNote(
                    requireId(obj, "sourceId"),
                    requireString(500, obj, "title"),
                    requireString(500, obj, "author"),
                    requireString(500, obj, "publisher"),
                    requireString(500, obj, "year"),
                    requireString(500, obj, "edition"),
                    requireString(500, obj, "locator"),
                    url,
                    requireSha256(obj, "sha256")
            ));
        }

        // At least one source is required, and sourceIds must be unique, because sourceRefs
        // elsewhere resolve against them by ID.
        if (sources.isEmpty() || TextUtils3.countDistinct(sources.stream().map(it -> it.sourceId).collect(Collectors.toList())) != sources.size()) {
            fail();
            throw null;
        }

        JsonObject license = requireObject(root, "license");
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(license, "status"), "PERMITTED")) {
            fail();
            throw null;
        }
        // The basis text is kept for the result. The license's sourceRefs are only checked here,
        // so each must name a known source.
        String licenseBasis = requireString(3000, license, "basis");
        readSourceRefs(sources, license);

        JsonObject review = requireObject(root, "review");

        JsonMapView properties = review.properties;
        /*
         * An unreviewed release must list exactly the fixed review keys, all null, and cite the pinned
         * admission record; an approved one needs a review date before its due date.
         */
        if (unreviewed) {
            // The key set must match exactly: an extra key or a missing one both fail, even though
            // all values must be null.
            if (!(properties.keySet().equals(CollectionUtils.toSet(ArrayUtils.asList(new String[]{"reviewer", "reviewDate", "reviewDue", "recordRef"}))))) {
                fail();
                throw null;
            }
            Set<Map.Entry<String, JsonElement2>> entries = properties.entrySet();
            // A review field with any non-null value, including an empty string, rejects the
            // unreviewed release.
            if (!entries.isEmpty()) {
                for (Map.Entry<String, JsonElement2> entry : entries) {
                    if (!(entry.getValue() instanceof JsonNull2)) {
                        fail();
                        throw null;
                    }
                }
            }
            JsonObject policy = requireObject(root, "admissionPolicy");

            // The admission policy must have exactly four keys, each holding one pinned string
            // value.
            if (!((policy.properties.keySet().equals(CollectionUtils.toSet(ArrayUtils.asList(new String[]{"version", "basis", "recordRef", "recordSha256"})))
                    && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(policy, "version"), "m09-initial-user-deferred-review-v1")) && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(policy, "basis"), "USER_REQUIREMENT_AMENDMENT") && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(policy, "recordRef"), "https://records.atlas-host.example/health-sources/hand-atlas/initial-20261107-v1/") && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(policy, "recordSha256"), "5b2799cebc3357da944c76c5115aced8dd33befcd3794f70700dd08104a2d821"))) {
                fail();
                throw null;
            }

            // The admission record itself must be one of the sources.
            Iterator<SourceNote> iterator = sources.iterator();
            SourceNote source;
            do {
                if (!iterator.hasNext()) {
                    fail();
                    throw null;
                }
                // The loop ends only when a source matches the pinned record URL and digest;
                // running out of sources fails.
                source = iterator.next();
            } while (!(source.url.equals("https://records.atlas-host.example/health-sources/hand-atlas/initial-20261107-v1/") && source.sha256.equals("5b2799cebc3357da944c76c5115aced8dd33befcd3794f70700dd08104a2d821")));
        } else {
            Object o = null;
            try {
                // Instant.parse needs an ISO-8601 instant in UTC with a trailing Z; a plain date
                // or a value without a zone fails.
                o = Instant.parse(requireString(500, review, "reviewDue"));
            } catch (Throwable e) {
                o = new FailureResult(e);
            }
            // A non-null failure from ResultWrapper means the parse above threw, and that becomes
            // a protocol error.
            if ((ResultWrapper.getFailure(o) != null)) {
                fail();
                throw null;
            }
            java.time.Instant due = (java.time.Instant) o;
            Object result = null;
            try {
                result = Instant.parse(requireString(500, review, "reviewDate"));
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if ((ResultWrapper.getFailure(result) != null)) {
                fail();
                throw null;
            }
            java.time.Instant reviewInstant = (java.time.Instant) result;
            // The due date must be strictly after the review date, so equal instants fail.
            if (!due.isAfter(reviewInstant)) {
                fail();
                throw null;
            }
            // When the freshness bit is set, the review must not lie in the future, and the due
            // date must still lie ahead of the single clock reading taken at the start.
            if (requireCloseToNow && (reviewInstant.isAfter(now) || !due.isAfter(now))) {
                fail();
                throw null;
            }
        }

        JsonObject rule = requireObject(root, "handSideRule");
        // The rule's sourceRefs must resolve to known sources; only this validation matters here.
        readSourceRefs(sources, rule);
        String handSideRuleText = requireString(1500, rule, "text");

        // A flag of 4 leaves bit 2 clear, so each list holds at most 2 entries.
        ArrayList<String> sides = requireStringArray(parser, rule, "sides", 4);
        ArrayList<String> mirrorStates = requireStringArray(parser, rule, "mirrorStates", 4);
        // Sides must be non-empty, distinct and drawn from LEFT and RIGHT, so a valid list has one
        // or two entries.
        if ((sides.isEmpty() || TextUtils3.countDistinct(sides) != sides.size())) {
            fail();
            throw null;
        }
        if (!sides.isEmpty()) {
            if (sides.stream().anyMatch(it -> !ArrayUtils.asList(new String[]{"LEFT", "RIGHT"}).contains(it))) {
                fail();
                throw null;
            }
        }
        // Mirror states follow the same rule with NOT_MIRRORED and MIRRORED.
        if ((mirrorStates.isEmpty() || TextUtils3.countDistinct(mirrorStates) != mirrorStates.size())) {
            fail();
            throw null;
        }
        if (!mirrorStates.isEmpty()) {
            if (mirrorStates.stream().anyMatch(it -> !ArrayUtils.asList(new String[]{"NOT_MIRRORED", "MIRRORED"}).contains(it))) {
                fail();
                throw null;
            }
        }

        JsonObject illustration = requireObject(root, "illustration");
        JsonMapView illPayload = illustration.properties;
        String url = requireString(2048, illustration, "url");
        if ((!isValidHttpsUrl(url))) {
            fail();
            throw null;
        }
        String mime = requireString(500, illustration, "mimeType");

        // Only PNG and JPEG illustrations are accepted.
        if (!ArrayUtils.asList(new String[]{"image/png", "image/jpeg"}).contains(mime)) {
            fail();
            throw null;
        }
        boolean hasBaseHand = illPayload.containsKey("baseHandSide");
        boolean hasTransform = illPayload.containsKey("sideTransform");
        // If either mirroring key is present, both must carry exactly RIGHT and MIRROR_X_FOR_LEFT.
        // An unreviewed release must always carry both. For example, baseHandSide alone fails.
        boolean mirrored = hasBaseHand || hasTransform;
        if ((unreviewed || mirrored) && (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(illustration, "baseHandSide"), "RIGHT") || !Objects2.nullSafeEquals(FrozenRawOps.getStringValue(illustration, "sideTransform"), "MIRROR_X_FOR_LEFT"))) {
            fail();
            throw null;
        }

        // The stored values are normalised: a mirrored image is recorded as a right-hand base
        // mirrored for the left hand, and any other image as null with NONE.
        String baseHandSide = mirrored ? "RIGHT" : null;
        String sideTransform = mirrored ? "MIRROR_X_FOR_LEFT" : "NONE";
        // Width and height must lie in 1..4096 and byteSize in 1..4194304, which is 4 × 1024 ×
        // 1024. The sha256 must be lowercase hex, and the sourceRefs must name known sources.
        HandAtlasImage image = new HandAtlasImage(
                url,
                requireSha256(illustration, "sha256"),
                mime,
                readIntField(4096, illustration, "width"),
                readIntField(4096, illustration, "height"),
                readIntField(4194304, illustration, "byteSize"),
                readSourceRefs(sources, illustration),
                baseHandSide,
                sideTransform
        );

        // At most 9 zones are read, and the checks after the loop demand exactly 9.
        ArrayList<JsonObject> zonesArray = requireObjectArray(9, root, "zones");
        ArrayList<ZoneRef> zones = new ArrayList<>();
        for (JsonObject obj : zonesArray) {
            // A zone has at most two boundaries, one per declared side.
            ArrayList<JsonObject> boundaries = requireObjectArray(2, obj, "boundaries");
            ArrayList<HandAtlasBoundary> zoneBoundaries = new ArrayList<>();
            for (JsonObject boundary : boundaries) {
                JsonArray pointsJson = boundary.getArray("points");
                ArrayList<PointRef> points = null;
                if (pointsJson != null) {
                    ArrayList<JsonElement2> elements = pointsJson.elements;
                    int count = elements.size();
                    // A polygon needs 3 to 200 points, and each point must be a two-element array
                    // of unit coordinates.
                    if (!(3 <= count && count < 201)) {
                        fail();
                        throw null;
                    }
                    ArrayList<PointRef> parsed = new ArrayList<>();

                    for (JsonElement2 value : elements) {
                        if (!((value instanceof JsonArray) && value.asArray().elements.size() == 2)) {
                            fail();
                            throw null;
                        }
                        JsonArray pair = (JsonArray) value;
                        parsed.add(new PointRef(
                                readUnitCoordinate(pair, 0),
                                readUnitCoordinate(pair, 1)
                        ));
                    }
                    points = parsed;
                } else {
                    fail();
                    throw null;
                }
                // Repeated points do not count. For example, [[0,0],[0,0],[1,1]] has three points
                // but only two distinct ones, so it fails.
                if (TextUtils3.countDistinct(points) < 3) {
                    fail();
                    throw null;
                }
                String handSide = requireString(500, boundary, "handSide");
                // A flag of 6 sets bit 2, so up to 40 landmarks are allowed, and at least one is
                // required.
                ArrayList<String> landmarks = requireStringArray(HandAtlasParser.INSTANCE, boundary, "landmarks", 6);
                if ((landmarks.isEmpty())) {
                    fail();
                    throw null;
                }
                zoneBoundaries.add(new HandAtlasBoundary(handSide, landmarks, points));
            }

            // The boundary sides must equal the declared sides both as a set and in count. With
            // sides [LEFT, RIGHT], the boundaries [LEFT, LEFT] give {LEFT} and fail.
            if ((!CollectionUtils.toSet(zoneBoundaries.stream().map(it -> it.side).collect(Collectors.toList())).equals(CollectionUtils.toSet(sides)) || zoneBoundaries.size() != sides.size())) {
                fail();
                throw null;
            }

            ArrayList<String> regions = requireStringArray(HandAtlasParser.INSTANCE, obj, "observationRegions", 6);
            // Unreviewed atlases must leave observationRegions empty. As a result, parseAttachment
            // rejects any zone link that lists an observation for such an atlas.
            if ((unreviewed && !regions.isEmpty())) {
                fail();
                throw null;
            }
            if (!regions.isEmpty()) {
                if (regions.stream().anyMatch(it -> !ArrayUtils.asList(new String[]{"FINGERS", "FINGER_BASE", "PALM_CENTER", "THENAR", "HYPOTHENAR"}).contains(it))) {
                    fail();
                    throw null;
                }
            }
            ZoneRef zone = new ZoneRef(
                    requireId(obj, "zoneId"),
                    requireString(500, obj, "name"),
                    requireString(1500, obj, "traditionalCorrespondence"),
                    readSourceRefs(sources, obj),
                    regions,
                    zoneBoundaries
            );
            zones.add(zone);
        }
        // The count check catches a zones array shorter than 9, and the distinct-ID check catches
        // repeated zoneIds.
        if (zones.size() != 9) {
            fail();
            throw null;
        }
        if (!(TextUtils3.countDistinct(
                zones.stream().map(it -> it.zoneId).collect(Collectors.toList())
        ) == 9)) {
            fail();
            throw null;
        }

        // The map identity is format-checked only here, after all other checks. The reviewer and
        // review date are read only for approved atlases and are empty strings otherwise.
        // recordRef is read only for approved atlases, while the pinned admission record reference
        // is set only for unreviewed ones.
        return new AtlasSelection(
                new HandAtlasChoice(
                        requireId(root, "mapId"),
                        requireId(root, "mapVersion"),
                        requireString(500, root, "title"),
                        requireSha256(root, "mapContentSha256")
                ),
                requireString(500, root, "schoolName"),
                sources,
                image,
                licenseBasis,
                unreviewed ? "" : requireString(500, review, "reviewer"),
                unreviewed ? "" : requireString(500, review, "reviewDate"),
                !unreviewed ? requireString(500, review, "recordRef") : "",
                sides,
                mirrorStates,
                handSideRuleText,
                zones,
                requireStringArray(parser, root, "limitations", 6),
                status,
                unreviewed
                        ? "https://records.atlas-host.example/health-sources/hand-atlas/initial-20261107-v1/"
                        : null
        );
    }

    public static final float readUnitCoordinate(JsonArray pair, int index) {
        // The index is always 0 or 1, and the caller has already checked that the pair has exactly
        // two elements.
        JsonElement2 element = pair.asArray().get(index);

        if (!((element instanceof JsonPrimitive) && element.asPrimitive().value instanceof Number)) {
            fail();
            throw null;
        }
        // A numeric value outside float range becomes infinite here, and the range test below then
        // rejects it.
        float value = element.asFloat();

        // The first test also rejects NaN and infinities.
        if (!(Math.abs(value) <= Float.MAX_VALUE && 0.0f <= value && value <= 1.0f)) {
            fail();
            throw null;
        }
        return value;
    }

    public static final ArrayList<String> readSourceRefs(ArrayList<SourceNote> sources, JsonObject obj) {
        // Between 1 and 40 refs are allowed, with no repeats, and each must equal the sourceId of
        // some parsed source.
        ArrayList<String> refs = requireStringArray(HandAtlasParser.INSTANCE, obj, "sourceRefs", 6);
        if (refs.isEmpty() || TextUtils3.countDistinct(refs) != refs.size()) {
            fail();
            throw null;
        }

        for (String ref : refs) {
            if (sources.isEmpty() || sources.stream().allMatch(it -> !it.sourceId.equals(ref))) {
                fail();
                throw null;
            }
        }

        return refs;
    }

    public static int readIntField(int max, JsonObject obj, String key) {
        JsonElement2 element = obj.get(key);
        if (element == null) {
            fail();
            throw null;
        }

        // The JSON text must be digits only, which rejects negatives, decimals such as 1.0 and
        // exponent forms.
        if (!((element instanceof JsonPrimitive) && (element.asPrimitive().value instanceof Number)
                && TextUtils4.matchesRegex("[0-9]+", element.toString()))) {
            fail();
            throw null;
        }

        String string = element.asString();
        // Digit strings beyond int range, such as 3000000000, give null here and fail.
        Integer parsed = StringExtensionsKt.toIntOrNull(string);
        if (parsed == null) {
            fail();
            throw null;
        }
        int value = parsed;

        // Zero is rejected too, so every accepted value is at least 1.
        if (!(1 <= value && value <= max)) {
            fail();
            throw null;
        }
        return value;
    }

    public static JsonObject requireObject(JsonObject obj, String key) {
        // An absent key and a value that is not an object both fail.
        JsonElement2 element = obj.get(key);
        if (element != null) {
            if (!((element instanceof JsonObject))) {
                element = null;
            }
            if (element != null) {
                return element.asObject();
            }

        }
        fail();
        throw null;
    }

    /**
     * Accepts only short https URLs on a public-looking host: no whitespace, control characters,
     * backslashes, user info or non-default port, and no reserved top-level domain.
     */
    public static boolean isValidHttpsUrl(String s) {
        // Only lengths from 1 to 2048 are examined; anything else returns false without parsing.
        if (1 <= s.length() && s.length() < 2049) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Whitespace and any character below a space, meaning control characters, make the
                // URL invalid.
                if (OrderStatusUtils.isBlankChar(c) || c < ' ') {
                    return false;
                }
            }
            if (Strings.containsChar(s, '\\')) {
                return false;
            }
            Object x = null;
            try {
                // A syntax error in the URI gives false, not an exception.
                x = new URI(s);
            } catch (Throwable e) {
                x = new FailureResult(e);
            }
            URI uri = x instanceof FailureResult ? null : (URI) x;
            if (uri == null) {
                return false;
            }
            // The host is null when the authority cannot be read as a server host, and such URLs
            // stay invalid.
            String host = uri.getHost();
            boolean valid = false;
            if (host != null) {
                java.util.List<String> labels = Strings.split(host.toLowerCase(Locale.ROOT), new char[]{'.'}, 6);
                boolean https = Objects2.nullSafeEquals(uri.getScheme(), "https");
                if (https && !uri.isOpaque() && uri.getRawUserInfo() == null && ArrayUtils.asList(new Integer[]{-1, 443}).contains(uri.getPort()) && labels.size() >= 2
                        && Pattern.compile("[a-z]{2,63}").matcher(CollectionUtils.last(labels)).matches()
                        && !ArrayUtils.asList(new String[]{"local", "localhost", "localdomain", "internal", "lan", "home", "onion", "test", "invalid", "example"}).contains(CollectionUtils.last(labels))) {
                    boolean badLabel = false;
                    for (String part : labels) {
                        // Each label must follow the letters-digits-hyphens shape, up to 63
                        // characters, without a leading or trailing hyphen, and must not be
                        // localhost.
                        if ((Objects2.nullSafeEquals(part, "localhost")) || (!(StringUtil.matchesLabel("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?", part, part)))) {
                            badLabel = true;
                            break;
                        }
                    }
                    if (!badLabel) {
                        valid = true;
                    }
                }
            }
            return valid;
        }
        return false;
    }

    public static ArrayList<JsonObject> requireObjectArray(int max, JsonObject obj, String key) {
        // An empty array is accepted. Absence, a non-array value, more than max entries, or any
        // non-object element fails.
        JsonElement2 element = obj.get(key);
        if (element != null) {
            if (!((element instanceof JsonArray) && element.asArray().elements.size() <= max)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.asArray();

                ArrayList<JsonObject> result = new ArrayList<>();
                for (JsonElement2 item : array.elements) {
                    if (!(item instanceof JsonObject)) {
                        fail();
                        throw null;
                    }
                    result.add(item.asObject());
                }
                return result;
            }
        }
        fail();
        throw null;
    }

    public static String requireString(int max, JsonObject root, String key) {
        // Only a JSON string passes: a number, a boolean or null fails, as do blank strings and
        // strings longer than max.
        JsonElement2 element = root.get(key);
        if (element != null) {
            if (!((element instanceof JsonPrimitive) && element.asPrimitive().value instanceof String)) {
                element = null;
            }
            if (element != null) {
                String value = element.asString();
                if (value != null) {
                    if ((Strings.isBlank(value)) || (value.length() > max)) {
                        value = null;
                    }
                    if (value != null) {
                        return value;
                    }
                }
            }
        }
        fail();
        throw null;
    }

    /**
     * Reads a list of nonblank strings of at most 1500 characters; bit 2 of {@code i} allows up to
     * 40 entries instead of 2.
     */
    public static ArrayList<String> requireStringArray(HandAtlasParser handAtlasParser, JsonObject obj, String str, int i) {
        // For example, i = 4 gives a limit of 2 and i = 6 gives 40. Each entry must be a nonblank
        // string of at most 1500 characters.
        int limit = (i & 2) != 0 ? 40 : 2;
        JsonElement2 element = obj.get(str);
        if (element != null) {
            if (!((element instanceof JsonArray) && element.asArray().elements.size() <= limit)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.asArray();

                ArrayList<String> mapped = new ArrayList<>();
                for (JsonElement2 item : array.elements) {
                    if ((item instanceof JsonPrimitive) && item.asPrimitive().value instanceof String) {
                        String result = item.asString();
                        if (!Strings.isBlank(result) && item.asString().length() <= 1500) {
                            mapped.add(item.asString());
                            continue;
                        }
                    }
                    fail();
                    throw null;
                }
                return mapped;
            }
        }
        fail();
        throw null;
    }

    /**
     * Decodes a hand-atlas-attachment-v1 report part: atlas identity, capture binding, actual
     * observations and zone observation links.
     *
     * <p>The revision is an integer string whose absence is permitted only with NOT_STARTED.</p>
     */
    public final AtlasStatus parseAttachment(JsonObject root, String reportId, String reportVersion) {
        // The embedded reportId must equal the caller's reportId before anything else is read.
        if (!requireString(500, root, "reportId").equals(reportId)) {
            fail();
            throw null;
        }
        String status = requireString(500, root, "status");

        JsonElement2 revElement = root.get("revision");

        String revision = null;
        if (revElement != null) {
            // A revision that is present but not a string, such as the number 5, is treated as
            // absent.
            if (!((revElement instanceof JsonPrimitive) && revElement.asPrimitive().value instanceof String)) {
                revElement = null;
            }
            if (revElement != null) {
                revision = revElement.asString();
            }
        }
        if (revision == null) {
            if (!(status.equals("NOT_STARTED"))) {
                fail();
                throw null;
            }
            // NOT_STARTED without a revision defaults to "0", which then passes the digits check.
            revision = "0";
        }
        if (!TextUtils4.matchesRegex("[0-9]+", revision)) {
            fail();
            throw null;
        }
        // These two statuses carry no attachment, so the result holds only the revision and the
        // status.
        if (ArrayUtils.asList(new String[]{"NOT_STARTED", "UNAVAILABLE"}).contains(status)) {
            return new AtlasStatus(revision, status, null);
        }
        // Anything else must be AVAILABLE with the exact schema, origin and overlay markers, and
        // the embedded reportVersion must equal the caller's.
        if (!(status.equals("AVAILABLE")
                && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "schemaVersion"), "hand-atlas-attachment-v1")
                && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "origin"), "TRADITIONAL_ATLAS_REFERENCE")
                && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(root, "overlayStatus"), "NOT_LOCALIZED")
                && requireString(500, root, "reportVersion").equals(reportVersion))) {
            fail();
            throw null;
        }

        // Flag 4 leaves the freshness bit clear, so an attachment whose atlas review window has
        // passed is still accepted.
        AtlasSelection atlas = parseHandAtlas(this, requireObject(root, "traditionalDiagram"), 4);

        ArrayList<ZoneRef> zones = atlas.zones;
        HandAtlasChoice handAtlas = atlas.atlas;
        // The top-level map identity must match the identity inside the embedded diagram exactly.
        if (!(requireString(500, root, "mapId").equals(handAtlas.mapId)
                && requireString(500, root, "mapVersion").equals(handAtlas.mapVersion)
                && requireSha256(root, "mapContentSha256").equals(handAtlas.hash))) {
            fail();
            throw null;
        }
        String detectionSide = requireString(500, root, "handSide");
        JsonObject mirror = requireObject(root, "mirror");
        // The photo side must be one the atlas supports, and the mirror must be user-confirmed
        // with one of the atlas's mirror states.
        if (!((atlas.sides.contains(detectionSide))
                && (Objects2.nullSafeEquals(FrozenRawOps.getStringValue(mirror, "source"), "USER_CONFIRMED"))
                && (CollectionUtils.contains(atlas.mirrorStates, FrozenRawOps.getStringValue(mirror, "value"))))) {
            fail();
            throw null;
        }
        String imageRef = requireString(500, root, "imageRef");
        int captureRevision = readIntField(Integer.MAX_VALUE, root, "captureRevision");
        HandAtlasPhoto photo = new HandAtlasPhoto(imageRef, captureRevision, detectionSide);

        // At most 200 observations are read, and every one must refer to the single attached image
        // and the palm view.
        ArrayList<JsonObject> analysisArray = requireObjectArray(200, root, "actualObservations");
        ArrayList<ImageAssociation> analyses = new ArrayList<>();

        for (JsonObject item : analysisArray) {
            if (!(requireString(500, item, "imageRef").equals(photo.imageRef)
                    && requireString(500, item, "view").equals("HAND_PALM"))) {
                fail();
                throw null;
            }
            SynchronizedLazy lazy = PackageRegistry.lazyRegistry;
            String featureCode = requireString(500, item, "featureCode");
            BodySite site = BodySite.HAND_PALM;
            // The featureCode must name a palm feature known to PackageRegistry. The regionCode
            // and the value are then looked up in that feature's code lists.
            FeatureSpec spec = PackageRegistry.findFirstByName(site, featureCode);
            if (spec == null) {
                fail();
                throw null;
            }
            FeatureRegions featureRegions = PackageRegistry.findRecord(site);
            CodeLabel region = null;
            for (CodeLabel candidate : featureRegions.entries) {
                if (candidate.code.equals(requireString(500, item, "regionCode"))) {
                    region = candidate;
                    break;
                }
            }
            if (region == null) {
                fail();
                throw null;
            }

            CodeLabel value = null;
            for (CodeLabel candidate : spec.values) {
                if (candidate.code.equals(requireString(500, item, "value"))) {
                    value = candidate;
                    break;
                }
            }
            if (value == null) {
                fail();
                throw null;
            }
            // The full-width colon joins the feature label and the value label into one display
            // string, such as "feature：value".
            String separator = "：";
            analyses.add(new ImageAssociation(
                    requireId(item, "observationId"),
                    region.code,
                    region.label,
                    Strings.concat3(spec.label, separator, value.label),
                    requireString(1500, item, "description"),
                    requireString(500, item, "imageRef"),
                    spec.code,
                    value.code,
                    requireString(500, item, "laterality"),
                    requireString(500, item, "visibility")
            ));
        }
        // Observation IDs must be unique, because the zone links refer to observations by ID.
        if (TextUtils3.countDistinct(analyses.stream().map(it -> it.observationId).collect(Collectors.toList())) != analyses.size()) {
            fail();
            throw null;
        }
        // At most 9 links are allowed, one per zone, and each lists up to 40 distinct observation
        // IDs.
        ArrayList<JsonObject> linkArray = requireObjectArray(9, root, "zoneObservationLinks");
        int capacity = ReportComposables2.calculateCapacity(linkArray.size());
        LinkedHashMap<String, List<String>> links = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (JsonObject item : linkArray) {
            String zoneId = requireString(500, item, "zoneId");
            ArrayList<String> zoneObservationIds = requireStringArray(HandAtlasParser.INSTANCE, item, "observationIds", 6);
            if (!(TextUtils3.countDistinct(zoneObservationIds) == zoneObservationIds.size())) {
                fail();
                throw null;
            }
            if (!zoneObservationIds.isEmpty()) {
                // Every linked ID must name one of the actual observations.
                if (zoneObservationIds.stream().anyMatch(id -> analyses.stream().noneMatch(it -> it.observationId.equals(id)))) {
                    fail();
                    throw null;
                }
            }
            // A repeated zoneId overwrites the earlier link. The key set then has fewer than 9
            // entries, and the comparison below fails.
            links.put(zoneId, zoneObservationIds);
        }
        Set<String> keys = links.keySet();
        // The linked zone IDs must be exactly the atlas zone IDs, so every zone gets a link, even
        // one with an empty list.
        if (!Objects2.nullSafeEquals(keys, CollectionUtils.toSet(zones.stream().map(it -> it.zoneId).collect(Collectors.toList())))) {
            fail();
            throw null;
        }

        // Each linked observation's region must be one of its zone's observation regions.
        for (Map.Entry<String, List<String>> next : links.entrySet()) {
            String zoneIdFromLink = next.getKey();
            List<String> zoneObservationIds = next.getValue();
            if (!zoneObservationIds.isEmpty()) {
                for (String observationId : zoneObservationIds) {
                    // Because zone IDs are unique and each link key is a zone ID, this search
                    // finds exactly one zone.
                    ZoneRef zone = null;
                    boolean zoneFound = false;
                    for (ZoneRef candidate : zones) {
                        if (candidate.zoneId.equals(zoneIdFromLink)) {
                            if (zoneFound) {
                                Preconditions2.throwIllegalArgument("Collection contains more than one matching element.");
                                return null;
                            }
                            zoneFound = true;
                            zone = candidate;
                        }
                    }
                    if (!zoneFound) {
                        ElementErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    ArrayList<String> observationRegions = zone.observationRegions;

                    // Observation IDs are unique and were checked to exist above, so this search
                    // also finds exactly one match.
                    ImageAssociation observation = null;
                    boolean observationFound = false;
                    for (ImageAssociation candidate : analyses) {
                        if (candidate.observationId.equals(observationId)) {
                            if (observationFound) {
                                Preconditions2.throwIllegalArgument("Collection contains more than one matching element.");
                                return null;
                            }
                            observationFound = true;
                            observation = candidate;
                        }
                    }
                    if (!observationFound) {
                        ElementErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }

                    String regionCode = observation.regionCode;
                    // An unreviewed atlas has empty observation regions, so any linked observation
                    // fails here.
                    if (!observationRegions.contains(regionCode)) {
                        fail();
                        throw null;
                    }
                }
            }
        }
        // The returned operationId must match the identifier shape, and the revision is the one
        // resolved above, "0" only in the NOT_STARTED case.
        return new AtlasStatus(
                revision,
                status,
                new AtlasReference(
                        requireId(root, "operationId"),
                        reportId,
                        reportVersion,
                        revision,
                        photo,
                        requireString(500, mirror, "value"),
                        atlas,
                        analyses,
                        links
                )
        );
    }

    /**
     * Type erasure removes the cast to T, so the throwable is rethrown as-is, whatever its type.
     * Call sites infer T as RuntimeException, which needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
