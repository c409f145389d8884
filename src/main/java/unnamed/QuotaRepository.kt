/*
 * Reads, reserves and settles per-feature usage quotas against a remote API, and publishes a quota
 * that blocks use through blockedQuota. Each request waits on delayer.await(), reads clock.now()
 * as a revision, and keeps the response only if the revision is unchanged afterwards; otherwise it
 * calls Preconditions2.fail() and returns null. reserve hands back that revision, and complete
 * sends its report only while clock.now() still equals it. A rejected reservation or an exhausted
 * quota fetches the quota again and stores it in blockedQuotaFlow.
 */
package unnamed

import com.google.gson.JsonObject
import kotlin.Pair
import kotlin.Unit
import java.security.MessageDigest
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuotaRepository(
    val settings: AppUsageApi,
    val api: MultiModeHelper,
    val delayer: SuspendGate,
    val context: ReportCoroutine,
    val clock: RevisionSource,
) {
    private val blockedQuotaFlow = MutableStateFlow<AppFeatureQuota?>(null)
    val blockedQuota: StateFlow<AppFeatureQuota?> = blockedQuotaFlow.asStateFlow()

    suspend fun fetchQuota(feature: String): AppFeatureQuota? {
        delayer.await()
        val revision = clock.now()
        val response = api.runFirstAttempt(context, RequestInvoker(this, feature, null, 0)) as JsonObject
        if (revision == clock.now()) {
            val quota = response.getAsJsonObject("quota")
            // The response counts only when it carries a quota object whose feature echoes the
            // requested one; otherwise Logger4.fail() is called and null returned.
            if (quota != null && quota.get("feature")?.asString == feature) {
                val kind = TextUtils4.getStringField(quota, "kind")
                val limit = quota.get("limit").asInt
                val used = quota.get("used").asInt
                val reserved = quota.get("reserved").asInt
                val remaining = quota.get("remaining").asInt
                // A missing or JSON-null resetsAt gives null; any other value must be an ISO-8601
                // instant for Instant.parse.
                val resetsAt = quota.get("resetsAt")?.takeIf { !it.isJsonNull }?.asString?.let(Instant::parse)
                // These limits sit at the top level of the response, beside quota, and a missing
                // object yields an empty map.
                val memberDailyLimits = response.getAsJsonObject("memberDailyLimits")
                    ?.entrySet()
                    ?.associate { Pair(it.key, it.value.asInt) }
                    .orEmpty()
                // The enforced flag is required; without it the whole parse is abandoned and null
                // returned, even though every other field was read.
                val enforced = response.get("enforced")?.asBoolean
                    ?: run {
                        Logger4.fail()
                        return null
                    }
                return AppFeatureQuota(feature, kind, limit, used, reserved, remaining, resetsAt, memberDailyLimits, enforced)
            }
            Logger4.fail()
            return null
        }
        Preconditions2.fail()
        return null
    }

    suspend fun hasQuota(feature: String): Boolean {
        // The !! throws NullPointerException whenever fetchQuota returns null, such as on a stale
        // revision or a mismatched feature.
        val quota = fetchQuota(feature)!!
        // For example, remaining 0 fails this test, so the quota is published as blocked and false
        // is returned.
        if (quota.isActive() && quota.remaining > 0) {
            return true
        }
        blockedQuotaFlow.value = quota
        return false
    }

    /**
     * The response body is discarded; the caller gets the revision read before the request and
     * must pass it to complete.
     */
    suspend fun reserve(feature: String): Long? {
        delayer.await()
        val revision = clock.now()
        try {
            api.runSecondAttempt(context, RequestInvoker(this, feature, null, 1)) as JsonObject
        } catch (error: ApiException) {
            // 12006: the feature quota is used up
            if (error.code != 12006) {
                throw error
            }
            // failQuotaReached returns Nothing, so code 12006 always ends here in
            // QuotaExceededException.
            failQuotaReached(feature)
        }
        if (revision == clock.now()) {
            return revision
        }
        Preconditions2.fail()
        return null
    }

    suspend fun fetchMemberDailyLimits(): Map<String, Int>? {
        delayer.await()
        val revision = clock.now()
        val response = api.runFirstAttempt(context, RepositoryTask(this, null, 12)) as JsonObject
        if (revision == clock.now()) {
            return response.entrySet().associate { Pair(it.key, it.value.asInt) }
        }
        Preconditions2.fail()
        return null
    }

    suspend fun failQuotaReached(feature: String): Nothing {
        // If this fetch yields null, the blocked value is cleared rather than set, but the
        // exception is still thrown.
        blockedQuotaFlow.value = fetchQuota(feature)
        throw QuotaExceededException("Feature quota reached")
    }

    suspend fun complete(
        feature: String,
        revision: Long,
        result: String?,
    ): Unit {
        // With a stale revision nothing is sent and the call returns silently.
        if (revision == clock.now()) {
            val body = JsonObject()
            // A null result reports the work as cancelled, and then no hash is added.
            body.addProperty("status", if (result == null) "CANCELLED" else "DELIVERED")
            if (result != null) {
                // hex-encoded SHA-256 of the result
                val msg = StringBuilder()
                for (item in MessageDigest.getInstance("SHA-256").digest(result.toByteArray())) {
                    // Each digest byte becomes two lowercase hex digits, a negative byte such as
                    // -1 giving "ff", so the 32-byte digest yields 64 characters.
                    val hex = "%02x".format(item)
                    msg.append(hex)
                }
                body.addProperty("resultSha256", msg.toString())
            }
            api.runSecondAttempt(context, PayloadTask(this, feature, body, null, 9))
            return
        }
    }

}
