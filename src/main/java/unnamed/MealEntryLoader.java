/*
 * Acts as a two-argument coroutine body in one of two modes, fixed by the constructor. invoke asks
 * create for a fresh copy bound to the new completion, then runs invokeSuspend on that copy. Mode
 * 0 reads a report record and, only when its state is CONFIRMED, writes confirmed fact ids, meal
 * date, meal type, portions and corrections into the supplied MutableStates. Mode 1 picks a detail
 * builder from the metric ordinal and the device's connection type, and returns the built value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * mode 0: 확정된 식사 기록 JSON 을 편집 상태들에 반영한다.
 * mode 1: 지표 종류와 연결 기기에 따라 상세 데이터를 만든다.
 * 두 모드는 같은 필드를 다른 용도로 사용한다.
 */
public final class MealEntryLoader extends TaggedContinuation implements BinaryOperation {
    /**
     * Is 0 for the report constructor and 1 for the metric constructor. Every method switches on
     * it and casts the shared slots to match, so a slot must only be read with its own mode's
     * type.
     */
    public final int mode;
    /**
     * Mode 0 stores the report record here, which may be null. Mode 1 stores the metric type,
     * whose ordinal selects the builder. The slots below follow the pairing their names spell out.
     */
    public final Object reportOrMetric;
    public final Object loadingOrDevice;
    public final Object editingOrDetail;
    public final Object factIdsOrPacket;
    public final Object mealDateOrKey;
    public final Object mealTypeOrSource;
    public final Object portionsOrRecent;
    public final Object correctionsOrLabel;
    /**
     * In mode 0 this is the coroutine scope, set by create after construction. In mode 1 it is the
     * ZonedInstant that supplies zone and instant; the constructor sets it and create copies it
     * forward.
     */
    public Object context;

    public MealEntryLoader(final JsonRecord report, final MutableState loading, final MutableState editing, final MutableState factIds, final MutableState mealDate, final MutableState mealType, final MutableState portions, final MutableState corrections, final Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.reportOrMetric = report;
        this.loadingOrDevice = loading;
        this.editingOrDetail = editing;
        this.factIdsOrPacket = factIds;
        this.mealDateOrKey = mealDate;
        this.mealTypeOrSource = mealType;
        this.portionsOrRecent = portions;
        this.correctionsOrLabel = corrections;
    }

    public MealEntryLoader(final ZonedInstant context, final MetricType metricType, final ora device, final DetailSource detailSource, final WatchPacket watchPacket, final String packetKey, final DownloadSource downloadSource, final HealthRecent healthRecent, final String rangeLabel, final Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.context = context;
        this.reportOrMetric = metricType;
        this.loadingOrDevice = device;
        this.editingOrDetail = detailSource;
        this.factIdsOrPacket = watchPacket;
        this.mealDateOrKey = packetKey;
        this.mealTypeOrSource = downloadSource;
        this.portionsOrRecent = healthRecent;
        this.correctionsOrLabel = rangeLabel;
    }

    @Override
    public Object invoke(final Object value, final Object value2) {
        // Mode 0 always returns Unit.INSTANCE and drops invokeSuspend's value. Mode 1 returns the built
        // detail.
        switch (this.mode) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) value2;
                ((MealEntryLoader) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) value2;
                return ((MealEntryLoader) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Continuation create(final Continuation continuation, final Object value) {
        // Copies every slot into a new loader bound to continuation. In mode 0 the value argument,
        // which is the scope, becomes the copy's context. In mode 1 value is ignored and the
        // existing ZonedInstant is carried over instead.
        switch (this.mode) {
            case 0: {
                final MealEntryLoader loader = new MealEntryLoader((JsonRecord) this.reportOrMetric, (MutableState) this.loadingOrDevice, (MutableState) this.editingOrDetail, (MutableState) this.factIdsOrPacket, (MutableState) this.mealDateOrKey, (MutableState) this.mealTypeOrSource, (MutableState) this.portionsOrRecent, (MutableState) this.correctionsOrLabel, continuation);
                loader.context = value;
                return loader;
            }
            default: {
                return new MealEntryLoader((ZonedInstant) this.context, (MetricType) this.reportOrMetric, (ora) this.loadingOrDevice, (DetailSource) this.editingOrDetail, (WatchPacket) this.factIdsOrPacket, (String) this.mealDateOrKey, (DownloadSource) this.mealTypeOrSource, (HealthRecent) this.portionsOrRecent, (String) this.correctionsOrLabel, continuation);
            }
        }
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (this.mode) {
            case 0: {
                cec.f(result);
                final LinkedHashMap labels = FoodRecordKt.mealTypeLabels;
                ((MutableState) loadingOrDevice).setValue(Boolean.FALSE);
                final JsonRecord obj = (JsonRecord) reportOrMetric;
                // A null report gives a null state, which fails the CONFIRMED check, so only
                // loading is updated.
                final String state = obj != null ? ReportUtils2.getStringOrEmpty(obj, "state") : null;
                if (Objects2.nullSafeEquals(state, "CONFIRMED")) {
                    ((MutableState) editingOrDetail).setValue(Boolean.FALSE);
                    ((MutableState) factIdsOrPacket).setValue(CollectionUtils.toSet(ReportUtils2.getStringList(obj, "confirmedFactIds")));
                    final JsonRecord objectOrNull = HealthReportUiKt.getObjectOrNull(obj, "details");
                    Object parsed;
                    try {
                        // mealTime is parsed as an ISO instant and converted to a date in the
                        // system default zone. If details is missing, the parse receives null and
                        // throws.
                        parsed = Instant.parse((objectOrNull != null) ? ReportUtils2.getStringOrEmpty(objectOrNull, "mealTime") : null)
                                .atZone(ZoneId.systemDefault()).toLocalDate();
                    } catch (final Throwable t) {
                        // Any parse failure is captured rather than propagated, so a bad or
                        // missing mealTime cannot stop the remaining fields from loading.
                        parsed = new FailureResult(t);
                    }
                    // A captured failure maps to null, and the meal date state keeps its previous
                    // value.
                    final LocalDate localDate = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
                    if (localDate != null) {
                        ((MutableState) mealDateOrKey).setValue(localDate);
                    }
                    if (objectOrNull != null) {
                        String mealType = ReportUtils2.getStringOrEmpty(objectOrNull, "mealType");
                        // Only meal types that are keys of mealTypeLabels are applied. An unknown
                        // type, like a missing details object, leaves the meal type state
                        // unchanged.
                        if (!FoodRecordKt.mealTypeLabels.containsKey(mealType)) mealType = null;
                        if (mealType != null) ((MutableState) mealTypeOrSource).setValue(mealType);
                    }
                    Iterable portions = (objectOrNull != null) ? ReportUtils2.getObjectList(objectOrNull, "portions") : null;
                    // Missing details or portions fall back to an empty list, so the portions
                    // state is still overwritten, with an empty map.
                    if (portions == null) {
                        portions = EmptyList.INSTANCE;
                    }
                    final int capacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(portions));
                    // The initial capacity comes from the list's size hint, with a floor of 16.
                    final Map portionMap = new LinkedHashMap((capacity < 16) ? 16 : capacity);
                    for (final JsonRecord it : (Iterable<JsonRecord>) portions) {
                        // Maps factId to its fraction string. A repeated factId keeps its first
                        // position in the map but takes the later fraction.
                        portionMap.put(ReportUtils2.getStringOrEmpty(it, "factId"), ReportUtils2.getStringOrEmpty(it, "fraction"));
                    }
                    ((MutableState) portionsOrRecent).setValue(portionMap);
                    // Corrections are read from the report itself, not from details.
                    final Iterable corrections = ReportUtils2.getObjectList(obj, "corrections");
                    final int capacity2 = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(corrections));
                    final Map correctionMap = new LinkedHashMap((capacity2 < 16) ? 16 : capacity2);
                    for (final JsonRecord it2 : (Iterable<JsonRecord>) corrections) {
                        final String factId = ReportUtils2.getStringOrEmpty(it2, "factId");
                        final JsonRecord fields = HealthReportUiKt.getObjectOrNull(it2, "fields");
                        Set entrySet;
                        // A correction without a fields object yields an empty inner map instead
                        // of being skipped.
                        if (fields != null) {
                            entrySet = fields.a.entrySet();
                        } else {
                            entrySet = null;
                        }
                        if (entrySet == null) {
                            entrySet = EmptyList2.INSTANCE;
                        }
                        final Iterable entries = (Iterable) entrySet;
                        int capacity3 = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(entries));
                        if (capacity3 < 16) {
                            capacity3 = 16;
                        }
                        final Map fieldMap = new LinkedHashMap(capacity3);
                        for (final Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            // Each field value is reduced to its string form. The result maps
                            // factId to a map from field key to string value.
                            fieldMap.put(entry.getKey(), ((JsonElement2) entry.getValue()).asString());
                        }
                        // A repeated factId replaces the earlier correction's field map.
                        correctionMap.put(factId, fieldMap);
                    }
                    ((MutableState) correctionsOrLabel).setValue(correctionMap);
                }
                return Unit.INSTANCE;
            }
            default: {
                final DetailSource detailSource = (DetailSource) editingOrDetail;
                final ora device = (ora) loadingOrDevice;
                cec.f(result);
                final ZonedInstant zonedInstant = (ZonedInstant) this.context;
                final ZoneId zone = zonedInstant.zone;
                final Instant instant = zonedInstant.instant;
                // Ordinal 0 selects the heart rate builders, ordinal 2 the metric detail builders,
                // and any other ordinal the sleep builders.
                final int ordinal = ((MetricType) reportOrMetric).ordinal();
                // With a HRYFINE connection, each branch builds from detailSource, or for sleep
                // from the packet by local date. Any other connection type, or no connection at
                // all, builds from the watch packet, key and download source.
                final ConnectionType hryfine = ConnectionType.HRYFINE;
                Object value2;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        final BleDeviceInfo connection = device.connection;
                        final ConnectionType connectionType = (connection != null) ? connection.connectionType : null;
                        final WatchPacket packet = (WatchPacket) factIdsOrPacket;
                        if (connectionType == hryfine) {
                            // The date is the instant's local date in the context zone, so the
                            // same instant can map to different days in different zones.
                            final LocalDate date = instant.atZone(zone).toLocalDate();
                            date.getClass();
                            value2 = SleepHistoryKt.parseSleepHistory(packet, date);
                        } else {
                            // Sleep data built from the packet is passed, with the recent data,
                            // range label and instant, to updateRangeSet, whose result is
                            // returned.
                            value2 = HealthReportScreenKt.updateRangeSet(HealthDataProcessor.buildSleepData(packet, (String) mealDateOrKey, (DownloadSource) mealTypeOrSource, zone, instant, null), (HealthRecent) portionsOrRecent, (String) correctionsOrLabel, instant);
                        }
                    } else {
                        final BleDeviceInfo connection = device.connection;
                        value2 = ((connection != null) ? connection.connectionType : null) == hryfine
                                ? SummaryBuilder.buildMetricDetail(detailSource, zone, instant)
                                : HealthDataProcessor.buildDetailSummary((WatchPacket) factIdsOrPacket, (String) mealDateOrKey, (DownloadSource) mealTypeOrSource, zone, instant, null);
                    }
                } else {
                    final BleDeviceInfo connection2 = device.connection;
                    value2 = ((connection2 != null) ? connection2.connectionType : null) == hryfine
                            ? SummaryBuilder.buildHeartRateDetail(detailSource, zone, instant)
                            : HealthDataProcessor.buildHeartRateSummary((WatchPacket) factIdsOrPacket, (String) mealDateOrKey, (DownloadSource) mealTypeOrSource, zone, instant, null);
                }
                return value2;
            }
        }
    }
}
