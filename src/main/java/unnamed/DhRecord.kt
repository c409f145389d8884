package unnamed

/** A record kept under "DH|" in CalendarHistoryStore, as DeviceRecordMapper reads and writes it. */
data class DhRecord(
    val operationId: String,
    val digest: String,
    val revision: Long,
    val recordId: String,
)
