/*
 * Both pass the pending action's key to the token provider's getItem or killItem.
 */
package unnamed

suspend fun fetchKey(state: TokenHost, action: PendingAction) =
    state.tokenProvider.getItem(action.key)

suspend fun hideKey(state: TokenHost, action: PendingAction) =
    state.tokenProvider.killItem(action.key)
