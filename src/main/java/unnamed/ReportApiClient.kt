/*
 * Wraps the report, task and consent endpoints of a remote API as suspend calls that return parsed
 * JSON objects. Every request waits on `gate.ensureReady()` and then runs inside `dispatcher` with
 * the shared `context`. Reads go through `runWithContext` and writes through
 * `runWriteWithContext`, with `config` doing the actual call. `fetchCapabilities` sets
 * `reportSchemaV2`, which `getChatContext` later reads to pick its request form, so capabilities
 * should be loaded first. Errors that carry codes 13004 or 12006 can suspend on
 * `scheduler.waitFor` before they reach the caller.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.Base64
import java.util.UUID

/**
 * All calls share the same five collaborators; `scheduler` is used only for `waitFor` when
 * handling feature-gated errors.
 */
class ReportApiClient(
    private val config: ApiConfig,
    private val dispatcher: TrandApiDispatcher,
    private val context: RequestContext,
    private val gate: BootstrapGate,
    private val scheduler: RequestContext,
) {
    /** Set from the server capabilities; selects the report-v2 read path. */
    @Volatile var reportSchemaV2: Boolean = false
        private set

    /** Reads the `feature` key of an error body, if it is a valid feature name. */
    fun extractFeature(e: ApiException): String? {
        // A null body is parsed as "", which is not an object, so `asJsonObject` throws; invalid
        // JSON throws too, and `runCatching` turns both into null, as does a non-primitive
        // `feature`.
        val f = runCatching {
            JsonParser.parseString(e.body ?: "").asJsonObject.get("feature")
                ?.let { (it as? JsonPrimitive)?.asString }
        }.getOrNull()
        // Only 1 to 64 lowercase letters, digits, dots, underscores or hyphens pass:
        // "health.photo.hand" is kept, while "Hand" gives null and the caller rethrows without
        // waiting.
        return f?.takeIf { it.matches(Regex("[a-z0-9._-]{1,64}")) }
    }

    /** Runs [block]; on a feature-gated error waits for that feature, then rethrows. */
    suspend fun <T> executeWithFeatureRetry(block: suspend () -> T): T = try {
        // The block runs once, and after a wait the same exception still reaches the caller, so
        // repeating the call is up to the caller.
        block()
    } catch (e: ApiException) {
        val f = extractFeature(e)
        // A wait happens only for code 13004 or 12006 together with a valid feature; if `waitFor`
        // throws, its exception replaces `e`.
        when {
            (e.code == 13004 || e.code == 12006) && f != null -> { scheduler.waitFor(f); throw e }
            else -> throw e
        }
    }

    /** Loads the server capabilities and enables the report-v2 read path when the server offers it. */
    suspend fun fetchCapabilities(): JsonObject = postReviewDraft("capabilities").also { caps ->
        reportSchemaV2 = (caps.get("kinds") as? JsonObject)?.asJsonObject?.get("REPORT")
            ?.let { it as? JsonObject }?.asJsonObject
            ?.getStringValue("readSchema") == "report-v2"
    }

    /**
     * With cursor "c1" the query is {reportSchemaVersion=report-v2, cursor=c1, view=summary,
     * sort=examDate}; on duplicate keys the right-hand map of `+` wins.
     */
    suspend fun getReports(
        cursor: String? = null,
    ): JsonObject {
        return getWithQuery("reports", buildQuery(
            cursor,
            setOf("reportType", "ownership", "year", "metricKey", "limit")
        ) + mapOf("view" to "summary", "sort" to "examDate"))
    }

    /**
     * With no cursor the query holds only reportSchemaVersion.
     */
    suspend fun getReportMetrics(
        cursor: String? = null,
    ): JsonObject = getWithQuery("report-metrics", buildQuery(
        cursor,
        setOf("systemCode", "pinnedOnly", "limit")
    ))

    /** Base query of the list reads: schema version and, when paging, the cursor. */
    fun buildQuery(cursor: String?, allowedKeys: Set<String>): Map<String, String> =
        buildMap {
            put("reportSchemaVersion", REPORT_SCHEMA_VERSION)
            // Only null is skipped, so an empty cursor string is still sent as `cursor=`.
            if (cursor != null) put("cursor", cursor)
            // No filter values are supplied, so nothing beyond the base keys is added.
            for ((key, value) in LinkedHashMap<String, String>()) {
                if (!value.isBlank()) put(key, value)
            }
        }

    suspend fun getReport(reportId: String): JsonObject {
        // Throws IllegalArgumentException before any request unless the id is 1 to 128 letters,
        // digits, underscores or hyphens.
        requireSafeId(reportId)
        // The schema constant travels as the `h` argument of `config.get`, not as a query
        // parameter.
        return postReviewDraft("reports/$reportId", h = REPORT_SCHEMA_V2)
    }

    suspend fun getReportByClient(clientReportId: String): JsonObject {
        requireSafeId(clientReportId)
        return postReviewDraft("reports/by-client/$clientReportId", h = REPORT_SCHEMA_V2)
    }

    /**
     * Same path as `getReport`, but the schema version goes in the query string instead of `h`.
     */
    suspend fun getReportWithVersion(reportId: String): JsonObject {
        requireSafeId(reportId)
        return getWithQuery(
            "reports/$reportId",
            mapOf("reportSchemaVersion" to REPORT_SCHEMA_VERSION),
        )
    }

    /** Loads the chat context; fails when it no longer matches the expected [version]. */
    suspend fun getChatContext(reportId: String, version: String?): JsonObject? {
        // When the flag is true, the call becomes a query read with two parameters; otherwise it
        // is a plain read that passes the constant as `h`.
        val raw = if (reportSchemaV2) {
            getWithQuery("reports/$reportId/chat-context", mapOf(
                "observationProtocol" to REPORT_SCHEMA_V2,
                "reportSchemaVersion" to REPORT_SCHEMA_VERSION,
            ))
        } else {
            postReviewDraft("reports/$reportId/chat-context", h = REPORT_SCHEMA_V2)
        }
        // A null `version` accepts any body; with "7" expected, a body whose version is "7" is
        // returned and "8" leads to the error.
        if (version == null || raw.getStringValue("version") == version) return raw
        raiseApiError("REPORT_VERSION_CHANGED")
        // Reached only if `raiseApiError` returns normally, in which case the caller receives
        // null.
        return null
    }

    suspend fun getComparisonCandidates(reportId: String): JsonObject =
        getWithQuery(
            "reports/$reportId/comparison-candidates",
            mapOf("reportSchemaVersion" to REPORT_SCHEMA_VERSION),
        )

    suspend fun getObservationFeedback(observationId: String): JsonObject =
        postReviewDraft("reports/$observationId/observation-feedback")

    suspend fun getConstitutionLatest(assessmentId: String): JsonObject =
        postReviewDraft("reports/$assessmentId/constitution-assessments/latest")

    suspend fun getConsents(): JsonObject = postReviewDraft("consents")

    /**
     * Both ids are checked first, so a bad `photoId` fails without contacting the server.
     */
    suspend fun getPhoto(reportId: String, photoId: String): JsonObject {
        requireSafeId(reportId)
        requireSafeId(photoId)
        return postReviewDraft("reports/$reportId/photos/$photoId")
    }

    suspend fun getExplanation(reportId: String): JsonObject =
        postReviewDraft("reports/$reportId/explanation")

    suspend fun getExplanationById(reportId: String, explanationId: String): JsonObject {
        requireSafeId(reportId)
        requireSafeId(explanationId)
        return postReviewDraft("reports/$reportId/explanations/$explanationId")
    }

    suspend fun getMemoryReview(targetId: String, memoryReviewId: String): JsonObject {
        requireSafeId(targetId)
        requireSafeId(memoryReviewId)
        return postReviewDraft("reports/$targetId/memory-reviews/$memoryReviewId")
    }

    suspend fun getKnowledgeQuery(reportId: String, queryId: String): JsonObject {
        requireSafeId(reportId)
        requireSafeId(queryId)
        return postReviewDraft("reports/$reportId/knowledge-queries/$queryId")
    }

    suspend fun getByIds(firstId: String, secondId: String): JsonObject {
        requireSafeId(firstId)
        requireSafeId(secondId)
        // Goes through `config.getByIds` instead of a path, but still waits on the gate and uses
        // the read dispatch.
        gate.ensureReady()
        return dispatcher.runWithContext(context) { config.getByIds(firstId, secondId) }
    }

    suspend fun getTaskByClient(clientTaskId: String): JsonObject {
        requireSafeId(clientTaskId)
        return postReviewDraft("tasks/by-client/$clientTaskId")
    }

    suspend fun requestDeletion(reportId: String): JsonObject {
        requireSafeId(reportId)
        // A fresh random operationId is made on each call, so two calls for the same report send
        // different ids.
        val wire = JsonObject().apply { addProperty("operationId", UUID.randomUUID().toString()) }
        return postJson("reports/$reportId/deletion-requests", wire)
    }

    suspend fun pinOperation(path: String, pinned: Boolean, operationId: String): JsonObject {
        gate.ensureReady()
        val body = JsonObject().apply {
            // This check runs after `gate.ensureReady()`, so a bad `operationId` fails only after
            // the gate is ready; `path` is passed on unchecked.
            requireSafeId(operationId)
            addProperty("operationId", operationId)
            addProperty("pinned", pinned)
        }
        return dispatcher.runWriteWithContext(context) { config.patchJson(path, body) }
    }

    suspend fun dispatchAuthorizations(body: JsonObject, clientTaskId: String): JsonObject = try {
            // An invalid id raises IllegalArgumentException, which the ApiException handler below
            // does not catch.
            requireSafeId(clientTaskId)
            postJson("tasks/$clientTaskId/dispatch-authorizations", body)
        } catch (e: ApiException) {
            val f = extractFeature(e)
            when {
                (e.code == 13004 || e.code == 12006) && f != null -> { scheduler.waitFor(f); throw e }
                // Without a feature name in the body, derive it from the task's kind.
                e.code == 12006 -> {
                    // Fallback for code 12006 with no usable feature: the task's `kind` picks the
                    // feature, so "HAND" waits on "health.photo.hand". Code 13004 without a
                    // feature falls to the last branch. If this lookup throws, that exception
                    // replaces `e`.
                    val task = getTaskByClient(clientTaskId)
                    val kind = task.requireStringValue("kind")
                    scheduler.waitFor("health.photo." + kind.lowercase())
                    throw e
                }
                else -> throw e
            }
        }

    suspend fun postChatAttachment(reportId: String, conversationId: String): JsonObject {
        val suffix = "reports/$reportId/chat-attachments"
        val body = JsonObject().apply {
            // A name-based UUID from the conversation and report ids, so repeating the call with
            // the same pair sends the same operationId.
            addProperty("operationId", UUID.nameUUIDFromBytes("photo-card:$conversationId:$reportId".toByteArray()).toString())
            addProperty("conversationId", conversationId)
        }
        return postJson(suffix, body)
    }

    suspend fun postHandAtlasAttachments(reportId: String, body: JsonObject): JsonObject =
        postJson("reports/$reportId/hand-atlas-attachments", body)

    suspend fun postHandAtlasAttachmentByClient(reportId: String, clientAttachmentId: String): JsonObject {
        requireSafeId(reportId)
        requireSafeId(clientAttachmentId)
        return postReviewDraft("reports/$reportId/hand-atlas-attachments/by-client/$clientAttachmentId")
    }

    suspend fun postConfirmations(reportId: String): JsonObject =
        postReviewDraft("reports/$reportId/confirmations")

    suspend fun cancelTask(clientTaskId: String, body: JsonObject): JsonObject =
        postJson("tasks/$clientTaskId/cancel", body)

    suspend fun postKnowledgeQueries(reportId: String, body: JsonObject): JsonObject =
        postJson("reports/$reportId/knowledge-queries", body)

    suspend fun postKnowledgeAdmissions(reportId: String, body: JsonObject): JsonObject =
        postJson("reports/$reportId/knowledge-admissions", body)

    suspend fun postExplanationAuthorizations(clientTaskId: String, body: JsonObject): JsonObject =
        postJson("reports/$clientTaskId/explanation-authorizations", body)

    suspend fun postExplanationResults(clientTaskId: String, body: JsonObject): JsonObject =
        postJson("reports/$clientTaskId/explanation-results", body)

    suspend fun postExplanationCancellations(clientTaskId: String, body: JsonObject): JsonObject =
        postJson("reports/$clientTaskId/explanation-cancellations", body)

    suspend fun postTaskContexts(sessionId: String, body: JsonObject): JsonObject =
        postJson("tasks/$sessionId/contexts", body)

    suspend fun uploadPhoto(clientTaskId: String, asset: CapturedPhotoAsset): JsonObject {
        requireSafeId(clientTaskId)
        requireSafeId(asset.clientAssetId)
        val body = JsonObject().apply {
            // Derived from the task and asset ids, so uploading the same asset again sends an
            // identical operationId.
            addProperty("operationId", UUID.nameUUIDFromBytes("photo-media:$clientTaskId:${asset.clientAssetId}".toByteArray()).toString())
            addProperty("sha256", asset.sha256())
            addProperty("mimeType", asset.mimeType)
            // The whole image is held in memory as Base64, about 4/3 of its size: 3 MB of bytes
            // becomes a 4 MB string.
            addProperty("bytesBase64", Base64.getEncoder().encodeToString(asset.bytes))
        }
        return postJson("tasks/$clientTaskId/photos/${asset.clientAssetId}", body)
    }

    suspend fun sendPayload(payload: JsonObject): JsonObject =
        executeWithFeatureRetry { postJson("tasks/${payload.get("clientTaskId").required().also { requireSafeId(it) }}/dispatch-authorizations", payload) }

    suspend fun postKeyed(schemeKey: String, body: JsonObject): JsonObject =
        executeWithFeatureRetry { postJson(schemeKey, body) }

    suspend fun postReviewDraft(
        path: String,
        p1: String? = null,
        p2: String? = null,
        p3: String? = null,
        h: String? = null,
    ): JsonObject {
        // Every read waits here first; p1 to p3 and `h` are forwarded to `config.get` unchanged.
        gate.ensureReady()
        return dispatcher.runWithContext(context) { config.get(path, p1, p2, p3, h) }
    }

    suspend fun postJson(path: String, body: JsonObject): JsonObject {
        gate.ensureReady()
        // Uses the write dispatch, unlike the two read helpers.
        return dispatcher.runWriteWithContext(context) { config.postJson(path, body) }
    }

    suspend fun getWithQuery(path: String, query: Map<String, String>): JsonObject {
        gate.ensureReady()
        return dispatcher.runWithContext(context) { config.getWithQuery(path, query) }
    }

    companion object {
        private const val REPORT_SCHEMA_VERSION = "report-v2"
        private const val REPORT_SCHEMA_V2 = "photo-2"

        private fun JsonElement?.required(): String =
            requireNotNull((this as? JsonPrimitive)?.asString)

        /** Encodes one path segment; spaces become %20. */
        fun encodePathSegment(value: String): String {
            require(value.isNotEmpty())
            require(value.length <= 512)
            require(value.all { !Character.isISOControl(it) })
            // URLEncoder turns spaces into "+" and a literal "+" into "%2B", so only spaces are
            // affected by the replace: "a b+c" becomes "a%20b%2Bc".
            return java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")
        }

        /** One to six distinct safe ids: a single id as a primitive, more as an array. */
        fun toJsonElement(ids: List<String>): JsonElement? {
            // ["a","a"] and seven ids fail here; ["r1"] gives the primitive "r1", and ["r1","r2"]
            // gives a two-element array after each id is checked.
            require(ids.size in 1..6 && ids.toSet().size == ids.size)
            return if (ids.size == 1) { val value = ids.first(); requireSafeId(value); JsonPrimitive(value) } else JsonArray().apply { for (value in ids) { requireSafeId(value); add(value) } }
        }

        /**
         * The match covers the whole string, so "a.b" or an empty id fails; dots are allowed in
         * feature names but not in ids.
         */
        fun requireSafeId(id: String) { require(Regex("[A-Za-z0-9_-]{1,128}").matches(id)) }

    }
}
