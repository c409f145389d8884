/*
 * Performs a report action chosen by kind. Kinds 0 and 1 make the same searchProducts call on two
 * different stores, with total fixed at 20. Any other kind posts a confirmation revocation, then
 * reloads and applies the report while the operation is still current.
 */
package unnamed

import java.util.concurrent.CancellationException

class ReportRevocationConfirm(
    private val kind: Int,
    private val owner: Any,
    private val reportId: String,
    private val expectedReportVersion: String,
    private val expectedConfirmationRevision: String,
    private val operationFlag: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> (owner as ApiClient2).store.searchProducts(
            reportId = this.reportId,
            idempotencyKey = Strings.truncate(100, this.expectedReportVersion),
            reportVersion = this.expectedConfirmationRevision,
            mockOutcome = this.operationFlag,
            total = 20,
        )

        1 -> (owner as CacheRepository).addressStore.searchProducts(
            reportId = this.reportId,
            idempotencyKey = Strings.truncate(100, this.expectedReportVersion),
            reportVersion = this.expectedConfirmationRevision,
            mockOutcome = this.operationFlag,
            total = 20,
        )

        else -> {
            val controller = owner as ReportReviewController
            try {
                val body = JsonPayload()
                // A new operationId comes from the provider on each attempt.
                body.addProperty("operationId", controller.operationIdProvider.get())
                body.addProperty("expectedReportVersion", expectedReportVersion)
                body.addProperty("expectedConfirmationRevision", expectedConfirmationRevision)
                val id = reportId
                // The id is checked before it is put into the request path.
                ReportApi.requireSafeId(id)
                controller.api.postJson("reports/$id/confirmation-revocations", body)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                // 撤回失败后仍回到最新授权事实；若服务端已撤销，界面直接收敛到撤销态。
            }
            // Each await is followed by a currency check, so a superseded operation stops without
            // changing state.
            if (!controller.isStillCurrent(operationFlag, reportId)) return Unit
            val report = controller.api.getReportWithVersion(reportId)
            if (!controller.isStillCurrent(operationFlag, reportId)) return Unit
            // The report is reloaded even after a failed post, so the UI shows the server's
            // current status.
            controller.applyReport(report, reportId)
            // An error is set only if the report is still not REVOKED after applying it.
            if (controller.isStillCurrent(operationFlag, reportId) &&
                controller.stateHolder.state.value.details?.status != VerificationStatus.REVOKED
            ) {
                controller.setError("这份报告仍有确认记录，请核对当前状态。")
            }
            Unit
        }
    }
}
