/*
 * Serves ImageRepository calls in a preview mode. Each supported read goes through executeRequest,
 * which refreshes configCache and then hands the request to guard.execute. Most reads then pass
 * their results through the companion checks before returning them unchanged. Writes call
 * CertPinUtil.unsupportedInPreview, which is declared to return Nothing, so those calls never
 * complete normally. A few methods return fixed values instead of calling the API.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiClient2(
    private val api: CatalogPreviewApi,
    private val guard: MultiModeHelper,
    private val configCache: AuthSession,
) : ImageRepository {

    companion object {
        // Only bare demo entries are accepted in preview mode.
        fun checkPreviewEntry(entry: BundleDto) {
            // An entry passes only if all three hold: the type equals "DEMO_PREVIEW", the
            // reference is null and the item list is empty. For example, a "DEMO_PREVIEW" entry
            // carrying one item still reaches throwUndeclared.
            if (!(OnboardingUtils.nullSafeEquals(entry.type, "DEMO_PREVIEW") && entry.reference == null && entry.items.isEmpty())) {
                ThrowHelpers.throwUndeclared()
            }
        }

        // Only bare demo items are accepted in preview mode.
        fun checkPreviewItem(item: ProductDto) {
            // This is the item version of the entry check, and it adds two flags. An item marked
            // modified or shared fails even if its type is "DEMO_PREVIEW" and it has no sub-items.
            if (!(OnboardingUtils.nullSafeEquals(item.type, "DEMO_PREVIEW") && !item.isModified && !item.isShared && item.items.isEmpty())) {
                ThrowHelpers.throwUndeclared()
            }
        }
    }

    /**
     * The checks run only after the request has finished, so a rejected product or bundle aborts
     * the call after the data was already fetched.
     */
    override suspend fun loadEntries(first: String) =
        executeRequest { api.loadEntries(first) }.also { contents ->
            contents.products.forEach { checkPreviewItem(it) }
            contents.bundles.forEach { checkPreviewEntry(it) }
        }

    override suspend fun fetchStatus() =
        executeRequest(api::store)

    override suspend fun listEntries(first: String) =
        executeRequest { api.listEntries(first) }.also { list ->
            list.forEach { checkPreviewEntry(it) }
        }

    /**
     * Because the return type is Nothing, callers can treat any code after this call as
     * unreachable.
     */
    override suspend fun lookupItem(first: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun deleteRecord(first: String): Nothing = CertPinUtil.unsupportedInPreview()

    /**
     * This always reports ready, whatever the session or guard state is.
     */
    override fun isReady() = true

    override suspend fun streamUpdates(first: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun replaceRecord(first: String, second: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun resolveConflict(first: String, second: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun loadEntry(first: String, second: String) =
        executeRequest { api.loadEntry(first, second) }.also { checkPreviewEntry(it) }

    override suspend fun pushChange(request: ChangeRequest): Nothing = CertPinUtil.unsupportedInPreview()

    /**
     * Unlike the other reads, this skips both the session refresh and the guard, and it only moves
     * the call onto the IO dispatcher.
     */
    suspend fun fetchPage(first: String, second: String) =
        withContext(Dispatchers.IO) { api.fetchPage(first, second) }

    /**
     * Cancelling is a no-op, since preview mode starts no cancellable work here.
     */
    override suspend fun cancelLoad(first: String, second: String) = Unit

    override suspend fun applyPatch(first: String, changes: ChangeSet, second: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun loadDetails(first: String) =
        executeRequest { api.loadDetails(first) }

    override suspend fun loadGroup(first: String, second: String, third: String, count: Int) =
        executeRequest { api.loadGroup(first, second, third, count) }.also { group ->
            group.products.forEach { checkPreviewItem(it) }
        }

    override suspend fun uploadBatch(first: String, status: RecordStatus, second: String): Nothing = CertPinUtil.unsupportedInPreview()

    override fun setAutoSync(enabled: Boolean) = Unit

    override suspend fun updateRecord(first: String, model: NotificationModel, second: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun refreshEntry(first: String, second: String) =
        executeRequest { api.refreshEntry(first, second) }.also { checkPreviewItem(it) }

    override suspend fun syncAll(first: String): Nothing = CertPinUtil.unsupportedInPreview()

    override suspend fun removeEntry(): Nothing = CertPinUtil.unsupportedInPreview()

    /**
     * The status and third arguments are ignored, so the call behaves exactly like
     * fetchPage(first, second).
     */
    override suspend fun fetchPageWithKey(
        first: String,
        second: String,
        status: ChangeStatus,
        third: String,
    ) = fetchPage(first, second)

    /**
     * This always returns null without contacting the API.
     */
    override suspend fun queryDetails(first: String, second: String, status: ChangeStatus) = null

    override suspend fun watchChanges(first: String): Nothing = CertPinUtil.unsupportedInPreview()

    // Every request refreshes the session before it runs through the guard.
    suspend fun <T> executeRequest(request: suspend () -> T): T {
        // The refresh must finish before the guarded request starts, so each call sees a refreshed
        // session.
        configCache.refresh()
        return guard.execute(request)
    }
}
