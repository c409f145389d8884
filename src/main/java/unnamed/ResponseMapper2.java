/*
 * Packs many unrelated one-argument functions into one SuspendFunction1, with the kind given at
 * construction choosing the branch. Most branches turn a parsed JsonObject into a model: a
 * heart-rate record through SleepParser, or health-tab sections such as requirements, claims,
 * stage info, reports, comparisons, retests and proposals through HealthTabMapper helpers. The
 * other branches scale a GraphicsLayer, run Checker.check on a Builder, format values as text,
 * pick a BaselineAction from a HealthTab, or only null-check the argument. In the health-tab
 * branches a missing required field throws HealthTabMapper.invalidField, while optional ones
 * become null, a default or UNKNOWN, and anything thrown escapes unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResponseMapper2 implements SuspendFunction1 {
    /**
     * Picks the branch that invoke runs and never changes after construction. Values 0 to 28 each
     * have their own case, and any other value falls to the default branch, which parses a
     * heart-rate record.
     */
    public final int kind;

    public ResponseMapper2(final int n) {
        this.kind = n;
    }

    /**
     * Casts the argument to the type its branch expects, so a wrong type fails with
     * ClassCastException. Every branch first calls getClass() on it, which serves only as a null
     * check: a null argument throws NullPointerException before any field is read.
     */
    @Override
    public final Object invoke(Object o1) {
        // One try around the whole switch lets any throwable, checked ones from parsing included,
        // leave unwrapped through sneakyThrow.
        try {
            switch (this.kind) {
                // Accepts a payload only when its trend is NOT_SUPPORTED and its nested record
                // passes every check. Each failed requirement goes to Preconditions2.fail, and
                // null is returned should that call return.
                default: {
                    final JsonObject jsonObject = (JsonObject)o1;
                    jsonObject.getClass();
                    if (SleepParser.requireString(jsonObject, "trend").equals("NOT_SUPPORTED")) {
                        final JsonObject object = jsonObject.getObject("record");
                        object.getClass();
                        // The record id is passed through Checks.decode before it is stored.
                        final String decode = Checks.decode(SleepParser.requireString(object, "recordId"));
                        // Math.toIntExact throws ArithmeticException when bpm does not fit an int,
                        // such as 3000000000. The check below then demands a positive value, so 0
                        // or -1 fails the requirement.
                        final int exact = Math.toIntExact(SleepParser.requireLong(object, "bpm"));
                        if (exact > 0) {
                            // Instant.parse accepts only ISO-8601 instant text and throws
                            // DateTimeParseException otherwise, for example for a bare local date.
                            final Instant parse = Instant.parse(SleepParser.requireString(object, "measuredAt"));
                            parse.getClass();
                            final String requireString = SleepParser.requireString(object, "source");
                            final String requireString2 = SleepParser.requireString(object, "deviceSource");
                            final ArchiveRef parseArchiveRef = SleepParser.parseArchiveRef(object);
                            // zoneId is optional and stays null when absent. When present it must
                            // appear in ZoneId.getAvailableZoneIds(), which lists region IDs such
                            // as Europe/Berlin, so an offset string such as +02:00 fails the
                            // requirement instead of reaching ZoneId.of.
                            final String optString = SleepParser.optString(object, "zoneId");
                            ZoneId of;
                            if (optString != null) {
                                if (!ZoneId.getAvailableZoneIds().contains(optString)) {
                                    Preconditions2.fail("Failed requirement.");
                                    return null;
                                }
                                of = ZoneId.of(optString);
                            }
                            else {
                                of = null;
                            }
                            return new HeartRateRecord(decode, exact, parse, requireString, requireString2, parseArchiveRef, of);
                        }
                        Preconditions2.fail("Failed requirement.");
                    }
                    else {
                        Preconditions2.fail("Failed requirement.");
                    }
                    return null;
                }
                // Scales the layer 1.6 times on both axes and sets its elevation to 0.16 times the
                // float packed in the low 32 bits of sizeBits. For example, bits holding 100.0f
                // give an elevation of 16.0.
                case 28: {
                    final GraphicsLayer graphicsLayer = (GraphicsLayer)o1;
                    graphicsLayer.getClass();
                    graphicsLayer.setScaleX(1.6f);
                    graphicsLayer.setScaleY(1.6f);
                    graphicsLayer.setElevation(0.16f * Float.intBitsToFloat((int)(graphicsLayer.sizeBits & 0xFFFFFFFFL)));
                    return Unit.INSTANCE;
                }
                // The requirements object is optional and read leniently. A missing object, an
                // InvalidFieldException or any RuntimeException while parsing all give null
                // instead of failing the result.
                case 27: {
                    final JsonObject jsonObject2 = (JsonObject)o1;
                    jsonObject2.getClass();
                    final HealthTabMapper instance = HealthTabMapper.INSTANCE;
                    RequirementSet invoke2;
                    try {
                        final JsonObject requirements = HealthTabMapper.getObjectField(jsonObject2, "requirements");
                        if (requirements != null) {
                            invoke2 = HealthTabMapper.parseRequirements(requirements);
                        }
                        else {
                            invoke2 = null;
                        }
                    }
                    catch (InvalidFieldException | RuntimeException ex) {
                        invoke2 = null;
                    }
                    // satisfied is strict, unlike requirements: each element goes through asString
                    // with no catch around it, so one element it rejects fails the whole result.
                    final Iterable<JsonElement2> arrayField2 = HealthTabMapper.getArrayField(jsonObject2, "satisfied");
                    // sizeHint is used only as the list's starting capacity; the list still grows
                    // to however many elements the array yields.
                    final ArrayList list2 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField2));
                    final Iterator iterator = arrayField2.iterator();
                    while (iterator.hasNext()) {
                        list2.add(HealthTabMapper.asString((JsonElement2)iterator.next()));
                    }
                    return new SatisfiedRequirements(invoke2, (List)list2);
                }
                case 26: {
                    final JsonObject jsonObject3 = (JsonObject)o1;
                    jsonObject3.getClass();
                    final HealthTabMapper instance2 = HealthTabMapper.INSTANCE;
                    // headline is required and is checked before any point is read, so a result
                    // without it fails at once with invalidField.
                    final String stringField = HealthTabMapper.getStringField(jsonObject3, "headline");
                    if (stringField == null) {
                        throw HealthTabMapper.invalidField("headline");
                    }
                    final Iterable<JsonElement2> arrayField3 = HealthTabMapper.getArrayField(jsonObject3, "points");
                    final ArrayList list3 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField3));
                    final Iterator iterator2 = arrayField3.iterator();
                    while (iterator2.hasNext()) {
                        final JsonObject asObject = HealthTabMapper.asObject((JsonElement2)iterator2.next());
                        final String stringField2 = HealthTabMapper.getStringField(asObject, "layer");
                        // Finds the layer by scanning ClaimKind.values() in declaration order and
                        // comparing each constant's name(), stopping at the first match. A value
                        // that matches no name falls back to UNKNOWN, so an unrecognised layer
                        // still yields a point.
                        final ClaimKind[] values3 = ClaimKind.values();
                        final int length3 = values3.length;
                        int n3 = 0;
                        ClaimKind claimKind;
                        while (true) {
                            if (n3 >= length3) {
                                claimKind = null;
                                break;
                            }
                            claimKind = values3[n3];
                            if (Objects2.nullSafeEquals(claimKind.name(), stringField2)) {
                                break;
                            }
                            ++n3;
                        }
                        ClaimKind claimKind2;
                        if ((claimKind2 = claimKind) == null) {
                            claimKind2 = ClaimKind.UNKNOWN;
                        }
                        // text is required for each point, so a single point without it fails the
                        // whole summary, not just that point.
                        final String stringField3 = HealthTabMapper.getStringField(asObject, "text");
                        if (stringField3 == null) {
                            throw HealthTabMapper.invalidField("text");
                        }
                        // Points keep array order, one ClaimPoint per element.
                        list3.add(new ClaimPoint(claimKind2, stringField3));
                    }
                    return new ClaimSummary(stringField, (List)list3);
                }
                case 25: {
                    final JsonObject jsonObject4 = (JsonObject)o1;
                    jsonObject4.getClass();
                    final HealthTabMapper instance3 = HealthTabMapper.INSTANCE;
                    // peopleCount is optional, but when present it must lie in the inclusive range
                    // 0 to 100. For example, 100 passes and 101 throws invalidField.
                    final Integer intField2 = HealthTabMapper.getIntField(jsonObject4, "peopleCount");
                    if (intField2 != null && !new IntRange(0, 100, 1).contains(intField2)) {
                        throw HealthTabMapper.invalidField("peopleCount");
                    }
                    final String stringField4 = HealthTabMapper.getStringField(jsonObject4, "state");
                    // state uses the same name scan as the other enum lookups here, with UNKNOWN
                    // for any unmatched value.
                    final ConductState[] values4 = ConductState.values();
                    final int length4 = values4.length;
                    int n4 = 0;
                    ConductState conductState;
                    while (true) {
                        if (n4 >= length4) {
                            conductState = null;
                            break;
                        }
                        conductState = values4[n4];
                        if (Objects2.nullSafeEquals(conductState.name(), stringField4)) {
                            break;
                        }
                        ++n4;
                    }
                    ConductState conductState2;
                    if ((conductState2 = conductState) == null) {
                        conductState2 = ConductState.UNKNOWN;
                    }
                    int intValue;
                    // An absent peopleCount is stored as 0, so the result cannot tell absence from
                    // an explicit 0.
                    if (intField2 != null) {
                        intValue = intField2;
                    }
                    else {
                        intValue = 0;
                    }
                    return new HealthTabState(conductState2, intValue);
                }
                case 24: {
                    final JsonObject jsonObject5 = (JsonObject)o1;
                    jsonObject5.getClass();
                    final HealthTabMapper instance4 = HealthTabMapper.INSTANCE;
                    // Both flags in this branch are true only when the field equals Boolean.TRUE,
                    // so a missing field reads as false. A missing state becomes NO_INVITER.
                    final boolean nullSafeEquals = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(jsonObject5, "entryVisible"), Boolean.TRUE);
                    String stringField5;
                    if ((stringField5 = HealthTabMapper.getStringField(jsonObject5, "state")) == null) {
                        stringField5 = "NO_INVITER";
                    }
                    // The last value is whatever callOrNull returns for a ResponseMapper built
                    // over the same object with kind 6, cast to Instant.
                    return new HumanSteward(nullSafeEquals, stringField5, Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(jsonObject5, "contactRequested"), Boolean.TRUE), (Instant)HealthTabMapper.callOrNull(new ResponseMapper(jsonObject5, 6)));
                }
                case 23: {
                    final JsonObject jsonObject6 = (JsonObject)o1;
                    jsonObject6.getClass();
                    final HealthTabMapper instance5 = HealthTabMapper.INSTANCE;
                    // branch maps to NextStage, falling back to UNKNOWN.
                    final String stringField6 = HealthTabMapper.getStringField(jsonObject6, "branch");
                    final NextStage[] values5 = NextStage.values();
                    final int length5 = values5.length;
                    int n6 = 0;
                    NextStage nextStage;
                    while (true) {
                        if (n6 >= length5) {
                            nextStage = null;
                            break;
                        }
                        nextStage = values5[n6];
                        if (Objects2.nullSafeEquals(nextStage.name(), stringField6)) {
                            break;
                        }
                        ++n6;
                    }
                    NextStage nextStage3;
                    if ((nextStage3 = nextStage) == null) {
                        nextStage3 = NextStage.UNKNOWN;
                    }
                    // canStartNextStage stays a nullable Boolean, so absence can still be told
                    // apart from false, unlike the flags of case 24.
                    final Boolean booleanField = HealthTabMapper.getBooleanField(jsonObject6, "canStartNextStage");
                    // notice is optional, but once present its text is required and throws
                    // invalidField when missing. action and the nested terms object stay optional.
                    final JsonElement2 nonNullMember = HealthTabMapper.getNonNullMember(jsonObject6, "notice");
                    JsonObject asObject2;
                    if (nonNullMember != null) {
                        asObject2 = HealthTabMapper.asObject(nonNullMember);
                    }
                    else {
                        asObject2 = null;
                    }
                    Detail detail;
                    if (asObject2 != null) {
                        final String stringField7 = HealthTabMapper.getStringField(asObject2, "text");
                        if (stringField7 == null) {
                            throw HealthTabMapper.invalidField("text");
                        }
                        final String stringField8 = HealthTabMapper.getStringField(asObject2, "action");
                        final JsonElement2 nonNullMember2 = HealthTabMapper.getNonNullMember(asObject2, "terms");
                        JsonObject asObject3;
                        if (nonNullMember2 != null) {
                            asObject3 = HealthTabMapper.asObject(nonNullMember2);
                        }
                        else {
                            asObject3 = null;
                        }
                        MembershipTerms membershipTerms;
                        if (asObject3 != null) {
                            // All four terms fields may be null; MembershipTerms is still built
                            // whenever the terms object itself exists.
                            membershipTerms = new MembershipTerms(HealthTabMapper.getStringField(asObject3, "priceText"), HealthTabMapper.getStringField(asObject3, "periodText"), HealthTabMapper.getStringField(asObject3, "autoRenewText"), HealthTabMapper.getStringField(asObject3, "cancelText"));
                        }
                        else {
                            membershipTerms = null;
                        }
                        detail = new Detail(stringField7, stringField8, membershipTerms);
                    }
                    else {
                        detail = null;
                    }
                    return new StageInfo(nextStage3, booleanField, detail);
                }
                case 22: {
                    final JsonObject jsonObject7 = (JsonObject)o1;
                    jsonObject7.getClass();
                    final HealthTabMapper instance6 = HealthTabMapper.INSTANCE;
                    // window is optional, and without it days, from and to are all null.
                    final JsonElement2 nonNullMember3 = HealthTabMapper.getNonNullMember(jsonObject7, "window");
                    JsonObject asObject4;
                    if (nonNullMember3 != null) {
                        asObject4 = HealthTabMapper.asObject(nonNullMember3);
                    }
                    else {
                        asObject4 = null;
                    }
                    Integer intField3;
                    if (asObject4 != null) {
                        intField3 = HealthTabMapper.getIntField(asObject4, "days");
                    }
                    else {
                        intField3 = null;
                    }
                    LocalDate invoke3;
                    if (asObject4 != null) {
                        // from and to are each parsed in their own try, so a malformed date
                        // becomes null on its own without discarding the report or the other date.
                        try {
                            final String stringField9 = HealthTabMapper.getStringField(asObject4, "from");
                            if (stringField9 != null) {
                                invoke3 = HealthTabMapper.parseLocalDate(stringField9);
                            }
                            else {
                                invoke3 = null;
                            }
                        }
                        catch (InvalidFieldException | RuntimeException ex3) {
                            invoke3 = null;
                        }
                    }
                    else {
                        invoke3 = null;
                    }
                    LocalDate invoke4;
                    if (asObject4 != null) {
                        try {
                            final String stringField10 = HealthTabMapper.getStringField(asObject4, "to");
                            if (stringField10 != null) {
                                invoke4 = HealthTabMapper.parseLocalDate(stringField10);
                            }
                            else {
                                invoke4 = null;
                            }
                        }
                        catch (InvalidFieldException | RuntimeException ex5) {
                            invoke4 = null;
                        }
                    }
                    else {
                        invoke4 = null;
                    }
                    // Items become DimensionItem values in array order. An exception from any step
                    // outside the try blocks below fails the whole report.
                    final Iterable<JsonElement2> arrayField4 = HealthTabMapper.getArrayField(jsonObject7, "items");
                    final ArrayList list4 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField4));
                    final Iterator iterator3 = arrayField4.iterator();
                    while (iterator3.hasNext()) {
                        final JsonObject asObject5 = HealthTabMapper.asObject((JsonElement2)iterator3.next());
                        final String stringField11 = HealthTabMapper.getStringField(asObject5, "dimension");
                        final ReportCategory[] values6 = ReportCategory.values();
                        final int length6 = values6.length;
                        int n7 = 0;
                        ReportCategory reportCategory;
                        while (true) {
                            if (n7 >= length6) {
                                reportCategory = null;
                                break;
                            }
                            reportCategory = values6[n7];
                            if (Objects2.nullSafeEquals(reportCategory.name(), stringField11)) {
                                break;
                            }
                            ++n7;
                        }
                        ReportCategory reportCategory2;
                        if ((reportCategory2 = reportCategory) == null) {
                            reportCategory2 = ReportCategory.UNKNOWN;
                        }
                        // The summary text is optional at two levels: a missing summary object and
                        // a summary without text both give null.
                        final JsonElement2 nonNullMember4 = HealthTabMapper.getNonNullMember(asObject5, "summary");
                        JsonObject asObject6;
                        if (nonNullMember4 != null) {
                            asObject6 = HealthTabMapper.asObject(nonNullMember4);
                        }
                        else {
                            asObject6 = null;
                        }
                        String stringField12;
                        if (asObject6 != null) {
                            stringField12 = HealthTabMapper.getStringField(asObject6, "text");
                        }
                        else {
                            stringField12 = null;
                        }
                        // missingReason keeps two cases apart. An absent field gives null, meaning
                        // no reason, while a value matching no RecordStatus2 name gives UNKNOWN,
                        // meaning a reason the enum does not list.
                        final String stringField13 = HealthTabMapper.getStringField(asObject5, "missingReason");
                        RecordStatus2 recordStatus2;
                        if (stringField13 != null) {
                            final RecordStatus2[] values7 = RecordStatus2.values();
                            final int length7 = values7.length;
                            int n8 = 0;
                            RecordStatus2 recordStatus;
                            while (true) {
                                if (n8 >= length7) {
                                    recordStatus = null;
                                    break;
                                }
                                recordStatus = values7[n8];
                                if (Objects2.nullSafeEquals(recordStatus.name(), stringField13)) {
                                    break;
                                }
                                ++n8;
                            }
                            if ((recordStatus2 = recordStatus) == null) {
                                recordStatus2 = RecordStatus2.UNKNOWN;
                            }
                        }
                        else {
                            recordStatus2 = null;
                        }
                        // sources and metrics are flat string lists, and any element that asString
                        // rejects fails the whole report.
                        final Iterable<JsonElement2> arrayField5 = HealthTabMapper.getArrayField(asObject5, "sources");
                        final ArrayList list5 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField5));
                        final Iterator iterator4 = arrayField5.iterator();
                        while (iterator4.hasNext()) {
                            list5.add(HealthTabMapper.asString((JsonElement2)iterator4.next()));
                        }
                        final Iterable<JsonElement2> arrayField6 = HealthTabMapper.getArrayField(asObject5, "metrics");
                        final ArrayList list6 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField6));
                        final Iterator iterator5 = arrayField6.iterator();
                        while (iterator5.hasNext()) {
                            list6.add(HealthTabMapper.asString((JsonElement2)iterator5.next()));
                        }
                        // Each bySource entry becomes a SourceSummary. Its own metrics list is
                        // separate from the item-level metrics read just above.
                        final Iterable<JsonElement2> arrayField7 = HealthTabMapper.getArrayField(asObject5, "bySource");
                        final ArrayList list7 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField7));
                        final Iterator iterator6 = arrayField7.iterator();
                        while (iterator6.hasNext()) {
                            final JsonObject asObject7 = HealthTabMapper.asObject((JsonElement2)iterator6.next());
                            final String stringField14 = HealthTabMapper.getStringField(asObject7, "sourceId");
                            final String stringField15 = HealthTabMapper.getStringField(asObject7, "sourceKind");
                            final String stringField16 = HealthTabMapper.getStringField(asObject7, "modelName");
                            final Iterable<JsonElement2> arrayField8 = HealthTabMapper.getArrayField(asObject7, "metrics");
                            final ArrayList list8 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField8));
                            final Iterator iterator7 = arrayField8.iterator();
                            while (iterator7.hasNext()) {
                                list8.add(HealthTabMapper.asString((JsonElement2)iterator7.next()));
                            }
                            // A negative recordedDays is dropped to null rather than clamped: -3
                            // gives null, while 0 is kept.
                            final Integer intField4 = HealthTabMapper.getIntField(asObject7, "recordedDays");
                            Integer recordedDays;
                            if (intField4 != null && intField4 >= 0) {
                                recordedDays = intField4;
                            }
                            else {
                                recordedDays = null;
                            }
                            // Day entries go one by one through callOrNull with a DelegatingTask2
                            // of kind 27, and null results are skipped. This list is therefore not
                            // presized and may come out shorter than the array.
                            final Iterable<JsonElement2> arrayField9 = HealthTabMapper.getArrayField(asObject7, "days");
                            final ArrayList list9 = new ArrayList();
                            final Iterator iterator8 = arrayField9.iterator();
                            while (iterator8.hasNext()) {
                                final DayEntry dayEntry = (DayEntry)HealthTabMapper.callOrNull(new DelegatingTask2(27, (JsonElement2)iterator8.next()));
                                if (dayEntry != null) {
                                    list9.add(dayEntry);
                                }
                            }
                            // hasUnalignedArchives is read leniently at both the source and the
                            // item level: a missing field, or one whose read throws
                            // InvalidFieldException or RuntimeException, counts as false.
                            Boolean value4 = null;
                            try {
                                value4 = HealthTabMapper.getBooleanField(asObject7, "hasUnalignedArchives");
                            }
                            catch (InvalidFieldException | RuntimeException ex7) {
                            }
                            final boolean sourceUnaligned = value4 != null ? value4.booleanValue() : false;
                            list7.add(new SourceSummary(stringField14, stringField15, stringField16, (List)list8, recordedDays, (List)list9, sourceUnaligned));
                        }
                        Boolean value5 = null;
                        try {
                            value5 = HealthTabMapper.getBooleanField(asObject5, "hasUnalignedArchives");
                        }
                        catch (InvalidFieldException | RuntimeException ex9) {
                        }
                        final boolean itemUnaligned = value5 != null ? value5.booleanValue() : false;
                        // authorizationHint stays null when reading it throws; getNonBlankString
                        // decides what is returned for a blank value.
                        String nonBlankString = null;
                        try {
                            nonBlankString = HealthTabMapper.getNonBlankString(asObject5, "authorizationHint");
                        }
                        catch (InvalidFieldException | RuntimeException ex10) {
                        }
                        list4.add(new DimensionItem(reportCategory2, stringField12, recordStatus2, (List)list5, (List)list6, (List)list7, itemUnaligned, nonBlankString));
                    }
                    return new DetailedReport(intField3, invoke3, invoke4, (List)list4);
                }
                case 21: {
                    final JsonObject jsonObject8 = (JsonObject)o1;
                    jsonObject8.getClass();
                    final HealthTabMapper instance7 = HealthTabMapper.INSTANCE;
                    final String stringField17 = HealthTabMapper.getStringField(jsonObject8, "planNo");
                    // planNo and sufficiency are optional strings.
                    final String stringField18 = HealthTabMapper.getStringField(jsonObject8, "sufficiency");
                    final Iterable<JsonElement2> arrayField10 = HealthTabMapper.getArrayField(jsonObject8, "metrics");
                    // Only metrics with a present, non-blank factText become facts, so the list
                    // can be shorter than the array and is not presized.
                    final ArrayList list10 = new ArrayList();
                    final Iterator iterator9 = arrayField10.iterator();
                    while (iterator9.hasNext()) {
                        final JsonObject asObject8 = HealthTabMapper.asObject((JsonElement2)iterator9.next());
                        final String stringField19 = HealthTabMapper.getStringField(asObject8, "factText");
                        ComparisonFact comparisonFact;
                        if (stringField19 != null) {
                            String s2;
                            if (Strings.isBlank(stringField19)) {
                                s2 = null;
                            }
                            else {
                                s2 = stringField19;
                            }
                            if (s2 != null) {
                                // metric itself may be null; only factText decides whether a fact
                                // is kept.
                                comparisonFact = new ComparisonFact(HealthTabMapper.getStringField(asObject8, "metric"), s2);
                            }
                            else {
                                comparisonFact = null;
                            }
                        }
                        else {
                            comparisonFact = null;
                        }
                        if (comparisonFact != null) {
                            list10.add(comparisonFact);
                        }
                    }
                    final String stringField20 = HealthTabMapper.getStringField(jsonObject8, "conclusionText");
                    // evidenceWithdrawn is true only when the field equals Boolean.TRUE. The start
                    // and end dates are parsed independently and leniently, so either one can be
                    // null while the other is set.
                    final boolean nullSafeEquals4 = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(jsonObject8, "evidenceWithdrawn"), Boolean.TRUE);
                    LocalDate invoke5 = null;
                    try {
                        final HealthTabMapper instance8 = HealthTabMapper.INSTANCE;
                        final String stringField21 = HealthTabMapper.getStringField(jsonObject8, "startDate");
                        invoke5 = stringField21 != null ? HealthTabMapper.parseLocalDate(stringField21) : null;
                    }
                    catch (InvalidFieldException | RuntimeException ex11) {
                    }
                    LocalDate invoke6 = null;
                    try {
                        final HealthTabMapper instance9 = HealthTabMapper.INSTANCE;
                        final String stringField22 = HealthTabMapper.getStringField(jsonObject8, "endDate");
                        invoke6 = stringField22 != null ? HealthTabMapper.parseLocalDate(stringField22) : null;
                    }
                    catch (InvalidFieldException | RuntimeException ex13) {
                    }
                    return new ComparisonSummary(stringField17, stringField18, (List)list10, stringField20, nullSafeEquals4, invoke5, invoke6);
                }
                case 20: {
                    final JsonObject jsonObject9 = (JsonObject)o1;
                    jsonObject9.getClass();
                    final HealthTabMapper instance10 = HealthTabMapper.INSTANCE;
                    final String stringField23 = HealthTabMapper.getStringField(jsonObject9, "planNo");
                    // retestDate is lenient like the other dates here: a bad or missing value
                    // leaves null.
                    LocalDate invoke7 = null;
                    try {
                        final String stringField24 = HealthTabMapper.getStringField(jsonObject9, "retestDate");
                        invoke7 = stringField24 != null ? HealthTabMapper.parseLocalDate(stringField24) : null;
                    }
                    catch (InvalidFieldException | RuntimeException ex15) {
                    }
                    final Integer intField5 = HealthTabMapper.getIntField(jsonObject9, "daysLeft");
                    Object o2 = null;
                    // daysLeft keeps 0 and positive values, while a negative one such as -1 leaves
                    // o2 null. o2 is cast back to Integer when the Retest is built.
                    if (intField5 != null && intField5 >= 0) {
                        o2 = intField5;
                    }
                    final boolean nullSafeEquals5 = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(jsonObject9, "due"), Boolean.TRUE);
                    final Iterable<JsonElement2> arrayField11 = HealthTabMapper.getArrayField(jsonObject9, "metrics");
                    final ArrayList list11 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField11));
                    final Iterator iterator10 = arrayField11.iterator();
                    while (iterator10.hasNext()) {
                        final JsonObject asObject9 = HealthTabMapper.asObject((JsonElement2)iterator10.next());
                        // Each metric needs a metric name, or invalidField fails the whole retest.
                        final String stringField25 = HealthTabMapper.getStringField(asObject9, "metric");
                        if (stringField25 == null) {
                            throw HealthTabMapper.invalidField("metric");
                        }
                        String stringField26;
                        // A blank label is turned into null, so blank and missing labels read the
                        // same.
                        if ((stringField26 = HealthTabMapper.getStringField(asObject9, "label")) != null && Strings.isBlank(stringField26)) {
                            stringField26 = null;
                        }
                        // minValidDays must be strictly positive, while recordedDays only needs to
                        // be non-negative. So a minValidDays of 0 gives null, but a recordedDays
                        // of 0 stays 0.
                        final Integer intField6 = HealthTabMapper.getIntField(asObject9, "minValidDays");
                        Integer value8;
                        if (intField6 != null && intField6 > 0) {
                            value8 = intField6;
                        }
                        else {
                            value8 = null;
                        }
                        final Integer intField7 = HealthTabMapper.getIntField(asObject9, "recordedDays");
                        Integer value9;
                        if (intField7 != null && intField7 >= 0) {
                            value9 = intField7;
                        }
                        else {
                            value9 = null;
                        }
                        // unavailableReason follows the same split as missingReason: null when
                        // absent, UNKNOWN when present but matching no TrustStatus name.
                        final String stringField27 = HealthTabMapper.getStringField(asObject9, "unavailableReason");
                        TrustStatus trustStatus;
                        if (stringField27 != null) {
                            final TrustStatus[] values8 = TrustStatus.values();
                            final int length8 = values8.length;
                            int n9 = 0;
                            TrustStatus trustStatus2;
                            while (true) {
                                if (n9 >= length8) {
                                    trustStatus2 = null;
                                    break;
                                }
                                trustStatus2 = values8[n9];
                                if (Objects2.nullSafeEquals(trustStatus2.name(), stringField27)) {
                                    break;
                                }
                                ++n9;
                            }
                            if ((trustStatus = trustStatus2) == null) {
                                trustStatus = TrustStatus.UNKNOWN;
                            }
                        }
                        else {
                            trustStatus = null;
                        }
                        // Metrics keep array order. The list is presized because no entry is
                        // skipped; a failing entry fails the whole retest instead.
                        list11.add(new RetestMetric(stringField25, stringField26, value8, value9, trustStatus));
                    }
                    return new Retest(stringField23, invoke7, (Integer)o2, nullSafeEquals5, (List)list11);
                }
                case 19: {
                    final JsonObject jsonObject10 = (JsonObject)o1;
                    jsonObject10.getClass();
                    final HealthTabMapper instance12 = HealthTabMapper.INSTANCE;
                    // proposalNo is the only required field here and is checked first. Without it
                    // nothing else is read, and invalidField is thrown at the end of the branch.
                    final String stringField28 = HealthTabMapper.getStringField(jsonObject10, "proposalNo");
                    if (stringField28 != null) {
                        // Each title goes through asString, and a rejected element fails the
                        // proposal.
                        final Iterable<JsonElement2> arrayField12 = HealthTabMapper.getArrayField(jsonObject10, "titles");
                        final ArrayList list12 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayField12));
                        final Iterator iterator11 = arrayField12.iterator();
                        while (iterator11.hasNext()) {
                            list12.add(HealthTabMapper.asString((JsonElement2)iterator11.next()));
                        }
                        Instant instant;
                        // expiresAt is parsed with parseInstant inside a catch, so a missing or
                        // malformed value gives null rather than failing the proposal.
                        try {
                            final HealthTabMapper instance13 = HealthTabMapper.INSTANCE;
                            final String stringField29 = HealthTabMapper.getStringField(jsonObject10, "expiresAt");
                            if (stringField29 != null) {
                                instant = HealthTabMapper.parseInstant(stringField29);
                            }
                            else {
                                instant = null;
                            }
                        }
                        catch (InvalidFieldException | RuntimeException ex17) {
                            instant = null;
                        }
                        // basedOnPlanNo may be null and is passed through as read.
                        final String stringField30 = HealthTabMapper.getStringField(jsonObject10, "basedOnPlanNo");
                        return new ProposalSummary(stringField28, (List)list12, instant, stringField30);
                    }
                    throw HealthTabMapper.invalidField("proposalNo");
                }
                // Only null-checks the builder and returns Unit.
                case 18: {
                    ((Builder)o1).getClass();
                    return Unit.INSTANCE;
                }
                // Runs Checker.check on the builder and returns Unit. Cases 16, 3 and 2 do exactly
                // the same.
                case 17: {
                    o1 = (Builder)o1;
                    o1.getClass();
                    Checker.check((Builder)o1);
                    return Unit.INSTANCE;
                }
                case 16: {
                    o1 = (Builder)o1;
                    o1.getClass();
                    Checker.check((Builder)o1);
                    return Unit.INSTANCE;
                }
                // Only null-checks the exception and returns Unit, as do cases 14, 12, 11, 10, 7
                // and 6.
                case 15: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                case 14: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                // Joins the template key, an @ sign and the version. For example, key intro with
                // version 3 gives intro@3.
                case 13: {
                    final ActionOption actionOption = (ActionOption)o1;
                    actionOption.getClass();
                    final String templateKey = actionOption.templateKey;
                    final int version = actionOption.version;
                    final StringBuilder sb = new StringBuilder(templateKey);
                    sb.append("@");
                    sb.append(version);
                    return sb.toString();
                }
                case 12: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                case 10: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                // Answers false for every non-null HealthPlanException without looking inside it.
                case 9: {
                    ((HealthPlanException)o1).getClass();
                    return Boolean.FALSE;
                }
                // Formats a map entry as key=value through StringBuilder.append(Object), so a null
                // key or value prints as null. For example, the entry a to 1 gives a=1. Case 5 is
                // identical.
                case 8: {
                    final Map.Entry entry = (Map.Entry)o1;
                    entry.getClass();
                    final Object getKey = entry.getKey();
                    o1 = entry.getValue();
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(getKey);
                    sb2.append("=");
                    sb2.append(o1);
                    return sb2.toString();
                }
                case 7: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ((Exception)o1).getClass();
                    return Unit.INSTANCE;
                }
                case 5: {
                    final Map.Entry entry2 = (Map.Entry)o1;
                    entry2.getClass();
                    final Object getKey2 = entry2.getKey();
                    o1 = entry2.getValue();
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append(getKey2);
                    sb3.append("=");
                    sb3.append(o1);
                    return sb3.toString();
                }
                // Joins scope and name with a slash. For example, scope app and name log give
                // app/log.
                case 4: {
                    final EvidenceRef evidenceRef = (EvidenceRef)o1;
                    evidenceRef.getClass();
                    return Strings.concat3(evidenceRef.scope, "/", evidenceRef.name);
                }
                case 3: {
                    o1 = (Builder)o1;
                    o1.getClass();
                    Checker.check((Builder)o1);
                    return Unit.INSTANCE;
                }
                case 2: {
                    o1 = (Builder)o1;
                    o1.getClass();
                    Checker.check((Builder)o1);
                    return Unit.INSTANCE;
                }
                // Suggests OPEN_MEMBERSHIP only when membership holds a StageInfo whose next stage
                // is not NEXT_STAGE_UNAVAILABLE and whose notice action equals OPEN_MEMBERSHIP. A
                // missing stage, an unavailable stage, no notice or any other action all give
                // null.
                case 1: {
                    final HealthTab healthTab = (HealthTab)o1;
                    healthTab.getClass();
                    // membership.value is cast to StageInfo, so any other non-null type there
                    // throws ClassCastException.
                    StageInfo stageInfo = (StageInfo)healthTab.membership.value;
                    if (stageInfo != null) {
                        if (stageInfo.nextStage == NextStage.NEXT_STAGE_UNAVAILABLE) {
                            stageInfo = null;
                        }
                        else {
                            final Detail notice = stageInfo.notice;
                            if (!Objects2.nullSafeEquals(notice != null ? notice.action : null, "OPEN_MEMBERSHIP")) {
                                stageInfo = null;
                            }
                        }
                        if (stageInfo != null) {
                            return BaselineAction.OPEN_MEMBERSHIP;
                        }
                        o1 = null;
                    }
                    else {
                        o1 = null;
                    }
                    return o1;
                }
                // Always answers RESTART_BASELINE for any non-null tab.
                case 0: {
                    ((HealthTab)o1).getClass();
                    return BaselineAction.RESTART_BASELINE;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), which tells
        // the compiler that the branch ends there.
        throw (T)thrown;
    }
}
