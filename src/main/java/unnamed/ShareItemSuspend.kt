/*
 * Validates a share request, posts it as a JSON body through the controller's service, then runs
 * the session callback and publishes a ShareEvent. An unknown kind or an out-of-range duration
 * yields a null result, but the callback and the event still happen.
 */
package unnamed

import com.google.gson.JsonObject

suspend fun StewardShareController.ShareItemSuspend(
    itemKind: ItemKind,
    itemRef: String,
    durationDays: Int,
    expectedRevision: Long,
    token: String,
    session: () -> Unit
) {
    val result = when (itemKind) {
        ItemKind.UNKNOWN -> {
            Logger2.warn("Unknown share kind")
            null
        }
        else -> {
            // The duration is checked as membership in HumanStewardMapper.VERSION.
            if (durationDays !in HumanStewardMapper.VERSION) {
                Logger2.warn("Share duration must be chosen within 1–14 days")
                null
            } else {
                val body = JsonObject().apply {
                    addProperty("itemKind", itemKind.name)
                    addProperty("ref", itemRef)
                    addProperty("durationDays", durationDays)
                    addProperty("expectedRevision", expectedRevision)
                }
                service.execute(HumanStewardMapper::shares) { service.postShares(token, body) }
            }
        }
    }
    session()
    stateHolder.post(ShareEvent(phase = durationDays, result = result))
}
