/*
 * When enabled and the selected date is inside the reporting window, builds a JSON meal report
 * from the holder values. It hands the report, the selected fact ids and a portion payload to the
 * scope callback. The meal time is reused from the earlier details when the meal is consumed and
 * that time parses and falls on the selected day. Otherwise it is the start of that day in the
 * system zone. Only portions with a selected fact id are written, and a previous report adds
 * replacement fields. The method always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MealReportSupplier implements ValueSupplier {
    public final boolean enabled;
    public final JsonMap details;
    public final JsonMap previousReport;
    public final TernaryOperation scope;
    public final MutableValueHolder date;
    public final MutableValueHolder mealType;
    public final MutableValueHolder consumed;
    public final MutableValueHolder portions;
    public final MutableValueHolder selectedFactIds;
    public final MutableValueHolder portionMap;

    public MealReportSupplier(boolean enabled, TernaryOperation scope, MutableValueHolder date, JsonMap details, JsonMap previousReport, MutableValueHolder mealType, MutableValueHolder consumed, MutableValueHolder portions, MutableValueHolder selectedFactIds, MutableValueHolder portionMap) {
        this.enabled = enabled;
        this.scope = scope;
        this.date = date;
        this.details = details;
        this.previousReport = previousReport;
        this.mealType = mealType;
        this.consumed = consumed;
        this.portions = portions;
        this.selectedFactIds = selectedFactIds;
        this.portionMap = portionMap;
    }

    @Override
    public final Object get() {
        if (this.enabled) {
            LocalDate selectedDate = (LocalDate) this.date.getValue();
            LocalDate today = LocalDate.now();
            // Only dates from the last 14 days up to today are reported
            if (!selectedDate.isBefore(today.minusDays(13L)) && !selectedDate.isAfter(today)) {
                JsonMap sk = new JsonMap();
                // The report always says consumed is true. The consumed holder only decides
                // whether the earlier meal time is looked up.
                sk.putBoolean("consumed", Boolean.TRUE);
                sk.putString("mealType", (String) this.mealType.getValue());
                LocalDate mealDate = (LocalDate) this.date.getValue();
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                boolean wasConsumed = (Boolean) this.consumed.getValue();
                Instant mealTime = null;
                JsonMap detailsReport;
                JsonMap detailsObject;
                String mealTimeText;
                // The earlier time is read only when consumed is true, details is non-null and it
                // holds a "details" object. In every other case the text stays null.
                if (wasConsumed && (detailsReport = this.details) != null && (detailsObject = JsonReads.getObject(detailsReport, "details")) != null) {
                    mealTimeText = ReportUtils2.getString(detailsObject, "mealTime");
                } else {
                    mealTimeText = null;
                }
                Instant instantParse;
                if (mealTimeText != null) {
                    Object parsed;
                    // Any error from parsing, such as a malformed ISO-8601 instant, is caught and
                    // treated like a missing time, so it never aborts the report.
                    try {
                        parsed = Instant.parse(mealTimeText);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    instantParse = (Instant) (parsed instanceof FailureResult ? null : parsed);
                } else {
                    instantParse = null;
                }
                // Keep the earlier meal time only when it falls on the selected day
                if (instantParse != null) {
                    // The instant is converted with the system default zone before the date is
                    // compared, so the same instant can match or miss depending on the device's
                    // zone.
                    if (Objects2.areEqual(instantParse.atZone(zoneIdSystemDefault).toLocalDate(), mealDate)) {
                        mealTime = instantParse;
                    }
                    if (mealTime == null) {
                        // A parsed time on another day falls back to midnight of the selected day.
                        mealTime = mealDate.atStartOfDay(zoneIdSystemDefault).toInstant();
                    }
                } else {
                    mealTime = mealDate.atStartOfDay(zoneIdSystemDefault).toInstant();
                }
                sk.putString("mealTime", mealTime.toString());
                JsonList jk = new JsonList();
                Map portionValues = (Map) this.portions.getValue();
                LinkedHashMap selectedPortions = new LinkedHashMap<>();
                // Keeps the entries of the portions map whose key is in the selected set, in the
                // map's own iteration order.
                Iterator it = portionValues.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String factId = (String) entry.getKey();
                    if (((Set) this.selectedFactIds.getValue()).contains(factId)) {
                        selectedPortions.put(entry.getKey(), entry.getValue());
                    }
                }
                // Each kept entry becomes an object with factId and fraction, and both the key and
                // the value are cast to String.
                for (Map.Entry entry : (Set<Map.Entry>) selectedPortions.entrySet()) {
                    String str2 = (String) entry.getKey();
                    String str3 = (String) entry.getValue();
                    JsonMap sk3 = new JsonMap();
                    sk3.putString("factId", str2);
                    sk3.putString("fraction", str3);
                    jk.add(sk3);
                }
                sk.putElement(jk, "portions");
                JsonMap previous = this.previousReport;
                // With a previous report, the new one names it as replaced and carries its
                // revision as the expected one.
                if (previous != null) {
                    sk.putString("replacesReportId", ReportUtils2.getString(previous, "reportId"));
                    sk.putString("expectedMealRevision", ReportUtils2.getString(previous, "revision"));
                }
                List factIds = CollectionUtils.toList((Iterable) (Set) this.selectedFactIds.getValue());
                // The callback receives the selected ids as a list, the report, and a FOOD payload
                // built from portionMap and the same selected set.
                this.scope.invoke(factIds, sk, PortionPayloads.build((Map) this.portionMap.getValue(), (Set) this.selectedFactIds.getValue(), CaptureKind.FOOD));
            }
        }
        return Unit.INSTANCE;
    }
}
