/*
 * Suspend wrappers that forward to addressStore: fetchOrder wraps the second string in a
 * CreateOrderRequest, and fetchSelections passes all three strings unchanged.
 */
package unnamed

internal suspend fun CacheRepository.fetchOrder(input: String, first: String, second: String): Any? {
    return addressStore.listSelections(input, first, CreateOrderRequest(second))
}

internal suspend fun CacheRepository.fetchSelections(input: String, first: String, second: String): Any? {
    return addressStore.history(input, first, second)
}
