/*
 * Forwards usage and wear report requests to service.store, passing the device id and both
 * Instants as ISO-8601 strings from Instant.toString.
 */
package unnamed

import java.time.Instant

internal class ReportUploader(
    private val service: ReviewArchiveService,
) {

    suspend fun fetchUsageReport(
        requestId: String,
        machineCode: String,
        device: Device,
        from: Instant,
        to: Instant,
        currentTimeMillis: String,
    ) = service.store.getUsageReport(
        requestId,
        machineCode,
        device.id,
        from.toString(),
        to.toString(),
        currentTimeMillis,
    )

    /**
     * Uses the same argument mapping as fetchUsageReport but calls getWearReport;
     * currentTimeMillis is passed through unchanged.
     */
    suspend fun fetchWearReport(
        requestId: String,
        machineCode: String,
        device: Device,
        from: Instant,
        to: Instant,
        currentTimeMillis: String,
    ) = service.store.getWearReport(
        requestId,
        machineCode,
        device.id,
        from.toString(),
        to.toString(),
        currentTimeMillis,
    )
}
