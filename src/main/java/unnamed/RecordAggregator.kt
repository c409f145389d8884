/*
 * Splits one aggregate request into one request per record type and runs each through its own
 * aggregator, then merges the results. For each supported class it keeps only the grants that
 * AllowedFeatures does not allow and whose record type name matches that class, and it drops any
 * class left with no grants. aggregateRecordsOfType reads records through a RecordFlow into a
 * RecordCollector bound to the context, then takes the result from the aggregator held by that
 * context. The partial results are merged by adding their maps and origin sets; if no class has
 * grants, the result is empty.
 */
@file:JvmName("RecordAggregator")

package unnamed

/**
 * setOf keeps insertion order, so this order sets both the order of the per-type calls and which
 * result wins a key clash when merging. Each class here needs a branch in the when below and an
 * entry in RecordTypeNames.byClass, or the call fails.
 */
val supportedRecordTypes = setOf(
    TypeRecordA::class,
    TypeRecordB::class,
    TypeRecordC::class,
    TypeRecordD::class,
    TypeRecordE::class
)

/**
 * Runs [request] against [client] and returns what the aggregator held by [context] collected.
 */
suspend fun aggregateRecordsOfType(
    client: RecordClient,
    request: RecordRequest,
    context: RecordRequestContext
): AggregateResult {
    // collect suspends until the flow finishes, so every record has reached the context's
    // aggregator before the result is read on the next line.
    RecordFlow(2, ReadRecordsBlock(request, client, null, 12)).collect(RecordCollector(9, context))
    // The cast throws ClassCastException if the context holds an aggregator that is not an
    // Aggregator.
    return (context.aggregator as Aggregator).getResult()
}

/**
 * Aggregates each supported record type separately and merges the results.
 */
suspend fun ServiceCallbacks.aggregateRecords(
    request: AggregateRequest
): AggregateResult {
    // When results are merged, map addition keeps the right-hand value for a duplicate key: if an
    // earlier type gives longAggregates {k=1} and a later one gives {k=2}, the merged map holds
    // k=2.
    return supportedRecordTypes
        .associateWith { recordClass ->
            val grantsForType = request.grants.filter { grant ->
                !AllowedFeatures.isAllowed(grant) &&
                grant.recordType == RecordTypeNames.byClass[recordClass]!!
            }.toSet()
            // Only the grants change; the time range and data origin filters pass through
            // unchanged, so every type is read over the same window.
            AggregateRequest(
                grants = grantsForType,
                timeRangeFilter = request.timeRangeFilter,
                dataOriginFilter = request.dataOriginFilter
            )
        }
        .filter { (_, recordRequest) ->
            recordRequest.grants.isNotEmpty()
        }
        .map { (recordClass, recordRequest) ->
            when (recordClass) {
                // Type A reads with the caller's time range filter as given, while the other types
                // read with the filter passed through toReadTimeRangeFilter.
                TypeRecordA::class -> {
                    val readRequest = RecordRequest(
                        TypeRecordA::class,
                        recordRequest.timeRangeFilter,
                        recordRequest.dataOriginFilter
                    )
                    // The type A aggregator receives the grants but not the converted time range;
                    // the range goes only into the context.
                    aggregateRecordsOfType(
                        this,
                        readRequest,
                        RecordRequestContext(
                            25,
                            TimeRangeConversions.toTimeRange(recordRequest.timeRangeFilter),
                            TypeRecordAAggregator(recordRequest.grants)
                        )
                    )
                }
                // The same converted time range goes into both the context and the
                // AudioDurationState, so the two stay consistent.
                TypeRecordB::class -> {
                    val timeRange = TimeRangeConversions.toTimeRange(recordRequest.timeRangeFilter)
                    val readRequest = RecordRequest(
                        TypeRecordB::class,
                        TimeRangeConversions.toReadTimeRangeFilter(recordRequest.timeRangeFilter),
                        recordRequest.dataOriginFilter
                    )
                    aggregateRecordsOfType(
                        this,
                        readRequest,
                        RecordRequestContext(
                            25,
                            timeRange,
                            AudioDurationState(TypeRecordB::class, recordRequest.grants, timeRange)
                        )
                    )
                }
                TypeRecordC::class -> {
                    val timeRange = TimeRangeConversions.toTimeRange(recordRequest.timeRangeFilter)
                    val readRequest = RecordRequest(
                        TypeRecordC::class,
                        TimeRangeConversions.toReadTimeRangeFilter(recordRequest.timeRangeFilter),
                        recordRequest.dataOriginFilter
                    )
                    // The type C aggregator is built from the time range alone and never sees the
                    // grants.
                    aggregateRecordsOfType(
                        this,
                        readRequest,
                        RecordRequestContext(
                            25,
                            timeRange,
                            TypeRecordCAggregator(timeRange)
                        )
                    )
                }
                // Same pattern as type B, with the state keyed to TypeRecordD.
                TypeRecordD::class -> {
                    val timeRange = TimeRangeConversions.toTimeRange(recordRequest.timeRangeFilter)
                    val readRequest = RecordRequest(
                        TypeRecordD::class,
                        TimeRangeConversions.toReadTimeRangeFilter(recordRequest.timeRangeFilter),
                        recordRequest.dataOriginFilter
                    )
                    aggregateRecordsOfType(
                        this,
                        readRequest,
                        RecordRequestContext(
                            25,
                            timeRange,
                            AudioDurationState(TypeRecordD::class, recordRequest.grants, timeRange)
                        )
                    )
                }
                // Same pattern as type B, with the state keyed to TypeRecordE.
                TypeRecordE::class -> {
                    val timeRange = TimeRangeConversions.toTimeRange(recordRequest.timeRangeFilter)
                    val readRequest = RecordRequest(
                        TypeRecordE::class,
                        TimeRangeConversions.toReadTimeRangeFilter(recordRequest.timeRangeFilter),
                        recordRequest.dataOriginFilter
                    )
                    aggregateRecordsOfType(
                        this,
                        readRequest,
                        RecordRequestContext(
                            25,
                            timeRange,
                            AudioDurationState(TypeRecordE::class, recordRequest.grants, timeRange)
                        )
                    )
                }
                else -> error("Invalid record type for aggregation fallback: $recordClass")
            }
        }.reduceOrNull { acc1, next ->
            AggregateResult(
                doubleAggregates = acc1.doubleAggregates + next.doubleAggregates,
                longAggregates = acc1.longAggregates + next.longAggregates,
                dataOrigins = acc1.dataOrigins + next.dataOrigins
            )
        } ?: AggregateResult(
            doubleAggregates = emptyMap(),
            longAggregates = emptyMap(),
            dataOrigins = emptySet()
        )
}
