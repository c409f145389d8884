/*
 * Fetches one metric through the owner's client and wraps the parsed result in a type chosen by
 * kind. Kinds 0 and 1 pass the raw fetch straight to a PayloadFactory parser. Any other kind
 * requests the metric's timeline with a fixed schema-version query and builds a MetricReportItem
 * field by field from the response. That branch always yields a DispatchFunction2 carrying the
 * requested key, even when parsing gives null.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

class MetricReportCoroutine(private val kind: Int, private val owner: DownloadRequest, private val metricKey: String) {
    // kinds 0 and 1 load a metric payload, any other kind loads the metric timeline
    suspend operator fun invoke(): Any =
        when (kind) {
            0 -> MetricSummaryLoaded(PayloadFactory.parseMetricSummary(owner.client.fetchMetricSummary(metricKey)))
            1 -> MetricDetailLoaded(PayloadFactory.parseMetricDetail(owner.client.fetchMetricDetail(metricKey)))
            else -> {
                val source = owner.client.getWithQuery(
                    "report-metrics/${owner.client.encodePathSegment(metricKey)}/timeline",
                    mapOf("reportSchemaVersion" to "report-v2"),
                )
                // A response without a string metricKey counts as absent, so parsed becomes null
                // rather than a partial item.
                val key = PayloadFactory.getString(source, "metricKey")
                val parsed =
                    if (key != null) {
                        val facts = PayloadFactory.getObject(source, "facts")
                        // The change is kept only when its comparability is COMPARABLE or
                        // NUMERIC_TREND; any other value, or missing facts, leaves it null, so
                        // difference, trend flag and source ids fall back to the django result of
                        // null, false and an empty list.
                        val change =
                            facts?.let {
                                PayloadFactory.getObject(it, "changeFromPrevious")?.takeIf { raw ->
                                    PayloadFactory.getString(raw, "comparability") == "COMPARABLE" || PayloadFactory.getString(raw, "comparability") == "NUMERIC_TREND"
                                }
                            }
                        val directionName = facts?.let { PayloadFactory.getString(it, "consecutiveDirection") }
                        // A missing or unrecognised direction name matches no enum constant; for
                        // example, null falls back to NONE.
                        val direction = ChangeFromPrevious.values().firstOrNull { it.name == directionName } ?: ChangeFromPrevious.NONE
                        // plainName falls back to the first point that has one, then to empty.
                        // isNumeric is true unless valueType is exactly "TEXT", so a missing
                        // valueType counts as numeric. Points that parseMetric rejects are
                        // dropped, and relatedMetricKeys ignores a non-array value and
                        // non-primitive elements.
                        MetricReportItem(
                            metricKey = key,
                            name = PayloadFactory.getString(source, "name").orEmpty(),
                            plainName =
                                PayloadFactory.getString(source, "plainName")
                                    ?: PayloadFactory.arr(source, "points").firstNotNullOfOrNull { PayloadFactory.getString(it, "plainName") }
                                        .orEmpty(),
                            unit = PayloadFactory.getString(source, "unit").orEmpty(),
                            isNumeric = PayloadFactory.getString(source, "valueType") != "TEXT",
                            points = PayloadFactory.arr(source, "points").mapNotNull { PayloadFactory.parseMetric(it) },
                            latestReferenceRange = PayloadFactory.getString(source, "latestReferenceRange"),
                            facts =
                                facts?.let {
                                    // Built only when the response has a facts object;
                                    // consecutiveComparability defaults to COMPARABLE when absent
                                    // or unknown.
                                    MetricFacts(
                                        consecutiveDirection = direction,
                                        consecutiveCount = PayloadFactory.number(it, "consecutiveCount"),
                                        firstOutOfRangeDate = PayloadFactory.formatAppDate(PayloadFactory.getString(it, "firstOutOfRangeDate")),
                                        consecutiveDifference = PayloadFactory.django(change?.get("difference")),
                                        consecutiveComparability = ComparabilityLevel.values().firstOrNull { mode -> mode.name == PayloadFactory.getString(it, "consecutiveComparability") } ?: ComparabilityLevel.COMPARABLE,
                                        isNumericConsecutiveTrend = change?.let { raw -> PayloadFactory.getString(raw, "comparability") } == "NUMERIC_TREND",
                                        sourceReportIds = change?.let { raw -> ResultSource.parseList(raw) } ?: emptyList(),
                                    )
                                },
                            relatedMetricKeys = source.get("relatedMetricKeys")?.takeIf { it is JsonArray }?.asJsonArray?.mapNotNull { (it as? JsonPrimitive)?.asString }.orEmpty(),
                        )
                    } else {
                        null
                    }
                // Uses the requested key, not the one read from the response.
                DispatchFunction2(metricKey, parsed)
            }
        }
}
