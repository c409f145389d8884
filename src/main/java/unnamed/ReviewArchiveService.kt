/*
 * Wraps remote health-archive operations for one account so that each one checks the account's
 * scope epoch before and after the remote call. Most methods validate their inputs locally, call
 * dispatcher.checkScope, and for writes run verifyRevision so the source is still registered at
 * the expected revision. They then hand the gateway the config plus a coroutine or block object,
 * call checkScope again, and validate the echoed response field by field. RuntimeExceptions raised
 * while parsing are mostly turned into throwMalformedResponse, which never returns normally.
 * account.scopeEpoch is the shared version gate that every request and every response must match.
 */
package unnamed

import java.net.URI
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Holds no mutable state of its own; the four constructor values are shared by every call, with
 * gateway and config used for each remote round trip and this instance passed into the coroutine
 * objects.
 */
public class ReviewArchiveService(public val store: WatchSourceApi, public val dispatcher: WatchSourceClient, public val gateway: MultiModeHelper, public val config: TokenRefreshLambda) {
    /**
     * Runs before a write so that it only goes ahead against an unchanged scope and source. It
     * fails with IllegalArgumentException on a bad id or a caller epoch mismatch. It fails with
     * ApiException when the loaded scope state or the source status no longer matches.
     */
    public suspend fun verifyRevision(account: AccountScope, registrationId: String, expectedEpoch: Long, expectedRevision: Long) {
        requireValidId(registrationId)
        dispatcher.checkScope(account)
        // This is the caller's own claim, checked before any remote call; the fresh scope state is
        // compared on the next lines.
        require(expectedEpoch == account.scopeEpoch)
        val scopeState = dispatcher.loadScopeState()
        // checkScope runs again after loadScopeState because the suspending load can interleave
        // with other work.
        dispatcher.checkScope(account)
        if (scopeState.scopeEpoch != account.scopeEpoch) throw ApiException("健康数据范围已变化")
        val status = dispatcher.fetchSourceStatus(account, registrationId)
        // Both conditions must hold: a REGISTERED source at revision 3 fails when expectedRevision
        // is 4, and so does a source at revision 4 that is not REGISTERED.
        if (status.status != RegistrationStatus.REGISTERED || status.version != expectedRevision) throw ApiException("来源状态或版本已变化")
    }

    /**
     * Delegates to the recordId overload of executeRequest, so both ids are validated before the
     * RemoteCallCoroutine is run through runFirstAttempt and its JSON is handed to
     * ResponseDecoder.
     */
    public suspend fun fetchRecord(account: AccountScope, registrationId: String, recordId: String): GroupSaveResult = executeRequest(account, registrationId, recordId, RemoteCallCoroutine(this, registrationId, recordId, account, null, 0), ResponseDecoder(9, account, registrationId, recordId))

    @Throws(ApiException::class)
    public suspend fun fetchRecordStatus(account: AccountScope, registrationId: String, recordId: String, control: DataControl): OperationDetail {
        requireValidId(registrationId)
        requireValidId(recordId)
        dispatcher.checkScope(account)
        require(control.scopeEpoch == account.scopeEpoch)
        // Only RESUME needs the source to be REGISTERED; other actions skip this remote lookup.
        if (control.action == ControlAction.RESUME) {
            val source = dispatcher.fetchSourceStatus(account, registrationId)
            if (source.status != RegistrationStatus.REGISTERED) throw ApiException("来源已撤销，不能恢复使用")
        }
        val payload = WatchHealthCodec.encodeControl(control)
        val result: JsonObject = gateway.runSecondAttempt(config, MultiStepCoroutine(this, account, registrationId, recordId, payload, null, 25))
        dispatcher.checkScope(account)
        val detail = try {
            // The server must echo the same recordId; requireValidId returns its argument, so both
            // sides are validated and then compared.
            require(requireValidId(WatchHealthCodec.readString(result, "recordId")) == requireValidId(recordId))
            val scopeEpoch = result.requirePositiveLong("scopeEpoch")
            OperationDetail(requireValidId(recordId), scopeEpoch, result.requirePositiveLong("controlRevision"), TaskState.valueOf(WatchHealthCodec.readString(result, "state")))
        } catch (e: RuntimeException) {
            // Any RuntimeException in parsing, such as a failed require or TaskState.valueOf on an
            // unknown name, becomes the malformed-response error.
            throwMalformedResponse()
        }
        // This check sits outside the try, so an epoch mismatch still reaches
        // throwMalformedResponse, because the function cannot fall through without a return.
        if (detail.scopeEpoch == account.scopeEpoch) return detail
        throwMalformedResponse()
    }

    /**
     * Same pattern as fetchRecord, using a different RemoteCallCoroutine selector and
     * ResponseDecoder variant.
     */
    public suspend fun fetchReviewOutcome(account: AccountScope, registrationId: String, recordId: String): SleepRecordViewData = executeRequest(account, registrationId, recordId, RemoteCallCoroutine(this, registrationId, recordId, account, null, 6), ResponseDecoder(10, account, registrationId, recordId))

    /**
     * Requests a daily archive review for a window of 7 or 30 local days ending at the server's
     * asOf instant. It then checks that every echoed field, version, day list and size limit in
     * the response is consistent before building the DialogState.
     */
    public suspend fun fetchCalculationPlan(account: AccountScope, registrationId: String, days: Int, zoneId: String, confirmed: Boolean): DialogState {
        requireValidId(registrationId)
        dispatcher.checkScope(account)
        // confirmed must be true; with false the call fails here, before any request is sent.
        require(account.scopeEpoch > 0 && days in listOf(7, 30) && zoneId in ZoneId.getAvailableZoneIds() && confirmed)
        val request = jsonObjectOf("expectedScopeEpoch" to account.scopeEpoch, "days" to days, "zoneId" to zoneId, "purpose" to "OWNER_ARCHIVE_REVIEW_V1", "archiveReviewConfirmed" to true)
        val payload: JsonObject = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, request, null, 0))
        dispatcher.checkScope(account)
        // Captured after the second checkScope, so the response is compared with the epoch that
        // held once the call returned.
        val scopeEpoch = account.scopeEpoch

        return try {
            require(days in listOf(7, 30) && zoneId in ZoneId.getAvailableZoneIds())
            // Math.toIntExact throws ArithmeticException for a days value outside Int range, which
            // the catch below also turns into a malformed response.
            require(payload.readString("registrationId") == requireValidId(registrationId) && payload.readString("purpose") == "OWNER_ARCHIVE_REVIEW_V1" && Math.toIntExact(payload.requireLong("days")) == days && payload.readString("zoneId") == zoneId)
            val versions = payload.getAsJsonObject("versions") ?: throw IllegalArgumentException("Required value was null.")
            val currentScopeEpoch = versions.requireLong("scopeEpoch")
            val learningEpoch = versions.requireLong("learningEpoch")
            val controlRevision = versions.requireLong("controlRevision")
            val versionSet = ElapsedTime(currentScopeEpoch, learningEpoch, controlRevision)
            // controlRevision may be zero, but both epochs must be positive and the scope epoch
            // must equal the account's.
            require(currentScopeEpoch == scopeEpoch && scopeEpoch > 0 && learningEpoch > 0 && controlRevision >= 0)
            val asOf = Instant.parse(payload.readString("asOf"))
            val startInclusive = Instant.parse(payload.readString("fromInclusive"))
            val endInclusive = Instant.parse(payload.readString("untilInclusive"))
            val zoneIdValue = ZoneId.of(zoneId)
            // With days = 7 and asOf falling on local day D in zoneId, firstDay is D minus 6, so
            // the window covers seven local days ending on D.
            val firstDay = asOf.atZone(zoneIdValue).toLocalDate().minusDays(days - 1L)
            // The window must start at local midnight of firstDay and end exactly at asOf; a start
            // one second after midnight is rejected.
            require(startInclusive == firstDay.atStartOfDay(zoneIdValue).toInstant() && endInclusive == asOf && startInclusive <= endInclusive)
            // One entry per local day of the reviewed window, oldest first
            val expectedDays = List(days) { firstDay.plusDays(it.toLong()) }
            val groupsArray = payload.getAsJsonArray("groups") ?: throw IllegalArgumentException("Required value was null.")
            // This caps the group count; the combined point total is checked again across all
            // groups further down.
            require(groupsArray.size() <= 1_000)
            val groups = groupsArray.map { element ->
                val value = element.asJsonObject
                val metric = MetricType.valueOf(value.readString("metric"))
                val daysArray = value.getAsJsonArray("days") ?: throw IllegalArgumentException("Required value was null.")
                require(daysArray.size() == days)
                val dailyValues = daysArray.map { it.asJsonObject.parseSummary(metric) }
                // Each group's daily summaries must list exactly the expected days in the same
                // oldest-first order, so a missing, extra or reordered day fails.
                require(dailyValues.map { it.day } == expectedDays)
                val pointsArray = value.getAsJsonArray("points") ?: throw IllegalArgumentException("Required value was null.")
                require(pointsArray.size() <= 1_000)
                val points = pointsArray.map { it.asJsonObject.parseRecord(metric, zoneIdValue) }
                // Within a group no two points may share a metric and value pair, and a point with
                // a day must fall inside the window; points without a day are allowed.
                require(points.map { it.metric to it.value }.distinct().size == points.size && points.all { it.day == null || it.day in expectedDays })
                MetricGroup(metric, value.readString("measurementMode"), value.readString("rawUnit"), value.readString("canonicalUnit"), dailyValues.unmodifiableCopy(), points.unmodifiableCopy(), value.readStringList("reasonCodes").unmodifiableCopy())
            }

            // The same limits are applied across groups: each metric appears once, at most 1,000
            // points in total, pairs unique across all groups, and at most 20,000 record items
            // summed over the points' summaries.
            require(groups.map { it.metric }.distinct().size == groups.size && groups.sumOf { it.points.size } <= 1_000 && groups.flatMap { it.points }.map { it.metric to it.value }.distinct().size == groups.sumOf { it.points.size } && groups.flatMap { it.points }.sumOf { point -> point.summary?.record?.items?.size ?: 0 } <= 20_000)
            // excludedCount only has to be non-negative; it is not compared with the per-reason
            // counts below.
            val excludedCount = payload.requireLong("excludedCount")
            require(excludedCount >= 0)
            val exclusionsArray = payload.getAsJsonArray("exclusions") ?: throw IllegalArgumentException("Required value was null.")
            require(exclusionsArray.size() <= 128)
            val exclusions = exclusionsArray.map { element ->
                val value = element.asJsonObject
                val reason = value.readString("reasonCode")
                val count = value.requireLong("count")
                require(count >= 0)
                ExpiringKey(reason, count)
            }

            DialogState(registrationId, versionSet, asOf, startInclusive, endInclusive, zoneId, days, payload.readString("ruleVersion"), groups.unmodifiableCopy(), excludedCount, exclusions.unmodifiableCopy(), payload.readStringList("limitations").unmodifiableCopy())
        } catch (e: RuntimeException) {
            // Covers every require, valueOf, Instant.parse, ZoneId.of and JSON access failure in
            // the block above.
            throwMalformedResponse()
        }
    }

    /**
     * Validates the id and checks scope on both sides of the remote call, which uses
     * runFirstAttempt rather than runSecondAttempt. The decoder runs outside any try, so its
     * exceptions reach the caller unchanged.
     */
    public suspend fun <T> executeRequest(account: AccountScope, registrationId: String, block: suspend (WatchSourceApi) -> JsonObject, decoder: (JsonObject) -> T): T { requireValidId(registrationId); dispatcher.checkScope(account); val payload: JsonObject = gateway.runFirstAttempt(config, SafeCollector(this, account, block, null, 13)); dispatcher.checkScope(account); return decoder(payload) }

    /**
     * Adds recordId validation, then defers to the base overload.
     */
    public suspend fun <T> executeRequest(account: AccountScope, registrationId: String, recordId: String, block: suspend (WatchSourceApi) -> JsonObject, decoder: (JsonObject) -> T): T {
        requireValidId(recordId)
        return executeRequest(account, registrationId, block, decoder)
    }

    /**
     * Validates limit and cursor before delegating; the delegated request itself receives only the
     * block and decoder.
     */
    public suspend fun <T> executePagedRequest(account: AccountScope, registrationId: String, cursor: String?, limit: Int, block: suspend (WatchSourceApi) -> JsonObject, decoder: (JsonObject) -> T): T {
        require(limit in 1..100)
        // A cursor, when given, must be a positive decimal that fits in a Long
        require(cursor == null || (cursor.matches(Regex("[1-9][0-9]{0,18}")) && cursor.toLongOrNull() != null))
        // The regex accepts up to 19 digits, but some 19-digit strings such as 9999999999999999999
        // exceed Long.MAX_VALUE. toLongOrNull returns null for those, so they are rejected.
        return executeRequest(account, registrationId, block, decoder)
    }

    /**
     * Sends a reference check for one record and validates the returned assessment.
     * reference.limit acts as the expected scope epoch and must equal account.scopeEpoch before
     * anything is sent.
     */
    public suspend fun fetchReference(account: AccountScope, reference: Quota): SettingsState {
        require(reference.limit == account.scopeEpoch)
        dispatcher.checkScope(account)
        val policy = reference.policy
        // Builds the conditions object from the policy's fields under the request keys shown;
        // optional enum fields contribute their name or null.
        val conditions = jsonObjectOf(
            "ageAtMeasurement" to policy.age,
            "pregnancyExcluded" to policy.smoker,
            "relevantConditionsAndMedicationExcluded" to policy.drinker,
            "measurementContext" to policy.sex?.name,
            "measurementMethod" to policy.activity?.name,
            "measurementProtocolFollowed" to policy.diabetes,
            "deviceValidationConfirmed" to policy.hypertension,
            "supplementalOxygenExcluded" to policy.kidneyDisease,
            "highAltitudeExcluded" to policy.asthma,
            "completeMainSleepConfirmed" to policy.heartDisease,
            "dailyStepGoal" to policy.durationSeconds,
            "completeDayTotalConfirmed" to policy.hasConsent,
            "day" to policy.birthDate?.toString(),
            "dayZoneId" to policy.timeZoneId
        )

        val request = jsonObjectOf("registrationId" to reference.name, "expectedScopeEpoch" to reference.limit, "recordKind" to reference.window.name, "recordId" to reference.key, "purpose" to "OWNER_REFERENCE_VIEW_V1", "referenceConfirmed" to true, "conditions" to conditions)
        val payload: JsonObject = gateway.runSecondAttempt(config, SafeCollector(this, account, request, null, 14))
        dispatcher.checkScope(account)

        return try {
            // Every identifying field sent in the request must come back unchanged, and the echoed
            // scope epoch must be positive and equal to reference.limit.
            require(payload.stringField("registrationId") == reference.name && payload.stringField("recordId") == reference.key && payload.stringField("recordKind") == reference.window.name && payload.requirePositiveLong("scopeEpoch") == reference.limit && payload.stringField("purpose") == "OWNER_REFERENCE_VIEW_V1")
            val assessment = payload.getAsJsonObject("assessment") ?: throw IllegalArgumentException("Required value was null.")
            val basisArray = assessment.requireArray("basis")
            require(basisArray.size() <= 32)
            val basis = basisArray.map { element ->
                val value = element.asJsonObject
                val url = value.stringField("url")
                val uri = URI(url)
                // Each citation URL must use https, name a non-blank host and carry no user-info
                // part.
                require(uri.scheme == "https" && !uri.host.isNullOrBlank() && uri.userInfo == null)
                Citation(value.stringField("organization"), value.stringField("title"), url, LocalDate.parse(value.stringField("accessedOn"))!!)
            }

            val metric = MetricType.valueOf(assessment.stringField("metric"))
            val referenceType = GoalBasis.valueOf(assessment.stringField("referenceType"))
            val referenceAssessment = AlertTimes(metric, assessment.stringField("ruleId"), assessment.stringField("ruleVersion"), referenceType, basis.unmodifiableCopy(), ReferenceKind.valueOf(assessment.stringField("status")), assessment.stringField("reasonCode"), assessment.listField("conditions").unmodifiableCopy(), assessment.listField("limitations").unmodifiableCopy())
            // Couples metric and reference type in both directions: ACTIVITY must use
            // PERSONAL_GOAL, SLEEP must use SLEEP_DURATION_REFERENCE, and any other metric may use
            // neither.
            require((metric == MetricType.ACTIVITY) == (referenceType == GoalBasis.PERSONAL_GOAL) && (metric == MetricType.SLEEP) == (referenceType == GoalBasis.SLEEP_DURATION_REFERENCE))
            // The returned state reuses the request's own identifiers and takes only
            // recordRevision, evaluatedAt and the assessment from the response.
            SettingsState(reference.name, reference.limit, reference.window, reference.key, payload.requirePositiveLong("recordRevision"), Instant.parse(payload.stringField("evaluatedAt"))!!, referenceAssessment)
        } catch (e: RuntimeException) {
            throwMalformedResponse()
        }
    }

    /**
     * Batch write: requireValidGroups guarantees that all items share scope epoch, period and tag,
     * so the first item's initialDelay and period stand for the whole batch in verifyRevision. The
     * response array is matched against the item names in order.
     */
    public suspend fun submitSleepItems(account: AccountScope, registrationId: String, items: List<ArchivedRequest>): List<BaseConfirmation> { requireValidGroups(account, items.map { it.policy }); require(items.size in 1..100 && items.map { it.policy.name }.countDistinct() == items.size); val payload = jsonObjectOf("items" to RecordCodec.toJsonArray(items.map(RecordCodec::encodeArchivedRequest))); val first = items.first(); verifyRevision(account, registrationId, first.policy.initialDelay, first.policy.period); val response: JsonArray = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 1)); dispatcher.checkScope(account); return RecordCodec.validateIndexedEntries(response, items.map { it.policy.name }) }

    /**
     * Same flow as submitSleepItems for WriteRequest items, using a different ReviewBlock
     * selector.
     */
    public suspend fun submitActivityItems(account: AccountScope, registrationId: String, items: List<WriteRequest>): List<GroupSaveResult> { requireValidGroups(account, items.map { it.policy }); require(items.size in 1..100 && items.map { it.policy.name }.countDistinct() == items.size); val payload = jsonObjectOf("items" to RecordCodec.toJsonArray(items.map(RecordCodec::encodeWriteRequest))); val first = items.first(); verifyRevision(account, registrationId, first.policy.initialDelay, first.policy.period); val response: JsonArray = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 2)); dispatcher.checkScope(account); return RecordCodec.validateIndexedEntries(response, items.map { it.policy.name }) }

    /**
     * Names are compared in lowercase for the distinctness check, so "Alpha" and "alpha" count as
     * one and the batch is rejected. The original names are still what the response is matched
     * against.
     */
    public suspend fun submitMetricItems(account: AccountScope, registrationId: String, items: List<ConditionalAction2>): List<DialogPayload> { requireValidGroups(account, items.map { it.type }); require(items.size in 1..100 && items.map { it.type.name.lowercase() }.countDistinct() == items.size); val encoded = items.map { it.toJson() }; val array = JsonArray(); for (element in encoded) array.add(element); val payload = jsonObjectOf("items" to array); val first = items.first(); verifyRevision(account, registrationId, first.type.initialDelay, first.type.period); val response: JsonArray = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 3)); dispatcher.checkScope(account); return RecordCodec.validateIndexedEntries(response, items.map { it.type.name }) }

    /**
     * Header-based batch write: every header must carry the account's epoch and one shared source
     * revision and action, and operation ids must be unique. The first header therefore stands for
     * the whole batch in verifyRevision.
     */
    public suspend fun submitOxygenItems(account: AccountScope, registrationId: String, items: List<MetricWrite>): List<SaveAck> {
        require(items.size in 1..100)
        require(items.map { it.header.operationId }.countDistinct() == items.size)
        require(items.all { it.header.expectedScopeEpoch == account.scopeEpoch })
        require(items.map { it.header.expectedSourceRevision }.countDistinct() == 1 && items.map { it.header.action }.countDistinct() == 1)
        require(items.size in 1..100)
        require(items.map { it.header.operationId }.countDistinct() == items.size)
        val payload = jsonObjectOf("items" to WatchHealthCodec.toJsonArray(items.map(WatchHealthCodec::encodeMetricWrite)))
        val first = items.first().header
        verifyRevision(account, registrationId, first.expectedScopeEpoch, first.expectedSourceRevision)
        val response: JsonArray = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 4))
        dispatcher.checkScope(account)
        // Acknowledgements are checked against the operation ids in order; any RuntimeException
        // there becomes a malformed response.
        return try { WatchHealthCodec.checkAcks(response, items.map { it.header.operationId }) } catch (e: RuntimeException) { throwMalformedResponse() }
    }

    /**
     * Policy-based counterpart of submitOxygenItems: initialDelay plays the epoch role and period
     * the revision role, and both are checked on every item before the first one is passed to
     * verifyRevision.
     */
    public suspend fun submitStepItems(account: AccountScope, registrationId: String, items: List<RawArchive>): List<SaveAck> {
        require(items.size in 1..100)
        require(items.map { it.policy.name }.countDistinct() == items.size)
        require(items.all { it.policy.initialDelay == account.scopeEpoch })
        require(items.map { it.policy.period }.countDistinct() == 1 && items.map { it.policy.tag }.countDistinct() == 1)
        require(items.size in 1..100)
        require(items.map { it.policy.name }.countDistinct() == items.size)
        val payload = jsonObjectOf("items" to WatchHealthCodec.toJsonArray(items.map(WatchHealthCodec::encodeRawArchive)))
        val first = items.first()
        verifyRevision(account, registrationId, first.policy.initialDelay, first.policy.period)
        val response: JsonArray = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 5))
        dispatcher.checkScope(account)
        return try { WatchHealthCodec.checkAcks(response, items.map { it.policy.name }) } catch (e: RuntimeException) { throwMalformedResponse() }
    }

    /**
     * Single-item writes skip requireValidGroups; the epoch and revision checks inside
     * verifyRevision are their only precondition. Errors from parseRawPayload are not wrapped
     * here.
     */
    public suspend fun fetchSingleItem(account: AccountScope, registrationId: String, item: ArchivedRequest): GroupSaveResult { verifyRevision(account, registrationId, item.policy.initialDelay, item.policy.period); val payload = RecordCodec.encodeArchivedRequest(item); val response: JsonObject = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 6)); dispatcher.checkScope(account); return WatchHealthCodec.parseRawPayload(response, registrationId, account.scopeEpoch, null) }

    /**
     * Unlike the other single-item methods, this one turns decoding failures into
     * throwMalformedResponse.
     */
    public suspend fun fetchSingleRecord(account: AccountScope, registrationId: String, request: WriteRequest): GroupSaveResult { verifyRevision(account, registrationId, request.policy.initialDelay, request.policy.period); val payload = RecordCodec.encodeWriteRequest(request); val response: JsonObject = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 7)); dispatcher.checkScope(account); return try { RecordCodec.decodeRegistration(response, registrationId, account.scopeEpoch, null) } catch (e: RuntimeException) { throwMalformedResponse() } }

    public suspend fun fetchSinglePoint(account: AccountScope, registrationId: String, point: ConditionalAction2): DialogPayload { verifyRevision(account, registrationId, point.type.initialDelay, point.type.period); val payload = point.toJson(); val response: JsonObject = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 8)); dispatcher.checkScope(account); return DialogPayload.parseRecordState(response, registrationId, account.scopeEpoch, null) }

    public suspend fun fetchSingleMetric(account: AccountScope, registrationId: String, archive: RawArchive): GroupSaveResult { verifyRevision(account, registrationId, archive.policy.initialDelay, archive.policy.period); val payload = WatchHealthCodec.encodeRawArchive(archive); val response: JsonObject = gateway.runSecondAttempt(config, ReviewBlock(this, account, registrationId, payload, null, 9)); dispatcher.checkScope(account); return WatchHealthCodec.parseRawPayload(response, registrationId, account.scopeEpoch, null) }

    /**
     * Enables or disables the archive flag for an item and accepts the result only if the item
     * came back with the same flag and a newer authorization revision.
     */
    public suspend fun saveWatchArchive(account: AccountScope, itemId: String, flag: DeviceFlag, header: WriteHeader): BadgeInfo {
        requireValidId(itemId)
        // Only ENABLE requires the source to be registered at the expected revision; any other
        // action checks scope and epoch alone, so it can proceed against a source that is no
        // longer registered.
        if (header.action == ToggleState.ENABLE) verifyRevision(account, itemId, header.expectedScopeEpoch, header.expectedSourceRevision)
        else { dispatcher.checkScope(account); require(header.expectedScopeEpoch == account.scopeEpoch) }
        val payload = jsonObjectOf("operationId" to header.operationId, "expectedScopeEpoch" to header.expectedScopeEpoch, "expectedSourceRevision" to header.expectedSourceRevision, "expectedAuthorizationRevision" to header.expectedAuthorizationRevision, "purpose" to "OWNER_WATCH_ARCHIVE_SAVE", "purposeVersion" to 1, "action" to header.action.name, "saveConfirmed" to header.saveConfirmed)
        val response: JsonObject = gateway.runSecondAttempt(config, MultiStepCoroutine(this, account, itemId, flag, payload, null, 24))
        dispatcher.checkScope(account)
        val scopeEpoch = account.scopeEpoch
        val saved = try { RecordCodec.decodeItem(scopeEpoch, response, itemId) } catch (e: RuntimeException) { throwMalformedResponse() }
        // The revision must strictly advance: with expectedAuthorizationRevision 4, a saved
        // revision of 5 is accepted and 4 is rejected.
        if (saved.flag == flag && saved.revision > header.expectedAuthorizationRevision) return saved
        throwMalformedResponse()
    }

    /**
     * Generic write path: verifyRevision runs first, then the block receives the payload through
     * MultiStepCoroutine. The decoder's exceptions are not wrapped.
     */
    public suspend fun <T> executeRequest(account: AccountScope, registrationId: String, header: WriteHeader, payload: JsonObject, block: suspend (WatchSourceApi, JsonObject) -> JsonObject, decoder: (JsonObject) -> T): T {
        verifyRevision(account, registrationId, header.expectedScopeEpoch, header.expectedSourceRevision)
        val response: JsonObject = gateway.runSecondAttempt(config, MultiStepCoroutine(this, account, block, registrationId, payload, null, 26))
        dispatcher.checkScope(account)
        return decoder(response)
    }

    public companion object {
        /**
         * Shared batch precondition used by the submit methods: 1 to 100 policies with distinct
         * names, and each initialDelay equal to the account's scope epoch.
         */
        @JvmStatic
        public fun requireValidGroups(account: AccountScope, policies: List<RetryPolicy>) {
            require(policies.size in 1..100 && policies.map { it.name }.countDistinct() == policies.size)
            require(policies.all { it.initialDelay == account.scopeEpoch })
            // Every entry of a batch must share one period and one tag
            require(policies.map { it.period }.countDistinct() == 1 && policies.map { it.tag }.countDistinct() == 1)
        }

        /**
         * Accepts a window only if from is strictly before to, the span is at most maxSpanDays,
         * both instants are whole microseconds, and zoneId is known. A nano of 123_456_000 passes,
         * while 123_456_789 fails.
         */
        @JvmStatic
        public fun requireWindow(from: Instant, to: Instant, zoneId: String, maxSpanDays: Long) { require(from < to && Duration.between(from, to) <= Duration.ofDays(maxSpanDays) && from.nano % 1_000 == 0 && to.nano % 1_000 == 0 && zoneId in ZoneId.getAvailableZoneIds()) }
    }
}
