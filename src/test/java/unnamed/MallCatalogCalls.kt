package unnamed

/**
 * The mall repository's product search and categories for the tests' repositories, written in Java:
 * Java cannot override the members that give a Result (Kotlin mangles their names), so a test's
 * repository extends this and answers [search] and [categories]; a throw is the Result's failure.
 */
abstract class MallCatalogCalls : AppSettings {
    abstract suspend fun search(merchant: String?, query: String?, category: String?, page: Int): DataObject?

    abstract suspend fun categories(merchant: String?): MallCartData?

    override suspend fun revokeReport(merchant: String?, query: String?, category: String?, page: Int): Result<DataObject?> =
        caught { search(merchant, query, category, page) }

    override suspend fun queryEntry(merchant: String?): Result<MallCartData?> = caught { categories(merchant) }

    // A failed call is the Result's failure; a test's AssertionError still fails the test.
    private inline fun <T> caught(call: () -> T): Result<T> =
        try { Result.success(call()) } catch (e: Exception) { Result.failure(e) }
}
