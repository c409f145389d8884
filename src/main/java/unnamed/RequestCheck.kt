package unnamed

/**
 * Whether a mall search load is still the current one: the account revision it started under and
 * its request number both unchanged (kind 1, LoadMoreCoroutine's retry condition; the same test the
 * coroutine makes before it shows an answer). No file holds it; only the kind with a built caller
 * is here.
 */
class RequestCheck(
    private val requestId: Long,
    private val viewModel: MallSearchViewModel,
    private val loadVersion: Long,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = requestId == viewModel.clock() && loadVersion == viewModel.requestCount
}
