/*
 * Search helpers that forward to the view model's repository; the optional lookup chooses a query
 * or no-query lookup inside runExclusive(true).
 */
package unnamed

suspend fun runSearchLookup(query: String, search: SearchViewModel): Any? {
    return search.repository.lookup(query)
}

suspend fun runOptionalLookup(query: String?, search: SearchViewModel) {
    val auth = search.repository
    if (query == null) {
        auth.runExclusive(true) {
            lookupWithoutQuery(auth)
        }
    } else {
        auth.runExclusive(true) {
            lookupWithQuery(auth, query)
        }
    }
}

/**
 * Makes the same call as runSearchLookup.
 */
suspend fun runSearchAgain(query: String, search: SearchViewModel): Any? {
    return search.repository.lookup(query)
}
