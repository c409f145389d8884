/*
 * Holds two pending suspend actions in one class and runs the one chosen by the constructor used.
 * The consent branch checks a scope and revision, builds a JSON consent-decision operation with a
 * fresh UUID, hands it to the account view model's data store, then notifies and refreshes that
 * view model. The other branch forwards an after-sale application for an order's pieces to the
 * checkout view model's connectivity layer. Fields are typed Any? and cast back inside invoke, so
 * each slot's meaning depends on caseIndex.
 */
package unnamed

import java.util.ArrayList

/**
 * Both public constructors pass their arguments into these shared slots, so policyVersion, list,
 * input and extra mean different things for caseIndex 0 and 1.
 */
class ConsentUpdateCoroutine private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val store: Any?,
    val list: Any?,
    val grant: Boolean,
    val policyVersion: String,
    val input: Any?,
    val extra: Any?
) : suspend () -> Any? {

    /** Records a consent decision for [purpose] within [scope]. */
    constructor(
        owner: AccountViewModel,
        store: StewardConsents,
        purpose: ConsentPurpose,
        grant: Boolean,
        policyVersion: String,
        scope: CoroutineUpdater,
        decision: ConsentDecision?
    ) : this(0, owner, store, purpose, grant, policyVersion, scope, decision)

    /** Submits an after-sale application for the given pieces. */
    constructor(
        owner: OrderCheckoutViewModel,
        account: Account,
        text: String,
        pieceKeys: List<*>,
        reason: String,
        grant: Boolean,
        extra: String
    ) : this(1, owner, account, pieceKeys, grant, text, reason, extra)

    /**
     * The result is Unit for a recorded consent, null if a consent check fails, or whatever
     * applyAfterSale returns.
     */
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = owner as AccountViewModel
                val client = viewModel.dataStore
                val operationId = IdGenerator.randomUuid()
                val revision = (store as StewardConsents).store
                val decision = if (grant) ConsentChange.GRANT else ConsentChange.REVOKE
                val purpose = list as ConsentPurpose
                val scope = input as CoroutineUpdater
                val decisionRecord = extra as ConsentDecision?
                val expectedRevision: Long = if (decisionRecord != null) decisionRecord.revision else 0L
                val providerIds = scope.session as ArrayList<*>
                val dataCategories = scope.layout as ArrayList<*>
                val servicePurpose = scope.service as ConsentPurpose
                val validFrom = scope.client as String
                val validUntil = scope.configSink as String?
                if (servicePurpose != purpose) { Preconditions2.failRequirement("Scope belongs to another purpose"); return null }
                ConversationRequests.validateLabel(policyVersion)
                // A missing decision record gives revision 0; any value from 0 up to but not
                // including 2^53 passes, so 9007199254740992 itself fails.
                if (0L > expectedRevision || expectedRevision >= 9007199254740992L) { Preconditions2.failRequirement("Failed requirement."); return null }
                // At least one and at most eight data categories are needed, and at most eight
                // provider ids; an empty provider list is allowed.
                if (dataCategories.isEmpty() || (dataCategories.size > 8 || providerIds.size > 8)) { Preconditions2.failRequirement("Failed requirement."); return null }
                RequestValidator.requireUuid(operationId)
                val payload = JsonRecord()
                payload.u("contractVersion", "2026-10-24.rc2")
                payload.u("operationId", operationId)
                payload.r(ConversationRequests.buildExpectedVersions(revision), "expectedVersions")
                payload.u("purpose", purpose.name)
                payload.u("decision", decision.name)
                payload.u("policyVersion", policyVersion)
                val scopeJson = JsonRecord()
                scopeJson.r(ConversationRequests.toJsonArray(dataCategories), "dataCategories")
                scopeJson.u("servicePurpose", servicePurpose.name)
                scopeJson.r(ConversationRequests.toJsonArray(providerIds), "providerIds")
                scopeJson.u("validFrom", validFrom)
                scopeJson.r(ConversationRequests.optionalString(validUntil), "validUntil")
                payload.r(scopeJson, "scope")
                payload.t("expectedConsentRevision", expectedRevision)
                // The finished payload, scope included, is serialized through the shared client
                // config and wrapped with the same operationId used inside it.
                val json = ConversationRequests.clientConfig.toJson(payload)
                val type = OperationType.CONSENT_DECISION
                val operation = ObjectWrapper(operationId, type, json)
                client.recordConsent(operation)
                // The listener and state refresh run only after recordConsent returns.
                viewModel.listener.notifyChanged()
                viewModel.refreshState()
                kotlin.Unit
            }
            else -> {
                // Reached for caseIndex 1 and for any other non-zero index.
                val orderCheckout = owner as OrderCheckoutViewModel
                val connectivity = orderCheckout.connectivity
                val account = store as Account
                val orderKey = account.id()
                val pieceKeys = list as List<*>
                val reason = Strings.k0(input as String).toString()
                // The policyVersion slot carries the text argument here and input carries the
                // reason.
                val request = MallAfterSaleApply(pieceKeys, grant, policyVersion, reason)
                connectivity.applyAfterSale(orderKey, request, extra as String)
            }
        }
    }
}
