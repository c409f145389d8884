/*
 * Posts the wrapped string as a body typed with the client's JSON media type to target through
 * mSettings, submitting when kind is 0 and updating otherwise.
 */
package unnamed

internal class RequestSuspendLambda(
	private val client: StewardClient,
	private val target: String,
	private val wrapper: ObjectWrapper,
	private val kind: Int,
) : suspend (String) -> Any? {
	override suspend fun invoke(value: String): Any? {
		val api = client.mSettings
		// wrapper.value must be a String, or the cast throws before any request is sent.
		val body = RequestPayloads.create(wrapper.value as String, StewardClient.JSON_MEDIA_TYPE)
		return when (kind) {
			0 -> api.submit(value, target, body)
			else -> api.update(value, target, body)
		}
	}
}
