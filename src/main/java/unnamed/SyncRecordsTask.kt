/*
 * Runs a SourcesViewModel's loading steps for one source: revalidating the portrait account,
 * paging synced history, re-finding a watch device and loading a detail. Each step calls
 * owner.ensureActive with the visit, generation and scope after its suspending calls, so work for
 * a superseded visit stops before touching state. Portrait versions are compared before and after
 * loads, and a mismatch throws PortraitChangedException. Results are written back by copying
 * owner.stateFlow.value with loading cleared.
 */
package unnamed

import java.util.HashSet

class SyncRecordsTask(
    private val owner: SourcesViewModel,
    private val account: Account4,
    private val sourceId: String,
    private val screen: ScreenState,
) {
    suspend fun revalidateVisit(
        visit: PortraitAccount,
        generation: Long,
        accountScope: AccountScope,
    ) {
        val service = owner.repository
        val stateFlow = owner.stateFlow
        // The stored version is checked against the screen's account before loading and against
        // the loaded account after, so a portrait changed mid-load is rejected.
        val version = service.portraits.currentVersion(accountScope)
        owner.ensureActive(visit, generation, accountScope)
        if (version != screen.account!!.info.version) {
            throw PortraitChangedException()
        }
        val loaded = service.portraits.loadAccount(accountScope, screen.user, sourceId)
        owner.ensureActive(visit, generation, accountScope)
        if (loaded.info.version != version) {
            throw PortraitChangedException()
        }
        val merged = owner.accountMerger.merge(loaded, sourceId)
        val snapshot = stateFlow.value
        // With a filter active, legacy items are swapped for records derived from the merged
        // account; without one the list stays as is.
        val items = if (stateFlow.value.filter != null) {
            stateFlow.value.items.filter { it.kind != OperationKind.LEGACY } + owner.recordsFor(merged)
        } else {
            stateFlow.value.items
        }
        stateFlow.value = snapshot.copy(account = merged, items = items, loading = false)
    }

    suspend fun loadSourceItems(
        visit: PortraitAccount,
        generation: Long,
        accountScope: AccountScope,
    ): Any? {
        val historyApi = owner.repository.history
        val deviceKey = account.deviceKey
        // Pages of 20, with a remote loader and a cached loader passed in for fetchPaged to use.
        val history = historyApi.fetchPaged(
            accountScope,
            deviceKey,
            sourceId,
            20,
            { historyApi.loadRemotePage(deviceKey, accountScope, sourceId) },
            { historyApi.loadCachedPage(accountScope, deviceKey, sourceId) },
        )
        owner.ensureActive(visit, generation, accountScope)
        owner.rememberPage(history, accountScope, account, sourceId)
        val cursor = history.cursor
        if (cursor != null) {
            owner.loadedSourceIds.add(cursor)
        }
        val items = ArrayList<DeviceRecord>()
        for (record in screen.items) {
            if (record.kind == OperationKind.CLOCK_SYNCED_HISTORY) {
                items.add(record)
            }
        }
        val size = items.size
        // When the kept history records plus the new page would exceed 500, the earlier batch is
        // dropped in favour of the new page.
        val bucket: List<DeviceRecord> = if (size + history.entries.size > 500) emptyList() else items
        val builder = history.entries.map { entry ->
            val sourceAccount = screen.account
            buildSleepEntry(
                remote = entry,
                accountId = screen.user.id,
                accountName = sourceAccount?.info?.name,
                accountModel = sourceAccount?.info?.model,
            )
        }
        // Kept records come first, so when names repeat the dedupe below keeps the existing record
        // over the new page entry.
        val merged = bucket + builder
        val seen = HashSet<String>()
        val unique = ArrayList<DeviceRecord>()
        for (item in merged) {
            if (seen.add(item.name)) {
                unique.add(item)
            }
        }
        // Example: 490 kept plus 20 new gives 510, so only the 20 new entries remain and the list
        // passes this check; going over 500 here needs a single page of more than 500 entries.
        if (unique.size <= 500) {
            val current = owner.stateFlow.value
            val others = ArrayList<DeviceRecord>()
            // Non-history items come from screen.items, while the rest of the state comes from the
            // current flow value.
            for (record in screen.items) {
                if (record.kind != OperationKind.CLOCK_SYNCED_HISTORY) {
                    others.add(record)
                }
            }
            owner.stateFlow.value = current.copy(
                items = others + unique,
                loading = false,
                scanNotice = if (size + history.entries.size > 500) "已继续读取下一批记录，前一批可刷新后查看。" else null,
                nextCursor = history.cursor,
            )
            return Unit
        }
        return ThrowHelpers.throwUnsupported()
    }

    suspend fun syncPage(
        device: WatchDevice,
        visit: PortraitAccount,
        generation: Long,
        accountScope: AccountScope,
    ) {
        // The guard is handed to listDevices and connectDevice so they can stop a stale visit from
        // inside.
        val guard: suspend () -> Unit = { owner.ensureActive(visit, generation, accountScope) }
        val devices = owner.repository.devices.listDevices(accountScope, guard)
        // Devices are matched by serial; no match throws DeviceNotFoundException.
        val match = devices.firstOrNull { it.serial == device.serial } ?: throw DeviceNotFoundException()
        guard()
        owner.refreshUser(screen.user)
        owner.connectDevice(accountScope, match, visit, generation, guard)
    }

    suspend fun fetchRemoteOrRetry(
        sourceAccount: SourceAccount,
        target: DetailTarget,
        visit: PortraitAccount,
        generation: Long,
        accountScope: AccountScope,
    ) {
        val version = owner.repository.portraits.currentVersion(accountScope)
        owner.ensureActive(visit, generation, accountScope)
        if (version != sourceAccount.info.version) {
            throw PortraitChangedException()
        }
        val repository = owner.repository
        val watchSources = repository.watchSources
        // Heart and general record loaders plus their detail functions are passed to loadDetail
        // together with the target and the checked version.
        val detail = loadDetail(
            target,
            version,
            { repository.watchSources.heartRecords(accountScope, it) },
            { repository.watchSources.records(accountScope, it) },
            watchSources::heartDetail,
            watchSources::detail,
        )
        owner.ensureActive(visit, generation, accountScope)
        // Re-read after loading so a portrait edited during loadDetail throws instead of showing a
        // stale detail.
        val latest = owner.repository.portraits.currentVersion(accountScope)
        if (latest != version) {
            throw PortraitChangedException()
        }
        owner.ensureActive(visit, generation, accountScope)
        val stateFlow = owner.stateFlow
        stateFlow.value = stateFlow.value.copy(loading = false, detail = detail)
    }
}
