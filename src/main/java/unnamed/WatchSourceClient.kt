/*
 * Wraps a remote health API behind session-epoch guards, then validates and parses the JSON
 * replies into domain objects. Each call follows the same order. It first captures the session
 * epoch and account through fetchCurrentState or checks a held scope with checkScope. It then runs
 * the request through the transport, re-checks the epoch or scope against the live session in
 * cache, and only then parses. runFirstAttempt carries the plain reads, and runSecondAttempt
 * carries calls that send a JSON body or state change. Parse failures inside the try blocks become
 * ResponseErrors.invalidResponse, and the identity object lock ties every issued scope to this
 * instance.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Shared client whose only own state is the lock token; session state lives in cache and is read
 * fresh on each check, so concurrent callers see the same epoch.
 */
class WatchSourceClient(
    val scope: HealthApi,
    val transport: MultiModeHelper,
    val cache: ArchiveStateStore,
    /** Awaited before every session lookup and scope check. */
    val executor: AuthSession,
    val context: ReportCoroutine,
) {
    /** Identity token stamped into the scopes this client hands out. */
    private val lock = Any()

    /** Fetches the server scope epoch and binds it to the signed-in account. */
    suspend fun loadScopeState(): AccountScope {
        // The epoch and account are captured before the request, so a sign-in change during the
        // call can be detected afterwards.
        val state = fetchCurrentState()
        // The transport result is cast outside any try, so a non-object reply fails the cast
        // itself rather than becoming invalidResponse.
        val scopeRoot = transport.runFirstAttempt(
            context,
            MultiCaseSuspendLambda(this, state, null, 7),
        ) as JsonObject
        // The epoch is checked before the reply is read, so a scope epoch from a superseded
        // session is never bound to the current account.
        verifyEpoch(state.epoch)
        // Any RuntimeException while reading scopeEpoch is reported as an invalid response rather
        // than escaping raw.
        val scopeEpoch = try {
            SleepParser.requirePositiveLong(scopeRoot, "scopeEpoch")
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
        // requireNotNull cannot fail on the account here, because fetchCurrentState already threw
        // NotSignedInException for a null account.
        return AccountScope(
            requireNotNull(state.account).id,
            state.epoch,
            scopeEpoch,
            lock,
        )
    }

    /** Current session state; fails when no account is signed in. */
    suspend fun fetchCurrentState(): HealthSnapshot {
        // The session is ensured before the cache is read, so the snapshot reflects any pending
        // session work.
        executor.ensureSession()
        // A cancelled caller stops here instead of reading state and issuing a network call.
        coroutineContext.ensureActive()
        return cache.currentSession().also { state ->
            if (state.account == null) throw NotSignedInException()
        }
    }

    /** Fails when the session epoch moved on while a request was in flight. */
    suspend fun verifyEpoch(epoch: Long) {
        // Cancellation is checked first, so a cancelled caller exits before any comparison.
        coroutineContext.ensureActive()
        // Any difference fails, in either direction: captured 4 against current 5 is rejected, and
        // so is 5 against 4.
        if (cache.currentSession().epoch != epoch) ScopeErrors.scopeChanged()
    }

    /** Fails if the token is foreign or the session or account changed. */
    suspend fun verifyOwnership(owner: CoroutineScope2) {
        executor.ensureSession()
        // The comparison is by identity, so a token from another client instance fails even when
        // its epoch and account match.
        if (owner.token !== lock) ScopeErrors.scopeChanged()
        verifyEpoch(owner.sessionEpoch)
        // A signed-out session has a null account id, which differs from every captured id and so
        // fails.
        if (cache.currentSession().account?.id != owner.accountId) ScopeErrors.scopeChanged()
    }

    /** Check that a captured scope still matches the live epoch and account. */
    suspend fun checkScope(accountScope: AccountScope) {
        executor.ensureSession()
        // Same sequence as verifyOwnership: ensure the session, require this instance's token,
        // compare the session epoch, then compare the account id.
        if (accountScope.token !== lock) ScopeErrors.scopeChanged()
        verifyEpoch(accountScope.sessionEpoch)
        if (cache.currentSession().account?.id != accountScope.accountId) ScopeErrors.scopeChanged()
    }

    /** Reads one sleep source record within the current session epoch. */
    suspend fun fetchSourceRecord(recordId: String) = run {
        // The id is validated before any network work, so a malformed id fails without a request.
        requireWatchSourceRecordId(recordId)
        val epoch = fetchCurrentState().epoch
        val root = transport.runFirstAttempt(
            context,
            DelayedRecordCall(this, epoch, recordId, null, 0),
        ) as JsonObject
        // Parsing happens only after the epoch is confirmed unchanged.
        verifyEpoch(epoch)
        SleepParser.parseSleepSource(root)
    }

    /**
     * Fetches one record and parses it on a background dispatcher, rejecting the result if the
     * session changes before or during parsing.
     */
    suspend fun getSourceSnapshot(sourceRecordId: String): SourceSnapshot {
        val id = requireWatchSourceRecordId(sourceRecordId)
        val epoch = fetchCurrentState().epoch
        val root = transport.runFirstAttempt(
            context,
            DelayedRecordCall(this, epoch, id, null, 1),
        ) as JsonObject
        verifyEpoch(epoch)

        // The parsing block runs on Dispatchers.Default, keeping JSON work off the caller's
        // thread.
        val r = withContext(Dispatchers.Default, SuspendTask(root, id, null, 13))
        // The second check catches a session change that happened while parsing was running.
        verifyEpoch(epoch)
        return r
    }

    suspend fun fetchHistoryPage(
        beforeKey: String?,
        take: Int,
    ): HistoryPage {
        // The cursor must be a positive decimal without leading zeros that fits in a Long. For
        // 19-digit strings, the equal-length string comparison matches numeric order, so
        // "9223372036854775808" is rejected and the maximum itself passes.
        require(take in 1..100); require(beforeKey == null || beforeKey.matches(Regex("[1-9][0-9]{0,18}")) && (beforeKey.length < 19 || beforeKey <= "9223372036854775807"))
        val from = Instant.parse("1900-01-01T00:00:00Z"); val to = Instant.parse("9999-01-01T00:00:00Z"); require(from < to)
        val epoch = fetchCurrentState().epoch
        val root = transport.runFirstAttempt(context, HeartRateFetcher(
            this, epoch, beforeKey, take,
            null, null, null,
        )
        ) as JsonObject
        verifyEpoch(epoch)
        // The reply is parsed on Dispatchers.Default, and the epoch is verified again once parsing
        // returns.
        return withContext(
            Dispatchers.Default,
            HealthReportCoroutine(root, beforeKey, take, null, null, null),
        ).also { verifyEpoch(epoch) }
    }

    /** One page of sleep sources after an optional cursor, with the next cursor if any. */
    suspend fun getPagedItems(
        after: ParsedField?,
        take: Int,
    ): SleepHistory {
        // This endpoint accepts at most 20 items per page, a smaller limit than the other paged
        // calls.
        require(take in 1..20)
        after?.let { requireWatchSourceRecordId(it.id) }
        val epoch = fetchCurrentState().epoch
        val root = transport.runFirstAttempt(
            context,
            SubmitDetailTask(this, epoch, after, take, null),
        ) as JsonObject
        verifyEpoch(epoch)

        return try {
            // One malformed item fails the whole page through invalidResponse; nothing is skipped.
            val items = SleepParser.requireArray(root, "items").map { SleepParser.parseSleepSource(it.asJsonObject) }
            val before = SleepParser.optString(root, "before")
            val beforeId = SleepParser.optString(root, "beforeId")
            // The cursor time and cursor id must be both present or both absent, so a half cursor
            // is rejected.
            require((before == null) == (beforeId == null))
            // The next cursor pairs the parsed instant with a validated id; a null before yields
            // no next cursor and ends paging.
            SleepHistory(
                items,
                before?.let { ParsedField(1, Instant.parse(it), requireWatchSourceRecordId(requireNotNull(beforeId))) },
            )
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    /** Captures the signed-in account and session epoch as an ownership token. */
    suspend fun getLatestPeriod(): CoroutineScope2 =
        fetchCurrentState().let { state ->
            CoroutineScope2(
                state.epoch,
                lock,
                requireNotNull(state.account).id,
            )
        }

    /** Summary timestamp with the latest heart-rate and sleep metrics. */
    suspend fun fetchDailySummary(scopeEpoch: Long): HealthRecent {
        // The given epoch is compared with the live session epoch, so callers must pass the
        // session epoch they captured.
        val root = transport.runFirstAttempt(context, DailyFetchBlock(this, scopeEpoch, null, 0)) as JsonObject
        verifyEpoch(scopeEpoch)
        return try {
            // The comparison list starts empty; fetchSleepRange fills it for qualifying sleep
            // sources.
            HealthRecent(
                Instant.parse(SleepParser.requireString(root, "asOf")),
                SleepParser.parseObject(root, "heartRate", HeartRateSummaryReader(29)),
                SleepParser.parseObject(root, "sleep", SleepSummaryReader(0)),
                emptyList(),
            )
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    /** Adds today's and yesterday's clock-synced watch sleep evidence to the summary. */
    suspend fun fetchSleepRange(): HealthRecent {
        val epoch = fetchCurrentState().epoch
        val summary = fetchDailySummary(epoch)
        // The epoch is re-checked before the summary decides whether extra day requests are made.
        verifyEpoch(epoch)
        val sleep = summary.sleep
        val source = sleep.latest
        // The summary is returned unchanged unless the latest sleep source exists, is available
        // and comes from the expected watch device.
        if (source == null || sleep.availability != MetricAvailability.AVAILABLE || source.device != WatchDevice.LANROVIO_WATCH) return summary
        // Only sources whose sync kind is clock-synced history get per-day evidence.
        if (source.sync?.kind != "CLOCK_SYNCED_HISTORY") return summary
        val zone = source.zone
        val r = ArrayList<SleepComparison>()
        try {
            // Day D is fetched before D minus one day, so a failure on D leaves the list empty,
            // while a failure on the earlier day keeps D.
            for (day in listOf(source.date, source.date.minusDays(1))) {
                r.add(fetchDayEpisodes(day, zone, epoch))
            }
        } catch (e: NetworkRequestException) {
            // Keep the days fetched before the failure.
        } catch (e: InvalidServerResponseException) {
            // Keep the days fetched before the failure.
        } catch (e: ApiException) {
            // Only code 13006 or a 5xx status is absorbed, keeping the days already fetched: 503
            // is kept quiet, while 404 is rethrown.
            if (e.code != 13006 && e.httpStatus !in 500..599) throw e
        }
        // Partial results are still discarded if the session changed during the day fetches.
        verifyEpoch(epoch)
        // The original summary fields are kept, and the collected day comparisons are attached.
        return HealthRecent(summary.asOf, summary.heartRate, summary.sleep, r)
    }

    /**
     * Confirms ownership of a watch source instance under a held scope and accepts the reply only
     * if the returned model agrees with the command.
     */
    suspend fun confirmOwnership(
        accountScope: AccountScope,
        command: WatchCommand,
    ): WatchSourceStatus {
        checkScope(accountScope)
        // A command built for a different scope epoch is refused before anything is sent.
        require(command.scopeEpoch == accountScope.scopeEpoch)
        val body = SleepParser.buildObject(
            "operationId" to command.operationId,
            "expectedScopeEpoch" to command.scopeEpoch,
            "sourceInstanceId" to command.sourceInstanceId,
            "ownershipConfirmed" to true,
        )
        // modelId is sent only when set; when it is absent, the server picks the model.
        command.modelId?.let { body.addProperty("modelId", it) }
        val root = transport.runSecondAttempt(
            context,
            HealthReportCoroutine(this, accountScope, body, null, 24),
        ) as JsonObject
        // The scope is re-checked after the write, so a reply that lands after an account switch
        // is not returned.
        checkScope(accountScope)
        // A null source id is passed because no existing record id is expected for a new
        // confirmation.
        val updated = WatchSourceJson.parseStatus(accountScope.scopeEpoch, root, null)

        // The model family must match the requested modelId; an explicit
        // modelId must also come back as the same normalized model.
        val modelId = command.modelId
        // With a null modelId, the family must equal familyOf(null) and no model is compared. With
        // an explicit modelId, both the family and the normalized model must match.
        if (updated.modelFamily == WatchModels.familyOf(modelId) &&
            (modelId == null || updated.modelId?.let { WatchModels.normalize(it) } == WatchModels.normalize(modelId))
        ) {
            return updated
        }
        ResponseErrors.invalidResponse()
    }

    suspend fun revokeSource(
        accountScope: AccountScope,
        sourceId: String,
        receipt: PendingReceipt,
    ): WatchSourceStatus {
        checkScope(accountScope)
        val source = requireWatchSourceRecordId(sourceId)
        // The receipt must belong to the same scope epoch as the scope used for the call.
        require(receipt.scopeEpoch == accountScope.scopeEpoch)
        val body = SleepParser.buildObject(
            "operationId" to receipt.operationId,
            "expectedScopeEpoch" to receipt.scopeEpoch,
            "expectedRevision" to receipt.revision,
        )
        // The body carries the expected revision, so the server can refuse a revoke built from an
        // older revision.
        val root = transport.runSecondAttempt(
            context, ScopedRequestLambda(this, accountScope, source, body, null, 15),
        ) as JsonObject
        checkScope(accountScope)
        val updated = WatchSourceJson.parseStatus(accountScope.scopeEpoch, root, source)
        // For receipt revision 7, a REVOKED reply with revision 7 or 8 passes, revision 6 fails,
        // and any state other than REVOKED fails.
        if (updated.state == WatchSourceState.REVOKED && updated.revision >= receipt.revision) return updated
        ResponseErrors.invalidResponse()
    }

    /** One day's sleep episodes plus counts of unaligned raw archives and unreadable episodes. */
    suspend fun fetchDayEpisodes(
        date: LocalDate,
        zone: ZoneId,
        scopeEpoch: Long,
    ): SleepComparison {
        // The caller supplies the epoch, which is compared with the live session after the
        // request.
        val root = transport.runFirstAttempt(context, DelayedRunAction(this, scopeEpoch, date, zone, null, 4)) as JsonObject
        verifyEpoch(scopeEpoch)
        return try {
            // Only the exact evidence policy string is accepted; any other version makes the whole
            // reply invalid.
            require(SleepParser.requireString(root, "policyVersion") == "SLEEP_SOURCE_EVIDENCE_V1")
            // The reply must echo the requested date and zone id, so evidence for another day or
            // zone is rejected.
            require(LocalDate.parse(SleepParser.requireString(root, "date")) == date && SleepParser.requireString(root, "zoneId") == zone.id)
            val episodes = SleepParser.requireArray(root, "episodes")
            // Episodes that fail to parse are dropped individually instead of failing the day.
            val all = episodes.mapNotNull { e ->
                try { SleepParser.parseEpisode(e.asJsonObject) } catch (ignored: RuntimeException) {
                    null
                }
            }
            // A missing or JSON-null field counts as 0. A non-array value throws inside the try
            // and becomes invalidResponse, and only entries with a valid recordId are counted.
            val unpaired = root.get("unalignedRawArchives")?.takeUnless { it is JsonNull }?.asJsonArray?.count {
                runCatching {
                    requireWatchSourceRecordId(SleepParser.requireString(it.asJsonObject, "recordId")).isNotEmpty()
                }.getOrDefault(false)
            } ?: 0
            // The unreadable count is the raw size minus the parsed size: 5 episodes with 2
            // failures give 3 episodes and 2 unreadable.
            SleepComparison(date, zone, all, unpaired, episodes.size() - all.size)
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    suspend fun fetchDay(
        date: LocalDate,
        zone: ZoneId,
    ): SleepComparison {
        // Captures the current session epoch and delegates, for callers that hold no epoch of
        // their own.
        val epoch = fetchCurrentState().epoch; return fetchDayEpisodes(date, zone, epoch)
    }

    /** Uploads one heart-rate batch and checks the per-record results against it. */
    suspend fun syncRecordBatch(
        accountScope: AccountScope,
        info: SourceInfo,
        sourceId: String,
        records: List<WatchHeartRateUpload>,
    ): List<ZonedRecord> {
        // The scope is checked before the inputs are validated, so a stale scope fails first.
        checkScope(accountScope)
        val source = requireWatchSourceRecordId(sourceId)
        val uploads = records.toList()
        val capability = info.batchCapability
        // The batch capability must be enabled and the batch size must be between 1 and its
        // maximum. Client record ids must be distinct, exactly one sourceKey is allowed, and every
        // record must carry the scope's epoch.
        require(capability.enabled && uploads.size in 1..capability.maxBatchSize && uploads.map { it.record.clientRecordId }.toSet().size == uploads.size && uploads.map { it.sourceKey }.toSet().size == 1 && uploads.all { it.record.scopeEpoch == accountScope.scopeEpoch })
        val body = JsonArray().also { out -> uploads.forEach { out.add(WatchSourceJson.uploadToJson(it)) } }
        // A reply that is not a JSON array fails the cast outside the try.
        val response = transport.runSecondAttempt(context, CredentialExchangeCoroutine(this, accountScope, source, body, null, 0)) as JsonArray
        checkScope(accountScope)
        return try {
            // Exactly one result per upload is required.
            require(response.size() == uploads.size)
            response.map { value ->
                value.asJsonObject.let { entry ->
                    val index = Math.toIntExact(SleepParser.requireLong(entry, "index"))
                    require(index in uploads.indices)
                    val clientRecordId = requireWatchSourceRecordId(SleepParser.requireString(entry, "clientRecordId"))
                    require(clientRecordId == uploads[index].record.clientRecordId)
                    // The recordId key must exist even though its value may come back empty.
                    require(entry.has("recordId"))
                    val recordId = SleepParser.optString(entry, "recordId")?.let { requireWatchSourceRecordId(it) }
                    val code = Math.toIntExact(SleepParser.requireLong(entry, "code"))
                    // Allowed codes are 0, 1999 and 13000 to 13999, and code 0 must come with a
                    // recordId while other codes must not. Code 0 without an id fails, and so does
                    // 13005 with an id.
                    require((code == 0 || code == 1999 || code in 13000..13999) && (code == 0) == (recordId != null))
                    ZonedRecord(index, clientRecordId, code, recordId)
                }
            }.also { require(it.map { record -> record.index }.toSet().size == uploads.size) }
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    /** Submits revision-guarded source operations and checks the per-operation results. */
    suspend fun submitOperations(
        accountScope: AccountScope,
        sourceId: String,
        operations: List<PendingRecord>,
    ): List<FailureEntry> {
        checkScope(accountScope)
        val source = requireWatchSourceRecordId(sourceId)
        val pending = operations.toList()
        // A submission must hold between 1 and 20 operations.
        require(pending.size in 1..20)
        // Operation ids must be valid and distinct within the batch.
        require(pending.map { requireWatchSourceRecordId(it.operation.operationId) }.toSet().size == pending.size)
        for (record in pending) {
            require(record.operation.scopeEpoch == accountScope.scopeEpoch)
            HealthRuleDto.signature(record.operation.payload)
        }
        // Every payload must name the same source id.
        require(pending.map { requireWatchSourceRecordId(it.operation.payload.source.sourceId) }.toSet().size == 1)
        // Each entry wraps the operation with the source revision the client expects, so the
        // server can refuse operations built on an older revision.
        val body = JsonArray().also { out ->
            pending.forEach { p ->
                out.add(SleepParser.buildObject(
                    "expectedSourceRevision" to p.expectedSourceRevision,
                    "record" to SleepParser.buildObject(
                        "operationId" to p.operation.operationId,
                        "expectedScopeEpoch" to p.operation.scopeEpoch,
                        "sourceRevision" to p.operation.sourceRevision,
                        "payload" to SleepParser.payloadToJson(p.operation.payload),
                    ),
                ))
            }
        }
        val response = transport.runSecondAttempt(context, CredentialExchangeCoroutine(this, accountScope, source, body, null, 1)) as JsonArray
        checkScope(accountScope)
        val expected = pending.map { it.operation }
        return try {
            // Result checks mirror syncRecordBatch, except that the recordId key may be absent
            // here instead of required.
            require(response.size() == expected.size)
            response.map { value ->
                value.asJsonObject.let { entry ->
                    val index = Math.toIntExact(SleepParser.requireLong(entry, "index"))
                    require(index in expected.indices)
                    val operationId = requireWatchSourceRecordId(SleepParser.requireString(entry, "operationId"))
                    require(operationId == expected[index].operationId)
                    val recordId = SleepParser.optString(entry, "recordId")?.let { requireWatchSourceRecordId(it) }
                    val code = Math.toIntExact(SleepParser.requireLong(entry, "code"))
                    require((code == 0 || code == 1999 || code in 13000..13999) && (code == 0) == (recordId != null))
                    FailureEntry(index, operationId, code, recordId)
                }
            }.also { require(it.map { result -> result.index }.toSet().size == expected.size) }
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    suspend fun fetchSourceInfo(): SourceInfo {
        val epoch = fetchCurrentState().epoch
        val r = transport.runFirstAttempt(context, DailyFetchBlock(this, epoch, null, 1)) as JsonObject
        verifyEpoch(epoch)
        return try {
            // Only schema version 1 is accepted; other versions make the reply invalid.
            require(Math.toIntExact(SleepParser.requireLong(r, "schemaVersion")) == 1)
            val source = r.getAsJsonObject("sourceRegistration")
            // The kind is parsed only to reject unknown values, and its result is not kept.
            enumValueOf<SourceKind>(SleepParser.requireString(source, "kind"))
            val bound = SleepParser.requireBoolean(source, "verifiedPhysicalBinding")
            // Each registration path must equal its fixed expected value, or requirePath fails the
            // reply.
            WatchSourceJson.requirePath(source, "collectionPath", "/api/v1/health/watch-sources")
            WatchSourceJson.requirePath(source, "detailPath", "/api/v1/health/watch-sources/{id}")
            WatchSourceJson.requirePath(source, "revokePath", "/api/v1/health/watch-sources/{id}/revoke")
            val epochRequired = SleepParser.requireBoolean(source, "expectedScopeEpochRequired")
            val blockers = WatchSourceJson.stringList(source, "blockers").map { enumValueOf<BlockerKind>(it) }
            val registration = SourceRegistrationCapability(5)
            BlockerRules.check(blockers)
            // The reply must report no verified physical binding and must require an expected
            // scope epoch.
            require(!bound && epochRequired)
            val capabilities = requireNotNull(r.getAsJsonArray("capabilities")).map { element ->
                element.asJsonObject.let { entry ->
                    CapabilityInfo(
                        enumValueOf<GapKind>(SleepParser.requireString(entry, "gap")),
                        enumValueOf<ValidationLevel>(SleepParser.requireString(entry, "implementation")),
                        WatchSourceJson.stringList(entry, "blockers").map { enumValueOf<BlockerKind>(it) },
                    )
                }
            }
            // The capabilities must list every GapKind exactly once; a duplicate or a missing gap
            // fails.
            require(capabilities.map { it.gap }.toSet() == GapKind.entries.toSet() && capabilities.size == GapKind.entries.size)
            // A missing field throws IllegalStateException and a non-string fails require; both
            // are caught and reported as invalidResponse.
            val hardware = r.get("hardwareSupport") ?: throw IllegalStateException("Missing string")
            require(hardware is JsonPrimitive && hardware.asJsonPrimitive.isString)
            // valueOf throws for an unknown hardware support name, which is also reported as
            // invalidResponse.
            val hardwareSupport = HardwareSupport.valueOf(hardware.asString)
            val sleepCapability = WatchSourceJson.parseCapability(r.getAsJsonObject("sleep"), true)
            val heartCapability = WatchSourceJson.parseCapability(r.getAsJsonObject("heartRate"), false)
            val recentPath = WatchSourceJson.requirePath(r, "recentPath", "/api/v1/health/recent")
            val controlVersionsPath = WatchSourceJson.requirePath(r, "controlVersionsPath", "/api/v1/health/control-versions")
            val listField = WatchSourceJson.parseListField(r)
            SourceInfo(
                hardwareSupport,
                registration,
                sleepCapability,
                heartCapability,
                recentPath,
                controlVersionsPath,
                capabilities,
                listField,
            )
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }

    /** Reads the current status of one watch source inside the captured scope. */
    suspend fun checkRecordRevision(
        accountScope: AccountScope,
        sourceId: String,
    ): WatchSourceStatus {
        checkScope(accountScope)
        val source = requireWatchSourceRecordId(sourceId)
        val root = transport.runFirstAttempt(
            context,
            HealthReportCoroutine(this, accountScope, source, null, 25),
        ) as JsonObject
        // The status is parsed only if the scope survived the request.
        checkScope(accountScope)
        return WatchSourceJson.parseStatus(accountScope.scopeEpoch, root, source)
    }

    /** One page of watch source statuses, continuing from an optional cursor. */
    suspend fun fetchRecordsPage(accountScope: AccountScope, before: String?, take: Int): WatchSourcePage {
        checkScope(accountScope)
        // The page size must be between 1 and 100, and the cursor, when given, must be a valid
        // record id.
        require(take in 1..100)
        val cursor = before?.let { requireWatchSourceRecordId(it) }
        val root = transport.runFirstAttempt(context, PagedRequestLambda(this, accountScope, cursor, take, null, 4)) as JsonObject
        checkScope(accountScope)
        val scopeEpoch = accountScope.scopeEpoch
        return try {
            val items = requireNotNull(root.getAsJsonArray("items")).map { WatchSourceJson.parseStatus(scopeEpoch, it.asJsonObject, null) }
            // The server may return fewer items than requested but never more, and record ids must
            // not repeat.
            require(items.size <= take && items.map { it.recordId }.toSet().size == items.size)
            // The nextCursor key must be present even when its value is empty, which marks the
            // last page.
            require(root.has("nextCursor")); val next = SleepParser.optString(root, "nextCursor")?.let { requireWatchSourceRecordId(it) }
            // A non-null cursor must differ from the one sent, needs items, and must equal the
            // last item's id. With cursor a and items b and c, next c passes and next a fails.
            require(next == null || next != cursor && items.isNotEmpty() && next == items.last().recordId)
            WatchSourcePage(next, items)
        } catch (exception: RuntimeException) { ResponseErrors.invalidResponse() }
    }
}
