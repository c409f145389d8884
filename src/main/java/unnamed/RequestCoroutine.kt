package unnamed

// [label] picks which community call is made with the given input.
class RequestCoroutine(
    val repository: DataRepository,
    val first: String,
    val second: String,
    val enabled: Boolean,
    val label: Int,
) {
    suspend fun invoke(input: String): Any? {
        val api: CommunityApi
        // Every branch sends the same ToggleRequest(enabled) with input, first and second in that
        // order. Only the endpoint differs, and any label above 2 likes a post.
        return when (label) {
            0 -> {
                api = repository.settings
                val request: ToggleRequest = ToggleRequest(enabled)
                api.followAuthor(input, first, second, request)
            }
            1 -> {
                api = repository.settings
                val request2: ToggleRequest = ToggleRequest(enabled)
                api.blockAuthor(input, first, second, request2)
            }
            2 -> {
                api = repository.settings
                val request3: ToggleRequest = ToggleRequest(enabled)
                api.likeComment(input, first, second, request3)
            }
            else -> {
                api = repository.settings
                val request4: ToggleRequest = ToggleRequest(enabled)
                api.likePost(input, first, second, request4)
            }
        }
    }
}
