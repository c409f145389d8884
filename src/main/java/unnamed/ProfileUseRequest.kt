/*
 * Encodes body once with the default config, then sends it for id, either through putProfileUse
 * when kind is 0 or by posting to the profile-use path.
 */
package unnamed

class ProfileUseRequest(
    private val kind: Int,
    private val client: MemoryExperienceClient,
    private val id: String,
    private val body: JsonObject,
) {
    suspend fun run(token: String): Any? {
        val encoded = MemoryExperienceClient.requestBody(MemoryApiSupport.defaultConfig.encode(body))
        return when (kind) {
            0 -> client.session.putProfileUse(token, id, encoded)
            else -> client.session.postToPath(
                token,
                "api/v1/health/memory-experience/profile-use/$id",
                encoded,
            )
        }
    }
}
