package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Tracks local step recording through the platform recording client, keeping a subscription flag
 * under "installation" in its own store.
 */
class LocalRecordingManager(val context: Context) {
    val subscriptionStore =
        CalendarHistoryStore2(context, "local-recording-subscription-v1")

    /**
     * Only a status of 0 counts as available; any exception from the check also reads as
     * unavailable.
     */
    fun isPlayServicesAvailable(): Boolean =
        runCatching { PlayServicesChecker.instance.availabilityStatus(context, 241500000) == 0 }.getOrDefault(false)

    suspend fun isSubscriptionActive(): Boolean =
        subscriptionStore.fetchText("installation") == "active"

    suspend fun readDailyRecordings(
        date: LocalDate,
        zoneId: ZoneId,
        eventStart: Instant,
        eventEnd: Instant,
    ): StepCountResult {
        // Throws IllegalStateException when the platform services are unavailable.
        check(isPlayServicesAvailable())

        // The runtime permission exists only from SDK 29, so older devices skip this check.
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

        // The end is the earliest of next midnight, now and eventEnd.
        val searchEnd = minOf(
            date.plusDays(1L).atStartOfDay(zoneId).toInstant(),
            Instant.now(),
            eventEnd,
        )

        // An empty window, e.g. a date over ten days old or in the future, returns null steps with
        // no time window.
        if (!searchStart.isBefore(searchEnd)) {
            return StepCountResult("GOOGLE_LOCAL_RECORDING", date, null, SourceStatus)
        }

        val response = try {
            val client = RecordingClient(context, 26)
            // One daily bucket of step deltas over the clamped range.
            val requestBuilder = ReadRequestBuilder()
            requestBuilder.aggregate(RecordedDataType.STEP_COUNT_DELTA)
            val bucketType = requestBuilder.bucketType
            // Fails if a bucketing strategy was already set on this builder.
            Conditions.checkArgument(bucketType == 0, "Bucketing strategy already set to %s", bucketType)
            requestBuilder.bucketType = 1
            requestBuilder.bucketDuration = 1
            requestBuilder.bucketUnit = TimeUnit.DAYS
            requestBuilder.startTime = searchStart.toEpochMilli()
            requestBuilder.endTime = searchEnd.toEpochMilli()
            requestBuilder.timeUnit = TimeUnit.MILLISECONDS
            client.readData(requestBuilder.build()).await()
        } catch (error: SecurityException) {
            // A late permission loss surfaces as the same error as the check above.
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED", error)
        }

        val points = response.result.c
            .map { bucket ->
                RecordedBucket(bucket.a, bucket.b, bucket.e.map { RecordedDataSet(it) }, bucket.f)
            }
            .flatMap { it.dataSets }
            .flatMap { recordedSet -> recordedSet.dataSet.c.map { RecordedDataPoint(it) } }

        // No data points means no step count at all, not zero steps.
        val steps = points
            .takeIf { it.isNotEmpty() }
            ?.fold(0L) { total, recordedPoint ->
                val stepsField = RecordedField.STEPS.field
                val point = recordedPoint.dataPoint
                val dataType = point.a.a
                // Throws when the point's data type has no step field.
                val index = dataType.b.indexOf(stepsField)
                Conditions.checkArgument(index >= 0, "%s not a field of %s", stepsField, dataType)
                val value = point.d[index]
                Conditions.checkState("Value is not in int format", value.format == 1)
                // The raw float bits are taken as the count, e.g. bits 1234 give 1234 steps.
                val count = value.floatValue.toRawBits().toLong()
                // Negative counts are rejected, and addExact throws ArithmeticException on
                // overflow.
                require(count >= 0L)
                Math.addExact(total, count)
            }

        return StepCountResult(
            "GOOGLE_LOCAL_RECORDING",
            date,
            steps,
            SourceStatus,
            timeWindow = TimeWindow(searchStart, searchEnd),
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

        // The flag is saved before the call, so it reads "active" even if subscribing throws.
        subscriptionStore.writeSecureEntry("installation", "active")
        try {
            RecordingClient(context, 26)
                .subscribe(RecordedDataType.STEP_COUNT_DELTA)
                .await()
        } catch (error: SecurityException) {
            throw IllegalStateException("ACTIVITY_PERMISSION_REQUIRED", error)
        }
    }

    suspend fun syncSubscription() {
        // Does nothing unless the flag reads "active".
        if (!isSubscriptionActive()) return

        check(isPlayServicesAvailable())

        val client = RecordingClient(context, 26)
        val dataType = RecordedDataType.STEP_COUNT_DELTA
        // Fail with the client's error if it has one, else run the call through its API handle.
        val task = if (client.connectionError().isPresent) {
            TaskResults.forException(client.connectionError().get() as Exception)
        } else {
            val api = client.api as ApiClientHandle
            val callBuilder = ApiCallBuilder.builder()
            callBuilder.operation = ClientOperation(19, client, dataType)
            callBuilder.features = arrayOf<ApiFeature>(RecordingFeatures.LOCAL_RECORDING)
            api.execute(1, callBuilder.build())
        }
        task.await()
        // Reached only when the task succeeds; a failure leaves the flag "active".
        subscriptionStore.writeSecureEntry("installation", "inactive")
    }

}
