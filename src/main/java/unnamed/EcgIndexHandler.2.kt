package unnamed

/**
 * Uploads session records in batches and reports the upload progress.
 */
class EcgIndexHandler(
    val operation: DataSourceProxy,
    val target: KnowledgeGateway,
    val context: DeviceRecordMapper,
    val consentGate: ConsentGate,
    val recordStore: RecordStore,
) {

    companion object {
        // Number of records sent per upload request.
        private const val WRITE_BATCH_SIZE = 100

        // True when the sample's interval matches and its time span lies inside the
        // window, allowing the end to run up to five minutes past the window's end.
        fun isWithinWindow(draft: SampleDraft, sample: TimedSample): Boolean {
            val interval = sample.intervalSeconds
            // The draft holds its interval in milliseconds and the sample in seconds, so 60
            // seconds must match 60000.
            if (draft.intervalMillis != interval * 1000) return false
            val start = toInstant(interval, draft.startTime).epochSecond
            // With no end time the span shrinks to its start, so only the start must fall inside
            // the window.
            val end = draft.endTime?.let { toInstant(interval, it).epochSecond } ?: start
            return start >= sample.windowStart &&
                    end >= start &&
                    end <= sample.windowEnd + 5 * 60
        }

        /**
         * Uploads [records] in batches, counting the applied, pending and blocked results
         * and emitting progress before and after each batch. Clears [records] when done.
         */
        suspend fun uploadBatches(
            records: MutableList<Any>,
            operation: BinaryOperation,
            uploaded: IntHolder, applied: IntHolder, pending: IntHolder, blocked: IntHolder,
            handler: EcgIndexHandler, sessionTime: Long, packedSessionId: String,
            request: UpdateRequest,
        ) {
            val total = records.size
            // 250 records go out as 100, 100 and 50; an empty list emits no progress.
            records.chunked(WRITE_BATCH_SIZE).forEach { batch ->
                ensureClockSynced(handler, sessionTime, packedSessionId)
                operation.emit(UploadProgress(UploadStage.UPLOADING, uploaded.value, total))
                val results: List<SessionResult> = handler.target.upload(
                    request,
                    batch,
                    SessionCallback(handler, sessionTime, packedSessionId, 5),
                )
                ensureClockSynced(handler, sessionTime, packedSessionId)
                applied.value += results.count { it.state == EntryState.APPLIED }
                pending.value += results.count { it.state == EntryState.PENDING }
                blocked.value += results.count { it.state == EntryState.BLOCKED }
                // Progress counts batch size, not results, so it reaches total even if fewer
                // results return.
                uploaded.value += batch.size
                operation.emit(UploadProgress(UploadStage.UPLOADING, uploaded.value, total))
            }
            // Reached only after every batch; an upload that throws leaves records in place.
            records.clear()
        }
    }
}
