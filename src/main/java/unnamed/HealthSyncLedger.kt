/*
 * Keeps a per-account ledger of sync entries as one versioned JSON document in the store and moves
 * each heart-rate record from PENDING to APPLIED or BLOCKED. submitRecord and submitBatch hold the
 * mutex and read the ledger through fetchPendingRecords, which also finishes conflict writes that
 * were left incomplete. blockRecord and fetchPendingRecords share inFlightCallbacks, so a conflict
 * whose write failed is still enforced and is persisted on the next read. Every change rewrites
 * the whole entry list through pushEntries.
 */
package unnamed

class HealthSyncLedger(val client: WatchSourceClient, val store: StoreSource) {
    val mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Holds (account, clientRecordId) keys whose conflict flag may not have been stored yet;
     * insertion order is kept, and a key stays here until a write of its flag succeeds.
     */
    val inFlightCallbacks: LinkedHashSet<RecordKey2> = LinkedHashSet()

    // Serialises every entry of the account and writes the whole set back to the store.
    suspend fun pushEntries(account: AccountScope, entries: List<HealthSyncResult>) {
        // The scope is checked before the store call and again after it, because the suspending
        // write can resume after the account scope has changed.
        client.checkScope(account)
        val entryArray = JsonArray()
        for (entry in entries) {
            entryArray.add(
                SleepParser.jsonObjectOf(
                    "clientRecordId" to entry.clientRecordId,
                    "scopeEpoch" to entry.scopeEpoch,
                    "registrationId" to entry.registrationId,
                    "sourceInstanceId" to entry.sourceInstanceId,
                    "expectedSourceRevision" to entry.expectedSourceRevision,
                    "fingerprint" to entry.fingerprint,
                    "state" to entry.state.name,
                    "body" to entry.body,
                    "recordId" to entry.recordId,
                    "code" to entry.code,
                    "localConflict" to entry.localConflict
                )
            )
        }

        val payload = SleepParser.jsonObjectOf(
            "version" to 1,
            "accountId" to account.accountId,
            "entries" to entryArray
        )
        store.api.submitEntries(account.accountId, payload.toString())
        client.checkScope(account)
    }

    suspend fun submitRecord(
        account: AccountScope,
        clientKey: String,
        request: WatchHeartRateUpload
    ): ResultRecord {
        // Mutex is not reentrant, so the helpers called below must not lock it again.
        mutex.lock()
        try {
            client.checkScope(account)
            // The decoded value is kept as the registration id that an existing entry has to
            // match.
            val registrationId = Checks.decode(clientKey)
            require(request.request.scopeEpoch == account.scopeEpoch)
            val payload = HealthDataMapper.buildRecordPayload(request)
            val fingerprint = Fingerprint.compute(payload)
            val entries = fetchPendingRecords(account)

            // singleOrNull returns null when there are several matches, but fetchPendingRecords
            // already rejects duplicate ids, so at most one entry can match.
            val existing = entries.singleOrNull { it.clientRecordId == request.request.clientRecordId }
            if (existing != null) {
                if (!existing.matches(account, registrationId, request) || existing.state == SyncState4.BLOCKED) {
                    throw MissingSourceException()
                }
                if (existing.localConflict ||
                    RecordKey2(account.accountId, existing.clientRecordId) in inFlightCallbacks) {
                    throw HeartRateChangedException()
                }
                // blockRecord always throws, so the return below is reached only when the
                // resubmitted payload hashes the same as the stored one, which makes a repeated
                // call idempotent.
                if (existing.fingerprint != fingerprint) {
                    blockRecord(account, entries, existing)
                }
                return ResultRecord(account, existing.registrationId, request, existing.state)
            }

            val created = HealthSyncResult(
                clientRecordId = request.request.clientRecordId,
                scopeEpoch = account.scopeEpoch,
                registrationId = registrationId,
                sourceInstanceId = request.token,
                expectedSourceRevision = request.timestamp,
                fingerprint = fingerprint,
                state = SyncState4.PENDING,
                body = payload,
                recordId = null,
                code = null,
                localConflict = false
            )
            entries.add(created)
            pushEntries(account, entries)
            return ResultRecord(account, created.registrationId, request, created.state)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Loads and validates the ledger, then repairs conflicts whose flag write failed. Any parse or
     * validation failure becomes SyncStoreStateException.
     */
    suspend fun fetchPendingRecords(account: AccountScope): MutableList<HealthSyncResult> {
        client.checkScope(account)
        val accountId = account.accountId
        val body = store.api.fetchEntries(accountId)
        client.checkScope(account)

        val entries: MutableList<HealthSyncResult>
        // With no stored document, an empty list is valid only if no unsaved conflict is pending
        // for this account.
        if (body == null) {
            if (inFlightCallbacks.any { it.accountId == accountId }) throw SyncStoreStateException()
            return mutableListOf()
        }

        try {
            val root = JsonUtils2.parseJsonString(body).asJsonObject
            // toIntExact throws ArithmeticException when the version does not fit in an int. That
            // is a RuntimeException, so the catch below maps it to SyncStoreStateException, just
            // like a failed require.
            require(Math.toIntExact(SleepParser.requireLong(root, "version")) == 1)
            val storedAccountId = SleepParser.requireString(root, "accountId")
            require(storedAccountId == accountId)
            val entriesJson = SleepParser.requireArray(root, "entries")
            entries = entriesJson.a.map { ButtonComposables.parseSyncResult(it.asJsonObject) }.toMutableList()
            val ids = entries.map { it.clientRecordId }
            require(ids.distinct().size == ids.size)
        } catch (e: RuntimeException) {
            throw SyncStoreStateException()
        }

        val keys = inFlightCallbacks.filter { it.accountId == accountId }
        if (keys.isEmpty()) return entries

        val locked = entries.filter { RecordKey2(accountId, it.clientRecordId) in keys }
        // Every pending key must match a stored entry. For example, two keys but only one matching
        // entry means the ledger has lost a record.
        if (locked.size != keys.size) throw SyncStoreStateException()

        for (entry in locked) {
            entry.localConflict = true
        }
        // Keys are cleared only after the repaired flags are written, so a failed write leaves
        // them in place for the next read.
        pushEntries(account, entries)
        inFlightCallbacks.removeAll(keys.toSet())
        return entries
    }

    suspend fun confirmRecords(
        account: AccountScope,
        clientKey: String,
        records: List<ResultRecord>
    ): List<HealthSyncResult>? {
        client.checkScope(account)
        for (record in records) {
            // Records are compared by reference, so an equal but different AccountScope instance
            // does not pass.
            if (record.account !== account) return Preconditions2.fail()
        }
        val entries = fetchPendingRecords(account)
        for (record in records) {
            val entry = entries.singleOrNull { it.clientRecordId == record.request.request.clientRecordId }
                ?: throw MissingSourceException()
            // submitBatch passes the decoded registration id here as clientKey, so the key is
            // compared with each record's stored registration.
            if (record.clientKey != clientKey || !entry.matches(account, clientKey, record.request)) {
                throw MissingSourceException()
            }
            if (entry.localConflict ||
                RecordKey2(account.accountId, entry.clientRecordId) in inFlightCallbacks) {
                throw HeartRateChangedException()
            }
            // The payload is fingerprinted again so that content changed since submitRecord is
            // caught before it is synced.
            if (entry.fingerprint != Fingerprint.compute(HealthDataMapper.buildRecordPayload(record.request))) {
                blockRecord(account, entries, entry)
            }
        }
        return entries
    }

    // Flags the entry as a local conflict, persists it and always throws.
    suspend fun blockRecord(
        account: AccountScope,
        entries: List<HealthSyncResult>,
        entry: HealthSyncResult
    ): Nothing {
        // The key is added before the write and removed after it. If pushEntries throws, the key
        // remains, later calls on this record throw HeartRateChangedException, and
        // fetchPendingRecords stores the flag.
        val key = RecordKey2(account.accountId, entry.clientRecordId)
        inFlightCallbacks.add(key)
        entry.localConflict = true
        pushEntries(account, entries)
        inFlightCallbacks.remove(key)
        throw HeartRateChangedException()
    }

    suspend fun submitBatch(
        account: AccountScope,
        batch: RequestBatch,
        clientKey: String,
        changes: ArrayList<ResultRecord>
    ): List<ResultRecord> {
        mutex.lock()
        try {
            client.checkScope(account)
            val registrationId = Checks.decode(clientKey)
            val pending = changes.toList()
            val limits = batch.limits
            // All records in a batch must share one token and one timestamp, and the count must be
            // in 1..limit. For example, with a limit of 50, both an empty batch and 51 records
            // fail.
            require(limits.enabled)
            require(pending.size in 1..limits.limit)
            require(pending.map { it.request.request.clientRecordId }.distinct().size == pending.size)
            require(pending.map { it.request.token }.distinct().size == 1)
            require(pending.map { it.request.timestamp }.distinct().size == 1)

            val entries = confirmRecords(account, registrationId, pending)!!
            // Entries already APPLIED or BLOCKED are not resent. If none are still PENDING,
            // current states are returned without calling the client.
            val stillPending = pending.filter { record ->
                val entry = entries.single { it.clientRecordId == record.request.request.clientRecordId }
                entry.state == SyncState4.PENDING
            }
            if (stillPending.isEmpty()) {
                return pending.map { record ->
                    val entry = entries.single { it.clientRecordId == record.request.request.clientRecordId }
                    ResultRecord(account, entry.registrationId, record.request, entry.state)
                }
            }

            val updates = try {
                client.syncRecordBatch(account, batch, registrationId, stillPending.map { it.request })
            } catch (e: ApiException) {
                // Codes 13000..13999 other than 13006 block every pending record before rethrowing.
                if (e.code in 13000..13999 && e.code != 13006) {
                    for (record in stillPending) {
                        val entry = entries.single { it.clientRecordId == record.request.request.clientRecordId }
                        entry.state = SyncState4.BLOCKED
                        entry.recordId = null
                        entry.code = e.code
                        entry.body = null
                    }
                    pushEntries(account, entries)
                }
                throw e
            }

            // single throws if an update names an id that is not in the ledger. A pending record
            // that gets no update stays PENDING.
            for (update in updates) {
                val entry = entries.single { it.clientRecordId == update.clientRecordId }
                if (update.code != 0) {
                    // Codes 1999 and 13006 leave the entry unchanged.
                    if (update.code != 1999 && update.code != 13006) {
                        entry.state = SyncState4.BLOCKED
                        entry.recordId = null
                        entry.code = update.code
                        entry.body = null
                    }
                    continue
                }
                // The body is cleared once an entry is APPLIED or BLOCKED, so only PENDING entries
                // keep their payload.
                entry.state = SyncState4.APPLIED
                entry.recordId = update.recordId
                entry.code = null
                entry.body = null
            }
            // The ledger is written once after all updates are applied. The result is built from
            // entry states in the same order as the request.
            pushEntries(account, entries)
            return pending.map { record ->
                val entry = entries.single { it.clientRecordId == record.request.request.clientRecordId }
                ResultRecord(account, entry.registrationId, record.request, entry.state)
            }
        } finally {
            mutex.unlock()
        }
    }
}
