package unnamed

import com.obvato.android.network.ApiEnvelope

/**
 * PolicyRepository's update: the new choices, sent against the policy version, revision and scope
 * epoch of the [snapshot] they were made on, so that the backend refuses them when the policy has
 * moved on since.
 */
class ReportSuspendAction(
    private val repository: PolicyRepository,
    private val snapshot: AuthorizationSnapshot,
    private val aiProcessing: Boolean,
    private val profileSources: Set<ProfileLevel>,
) : suspend (String) -> ApiResult<ApiEnvelope<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(authorization: String): ApiResult<ApiEnvelope<Any>> {
        val body = JsonRecord()
        body.u("policyVersion", snapshot.policyVersion)
        body.t("expectedRevision", snapshot.revision)
        body.t("expectedScopeEpoch", snapshot.scopeEpoch)
        body.s("aiProcessing", aiProcessing)
        val sources = JsonArrayNode()
        profileSources.forEach { sources.add(it.name) }
        body.r(sources, "profileSources")
        return repository.authorizationApi.createAuthorization(authorization, body) as ApiResult<ApiEnvelope<Any>>
    }
}
