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
        // Every branch sends the same Request3(enabled) with input, first and second in that
        // order. Only the endpoint differs, and any label above 2 likes a post.
        return when (label) {
            0 -> {
                api = repository.settings
                val request: Request3 = Request3(enabled)
                api.followAuthor(input, first, second, request)
            }
            1 -> {
                api = repository.settings
                val request2: Request3 = Request3(enabled)
                api.blockAuthor(input, first, second, request2)
            }
            2 -> {
                api = repository.settings
                val request3: Request3 = Request3(enabled)
                api.likeComment(input, first, second, request3)
            }
            else -> {
                api = repository.settings
                val request4: Request3 = Request3(enabled)
                api.likePost(input, first, second, request4)
            }
        }
    }
}
