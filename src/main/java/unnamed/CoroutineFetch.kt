package unnamed

/**
 * Suspend action that forwards to one of the calls on the settings of [repository],
 * chosen by [selector].
 *
 * @param repository source of the settings calls
 * @param argument second argument passed to the selected call
 * @param selector index of the call to make
 */
class CoroutineFetch(
    val repository: DataRepository,
    val argument: String,
    val selector: Int
) {
    /**
     * Executes the selected call.
     * @param token first argument passed to the selected call
     */
    suspend operator fun invoke(token: String): Any {
        // Selectors 0 to 4 pick a named call; any other value, negative ones included, falls
        // through to getMyReports, so an unknown selector never throws here.
        val result = when (selector) {
            0 -> repository.settings.getMyAppeals(token, argument)
            1 -> repository.settings.getMyBlocks(token, argument)
            2 -> repository.settings.createDraft(token, argument)
            3 -> repository.settings.getMyPosts(token, argument)
            4 -> repository.settings.getOperation(token, argument)
            else -> repository.settings.getMyReports(token, argument)
        }
        return result
    }
}
