/*
 * Submits a request and settles the view model's bookkeeping: success clears the pending entry and
 * the cache flag and may refresh, while a HealthPlanException is always rethrown.
 */
package unnamed

suspend fun submitIdempotentRequest(
    receiver: CollectionBase,
    requestKey: String,
    planner: HealthTabViewModel,
    requestId: String,
    retriable: Boolean,
    cacheKey: String,
    context: HealthRequestContext
) {
    try {
        receiver.submit(requestKey, context)
    } catch (u: HealthPlanException) {
        // A conflicting idempotency key is released; unless retriable, the state is reloaded first
        if (u.type == ErrorType.IDEMPOTENCY_CONFLICT) {
            planner.pendingRequests.remove(requestId)
            if (!retriable) {
                planner.reload(context)
            }
        }
        // Other error types leave requestId in pendingRequests.
        throw u
    }
    planner.pendingRequests.remove(requestId)
    planner.markPending(cacheKey, false)
    if (planner.needsRefresh) {
        planner.refresh(false)
    }
}
