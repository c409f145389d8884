/*
 * Turns JSON trees from API responses into domain objects, one parsing routine per value of
 * caseIndex, all reached through a single invoke(Object) entry point. Each instance pairs a
 * receiver with a caseIndex. invoke casts both its argument and the receiver to the types that
 * branch expects, so the two must be chosen together at construction or a ClassCastException
 * results. Most branches read fields through static helpers of HumanStewardMapper,
 * HealthTabMapper, ContractParser and PurchaseJsonReader, while cases 17 to 19 instead forward a
 * continuation to an API method on the receiver. Missing required fields throw an invalid-field
 * error, many optional parts fall back to null or a default when they fail, and the disclosure,
 * consent and offer branches report a field path to ParseErrors and return null. Whatever escapes
 * a branch is rethrown unchanged.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All behaviour lives in invoke. The inherited receiver field is the object that each branch casts
 * to its mapper or API type before use.
 */
public final class ApiResponseParser extends FunctionRef implements SuspendFunction1 {
    /**
     * Selects the branch of invoke and is fixed at construction. Values 0 to 28 have their own
     * case; any other value, negative ones included, falls to the default offer-list parser.
     */
    public final int caseIndex;

    /**
     * The parameter order here differs from the super call: flags moves to second place and
     * receiver to fourth. Example: new ApiResponseParser(1, mapper, X.class, "n", "sig", 0, 3)
     * passes (1, 0, X.class, mapper, "n", "sig") to FunctionRef and stores 3 as caseIndex, so a
     * change to either signature must keep this mapping.
     */
    public ApiResponseParser(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Backs case 28, so its argument arrives as the raw invoke argument and must be a JsonElement
     * holding an array. It builds one Agreement per element in array order. Status and kind names
     * that match no constant become UNKNOWN rather than failing, so an unrecognized server value
     * does not break the list.
     */
    private final Object parseAgreements(Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        ((PurchaseJsonReader) this.receiver).getClass();
        JsonArray agreements = PurchaseJsonReader.asArray(jsonElement, "agreements");
        // sizeHint only presizes the list from the array; it affects allocation, not content.
        ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(agreements));
        Iterator<JsonElement> it = agreements.iterator();
        while (it.hasNext()) {
            JsonElement element = it.next();
            JsonObject agreement = PurchaseJsonReader.asObject(element, "agreements");
            String id = PurchaseJsonReader.readString(agreement, "id");
            String offerId = PurchaseJsonReader.readString(agreement, "offerId");
            String benefitId = PurchaseJsonReader.readString(agreement, "benefitId");
            Instant anchorAt = PurchaseJsonReader.readInstant(agreement, "anchorAt");
            int nextCycle = PurchaseJsonReader.readInt(agreement, "nextCycle");
            String statusName = PurchaseJsonReader.readString(agreement, "status");
            AgreementStatus status = null;
            // Linear search for the first constant whose name equals the status text. UNKNOWN is
            // skipped as a match, so it arises only through the fallback below. Example: the text
            // UNKNOWN and a name that matches no constant both end at the fallback and give
            // UNKNOWN.
            for (AgreementStatus candidate : AgreementStatus.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), statusName) && !candidate.equals(AgreementStatus.UNKNOWN)) {
                    status = candidate;
                    break;
                }
            }
            if (status == null) {
                status = AgreementStatus.UNKNOWN;
            }
            String kindName = PurchaseJsonReader.readString(agreement, "kind");
            AgreementKind kind = null;
            for (AgreementKind candidate : AgreementKind.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), kindName) && !candidate.equals(AgreementKind.UNKNOWN)) {
                    kind = candidate;
                    break;
                }
            }
            if (kind == null) {
                kind = AgreementKind.UNKNOWN;
            }
            // chargeMode stays a raw string rather than being mapped to an enum like status and
            // kind.
            String chargeMode = PurchaseJsonReader.readString(agreement, "chargeMode");
            // consentNo and nextChargeAt go through the optional readers and may reach the
            // Agreement as null. The other fields use the plain readers.
            String consentNo = PurchaseJsonReader.readOptionalString(agreement, "consentNo");
            Instant nextChargeAt = PurchaseJsonReader.readOptionalInstant(agreement, "nextChargeAt");
            Amount nextChargeAmount = PurchaseJsonReader.readAmount(agreement, "nextChargeAmount");
            arrayList.add(new Agreement(id, offerId, benefitId, anchorAt, nextCycle, status, kind, chargeMode, consentNo, nextChargeAt, nextChargeAmount));
        }
        return arrayList;
    }

    /**
     * Every branch first casts obj, and usually the receiver, to its expected type. The getClass()
     * calls that follow do nothing except raise a NullPointerException when that reference is
     * null, so null input fails at the start of the branch rather than deep inside a mapper. The
     * whole switch sits in a try whose catch passes any throwable to rethrow, which lets checked
     * errors from the mappers leave a method that declares none.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Cases 0, 2, 8 and 16 all delegate to parseState, and cases 4, 5 and 9 all delegate
            // to parseRevisionItems. Within each group the branches differ only in the caseIndex
            // an instance was built with.
            switch (this.caseIndex) {
                case 0:
                    JsonObject jsonObject = (JsonObject) obj;
                    jsonObject.getClass();
                    HumanStewardMapper humanStewardMapper = (HumanStewardMapper) this.receiver;
                    humanStewardMapper.getClass();
                    return HumanStewardMapper.parseState(jsonObject);
                case 1:
                    JsonObject jsonObject2 = (JsonObject) obj;
                    jsonObject2.getClass();
                    HealthTabMapper healthTabMapper = (HealthTabMapper) this.receiver;
                    healthTabMapper.getClass();
                    // newActionNo is required, while safetyNotice may be null and is passed into
                    // the ActionNotice unchanged.
                    String stringField = HealthTabMapper.getStringField(jsonObject2, "newActionNo");
                    if (stringField == null) {
                        throw HealthTabMapper.invalidField("newActionNo");
                    }
                    String stringField2 = HealthTabMapper.getStringField(jsonObject2, "safetyNotice");
                    return new ActionNotice(stringField, stringField2);
                case 2:
                    JsonObject jsonObject3 = (JsonObject) obj;
                    jsonObject3.getClass();
                    HumanStewardMapper humanStewardMapper2 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper2.getClass();
                    return HumanStewardMapper.parseState(jsonObject3);
                case 3:
                    // Builds a PlanDetail. planNo and each metric's name are required and throw
                    // when absent. status, retestDate, before, after, selfRating,
                    // evidenceUseRequired and planRevision are all read in a way that tolerates
                    // their absence.
                    JsonObject planJson = (JsonObject) obj;
                    planJson.getClass();
                    HealthTabMapper planMapper = (HealthTabMapper) this.receiver;
                    planMapper.getClass();
                    // selfRating is read first but used only near the end for templateKey, version
                    // and satisfiedBy. Keeping it nullable lets those three stay null when the
                    // member is absent.
                    JsonElement selfRatingMember = HealthTabMapper.getMember(planJson, "selfRating");
                    JsonObject selfRating = selfRatingMember != null ? HealthTabMapper.asObject(selfRatingMember) : null;
                    String planNo = HealthTabMapper.getStringField(planJson, "planNo");
                    if (planNo == null) {
                        throw HealthTabMapper.invalidField("planNo");
                    }
                    String planStatusName = HealthTabMapper.getStringField(planJson, "status");
                    // Unlike the agreement lookups, UNKNOWN is not excluded from matching here, so
                    // the text UNKNOWN matches directly. The outcome is UNKNOWN either way, the
                    // same as for a name that matches no constant.
                    PlanStatus planStatus = null;
                    for (PlanStatus candidate : PlanStatus.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), planStatusName)) {
                            planStatus = candidate;
                            break;
                        }
                    }
                    if (planStatus == null) {
                        planStatus = PlanStatus.UNKNOWN;
                    }
                    String retestDateText = HealthTabMapper.getStringField(planJson, "retestDate");
                    // retestDate is parsed only when present. A malformed date is not caught here,
                    // so whatever parseDate throws fails the whole plan, unlike before and after
                    // below.
                    LocalDate retestDate = retestDateText != null ? HealthTabMapper.parseDate(retestDateText) : null;
                    // The before and after snapshots are best-effort: an InvalidFieldException or
                    // RuntimeException while reading either one leaves it null instead of failing
                    // the plan. The multi-catch also shows that InvalidFieldException is not a
                    // RuntimeException subtype, because Java rejects related types as alternatives
                    // in one catch.
                    MetricSnapshot before = null;
                    try {
                        JsonElement beforeMember = HealthTabMapper.getMember(planJson, "before");
                        JsonObject beforeObject = beforeMember != null ? HealthTabMapper.asObject(beforeMember) : null;
                        before = beforeObject != null ? HealthTabMapper.parseMetricSnapshot(beforeObject) : null;
                    } catch (InvalidFieldException | RuntimeException e) {
                    }
                    MetricSnapshot after = null;
                    try {
                        JsonElement afterMember = HealthTabMapper.getMember(planJson, "after");
                        JsonObject afterObject = afterMember != null ? HealthTabMapper.asObject(afterMember) : null;
                        after = afterObject != null ? HealthTabMapper.parseMetricSnapshot(afterObject) : null;
                    } catch (InvalidFieldException | RuntimeException e) {
                    }
                    // Metrics become PlanMetric values in array order. A metric without its metric
                    // name throws and aborts the whole plan, not just that entry.
                    Iterable metricElements = HealthTabMapper.getArrayField(planJson, "metrics");
                    ArrayList metrics = new ArrayList(MembershipOrderUiKt.sizeHint(metricElements));
                    for (JsonElement metricElement : (Iterable<JsonElement>) metricElements) {
                        JsonObject metricObject = HealthTabMapper.asObject(metricElement);
                        String metric = HealthTabMapper.getStringField(metricObject, "metric");
                        if (metric == null) {
                            throw HealthTabMapper.invalidField("metric");
                        }
                        String label = HealthTabMapper.getStringField(metricObject, "label");
                        // A blank label is treated like a missing one, so the PlanMetric label is
                        // either null or text that StringChecks.isBlank does not consider blank.
                        String metricLabel = label != null && !StringChecks.isBlank(label) ? label : null;
                        String unit = HealthTabMapper.getStringField(metricObject, "unit");
                        String kindName = HealthTabMapper.getStringField(metricObject, "kind");
                        MetricKind metricKind = null;
                        for (MetricKind candidate : MetricKind.values()) {
                            if (Objects2.nullSafeEquals(candidate.name(), kindName)) {
                                metricKind = candidate;
                                break;
                            }
                        }
                        if (metricKind == null) {
                            metricKind = MetricKind.UNKNOWN;
                        }
                        Integer minValidDays = HealthTabMapper.getIntField(metricObject, "minValidDays");
                        // minValidDays is kept only when positive: 14 stays 14, while 0, -3 or an
                        // absent field all give null.
                        Integer validDays = minValidDays != null && minValidDays.intValue() > 0 ? minValidDays : null;
                        // comparableSourceRequired is true only for an explicit true; an absent,
                        // null or false value gives false.
                        boolean comparableSourceRequired = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(metricObject, "comparableSourceRequired"), Boolean.TRUE);
                        // unavailableReason keeps three outcomes apart. An absent reason gives
                        // null, a known name gives its constant, and an unrecognized name gives
                        // UNKNOWN, so callers can tell no reason from a reason that was not
                        // understood.
                        String reasonName = HealthTabMapper.getStringField(metricObject, "unavailableReason");
                        UnavailableReason unavailableReason = null;
                        if (reasonName != null) {
                            for (UnavailableReason candidate : UnavailableReason.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), reasonName)) {
                                    unavailableReason = candidate;
                                    break;
                                }
                            }
                            if (unavailableReason == null) {
                                unavailableReason = UnavailableReason.UNKNOWN;
                            }
                        }
                        // bySource entries become MetricSource values in array order.
                        // registrationId and modelId are passed through even when null.
                        Iterable sourceElements = HealthTabMapper.getArrayField(metricObject, "bySource");
                        ArrayList sources = new ArrayList(MembershipOrderUiKt.sizeHint(sourceElements));
                        for (JsonElement sourceElement : (Iterable<JsonElement>) sourceElements) {
                            JsonObject sourceObject = HealthTabMapper.asObject(sourceElement);
                            String registrationId = HealthTabMapper.getStringField(sourceObject, "registrationId");
                            String modelId = HealthTabMapper.getStringField(sourceObject, "modelId");
                            Integer beforeRecordedDays = HealthTabMapper.getIntField(sourceObject, "beforeRecordedDays");
                            // A negative recorded-day count is dropped to null while zero is kept:
                            // -1 becomes null and 0 stays 0. afterRecordedDays follows the same
                            // rule below.
                            if (beforeRecordedDays == null || beforeRecordedDays.intValue() < 0) {
                                beforeRecordedDays = null;
                            }
                            Integer afterRecordedDays = HealthTabMapper.getIntField(sourceObject, "afterRecordedDays");
                            if (afterRecordedDays == null || afterRecordedDays.intValue() < 0) {
                                afterRecordedDays = null;
                            }
                            sources.add(new MetricSource(registrationId, modelId, beforeRecordedDays, afterRecordedDays));
                        }
                        metrics.add(new PlanMetric(metric, metricLabel, unit, metricKind, validDays, comparableSourceRequired, unavailableReason, sources));
                    }
                    // The three self-rating values come only from the selfRating object, so all
                    // stay null when it is absent. satisfiedBy is also null when selfRating exists
                    // but has no satisfiedBy object.
                    String templateKey = selfRating != null ? HealthTabMapper.getStringField(selfRating, "templateKey") : null;
                    Integer ratingVersion = selfRating != null ? HealthTabMapper.getIntField(selfRating, "version") : null;
                    RatingSatisfaction satisfiedBy = null;
                    if (selfRating != null) {
                        JsonElement satisfiedMember = HealthTabMapper.getMember(selfRating, "satisfiedBy");
                        JsonObject satisfiedObject = satisfiedMember != null ? HealthTabMapper.asObject(satisfiedMember) : null;
                        if (satisfiedObject != null) {
                            satisfiedBy = HealthTabMapper.parseSatisfaction(satisfiedObject);
                        }
                    }
                    Boolean evidenceUseRequired = HealthTabMapper.getBooleanField(planJson, "evidenceUseRequired");
                    // evidenceUseRequired defaults to true when the field is absent, the opposite
                    // of comparableSourceRequired above, which defaults to false.
                    boolean requireEvidence = evidenceUseRequired != null ? evidenceUseRequired.booleanValue() : true;
                    Long planRevision = HealthTabMapper.getLongField(planJson, "planRevision");
                    return new PlanDetail(planNo, planStatus, retestDate, before, after, metrics, templateKey, ratingVersion, satisfiedBy, requireEvidence, planRevision);
                case 4:
                    JsonObject jsonObject4 = (JsonObject) obj;
                    jsonObject4.getClass();
                    HumanStewardMapper humanStewardMapper3 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper3.getClass();
                    return HumanStewardMapper.parseRevisionItems(jsonObject4);
                case 5:
                    JsonObject jsonObject5 = (JsonObject) obj;
                    jsonObject5.getClass();
                    HumanStewardMapper humanStewardMapper4 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper4.getClass();
                    return HumanStewardMapper.parseRevisionItems(jsonObject5);
                case 6:
                    // Builds ShareOptions from an items array plus the maxDays and maxActive
                    // limits. items must exist, and each item needs ref and label.
                    JsonObject jsonObject6 = (JsonObject) obj;
                    jsonObject6.getClass();
                    HumanStewardMapper humanStewardMapper5 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper5.getClass();
                    HumanStewardMapper humanStewardMapper6 = HumanStewardMapper.INSTANCE;
                    JsonArray array = HumanStewardMapper.getArray(jsonObject6, "items");
                    if (array == null) {
                        throw HumanStewardMapper.invalidField("items");
                    }
                    Iterable iterable = array;
                    ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(iterable));
                    Iterator it = array.iterator();
                    while (it.hasNext()) {
                        JsonElement jsonElement = (JsonElement) it.next();
                        jsonElement.getClass();
                        JsonObject object = HumanStewardMapper.asObject(jsonElement);
                        String string = HumanStewardMapper.getString(object, "itemKind");
                        // Hand-written form of the enum lookup: it scans SettingsPage.values() for
                        // a name equal to itemKind, skipping UNKNOWN, and leaves settingsPage null
                        // when the loop runs past the last constant. The step after the loop then
                        // maps null to UNKNOWN.
                        SettingsPage[] values = SettingsPage.values();
                        int length = values.length;
                        int pageIndex = 0;
                        SettingsPage settingsPage;
                        while (true) {
                            if (pageIndex >= length) {
                                settingsPage = null;
                                break;
                            }
                            settingsPage = values[pageIndex];
                            if (Objects2.nullSafeEquals(settingsPage.name(), string) && !settingsPage.equals(SettingsPage.UNKNOWN)) {
                                break;
                            }
                            pageIndex++;
                        }
                        SettingsPage settingsPage2 = settingsPage == null ? SettingsPage.UNKNOWN : settingsPage;
                        String string2 = HumanStewardMapper.getString(object, "ref");
                        if (string2 == null) {
                            throw HumanStewardMapper.invalidField("ref");
                        }
                        String string3 = HumanStewardMapper.getString(object, "label");
                        if (string3 == null) {
                            throw HumanStewardMapper.invalidField("label");
                        }
                        // preview is optional and best-effort. Absence, or a failure while parsing
                        // it, leaves sharedContent null, and the option is still added.
                        SharedContent sharedContent = null;
                        try {
                            HumanStewardMapper humanStewardMapper7 = HumanStewardMapper.INSTANCE;
                            JsonElement value = HumanStewardMapper.getValue(object, "preview");
                            JsonObject asObject = value != null ? HumanStewardMapper.asObject(value) : null;
                            if (asObject != null) {
                                sharedContent = HumanStewardMapper.parseItem(asObject);
                            }
                        } catch (InvalidFieldException | RuntimeException e) {
                        }
                        arrayList.add(new ShareOption(settingsPage2, string2, string3, sharedContent, HumanStewardMapper.getNonBlankString(object, "activeShareNo")));
                    }
                    // maxDays must be a whole number that fits in an int. intValueExact rejects a
                    // non-zero fraction or an out-of-range value with ArithmeticException, which
                    // becomes an invalid-field error. Example: 30 and 30.0 give 30, while 30.5 or
                    // 3000000000 throw; an absent value also throws through the null check that
                    // follows.
                    BigDecimal decimal = HumanStewardMapper.getDecimal(jsonObject6, "maxDays");
                    Integer wholeInt;
                    if (decimal != null) {
                        try {
                            wholeInt = decimal.intValueExact();
                        } catch (ArithmeticException e) {
                            throw HumanStewardMapper.invalidField("maxDays");
                        }
                    } else {
                        wholeInt = null;
                    }
                    if (wholeInt == null) {
                        throw HumanStewardMapper.invalidField("maxDays");
                    }
                    // The accepted maxDays is passed to coerceIn with VERSION.first and
                    // VERSION.last as bounds, so it is limited to that range rather than rejected.
                    int maxDays = MathUtils.coerceIn(wholeInt.intValue(), HumanStewardMapper.VERSION.first, HumanStewardMapper.VERSION.last);
                    BigDecimal decimal2 = HumanStewardMapper.getDecimal(jsonObject6, "maxActive");
                    Integer wholeInt2;
                    if (decimal2 != null) {
                        try {
                            wholeInt2 = decimal2.intValueExact();
                        } catch (ArithmeticException e) {
                            throw HumanStewardMapper.invalidField("maxActive");
                        }
                    } else {
                        wholeInt2 = null;
                    }
                    if (wholeInt2 == null) {
                        throw HumanStewardMapper.invalidField("maxActive");
                    }
                    // maxActive has the same whole-number rule plus a floor: 0 or -2 throw, while
                    // 1 and above pass. Unlike maxDays, no upper bound is applied.
                    if (wholeInt2.intValue() < 1) {
                        throw HumanStewardMapper.invalidField("maxActive");
                    }
                    // ShareOptions receives the bounded maxDays but maxActive exactly as read.
                    return new ShareOptions(arrayList, maxDays, wholeInt2.intValue());
                case 7:
                    JsonObject jsonObject7 = (JsonObject) obj;
                    jsonObject7.getClass();
                    HealthTabMapper healthTabMapper2 = (HealthTabMapper) this.receiver;
                    healthTabMapper2.getClass();
                    // Returns only the planNo string of a plan response and throws when it is
                    // absent.
                    String stringField3 = HealthTabMapper.getStringField(jsonObject7, "planNo");
                    if (stringField3 != null) {
                        return stringField3;
                    }
                    throw HealthTabMapper.invalidField("planNo");
                case 8:
                    JsonObject jsonObject8 = (JsonObject) obj;
                    jsonObject8.getClass();
                    HumanStewardMapper humanStewardMapper8 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper8.getClass();
                    return HumanStewardMapper.parseState(jsonObject8);
                case 9:
                    JsonObject jsonObject9 = (JsonObject) obj;
                    jsonObject9.getClass();
                    HumanStewardMapper humanStewardMapper9 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper9.getClass();
                    return HumanStewardMapper.parseRevisionItems(jsonObject9);
                case 10:
                    JsonObject jsonObject10 = (JsonObject) obj;
                    jsonObject10.getClass();
                    HumanStewardMapper humanStewardMapper10 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper10.getClass();
                    HumanStewardMapper humanStewardMapper11 = HumanStewardMapper.INSTANCE;
                    // Builds one page of StewardedPerson entries from items, which must exist.
                    // Each entry needs linkNo and a followUp object.
                    JsonArray array2 = HumanStewardMapper.getArray(jsonObject10, "items");
                    if (array2 == null) {
                        throw HumanStewardMapper.invalidField("items");
                    }
                    Iterable iterable2 = array2;
                    ArrayList arrayList2 = new ArrayList(MembershipOrderUiKt.sizeHint(iterable2));
                    Iterator it2 = array2.iterator();
                    while (it2.hasNext()) {
                        JsonElement jsonElement2 = (JsonElement) it2.next();
                        jsonElement2.getClass();
                        JsonObject object2 = HumanStewardMapper.asObject(jsonElement2);
                        String string4 = HumanStewardMapper.getString(object2, "linkNo");
                        if (string4 == null) {
                            throw HumanStewardMapper.invalidField("linkNo");
                        }
                        String nonBlankString = HumanStewardMapper.getNonBlankString(object2, "nickname");
                        Instant instant = null;
                        // linkedAt is best-effort: a missing value, or one that parseInstant
                        // cannot read, leaves the timestamp null without failing the entry.
                        // lastContactedAt below is handled the same way.
                        try {
                            String string5 = HumanStewardMapper.getString(object2, "linkedAt");
                            instant = string5 != null ? HumanStewardMapper.parseInstant(string5) : null;
                        } catch (InvalidFieldException | RuntimeException e2) {
                        }
                        // followUp is required, and parseReasons turns that object into the
                        // FollowUp value.
                        JsonElement value2 = HumanStewardMapper.getValue(object2, "followUp");
                        JsonObject asObject2 = value2 != null ? HumanStewardMapper.asObject(value2) : null;
                        if (asObject2 == null) {
                            throw HumanStewardMapper.invalidField("followUp");
                        }
                        FollowUp followUp = HumanStewardMapper.parseReasons(asObject2);
                        BigDecimal decimal3 = HumanStewardMapper.getDecimal(object2, "activeShares");
                        Integer wholeInt3;
                        if (decimal3 != null) {
                            try {
                                wholeInt3 = decimal3.intValueExact();
                            } catch (ArithmeticException e) {
                                throw HumanStewardMapper.invalidField("activeShares");
                            }
                        } else {
                            wholeInt3 = null;
                        }
                        // activeShares follows the whole-number rule, so a fraction throws, but a
                        // negative count is dropped to null rather than rejected: 4 stays 4 and -1
                        // becomes null.
                        Integer valueOf = wholeInt3 != null && wholeInt3.intValue() >= 0 ? wholeInt3 : null;
                        Instant instant2 = null;
                        try {
                            String string6 = HumanStewardMapper.getString(object2, "lastContactedAt");
                            instant2 = string6 != null ? HumanStewardMapper.parseInstant(string6) : null;
                        } catch (InvalidFieldException | RuntimeException e3) {
                        }
                        arrayList2.add(new StewardedPerson(string4, nonBlankString, instant, followUp, valueOf, instant2));
                    }
                    // nextCursor is read through getNonBlankString and may be null. It is passed
                    // first, ahead of the entries.
                    return new LinkPage(HumanStewardMapper.getNonBlankString(jsonObject10, "nextCursor"), arrayList2);
                case 11:
                    JsonObject jsonObject11 = (JsonObject) obj;
                    jsonObject11.getClass();
                    HumanStewardMapper humanStewardMapper12 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper12.getClass();
                    HumanStewardMapper humanStewardMapper13 = HumanStewardMapper.INSTANCE;
                    // Single-link detail. linkNo, nickname, linkedAt, followUp and lastContactedAt
                    // follow the same rules as the page entries of case 10, but there is no
                    // activeShares, and the result carries a list of shares.
                    String string7 = HumanStewardMapper.getString(jsonObject11, "linkNo");
                    if (string7 == null) {
                        throw HumanStewardMapper.invalidField("linkNo");
                    }
                    String nonBlankString2 = HumanStewardMapper.getNonBlankString(jsonObject11, "nickname");
                    Instant instant3 = null;
                    try {
                        String string8 = HumanStewardMapper.getString(jsonObject11, "linkedAt");
                        instant3 = string8 != null ? HumanStewardMapper.parseInstant(string8) : null;
                    } catch (InvalidFieldException | RuntimeException e4) {
                    }
                    JsonElement value3 = HumanStewardMapper.getValue(jsonObject11, "followUp");
                    JsonObject asObject3 = value3 != null ? HumanStewardMapper.asObject(value3) : null;
                    if (asObject3 == null) {
                        throw HumanStewardMapper.invalidField("followUp");
                    }
                    FollowUp followUp2 = HumanStewardMapper.parseReasons(asObject3);
                    Instant instant4 = null;
                    try {
                        String string9 = HumanStewardMapper.getString(jsonObject11, "lastContactedAt");
                        instant4 = string9 != null ? HumanStewardMapper.parseInstant(string9) : null;
                    } catch (InvalidFieldException | RuntimeException e5) {
                    }
                    Iterable iterable3 = HumanStewardMapper.getList(jsonObject11, "shares");
                    ArrayList arrayList3 = new ArrayList(MembershipOrderUiKt.sizeHint(iterable3));
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        JsonElement jsonElement3 = (JsonElement) it3.next();
                        jsonElement3.getClass();
                        JsonObject object3 = HumanStewardMapper.asObject(jsonElement3);
                        // Each share needs shareNo, label and expiresAt. Only sharedAt is optional
                        // and tolerant of parse failures.
                        String string10 = HumanStewardMapper.getString(object3, "shareNo");
                        if (string10 == null) {
                            throw HumanStewardMapper.invalidField("shareNo");
                        }
                        String string11 = HumanStewardMapper.getString(object3, "itemKind");
                        SettingsPage[] values2 = SettingsPage.values();
                        int length2 = values2.length;
                        int kindIndex = 0;
                        SettingsPage settingsPage3;
                        while (true) {
                            if (kindIndex >= length2) {
                                settingsPage3 = null;
                                break;
                            }
                            settingsPage3 = values2[kindIndex];
                            if (Objects2.nullSafeEquals(settingsPage3.name(), string11) && !settingsPage3.equals(SettingsPage.UNKNOWN)) {
                                break;
                            }
                            kindIndex++;
                        }
                        SettingsPage settingsPage4 = settingsPage3 == null ? SettingsPage.UNKNOWN : settingsPage3;
                        String string12 = HumanStewardMapper.getString(object3, "label");
                        if (string12 == null) {
                            throw HumanStewardMapper.invalidField("label");
                        }
                        Instant instant5 = null;
                        try {
                            String string13 = HumanStewardMapper.getString(object3, "sharedAt");
                            instant5 = string13 != null ? HumanStewardMapper.parseInstant(string13) : null;
                        } catch (InvalidFieldException | RuntimeException e6) {
                        }
                        String string14 = HumanStewardMapper.getString(object3, "expiresAt");
                        if (string14 == null) {
                            throw HumanStewardMapper.invalidField("expiresAt");
                        }
                        // expiresAt is parsed outside any try, so an unreadable timestamp fails
                        // the whole detail. The getClass() call also turns a null parse result
                        // into a NullPointerException.
                        Instant parseInstant = HumanStewardMapper.parseInstant(string14);
                        parseInstant.getClass();
                        arrayList3.add(new StewardedShareItem(string10, settingsPage4, string12, instant5, parseInstant));
                    }
                    return new LinkDetail(string7, nonBlankString2, instant3, followUp2, instant4, arrayList3);
                case 12:
                    JsonObject jsonObject12 = (JsonObject) obj;
                    jsonObject12.getClass();
                    HumanStewardMapper humanStewardMapper14 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper14.getClass();
                    // Single share view. shareNo, itemKind, label and expiresAt follow the same
                    // rules as the share entries of case 11, and content is additionally required.
                    String string15 = HumanStewardMapper.getString(jsonObject12, "shareNo");
                    if (string15 == null) {
                        throw HumanStewardMapper.invalidField("shareNo");
                    }
                    String string16 = HumanStewardMapper.getString(jsonObject12, "itemKind");
                    SettingsPage[] values3 = SettingsPage.values();
                    int length3 = values3.length;
                    int shareKindIndex = 0;
                    SettingsPage settingsPage5;
                    while (true) {
                        if (shareKindIndex >= length3) {
                            settingsPage5 = null;
                            break;
                        }
                        settingsPage5 = values3[shareKindIndex];
                        if (Objects2.nullSafeEquals(settingsPage5.name(), string16) && !settingsPage5.equals(SettingsPage.UNKNOWN)) {
                            break;
                        }
                        shareKindIndex++;
                    }
                    SettingsPage settingsPage6 = settingsPage5 == null ? SettingsPage.UNKNOWN : settingsPage5;
                    String string17 = HumanStewardMapper.getString(jsonObject12, "label");
                    if (string17 == null) {
                        throw HumanStewardMapper.invalidField("label");
                    }
                    String string18 = HumanStewardMapper.getString(jsonObject12, "expiresAt");
                    if (string18 == null) {
                        throw HumanStewardMapper.invalidField("expiresAt");
                    }
                    Instant parseInstant2 = HumanStewardMapper.parseInstant(string18);
                    parseInstant2.getClass();
                    // content is parsed with parseItem, the same routine case 6 uses for previews.
                    // Here, though, a failure is not caught, and an absent content throws only
                    // after every other field has been read.
                    JsonElement value4 = HumanStewardMapper.getValue(jsonObject12, "content");
                    JsonObject asObject4 = value4 != null ? HumanStewardMapper.asObject(value4) : null;
                    if (asObject4 != null) {
                        return new StewardedShareView(string15, settingsPage6, string17, parseInstant2, HumanStewardMapper.parseItem(asObject4));
                    }
                    throw HumanStewardMapper.invalidField("content");
                case 13:
                    JsonObject jsonObject13 = (JsonObject) obj;
                    jsonObject13.getClass();
                    HealthTabMapper healthTabMapper4 = (HealthTabMapper) this.receiver;
                    healthTabMapper4.getClass();
                    return HealthTabMapper.parseBaseline(jsonObject13);
                case 14:
                    JsonObject jsonObject14 = (JsonObject) obj;
                    jsonObject14.getClass();
                    HealthTabMapper healthTabMapper6 = (HealthTabMapper) this.receiver;
                    healthTabMapper6.getClass();
                    HealthTabMapper healthTabMapper7 = HealthTabMapper.INSTANCE;
                    // Assembles the HealthTab. revision is required, and so are a direction's key
                    // and label when a direction object is present. Several other parts fall back
                    // to null or a default, so one bad optional part does not sink the tab.
                    String stringField4 = HealthTabMapper.getStringField(jsonObject14, "journeyState");
                    StageType[] values4 = StageType.values();
                    int length4 = values4.length;
                    int stageIndex = 0;
                    StageType stageType;
                    while (true) {
                        if (stageIndex >= length4) {
                            stageType = null;
                            break;
                        }
                        stageType = values4[stageIndex];
                        if (Objects2.nullSafeEquals(stageType.name(), stringField4)) {
                            break;
                        }
                        stageIndex++;
                    }
                    // A journeyState that matches no StageType constant gives UNKNOWN. Here, too,
                    // UNKNOWN is not excluded from matching.
                    if (stageType == null) {
                        stageType = StageType.UNKNOWN;
                    }
                    StageType stageType2 = stageType;
                    String stringField5 = HealthTabMapper.getStringField(jsonObject14, "revision");
                    if (stringField5 == null) {
                        throw HealthTabMapper.invalidField("revision");
                    }
                    // generatedAt is best-effort: a parse failure leaves it null.
                    Instant instant6 = null;
                    try {
                        String stringField6 = HealthTabMapper.getStringField(jsonObject14, "generatedAt");
                        instant6 = stringField6 != null ? HealthTabMapper.parseInstant(stringField6) : null;
                    } catch (InvalidFieldException | RuntimeException e7) {
                    }
                    // The focus key comes from callOrNull wrapping a ResponseMapper over the same
                    // object. Its result is cast to TabFocusKey and may be null.
                    TabFocusKey tabFocusKey = (TabFocusKey) HealthTabMapper.callOrNull(new ResponseMapper(jsonObject14, 7));
                    // direction is optional as a whole, but once present both key and label are
                    // required, so a direction with only one of them fails the whole tab.
                    JsonElement member = HealthTabMapper.getMember(jsonObject14, "direction");
                    JsonObject asObject5 = member != null ? HealthTabMapper.asObject(member) : null;
                    DirectionChoice directionChoice;
                    if (asObject5 != null) {
                        String directionKey = HealthTabMapper.getStringField(asObject5, "key");
                        if (directionKey == null) {
                            throw HealthTabMapper.invalidField("key");
                        }
                        String directionLabel = HealthTabMapper.getStringField(asObject5, "label");
                        if (directionLabel == null) {
                            throw HealthTabMapper.invalidField("label");
                        }
                        directionChoice = new DirectionChoice(directionKey, directionLabel);
                    } else {
                        directionChoice = null;
                    }
                    // Each section is read by parseAvailability with its member name, a flag and a
                    // mapper object for the section body. Only dimensions passes true for the
                    // flag. The plan section uses a HealthTabFunctionRef bound to this branch's
                    // HealthTabMapper receiver instead of a ResponseMapper2.
                    Section parseAvailability = HealthTabMapper.parseAvailability(jsonObject14, "understanding", false, new ResponseMapper2(26));
                    Section parseAvailability2 = HealthTabMapper.parseAvailability(jsonObject14, "plan", false, new HealthTabFunctionRef(1, healthTabMapper6, HealthTabMapper.class, "planSummary", "planSummary(Lcom/google/gson/JsonObject;)Lcom/obvato/android/healthtab/PlanSummary;", 0, 3));
                    Section parseAvailability3 = HealthTabMapper.parseAvailability(jsonObject14, "baseline", false, new ResponseMapper2(27));
                    Section parseAvailability4 = HealthTabMapper.parseAvailability(jsonObject14, "proposal", false, new ResponseMapper2(19));
                    Section parseAvailability5 = HealthTabMapper.parseAvailability(jsonObject14, "retest", false, new ResponseMapper2(20));
                    Section parseAvailability6 = HealthTabMapper.parseAvailability(jsonObject14, "comparison", false, new ResponseMapper2(21));
                    Section parseAvailability7 = HealthTabMapper.parseAvailability(jsonObject14, "dimensions", true, new ResponseMapper2(22));
                    Section parseAvailability8 = HealthTabMapper.parseAvailability(jsonObject14, "membership", false, new ResponseMapper2(23));
                    // The l3 member becomes a ManualNote. enabled is true only for an explicit
                    // true, and the notice text is taken as a non-blank string or null. An absent
                    // l3, or any failure while reading it, yields ManualNote(null, false).
                    ManualNote manualNote = null;
                    try {
                        HealthTabMapper healthTabMapper8 = HealthTabMapper.INSTANCE;
                        JsonElement member2 = HealthTabMapper.getMember(jsonObject14, "l3");
                        JsonObject asObject6 = member2 != null ? HealthTabMapper.asObject(member2) : null;
                        if (asObject6 != null) {
                            boolean nullSafeEquals = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(asObject6, "enabled"), Boolean.TRUE);
                            JsonElement member3 = HealthTabMapper.getMember(asObject6, "notice");
                            JsonObject asObject7 = member3 != null ? HealthTabMapper.asObject(member3) : null;
                            manualNote = new ManualNote(asObject7 != null ? HealthTabMapper.getNonBlankString(asObject7, "text") : null, nullSafeEquals);
                        }
                    } catch (InvalidFieldException | RuntimeException e8) {
                    }
                    ManualNote manualNote2 = manualNote == null ? new ManualNote(null, false) : manualNote;
                    Section parseAvailability9 = HealthTabMapper.parseAvailability(jsonObject14, "humanSteward", false, new ResponseMapper2(24));
                    Section parseAvailability10 = HealthTabMapper.parseAvailability(jsonObject14, "stewarding", false, new ResponseMapper2(25));
                    // sectionOrder is read element by element with asString. The list is assigned
                    // only after the loop finishes, so any failure discards the partial list and
                    // EmptyLists.INSTANCE is used instead: the order is all-or-nothing.
                    List list = null;
                    try {
                        Iterable iterable4 = HealthTabMapper.getArrayField(jsonObject14, "sectionOrder");
                        ArrayList arrayList4 = new ArrayList(MembershipOrderUiKt.sizeHint(iterable4));
                        Iterator it4 = iterable4.iterator();
                        while (it4.hasNext()) {
                            arrayList4.add(HealthTabMapper.asString((JsonElement) it4.next()));
                        }
                        list = arrayList4;
                    } catch (InvalidFieldException | RuntimeException e9) {
                    }
                    if (list == null) {
                        list = EmptyLists.INSTANCE;
                    }
                    // Constructor order is revision, generatedAt, stage, direction, the eight
                    // sections from understanding to membership, the manual note, the two steward
                    // sections, section order, then focus key. This call must stay in step with
                    // the HealthTab constructor.
                    return new HealthTab(stringField5, instant6, stageType2, directionChoice, parseAvailability, parseAvailability2, parseAvailability3, parseAvailability4, parseAvailability5, parseAvailability6, parseAvailability7, parseAvailability8, manualNote2, parseAvailability9, parseAvailability10, list, tabFocusKey);
                case 15:
                    JsonObject jsonObject15 = (JsonObject) obj;
                    jsonObject15.getClass();
                    HealthTabMapper healthTabMapper9 = (HealthTabMapper) this.receiver;
                    healthTabMapper9.getClass();
                    return HealthTabMapper.parseNotificationSettings(jsonObject15);
                case 16:
                    JsonObject jsonObject16 = (JsonObject) obj;
                    jsonObject16.getClass();
                    HumanStewardMapper humanStewardMapper16 = (HumanStewardMapper) this.receiver;
                    humanStewardMapper16.getClass();
                    return HumanStewardMapper.parseState(jsonObject16);
                // Cases 17 to 19 take no JSON. obj is the continuation, handed straight to the
                // receiver's API call, and whatever that call returns is returned unchanged.
                case 17:
                    return ((AddressApiService) this.receiver).getProvinces((Continuation2) obj);
                case 18:
                    return ((CatalogPreviewApi) this.receiver).getMall((Continuation2) obj);
                case 19:
                    return ((MallApi) this.receiver).getMall((Continuation2) obj);
                case 20:
                    // Parses an activation disclosure. Its kind must match the code of an entry in
                    // DisclosureKind.ALL, the texts object must hold only string values, and every
                    // text the kind requires must be present and non-blank. Each of these failures
                    // reports a path to ParseErrors and returns null instead of throwing.
                    JsonElement disclosureElement = (JsonElement) obj;
                    ((ContractParser) this.receiver).getClass();
                    JsonObject activationJson = ContractParser.asObject(disclosureElement, "activationDisclosure");
                    DisclosureKind kind = null;
                    // Picks the first DisclosureKind whose code equals the kind text. No match
                    // leaves kind null, which reports kind.
                    Iterator kindIterator = DisclosureKind.ALL.iterator();
                    while (kindIterator.hasNext()) {
                        DisclosureKind candidateKind = (DisclosureKind) kindIterator.next();
                        if (candidateKind.code.equals(ContractParser.readString(activationJson, "kind"))) {
                            kind = candidateKind;
                            break;
                        }
                    }
                    if (kind != null) {
                        Set requiredTexts = kind.requiredTexts;
                        Set textEntries = ContractParser.asObject(ContractParser.getMember(activationJson, "texts"), "texts").members.entrySet();
                        // The LinkedHashMap keeps the texts in the order the JSON object yields
                        // them. The capacity from MapSizes.capacityFor is raised to at least 16.
                        int capacity = MapSizes.capacityFor(MembershipOrderUiKt.sizeHint(textEntries));
                        LinkedHashMap texts = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        Iterator textIterator = ((EntrySetView) textEntries).iterator();
                        while (((EntryIterator) textIterator).hasNext()) {
                            Map.Entry entry = ((EntryIterator) textIterator).nextEntry();
                            String key = (String) entry.getKey();
                            JsonElement entryValue = (JsonElement) entry.getValue();
                            entryValue.getClass();
                            // A text value must be a JSON primitive holding a String. Example:
                            // {"title": "A"} is stored, while {"title": 5} or {"title": {}}
                            // reports texts.title, and the whole disclosure becomes null even if
                            // every other text was fine.
                            if (!(entryValue instanceof JsonPrimitive) || !(entryValue.asPrimitive().value instanceof String)) {
                                entryValue = null;
                            }
                            if (entryValue != null) {
                                String text = entryValue.asString();
                                if (text != null) {
                                    texts.put(key, text);
                                    continue;
                                }
                            }
                            ParseErrors.report(Texts.concat("texts.", key));
                            return null;
                        }
                        // Every required text must be present and not blank.
                        boolean textsValid = texts.keySet().containsAll((Collection) requiredTexts);
                        // Example: with required texts {a, b}, the texts {a: "x"} fail
                        // containsAll, while {a: "x", b: " "} pass it but fail the blank check;
                        // either way texts is reported. Keys beyond the required ones are allowed
                        // and kept in the map.
                        if (textsValid) {
                            for (String requiredKey : (Iterable<String>) requiredTexts) {
                                if (StringChecks.isBlank((CharSequence) MapLookup.getValue(requiredKey, texts))) {
                                    textsValid = false;
                                    break;
                                }
                            }
                        }
                        if (textsValid) {
                            // These fields are read only after the texts pass, so a disclosure
                            // with bad texts never reaches these readers.
                            String disclosureId = ContractParser.readString(activationJson, "disclosureId");
                            String termsVersion = ContractParser.readString(activationJson, "termsVersion");
                            Instant effectiveAt = ContractParser.readInstant(activationJson, "effectiveAt");
                            return new ActivationDisclosure(disclosureId, kind, termsVersion, texts, effectiveAt);
                        }
                        ParseErrors.report("texts");
                    } else {
                        ParseErrors.report("kind");
                    }
                    return null;
                case 21:
                    // Cases 21 and 22 both parse a single order object under the path order.
                    return PurchaseJsonReader.parseOrder(PurchaseJsonReader.asObject((JsonElement) obj, "order"));
                case 22:
                    return PurchaseJsonReader.parseOrder(PurchaseJsonReader.asObject((JsonElement) obj, "order"));
                case 23:
                    JsonElement jsonElement4 = (JsonElement) obj;
                    ContractParser contractParser = (ContractParser) this.receiver;
                    contractParser.getClass();
                    // Reads the notice array as a list of strings through readStringList.
                    return ContractParser.readStringList(ContractParser.asArray(jsonElement4, "notice"), "notice");
                case 24:
                    JsonElement deviceElement = (JsonElement) obj;
                    ((ContractParser) this.receiver).getClass();
                    JsonObject deviceJson = ContractParser.asObject(deviceElement, "deviceDisclosure");
                    // Parses a device disclosure. Only the kind DEVICE_RECURRING is accepted. The
                    // texts rules match case 20, but the required set is
                    // DeviceDisclosure.REQUIRED_TEXTS, and the offer is parsed only after the
                    // texts pass.
                    if (ContractParser.readString(deviceJson, "kind").equals("DEVICE_RECURRING")) {
                        Set deviceTextEntries = ContractParser.asObject(ContractParser.getMember(deviceJson, "texts"), "texts").members.entrySet();
                        int deviceCapacity = MapSizes.capacityFor(MembershipOrderUiKt.sizeHint(deviceTextEntries));
                        LinkedHashMap deviceTexts = new LinkedHashMap(deviceCapacity < 16 ? 16 : deviceCapacity);
                        Iterator deviceTextIterator = ((EntrySetView) deviceTextEntries).iterator();
                        while (((EntryIterator) deviceTextIterator).hasNext()) {
                            Map.Entry entry = ((EntryIterator) deviceTextIterator).nextEntry();
                            String key = (String) entry.getKey();
                            JsonElement entryValue = (JsonElement) entry.getValue();
                            entryValue.getClass();
                            if (!(entryValue instanceof JsonPrimitive) || !(entryValue.asPrimitive().value instanceof String)) {
                                entryValue = null;
                            }
                            if (entryValue != null) {
                                String text = entryValue.asString();
                                if (text != null) {
                                    deviceTexts.put(key, text);
                                    continue;
                                }
                            }
                            ParseErrors.report(Texts.concat("texts.", key));
                            return null;
                        }
                        Set deviceRequiredTexts = DeviceDisclosure.REQUIRED_TEXTS;
                        // Every required text must be present and not blank.
                        boolean deviceTextsValid = deviceTexts.keySet().containsAll((Collection) deviceRequiredTexts);
                        if (deviceTextsValid) {
                            for (String requiredKey : (Iterable<String>) deviceRequiredTexts) {
                                if (StringChecks.isBlank((CharSequence) MapLookup.getValue(requiredKey, deviceTexts))) {
                                    deviceTextsValid = false;
                                    break;
                                }
                            }
                        }
                        if (deviceTextsValid) {
                            String disclosureId = ContractParser.readString(deviceJson, "disclosureId");
                            String termsVersion = ContractParser.readString(deviceJson, "termsVersion");
                            Instant effectiveAt = ContractParser.readInstant(deviceJson, "effectiveAt");
                            // offer is read as an object and turned into a DeviceOffer by
                            // parseOffer, after the identity and timing fields.
                            DeviceOffer offer = ContractParser.parseOffer(ContractParser.asObject(ContractParser.getMember(deviceJson, "offer"), "offer"));
                            return new DeviceDisclosure(disclosureId, termsVersion, deviceTexts, effectiveAt, offer);
                        }
                        ParseErrors.report("texts");
                    } else {
                        ParseErrors.report("kind");
                    }
                    return null;
                case 25:
                    JsonElement jsonElement5 = (JsonElement) obj;
                    ContractParser contractParser2 = (ContractParser) this.receiver;
                    contractParser2.getClass();
                    // Every element of devices is parsed into a contract by parseContract, in
                    // array order.
                    JsonArray array3 = ContractParser.asArray(jsonElement5, "devices");
                    ArrayList arrayList5 = new ArrayList(MembershipOrderUiKt.sizeHint(array3));
                    Iterator<JsonElement> it5 = array3.iterator();
                    while (it5.hasNext()) {
                        JsonElement element = it5.next();
                        ContractParser contractParser3 = ContractParser.INSTANCE;
                        arrayList5.add(ContractParser.parseContract(ContractParser.asObject(element, "devices")));
                    }
                    return arrayList5;
                case 26:
                    JsonElement jsonElement6 = (JsonElement) obj;
                    PurchaseJsonReader purchaseJsonReader = (PurchaseJsonReader) this.receiver;
                    purchaseJsonReader.getClass();
                    // Decodes the deactivation consent of a membership. The result is NoneConsent,
                    // BlockedConsent, ConfirmedConsent, a new RequiresConsent, or null when
                    // deactivation is absent or any part does not fit the rules below.
                    JsonElement deactivationElement = PurchaseJsonReader.tryGetMember(PurchaseJsonReader.asObject(jsonElement6, "membership"), "deactivation");
                    if (deactivationElement != null) {
                        JsonObject jsonObject17 = PurchaseJsonReader.asObject(deactivationElement, "deactivation");
                        int readInt = PurchaseJsonReader.readInt(jsonObject17, "expectedVersion");
                        JsonArray asArray = PurchaseJsonReader.asArray(PurchaseJsonReader.tryGetMember(jsonObject17, "benefits"), "benefits");
                        ArrayList arrayList6 = new ArrayList(MembershipOrderUiKt.sizeHint(asArray));
                        Iterator it6 = asArray.iterator();
                        while (it6.hasNext()) {
                            JsonElement jsonElement7 = (JsonElement) it6.next();
                            jsonElement7.getClass();
                            // Each benefit must be a string. A non-string reports benefits and
                            // ends the branch with null.
                            if (!(jsonElement7 instanceof JsonPrimitive) || !(jsonElement7.asPrimitive().value instanceof String)) {
                                ParseErrors.report("benefits");
                                return null;
                            }
                            String asString = jsonElement7.asString();
                            // The two known benefit codes are replaced by fixed display labels, so
                            // the list holds labels rather than codes. Any other code ends parsing
                            // with null.
                            if (Objects2.nullSafeEquals(asString, "CARD_QUALIFICATION")) {
                                arrayList6.add("会员卡资格");
                            } else if (Objects2.nullSafeEquals(asString, "GIFT_SERVICE")) {
                                arrayList6.add("赠送服务");
                            } else {
                                return null;
                            }
                        }
                        String readString = PurchaseJsonReader.readString(jsonObject17, "status");
                        // A string switch on the hash: each case still confirms with equals,
                        // because different strings can share a hash code. Any status other than
                        // the four handled ones returns null.
                        switch (readString.hashCode()) {
                            case -998914967:
                                if (!readString.equals("CONFIRMATION_REQUIRED")) {
                                    return null;
                                }
                                break;
                            case 2402104:
                                // NONE is valid only with no benefits; NONE together with any
                                // benefit returns null.
                                if (!readString.equals("NONE") || !arrayList6.isEmpty()) {
                                    return null;
                                }
                                return NoneConsent.INSTANCE;
                            case 696544716:
                                if (!readString.equals("BLOCKED")) {
                                    return null;
                                }
                                return BlockedConsent.INSTANCE;
                            case 1982485311:
                                if (!readString.equals("CONFIRMED")) {
                                    return null;
                                }
                                break;
                            default:
                                return null;
                        }
                        // Only CONFIRMATION_REQUIRED and CONFIRMED reach this point, and both need
                        // the snapshot checks below.
                        String readString3 = PurchaseJsonReader.readString(jsonObject17, "expectedSnapshot");
                        // Both statuses need expectedVersion of at least 0, at least one benefit,
                        // and an expectedSnapshot checked against the pattern [0-9a-f]{64}.
                        // Example: version 2, one benefit and a snapshot of 64 lowercase hex
                        // digits pass, while version -1, an empty benefit list or a snapshot with
                        // uppercase hex letters give null.
                        if (readInt >= 0 && !arrayList6.isEmpty() && TextUtils4.matchesRegex("[0-9a-f]{64}", readString3)) {
                            // CONFIRMED yields the shared ConfirmedConsent, and
                            // CONFIRMATION_REQUIRED yields a RequiresConsent carrying the version,
                            // snapshot and benefit labels. Example: CONFIRMATION_REQUIRED with
                            // expectedVersion 3 and benefits [GIFT_SERVICE] gives
                            // RequiresConsent(3, snapshot, [that benefit's label]).
                            return PurchaseJsonReader.readString(jsonObject17, "status").equals("CONFIRMED") ? ConfirmedConsent.INSTANCE : new RequiresConsent(readInt, readString3, arrayList6);
                        }
                    }
                    return null;
                case 27:
                    JsonElement jsonElement8 = (JsonElement) obj;
                    PurchaseJsonReader purchaseJsonReader2 = (PurchaseJsonReader) this.receiver;
                    purchaseJsonReader2.getClass();
                    // Every element of orders is parsed by parseOrder, in array order.
                    JsonArray asArray2 = PurchaseJsonReader.asArray(jsonElement8, "orders");
                    ArrayList arrayList7 = new ArrayList(MembershipOrderUiKt.sizeHint(asArray2));
                    Iterator<JsonElement> it7 = asArray2.iterator();
                    while (it7.hasNext()) {
                        JsonElement element2 = it7.next();
                        PurchaseJsonReader purchaseJsonReader3 = PurchaseJsonReader.INSTANCE;
                        arrayList7.add(PurchaseJsonReader.parseOrder(PurchaseJsonReader.asObject(element2, "orders")));
                    }
                    return arrayList7;
                case 28:
                    // Agreement lists are parsed by parseAgreements, defined above.
                    return parseAgreements(obj);
                // Any caseIndex without its own case parses an offer list. An offer marked
                // introEligible but lacking firstPeriodPrice reports firstPeriodPrice, and the
                // whole result becomes null rather than a shortened list.
                default:
                    JsonElement jsonElement9 = (JsonElement) obj;
                    PurchaseJsonReader purchaseJsonReader4 = (PurchaseJsonReader) this.receiver;
                    purchaseJsonReader4.getClass();
                    JsonArray asArray3 = PurchaseJsonReader.asArray(jsonElement9, "offers");
                    ArrayList arrayList8 = new ArrayList(MembershipOrderUiKt.sizeHint(asArray3));
                    Iterator<JsonElement> it8 = asArray3.iterator();
                    while (it8.hasNext()) {
                        JsonElement element3 = it8.next();
                        PurchaseJsonReader purchaseJsonReader5 = PurchaseJsonReader.INSTANCE;
                        Entry parsePlan = PurchaseJsonReader.parsePlan(PurchaseJsonReader.asObject(element3, "offer"));
                        if (parsePlan.introEligible && parsePlan.firstPeriodPrice == null) {
                            ParseErrors.report("firstPeriodPrice");
                            arrayList8 = null;
                            break;
                        }
                        arrayList8.add(parsePlan);
                    }
                    return arrayList8;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets Java see that this catch block
            // ends abruptly, and the original throwable, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the mappers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need not declare any
        // checked exception. The cast is unchecked and erased, so the original throwable passes
        // through untouched.
        throw (T) thrown;
    }
}
