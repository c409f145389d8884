/*
 * Fetches from the gateway's credential provider, using the tagged call when a tag is given, and
 * records the server's Date header into the caller's holder before returning the response.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.Date

private suspend fun TimedFetch(
    key: String,
    config: CredentialGateway,
    connectMillis: Long,
    readMillis: Long,
    tag: String?,
    params: JsonObject,
    holder: MutableHolder<Instant?>
): ApiResponse {
    val timeout: Duration = CredentialGateway.defaultTimeout
    config.checkRevision(connectMillis, readMillis)
    val provider = config.credentialProvider
    // The tag only picks which provider call runs and is not itself forwarded.
    val response: ApiResponse = if (tag != null) {
        provider.fetchWithTag(key, params)
    } else {
        provider.fetchPlain(key, params)
    }
    // Remember the server time from the "Date" response header.
    val date: Date? = response.raw.headers.getDate("Date")
    // The holder becomes null when the response has no Date header, replacing any earlier value.
    holder.value = date?.toInstant()
    return response
}
