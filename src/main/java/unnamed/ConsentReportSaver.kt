/*
 * Saves a subject's answer on a report: if confirmed, it first makes sure the consents include
 * PHOTO_PROFILE_USE, then posts a confirmation and reloads the report into the controller. After
 * every suspending call it checks controller.isStillCurrent(attempt, reportId) and stops quietly
 * if a newer attempt or another report has taken over. On failure it maps the server reason to a
 * message. If the confirmation may already have been stored, it reloads the report to find out.
 */
package unnamed

import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Holds the inputs for one save; attempt and reportId together are the key passed to every
 * isStillCurrent check.
 */
private class ConsentReportSaver(
    private val subjectConfirmed: Boolean,
    private val controller: ReportReviewController,
    private val attempt: Int,
    private val reportId: String,
    private val reportJson: JsonRecord,
    private val examDate: LocalDate?,
) {
    suspend fun CoroutineScope.save() {
        val api = controller.api
        val state = controller.state
        val stateHolder = controller.stateHolder
        // confirmationSent is set before the confirmation request and confirmationSaved only after
        // it returns. A request that throws in between leaves sent true and saved false, which the
        // error handling reads as an unknown outcome.
        var confirmationSent = false
        var confirmationSaved = false
        // Every path that succeeds returns inside the try, so the code after the catches runs only
        // with a caught exception in failure.
        val failure = try {
            if (subjectConfirmed) {
                val current = api.getConsents()
                if (!controller.isStillCurrent(attempt, reportId)) return
                val purposes = current.w("grantedPurposes")
                    ?.takeIf { it is JsonArrayNode }
                    ?.let { it.l().a() }
                    ?: JsonArrayNode()
                // If the purpose is already granted, no consent request is made, so a retry after
                // a later failure does not post consents twice.
                val alreadyAllowed = purposes.any {
                    it.q() == "PHOTO_PROFILE_USE"
                }
                if (!alreadyAllowed) {
                    purposes.t("PHOTO_PROFILE_USE")
                    val consentBody = JsonRecord()
                    // A missing or blank revision is sent as null.
                    val expectedRevision = current.w("revision")
                        ?.takeIf { it is JsonPrimitive }
                        ?.q()
                        ?.takeIf { !it.isBlank() }
                    consentBody.u("expectedRevision", expectedRevision)
                    consentBody.r(purposes, "grantedPurposes")
                    api.postJson("consents", consentBody)
                    if (!controller.isStillCurrent(attempt, reportId)) return
                }
            }
            val confirmationBody = JsonRecord()
            confirmationBody.u("reportSchemaVersion", "report-v2")
            confirmationBody.u(
                "operationId",
                controller.operationIdProvider(),
            )
            confirmationBody.u(
                "expectedReportVersion",
                reportJson.getStringOrNull("version"),
            )
            // A report without a confirmation revision is sent with expected revision "0".
            confirmationBody.u(
                "expectedConfirmationRevision",
                reportJson.getObject("confirmation")
                    ?.getStringOrNull("revision")
                    ?: "0",
            )
            confirmationBody.s("subjectConfirmed", subjectConfirmed)
            // Profile use is allowed exactly when the subject confirmed, so a rejection sends
            // false for both flags.
            confirmationBody.s("allowProfileUse", subjectConfirmed)
            val payload = buildConfirmationPayload(
                controller.currentFacts(),
                controller.factEdits,
            )
            // As used here, payload.first holds confirmed fact ids, payload.second the corrections
            // and payload.third acknowledged conflict ids. Without subject confirmation,
            // confirmedFactIds is sent as an empty array and the other two are left out.
            val confirmedFactIds = JsonArrayNode()
            if (subjectConfirmed) {
                for (id in payload.first) {
                    confirmedFactIds.t(id)
                }
            }
            confirmationBody.r(confirmedFactIds, "confirmedFactIds")
            if (subjectConfirmed) {
                val acknowledgedConflictFactIds = JsonArrayNode()
                for (id in payload.third) {
                    acknowledgedConflictFactIds.t(id)
                }
                confirmationBody.r(acknowledgedConflictFactIds, "acknowledgedConflictFactIds")
                confirmationBody.r(payload.second, "corrections")
            }
            if (examDate != null) {
                val details = JsonRecord()
                details.u("examDate", examDate.toString())
                confirmationBody.r(details, "details")
            }
            // The report is marked submitted and confirmationSent is set before the request goes
            // out, so a timeout still counts as possibly stored.
            controller.submissionTracker.markSubmitted(reportId)
            confirmationSent = true
            api.requireSafeId(reportId)
            api.postJson(
                "reports/$reportId/confirmations",
                confirmationBody,
            )
            confirmationSaved = true
            // Local fact caches are cleared only when this attempt is still current, because the
            // server now holds the confirmed facts.
            if (!controller.isStillCurrent(attempt, reportId)) return
            controller.loadedFacts = emptyList()
            controller.selectedFact = null
            controller.factDraft = null
            val report = api.getReport(reportId)
            if (!controller.isStillCurrent(attempt, reportId)) return
            controller.applyReport(report, reportId)
            val details = stateHolder.value.details ?: return
            // A reloaded report whose progress is NOT_STARTED or OUTDATED starts a new
            // confirmation pass right away.
            if (details.progress in listOf(
                    ConfirmationProgress.NOT_STARTED,
                    ConfirmationProgress.OUTDATED,
                )
            ) {
                controller.startConfirmation(false)
            }
            return
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            error
        }

        if (!controller.isStillCurrent(attempt, reportId)) return
        // The confirmation was stored and a later step failed, for example the reload, so state is
        // reset instead of showing an error.
        if (confirmationSaved) {
            controller.resetState()
            return
        }

        val reason = ErrorMapper.extractReason(failure)
        // A rejection needs both an ApiException and an extracted reason. Example: a timeout after
        // sending gives sent true and rejected false, so shouldVerify is true. OUTPUT_INVALID
        // gives rejected true, so there is no verification.
        val rejected = failure is ApiException && reason != null
        // After the confirmation went out, an unclear outcome is checked by reloading the report.
        val shouldVerify = confirmationSent &&
            (!rejected || reason in listOf("REVISION_CONFLICT", "SCOPE_CHANGED"))

        state.update { current ->
            current.copy(
                details = current.details?.copy(
                    isVerifyingSave = shouldVerify,
                    errorMessage = when {
                        // The branches are checked in order: known reasons first, then any other
                        // rejection, then a sent request with an unknown outcome, then a failure
                        // before sending.
                        reason == "PURPOSE_REQUIRED" ->
                            "\u9700\u8981\u5148\u540c\u610f\u628a\u62a5\u544a\u7528\u4e8e\u4f60\u7684\u5065\u5eb7\u6863\u6848\uff0c\u624d\u80fd\u5b58\u5165\u3002"
                        reason == "INVALID_CONFIRMATION_TIME" ->
                            "\u68c0\u67e5\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u4eca\u5929\uff0c\u8bf7\u6539\u4e00\u4e0b\u3002"
                        reason in listOf("REVISION_CONFLICT", "SCOPE_CHANGED") ->
                            "\u8fd9\u4efd\u62a5\u544a\u521a\u521a\u6709\u66f4\u65b0\uff0c\u8bf7\u518d\u786e\u8ba4\u4e00\u6b21\u3002"
                        reason == "OUTPUT_INVALID" ->
                            "\u6709\u6838\u5bf9\u7ed3\u679c\u6ca1\u6709\u901a\u8fc7\uff0c\u8bf7\u518d\u770b\u4e00\u4e0b\u8fd8\u6ca1\u6838\u5bf9\u597d\u7684\u9879\u76ee\u3002"
                        rejected ->
                            "\u8fd9\u6b21\u6ca1\u6709\u5b58\u4e0a\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21\u3002"
                        confirmationSent ->
                            "\u7f51\u7edc\u4e0d\u592a\u987a\uff0c\u6b63\u5728\u6838\u5bf9\u6709\u6ca1\u6709\u5b58\u4e0a\u3002"
                        else ->
                            "\u7f51\u7edc\u4e0d\u592a\u987a\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21\u3002"
                    },
                ),
            )
        }

        if (!shouldVerify) return

        // A failed reload is treated as null, except cancellation, which is rethrown. When the
        // attempt is still current, null leads to a reset.
        val report = runCatching { api.getReport(reportId) }.getOrElse { if (it is CancellationException) throw it; null }
        if (report == null) {
            if (controller.isStillCurrent(attempt, reportId)) {
                controller.resetState()
            }
            return
        }
        if (!controller.isStillCurrent(attempt, reportId)) return

        // The message is saved before applyReport so that it can be put back after the reload.
        val previousMessage = stateHolder.value.details?.errorMessage
        controller.applyReport(report, reportId)

        // A consent status of CONFIRMED or NOT_SELF shows the report was already reviewed. In that
        // case an unknown outcome clears the error message, while a rejection keeps it.
        val alreadyReviewedElsewhere = stateHolder.value
            .details
            ?.consentStatus in
            listOf(
                ConsentStatus.CONFIRMED,
                ConsentStatus.NOT_SELF,
            )

        state.update { current ->
            current.copy(
                details = current.details?.copy(
                    errorMessage = if (alreadyReviewedElsewhere && !rejected) null else previousMessage,
                ),
            )
        }
    }
}
