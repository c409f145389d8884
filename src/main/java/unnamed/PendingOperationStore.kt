/*
 * Keeps at most one pending report operation per key as versioned JSON text in a store created
 * with "health-report-pending". writePending passes "version" with 1 and either the operation's
 * five fields or null under "pending", then stores the text under userId. readPending parses it
 * back and returns null when no text exists or "pending" is a JSON null. Other mismatches throw
 * IllegalArgumentException, such as a version whose k() is not 1, an unknown kind or profile, a
 * non-canonical operation ID, or an ATTACH without both IDs.
 */
package unnamed

import android.content.Context
import java.util.UUID

class PendingOperationStore(context: Context) {
    private val store = CalendarHistoryStore2(context, "health-report-pending")

    suspend fun readPending(key: String): ReportRecord? {
        val raw = this.store.fetchText(key) ?: return null
        val obj = mgc.d(raw).m()

        val version = obj.w("version")
        if (version == null || version.k() != 1) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // An explicit JSON null means nothing is pending
        val pendingElement = obj.w("pending")
        if (pendingElement is JsonNull2) return null

        val pending: JsonRecord = obj.y("pending")
        val operationId = JsonStringReader.readString(pending, "operationId")
        // An ID passes only if it round-trips unchanged through UUID.fromString. For example, an
        // uppercase ID fails because toString yields lowercase, and text that is not a UUID makes
        // fromString itself throw IllegalArgumentException.
        if (UUID.fromString(operationId).toString() != operationId) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val kind = JsonStringReader.readString(pending, "kind")
        if (kind !in arrayOf("GENERATE", "DIARY", "ATTACH", "DELETE", "CONSENT", "HEART_CONTEXT")) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val profile = JsonStringReader.readString(pending, "profile")
        if (profile !in arrayOf("PHONE", "D1", "T1")) {
            throw IllegalArgumentException("Failed requirement.")
        }

        var reportId: String? = JsonStringReader.readString(pending, "reportId")
        // Blank IDs are normalised to null, so callers and the ATTACH check below see a single
        // form for an absent ID.
        if (reportId.isNullOrBlank()) reportId = null

        var conversationId: String? = JsonStringReader.readString(pending, "conversationId")
        if (conversationId.isNullOrBlank()) conversationId = null

        if (kind == "ATTACH") {
            if (reportId.isNullOrBlank()) {
                throw IllegalArgumentException("Failed requirement.")
            }

            if (conversationId.isNullOrBlank()) {
                throw IllegalArgumentException("Failed requirement.")
            }
        }

        return ReportRecord(
            operationId = operationId,
            kind = kind,
            profile = profile,
            reportId = reportId,
            conversationId = conversationId
        )
    }

    suspend fun writePending(
        userId: String,
        pending: ReportRecord?
    ) {
        val root = JsonRecord()
        root.t("version", 1)

        val pendingJson = if (pending != null) {
            JsonRecord().apply {
                u("operationId", pending.operationId)
                u("kind", pending.kind)
                u("profile", pending.profile)
                u("reportId", pending.reportId)
                u("conversationId", pending.conversationId)
            }
        } else {
            null
        }

        root.r(pendingJson, "pending")
        this.store.writeSecureEntry(userId, root.toString())
    }
}
