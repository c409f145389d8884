/*
 * Reads one day's total step count from Health Connect for a caller-given time window.
 * readDailyRecords first checks that the SDK is available and that the steps read permission is
 * granted. It then clips the window to the day and to now, aggregates StepsRecord.COUNT_TOTAL, and
 * wraps the total, the origins and the window in a SystemStepReadQuery. With phone fallback, it
 * first asks the platform manager, by reflection, for the current device's data source package and
 * limits the aggregate to that origin.
 */
package unnamed

import android.content.Context
import android.health.connect.HealthConnectManager
import android.os.Build
import android.os.OutcomeReceiver
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executor
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class HealthRecordReader(
    val context: Context
) {
    /**
     * The single steps read permission that hasAllPermissions requires to be granted.
     */
    val readPermission: Set<String>

    init {
        readPermission = setOf(HealthPermission.getReadPermission(StepsRecord::class))
    }

    /**
     * False below API 28 and whenever getSdkStatus throws; otherwise true only for SDK_AVAILABLE.
     */
    fun isHealthConnectInstalled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching {
                HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata") == HealthConnectClient.SDK_AVAILABLE
            }.getOrDefault(false)
        } else {
            false
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        // Checking installation first avoids calling getOrCreate when the SDK is unavailable.
        if (!isHealthConnectInstalled()) return false
        return HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions().containsAll(readPermission)
    }

    suspend fun readDailyRecords(
        date: LocalDate,
        zoneId: ZoneId,
        windowStart: Instant,
        windowEnd: Instant,
        allowPhoneFallback: Boolean
    ): SystemStepReadQuery {
        if (!hasAllPermissions()) {
            error("HEALTH_CONNECT_PERMISSION_REQUIRED")
        }
        // The scope label is HC_PHONE when phone fallback is allowed, else HC_COMPOSITE.
        val sourceScope = "HC_COMPOSITE"
            .let { if (allowPhoneFallback) "HC_PHONE" else it }
        val phoneDataSourcePackage = if (allowPhoneFallback) {
            readPhoneSourcePackage()
        } else {
            null
        }
        // For example, a local day of 00:00 to 24:00 with a window from 06:00 to 18:00, read at
        // 15:00, becomes 06:00 to 15:00.
        val startOfDay = date.atStartOfDay(zoneId).toInstant()
        val effectiveStart = maxOf(startOfDay, windowStart)
        val effectiveEnd =
            minOf(
                date.plusDays(1).atStartOfDay(zoneId).toInstant(),
                minOf(Instant.now(), windowEnd)
            )
        // An empty or inverted range, such as a window that ends before the day starts, returns a
        // query with no total, no origins and no window instead of calling the SDK.
        if (!effectiveStart.isBefore(effectiveEnd)) {
            return SystemStepReadQuery(sourceScope, date, null, emptySet(), null, 0x20)
        }

        val client = HealthConnectClient.getOrCreate(context)
        val metrics = setOf(StepsRecord.COUNT_TOTAL)
        val request = AggregateRequest(
            metrics,
            TimeRangeFilter.between(effectiveStart, effectiveEnd),
            phoneDataSourcePackage
                ?.let { setOf(DataOrigin(it)) }
                ?: emptySet()
        )
        val response = client.aggregate(request)
        val dailyTotal = summariseSteps(response)
        // Package names of every origin that contributed to the aggregate.
        val allowedPackages = response.dataOrigins.map { it.packageName }.toSet()
        // With a phone source, every returned origin must be that source
        check(
            phoneDataSourcePackage == null ||
                allowedPackages.all { packageName ->
                    packageName == phoneDataSourcePackage
                }
        )
        return SystemStepReadQuery(
            sourceScope, date, dailyTotal, allowedPackages, ActivityReadWindow(effectiveStart, effectiveEnd), 0
        )
    }

    /**
     * Throws HC_PHONE_UNAVAILABLE on older platforms or when the manager is missing; otherwise
     * suspends until the continuation is resumed.
     */
    private suspend fun readPhoneSourcePackage(): String? {
        // Needs API 34 and extension version 22 or later
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || PlatformVersions.extensionVersion() < 22) {
            error("HC_PHONE_UNAVAILABLE")
        }
        return suspendCancellableCoroutine { cont ->
            val manager = context.getSystemService(HealthConnectManager::class.java)

            if (manager == null) {
                cont.resumeWithException(
                    IllegalStateException("HC_PHONE_UNAVAILABLE")
                )
                return@suspendCancellableCoroutine
            }

            try {
                // getCurrentDeviceDataSource (API 36), called by name: the API 35 host lacks it.
                try {
                    // A SecurityException from the call is unwrapped below and resumed as a
                    // permission error; other failures, such as NoSuchMethodException when the
                    // method is absent, propagate to the caller.
                    HealthConnectManager::class.java
                        .getMethod("getCurrentDeviceDataSource", Executor::class.java, OutcomeReceiver::class.java)
                        .invoke(manager, context.mainExecutor, PhoneSourceCallback(cont))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            } catch (e: SecurityException) {
                if (cont.isActive) {
                    cont.resumeWithException(
                        IllegalStateException(
                            "HEALTH_CONNECT_PERMISSION_REQUIRED",
                            e
                        )
                    )
                }
            }
        }
    }

    private fun summariseSteps(response: AggregationResult): Long? {
        // A missing total gives null, not zero.
        val total = response[StepsRecord.COUNT_TOTAL]
        // A negative total fails with IllegalArgumentException.
        require(total == null || total >= 0L)
        return total
    }

}
