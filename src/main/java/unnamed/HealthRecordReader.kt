package unnamed

import android.content.Context
import android.health.connect.HealthConnectManager
import android.os.Build
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks Health Connect availability and read permission, then reads one day's aggregate for the
 * record type fixed in init.
 */
class HealthRecordReader(
    val context: Context
) {
    val readPermission: Set<String>

    init {
        val recordType = qy8::class
        // Construction throws IllegalArgumentException when p93.a has no entry for qy8; the read
        // permission name is built from that entry.
        require(p93.a[recordType] != null) { "Given recordType is not valid : $recordType.simpleName" }
        readPermission = setOf("android.permission.health.READ_" + p93.a[recordType])
    }

    fun isHealthConnectInstalled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching {
                // Only a status of exactly 3 counts as installed; an exception from the lookup
                // also yields false.
                vhc.x(context, "com.google.android.apps.healthdata") == 3
            }.getOrDefault(false)
        } else {
            false
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        if (!isHealthConnectInstalled()) return false
        // Every permission in readPermission must be granted, not just one.
        return vhc.w(context).j().f().containsAll(readPermission)
    }

    suspend fun readDailyRecords(
        date: LocalDate,
        zoneId: ZoneId,
        windowStart: Instant,
        windowEnd: Instant,
        allowPhoneFallback: Boolean
    ): SystemStepReadQuery? {
        if (!hasAllPermissions()) {
            error("HEALTH_CONNECT_PERMISSION_REQUIRED")
        }
        // "HC_PHONE" when phone fallback is allowed, otherwise "HC_COMPOSITE".
        val sourceScope = "HC_COMPOSITE"
            .let { if (allowPhoneFallback) "HC_PHONE" else it }
        val phoneDataSourcePackage = if (allowPhoneFallback) {
            readPhoneSourcePackage()
        } else {
            null
        }
        val startOfDay = date.atStartOfDay(zoneId).toInstant()
        // The read window is clipped to the calendar day, the caller's window and now. For today
        // with windowStart at yesterday 22:00 and now at 15:00, it runs from local midnight to
        // 15:00.
        val effectiveStart = maxOf(startOfDay, windowStart)
        val effectiveEnd =
            minOf(
                date.plusDays(1).atStartOfDay(zoneId).toInstant(),
                minOf(Instant.now(), windowEnd)
            )
        // A future date or a window outside the day gives an empty range. It returns a null total
        // and no packages without querying, and sets no read window.
        if (!effectiveStart.isBefore(effectiveEnd)) {
            return SystemStepReadQuery(
                sourceScope = sourceScope,
                localDate = date,
                dailyTotal = null,
                allowedPackages = emptySet()
            )
        }

        val client = vhc.w(context)
        val metrics = setOf(qy8.g)
        require(effectiveStart.isBefore(effectiveEnd)) { "end time needs be after start time" }
        val request = ra(
            metrics,
            ah9(effectiveStart, effectiveEnd, null),
            phoneDataSourcePackage
                ?.let { setOf(hs1(it)) }
                ?: emptySet()
        )
        val response = client.b(request)
        val dailyTotal = summariseSteps(response)
        val allowedPackages = response.c.map { it.a }.toSet()
        // With a phone source, every returned origin must be that source
        check(
            phoneDataSourcePackage == null ||
                allowedPackages.all { packageName ->
                    packageName == phoneDataSourcePackage
                }
        )
        return SystemStepReadQuery(
            sourceScope = sourceScope,
            localDate = date,
            dailyTotal = dailyTotal,
            allowedPackages = allowedPackages,
            activityReadWindow =
                ActivityReadWindow(
                    effectiveStart = effectiveStart,
                    effectiveEnd = effectiveEnd
                )
        )
    }

    private suspend fun readPhoneSourcePackage(): String? {
        // Needs API 34 and extension version 22 or later
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || PlatformVersions.extensionVersion() < 22) {
            error("HC_PHONE_UNAVAILABLE")
        }
        // Suspends until PhoneSourceCallback resumes the continuation.
        return suspendCancellableCoroutine { cont ->
            val manager = context.getSystemService(HealthConnectManager::class.java)

            if (manager == null) {
                cont.resumeWithException(
                    IllegalStateException("HC_PHONE_UNAVAILABLE")
                )
                return@suspendCancellableCoroutine
            }

            try {
                manager.getCurrentDeviceDataSource(
                    context.mainExecutor,
                    PhoneSourceCallback(cont)
                )
            } catch (e: SecurityException) {
                // Skips resuming a continuation that is already cancelled or completed.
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

    private fun summariseSteps(response: ab): Long? {
        val metric = qy8.g
        val converter = metric.a
        // Reads the long or double map depending on the converter type; a missing key gives null,
        // not zero.
        val total = when (converter) {
            is ma -> (response.a[metric.a()] as Long?)?.let { converter.g(it) }
            is la -> (response.b[metric.a()] as Double?)?.let { converter.g(it) }
            else -> throw NoWhenBranchMatchedException()
        } as Long?
        require(total == null || total >= 0L)
        return total
    }

}
