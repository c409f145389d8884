/*
 * Runs one of two status jobs, chosen by the constructor used. With a CacheOwner it fetches and
 * caches product variants. With a StatusTracker it prepares the tracker once, then fetches and
 * applies the product's status, dropping the result once a newer request has taken over.
 */
package unnamed

internal class StatusSyncer private constructor(
    private val variant: Int,
    private val target: Any,
    private val productId: String,
    private val planVariantTitle: Int,
) {
    constructor(planVariantTitle: Int, marketplace: CacheOwner, productId: String) :
        this(0, marketplace, productId, planVariantTitle)

    constructor(tracker: StatusTracker, planVariantTitle: Int, productId: String) :
        this(1, tracker, productId, planVariantTitle)

suspend operator fun invoke(): Any? {
        if (variant == 0) {
            val marketplace = target as CacheOwner
            return marketplace.repository.fetchAndCacheVariants(productId, planVariantTitle, 20)
        }

        val tracker = target as StatusTracker
        if (!tracker.prepared) {
            val ready = tracker.prepare()
            // A newer request may have started while preparing.
            if (!tracker.isCurrentRequest(planVariantTitle, productId)) {
                return Unit
            }
            tracker.prepared = ready
        }
        val response = tracker.api.fetchStatus(productId)
        // This is checked again after the fetch, because the request can be superseded while the
        // fetch runs.
        if (tracker.isCurrentRequest(planVariantTitle, productId)) {
            tracker.applyStatus(response, productId)
        }
        return Unit
    }
}
