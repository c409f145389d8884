/*
 * Runs a medicine knowledge lookup for one report against a report API and reads back query state.
 * queryKnowledge takes a non-waiting lock so only one lookup runs at a time. It loads the report
 * and its confirmation, builds a product key and registers a query. When the server authorizes
 * dispatch, it calls the searcher with the returned credentials and posts candidate URLs as an
 * admission. After each remote call, ensureSameAccount aborts if the coroutine was cancelled or
 * the gateway's account changed. Every result passes through toPublicQuery, which copies only a
 * fixed set of fields.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class MedicineKnowledgeService(
    val reportClient: ReportApiClient,
    val gateway: KnowledgeGateway,
) {
    /**
     * Function reference to KnowledgeSearcher.search, called with the server-issued credentials
     * and the parsed public record; the knowledgeReferences in its result become the candidate
     * URLs.
     */
    val credentialService: suspend (JsonObject, MedicinePublicRecord) -> JsonObject =
        KnowledgeSearcher()::search
    val mutex = Mutex()
    /**
     * Maps "reportId:version:revision" to the query started for it, so a repeated call with the
     * same key fetches that query instead of creating another.
     */
    val pendingQueries = LinkedHashMap<String, PendingQuery>()

    suspend fun queryKnowledge(
        reportId: String,
        expectedReportVersion: String,
    ): JsonObject? {
        // A concurrent second call fails fast with KNOWLEDGE_QUERY_ACTIVE and null instead of
        // waiting; because this return is outside the try, unlock only runs after tryLock
        // succeeded.
        if (!mutex.tryLock()) {
            ErrorReporter.fail("KNOWLEDGE_QUERY_ACTIVE")
            return null
        }
        try {
            val account = gateway.acquire()
                ?: throw KnowledgeException("SIGNED_OUT")
            // Drops cached entries of any other account, so the key lookup below can only reuse a
            // query id that belongs to the current account.
            pendingQueries.entries.removeIf { (_, pending) ->
                pending.account != account
            }
            val boundary = reportClient.getReport(reportId)
            ensureSameAccount(account)
            // Throws IllegalArgumentException if the report's version differs from what the caller
            // expected or the report is not MEDICINE; this sits outside the inner try, so it
            // reaches the caller.
            require(
                boundary.getStringValue("version") == expectedReportVersion &&
                    boundary.getStringValue("kind") == "MEDICINE"
            )
            val confirmation = reportClient.postConfirmations(reportId)
            ensureSameAccount(account)
            val confirmationRevision = confirmation.getStringValue("revision")
                ?: throw KnowledgeException("CONFIRMATION_UNAVAILABLE")
            // Example: report "r1", version "3" and revision "7" give "r1:3:7"; a new confirmation
            // revision yields a new key and so a new query.
            val key = "$reportId:$expectedReportVersion:$confirmationRevision"
            pendingQueries[key]?.let { return fetchQueryResult(reportId, it.queryId) }
            val modelReport = boundary.getAsJsonObject("modelReport")
                ?: throw KnowledgeException("OUTPUT_INVALID")
            // The report is deep-copied so that adding facts leaves the fetched report untouched;
            // facts are replaced only when the confirmation is CONFIRMED and carries
            // effectiveFacts.
            val confirmedReport = modelReport.deepCopy().apply {
                if (confirmation.getStringValue("state") == "CONFIRMED" &&
                    confirmation.has("effectiveFacts")
                ) {
                    add("facts", confirmation.get("effectiveFacts").deepCopy())
                }
            }
            val capabilities = reportClient.fetchCapabilities()
            ensureSameAccount(account)
            val lookupVersion = capabilities.getStringValue("medicineKnowledgeLookupVersion")
            // Parsed whatever the lookup version, because the dispatch step below always needs
            // this record, even on the v2 path.
            val legacyRecord = parseMedicineRecord(confirmedReport)
            // A null key from either branch throws PUBLIC_PRODUCT_KEY_INCOMPLETE before any
            // pending entry is written.
            val productKey = if (lookupVersion == "approved-product-lookup-v2") {
                extractProductKey(confirmedReport)
            } else {
                legacyRecord?.toJsonObject()
            } ?: throw KnowledgeException("PUBLIC_PRODUCT_KEY_INCOMPLETE")
            // If the server echoes this id back as queryId, this call created the query; any other
            // id means the server returned an existing one.
            val operationId = UUID.randomUUID().toString()
            var activeQueryId = operationId
            // Recorded before posting, so a later call with the same key follows this operation
            // even if the post fails.
            pendingQueries[key] = PendingQuery(account, reportId, expectedReportVersion, operationId)
            try {
                val queryRequest = JsonObject().apply {
                    addProperty("operationId", operationId)
                    addProperty("expectedReportVersion", expectedReportVersion)
                    addProperty("expectedConfirmationRevision", confirmationRevision)
                    add("productKey", productKey)
                    if (lookupVersion == "approved-product-lookup-v2") {
                        addProperty("lookupVersion", lookupVersion)
                    }
                }
                val query = reportClient.postKnowledgeQueries(reportId, queryRequest)
                ensureSameAccount(account)
                val queryId = query.getStringValue("queryId")
                    ?: throw KnowledgeException("KNOWLEDGE_QUERY_INVALID")
                // The server already knows a query for this report; follow that one instead.
                if (queryId != operationId) {
                    activeQueryId = queryId
                    pendingQueries[key] = PendingQuery(account, reportId, expectedReportVersion, queryId)
                    query.remove("credentials")
                    return fetchQueryResult(reportId, queryId)
                }
                // Any status other than DISPATCH_AUTHORIZED is returned as is; toPublicQuery
                // leaves out the credentials.
                if (query.getStringValue("status") != "DISPATCH_AUTHORIZED") return query.toPublicQuery()
                val credentials = query.getAsJsonObject("credentials")
                    ?: throw KnowledgeException("KNOWLEDGE_AUTH_UNAVAILABLE")
                try {
                    // Instant.parse throws on a null or malformed expiresAt; that failure, like a
                    // failed require, lands in the catch below and yields RESULT_UNKNOWN.
                    val expiresAt = Instant.parse(query.getStringValue("expiresAt"))
                    require(expiresAt.isAfter(Instant.now()))
                    // Re-reads the query just before using the credentials, to confirm that
                    // dispatch is still allowed, the status is RESULT_UNKNOWN, the revision is
                    // unchanged and the query has not expired.
                    val current = reportClient.getKnowledgeQuery(reportId, operationId)
                    ensureSameAccount(account)
                    require(current.get("dispatchAllowed")?.asBoolean == true)
                    require(
                        current.getStringValue("status") == "RESULT_UNKNOWN" &&
                            current.getStringValue("confirmationRevision") == confirmationRevision &&
                            expiresAt.isAfter(Instant.now())
                    )
                    val publicRecord = legacyRecord ?: throw KnowledgeException("PUBLIC_PRODUCT_KEY_INCOMPLETE")
                    val candidate = credentialService(credentials, publicRecord)
                    ensureSameAccount(account)
                    // Keeps at most the first three references and skips any without a url string,
                    // so fewer than three may remain; asJsonObject throws if a reference is not an
                    // object.
                    val references = JsonArray().apply {
                        candidate.getAsJsonArray("knowledgeReferences")
                            ?.take(3)
                            ?.forEach { reference ->
                                reference.asJsonObject.getStringValue("url")?.let { add(it) }
                            }
                    }
                    val admissionRequest = JsonObject().apply {
                        addProperty("queryId", operationId)
                        add("productKey", publicRecord.toJsonObject())
                        add("candidateUrls", references)
                    }
                    val admission = reportClient.postKnowledgeAdmissions(reportId, admissionRequest)
                    ensureSameAccount(account)
                    return admission.toPublicQuery()
                } finally {
                    // Never keep the dispatch credentials around after use.
                    credentials.remove("apiKey")
                    query.remove("credentials")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The query may already exist on the server, so report its state as unknown.
                ensureSameAccount(account)
                // If the account changed, ensureSameAccount has already thrown and no fallback is
                // returned; activeQueryId is the adopted server id, or the generated operationId
                // if none was adopted.
                return JsonObject().apply {
                    addProperty("queryId", activeQueryId)
                    addProperty("status", "RESULT_UNKNOWN")
                    addProperty(
                        "summary",
                        "\u672c\u6b21\u67e5\u8be2\u72b6\u6001\u5f85\u786e\u8ba4\uff0c\u8bf7\u67e5\u770b\u67e5\u8be2\u72b6\u6001",
                    )
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Reads one query's state without taking the mutex; when signed out it reports SIGNED_OUT and
     * returns null, while an account switch during the call throws ACCOUNT_CHANGED.
     */
    suspend fun fetchQueryResult(
        reportId: String,
        queryId: String,
    ): JsonObject? {
        val account = gateway.acquire()
        if (account == null) {
            ErrorReporter.fail("SIGNED_OUT")
            return null
        }
        val query = reportClient.getKnowledgeQuery(reportId, queryId)
        ensureSameAccount(account)
        return query.toPublicQuery()
    }

    /**
     * ensureActive throws CancellationException if the coroutine was cancelled; the account
     * captured at the start is then compared with the gateway's current one using equals.
     */
    suspend fun ensureSameAccount(account: PhotoAccount) {
        coroutineContext.ensureActive()
        if (gateway.acquire() != account) {
            Logger4.error("Photo knowledge account changed")
            throw KnowledgeException("ACCOUNT_CHANGED")
        }
    }

    companion object {
        @JvmStatic
        fun extractProductKey(report: JsonObject): JsonObject? {
            if (
                report.getStringValue("schemaVersion") != "medicine-v1" ||
                report.getStringValue("status") !in listOf<String?>("COMPLETED", "PARTIAL", "NEEDS_CONFIRMATION")
            ) {
                return null
            }
            val facts = report.getAsJsonArray("facts") ?: return null
            if (facts.size() != 1 || facts[0] !is JsonObject) return null
            val medicine = facts[0].asJsonObject
            if (medicine.getStringValue("productCategory") != "DRUG") {
                return null
            }
            val publicKey = JsonObject()
            listOf("genericName", "dosageForm", "strength", "manufacturer", "approval").forEach { name ->
                val field = medicine.getAsJsonObject(name) ?: return null
                val missingDosageForm = name == "dosageForm" &&
                    field.getStringValue("status") == "MISSING" &&
                    field["raw"]?.isJsonNull == true
                if (missingDosageForm) {
                    publicKey.add(name, JsonNull.INSTANCE)
                    return@forEach
                }
                val raw = field.getStringValue("raw")
                if (
                    raw == null ||
                    field.getStringValue("status") != "READABLE" ||
                    raw.isBlank() ||
                    raw.length > 120
                ) {
                    return null
                }
                publicKey.addProperty(name, raw)
            }
            return publicKey
        }

        @JvmStatic
        fun JsonObject.toPublicQuery(): JsonObject =
            JsonObject().also { result ->
                listOf(
                    "queryId",
                    "status",
                    "summary",
                    "knowledgeReferences",
                    "candidateUrls",
                    "expiresAt",
                    "lookupVersion",
                ).forEach { name ->
                    get(name)?.let { result.add(name, it.deepCopy()) }
                }
            }
    }
}
