/*
 * Builds JSON request bodies for a remote Responses endpoint, sends them over HTTPS, and turns the
 * replies into either a validated explanation object or a bounded list of cited web sources. Both
 * explain and search build a body and pass it to callResponses. callResponses checks the endpoint
 * host, API key and key expiry, sends the POST, records usage and outcome on a call metric taken
 * from the coroutine context, and returns the parsed response only when its status is "completed".
 * Every failure is raised as a RemoteFailure carrying a short code string.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ArkResponsesClient {
    /**
     * Retries and redirects are turned off, so a request is sent at most once by this client and
     * only to the host that callResponses checked; the 300-second timeouts apply to explain, while
     * search derives a shorter client from this one.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .followRedirects(false)
        .followSslRedirects(false)
        .readTimeout(300, TimeUnit.SECONDS)
        .callTimeout(300, TimeUnit.SECONDS)
        .build()
    /**
     * Passed to the call metric as serializeRequest.
     */
    private val mapper: JsonMapper = { it.toJsonObject() }
    /**
     * Read for the key-expiry check and for the retrievedAt stamp that every source from one
     * search shares.
     */
    private val clock: () -> Instant = Instant::now

    suspend fun explain(
        providerConfig: JsonObject,
        payload: JsonObject,
        cancellation: CancellationCheck,
    ): JsonObject {
        val model = resolveParams(providerConfig).stringValue("model") ?: throw RemoteFailure("PROVIDER_NOT_CONFIGURED")
        val params = resolveParams(providerConfig)
        val requestBody = JsonObject().apply {
            // Runs before the getAsJsonObject and get calls below, so a malformed payload is
            // rejected before any of its fields are read.
            ExplanationPayload.validatePromptPayload(payload)
            addProperty("model", model)
            applyThinking(this, params, params.stringValue("reasoningEffort"))
            add("text", JsonObject().apply {
                // The response format is deep-copied so that the request body does not share a
                // JSON subtree with the caller's payload.
                add("format", payload.getAsJsonObject("responseFormat").deepCopy())
            })
            add("input", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("role", "system")
                    addProperty("content", payload.get("promptTemplate").asString)
                })
                add(JsonObject().apply {
                    addProperty("role", "user")
                    add("content", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("type", "input_text")
                            // The model input object is sent as its serialized JSON text inside a
                            // single input_text part.
                            addProperty("text", payload.getAsJsonObject("modelInput").toString())
                        })
                    })
                })
            })
        }
        // The cancellation check comes after the body is built and before anything goes over the
        // network.
        cancellation.check()
        val response = callResponses(client, providerConfig, requestBody, SearchMode.EXPLANATION, 524288)
        // Joins the text of every output_text part from every output message in order; parts of
        // other types are skipped, and a missing text adds nothing.
        val text = response.outputMessages().flatMap { it.arrayValue("content") }
            .filter { it.stringValue("type") == "output_text" }
            .joinToString("") { it.stringValue("text").orEmpty() }
        // The 49152-byte cap is measured on the encoded bytes, so multi-byte characters count more
        // than once against it.
        if (text.toByteArray().size > 49152) throw RemoteFailure("OUTPUT_TOO_LARGE")
        val parsed = try {
            BoundedJson.parseText(text)
        } catch (e: Exception) {
            throw RemoteFailure("OUTPUT_INVALID")
        }
        // A parse alone is not enough: the object must carry schemaVersion "report-explanation-v1"
        // and an overall object with a headline, or OUTPUT_INVALID is thrown.
        return parsed
            .takeIf {
                it.stringValue("schemaVersion") == "report-explanation-v1" &&
                    it.jsonObjectOrNull("overall")?.stringValue("headline") != null
            }
            ?: throw RemoteFailure("OUTPUT_INVALID")
    }

    suspend fun search(
        providerConfig: JsonObject,
        payload: JsonObject,
    ): SearchOutcome {
        // Search is opt-in: unless searchEnabled is the JSON boolean true, an empty outcome is
        // returned without any request.
        if ((providerConfig.get("searchEnabled") as? JsonPrimitive)?.asBoolean != true) return SearchOutcome()
        val searchTerms = payload.stringList("searchTerms")
        if (searchTerms.isEmpty()) return SearchOutcome()
        // A searchPolicy in the provider config takes precedence over one in the payload.
        val searchPolicy = providerConfig.jsonObjectOrNull("searchPolicy") ?: payload.jsonObjectOrNull("searchPolicy")
        val model = resolveParams(providerConfig).stringValue("model") ?: throw RemoteFailure("PROVIDER_NOT_CONFIGURED")
        val providerParams = resolveParams(providerConfig)
        val sourcesArray = (providerConfig.get("searchSources") ?: payload.get("searchSources")) as? JsonArray
        val body = JsonObject()
        val prompt = payload.stringValue("promptTemplate") ?: throw RemoteFailure("PROTOCOL_MISMATCH")
        val userPrompt = payload.stringValue("userPrompt") ?: throw RemoteFailure("PROTOCOL_MISMATCH")
        val requestedSources = sourcesArray?.map { it.asString }
        // Throws IllegalArgumentException unless sources are absent, empty, or exactly one of the
        // two allowed values.
        require(
            requestedSources.isNullOrEmpty() ||
                (requestedSources.size == 1 && requestedSources.single() in setOf("search_engine", "doubao")),
        )
        body.apply {
            addProperty("model", model)
            applyThinking(
                this,
                providerParams,
                searchPolicy?.stringValue("reasoningEffort") ?: providerParams.stringValue("reasoningEffort"),
            )
            // Clamping to the range 1..1 means max_tool_calls is sent as 1 whatever the policy
            // holds.
            addProperty("max_tool_calls", (searchPolicy?.intValue("maxToolCalls") ?: 1).coerceIn(1, 1))
            add("tools", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("type", "web_search")
                    if (!requestedSources.isNullOrEmpty()) add("sources", sourcesArray!!.deepCopy())
                    // Search-engine tuning fields are left out for the doubao source.
                    if (requestedSources?.firstOrNull() != "doubao") {
                        // max_keyword defaults to 5 and is clamped to 1..5; limit defaults to 3
                        // and is clamped to 1..10, so a policy limit of 25 is sent as 10.
                        addProperty("max_keyword", (searchPolicy?.intValue("maxKeyword") ?: 5).coerceIn(1, 5))
                        addProperty("limit", (searchPolicy?.intValue("limit") ?: 3).coerceIn(1, 10))
                    }
                })
            })
            add("input", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("role", "system")
                    addProperty("content", prompt)
                })
                add(JsonObject().apply {
                    addProperty("role", "user")
                    addProperty("content", userPrompt)
                })
            })
        }
        // Defaults to 60 seconds and is clamped to 10..120, so a policy value of 300 becomes 120.
        // newBuilder keeps the base client's other settings.
        val timeoutSeconds = (searchPolicy?.intValue("timeoutSeconds") ?: 60).coerceIn(10, 120).toLong()
        val searchClient = client.newBuilder()
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        val response = callResponses(searchClient, providerConfig, body, SearchMode.SEARCH, 524288)
        val retrievedAt = clock()
        val completedQueries = response.arrayValue("output")
            .filter { it.stringValue("type") == "web_search_call" && it.stringValue("status") == "completed" }
        // Sources are collected only when at least one web_search_call item reports status
        // "completed".
        if (completedQueries.isEmpty()) return SearchOutcome()
        // An id that fails providerIdPattern becomes null, and that alone stops every source from
        // getting a content block.
        val responseId = response.stringValue("id")?.takeIf { providerIdPattern.matches(it) }
        val sources = JsonArray()
        val seen = LinkedHashSet<String>()
        for (item in response.outputMessages()) {
            val messageId = item.stringValue("id")?.takeIf { providerIdPattern.matches(it) }
            val content = item.get("content") as? JsonArray ?: continue
            // partIndex and annotationIndex are positions in the raw arrays, counting skipped
            // elements, so they can be recorded as they stand in the content block.
            content.forEachIndexed { partIndex, partElement ->
                val part = (partElement as? JsonObject)
                    ?.takeIf { it.stringValue("type") == "output_text" }
                    ?: return@forEachIndexed
                val annotations = part.get("annotations") as? JsonArray ?: return@forEachIndexed
                annotations.forEachIndexed { annotationIndex, annotationElement ->
                    val annotation = (annotationElement as? JsonObject)
                        ?.takeIf { it.stringValue("type") == "url_citation" }
                        ?: return@forEachIndexed
                    // Citation fields are read from a nested url_citation object when there is
                    // one, otherwise from the annotation itself.
                    val citation = annotation.jsonObjectOrNull("url_citation") ?: annotation
                    val rawUrl = citation.stringValue("url") ?: return@forEachIndexed
                    val uri = rawUrl.toHttpUrlOrNull() ?: return@forEachIndexed
                    val host = uri.host
                    // Keep at most 10 sources, only public HTTPS hosts on the default port, each URL once.
                    if (
                        sources.size() >= 10 ||
                        !uri.isHttps ||
                        rawUrl.length > 2048 ||
                        rawUrl.any(Char::isISOControl) ||
                        uri.username.isNotEmpty() ||
                        uri.password.isNotEmpty() ||
                        uri.fragment != null ||
                        uri.port != 443 ||
                        host == "localhost" ||
                        host.endsWith(".local") ||
                        host.endsWith(".localhost") ||
                        !host.contains('.') ||
                        host.contains(':') ||
                        host.all { it.isDigit() || it == '.' } ||
                        !seen.add(rawUrl)
                    ) return@forEachIndexed
                    // A title longer than 200 characters is dropped, so the entry falls back to
                    // the host as its title and gets no content block.
                    val title = citation.stringValue("title")?.takeIf { it.length <= 200 }
                    val summary = citation.stringValue("summary")?.takeIf { it.length <= 8000 }
                    sources.add(JsonObject().apply {
                        // Computed before this entry is added, so the first kept source is K1 and
                        // the numbers stay gapless even when annotations are skipped.
                        addProperty("knowledgeRef", "K${sources.size() + 1}")
                        addProperty("url", rawUrl)
                        addProperty("title", title ?: host)
                        addProperty("siteName", (citation.stringValue("site_name") ?: host).take(200))
                        // publish_time is preferred over published_at; the value keeps its first
                        // ten characters only if they match the four-two-two digit date pattern,
                        // otherwise publishedAt is JSON null.
                        val publishedAt = (citation.stringValue("publish_time") ?: citation.stringValue("published_at"))
                            ?.take(10)
                            ?.takeIf { datePattern.matches(it) }
                        if (publishedAt == null) {
                            add("publishedAt", JsonNull.INSTANCE)
                        } else {
                            addProperty("publishedAt", publishedAt)
                        }
                        addProperty("retrievedAt", retrievedAt.toString())
                        // A content block is built only when title, summary and both ids are
                        // present and the indexes are at most 10000; otherwise content is JSON
                        // null.
                        if (
                            title != null &&
                            summary != null &&
                            responseId != null &&
                            messageId != null &&
                            partIndex <= 10_000 &&
                            annotationIndex <= 10_000
                        ) {
                            add("content", JsonObject().apply {
                                addProperty("kind", "RETRIEVAL_SUMMARY_UNVERIFIED")
                                addProperty("textSource", "ANNOTATION_SUMMARY")
                                addProperty("text", summary)
                                addProperty("provider", "VOLCENGINE_ARK")
                                addProperty("responseId", responseId)
                                addProperty("messageId", messageId)
                                addProperty("contentIndex", partIndex)
                                addProperty("annotationIndex", annotationIndex)
                                add("citation", JsonObject().apply {
                                    addProperty("type", "url_citation")
                                    addProperty("url", rawUrl)
                                    addProperty("title", title)
                                    addProperty("summary", summary)
                                })
                            })
                        } else {
                            add("content", JsonNull.INSTANCE)
                        }
                    })
                }
            }
        }
        // Gathers the query strings named by completed search calls, from action.query,
        // action.queries and a top-level queries list, into one set.
        val executed = completedQueries.flatMap {
            listOfNotNull(it.jsonObjectOrNull("action")?.stringValue("query"))
                .plus(it.jsonObjectOrNull("action")?.stringList("queries").orEmpty())
                .plus(it.stringList("queries"))
        }.toSet()
        val queries = JsonArray().apply {
            // Keeps the search terms that were actually executed, or all of them if none matched;
            // then drops terms over 100 characters, removes duplicates and keeps at most 10. For
            // terms [a, b, c] and executed {b}, the result is [b].
            val selected = searchTerms.filter(executed::contains).ifEmpty { searchTerms }
                .filter { it.length <= 100 }.distinct().take(10)
            selected.forEach { add(it) }
        }
        return SearchOutcome(sources = sources, queries = queries)
    }

    suspend fun callResponses(
        client: OkHttpClient,
        providerConfig: JsonObject,
        body: JsonObject,
        mode: SearchMode,
        responseLimit: Int,
    ): JsonObject {
        val urlText = providerConfig.stringValue("responsesUrl")
            ?: throw RemoteFailure("PROVIDER_NOT_CONFIGURED")
        val url = urlText.toHttpUrlOrNull() ?: throw RemoteFailure("PROVIDER_NOT_CONFIGURED")
        val host = url.host
        // Throws IllegalArgumentException rather than RemoteFailure when the URL is not HTTPS,
        // names a host outside allowedHosts, carries credentials, or has a query string.
        require(
            url.isHttps &&
                host in allowedHosts &&
                url.username.isEmpty() &&
                url.password.isEmpty() &&
                url.query == null,
        )
        val apiKey = providerConfig.stringValue("apiKey")
            ?: throw RemoteFailure("PROVIDER_NOT_CONFIGURED")
        val expiresAt = providerConfig.stringValue("expiresAt")
            ?: throw RemoteFailure("PROVIDER_AUTH_INVALID")
        val expiryInstant = runCatching { Instant.parse(expiresAt) }.getOrNull()
            ?: throw RemoteFailure("PROVIDER_AUTH_INVALID")
        // The key must stay valid for more than 10 seconds past now; otherwise
        // PROVIDER_AUTH_EXPIRED is thrown before any request is built.
        if (!expiryInstant.isAfter(clock().plusSeconds(10))) throw RemoteFailure("PROVIDER_AUTH_EXPIRED")

        val requestBytes = body.toString().toByteArray()
        val context = coroutineContext
        // A cancelled coroutine throws here, before the call is created or the metric is started.
        context.ensureActive()
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $apiKey")
            .post(
                requestBytes.toRequestBody("application/json; charset=utf-8".toMediaType()),
            )
            .build()
        val call = client.newCall(request)
        // Uses the metric from the coroutine context when there is one, otherwise a fresh one.
        val metric = context[PhotoCallMetrics] ?: PhotoCallMetrics()
        val active = metric.startCall(
            mode = mode,
            requestBytes = requestBytes.size,
            serializeRequest = mapper,
            capabilities = null,
        )
        val raw = call.executeRequest(active, responseLimit, "RESULT_UNKNOWN", "OUTPUT_TOO_LARGE") {
            RemoteFailure(it)
        }
        if (raw.status !in 200..299) {
            // The error body is parsed only to record token usage; an unparseable body records
            // null usage instead of masking the HTTP error.
            val errorResponse = runCatching { BoundedJson.parseBytes(responseLimit, raw.body) }.getOrNull()
            active.recordUsage(errorResponse?.jsonObjectOrNull("usage"))
            active.finish(TaskStatus.FAILURE, FailureCause.HTTP_ERROR)
            // The code carries the status number, so a 429 reply becomes PROVIDER_HTTP_429.
            throw RemoteFailure("PROVIDER_HTTP_${raw.status}")
        }
        val response = try {
            BoundedJson.parseBytes(responseLimit, raw.body)
        } catch (e: Exception) {
            active.finish(TaskStatus.FAILURE, FailureCause.INVALID_RESPONSE)
            throw RemoteFailure("OUTPUT_INVALID")
        }
        active.recordUsage(response.jsonObjectOrNull("usage"))
        // Only "completed" is returned. "failed" and "incomplete" are definite failures, while any
        // other or missing status is marked UNKNOWN because the outcome cannot be known.
        return when (response.stringValue("status")) {
            "completed" -> {
                active.finish(TaskStatus.SUCCESS, FailureCause.NONE)
                response
            }
            "failed", "incomplete" -> {
                active.finish(TaskStatus.FAILURE, FailureCause.INCOMPLETE_RESPONSE)
                throw RemoteFailure("OUTPUT_INVALID")
            }
            else -> {
                active.finish(TaskStatus.UNKNOWN, FailureCause.INCOMPLETE_RESPONSE)
                throw RemoteFailure("RESULT_UNKNOWN")
            }
        }
    }

    companion object {
        /**
         * callResponses sends requests only to these exact host names.
         */
        private val allowedHosts = setOf("ark.cn-beijing.volces.com", "ark.cn-shanghai.volces.com")
        private val datePattern = Regex("\\d{4}-\\d{2}-\\d{2}")
        /**
         * Allows 1 to 160 characters from letters, digits, underscore, dot, colon and hyphen.
         */
        private val providerIdPattern = Regex("[A-Za-z0-9_.:-]{1,160}")

        /**
         * Looks for a "parameters" object, then "params", and otherwise uses the whole config, so
         * model and reasoningEffort may also sit at the top level.
         */
        @JvmStatic
        fun resolveParams(providerConfig: JsonObject): JsonObject =
            providerConfig.jsonObjectOrNull("parameters") ?: providerConfig.jsonObjectOrNull("params") ?: providerConfig
    }
}
