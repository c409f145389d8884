/*
 * Converts JSON records of human steward data into model objects: a state overview, a revisioned
 * share list, an acceptance record, an item detail and a follow-up need, and builds a small
 * revision request body. Every parser reads fields through the shared static getters, which return
 * null for absent or JSON-null fields and throw InvalidFieldException when a present value has the
 * wrong JSON type. A required field turns that null into invalidField with the field name.
 * Optional fields are read inside try/catch blocks or through callSafely, so their failures become
 * null instead of failing the whole parse. Enum-valued text is matched by exact constant name and
 * falls back to UNKNOWN.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses human steward JSON payloads into model objects.
 */
public final class HumanStewardMapper {
    /**
     * Shared instance; every method here is static, so the instance carries no state of its own.
     */
    public static final HumanStewardMapper INSTANCE = new HumanStewardMapper();

    public static final df4 VERSION = new df4(1, 14, 1);

    // ---------------------------------------------------------------------
    // StewardshipState
    // ---------------------------------------------------------------------

    /**
     * Parses the steward state into a {@link StewardOverview}. The revision is required;
     * an unknown state maps to {@link StewardshipState#UNKNOWN}, and the consent, consent
     * text, last contact time and contact request become null when they cannot be read.
     */
    public static StewardOverview parseState(JsonRecord obj) throws InvalidFieldException {
        // Dereferences obj so a null record fails at once with a NullPointerException.
        obj.getClass();
        // Read outside any try, so a state that is present but not a JSON string fails the whole
        // parse instead of mapping to UNKNOWN.
        String state = getString(obj, "state");
        StewardshipState status = StewardshipState.UNKNOWN;
        // Matches the text against each constant name exactly and case-sensitively; a null, absent
        // or unmatched state, or the literal name UNKNOWN, leaves status as UNKNOWN.
        for (StewardshipState candidate : StewardshipState.values()) {
            if (Intrinsics.areEqual(candidate.name(), state) && !candidate.equals(StewardshipState.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        long revision = 0L;
        BigDecimal revisionValue = getDecimal(obj, "revision");
        if (revisionValue == null) {
            throw invalidField("revision");
        }
        try {
            // longValueExact rejects a fraction or a value beyond the long range: 7 and 7.0 both
            // give 7, while 7.5 throws and is reported as an invalid revision.
            revision = revisionValue.longValueExact();
        } catch (ArithmeticException e) {
            throw invalidField("revision");
        }
        // A missing or null inviter leaves nickname null, but an inviter that is present and not
        // an object makes asObject throw, and that is not caught here.
        JsonElement2 inviterElem = getValue(obj, "inviter");
        JsonRecord inviterObj = null;
        if (inviterElem != null) {
            inviterObj = asObject(inviterElem);
        }
        String nickname = null;
        if (inviterObj != null) {
            nickname = getNonBlankString(inviterObj, "nickname");
        }
        // Each ResponseMapper is built on the same record with a different selector and run
        // through callSafely, so an InvalidFieldException or RuntimeException it raises turns only
        // that one value into null.
        StewardConsent consent = (StewardConsent) callSafely(new ResponseMapper(obj, 1));
        ConsentText consentText = (ConsentText) callSafely(new ResponseMapper(obj, 2));
        Instant lastContactedAt = null;
        // Both a non-string field and text that Instant.parse rejects end up in these catches,
        // leaving lastContactedAt null.
        try {
            String lastContactedText = getString(obj, "lastContactedAt");
            if (lastContactedText != null) {
                lastContactedAt = parseInstant(lastContactedText);
            }
        } catch (InvalidFieldException e) {
        } catch (RuntimeException e) {
        }
        ContactRequest contactRequest = (ContactRequest) callSafely(new ResponseMapper(obj, 3));
        return new StewardOverview(
                status,
                revision,
                nickname,
                consent,
                consentText,
                lastContactedAt,
                contactRequest
        );
    }

    // ---------------------------------------------------------------------
    // RevisionEnvelope
    // ---------------------------------------------------------------------

    /**
     * Parses the revisioned list of shares. The revision and items are required;
     * a malformed item fails the whole list.
     */
    public static StewardShareList parseRevisionItems(JsonRecord obj) throws InvalidFieldException {
        // The revision check mirrors parseState: absent, null, non-numeric, fractional or
        // out-of-range values all fail as revision.
        BigDecimal revBig = getDecimal(obj, "revision");
        if (revBig == null) {
            throw invalidField("revision");
        }
        long rev = 0L;
        try {
            rev = revBig.longValueExact();
        } catch (ArithmeticException e) {
            throw invalidField("revision");
        }
        // getArray returns null for an absent or null items field, which is what makes items
        // required here; an empty array is accepted and gives an empty list.
        JsonArrayNode items = getArray(obj, "items");
        if (items == null) {
            throw invalidField("items");
        }
        ArrayList<StewardShare> list = new ArrayList<StewardShare>(ListUtils.h((Iterable) items));
        Iterator iterator = items.a.iterator();
        while (iterator.hasNext()) {
            // Every element must be a JSON object; any other element makes asObject throw and
            // aborts the whole list.
            JsonRecord item = HumanStewardMapper.asObject((JsonElement2) iterator.next());
            String shareNo = HumanStewardMapper.getString(item, "shareNo");
            if (shareNo == null) {
                throw HumanStewardMapper.invalidField("shareNo");
            }
            // Kind and status never fail on unmatched or absent text, which falls back to UNKNOWN,
            // though a non-string value still throws from getString.
            String kindText = HumanStewardMapper.getString(item, "itemKind");
            ItemKind kind = ItemKind.UNKNOWN;
            for (ItemKind candidate : ItemKind.values()) {
                if (Intrinsics.areEqual(candidate.name(), kindText) && !candidate.equals(ItemKind.UNKNOWN)) {
                    kind = candidate;
                    break;
                }
            }
            String ref = HumanStewardMapper.getString(item, "ref");
            if (ref == null) {
                throw HumanStewardMapper.invalidField("ref");
            }
            String label = HumanStewardMapper.getString(item, "label");
            if (label == null) {
                throw HumanStewardMapper.invalidField("label");
            }
            String statusText = HumanStewardMapper.getString(item, "status");
            ShareStatus status = ShareStatus.UNKNOWN;
            for (ShareStatus candidate : ShareStatus.values()) {
                if (Intrinsics.areEqual(candidate.name(), statusText) && !candidate.equals(ShareStatus.UNKNOWN)) {
                    status = candidate;
                    break;
                }
            }
            // sharedAt and endedAt are optional and swallow parse errors, whereas expiresAt below
            // is required and a malformed value propagates as instant.
            Instant sharedAt = null;
            try {
                String sharedText = HumanStewardMapper.getString(item, "sharedAt");
                sharedAt = sharedText != null ? HumanStewardMapper.parseInstant(sharedText) : null;
            } catch (InvalidFieldException e) {
            } catch (RuntimeException e) {
            }
            String expiresText = HumanStewardMapper.getString(item, "expiresAt");
            if (expiresText == null) {
                throw HumanStewardMapper.invalidField("expiresAt");
            }
            Instant expiresAt = HumanStewardMapper.parseInstant(expiresText);
            Instant endedAt = null;
            try {
                String ended = HumanStewardMapper.getString(item, "endedAt");
                endedAt = ended != null ? HumanStewardMapper.parseInstant(ended) : null;
            } catch (InvalidFieldException e) {
            } catch (RuntimeException e) {
            }
            list.add(new StewardShare(shareNo, kind, ref, label, status, sharedAt, expiresAt, endedAt));
        }
        return new StewardShareList(rev, list);
    }

    /**
     * Parses an acceptance record. The version, a non-empty list of non-blank items
     * and the accepted flag are required; an unreadable acceptance time becomes null.
     */
    public static AcceptanceRecord parseAcceptance(JsonRecord obj) throws InvalidFieldException {
        String version = getString(obj, "version");
        if (version == null) {
            throw invalidField("version");
        }
        // A non-string reviewStatus throws from getString; an absent one is passed as null and
        // counts as pending.
        boolean signoffPending = isSignoffPending(getString(obj, "reviewStatus"));
        // getStringList throws string for any non-string element before the filtering below runs;
        // an absent items field yields an empty list and so fails as items.
        ArrayList<String> allItems = getStringList(obj, "items");
        ArrayList<String> items = new ArrayList<String>();
        for (String item : allItems) {
            // Items for which Strings.Q holds are dropped before the emptiness check, so a list made
            // only of such items fails as "items".
            if (!Strings.Q(item)) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            throw invalidField("items");
        }
        Boolean accepted = getBoolean(obj, "accepted");
        if (accepted == null) {
            throw invalidField("accepted");
        }
        boolean acceptedValue = accepted;
        Instant acceptedAt = null;
        try {
            String acceptedAtText = getString(obj, "acceptedAt");
            if (acceptedAtText != null) {
                acceptedAt = parseInstant(acceptedAtText);
            }
        } catch (InvalidFieldException e) {
        } catch (RuntimeException e) {
        }
        return new AcceptanceRecord(version, signoffPending, items, acceptedValue, acceptedAt);
    }

    /**
     * Parses the details of an item according to its kind.
     */
    public static ItemDetail parseItemDetail(JsonRecord obj) throws InvalidFieldException {
        // A missing or unmatched kind leaves UNKNOWN, and its ordinal then decides which branch
        // below runs.
        String kindText = getString(obj, "itemKind");
        ItemKind kind = ItemKind.UNKNOWN;
        for (ItemKind candidate : ItemKind.values()) {
            if (Intrinsics.areEqual(candidate.name(), kindText) && !candidate.equals(ItemKind.UNKNOWN)) {
                kind = candidate;
                break;
            }
        }
        // The branches follow the declaration order of ItemKind.
        int ordinal = kind.ordinal();
        // Ordinal 1 needs an actions object; absent titles give an empty list, titles for which
        // Strings.Q holds are dropped, and the comparison part stays null.
        if (ordinal == 1) {
            JsonElement2 actionsElem = getValue(obj, "actions");
            JsonRecord actions = null;
            if (actionsElem != null) {
                actions = asObject(actionsElem);
            }
            if (actions == null) {
                throw invalidField("actions");
            }
            ArrayList<String> allTitles = getStringList(actions, "titles");
            ArrayList<String> titles = new ArrayList<String>();
            for (String title : allTitles) {
                if (!Strings.Q(title)) {
                    titles.add(title);
                }
            }
            return new ItemDetail(kind, null, titles);
        }
        // Ordinal 2 carries only the kind, with no comparison and no titles.
        if (ordinal == 2) {
            return new ItemDetail(kind, null, null);
        }
        // Any ordinal other than 0, 1 or 2 calls cn1.n() and then returns null.
        if (ordinal != 0) {
            cn1.n();
            return null;
        }
        // Only ordinal 0 reaches this point, and it requires a comparison object.
        JsonElement2 comparisonElem = getValue(obj, "comparison");
        JsonRecord comparison = null;
        if (comparisonElem != null) {
            comparison = asObject(comparisonElem);
        }
        if (comparison == null) {
            throw invalidField("comparison");
        }
        LocalDate startDate = null;
        // The inner catch turns a bad date into invalidField(date), but the outer catch swallows
        // it, so a malformed or non-string startDate just leaves the date null.
        try {
            String startText = getString(comparison, "startDate");
            if (startText != null) {
                try {
                    startDate = LocalDate.parse(startText);
                } catch (RuntimeException e) {
                    throw invalidField("date");
                }
            }
        } catch (InvalidFieldException e) {
        } catch (RuntimeException e) {
        }
        // Same pattern as startDate: endDate is optional and never fails the parse.
        LocalDate endDate = null;
        try {
            String endText = getString(comparison, "endDate");
            if (endText != null) {
                try {
                    endDate = LocalDate.parse(endText);
                } catch (RuntimeException e) {
                    throw invalidField("date");
                }
            }
        } catch (InvalidFieldException e) {
        } catch (RuntimeException e) {
        }
        // Facts and ratings are optional arrays, but each element present must be an object with
        // the required string fields, or the whole detail fails.
        List facts = getList(comparison, "facts");
        ArrayList<FactEntry> factEntries = new ArrayList<FactEntry>(ListUtils.h(facts));
        for (Object element : facts) {
            JsonRecord fact = asObject((JsonElement2) element);
            String label = getString(fact, "label");
            if (label == null) {
                throw invalidField("label");
            }
            String text = getString(fact, "text");
            if (text == null) {
                throw invalidField("text");
            }
            factEntries.add(new FactEntry(label, text));
        }
        List selfRatings = getList(comparison, "selfRating");
        ArrayList<SelfRatingEntry> ratingEntries = new ArrayList<SelfRatingEntry>(ListUtils.h(selfRatings));
        for (Object element : selfRatings) {
            JsonRecord rating = asObject((JsonElement2) element);
            String label = getString(rating, "label");
            if (label == null) {
                throw invalidField("label");
            }
            // Before and after texts are optional and become null when absent or when Strings.Q holds.
            String beforeText = getNonBlankString(rating, "beforeText");
            String afterText = getNonBlankString(rating, "afterText");
            ratingEntries.add(new SelfRatingEntry(label, beforeText, afterText));
        }
        // Only an explicit true sets the flag; absent, null or false give false, while a
        // non-boolean value throws from getBoolean.
        boolean evidenceWithdrawn = Intrinsics.areEqual(getBoolean(comparison, "evidenceWithdrawn"), Boolean.TRUE);
        ComparisonDetail detail = new ComparisonDetail(startDate, endDate, factEntries, ratingEntries, evidenceWithdrawn);
        return new ItemDetail(kind, detail, null);
    }

    /**
     * Parses whether a follow-up is needed and its reasons. An unreadable
     * reason date becomes null.
     */
    public static FollowUpNeed parseFollowUp(JsonRecord obj) throws InvalidFieldException {
        // Absent or JSON-null needed fails as needed, and a non-boolean value fails with the same
        // name from getBoolean.
        Boolean needed = getBoolean(obj, "needed");
        if (needed == null) {
            throw invalidField("needed");
        }
        boolean neededValue = needed;
        // An absent reasons array yields an empty list, not an error.
        List reasons = getList(obj, "reasons");
        ArrayList<FollowUpReason> list = new ArrayList<FollowUpReason>(ListUtils.h(reasons));
        for (Object element : reasons) {
            JsonRecord reason = asObject((JsonElement2) element);
            String reasonText = getString(reason, "reason");
            // Unmatched or absent reason text falls back to UNKNOWN instead of failing.
            FollowUpReasonType type = FollowUpReasonType.UNKNOWN;
            for (FollowUpReasonType candidate : FollowUpReasonType.values()) {
                if (Intrinsics.areEqual(candidate.name(), reasonText) && !candidate.equals(FollowUpReasonType.UNKNOWN)) {
                    type = candidate;
                    break;
                }
            }
            LocalDate since = null;
            // As in parseItemDetail, the nested catches make an unreadable or non-string since
            // value null.
            try {
                String sinceText = getString(reason, "since");
                if (sinceText != null) {
                    try {
                        since = LocalDate.parse(sinceText);
                    } catch (RuntimeException e) {
                        throw invalidField("date");
                    }
                }
            } catch (InvalidFieldException e) {
            } catch (RuntimeException e) {
            }
            list.add(new FollowUpReason(type, since));
        }
        return new FollowUpNeed(list, neededValue);
    }

    /**
     * Builds a JSON body holding the expected revision.
     */
    public static JsonRecord buildRevisionRequest(long expectedRevision) {
        JsonRecord obj = new JsonRecord();
        obj.t("expectedRevision", expectedRevision);
        return obj;
    }

    /**
     * True for the two listed review statuses, for null and for any value where Strings.Q holds;
     * every other status, including one that differs only in letter case, gives false.
     */
    public static boolean isSignoffPending(String reviewStatus) {
        return Intrinsics.areEqual(reviewStatus, "ADOPTED_PENDING_COMPLIANCE_SIGNOFF") || Intrinsics.areEqual(reviewStatus, "PENDING_COMPLIANCE_REVIEW") || reviewStatus == null || Strings.Q(reviewStatus);
    }

    // ---------------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------------

    public static JsonMap asObject(JsonElement element) throws InvalidFieldException {
        // A null element fails here with a NullPointerException; a non-object element fails as
        // invalidField(object), a name shared by every caller.
        element.getClass();
        if (element instanceof JsonRecord) {
            return element.m();
        }
        throw invalidField("object");
    }

    public static JsonElement2 getValue(JsonRecord obj, String field) {
        JsonElement2 e = obj.w(field);
        // An absent field and an JsonNull2 value both come back as null, so callers cannot tell them
        // apart.
        if (e != null && !(e instanceof JsonNull2)) {
            return e;
        }
        return null;
    }

    /**
     * Absent or JSON-null fields give null; a present value that is not a string primitive, such
     * as a number or an array, throws with the field name.
     */
    public static String getString(JsonRecord obj, String field) throws InvalidFieldException {
        JsonElement2 e = getValue(obj, field);
        if (e != null) {
            if (e instanceof JsonPrimitive && (e.n().a instanceof String)) {
                return e.q();
            }
            throw invalidField(field);
        }
        return null;
    }

    /**
     * Returns null for absent, JSON-null or Strings.Q-matching text; a non-string value still
     * throws from getString.
     */
    public static String getNonBlankString(JsonRecord obj, String field) throws InvalidFieldException {
        String s = getString(obj, field);
        if (s == null || Strings.Q(s)) return null;
        return s;
    }

    /**
     * Same contract as getString, applied to boolean primitives.
     */
    public static Boolean getBoolean(JsonRecord obj, String field) throws InvalidFieldException {
        JsonElement2 e = getValue(obj, field);
        if (e != null) {
            if (e instanceof JsonPrimitive && (e.n().a instanceof Boolean)) {
                return e.g();
            }
            throw invalidField(field);
        }
        return null;
    }

    /**
     * Same contract as getString, applied to numeric primitives; the fraction and range checks are
     * left to callers.
     */
    public static BigDecimal getDecimal(JsonRecord obj, String field) throws InvalidFieldException {
        JsonElement2 e = getValue(obj, field);
        if (e != null) {
            if (e instanceof JsonPrimitive && (e.n().a instanceof Number)) {
                return e.b();
            }
            throw invalidField(field);
        }
        return null;
    }

    /**
     * Keeps array order; an absent array gives an empty list, and any element that is not a string
     * primitive aborts with the generic name string instead of the field name.
     */
    public static ArrayList<String> getStringList(JsonRecord obj, String field) throws InvalidFieldException {
        List values = getList(obj, field);
        ArrayList<String> result = new ArrayList<String>(ListUtils.h(values));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            JsonElement2 value = (JsonElement2) iterator.next();
            value.getClass();
            if (!(value instanceof JsonPrimitive) || !(value.n().a instanceof String)) {
                throw HumanStewardMapper.invalidField("string");
            }
            String s = value.q();
            s.getClass();
            result.add(s);
        }
        return result;
    }

    public static List getList(JsonRecord obj, String field) throws InvalidFieldException {
        JsonArrayNode arr = getArray(obj, field);
        List list = arr != null ? CollectionUtils.A0(arr) : null;
        // Never returns null, so callers can iterate without a check; an absent array yields
        // EmptyList.INSTANCE.
        if (list == null) return EmptyList.INSTANCE;
        return list;
    }

    /**
     * Returns null only when the field is absent or JSON null; any non-array value throws with the
     * field name.
     */
    public static JsonArrayNode getArray(JsonRecord obj, String field) throws InvalidFieldException {
        JsonElement2 e = getValue(obj, field);
        if (e != null) {
            if (e instanceof JsonArrayNode) {
                return e.l();
            }
            throw invalidField(field);
        }
        return null;
    }

    /**
     * Instant.parse accepts the ISO-8601 instant form in UTC; any rejection is reported as
     * instant, and the original exception is dropped.
     */
    public static Instant parseInstant(String text) throws InvalidFieldException {
        try {
            return Instant.parse(text);
        } catch (RuntimeException cause) {
            throw invalidField("instant");
        }
    }

    /**
     * Returns the exception without throwing it, so call sites write throw invalidField(...) and
     * the compiler treats that branch as ending there.
     */
    public static InvalidFieldException invalidField(String name) {
        return new InvalidFieldException("Invalid human steward field: ".concat(name));
    }

    /**
     * Runs the parser and returns its result, or null when it fails.
     */
    public static Object callSafely(lx2 supplier) {
        try {
            // Lets the checked exception thrown by the parser be caught here.
            if (false) {
                throw (InvalidFieldException) null;
            }
            return supplier.a();
        } catch (InvalidFieldException e) {
        } catch (RuntimeException e) {
        }
        return null;
    }
}
