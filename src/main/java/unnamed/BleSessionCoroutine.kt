/*
 * Runs one of eleven suspend bodies, chosen by caseIndex. Each body is a small state machine that
 * resumes according to label. The bodies cover confirming a device's last sync time entry,
 * requesting watch records, picking a repository fetch by sync mode, uploading payloads, loading
 * history or metric data on a background dispatcher, waiting for a captcha result, and opening a
 * Bluetooth session through YCBTClient. The constructors store their inputs in the untyped fields
 * holder, key, source, extra and owner, and what each field holds depends on caseIndex. invoke
 * casts its first argument, calls create to build a fresh instance of the same case carrying that
 * argument, and runs it from label 0. Before a body suspends, it saves what it needs later into
 * those fields and sets label, so a resume skips straight to reading the delivered value.
 */
package unnamed

import com.obvato.android.auth.CaptchaConfig
import com.lanrovio.ycbtsdk.YCBTClient
import com.lanrovio.ycbtsdk.utils.SPUtil

/**
 * Several suspend bodies share this class; [caseIndex] selects the one that runs.
 */
class BleSessionCoroutine : SyntheticCoroutine4, TwoArgFunction {
    /**
     * Resume point of the state machine. 0 means the body has not started, and each body sets it
     * just before suspending: case 3 uses 1 to 5, and every other body uses 1. Any value a body
     * does not expect on resume throws an illegal state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the life of an instance. create passes the same case on to the copy it builds, so
     * the copy runs the same body. Indexes 0 to 9 have their own bodies, and any other value runs
     * the Bluetooth connection body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds a WatchRepository, UploadDependencies or YcbtConnection in some cases and the second
     * String in case 3. In cases 7, 8 and 9 it holds the argument given to invoke. Bodies set it
     * to null before suspending once its value has been copied elsewhere.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Usually an id String. Case 7 reuses it to keep the RawHistoryRecord across the suspension,
     * and case 8 reuses it to keep the MutableValue target.
     */
    @JvmField
    var key: Any? = null

    /**
     * Main input of the body: a BleDeviceInfo, Timestamp, SyncFacade, AccountHolder,
     * RawHistoryRecord, ObservableValue or UsagePayload, depending on caseIndex.
     */
    @JvmField
    val source: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Builds case 0. holder carries the id that the last sync time entry must match, and extra
     * carries the ClockSnapshot stored in the confirmed entry.
     */
    constructor(
        owner: DeviceInfo2,
        key: String,
        source: BleDeviceInfo,
        holder: String,
        extra: ClockSnapshot,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        caseIndex = 0
        this.owner = owner
        this.key = key
        this.source = source
        this.holder = holder
        this.extra = extra
    }

    /**
     * Builds case 8. holder stays null here; create later fills it with the MutableValue target
     * passed to invoke.
     */
    constructor(
        owner: DeviceInfo2,
        state: ObservableValue,
        screen: DeviceDetailScreen,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        caseIndex = 8
        this.owner = owner
        source = state
        extra = screen
    }

    /**
     * General form that create uses for cases 1 and 2 and for the connection case, with caseIndex
     * passed explicitly. owner is not set here; create assigns the invoke argument to it
     * afterwards.
     */
    constructor(
        caseIndex: Int,
        completion: CoroutineContinuation,
        holder: Any?,
        source: Any?,
        extra: Any?,
        key: String,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.holder = holder
        this.key = key
        this.source = source
        this.extra = extra
    }

    /**
     * Builds case 3. The SyncMode goes in owner and decides which repository fetch runs. key and
     * holder keep the two Strings in the order they are passed.
     */
    constructor(
        mode: SyncMode,
        facade: SyncFacade,
        time: Timestamp,
        first: String,
        second: String,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        caseIndex = 3
        owner = mode
        source = facade
        extra = time
        key = first
        holder = second
    }

    /**
     * Builds an upload case from a caseIndex the caller supplies. create calls it with 4, 5 and 6,
     * and later casts extra to RecordPayload, SummaryPayload or DetailPayload to match that index.
     */
    constructor(
        dependencies: UploadDependencies,
        accountHolder: AccountHolder,
        key: String,
        payload: SyncPayload,
        completion: CoroutineContinuation,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        holder = dependencies
        source = accountHolder
        this.key = key
        extra = payload
    }

    /**
     * Builds case 7, which loads history for one record. holder is filled by create with the
     * target passed to invoke.
     */
    constructor(
        record: RawHistoryRecord,
        screen: DeviceDetailScreen,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        caseIndex = 7
        source = record
        extra = screen
    }

    /**
     * Builds case 9, which waits for a captcha answer. The scope passed to invoke ends up in
     * holder through create.
     */
    constructor(
        payload: UsagePayload,
        key: String,
        config: CaptchaConfig,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        caseIndex = 9
        source = payload
        this.key = key
        extra = config
    }

    /**
     * The branches differ only in the cast applied to p1. Each one then starts a fresh copy at
     * label 0, so invoke never advances this instance's own label. A p1 of the wrong type throws
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            0 -> {
                val scope = p1 as CoroutineScope3?
                (create(p2 as CoroutineContinuation, scope) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            1 -> {
                val text = p1 as String?
                (create(p2 as CoroutineContinuation, text) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            2 -> {
                val text = p1 as String?
                (create(p2 as CoroutineContinuation, text) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            3 -> {
                val scope = p1 as CoroutineScope3?
                (create(p2 as CoroutineContinuation, scope) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            4 -> {
                val request = p1 as UploadRequest?
                (create(p2 as CoroutineContinuation, request) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            5 -> {
                val request = p1 as UploadRequest?
                (create(p2 as CoroutineContinuation, request) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            6 -> {
                val request = p1 as UploadRequest?
                (create(p2 as CoroutineContinuation, request) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            7 -> {
                val target = p1 as MutableValue?
                (create(p2 as CoroutineContinuation, target) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            8 -> {
                val target = p1 as MutableValue?
                (create(p2 as CoroutineContinuation, target) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            9 -> {
                val scope = p1 as CoroutineScope3?
                (create(p2 as CoroutineContinuation, scope) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = p1 as CoroutineScope3?
                (create(p2 as CoroutineContinuation, scope) as BleSessionCoroutine).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Copies the constructor inputs into a new instance of the same case. value, the invoke
     * argument, is stored in owner for cases 1, 2, 4, 5, 6 and the connection case, and in holder
     * for cases 7, 8 and 9. Cases 0 and 3 discard value.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (caseIndex) {
            0 -> BleSessionCoroutine(
                owner as DeviceInfo2,
                key as String,
                source as BleDeviceInfo,
                holder as String,
                extra as ClockSnapshot,
                completion
            )
            1 -> {
                val repository = holder as WatchRepository
                val id = key as String
                val next = BleSessionCoroutine(1, completion, repository, source as Timestamp, extra as WatchBrand, id)
                next.owner = value
                next
            }
            2 -> {
                val repository = holder as WatchRepository
                val id = key as String
                val next = BleSessionCoroutine(2, completion, repository, source as Timestamp, extra as RecordKind, id)
                next.owner = value
                next
            }
            3 -> BleSessionCoroutine(
                owner as SyncMode,
                source as SyncFacade,
                extra as Timestamp,
                key as String,
                holder as String,
                completion
            )
            4 -> {
                val next = BleSessionCoroutine(
                    holder as UploadDependencies,
                    source as AccountHolder,
                    key as String,
                    extra as RecordPayload,
                    completion,
                    4
                )
                next.owner = value
                next
            }
            5 -> {
                val next = BleSessionCoroutine(
                    holder as UploadDependencies,
                    source as AccountHolder,
                    key as String,
                    extra as SummaryPayload,
                    completion,
                    5
                )
                next.owner = value
                next
            }
            6 -> {
                val next = BleSessionCoroutine(
                    holder as UploadDependencies,
                    source as AccountHolder,
                    key as String,
                    extra as DetailPayload,
                    completion,
                    6
                )
                next.owner = value
                next
            }
            7 -> {
                val next = BleSessionCoroutine(source as RawHistoryRecord, extra as DeviceDetailScreen, completion)
                next.holder = value
                next
            }
            8 -> {
                val next = BleSessionCoroutine(
                    owner as DeviceInfo2,
                    source as ObservableValue,
                    extra as DeviceDetailScreen,
                    completion
                )
                next.holder = value
                next
            }
            9 -> {
                val next = BleSessionCoroutine(source as UsagePayload, key as String, extra as CaptchaConfig, completion)
                next.holder = value
                next
            }
            else -> {
                // The connection case rebuilds itself with index 10, so any starting index outside
                // 0 to 9 becomes 10 in the copy that create returns.
                val connection = holder as YcbtConnection
                val id = key as String
                val next = BleSessionCoroutine(
                    10,
                    completion,
                    connection,
                    source as BleDeviceInfo,
                    extra as ConnectionCallback,
                    id
                )
                next.owner = value
                next
            }
        }
    }

    /**
     * Runs one step of the chosen body. resumed is Unit on the first call and the delivered value
     * on later calls. A failed result rethrows here, except in case 9 at label 1: there it
     * rethrows inside the body's own try, so the launched job is cancelled first.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = if (caseIndex == 9 && label == 1) resumed.getOrNull() else resumed.getOrThrow()
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val outcome: Any?
                if (label != 0) {
                    // Only label 1 is a valid resume point for this body. Any other nonzero label
                    // throws.
                    if (label != 1) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val store = (owner as DeviceInfo2).syncController
                    val variant = key as String
                    val infoA = source as BleDeviceInfo
                    val thirdPartyDeviceInfo = holder as String
                    val changeListener = extra as ClockSnapshot
                    label = 1
                    // The read, replace and write all run under store.lock, so two callers cannot
                    // interleave updates to the same key's list.
                    outcome = synchronized(store.lock) {
                        // The list is keyed by device and variant, so entries stored for other
                        // variants are never touched.
                        val bs = WatchSyncController.keyFor(infoA, variant)
                        val infoListA: List<*> = store.read(bs)
                        val lastInfo = CollectionUtils.lastOrNull(infoListA) as SyncTimeInfo?
                        // An unconfirmed last entry for this device is replaced by a confirmed one.
                        if (lastInfo?.id == thirdPartyDeviceInfo &&
                            !(CollectionUtils.last(infoListA) as SyncTimeInfo).confirmed
                        ) {
                            var updated: List<*>? = null
                            if (infoListA.isNotEmpty() &&
                                (CollectionUtils.last(infoListA) as SyncTimeInfo).id == thirdPartyDeviceInfo &&
                                !(CollectionUtils.last(infoListA) as SyncTimeInfo).confirmed
                            ) {
                                // Example: the list is [A, B], B is unconfirmed and has id X, and
                                // X is passed in. The new list is [A, X confirmed with this
                                // ClockSnapshot], and earlier entries keep their order.
                                updated = CollectionUtils.plus(
                                    CollectionUtils.withoutLast(infoListA),
                                    SyncTimeInfo(thirdPartyDeviceInfo, changeListener, true)
                                )
                            } else {
                                Preconditions2.throwIllegalArgument("Failed requirement.")
                            }
                            // The new list is written back to the store before it is converted
                            // into the returned result.
                            store.write(bs, updated)
                            SyncTimeResults.fromList(updated)
                        } else {
                            // With no match — an empty list, a last entry with another id, or a
                            // last entry already confirmed — the store is left unchanged and the
                            // body yields null.
                            null
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome as SyncTimeResult?
            }
            1 -> {
                // owner holds the request id passed to invoke. It is copied into a local first
                // because it is cleared before the service call.
                val requestId = owner as String?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val service = (holder as WatchRepository).service
                    val id = key as String
                    val since = (source as Timestamp).millis
                    val brand = extra as WatchBrand
                    // The brand decides the level sent to the service: the single brand constant
                    // checked here gets 2, and any other brand gets 3.
                    val level = if (brand != WatchBrand.HRYFINE_WATCH) 3 else 2
                    // Cleared so the request id is not retained while suspended; requestId already
                    // holds it.
                    owner = null
                    label = 1
                    // The service result, or the suspended marker, is returned as is. On resume at
                    // label 1, the delivered value is passed through unchanged.
                    outcome = service.requestRecords(requestId, id, since, level, this)
                }
                outcome
            }
            2 -> {
                val requestId = owner as String?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val service = (holder as WatchRepository).service
                    val id = key as String
                    val since = (source as Timestamp).millis
                    // The RecordKind is sent by its enum name, so renaming a constant changes what
                    // is requested.
                    val kindName = (extra as RecordKind).name
                    owner = null
                    label = 1
                    outcome = service.requestRecordsOfKind(requestId, id, since, kindName, this)
                }
                outcome
            }
            3 -> {
                val second = holder as String
                val first = key as String
                val time = extra as Timestamp
                val gateway = (source as SyncFacade).gateway
                val outcome: Any?
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    // The branch is picked by ordinal, so reordering the SyncMode constants
                    // changes which fetch runs. Ordinals above 4 reach noMatch.
                    val ordinal = (owner as SyncMode).ordinal
                    outcome = when (ordinal) {
                        0 -> {
                            // Each branch sets its own label, so the code after resuming knows
                            // which status mapper applies to the fetched value.
                            label = 1
                            (gateway.delegate as WatchRepository).fetchLatest(time, first, second, this)
                        }
                        1 -> {
                            label = 2
                            val repository = gateway.delegate as WatchRepository
                            repository.fetchWith(
                                time, first, second,
                                RepositoryRequest(repository, first, second, time, null, 12),
                                RepositoryFallback(3, time, first, second),
                                this
                            )
                        }
                        2 -> {
                            label = 3
                            val repository = gateway.delegate as WatchRepository
                            repository.fetchWith(
                                time, first, second,
                                RepositoryRequest(repository, first, second, time, null, 11),
                                RepositoryFallback(15, time, first, second),
                                this
                            )
                        }
                        3 -> {
                            label = 4
                            val repository = gateway.delegate as WatchRepository
                            repository.fetchWith(
                                time, first, second,
                                RepositoryRequest(repository, first, second, time, null, 3),
                                RepositoryFallback(0, time, first, second),
                                this
                            )
                        }
                        4 -> {
                            label = 5
                            val repository = gateway.delegate as WatchRepository
                            val request = RepositoryRequest(repository, first, second, time, null, 10)
                            repository.fetchWith(
                                time, first, second,
                                request,
                                RepositoryFallback(12, time, first, second),
                                this
                            )
                        }
                        else -> {
                            Branches.noMatch()
                            return null
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Labels 1 to 5 correspond to the five fetch branches; anything else is an
                    // invalid resume.
                    if (label < 1 || label > 5) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                }
                // label still equals the value set before suspending. For example, mode ordinal 2
                // sets label 3, so its result is paired with intervalStatus.
                when (label) {
                    1 -> {
                        val fetched = outcome as SyncResult
                        ResultPair(fetched, SyncStatusMapper.latestStatus(fetched))
                    }
                    2 -> {
                        val fetched = outcome as SyncResult
                        ResultPair(fetched, SyncStatusMapper.rangeStatus(fetched))
                    }
                    3 -> {
                        val fetched = outcome as SyncResult
                        ResultPair(fetched, SyncStatusMapper.intervalStatus(fetched))
                    }
                    4 -> {
                        val fetched = outcome as SyncResult
                        ResultPair(fetched, SyncStatusMapper.summaryStatus(fetched))
                    }
                    else -> {
                        // The label 5 result is cast to SyncEnvelope instead of SyncResult, and
                        // its inner result is paired with the envelope's status.
                        val envelope = outcome as SyncEnvelope
                        ResultPair(envelope.result, SyncStatusMapper.envelopeStatus(envelope))
                    }
                }
            }
            4 -> {
                // The UploadRequest passed to invoke is read from owner, then cleared before the
                // upload call. On resume at label 1, the upload's value is returned unchanged.
                val request = owner as UploadRequest?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val gateway = (holder as UploadDependencies).gateway
                    val account = (source as AccountHolder).account
                    val id = key as String
                    val payload = extra as RecordPayload
                    owner = null
                    label = 1
                    outcome = gateway.uploadRecords(request, account, id, payload, this)
                }
                outcome
            }
            5 -> {
                val request = owner as UploadRequest?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val gateway = (holder as UploadDependencies).gateway
                    val account = (source as AccountHolder).account
                    val id = key as String
                    val payload = extra as SummaryPayload
                    owner = null
                    label = 1
                    // Same flow as case 4, using the summary payload and upload call.
                    outcome = gateway.uploadSummary(request, account, id, payload, this)
                }
                outcome
            }
            6 -> {
                val request = owner as UploadRequest?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val gateway = (holder as UploadDependencies).gateway
                    val account = (source as AccountHolder).account
                    val id = key as String
                    val payload = extra as DetailPayload
                    owner = null
                    label = 1
                    // Same flow as case 4, using the detail payload and upload call.
                    outcome = gateway.uploadDetails(request, account, id, payload, this)
                }
                outcome
            }
            7 -> {
                // On the first run, holder holds the target passed to invoke. Across the
                // suspension the target moves to owner and the record to key, because holder is
                // cleared.
                var target = holder as MutableValue?
                val record: RawHistoryRecord
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    record = key as RawHistoryRecord
                    target = owner as MutableValue?
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    record = source as RawHistoryRecord
                    val dispatcher = DispatcherProvider.background
                    val task = HistoryLoadTask(record, extra as DeviceDetailScreen, null, 0)
                    holder = null
                    owner = target
                    key = record
                    label = 1
                    // The history load runs on the background dispatcher, and this continuation
                    // resumes with its result at label 1.
                    outcome = CoroutineRunner.runOn(dispatcher, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The target receives the record paired with the loaded result. A null target
                // throws NullPointerException here, after the load has already run.
                target!!.value = ResultPair(record, outcome)
                UnitValue.INSTANCE
            }
            8 -> {
                val state = source as ObservableValue
                var target = holder as MutableValue?
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = key as MutableValue?
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val defaults = MetricCatalog.defaults
                    val device = (state.value as DeviceUiState).device
                    // address is null when the current state has no device.
                    val address = device?.address
                    val settings = (state.value as DeviceUiState).settings
                    // Only these four metric types are loaded. Each is mapped to the source that
                    // deviceInfo returns for it.
                    val types = ListUtils.listOf(
                        arrayOf(MetricType.ACTIVITY, MetricType.HEART, MetricType.SLEEP, MetricType.BLOOD_PRESSURE)
                    )
                    val deviceInfo = owner as DeviceInfo2
                    val capacity = MapUtils.capacityFor(ListUtils.sizeOrDefault(types))
                    // The map starts with a capacity of at least 16, and its entries keep the
                    // order of the types list.
                    val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (type in types) {
                        map[type] = deviceInfo.sourceFor(type as MetricType)
                    }
                    val dispatcher = DispatcherProvider.background
                    val task = MetricLoadTask(extra as DeviceDetailScreen, map, address, settings, state, null)
                    holder = null
                    // The target is kept in key across the suspension because holder is cleared.
                    key = target
                    label = 1
                    outcome = CoroutineRunner.runOn(dispatcher, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The load result replaces the target's value directly. A null target throws here.
                target!!.value = outcome
                UnitValue.INSTANCE
            }
            9 -> {
                val id = key as String
                val payload = source as UsagePayload
                val scope = holder as CoroutineScope3?
                var outcome: Any? = null
                val job: JobHandle
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the launched job is read back from owner so it can be cancelled
                    // on each exit path below.
                    job = owner as LaunchedJob
                    try {
                        // A failed resume rethrows inside this try, so the job is cancelled before
                        // the error propagates.
                        resumed.getOrThrow()
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // CaptchaWatchTask is launched in the scope before the wait starts. The try
                    // blocks that follow cancel it if anything fails.
                    job = CoroutineRunner.start(scope, null, null, CaptchaWatchTask(payload, id, null, 7), 3)
                    try {
                        val config = extra as CaptchaConfig
                        holder = null
                        owner = job
                        label = 1
                        // Suspends until the captcha screen delivers its result.
                        val call = SuspendedCall(1, ContinuationSupport.intercepted(this))
                        call.initCancellability()
                        // The call is stored on the payload before the loading state and the
                        // captcha request are published, so the request is visible only once
                        // something can complete the call. Completing it resumes this body with
                        // the answer text.
                        payload.pendingResult = call
                        (payload.loadingState as FlowState).update(null, CaptchaStatus.LOADING)
                        (payload.captchaRequest as FlowState).update(null, CaptchaRequest(id, config))
                        outcome = call.getResult()
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    // outcome is either the delivered text or the suspended marker; only the
                    // marker returns early.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val text: String?
                try {
                    text = outcome as String?
                } catch (e: Throwable) {
                    // A non-String result fails the cast, and the job is cancelled before that
                    // error propagates.
                    job.cancel(null)
                    throw e
                }
                // The job is cancelled on success too, so it ends together with the wait.
                job.cancel(null)
                text
            }
            else -> {
                // owner holds the scope passed to invoke. It is read before being cleared and is
                // handed to RealDataListener.
                val scope = owner as CoroutineScope3?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val connection = holder as YcbtConnection
                    // The client is set up once per connection object: logging is turned off, the
                    // stored preferences are cleared, and the flag is set so later sessions skip
                    // this step.
                    if (!connection.initialized) {
                        YCBTClient.OpenLogSwitch = false
                        YCBTClient.initClient(connection.context.applicationContext, false, false)
                        SPUtil.clear()
                        connection.initialized = true
                    }
                    // Per-session state on the connection is reset before the new session is
                    // recorded.
                    connection.resetState()
                    connection.pendingCommand = null
                    // Each attempt gets a new id from the counter. The new ConnectionSession and
                    // both listeners below receive that id.
                    val sessionId = connection.sessionCounter.incrementAndGet()
                    connection.dataReceived = false
                    connection.session = ConnectionSession(key as String, 0L, (source as BleDeviceInfo).address, sessionId)
                    YCBTClient.deviceToApp(null)
                    val signal = CompletionSignal()
                    // The previous state listener is unregistered before a new one is registered.
                    // This keeps the state listener this code registers down to one per
                    // connection.
                    val previousListener = connection.stateListener
                    if (previousListener != null) {
                        YCBTClient.unRegisterBleStateChange(previousListener)
                    }
                    val device = source as BleDeviceInfo
                    val callback = extra as ConnectionCallback
                    val stateListener = BleStateListener(connection, sessionId, device, signal, callback)
                    connection.stateListener = stateListener
                    YCBTClient.registerBleStateChange(stateListener)
                    val realDataListener = RealDataListener(connection, sessionId, key as String, device, scope)
                    connection.realDataListener = realDataListener
                    YCBTClient.appRegisterRealDataCallBack(realDataListener)
                    // connectBle is called only after both listeners are registered, so early
                    // state changes and data have somewhere to go.
                    YCBTClient.connectBle(device.address, device.name, null)
                    // Waits up to 30 seconds for the connection to complete.
                    val waiter = SignalAwaitTask(signal, null, 3)
                    owner = null
                    label = 1
                    // The signal awaited here is the one given to BleStateListener, so that
                    // listener ends the wait. On resume at label 1, the body just returns Unit.
                    if (TimeoutSupport.withTimeout(30000L, waiter, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
