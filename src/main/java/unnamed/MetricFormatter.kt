/*
 * Holds top-level Compose lambda singletons, bridges from coroutines to futures and completion
 * listeners, and the helpers that turn health metric values, ranges, reason codes and unit codes
 * into Chinese display text. The formatters take no state. Null inputs give a dash or a
 * placeholder, and unknown codes fall through to a default label or to `RecordFormatter`.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import java.math.BigDecimal
import java.math.BigInteger

val DIALOG_CONTENT_2 = composableLambdaInstance(-1042247184, false, ComposeDialogContent(2))
val DIALOG_CONTENT_3 = composableLambdaInstance(128544921, false, ComposeDialogContent(3))
val DIALOG_CONTENT_4 = composableLambdaInstance(-1344514928, false, ComposeDialogContent(4))
val CONTENT_LAMBDA_27 = composableLambdaInstance(-2008708320, false, ComposeContentLambda(27))
val DIALOG_CONTENT_5 = composableLambdaInstance(-954260058, false, ComposeDialogContent(5))
val CONTENT_LAMBDA_28 = composableLambdaInstance(-1668056214, false, ComposeContentLambda(28))
val DIALOG_CONTENT_6 = composableLambdaInstance(753868141, false, ComposeDialogContent(6))
val DIALOG_CONTENT_7 = composableLambdaInstance(375367964, false, ComposeDialogContent(7))

/** Future that completes with [deferred]; [tag] identifies it. */
fun <T> toListenableFuture(deferred: Deferred<*>, tag: String): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion(FormEventConverter(2, completer, deferred))
        // The completer callback's return value serves as the future's debug label, so `tag` names
        // the future but does not affect its result.
        tag
    }

/** True if [job]'s wait finished within [timeMillis]. */
suspend fun waitForCompletion(job: Job, timeMillis: Long): Boolean {
    val block = ActionBarTest(job, null, 10)
    // `withTimeoutOrNull` gives null when the time runs out, which produces false here.
    return withTimeoutOrNull(timeMillis, block) != null
}

fun formatDecimal(decimal: BigDecimal?): String = when {
    decimal == null -> "—"
    // Zero of any scale, such as 0.000, is printed as "0".
    decimal.signum() == 0 -> BigDecimal(BigInteger.ZERO, 0).toPlainString()
    else -> decimal.stripTrailingZeros().toPlainString()
}

fun formatValue(
    canonical: Boolean,
    label: String,
    value: Number?,
    unit: String,
): Pair2 = Pair2(
    label,
    if (value == null) {
        "未提供"
    } else {
        // Example: 72 with unit "次/分" in canonical mode gives "72 次/分". Non-canonical mode drops
        // the unit and appends a note that it is unconfirmed.
        when (canonical) {
            true -> "$value $unit"
            false -> "$value（原始值，单位待确认）"
        }
    },
)

/** Closes groups until [position] lies inside the current parent group. */
fun seekToPosition(slots: dt8, applier: ly, position: Int) {
    while (true) {
        val parent = slots.v
        // The loop stops once the position lies strictly between `v` and `u`, or when both the
        // position and `v` are zero. Otherwise it runs another step.
        if (position > parent && position < slots.u || parent == 0 && position == 0) break
        slots.L()
        // The applier is called only when `x` holds for the current `v`.
        if (slots.x(slots.v)) { applier.o() }
        slots.i()
    }
}

fun registerListener(job: Job, deferred: Deferred<*>) {
    job.invokeOnCompletion(FormEventConverter(1, job, deferred))
}

fun formatRange(
    from: BigDecimal?,
    to: BigDecimal?,
): String = if (from == null || to == null) {
    "—"
} else {
    // `compareTo` ignores scale, so 5 and 5.00 count as equal and print once as "5". Unequal
    // values such as 1.50 and 3 give "1.5–3".
    val compareTo = from.compareTo(to)
    when {
        compareTo == 0 -> formatDecimal(from)
        else -> TextUtils3.concat3(formatDecimal(from), "–", formatDecimal(to))
    }
}

/**
 * Two reason codes share one message. Codes not listed here are resolved by `RecordFormatter`.
 */
fun reasonMessage(s: String): String = when (s) {
    "NO_PORTRAIT_GRANT",
    "NO_AI_OR_MEMORY" -> "本次查看不授权概览、AI或长期记忆。"
    "SAMPLE_COVERAGE_NOT_WEAR_COVERAGE" -> "读数覆盖不代表全天佩戴或连续监测。"
    "ACQUISITION_TIME_OR_ORIGINAL_ZONE_UNRESOLVED" -> "采集时间或原始时区尚未确认"
    "LEGACY_HEART_ORIGINAL_ZONE_UNAVAILABLE" -> "旧心率记录未提供原始时区。"
    "NO_ACTIVITY_DAILY_TOTAL_WITH_UNKNOWN_INTERVAL_SEMANTICS" -> "活动记录未确认区间含义，不计算全天总步数。"
    "RAW_HISTORY_TIME_UNRESOLVED" -> "原始设备时间待确认的存档未计入"
    "UNKNOWN_TIME_COUNTS_ARE_ARCHIVE_WIDE_NOT_WINDOW_ASSIGNED" -> "时间未知的记录按档案统计，不能归入所选日期。"
    "MEASUREMENT_METHOD_UNKNOWN" -> "原记录未提供完整的测量方法。"
    "RAW_UNIT_NOT_CANONICAL" -> "原始单位未确认，未汇总读数"
    "CLIENT_REPORTED_NOT_DEVICE_VERIFIED" -> "这些是申报记录，未经设备认证。"
    else -> RecordFormatter.reasonMessage(s)
}

fun unitLabel(s: String): String = when {
    // "bpm" and "/min" map to the same label. "%" and "mmHg" are shown as they are, and any other
    // code gets the unconfirmed-unit label.
    s == "Cel" -> "℃"
    s == "s" -> "秒"
    s == "bpm" -> "次/分"
    s == "/min" -> "次/分"
    s == "%" -> "$s"
    s == "mmHg" -> "$s"
    else -> "单位待确认"
}
