/*
 * Validates health readings and loads data with a recovery path. filterRecordForDay keeps a step
 * record only if it is fresh, not later than the instant, and on the same local day in the given
 * zone. parseValidValue reads every field through parseIntValue, which accepts only numbers that
 * convert exactly to Int. fetchWithFallback retries a primary load after a MISSING_PAYLOAD error,
 * using a route to obtain a total first.
 */
package unnamed

import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

val supportedDataTypes: Set<MetricType> =
    setOf(
        MetricType.ACTIVITY,
        MetricType.SLEEP,
        MetricType.HEART,
        MetricType.BLOOD_PRESSURE,
        MetricType.COMBINED,
        MetricType.COMPREHENSIVE,
    )

fun filterRecordForDay(
    record: StepRecord?,
    zoneId: ZoneId,
    instant: Instant,
): StepRecord? {
    // A null record or a stale record both give null.
    record ?: return null
    if (record.stale) {
        return null
    }
    val time = record.time
    if (time > instant) {
        return null
    }
    // Dates are compared in zoneId, so 23:30 and 00:10 the next day count as different days even
    // though they are 40 minutes apart.
    if (time.atZone(zoneId).toLocalDate() != instant.atZone(zoneId).toLocalDate()) {
        return null
    }
    return record
}

fun parseValidValue(
    map: Map<String, Any?>,
    dataType: Int,
    key: String,
    maxValue: Int,
): Int? {
    // Checks run in order: code must be 0, dataType must match, supportOk must be 1, and the value
    // must lie in 0..maxValue inclusive. Any missing or non-integer field gives null.
    val code = parseIntValue("code", map) ?: return null
    if (code != 0) {
        return null
    }
    val type = parseIntValue("dataType", map) ?: return null
    if (type != dataType) {
        return null
    }
    val supportOk = parseIntValue("supportOk", map) ?: return null
    if (supportOk != 1) {
        return null
    }
    val value = parseIntValue(key, map) ?: return null
    if (value < 0 || value > maxValue) {
        return null
    }
    return value
}

fun parseIntValue(
    key: String,
    map: Map<String, Any?>,
): Int? {
    // Conversion goes through BigDecimal, so 3.0 gives 3, while 3.5, NaN or anything outside Int
    // range throws and yields null.
    val number = map[key] as? Number ?: return null
    return try {
        BigDecimal(number.toString()).intValueExact()
    } catch (exception: Throwable) {
        null
    }
}

suspend fun fetchWithFallback(
    primary: TaskRunner4,
    route: ApiRoute,
    predicate: RetryCondition,
): Any? {
    try {
        // Only a MISSING_PAYLOAD from this first call leads to recovery. After each recovery step,
        // a false predicate rethrows the original error.
        return primary()
    } catch (primaryError: ParseError) {
        if (primaryError.code != ErrorCode2.MISSING_PAYLOAD) {
            throw primaryError
        }
        if (!predicate()) {
            throw primaryError
        }

        val total =
            try {
                route()
            } catch (routeError: ParseError) {
                if (routeError.code == ErrorCode2.MISSING_PAYLOAD) {
                    throw primaryError
                }
                throw routeError
            } ?: throw primaryError
        if (!predicate()) {
            throw primaryError
        }
        // A zero total means there is nothing to load, so it is reported as missing payload with
        // count 0.
        if (total == 0) {
            throw ParseError(ErrorCode2.MISSING_PAYLOAD, 0)
        }

        val loaded =
            try {
                primary()
            } catch (retryError: ParseError) {
                if (retryError.code != ErrorCode2.MISSING_PAYLOAD) {
                    throw retryError
                }
                // A retry that still finds no payload reports the route's total.
                throw ParseError(ErrorCode2.MISSING_PAYLOAD, total)
            }
        if (!predicate()) {
            throw primaryError
        }
        // An empty load after a nonzero total becomes UNSUPPORTED_FORMAT carrying that total.
        if (loaded.count == 0) {
            throw ParseError(ErrorCode2.UNSUPPORTED_FORMAT, total)
        }
        return loaded
    }
}
