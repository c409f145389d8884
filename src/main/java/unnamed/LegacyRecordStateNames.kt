package unnamed

// Repository.kt's names for LegacyRecordState.java's fields, which it builds and copies by name.
// The Java class is the compiled data class: its constructor keeps the six parameters the repository
// passes, in the same order (mode, loadState, paused, activityId, metric, config), and its copy the
// eleven it copies; the rest go by position and type (activityRecords, hasMore, loadingMore, busy and
// reason as the compiled copies' masks set items, synced, archived, dirty and note).

fun LegacyRecordState(
    mode: RecordMode = RecordMode.TASKS,
    loadState: LoadState8 = LoadState8.IDLE,
    paused: Boolean = false,
    activityId: String? = null,
    metric: String? = null,
    config: RecordConfig = RecordConfig(2)
): LegacyRecordState = LegacyRecordState(mode, loadState, paused, activityId, metric, config, 0)

fun LegacyRecordState.copy(
    mode: RecordMode = this.mode,
    loadState: LoadState8 = status,
    metric: String? = subtitle,
    legacyState: RecordSource? = source,
    activityRecords: List<*> = items,
    snapshotTime: Long? = recordId,
    hasMore: Boolean = synced,
    loadingMore: Boolean = archived,
    pendingAction: ArchivePlan? = sync,
    busy: Boolean = dirty,
    reason: String? = note
): LegacyRecordState = LegacyRecordState.copy(
    this, mode, loadState, metric, legacyState, activityRecords, snapshotTime, hasMore, loadingMore,
    pendingAction, busy, reason, 0
)

val LegacyRecordState.activityId: String? get() = title

val LegacyRecordState.metric: String? get() = subtitle

val LegacyRecordState.legacyState: RecordSource? get() = source

val LegacyRecordState.busy: Boolean get() = dirty
