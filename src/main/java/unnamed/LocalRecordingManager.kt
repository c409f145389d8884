/*
 * Reads one day's step total from Google Fit local recording and manages the step-count
 * subscription, keeping its state in a CalendarHistoryStore2 under the key "installation". Reading
 * and subscribing first check Play services availability and, on API 29 and later, the
 * activity-recognition permission. A failed permission check, or a SecurityException from the
 * client, becomes IllegalStateException("ACTIVITY_PERMISSION_REQUIRED"). The read clamps the day
 * to the event window, the last ten days and the present, then aggregates step deltas into one
 * daily bucket.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.fitness.FitnessLocal
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalField
import com.google.android.gms.fitness.request.LocalDataReadRequest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await

class LocalRecordingManager(val context: Context) {
    val subscriptionStore =
        CalendarHistoryStore2(context, "local-recording-subscription-v1")

    /**
     * Any exception from the availability call yields false, and only a result of 0 counts as
     * available.
     */
    fun isPlayServicesAvailable(): Boolean =
        runCatching { GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 241500000) == 0 }.getOrDefault(false)

    /**
     * Only the exact stored text "active" counts, so "inactive" or any other value reads as
     * inactive.
     */
    suspend fun isSubscriptionActive(): Boolean =
        subscriptionStore.fetchText("installation") == "active"

    suspend fun readDailyRecordings(
        date: LocalDate,
        zoneId: ZoneId,
        eventStart: Instant,
        eventEnd: Instant,
    ): SystemStepReadQuery {
        // check throws a plain IllegalStateException here, without the permission message used
        // below.
        check(isPlayServicesAvailable())

        if (
            Build.VERSION.SDK_INT >= 29 &&
            context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED
        ) {
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED")
        }

        // Clamp the day to the requested window and to the last ten days.
        val searchStart = maxOf(
            date.atStartOfDay(zoneId).toInstant(),
            Instant.now().minusSeconds(10L * 24L * 60L * 60L),
            eventStart,
        )

        // Example: for today, with now at 15:00 and an event ending at 12:00, the end is 12:00.
        // The start stays at midnight unless the event began later.
        val searchEnd = minOf(
            date.plusDays(1L).atStartOfDay(zoneId).toInstant(),
            Instant.now(),
            eventEnd,
        )

        // An empty or inverted window skips the client and returns null steps and no window. For
        // example, a date eleven days back ends before now minus ten days.
        if (!searchStart.isBefore(searchEnd)) {
            return SystemStepReadQuery("GOOGLE_LOCAL_RECORDING", date, null, emptySet(), null, 0x20)
        }

        val response = try {
            val client = FitnessLocal.getLocalRecordingClient(context)
            // One daily bucket of step deltas over the clamped range.
            val request = LocalDataReadRequest.Builder()
                .aggregate(LocalDataType.TYPE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(searchStart.toEpochMilli(), searchEnd.toEpochMilli(), TimeUnit.MILLISECONDS)
                .build()
            client.readData(request).await()
        } catch (error: SecurityException) {
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED", error)
        }

        val points = response.buckets
            .flatMap { it.dataSets }
            .flatMap { it.dataPoints }

        // No data points means no step count at all, not zero steps.
        val steps = points
            .takeIf { it.isNotEmpty() }
            ?.fold(0L) { total, point ->
                // Throws when the point's data type has no step field or the value is no int.
                val count = point.getValue(LocalField.FIELD_STEPS).asInt().toLong()
                // A negative count throws IllegalArgumentException, and addExact throws
                // ArithmeticException on Long overflow, so the read fails instead of returning a
                // wrong total.
                require(count >= 0L)
                Math.addExact(total, count)
            }

        return SystemStepReadQuery(
            "GOOGLE_LOCAL_RECORDING", date, steps, emptySet(), ActivityReadWindow(searchStart, searchEnd), 0
        )
    }

    suspend fun subscribe() {
        check(isPlayServicesAvailable())

        if (
            Build.VERSION.SDK_INT >= 29 &&
            context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED
        ) {
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED")
        }

        // The entry is written before the subscribe call, so a failing subscribe still leaves it
        // marked active.
        subscriptionStore.writeSecureEntry("installation", "active")
        try {
            FitnessLocal.getLocalRecordingClient(context)
                .subscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
                .await()
        } catch (error: SecurityException) {
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED", error)
        }
    }

    suspend fun syncSubscription() {
        // Returns early unless the state is active. It unsubscribes before storing "inactive", so
        // a failing unsubscribe leaves the state active.
        if (!isSubscriptionActive()) return

        check(isPlayServicesAvailable())

        FitnessLocal.getLocalRecordingClient(context)
            .unsubscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
            .await()
        subscriptionStore.writeSecureEntry("installation", "inactive")
    }

}
