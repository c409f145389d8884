/*
 * Runs one constitution verification for an account and, when every check passes, publishes it as
 * the result state. It saves an intent on the IO dispatcher, posts a constitution-assessment
 * request for the state's token, parses the reply and checks it against [expectedProtocol],
 * [source] and the current state version. Only then does it remove the intent and write the RESULT
 * state. Each failure calls ErrorReporter.fail and returns without touching the state.
 */
package unnamed

import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the constitution intent for an account, requests a constitution assessment for the
 * report, validates it against [source] and publishes the result state.
 */
public class ConstitutionVerifier(
    public val manager: ConstitutionManager,
    public val state: ConstitutionState,
    public val expectedProtocol: String,
    public val expectedParams: JsonRecord,
    public val source: ConstitutionTemplate
) {
    public suspend operator fun invoke(type: Int, account: PhotoAccount) {
        // Read once, so the saved intent, the request path, the parse and the intent removal all
        // use the same token.
        val requestToken = state.token
        try {
            val intents = manager.api.intents as IntentStore
            withContext(
                Dispatchers.IO,
                SaveIntentTask(expectedProtocol, intents, account.accountId, requestToken, null, 13)
            )
        } catch (cause: CancellationException) {
            // Rethrown so that cancelling the coroutine is not caught below and reported as a
            // failed save.
            throw cause
        } catch (cause: Exception) {
            // A failed save stops the run before any assessment request is sent.
            ErrorReporter.fail("CONSTITUTION_INTENT_NOT_SAVED")
            return
        }
        manager.reportProgress(type, account)

        val reports = manager.api.reports as ReportsClient
        // Runs before the token is put into the request path.
        reports.validateId(requestToken)
        val assessment = reports.post(
            "reports/$requestToken/constitution-assessments",
            expectedParams
        ) as JsonRecord
        manager.reportProgress(type, account)

        val response = ConstitutionProtocol.parse(assessment, requestToken)
        val claim = response.claim
        if (claim == null || claim.version != expectedProtocol) {
            ErrorReporter.fail("CONSTITUTION_PROTOCOL_INVALID")
            return
        }

        val templateRevision = claim.templateRevision
        val reviewTemplateId = source.templateRevision
        val constitutionVersion = source.version
        // && binds tighter than ||, so the four field checks apply only when the source version is
        // "UNREVIEWED_INITIAL_RELEASE". Versions are compared as numbers: response "12" against
        // state "9" passes, while equal versions are rejected. A non-numeric version throws here,
        // outside the try, so the exception reaches the caller.
        if (
            templateRevision != reviewTemplateId ||
            BigInteger(response.version).compareTo(BigInteger(state.version)) <= 0 ||
            constitutionVersion == "UNREVIEWED_INITIAL_RELEASE" &&
            (
                claim.acceptedConstitutionId != constitutionVersion ||
                    claim.acceptedConstitutionVersion != source.constitutionVersion ||
                    claim.acceptedContentHash != source.contentHash ||
                    claim.templateContentHash != source.templateContentHash
                )
        ) {
            ErrorReporter.fail("CONSTITUTION_PROTOCOL_INVALID")
            return
        }

        val intents = manager.api.intents as IntentStore
        // Reached only after validation, so every failure path leaves the saved intent in place.
        intents.remove(account.accountId, requestToken)
        manager.reportProgress(type, account)

        // The copy keeps all other fields, resets the draft and clears failure and pendingVersion.
        manager.mutableState.value = manager.state.value.copy(
            status = ConstitutionPhase.RESULT,
            draft = ConstitutionDraft(),
            version = response.version,
            claim = claim,
            failure = null,
            pendingVersion = null
        )
    }
}
