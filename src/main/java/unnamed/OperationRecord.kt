package unnamed

/**
 * A watch activity operation as DeviceRecordMapper keeps it in CalendarHistoryStore: the
 * operation, its revision, the device's clock at its start and end, the run, the unpacked time,
 * the zone and its offset, the adapter and digest, and the totals it carries.
 */
data class OperationRecord(
    val operationId: String,
    val revision: Long,
    val device: Long,
    val endDevice: Long?,
    val run: Long,
    val unpacked: Long,
    val zone: String,
    val offset: Int,
    val adapter: String,
    val digest: String,
    val steps: Long?,
    val distance: Long?,
    val energy: Long?,
    val legacy: String?,
)
