package unnamed

/**
 * The health report's operation awaiting its result, kept by [PendingOperationStore] under the
 * user: its id, kind (GENERATE, DIARY, ATTACH, DELETE, CONSENT, HEART_CONTEXT), report profile
 * (PHONE, D1, T1) and, for an attachment, the report and conversation it belongs to.
 */
data class ReportRecord(
    val operationId: String,
    val kind: String,
    val profile: String,
    val reportId: String?,
    val conversationId: String?,
)
