/*
 * Either runs confirmPayResult inside a resultStore transaction or dispatches the result through
 * dispatchResultSafely.
 */
package unnamed

internal suspend fun PayState.runTransaction() {
    val store = resultStore
    store.withTransaction { store.confirmPayResult() }
}

internal suspend fun PayState.awaitResult() {
    resultStore.dispatchResultSafely()
}
