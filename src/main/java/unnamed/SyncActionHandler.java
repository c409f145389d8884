/*
 * Dispatches a single-argument call g to the branch picked by the kind fixed at construction. The
 * numeric kinds share one conversion path. Kind 21 checks a JSON page item by item and then its
 * cursor and presence fields, returning a SleepPage or a SleepPageFailure code. The later kinds
 * cast this.receiver to ReportViewModel or ExplanationValidator, or use the static
 * PhotoShareRenderer.imageStore. Branches run only for their side effect return Unit.INSTANCE.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Single function object whose behaviour is picked by kind. Kinds 0 to 20 convert a number, 21
 * parses a sleep page, and the rest act on this.receiver or on shared state.
 */
public final class SyncActionHandler extends FunctionRef implements nx2 {
    /**
     * Set once in the constructor and never reassigned, so one instance always takes the same
     * branch of g.
     */
    public final int kind;

    /**
     * super receives flags before owner and receiver, an order that differs from this
     * constructor's own parameters, so keep that mapping when changing arguments.
     */
    public SyncActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        // Every branch casts value to the type it expects. A wrong type throws ClassCastException,
        // and a null Number or Boolean throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0: {
                // Kinds 0 through 20 differ only in the local name. Each widens the Number to
                // double and returns ValueConverter.convert of it, so an Integer 5 arrives as 5.0.
                double latitude = ((Number) value).doubleValue();
                return ValueConverter.convert(latitude);
            }
            case 1: {
                double bpm = ((Number) value).doubleValue();
                return ValueConverter.convert(bpm);
            }
            case 2: {
                double bpm = ((Number) value).doubleValue();
                return ValueConverter.convert(bpm);
            }
            case 3: {
                double mg = ((Number) value).doubleValue();
                return ValueConverter.convert(mg);
            }
            case 4: {
                double latitude = ((Number) value).doubleValue();
                return ValueConverter.convert(latitude);
            }
            case 5: {
                double inches = ((Number) value).doubleValue();
                return ValueConverter.convert(inches);
            }
            case 6: {
                double pound = ((Number) value).doubleValue();
                return ValueConverter.convert(pound);
            }
            case 7: {
                double mi = ((Number) value).doubleValue();
                return ValueConverter.convert(mi);
            }
            case 8: {
                double km = ((Number) value).doubleValue();
                return ValueConverter.convert(km);
            }
            case 9: {
                double fahrenheit = ((Number) value).doubleValue();
                return ValueConverter.convert(fahrenheit);
            }
            case 10: {
                double celsius = ((Number) value).doubleValue();
                return ValueConverter.convert(celsius);
            }
            case 11: {
                double mg = ((Number) value).doubleValue();
                return ValueConverter.convert(mg);
            }
            case 12: {
                double mmol = ((Number) value).doubleValue();
                return ValueConverter.convert(mmol);
            }
            case 13: {
                double rpe = ((Number) value).doubleValue();
                return ValueConverter.convert(rpe);
            }
            case 14: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 15: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 16: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 17: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 18: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 19: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 20: {
                double eu = ((Number) value).doubleValue();
                return ValueConverter.convert(eu);
            }
            case 21: {
                // A value that is not a JsonRecord throws ClassCastException here rather than
                // yielding a SleepPageFailure.
                JsonRecord body = (JsonRecord) value;
                JsonArrayNode items = body.x("items");
                Object result;
                // The checks run in a fixed order, and the first failure decides the code:
                // NO_ITEMS, TOO_MANY_ITEMS, BAD_ITEM, HALF_CURSOR, then NO_PRESENCE. A page with a
                // bad item and no archivePresence therefore reports BAD_ITEM.
                if (items == null) {
                    result = new SleepPageFailure("NO_ITEMS");
                } else {
                    ArrayList elements = items.a;
                    // The limit is inclusive, so 20 items are parsed. A 21st item gives
                    // TOO_MANY_ITEMS before any item is inspected.
                    if (elements.size() <= 20) {
                        ArrayList records = new ArrayList<>(ListUtils.h(items));
                        int size = elements.size();
                        int index = 0;
                        // index is advanced right after the get, so the continue at the end of a
                        // good item still moves on. One failing item returns BAD_ITEM at once and
                        // drops every record gathered so far.
                        while (index < size) {
                            JsonElement2 element = (JsonElement2) elements.get(index);
                            index++;
                            JsonRecord item;
                            if (element instanceof JsonRecord) {
                                item = (JsonRecord) element;
                            } else {
                                item = null;
                            }
                            SleepRecord record = null;
                            if (item != null) {
                                // Any missing field or parse error leaves record null
                                parse: {
                                    Object parsed;
                                    // Catching Throwable turns exceptions from ZoneId.of,
                                    // Instant.parse, LocalDate.parse or the JsonFields helpers
                                    // into a FailureResult. They therefore end as BAD_ITEM and
                                    // never escape g.
                                    try {
                                        // payload and its nested origin object are both required.
                                        // origin is looked up inside payload, not at item level.
                                        JsonRecord payload = JsonFields.getObject(item, "payload");
                                        if (payload == null) {
                                            break parse;
                                        }
                                        JsonRecord origin = JsonFields.getObject(payload, "origin");
                                        if (origin == null) {
                                            break parse;
                                        }
                                        // A phoneContext that is absent or an JsonNull2 counts as
                                        // missing. Missing context is allowed and leaves
                                        // resultState and stopReason null.
                                        JsonElement2 contextElement = item.w("phoneContext");
                                        if (contextElement == null || contextElement instanceof JsonNull2) {
                                            contextElement = null;
                                        }
                                        JsonRecord phoneContext;
                                        if (contextElement instanceof JsonRecord) {
                                            phoneContext = (JsonRecord) contextElement;
                                        } else {
                                            phoneContext = null;
                                        }
                                        // A context object must carry the expected
                                        // contractVersion, compared with Intrinsics.areEqual. Any other value
                                        // rejects the item.
                                        if (phoneContext != null
                                                && !Intrinsics.areEqual(JsonFields.getString(phoneContext, "contractVersion"), "2026-10-28.sleep-draft6")) {
                                            break parse;
                                        }
                                        // A phoneContext that is neither an object nor JsonNull2 rejects
                                        // the item rather than being ignored.
                                        if (item.w("phoneContext") != null) {
                                            JsonElement2 rawContext = item.w("phoneContext");
                                            if (!(rawContext instanceof JsonNull2) && phoneContext == null) {
                                                break parse;
                                            }
                                        }
                                        String zone = JsonFields.getString(payload, "zoneId");
                                        if (zone == null) {
                                            break parse;
                                        }
                                        // Throws for an invalid zone, which rejects the item
                                        ZoneId.of(zone);
                                        // recordId, sourceRevision, sleepDate, coverage and
                                        // totalSleepSeconds come from the item itself. zoneId,
                                        // startAt, endAt and completion come from payload, and
                                        // type comes from origin.
                                        String recordId = JsonFields.getString(item, "recordId");
                                        if (recordId == null) {
                                            break parse;
                                        }
                                        // A null from getInt rejects the item. Otherwise the
                                        // Integer is unboxed once for the constructor.
                                        Integer revision = JsonFields.getInt(item, "sourceRevision");
                                        if (revision == null) {
                                            break parse;
                                        }
                                        int sourceRevision = revision;
                                        String originType = JsonFields.getString(origin, "type");
                                        if (originType == null) {
                                            break parse;
                                        }
                                        String startText = JsonFields.getString(payload, "startAt");
                                        if (startText == null) {
                                            break parse;
                                        }
                                        // Instant.parse takes ISO-8601 instant text that ends in
                                        // an offset such as Z. Other text throws and is caught
                                        // below.
                                        Instant startAt = Instant.parse(startText);
                                        String endText = JsonFields.getString(payload, "endAt");
                                        if (endText == null) {
                                            break parse;
                                        }
                                        Instant endAt = Instant.parse(endText);
                                        String sleepDateText = JsonFields.getString(item, "sleepDate");
                                        if (sleepDateText == null) {
                                            break parse;
                                        }
                                        // LocalDate.parse expects ISO year-month-day text, and
                                        // anything else throws into the catch.
                                        LocalDate sleepDate = LocalDate.parse(sleepDateText);
                                        // coverage and completion are kept as raw strings, and no
                                        // set of allowed values is checked here.
                                        String coverage = JsonFields.getString(item, "coverage");
                                        if (coverage == null) {
                                            break parse;
                                        }
                                        // totalSleepSeconds is optional. When it is present and
                                        // not JsonNull2, it must read as a long, or the item is
                                        // rejected.
                                        JsonElement2 totalElement = item.w("totalSleepSeconds");
                                        Long totalSleepSeconds;
                                        if (totalElement != null && !(totalElement instanceof JsonNull2)) {
                                            totalSleepSeconds = JsonFields.getLong(item, "totalSleepSeconds");
                                            if (totalSleepSeconds == null) {
                                                break parse;
                                            }
                                        } else {
                                            totalSleepSeconds = null;
                                        }
                                        String completion = JsonFields.getString(payload, "completion");
                                        if (completion == null) {
                                            break parse;
                                        }
                                        String resultState;
                                        // With a phoneContext, both resultState and stopReason
                                        // must be present strings. Without one, both stay null.
                                        if (phoneContext != null) {
                                            resultState = JsonFields.getString(phoneContext, "resultState");
                                            if (resultState == null) {
                                                break parse;
                                            }
                                        } else {
                                            resultState = null;
                                        }
                                        String stopReason;
                                        if (phoneContext != null) {
                                            stopReason = JsonFields.getString(phoneContext, "stopReason");
                                            if (stopReason == null) {
                                                break parse;
                                            }
                                        } else {
                                            stopReason = null;
                                        }
                                        JsonArrayNode reasonsArray;
                                        List qualityReasons;
                                        // qualityReasons is optional. Each element is stored
                                        // through q(), and a missing array becomes EmptyList.INSTANCE.
                                        if (phoneContext != null && (reasonsArray = phoneContext.x("qualityReasons")) != null) {
                                            ArrayList reasons = new ArrayList<>(ListUtils.h(reasonsArray));
                                            qualityReasons = reasons;
                                            ArrayList reasonElements = reasonsArray.a;
                                            int reasonCount = reasonElements.size();
                                            for (int reasonIndex = 0; reasonIndex < reasonCount; reasonIndex++) {
                                                reasons.add(((JsonElement2) reasonElements.get(reasonIndex)).q());
                                            }
                                        } else {
                                            qualityReasons = null;
                                        }
                                        // Guarantees a non-null list for the constructor when
                                        // there is no context or no qualityReasons array.
                                        if (qualityReasons == null) {
                                            qualityReasons = EmptyList.INSTANCE;
                                        }
                                        // zone is passed as the original string, because the
                                        // ZoneId built above only served to validate it.
                                        parsed = new SleepRecord(recordId, sourceRevision, originType, startAt, endAt, zone,
                                                sleepDate, coverage, totalSleepSeconds, completion, resultState, stopReason,
                                                qualityReasons);
                                    } catch (Throwable e) {
                                        parsed = new FailureResult(e);
                                    }
                                    // A FailureResult leaves record null, which sends the item to
                                    // BAD_ITEM below.
                                    if (!(parsed instanceof FailureResult)) {
                                        record = (SleepRecord) parsed;
                                    }
                                }
                                if (record != null) {
                                    records.add(record);
                                    continue;
                                }
                            }
                            // Reached both for elements that are not JsonRecord and for objects
                            // that failed parsing.
                            return new SleepPageFailure("BAD_ITEM");
                        }
                        String before = JsonFields.getString(body, "before");
                        String beforeId = JsonFields.getString(body, "beforeId");
                        // The cursor halves must come together. before set with beforeId null, or
                        // the reverse, gives HALF_CURSOR, while both null means no cursor.
                        if ((before == null) != (beforeId == null)) {
                            return new SleepPageFailure("HALF_CURSOR");
                        }
                        // archivePresence must be an object with a string state. Otherwise the
                        // page is NO_PRESENCE, even when every item parsed.
                        JsonRecord presence = JsonFields.getObject(body, "archivePresence");
                        if (presence != null) {
                            String state = JsonFields.getString(presence, "state");
                            if (state != null) {
                                // cursor remains null when before is absent, and SleepPage
                                // receives that null.
                                SleepPageCursor cursor = null;
                                if (before != null) {
                                    if (beforeId == null) {
                                        Failures.fail("Required value was null.");
                                        return null;
                                    }
                                    cursor = new SleepPageCursor(before, beforeId);
                                }
                                // records holds the parsed items in their input order.
                                return new SleepPage(records, cursor, state);
                            }
                        }
                        return new SleepPageFailure("NO_PRESENCE");
                    }
                    result = new SleepPageFailure("TOO_MANY_ITEMS");
                }
                return result;
            }
            case 22: {
                // The value must be a String. It is passed as the report id to the ReportViewModel
                // held in this.receiver.
                String id = (String) value;
                ((ReportViewModel) this.receiver).openReport(id);
                return Unit.INSTANCE;
            }
            case 23: {
                JsonElement2 payload = (JsonElement2) value;
                // The result of canonicalJson2 on the receiver is returned as is, not
                // Unit.INSTANCE.
                return ((ExplanationValidator) this.receiver).canonicalJson2(payload);
            }
            case 24: {
                String value2 = (String) value;
                ReportViewModel viewModel = (ReportViewModel) this.receiver;
                // Each try builds the copy from the value just read, so the new state always
                // starts from the latest current value.
                mx8 stateFlow = viewModel.stateFlow;
                Object current;
                // Retries until stateFlow.g accepts the pair, rereading the current value on each
                // try. Only the argument at zero-based index 13 changes: the input passed through
                // Strings.h0 with 200. -8193 is all ones except bit 13, which matches that index.
                while (!stateFlow.g(current = stateFlow.getValue(),
                        PhotoUiState.copy((PhotoUiState) current, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, Strings.h0(200, value2), null, null, null, false, false, null, false, false, false, false,
                        false, null, null, null, null, null, null, false, null, null, false, null, null, false,
                        null, null, false, false, false, null, null, null, null, false, null, false, false, null,
                        false, -8193, 2097151))) {
                }
                return Unit.INSTANCE;
            }
            case 25: {
                String value3 = (String) value;
                ReportViewModel viewModel = (ReportViewModel) this.receiver;
                mx8 stateFlow = viewModel.stateFlow;
                Object current;
                // Uses the same retry as kind 24, but the text lands in zero-based argument 14,
                // and the mask -16385 clears only bit 14, since 16384 is 1 shifted left by 14.
                while (!stateFlow.g(current = stateFlow.getValue(),
                        PhotoUiState.copy((PhotoUiState) current, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, Strings.h0(200, value3), null, null, false, false, null, false, false, false, false,
                        false, null, null, null, null, null, null, false, null, null, false, null, null, false,
                        null, null, false, false, false, null, null, null, null, false, null, false, false, null,
                        false, -16385, 2097151))) {
                }
                return Unit.INSTANCE;
            }
            case 26: {
                File file = (File) value;
                // When no imageStore is set, the file is left in place and the call still returns
                // Unit.INSTANCE.
                ImageStore imageStore = PhotoShareRenderer.imageStore;
                // The static field is read once into a local, so the null test and the deleteFile
                // call use the same reference.
                if (imageStore != null) {
                    imageStore.deleteFile(file);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Unboxing a null Boolean throws NullPointerException before bumpRevision runs.
                boolean success = (Boolean) value;
                ((ReportViewModel) this.receiver).bumpRevision(success);
                return Unit.INSTANCE;
            }
            case 28: {
                // The string goes to setNote unchanged, unlike kinds 24 and 25, which pass their
                // text through Strings.h0 first.
                String it = (String) value;
                ((ReportViewModel) this.receiver).setNote(it);
                return Unit.INSTANCE;
            }
            default: {
                // Catches every kind above 28 and any negative kind, and behaves exactly like kind
                // 27.
                boolean hit = (Boolean) value;
                ((ReportViewModel) this.receiver).bumpRevision(hit);
                return Unit.INSTANCE;
            }
        }
    }
}
