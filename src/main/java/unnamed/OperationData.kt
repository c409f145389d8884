package unnamed

/** The totals of an activity record, read back by DeviceRecordMapper.fetchActivityEntries. */
data class OperationData(
    val operationId: String,
    val steps: Long?,
    val distance: Long?,
    val energy: Long?,
)
