/*
 * Coroutine body that loads a stored JSON record into a set of observable UI states. invoke builds
 * a fresh instance through create and runs it straight through, since the body has no suspension
 * points. invokeSuspend reads input.recordJson and resets four flags to false. It then fills the
 * fact ids, per-fact corrections, detail strings, a display time and per-fact portion estimates.
 * When the record is absent, no state is touched.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MealRecordSuspend extends TaggedContinuation implements BinaryOperation {
    /**
     * Set by create to its completion argument, which invoke passes as the coroutine scope; the
     * body never reads it.
     */
    public Object context;

    public final PhotoUiState input;
    public final CaptureKind kind;
    public final ObservableState isBusy;
    public final ObservableState hasError;
    public final ObservableState isDirty;
    public final ObservableState isEnabled;
    public final ObservableState confirmedFactIds;
    public final ObservableState corrections;
    public final ObservableState usage;
    public final ObservableState endedAt;
    public final ObservableState mealType;
    public final ObservableState timeValue;
    public final ObservableState portions;

    public MealRecordSuspend(PhotoUiState input, CaptureKind kind, ObservableState isBusy, ObservableState hasError, ObservableState isDirty, ObservableState isEnabled, ObservableState confirmedFactIds, ObservableState corrections, ObservableState usage, ObservableState endedAt, ObservableState mealType, ObservableState timeValue, ObservableState portions, Continuation continuation2) {
        super(2, continuation2);
        this.input = input;
        this.kind = kind;
        this.isBusy = isBusy;
        this.hasError = hasError;
        this.isDirty = isDirty;
        this.isEnabled = isEnabled;
        this.confirmedFactIds = confirmedFactIds;
        this.corrections = corrections;
        this.usage = usage;
        this.endedAt = endedAt;
        this.mealType = mealType;
        this.timeValue = timeValue;
        this.portions = portions;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        // create receives the scope as its second argument, so each call runs on a new instance
        // that holds the same states.
        MealRecordSuspend continuation = (MealRecordSuspend) create((Continuation) p1, scope);
        Unit unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object completion) {
        MealRecordSuspend continuation = new MealRecordSuspend(this.input, this.kind, this.isBusy, this.hasError, this.isDirty, this.isEnabled, this.confirmedFactIds, this.corrections, this.usage, this.endedAt, this.mealType, this.timeValue, this.portions, continuation2);
        continuation.context = completion;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any state changes.
        ResultChecks.throwOnFailure(result);
        JsonObjectNode jsonObject = this.input.recordJson;
        Unit unit = UnitValue.INSTANCE;
        // With no record, nothing is reset or filled, so every state keeps the value it already
        // held.
        if (jsonObject == null) {
            return unit;
        }
        Boolean cleared = Boolean.FALSE;
        // All four flags receive the same false value before any field is read.
        this.isBusy.setValue(cleared);
        this.hasError.setValue(cleared);
        this.isDirty.setValue(cleared);
        this.isEnabled.setValue(cleared);
        // Duplicate ids collapse into one set entry.
        Set factIds = CollectionUtils.toSet(ReportUtils2.getStringList(jsonObject, "confirmedFactIds"));
        this.confirmedFactIds.setValue(factIds);

        Iterable correctionRows = ReportUtils2.getObjectList(jsonObject, "corrections");
        int capacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(correctionRows));
        // The capacity comes from the row-count hint but is never below 16.
        Map correctionMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Object emptyMap = EmptyMapHolder.INSTANCE;
        Iterator rows = correctionRows.iterator();
        while (rows.hasNext()) {
            JsonObjectNode row = (JsonObjectNode) rows.next();
            String factId = ReportUtils2.getString(row, "factId");
            JsonObjectNode fields = row.getObject("fields");
            Map fieldMap = null;
            // A row without a fields object maps to the shared empty map. Otherwise each field
            // value is converted to a plain value, and field order is kept.
            if (fields != null) {
                Set entries = fields.members.entrySet();
                int fieldCapacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(entries));
                if (fieldCapacity < 16) {
                    fieldCapacity = 16;
                }
                fieldMap = new LinkedHashMap<>(fieldCapacity);
                for (Object item : entries) {
                    Map.Entry entry = (Map.Entry) item;
                    fieldMap.put(entry.getKey(), ((JsonElement2) entry.getValue()).toPlainValue());
                }
            }
            // A repeated factId replaces the earlier value but keeps its first position in the
            // map.
            correctionMap.put(factId, fieldMap != null ? fieldMap : emptyMap);
        }
        this.corrections.setValue(correctionMap);

        JsonElement2 detailsElement = jsonObject.getElement("details");
        // A missing or non-object details entry leaves every detail-based state at its empty
        // default.
        JsonObjectNode details = detailsElement instanceof JsonObjectNode ? detailsElement.asObject() : null;

        String usageText = details != null ? ReportUtils2.getString(details, "usage") : null;
        // Missing strings are stored as empty text, never as null.
        this.usage.setValue(usageText == null ? "" : usageText);
        String endedAtText = details != null ? ReportUtils2.getString(details, "endedAt") : null;
        this.endedAt.setValue(endedAtText == null ? "" : endedAtText);
        String mealTypeText = details != null ? ReportUtils2.getString(details, "mealType") : null;
        this.mealType.setValue(mealTypeText == null ? "" : mealTypeText);

        // Kinds 1 and 2 keep their stored date text; any other kind shows mealTime in local time
        Object time = "";
        int ordinal = this.kind.ordinal();
        if (ordinal == 1) {
            String examDate = details != null ? ReportUtils2.getString(details, "examDate") : null;
            // A missing examDate or startedAt leaves the time as empty text.
            if (examDate != null) {
                time = examDate;
            }
        } else if (ordinal == 2) {
            String startedAt = details != null ? ReportUtils2.getString(details, "startedAt") : null;
            if (startedAt != null) {
                time = startedAt;
            }
        } else {
            // A missing mealTime makes Instant.parse throw, and so does text that is not an ISO
            // instant. Either way the failure is caught and the time stays empty. A valid instant
            // is shown as local date-time text in the device zone, without an offset.
            Object parsed;
            try {
                parsed = Instant.parse(details != null ? ReportUtils2.getString(details, "mealTime") : null).atZone(ZoneId.systemDefault())
                        .toLocalDateTime().toString();
            } catch (Throwable error) {
                parsed = new FailureResult(error);
            }
            if (!(parsed instanceof FailureResult)) {
                time = parsed;
            }
        }
        this.timeValue.setValue(time);

        Map portionMap = null;
        // Without details, the portions state becomes the shared empty map.
        if (details != null) {
            Iterable portionRows = ReportUtils2.getObjectList(details, "portions");
            int portionCapacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(portionRows));
            portionMap = new LinkedHashMap<>(portionCapacity >= 16 ? portionCapacity : 16);
            // Each portion's estimate is keyed by factId, with the gram bounds kept as text.
            // preparationConfirmed counts as false when it is absent.
            for (JsonObjectNode portion : (Iterable<JsonObjectNode>) portionRows) {
                JsonElement2 confirmed;
                portionMap.put(ReportUtils2.getString(portion, "factId"),
                        new PortionEstimate(ReportUtils2.getString(portion, "foodCode"), ReportUtils2.getString(portion, "gramsLower"), ReportUtils2.getString(portion, "gramsUpper"),
                        (confirmed = portion.getElement("preparationConfirmed")) != null && confirmed.asBoolean()));
            }
        }
        this.portions.setValue(portionMap != null ? portionMap : emptyMap);
        return unit;
    }
}
