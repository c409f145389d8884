/*
 * Runs one watch action for account, locally with options or remotely, then saves state and
 * publishes the result in store.state as available. A WatchSyncTask from the store, watch account
 * and request id goes to either call. A present result detail must match label and account id, or
 * the run returns null without touching state.
 */
package unnamed

class WatchActionRunner(
    private val requestId: Long,
    private val options: ActionOptions?,
    private val store: DataStore,
    private val key: String,
    private val label: String,
    private val useRemote: Boolean,
) {
    suspend fun run(watchAccount: WatchDataAccount, account: Account): Unit? {
        val syncTask = WatchSyncTask(store, watchAccount, requestId, account, null, 0)
        val actions = store.actionClient
        val result: OperationState
        if (!useRemote) {
            // Local runs need options; null ends the run after Preconditions2.fail.
            val mo = options ?: run {
                Preconditions2.fail("Required value was null.")
                return null
            }
            result = actions.runLocal(account, key, label, mo, syncTask) as OperationState
        } else {
            result = actions.runRemote(account, key, label, syncTask) as OperationState
        }
        val trackedKeys = DataStore.trackedKeys
        // Saved before the detail check, so it happens even when that check rejects the result.
        store.saveState(watchAccount, requestId, account)
        val detail = result.detail
        if (detail != null) {
            // The result must belong to this label and account
            if (!Objects2.nullSafeEquals(detail.label, label) || detail.accountId != account.id) {
                Logger4.throwUndeclared()
                return null
            }
        }
        run {
            val state = store.state
            // Success clears pending actions, error, message, dialog and progress together.
            state.value = state.value.copy(
                availability = WatchAvailability.AVAILABLE,
                pendingActions = emptyList(),
                error = null,
                message = null,
                dialog = null,
                progress = null,
                lastResult = result,
                inProgress = false,
            )
            return Unit
        }
    }
}
