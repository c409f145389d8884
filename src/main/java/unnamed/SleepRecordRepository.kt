/*
 * Keeps one account's sleep upload records as a single versioned JSON document in the store behind
 * the service holder's delegate, and moves each record from PENDING to APPLIED or BLOCKED.
 * insertSleepRecord adds or replaces the pending record for a device, and each write rewrites the
 * whole list through uploadEntries. submitRecords checks a batch of SyncResults against the stored
 * records by operationId, revision and fingerprint, then applyResults runs the DelayedRunAction on
 * the still-pending uploads and saves each outcome. Only obtainResult, createRecord and
 * submitRecords take the mutex, and they call the other methods while holding it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 睡眠记录仓库。
 *
 * 管理睡眠上传记录的读取、状态转换、保存与提交：
 * - 从存储读取记录
 * - 状态：PENDING → APPLIED 或 BLOCKED
 * - 通过提交动作上传并保存结果
 */
class SleepRecordRepository(
    private val dataStore: CredentialClient,
    private val apiHolder: ServiceHolder,
) {
    /**
     * A kotlinx Mutex is not reentrant, so the methods that run under it (fetchEntries,
     * insertSleepRecord, checkEntries, applyResults, uploadEntries) must not lock it again.
     */
    private val mutex = Mutex()

    /**
     * 获取当前纪元下与设备匹配的待处理记录的提交结果。
     * 没有或多于一条匹配记录时返回 null。
     */
    suspend fun obtainResult(
        account: AccountScope,
        device: DeviceInfo3,
    ): SyncResult? = mutex.withLock {
        dataStore.checkScope(account)
        val records = fetchEntries(account)
        // Keeps the first match and stops scanning at the second one, because an ambiguous match
        // returns null just like no match.
        var result: SleepRecord2? = null
        var multiple = false
        for (el in records) {
            if (el.scopeEpoch != account.epoch) continue
            if (el.state != RecordState.PENDING) continue
            if (!el.matchesDevice(device)) continue
            if (result == null) result = el
            else { multiple = true; break }
        }
        if (multiple) return@withLock null
        val record = result ?: return@withLock null
        // A PENDING record still holds its payload, since only the APPLIED and BLOCKED transitions
        // set it to null.
        val payload = requireNotNull(record.payload)
        val session = SleepParser.parseSleepRecord(payload)
        createResult(account, record, session)
    }

    /**
     * 将睡眠记录列表保存到存储。
     */
    suspend fun uploadEntries(
        account: AccountScope,
        entries: List<SleepRecord2>,
    ) {
        dataStore.checkScope(account)
        // Every field is written, including registrationId and expectedSourceRevision, because
        // fetchEntries requires both keys in version 2 documents.
        val json = JsonArray()
        for (entry in entries) {
            json.add(
                jsonObjectOf(
                    "type" to entry.type,
                    "instanceId" to entry.instanceId,
                    "sourceId" to entry.sourceId,
                    "scopeEpoch" to entry.scopeEpoch,
                    "revision" to entry.revision,
                    "operationId" to entry.operationId,
                    "fingerprint" to entry.fingerprint,
                    "state" to entry.state.name,
                    "payload" to entry.payload,
                    "recordId" to entry.recordId,
                    "code" to entry.code,
                    "registrationId" to entry.registrationId,
                    "expectedSourceRevision" to entry.expectedSourceRevision,
                )
            )
        }
        val body = jsonObjectOf(
            "version" to 2,
            "accountId" to account.accountId,
            "entries" to json,
        )

        (apiHolder.delegate as CalendarHistoryStore2)
            .writeSecureEntry(account.accountId, body.toString())
        // Runs the scope check again after the suspending write, as fetchEntries does after its
        // read.
        dataStore.checkScope(account)
    }

    /**
     * 插入单条睡眠记录（自动版本递增）。
     */
    suspend fun insertSleepRecord(
        account: AccountScope,
        session: SleepPayload,
        registrationId: String?,
        expectedSourceRevision: Long?,
    ): SyncResult {
        dataStore.checkScope(account)
        SleepPayload.validateNow(session)

        val entries = fetchEntries(account)
        val fingerprint = ContentHelpers.sha256Hex(session)
        val device = session.request
        // The first device match is the one replaced; fetchEntries rejects duplicate (type,
        // instanceId, sourceId) triples, and those are built from phase, deviceId and deviceName
        // below.
        val existing = entries.firstOrNull { it.matchesDevice(device) }

        if (existing != null) {
            // A record from another epoch, a blocked record, or one bound to a different
            // registration or source revision cannot be reused or replaced.
            if (existing.scopeEpoch != account.epoch) throw SleepUploadResolutionException()
            if (existing.state == RecordState.BLOCKED) throw SleepUploadResolutionException()
            if (existing.registrationId != registrationId) throw SleepUploadResolutionException()
            if (existing.expectedSourceRevision != expectedSourceRevision) throw SleepUploadResolutionException()

            // If the content is identical, the existing record is returned unchanged and nothing
            // is written, so repeating an insert has no further effect.
            if (existing.fingerprint == fingerprint) {
                return createResult(account, existing, session)
            }
            // Changed content may only replace an APPLIED record, and a still-PENDING upload is
            // refused.
            if (existing.state != RecordState.APPLIED) {
                throw ReceiptException("The previous sleep upload must be resolved first")
            }
        }

        // The first record gets revision 1, and a replacement gets the old revision plus one (3
        // becomes 4). addExact throws ArithmeticException on Long overflow.
        val revision = if (existing == null) 1L else Math.addExact(existing.revision, 1L)
        val operationId = TextUtils4.randomUuid()
        Checks.requireNotEmpty(operationId)
        require(account.epoch > 0 && revision > 0)
        val newRecord = SleepRecord2(
            type = device.phase.name,
            instanceId = device.deviceId,
            sourceId = device.deviceName,
            scopeEpoch = account.epoch,
            revision = revision,
            operationId = operationId,
            fingerprint = fingerprint,
            state = RecordState.PENDING,
            payload = SleepParser.toJson(session),
            recordId = null,
            code = null,
            registrationId = registrationId,
            expectedSourceRevision = expectedSourceRevision,
        )

        // Removing before adding keeps one record per device. The new record goes to the end of
        // the list.
        if (existing != null) entries.remove(existing)
        entries.add(newRecord)
        uploadEntries(account, entries)
        return createResult(account, newRecord, session)
    }

    /**
     * 创建睡眠记录（从已存在的 SleepPayload 构造）。
     */
    suspend fun createRecord(
        account: AccountScope,
        session: SleepPayload,
        registrationId: String,
        expectedSourceRevision: Long,
    ): SyncResult = mutex.withLock {
        val device = session.request
        // Only Android watch sessions with a positive source revision are accepted. The value
        // returned by requireNotEmpty is the one stored.
        require(device.phase == SessionPhase.LANROVIO_WATCH)
        require(device.platform == Platform.ANDROID)
        require(expectedSourceRevision > 0)
        val normalizedRegId = Checks.requireNotEmpty(registrationId)
        insertSleepRecord(account, session, normalizedRegId, expectedSourceRevision)
    }

    /**
     * 从存储获取所有睡眠记录。
     * 存储内容无法解析或不合法时抛出 InvalidStoredDataException。
     */
    suspend fun fetchEntries(account: AccountScope): MutableList<SleepRecord2> {
        dataStore.checkScope(account)
        // When the store has no text, the result is an empty list, so the first insert starts from
        // nothing.
        val rawText = (apiHolder.delegate as CalendarHistoryStore2)
            .fetchText(account.accountId) ?: return mutableListOf()

        dataStore.checkScope(account)

        try {
            val root = JsonUtils2.parseJsonString(rawText).asJsonObject
            // toIntExact throws ArithmeticException for values outside the Int range. Like every
            // require failure below, it becomes InvalidStoredDataException.
            val version = Math.toIntExact(SleepParser.requireLong(root, "version"))
            require(version in 1..2)
            require(SleepParser.requireString(root, "accountId") == account.accountId)

            val entriesArray = SleepParser.requireArray(root, "entries")
            val entries = entriesArray.map { element ->
                val obj = element.asJsonObject
                // Version 1 documents skip this key check, but version 2 entries must carry both
                // keys, even if null.
                if (version == 2) {
                    require(obj.containsKey("registrationId"))
                    require(obj.containsKey("expectedSourceRevision"))
                }
                InstallPermissionUtils.parseSyncRecord(obj)
            }.toMutableList()

            // A single duplicate triple or operationId rejects the whole document.
            val triples = entries.map { Triple(it.type, it.instanceId, it.sourceId) }
            require(triples.toSet().size == entries.size)
            val operationIds = entries.map { it.operationId }
            require(operationIds.toSet().size == entries.size)
            return entries
        } catch (e: RuntimeException) {
            throw InvalidStoredDataException()
        }
    }

    /**
     * 验证提交条目的合法性。
     */
    suspend fun checkEntries(
        account: AccountScope,
        entries: List<SyncResult>,
    ): List<SleepRecord2> {
        dataStore.checkScope(account)
        // The check uses reference identity, so every result must carry this exact AccountScope
        // instance.
        require(entries.all { it.account === account })
        val records = fetchEntries(account)
        for (entry in entries) {
            val record = records.firstOrNull { it.operationId == entry.upload.uploadId }
                ?: throw SleepUploadResolutionException()
            if (record.scopeEpoch != account.epoch) throw SleepUploadResolutionException()
            // createResult stores the revision in endMillis. A result built at revision 3 fails
            // here once the record has moved to revision 4.
            if (record.revision != entry.upload.endMillis) throw SleepUploadResolutionException()
            if (record.fingerprint != ContentHelpers.sha256Hex(entry.upload.payload)) {
                throw SleepUploadResolutionException()
            }
        }
        return records
    }

    /**
     * 应用提交结果（核心逻辑）。
     *
     * 成功(0) → APPLIED，1999/13006 → 保持不变，其他错误码 → BLOCKED；
     * ApiException 的错误码在 13000..13999（13006 除外）时，待处理记录标记为 BLOCKED 后重新抛出。
     */
    suspend fun applyResults(
        account: AccountScope,
        entries: List<SyncResult>,
        records: List<SleepRecord2>,
        action: DelayedRunAction,
    ): List<SyncResult> {
        val pending = mutableListOf<SyncResult>()
        for (entry in entries) {
            // single throws if no record or more than one record matches. checkEntries ensures
            // exactly one record per uploadId.
            val record = records.single { it.operationId == entry.upload.uploadId }
            if (record.state == RecordState.PENDING) pending.add(entry)
        }
        // When nothing is pending, the action is not run and nothing is written. The results only
        // report the current states.
        if (pending.isEmpty()) return buildResults(account, entries, records)

        val results = try {
            action.run(pending.map { it.upload })
        } catch (e: ApiException) {
            when {
                // Codes 13000 to 13999, except 13006, block every pending record and save that
                // before rethrowing. Other codes are rethrown with no change.
                e.code in 13000..13999 && e.code != CODE_DUPLICATE_13006 -> {
                    for (entry in pending) {
                        val record = records.single { it.operationId == entry.upload.uploadId }
                        record.state = RecordState.BLOCKED
                        record.recordId = null
                        record.code = e.code
                        record.payload = null
                    }
                    uploadEntries(account, records)
                }
            }
            throw e
        }
        for (result in results) {
            // A result whose operationId matches no record makes single throw before anything is
            // saved.
            val record = records.single { it.operationId == result.operationId }
            when (result.code) {
                CODE_SUCCESS -> {
                    record.state = RecordState.APPLIED
                    record.recordId = result.recordId
                    record.code = null
                    record.payload = null
                }
                // 这两个错误码不改变记录
                CODE_DUPLICATE_1999, CODE_DUPLICATE_13006 -> Unit
                else -> {
                    record.state = RecordState.BLOCKED
                    record.recordId = null
                    record.code = result.code
                    record.payload = null
                }
            }
        }
        // The whole list is saved once, after all results have been applied.
        uploadEntries(account, records)
        return buildResults(account, entries, records)
    }

    /**
     * 提交睡眠记录（顶级入口）。
     *
     * 限制：1-20 条，所有来自同一手表 Android 设备。
     */
    suspend fun submitRecords(
        account: AccountScope,
        registrationId: String,
        expectedSourceRevision: Long,
        entries: List<SyncResult>,
    ): List<SyncResult> = mutex.withLock {
        // A batch holds 1 to 20 distinct uploads, all from Android watch sessions.
        require(entries.size in 1..20)
        val uploadIds = entries.map { it.upload.uploadId }
        require(uploadIds.toSet().size == entries.size)
        val normalizedRegId = Checks.requireNotEmpty(registrationId)
        require(expectedSourceRevision > 0)

        for (entry in entries) {
            val session = entry.upload.payload
            require(session.request.phase == SessionPhase.LANROVIO_WATCH)
            require(session.request.platform == Platform.ANDROID)
        }

        // Every upload must name the same non-empty deviceId.
        val deviceIds = entries.map { Checks.requireNotEmpty(it.upload.payload.request.deviceId) }
        require(deviceIds.toSet().size == 1)

        val records = checkEntries(account, entries)
        val matchingRecords = entries.map { entry -> records.single { it.operationId == entry.upload.uploadId } }
        for (record in matchingRecords) {
            // Every stored record must have been created with the same registration and source
            // revision that the caller now passes.
            if (record.registrationId != normalizedRegId) throw SleepUploadResolutionException()
            if (record.expectedSourceRevision != expectedSourceRevision) throw SleepUploadResolutionException()
        }
        applyResults(account, entries, records, DelayedRunAction(this, account, normalizedRegId, expectedSourceRevision))
    }

    // ── 私有辅助方法 ──

    private fun buildResults(
        account: AccountScope,
        entries: List<SyncResult>,
        records: List<SleepRecord2>,
    ): List<SyncResult> {
        val results = mutableListOf<SyncResult>()
        for (entry in entries) {
            // Each SyncResult is rebuilt from the record's new state, with the caller's payload.
            val record = records.single { it.operationId == entry.upload.uploadId }
            results.add(createResult(account, record, entry.upload.payload))
        }
        return results
    }

    companion object {
        private const val CODE_SUCCESS: Int = 0
        private const val CODE_DUPLICATE_1999: Int = 1999
        private const val CODE_DUPLICATE_13006: Int = 13006

        @JvmStatic
        fun createResult(
            account: AccountScope,
            record: SleepRecord2,
            session: SleepPayload,
        ): SyncResult {
            // Maps operationId to uploadId, scopeEpoch to startMillis and revision to endMillis.
            // For example, epoch 7 and revision 4 give startMillis 7 and endMillis 4, which
            // checkEntries later compares.
            return SyncResult(
                account = account,
                upload = SleepUpload(
                    uploadId = record.operationId,
                    startMillis = record.scopeEpoch,
                    endMillis = record.revision,
                    payload = session,
                ),
                state = record.state,
            )
        }
    }
}
