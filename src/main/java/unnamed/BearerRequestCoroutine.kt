/*
 * Passes the receipt's token, prefixed with "Bearer ", to the api callback.
 */
package unnamed

private suspend fun bearerRequestCoroutine(
    receipt: PendingRecord,
    api: suspend (String) -> ListItem,
): ListItem = api("Bearer " + receipt.token)
