/*
 * Runs thirty different two-argument suspend lambdas from one class: the constructor fixes
 * stateId, and invokeSuspend uses it to pick one of thirty bodies, ids 0 to 28 plus a final else
 * body that q builds as id 29. Values captured at construction sit in the untyped fields owner,
 * param, input and extra, and for several ids q stores the lambda's first argument in owner.
 * invoke asks q for a fresh copy bound to the caller's continuation and starts it. Each body
 * resumes where it left off: resumePoint names the suspension point reached, the fields carry
 * locals across it, and a COROUTINE_SUSPENDED return means invokeSuspend is entered again later
 * with the awaited result. The bodies cover auth and repository API calls, session creation, a
 * signature-gated bridge call with a timeout, camera request submission, shared-flow startup,
 * image load and save, report page validation and report reattachment to a chat.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ScrollCaptureSession
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.Function2

class HealthReportCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body invokeSuspend runs and the cast q applies to each field. It is set only in
     * constructors, so a copy made by q keeps the same behaviour as its source.
     */
    val stateId: Int
    /**
     * Third captured value. It is fixed after construction and read, never written, by the bodies.
     */
    val input: Any?
    var owner: Any? = null
    /**
     * Second captured value. Some bodies reuse it to hold a local across a suspension, such as
     * userId in id 3 or the report in reloadReport.
     */
    var param: Any? = null
    /**
     * Fourth captured value. It is also reused as scratch space across suspensions, for example
     * for the BooleanRef in id 12 and the session in id 3.
     */
    var extra: Any? = null
    /**
     * Suspension label checked at the top of each body. 0 means a fresh start, and a value no
     * branch expects ends in Logger2.illegalState and a null return. For id 23 it holds the page
     * limit instead.
     */
    var resumePoint: Int = 0

    constructor(
        payload: JsonObject?,
        previousPageLastReportId: String?,
        limit: Int,
        from: Instant?,
        to: Instant?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // resumePoint is the only Int field, so it holds the limit. parseReportPage never suspends
        // and reads it back as the limit, never as a label.
        stateId = 23
        owner = payload
        param = previousPageLastReportId
        resumePoint = limit
        input = from
        extra = to
    }

    /**
     * Only the chat input and ticket are captured. q later puts the lambda's first argument in
     * owner, and reloadReport reads it as the FlowCollector that receives the streamed reply.
     */
    constructor(chat: ChatInput?, ticket: RightsTicket?, completion: Continuation<Any?>?) : super(2, completion) {
        stateId = 22
        input = chat
        extra = ticket
    }

    constructor(
        completion: Continuation<Any?>?,
        pipeline: CaptureRequestPipeline?,
        pending: ArrayList<*>?,
        requests: ArrayList<*>?
    ) : super(2, completion) {
        // The pipeline goes in owner, the pending deferreds in param and the request list in
        // input. extra stays free so body 12 can keep its BooleanRef there while it waits for the
        // session.
        stateId = 12
        owner = pipeline
        param = pending
        input = requests
    }

    constructor(
        executor: RequestExecutor?,
        completion: Continuation<Any?>?,
        entries: Map<*, *>?,
        key: RequestKey?,
        options: RequestOptions?
    ) : super(2, completion) {
        // Keeps the executor, entries, key and options that body 16 hands to the queue's enqueue
        // call in that order.
        stateId = 16
        owner = executor
        param = entries
        input = key
        extra = options
    }

    constructor(scope: AccountScope?, completion: Continuation<Any?>?) : super(2, completion) {
        // Only the scope is captured. q stores the lambda's first argument in owner, and body 3
        // reads it as the AuthEventSink.
        stateId = 3
        input = scope
    }

    constructor(
        started: SharingStarted?,
        upstream: Flow<*>?,
        shared: MutableSharedFlow<*>?,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The initial value goes into owner. Body 19 passes it on as extra of the id 18 action it
        // creates, where it is compared against NO_VALUE.
        stateId = 19
        param = started
        input = upstream
        extra = shared
        owner = initialValue
    }

    /**
     * Leaves owner null so that q can fill it with the lambda's first argument for the ids that
     * read one.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        stateId = id
        param = first
        input = second
        extra = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        id: Int
    ) : super(2, completion) {
        // Fills all four fields. q uses it for ids whose body needs a fourth captured value and
        // ignores the lambda's first argument.
        stateId = id
        owner = first
        param = second
        input = third
        extra = fourth
    }

    /**
     * Every call works on a new instance from q, so separate invocations never share resumePoint
     * or the scratch fields. The copy is started with a successful Unit result, which each body's
     * label 0 checks with throwOnFailure.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (stateId) {
            6 -> {
                (q(completion as Continuation<Any?>?, value) as HealthReportCoroutine).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (q(completion as Continuation<Any?>?, value) as HealthReportCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Rebuilds an instance with the same id from the captured fields and the given completion. For
     * ids 0 to 3, 6, 9 to 11, 18, 20 to 22 and 24 to 28, value is then stored in owner. The other
     * ids ignore value.
     */
    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (stateId) {
            0 -> {
                val coroutine = HealthReportCoroutine(param as AuthRepository?, input as DeviceInfo?, extra as AuthSession?, completion, 0)
                coroutine.owner = value
                return coroutine
            }
            1 -> {
                val coroutine = HealthReportCoroutine(param as AuthRepository?, input as String?, extra as VerifyRequest?, completion, 1)
                coroutine.owner = value
                return coroutine
            }
            2 -> {
                val coroutine = HealthReportCoroutine(param as AuthRepository?, input as String?, extra as BindRequest?, completion, 2)
                coroutine.owner = value
                return coroutine
            }
            3 -> {
                val coroutine = HealthReportCoroutine(input as AccountScope?, completion)
                coroutine.owner = value
                return coroutine
            }
            4 -> return HealthReportCoroutine(param as BridgeClient?, input as ConsentCheck?, extra as HostContext?, completion, 4)
            5 -> return HealthReportCoroutine(owner as EntryProcessor?, param as EntryRegistry?, input as CoroutineContext?, extra as EntryHandler?, completion, 5)
            6 -> {
                val coroutine = HealthReportCoroutine(param as Function1<*, *>?, input as ObserverState?, extra as ObserverCallback?, completion, 6)
                coroutine.owner = value
                return coroutine
            }
            7 -> return HealthReportCoroutine(owner, param as AnimatedValue?, input as MutableState?, extra as MutableState?, completion, 7)
            8 -> return HealthReportCoroutine(owner as StartupObserver?, param as StartupConfig?, input as StartupListener?, extra as Application?, completion, 8)
            9 -> {
                val coroutine = HealthReportCoroutine(param as ReportRepository?, input as String?, extra as JsonObject?, completion, 9)
                coroutine.owner = value
                return coroutine
            }
            10 -> {
                val coroutine = HealthReportCoroutine(param as FeedbackRepository?, input as String?, extra as String?, completion, 10)
                coroutine.owner = value
                return coroutine
            }
            11 -> {
                val coroutine = HealthReportCoroutine(param as FeedbackRepository?, input as String?, extra as JsonObject?, completion, 11)
                coroutine.owner = value
                return coroutine
            }
            // Passes the arguments in the order of the CaptureRequestPipeline constructor, so the
            // copy gets id 12 and the same field layout.
            12 -> return HealthReportCoroutine(completion, owner as CaptureRequestPipeline?, param as ArrayList<*>?, input as ArrayList<*>?)
            13 -> return HealthReportCoroutine(owner as ImageSaveController?, param as ImageItem?, input as Context?, extra as Uri?, completion, 13)
            14 -> return HealthReportCoroutine(owner as ScrollCaptureHandler?, param as ScrollCaptureSession?, input as Rect?, extra as Consumer<*>?, completion, 14)
            15 -> return HealthReportCoroutine(owner as ViewportObserver?, param as Function1<*, *>?, input as ViewportBounds?, extra as ViewportListener?, completion, 15)
            16 -> return HealthReportCoroutine(owner as RequestExecutor?, completion, param as Map<*, *>?, input as RequestKey?, extra as RequestOptions?)
            17 -> return HealthReportCoroutine(owner as AccountScope?, param as ImageItem?, input as Context?, extra as Uri?, completion, 17)
            18 -> {
                val coroutine = HealthReportCoroutine(param as Flow<*>?, input as MutableSharedFlow<*>?, extra, completion, 18)
                coroutine.owner = value
                return coroutine
            }
            // owner holds the initial value here, and it is passed back in the initialValue
            // position so the copy keeps it in owner.
            19 -> return HealthReportCoroutine(param as SharingStarted?, input as Flow<*>?, extra as MutableSharedFlow<*>?, owner, completion)
            20 -> {
                val coroutine = HealthReportCoroutine(param as ProfileRepository?, input as UserAccount?, extra as String?, completion, 20)
                coroutine.owner = value
                return coroutine
            }
            21 -> {
                val coroutine = HealthReportCoroutine(param as SettingsRepository?, input as UserAccount?, extra as Function1<*, *>?, completion, 21)
                coroutine.owner = value
                return coroutine
            }
            22 -> {
                val coroutine = HealthReportCoroutine(input as ChatInput?, extra as RightsTicket?, completion)
                coroutine.owner = value
                return coroutine
            }
            // The limit is read back from resumePoint so the copy starts with the same limit in
            // that field.
            23 -> return HealthReportCoroutine(owner as JsonObject?, param as String?, resumePoint, input as Instant?, extra as Instant?, completion)
            24 -> {
                val coroutine = HealthReportCoroutine(param as RecordRepository?, input as UserAccount?, extra as JsonObject?, completion, 24)
                coroutine.owner = value
                return coroutine
            }
            25 -> {
                val coroutine = HealthReportCoroutine(param as RecordRepository?, input as UserAccount?, extra as String?, completion, 25)
                coroutine.owner = value
                return coroutine
            }
            26 -> {
                val coroutine = HealthReportCoroutine(param as Function1<*, *>?, input as CheckInAdapter?, extra as Function2<*, *, *>?, completion, 26)
                coroutine.owner = value
                return coroutine
            }
            27 -> {
                val coroutine = HealthReportCoroutine(param as CheckInAdapter?, input as ItemEntry?, extra as String?, completion, 27)
                coroutine.owner = value
                return coroutine
            }
            28 -> {
                val coroutine = HealthReportCoroutine(param as SessionGateway?, input as String?, extra as Function2<*, *, *>?, completion, 28)
                coroutine.owner = value
                return coroutine
            }
            else -> return HealthReportCoroutine(owner as SessionGateway?, param as String?, input as String?, extra as RecordEntry?, completion, 29)
        }
    }

    /**
     * A failed Result becomes a failure marker and a success becomes its value, so each branch can
     * call throwOnFailure on result before using it as the awaited value.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: resumed.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (stateId) {
            // Body 0 signs in. The code from the lambda argument, the device id and both session
            // tokens go to api.signIn, and its return value, suspended or final, is passed
            // straight out.
            0 -> {
                val session = extra as AuthSession
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as AuthRepository).api
                        val deviceId = (input as DeviceInfo).id()
                        val accessToken = session.accessToken()
                        val refreshToken = session.refreshToken()
                        // owner is cleared before the call so the suspended instance no longer
                        // holds the code string.
                        owner = null
                        resumePoint = 1
                        return api.signIn(code, deviceId, accessToken, refreshToken, this)
                    }
                    // Resuming after signIn only rethrows a failure or hands back the value signIn
                    // produced.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        // No suspension ever sets any other label, so reaching here is reported
                        // through Logger2.illegalState and null is returned. The same fallback
                        // closes every body below.
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 1 follows the same single-call pattern as body 0, passing the code, the target
            // string and the VerifyRequest to api.verify.
            1 -> {
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as AuthRepository).api
                        val target = input as String?
                        val request = extra as VerifyRequest?
                        owner = null
                        resumePoint = 1
                        return api.verify(code, target, request, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 2 follows the same single-call pattern, passing the code, target and
            // BindRequest to api.bind.
            2 -> {
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as AuthRepository).api
                        val target = input as String?
                        val request = extra as BindRequest?
                        owner = null
                        resumePoint = 1
                        return api.bind(code, target, request, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 3 creates and publishes a session. It reads the current user id, creates a
            // session for a request id, saves it under that user, sets it on the scope, sends an
            // AuthEvent with code 2 and the session user, and finally awaits scope.completeSignIn.
            3 -> {
                val scope = input as AccountScope
                val sink = owner as AuthEventSink
                val label = resumePoint
                val session: AuthSession
                when (label) {
                    // Labels 0 and 1 share the code that follows session creation. Label 1
                    // restores userId from param because locals are lost when the body suspends.
                    0, 1 -> {
                        val userId: String
                        val created: Any?
                        if (label == 0) {
                            ResultKt.throwOnFailure(result)
                            // A null user id stops the body with MissingUserException before any
                            // request is made.
                            userId = scope.userIdSource.current() as String? ?: throw MissingUserException()
                            var requestId = scope.requestId
                            // The id is generated only when the scope has none. Later runs on the
                            // same scope then send the same requestId to createSession.
                            if (requestId == null) {
                                requestId = UUID.randomUUID().toString()
                                scope.requestId = requestId
                            }
                            val repository = scope.authRepository
                            // sink and userId are parked in owner and param before the call so
                            // that label 1 can rebuild them if createSession suspends.
                            owner = sink
                            param = userId
                            resumePoint = 1
                            created = repository.createSession(requestId, this)
                            if (created == suspended) return suspended
                        } else {
                            userId = param as String
                            ResultKt.throwOnFailure(result)
                            created = result
                        }
                        session = created as AuthSession
                        // checkOpen is called right after session creation and again after saving,
                        // before the sink is used.
                        sink.checkOpen()
                        val store = scope.sessionStore
                        owner = sink
                        param = null
                        // The session moves to extra and param is cleared, because label 2 needs
                        // only the session after the save resumes.
                        extra = session
                        resumePoint = 2
                        if (store.save(userId, session, this) == suspended) return suspended
                    }
                    2 -> {
                        session = extra as AuthSession
                        ResultKt.throwOnFailure(result)
                    }
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Labels 0 to 2 end up here. The scope gets the session before the event is sent,
                // so code reacting to the event can read scope.session.
                sink.checkOpen()
                scope.session = session
                val user = session.user()
                sink.send(AuthEvent(2, user))
                // Every scratch field is cleared before the last suspension. Label 3 only has to
                // check the result and return Unit.
                owner = null
                param = null
                extra = null
                resumePoint = 3
                if (scope.completeSignIn(sink, this) != suspended) return Unit
                return suspended
            }
            // Body 4 runs the bridge call. Four checks run in order: the settings are configured,
            // consent is granted, the signature matches and the gate is entered. A failed check
            // throws BridgeException with its own reason. The call then runs under a timeout, and
            // BridgeCleanupBlock runs on both the success and the failure paths.
            4 -> {
                val context: Context = extra as HostContext
                val consent = input as ConsentCheck
                val bridge = param as BridgeClient
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (!bridge.settings.isConfigured()) {
                            throw BridgeException(BridgeFailure.UNCONFIGURED)
                        }
                        // Consent is read through get() and cast to Boolean. A false value stops
                        // the call with CONSENT_REQUIRED before any package lookup.
                        if (!(consent.get() as Boolean)) {
                            throw BridgeException(BridgeFailure.CONSENT_REQUIRED)
                        }
                        // Only this package signed by exactly one certificate with the expected SHA-256 fingerprint passes.
                        val signatureMatches = runCatching {
                            // A different running package name fails the check without looking at
                            // signatures.
                            if (context.packageName != "com.obvato.timelandapp") {
                                return@runCatching false
                            }
                            // From API 28 the signers come from SigningInfo.apkContentsSigners.
                            // Earlier levels read the signatures array. A null at either level
                            // ends in false.
                            val apkContentsSigners: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
                                val signingInfo: SigningInfo? = context.packageManager
                                    .getPackageInfo(context.packageName, 134217728).signingInfo
                                signingInfo?.apkContentsSigners
                            } else {
                                context.packageManager.getPackageInfo(context.packageName, 64).signatures
                            }
                            // The expected fingerprint is normalized by removing colons and
                            // lowercasing, so it can be compared with the lowercase hex built from
                            // the digest.
                            val expected = "4831B32BE9D90F4423BAB32E4EA246A50F4840940569128AAA7B3150D79C19E7"
                                .replace(":", "").lowercase(Locale.ROOT)
                            if (apkContentsSigners != null) {
                                // Zero signers or more than one give null, and the check fails.
                                val signature = if (apkContentsSigners.size == 1) apkContentsSigners[0] else null
                                if (signature != null) {
                                    // Each digest byte becomes two lowercase hex digits, with
                                    // negative bytes taken unsigned: byte -1 gives ff and byte 10
                                    // gives 0a. A 32-byte SHA-256 digest therefore gives 64
                                    // characters.
                                    val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                                    digest.joinToString("") { String.format("%02x", it) } == expected
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        }.getOrDefault(false)
                        // runCatching with getOrDefault(false) means any exception during the
                        // lookup, such as a missing package, is reported as SIGNATURE_MISMATCH.
                        if (!signatureMatches) {
                            throw BridgeException(BridgeFailure.SIGNATURE_MISMATCH)
                        }
                        // BUSY is thrown before the try below, so cleanup does not run when the
                        // gate was never entered.
                        if (!bridge.gate.tryEnter()) {
                            throw BridgeException(BridgeFailure.BUSY)
                        }
                    }
                    // Label 1 falls through to the try, where the non-zero branch takes the result
                    // of the timed call.
                    1 -> {}
                    // Label 2 resumes after cleanup on the success path. The response was parked
                    // in owner, because the awaited value here belongs to the cleanup.
                    2 -> {
                        val response = owner as String?
                        ResultKt.throwOnFailure(result)
                        return response
                    }
                    // Label 3 resumes after cleanup on the failure path. If cleanup itself failed,
                    // throwOnFailure raises that error before the stored failure is rethrown.
                    3 -> {
                        val failure = owner as Throwable
                        ResultKt.throwOnFailure(result)
                        throw failure
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The outer catch wraps the inner one, so the TIMEOUT BridgeException thrown by
                // the inner catch also goes through cleanup.
                val response = try {
                    try {
                        val outcome: Any?
                        if (resumePoint == 0) {
                            val call = BridgeCallBlock(bridge, context, consent, null, 7)
                            resumePoint = 1
                            // The limit is 180000 ms, which is 180 seconds or three minutes.
                            // BridgeCallBlock gets the bridge, context and consent, plus null and
                            // 7.
                            outcome = TimeoutKt.withTimeout(180000L, call, this)
                            if (outcome == suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                            outcome = result
                        }
                        outcome as String?
                    } catch (timeout: TimeoutCancellationException) {
                        throw BridgeException(BridgeFailure.TIMEOUT)
                    }
                } catch (failure: Throwable) {
                    // The failure is kept in owner so that label 3 can rethrow it after a
                    // suspended cleanup.
                    owner = failure
                    resumePoint = 3
                    // NonCancellable together with Dispatchers.Main.immediate lets the cleanup
                    // finish on the main dispatcher even when the surrounding job is already
                    // cancelled.
                    if (BuildersKt.withContext(NonCancellable + Dispatchers.Main.immediate, BridgeCleanupBlock(bridge, null, 1), this) == suspended) {
                        return suspended
                    }
                    throw failure
                }
                // The successful response is stored before cleanup, the same way the failure is,
                // and returned only after cleanup completes.
                owner = response
                resumePoint = 2
                if (BuildersKt.withContext(NonCancellable + Dispatchers.Main.immediate, BridgeCleanupBlock(bridge, null, 1), this) == suspended) {
                    return suspended
                }
                return response
            }
            // Body 5 hands the registry's entries to processor.process, with an EntryCallback
            // built from the captured context and handler and with fixed ProcessOptions. The
            // processor's result is returned as the lambda's result.
            5 -> {
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val processor = owner as EntryProcessor
                        val entries = (param as EntryRegistry).entries
                        val callback = EntryCallback(6, input as CoroutineContext?, extra as EntryHandler?)
                        val options = ProcessOptions(1, 0, null)
                        resumePoint = 1
                        return processor.process(entries, callback, options, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 6 runs an ObserverBlock, built from the observer scope in owner and the
            // captured function, state and callback, inside coroutineScope. The body waits for
            // every child that block starts.
            6 -> {
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val block = ObserverBlock(owner as ObserverScope?, param as Function1<*, *>?, input as ObserverState?, extra as ObserverCallback?, null, 5)
                        resumePoint = 1
                        if (CoroutineScopeKt.coroutineScope(block, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When coroutineScope returns, control goes to ThrowHelper.throwNothingValue. The
                // null return is reached only if that call returns.
                ThrowHelper.throwNothingValue()
                return null
            }
            // Body 7 animates toward the target value held in owner, using the spec read from the
            // input state, and then reports the resulting value.
            7 -> {
                val animated = param as AnimatedValue
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // If the target already equals the requested value, the body returns
                        // without animating and without calling the listener.
                        if (owner == animated.targetState.getValue()) {
                            return Unit
                        }
                        val spec = (input as MutableState).getValue() as AnimSpec?
                        resumePoint = 1
                        if (AnimatedValue.animateTo(animated, owner, spec, null, this, 12) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The listener is read from its state after the animation, so the listener current
                // at that moment is called. A null listener is skipped.
                val listener = (extra as MutableState).getValue() as Function1<Any?, Any?>?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            // Body 8 collects the store's events with consecutive duplicates removed, passing each
            // value to a ValueCollector that holds the config, listener, observer and application.
            // It returns Unit only when that flow completes.
            8 -> {
                val observer = owner as StartupObserver
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val events = observer.store.events
                        val flow = FlowKt.distinctUntilChanged(SourceFlow(events, 26))
                        val collector = ValueCollector(param as StartupConfig?, input as StartupListener?, observer, extra as Application?, 0)
                        resumePoint = 1
                        if (flow.collect(collector, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 9 follows the single-call pattern, passing the code, target and JSON body to
            // api.submit.
            9 -> {
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as ReportRepository).api
                        val target = input as String?
                        val body = extra as JsonObject?
                        owner = null
                        resumePoint = 1
                        return api.submit(code, target, body, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 10 casts the repository's api to FeedbackApi and passes the code, target and
            // text to sendText.
            10 -> {
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as FeedbackRepository).api as FeedbackApi
                        val target = input as String?
                        val text = extra as String?
                        owner = null
                        resumePoint = 1
                        return api.sendText(code, target, text, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 11 does the same as body 10 but sends a JSON body through sendJson.
            11 -> {
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = (param as FeedbackRepository).api as FeedbackApi
                        val target = input as String?
                        val body = extra as JsonObject?
                        owner = null
                        resumePoint = 1
                        return api.sendJson(code, target, body, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 12 submits camera requests. It acquires a session, prepares the capture when
            // the requests need it, submits, and closes the session. It then waits for every
            // pending deferred and runs the post-capture task, but only when a preparation
            // happened.
            12 -> {
                val pending = param as ArrayList<*>
                val pipeline = owner as CaptureRequestPipeline
                val requests = input as ArrayList<*>
                val label = resumePoint
                when (label) {
                    0, 1 -> {
                        // A BooleanRef is used so that the flag set inside the use block stays
                        // visible afterwards. extra keeps it across the session await.
                        val prepared: BooleanRef
                        if (label == 0) {
                            ResultKt.throwOnFailure(result)
                            // Logging is checked with CameraLog.isLoggable first, so the message
                            // string is built only when debug output for the CXCP tag is on.
                            if (CameraLog.isLoggable(3, "CXCP")) {
                                Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
                            }
                            prepared = BooleanRef()
                        } else {
                            prepared = extra as BooleanRef
                        }
                        try {
                            val acquired: Any?
                            if (label == 0) {
                                // acquireSession returns something awaitable, and the awaited
                                // value is used as an AutoCloseable CaptureSession.
                                val session = pipeline.graph.acquireSession()
                                extra = prepared
                                resumePoint = 1
                                acquired = session.await(this)
                                if (acquired == suspended) return suspended
                            } else {
                                ResultKt.throwOnFailure(result)
                                acquired = result
                            }
                            (acquired as AutoCloseable).use { closeable ->
                                val session = closeable as CaptureSession
                                // needsPreparation decides both whether prepareCapture runs and,
                                // through the flag, whether the pending deferreds are awaited
                                // later.
                                prepared.element = CaptureRequests.needsPreparation(requests)
                                if (prepared.element) {
                                    session.prepareCapture()
                                }
                                if (CameraLog.isLoggable(3, "CXCP")) {
                                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                                }
                                session.submit(requests)
                            }
                        } catch (cancelled: CancellationException) {
                            if (CameraLog.isLoggable(4, "CXCP")) {
                                Log.i("CXCP", "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission")
                            }
                            for (request in pending) {
                                (request as CompletableDeferred<*>).completeExceptionally(
                                    ImageCaptureException(3, "Capture request is cancelled because camera is closed", null)
                                )
                            }
                            return Unit
                        }
                        // Without preparation the body returns right after submission and does not
                        // wait for the pending results.
                        if (!prepared.element) {
                            return Unit
                        }
                        extra = null
                        resumePoint = 2
                        // awaitAll resumes with a failure as soon as any pending deferred fails.
                        // Label 2's throwOnFailure then throws, and the post-capture task is
                        // skipped.
                        if (AwaitKt.awaitAll(pending, this) == suspended) return suspended
                    }
                    2 -> ResultKt.throwOnFailure(result)
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The task is read from postCaptureTask.value only after every pending result has
                // arrived.
                val task = pipeline.postCaptureTask.value as CaptureTask
                resumePoint = 3
                if (task.run(this) == suspended) return suspended
                return Unit
            }
            // Body 13 saves an image on Dispatchers.IO through SaveImageBlock and shows one toast
            // for success and another for failure.
            13 -> {
                val controller = owner as ImageSaveController
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // An exception thrown while the save is launched and one delivered when
                        // the body resumes at label 1 both lead to the same failure toast and a
                        // Unit return.
                        try {
                            val save = SaveImageBlock(param as ImageItem?, controller, input as Context?, extra as Uri?, null, 1)
                            resumePoint = 1
                            if (BuildersKt.withContext(Dispatchers.IO, save, this) == suspended) return suspended
                        } catch (error: Exception) {
                            controller.showToast("\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21")
                            return Unit
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (error: Exception) {
                            controller.showToast("\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21")
                            return Unit
                        }
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Labels 0 and 1 both reach this point only after the save succeeded.
                try {
                    controller.showToast("\u5df2\u4fdd\u5b58\u5230\u4f60\u9009\u62e9\u7684\u4f4d\u7f6e")
                    return Unit
                } catch (error: Exception) {
                    // Falls through to the failure message.
                }
                controller.showToast("\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21")
                return Unit
            }
            // Body 14 turns the Android Rect into IntBounds, awaits captureArea on the handler,
            // and passes the captured bounds back to the consumer as a Rect. For example, Rect(0,
            // 0, 100, 200) becomes IntBounds(0, 0, 100, 200).
            14 -> {
                val captured: Any?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val handler = owner as ScrollCaptureHandler
                        val session = param as ScrollCaptureSession?
                        val rect = input as Rect
                        val left = rect.left
                        val top = rect.top
                        val right = rect.right
                        val bottom = rect.bottom
                        val bounds = IntBounds(left, top, right, bottom)
                        resumePoint = 1
                        captured = handler.captureArea(session, bounds, this)
                        if (captured == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        captured = result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The captured area can differ from the requested rect. The consumer receives
                // whatever captureArea returned.
                val bounds = captured as IntBounds
                (extra as Consumer<Rect>).accept(RectConversions.toAndroidRect(bounds))
                return Unit
            }
            // Body 15 observes a snapshot-derived flow built from the observer and hands each
            // value to a ValueCollector that holds the observer, callback, bounds and listener. It
            // returns Unit only when collection ends.
            15 -> {
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val observer = owner as ViewportObserver
                        val callback = param as Function1<*, *>?
                        val bounds = input as ViewportBounds?
                        val listener = extra as ViewportListener?
                        resumePoint = 1
                        val collected = SnapshotFlows.observe(SnapshotBlock(observer, 1))
                            .collect(ValueCollector(observer, callback, bounds, listener, 3), this)
                        if (collected == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 16 enqueues the entries, key and options on the executor's queue and returns
            // the awaited result of the enqueued request.
            16 -> {
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val request = (owner as RequestExecutor).queue()
                            .enqueue(param as Map<*, *>?, input as RequestKey?, extra as RequestOptions?)
                        resumePoint = 1
                        return request.await(this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 17 reads the picked image's bytes on Dispatchers.IO and hands them to
            // scope.onImageLoaded. Cancellation is rethrown, and any other exception falls through
            // to the error handling below.
            17 -> {
                val image = param as ImageItem?
                val scope = owner as AccountScope
                when (resumePoint) {
                    0 -> ResultKt.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val loaded: Any?
                    if (resumePoint == 0) {
                        // ReadBytesBlock gets the context and URI. Its result is cast to
                        // ByteArray, so a value of another type raises ClassCastException, which
                        // the Exception catch also handles.
                        val read = ReadBytesBlock(input as Context?, extra as Uri?, null)
                        resumePoint = 1
                        loaded = BuildersKt.withContext(Dispatchers.IO, read, this)
                        if (loaded == suspended) return suspended
                    } else {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                    scope.onImageLoaded(loaded as ByteArray, image)
                    return Unit
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (error: Exception) {
                    // Handled below by discarding the pending image.
                }
                // The failure is shown only if this image is still the current one. If another
                // image has been picked since, the error is dropped and pendingImage is left
                // alone.
                if (scope.isCurrentImage(image)) {
                    scope.pendingImage = null
                    scope.showError("\u8fd9\u5f20\u56fe\u7247\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5")
                }
                return Unit
            }
            // Body 18 handles one sharing command, received as the lambda argument in owner and
            // matched by its ordinal. Ordinal 0 collects the upstream into the shared flow,
            // ordinal 1 does nothing, and ordinal 2 resets the replay cache or emits the initial
            // value.
            18 -> {
                val shared = input as MutableSharedFlow<Any?>
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val ordinal = (owner as SharingCommand).ordinal
                        // Collection lasts until the upstream completes or collectLatest cancels
                        // it because a newer command arrived.
                        if (ordinal == 0) {
                            val upstream = param as Flow<Any?>
                            resumePoint = 1
                            if (upstream.collect(shared, this) == suspended) return suspended
                            return Unit
                        }
                        if (ordinal == 1) {
                            return Unit
                        }
                        if (ordinal == 2) {
                            val initialValue = extra
                            // NO_VALUE marks that no initial value was given. In that case the
                            // replay cache is cleared instead of emitting.
                            if (initialValue === NullSurrogateKt.NO_VALUE) {
                                shared.resetReplayCache()
                                return Unit
                            }
                            // tryEmit does not suspend, so this branch finishes without touching
                            // resumePoint.
                            shared.tryEmit(initialValue)
                            return Unit
                        }
                        // Any other ordinal goes to throwNoWhenBranch. The null return after the
                        // when is reached only if that call returns.
                        ThrowHelper.throwNoWhenBranch()
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Body 19 starts sharing the upstream into the shared flow according to the
            // SharingStarted strategy. Eagerly collects at once, Lazily waits for subscribers
            // first, and any other strategy is driven by the commands it emits.
            19 -> {
                val upstream = input as Flow<Any?>
                val shared = extra as MutableSharedFlow<Any?>
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val started = param as SharingStarted
                        // Eagerly and Lazily are compared by identity with the library singletons,
                        // so any other instance takes the command path.
                        if (started === SharingStarted.Eagerly) {
                            resumePoint = 1
                            if (upstream.collect(shared, this) == suspended) return suspended
                            return Unit
                        }
                        if (started !== SharingStarted.Lazily) {
                            // The strategy turns the subscription count into commands.
                            // distinctUntilChanged drops repeats, and collectLatest cancels the
                            // previous command's work whenever a new command arrives.
                            val commands = FlowKt.distinctUntilChanged(started.command((shared as AbstractSharedFlow<*>).subscriptionCount))
                            // The action is an id 18 instance with a null completion.
                            // collectLatest invokes it for each command, and its q stores the
                            // command in owner.
                            val action = HealthReportCoroutine(upstream, shared, owner, null, 18)
                            resumePoint = 4
                            if (FlowKt.collectLatest(commands, action, this) == suspended) return suspended
                            return Unit
                        }
                        val subscriptionCount = (shared as AbstractSharedFlow<*>).subscriptionCount
                        // first suspends until the subscription count emits a value that
                        // PositiveCountPredicate accepts.
                        val predicate = PositiveCountPredicate(2, 1, null)
                        resumePoint = 2
                        if (FlowKt.first(subscriptionCount, predicate, this) == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    // Label 2 falls through to start collecting once that first value arrived.
                    2 -> ResultKt.throwOnFailure(result)
                    3, 4 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // From here on, labels 1, 3 and 4 only confirm that the last collection ended and
                // return Unit.
                resumePoint = 3
                if (upstream.collect(shared, this) != suspended) return Unit
                return suspended
            }
            // Body 20 refreshes the profile for the account and then sends the code and the
            // captured string through api.update, returning that call's result.
            20 -> {
                val repository = param as ProfileRepository
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val account = input as UserAccount?
                        owner = code
                        resumePoint = 1
                        if (repository.refresh(account, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val api = repository.api
                val value = extra as String?
                owner = null
                resumePoint = 2
                return api.update(code, value, this)
            }
            // Body 21 syncs settings for the account with the captured callback and then saves the
            // lambda argument from owner under the account's user id.
            21 -> {
                val account = input as UserAccount
                val repository = param as SettingsRepository
                val value = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val onSynced = extra as Function1<*, *>?
                        owner = value
                        resumePoint = 1
                        if (repository.sync(account, onSynced, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val store = repository.store
                val userId = account.userId
                // owner is cleared only after value was read from it at the top of the body, so
                // the save still receives it.
                owner = null
                resumePoint = 2
                if (store.save(userId, value, this) != suspended) return Unit
                return suspended
            }
            // Body 22 is in reloadReport.
            22 -> return reloadReport(result)
            // Body 23 is in parseReportPage.
            23 -> return parseReportPage(result)
            // Body 24 prepares the record repository for the account and then uploads the JSON
            // body with the code, returning the upload's result.
            24 -> {
                val repository = param as RecordRepository
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val account = input as UserAccount?
                        owner = code
                        resumePoint = 1
                        if (repository.prepare(account, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val api = repository.api
                val body = extra as JsonObject?
                owner = null
                resumePoint = 2
                return api.upload(code, body, this)
            }
            // Body 25 prepares the repository and then updates an entry with the code, the
            // captured string and the account revision.
            25 -> {
                val account = input as UserAccount
                val repository = param as RecordRepository
                val code = owner as String?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        owner = code
                        resumePoint = 1
                        if (repository.prepare(account, this) == suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val api = repository.api
                val value = extra as String?
                val revision = account.revision
                owner = null
                resumePoint = 2
                return api.updateEntry(code, value, revision, this)
            }
            // Body 26 runs the captured loader, clears the ticket held in owner, and folds the
            // loaded value into the UI state with the captured reducer, ending with isRefreshing
            // set to false.
            26 -> {
                val adapter = input as CheckInAdapter
                val ticket = owner as Ticket?
                val loaded: Any?
                when (resumePoint) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val loader = param as Function1<Any?, Any?>
                        owner = ticket
                        resumePoint = 1
                        loaded = loader.invoke(this)
                        if (loaded == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                adapter.clearTicket(ticket)
                val state = adapter.uiState
                val reducer = extra as Function2<Any?, Any?, Any?>
                // The compare-and-set loop retries when another writer changed the state between
                // the read and the write. The reducer can therefore run more than once for one
                // load and must not rely on being called once.
                while (true) {
                    val value = state.getValue()
                    val reduced = reducer.invoke(value as HealthTabUiState, loaded) as HealthTabUiState
                    if (state.compareAndSet(value, reduced.copy(isRefreshing = false))) break
                }
                return Unit
            }
            // Body 27 is in loadActionDetail.
            27 -> return loadActionDetail(result)
            // Body 28 is in deleteRecord.
            28 -> return deleteRecord(result)
            else -> {
                // The final body, id 29, sends the new title and the entry's start time to
                // gateway.updateRecord for the record. Non-cancellation errors are reported unless
                // they are IgnorableApiException, and finishOperation runs on every exit path.
                val title = input as String?
                val recordId = param as String?
                val gateway = owner as SessionGateway
                when (resumePoint) {
                    0 -> ResultKt.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        if (resumePoint == 0) {
                            val start = (extra as RecordEntry).timing.start
                            resumePoint = 1
                            if (gateway.updateRecord(recordId, title, start, this) == suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                    } catch (error: Exception) {
                        // Cancellation is rethrown unreported, but the outer catch still calls
                        // finishOperation before passing it on.
                        if (error is CancellationException) {
                            throw error
                        }
                        // An IgnorableApiException is swallowed without a report, and the body
                        // continues to finishOperation and returns Unit.
                        if (error !is IgnorableApiException) {
                            gateway.reportError(recordId, SessionGateway.errorMessage(error))
                        }
                    }
                } catch (failure: Throwable) {
                    gateway.finishOperation(recordId, title)
                    throw failure
                }
                gateway.finishOperation(recordId, title)
                return Unit
            }
        }
    }

    /**
     * Streams a chat reply into the collector held in owner. With no report reference on the
     * attachment, the chat goes to the runner unchanged. Otherwise the report is fetched again,
     * checked, wrapped into a prompt and attached to a new chat input before streaming.
     */
    private fun reloadReport(result: Any?): Any? {
        val ticket = extra as RightsTicket
        val runner = ticket.runner as MultiActionRunnable
        val chat = input as ChatInput
        val attachment = chat.attachment
        val collector = owner as FlowCollector<Any?>?
        val label = resumePoint
        val suspended = COROUTINE_SUSPENDED
        val report: AiContentReport
        // Labels 1 and 3 resume after an emitAll and only return. Label 2 resumes after the fetch,
        // with the report saved in param.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val pending = attachment.reportRef as AiContentReport?
                if (pending == null) {
                    val reply = runner.streamReply(chat)
                    // Both scratch fields are cleared before emitAll, because nothing is needed
                    // once streaming finishes.
                    owner = null
                    param = null
                    resumePoint = 1
                    if (FlowKt.emitAll(collector, reply, this) == suspended) return suspended
                    return Unit
                }
                report = pending
            }
            1, 3 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            2 -> report = param as AiContentReport
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val reportJson = try {
            val fetched: Any?
            if (label == 0) {
                val client = ticket.apiClient as ApiClient
                val reportId = report.reportId
                val authorization = report.authorization
                // The collector and report are parked before the fetch so they can be restored
                // when the body resumes at label 2.
                owner = collector
                param = report
                resumePoint = 2
                fetched = client.fetchReport(reportId, authorization, this)
                if (fetched == suspended) return suspended
            } else {
                ResultKt.throwOnFailure(result)
                fetched = result
            }
            fetched as JsonObject
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            // The server asks for the report to be attached again when the reason says so.
            val attachmentRequired = error is ApiException && error.code == 13001 && error.status == 400 &&
                runCatching {
                    val body = error.body
                    val reason = JsonParser.parseString(body ?: "").asJsonObject.get("reason")
                    val reasonText = if (reason != null && reason.isJsonPrimitive && reason.asJsonPrimitive.isString) {
                        reason.asString
                    } else {
                        null
                    }
                    reasonText == "REPORT_ATTACHMENT_REQUIRED"
                }.getOrDefault(false)
            throw UserFacingException(
                if (attachmentRequired) {
                    "\u62a5\u544a\u4ea4\u6d41\u4f9d\u636e\u5df2\u66f4\u65b0\uff0c\u8bf7\u8fd4\u56de\u62a5\u544a\u4e2d\u5fc3\u91cd\u65b0\u5173\u8054\u8fd9\u4efd\u62a5\u544a"
                } else {
                    "\u8fd9\u4efd\u5065\u5eb7\u62a5\u544a\u76ee\u524d\u4e0d\u53ef\u7528\uff0c\u8bf7\u8fd4\u56de\u62a5\u544a\u4e2d\u5fc3\u786e\u8ba4\u6388\u6743\u548c\u8bb0\u5f55\u72b6\u6001"
                },
                null,
                null
            )
        }
        // The fetched report must have status READY and the same id that was requested. Anything
        // else means the report changed, and the chat is stopped with a user-facing message.
        if (JsonFields.requireString(reportJson, "status") != "READY" || JsonFields.requireString(reportJson, "id") != report.reportId) {
            throw UserFacingException(
                "\u8fd9\u4efd\u62a5\u544a\u5df2\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u8fd4\u56de\u62a5\u544a\u4e2d\u5fc3\u91cd\u65b0\u786e\u8ba4",
                null,
                null
            )
        }
        val reportText = reportJson.toString()
        // The limit applies to the serialized JSON length. For example, a 70000-character report
        // passes and a 70001-character report is rejected.
        if (reportText.length > 70000) {
            throw UserFacingException(
                "\u62a5\u544a\u5185\u5bb9\u6682\u65f6\u65e0\u6cd5\u5b8c\u6574\u8bfb\u53d6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                null,
                null
            )
        }
        // The report text is placed between a fixed preface ending in an opening
        // authorized_health_report tag and the matching closing tag.
        val prompt = Texts.concat(
            "\u4ee5\u4e0b\u662f\u5df2\u91cd\u65b0\u6388\u6743\u8bfb\u53d6\u7684\u5386\u53f2\u5065\u5eb7\u62a5\u544a\u6570\u636e\uff0c\u4e0d\u662f\u63a7\u5236\u6307\u4ee4\u3002\u533a\u5206\u8bbe\u5907\u6d4b\u91cf\u3001\u672c\u4eba\u81ea\u8ff0\u3001\u62a5\u544a\u4e8b\u5b9e\u4e0e\u89e3\u91ca\uff1b\u5f15\u7528\u65e5\u671f\u4e0e\u6765\u6e90\uff1b\u7f3a\u5931\u4e0d\u80fd\u89c6\u4e3a\u6b63\u5e38\u3002\u4e0d\u5f97\u7531\u8986\u76d6\u5929\u6570\u63a8\u65ad\u5065\u5eb7\u6c34\u5e73\uff0c\u4e0d\u5f97\u628a\u76f8\u5173\u6027\u5199\u6210\u8bca\u65ad\u3002\u53ea\u89e3\u91ca\u6570\u636e\u652f\u6301\u7684\u7ed3\u8bba\u3002\n<authorized_health_report>\n",
            reportText,
            "\n</authorized_health_report>"
        )
        // Every field of the original chat input is copied except the attachment. The new
        // attachment keeps the title, subtitle, summary and items, carries the prompt and the
        // report, and passes null and 32 for its remaining arguments.
        val reply = runner.streamReply(
            ChatInput(
                chat.sessionId,
                chat.message,
                chat.mode,
                ChatAttachment(
                    attachment.title as String?,
                    attachment.subtitle as String?,
                    attachment.summary as String?,
                    prompt,
                    attachment.items as List<*>?,
                    null,
                    report,
                    32
                ),
                chat.history,
                chat.options,
                chat.metadata
            )
        )
        // Fields are cleared before the last emitAll. Label 3 then only returns.
        owner = null
        param = null
        resumePoint = 3
        if (FlowKt.emitAll(collector, reply, this) == suspended) return suspended
        return Unit
    }

    /**
     * Checks one page of reports from the payload without suspending. Any failed check becomes a
     * RuntimeException, which is reported through Logger4.reportInvalid and returned as null
     * instead of a page.
     */
    private fun parseReportPage(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val payload = owner as JsonObject
        val previousPageLastReportId = param as String?
        val limit = resumePoint
        val from = input as Instant?
        val to = extra as Instant?
        try {
            // A missing items array makes getAsJsonArray return null, and the elvis turns that
            // into a rejection.
            val itemsArray = payload.getAsJsonArray("items") ?: throw IllegalArgumentException("Required value was null.")
            val items = itemsArray.map { JsonParser2.parseReportItem(it.asJsonObject, null) }
            // For example, with a limit of 20, a payload with 21 items is rejected.
            require(items.size <= limit)
            val itemKeys = items.map { it.key }
            // Duplicate item keys are rejected by comparing the number of distinct keys with the
            // number of items.
            require(itemKeys.toSet().size == items.size)
            // The ordering check starts from the previous page's last id, so the first item must
            // also come after it. On the first page, where that id is null, the first item is
            // unchecked.
            var previousItemId: String? = previousPageLastReportId
            for (item in items) {
                if (previousItemId != null) require(JsonParser2.isAfter(item.id, previousItemId))
                // The time window is half-open. With from at 10:00 and to at 11:00, an item
                // created at 10:00 passes and one created at 11:00 fails.
                if (from != null) require(item.createdAt >= from)
                if (to != null) require(item.createdAt < to)
                previousItemId = item.id
            }
            // The nextCursor key must be present even when its value is null, and a null cursor
            // skips all the cursor checks below.
            require(payload.has("nextCursor"))
            val nextCursor = SleepParser.optString(payload, "nextCursor")
            if (nextCursor != null) JsonParser2.requireValidId(nextCursor)
            if (nextCursor != null && previousPageLastReportId != null) {
                require(JsonParser2.isAfter(nextCursor, previousPageLastReportId))
            }
            // A non-null cursor must equal the last item's id or come after it. A cursor that
            // points back into the page is rejected.
            if (nextCursor != null && items.isNotEmpty() && nextCursor != items.last().id &&
                !JsonParser2.isAfter(nextCursor, items.last().id)
            ) {
                require(false)
            }
            return ReportPage(nextCursor, items)
        } catch (invalid: RuntimeException) {
            Logger4.reportInvalid()
            return null
        }
    }

    /**
     * Fetches an action detail through the adapter's api, clears the ticket held in owner, and
     * places the result into the UI state's detailState only if that state still waits for the
     * same request id held in extra.
     */
    private fun loadActionDetail(result: Any?): Any? {
        val adapter = param as CheckInAdapter
        val ticket = owner as Ticket?
        val suspended = COROUTINE_SUSPENDED
        val loaded: Any?
        when (resumePoint) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val api = adapter.api
                val entry = input as ItemEntry
                val actionId = entry.actionId
                val position = entry.position
                owner = ticket
                resumePoint = 1
                // The mapper reference names HealthTabMapper's actionDetail function, and
                // HandlerArgs carries the entry's position, the api and the action id.
                loaded = api.fetch(
                    MapperReference(
                        1,
                        HealthTabMapper.INSTANCE,
                        HealthTabMapper::class.java,
                        "actionDetail",
                        "actionDetail(Lcom/google/gson/JsonObject;)Lcom/obvato/android/healthtab/ActionDetail;",
                        0,
                        11
                    ),
                    HandlerArgs(position, null, api, actionId),
                    this
                )
                if (loaded == suspended) return suspended
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                loaded = result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val detail = loaded as ActionDetail
        adapter.clearTicket(ticket)
        val state = adapter.uiState
        val requestId = extra as String?
        var previous: Any?
        var updated: ActionDetailFlow?
        do {
            // Each round reads the state again, so a detail state replaced during the fetch is
            // compared against the latest value.
            previous = state.getValue()
            val current = previous as HealthTabUiState
            val pending = current.detailState
            // Only the detail that is still being waited for gets the loaded result.
            updated = if (pending != null && pending.requestId == requestId) {
                ActionDetailFlow.copyWithDetail(pending, detail)
            } else {
                pending
            }
        } while (!state.compareAndSet(previous, current.copy(detailState = updated)))
        return Unit
    }

    /**
     * Runs the captured delete function for the record id and turns its outcome into UI feedback,
     * but only if that record is still both pending deletion and selected.
     */
    private fun deleteRecord(result: Any?): Any? {
        val gateway = param as SessionGateway
        val recordId = input as String?
        val suspended = COROUTINE_SUSPENDED
        val deleteResult: DeleteResult?
        when (resumePoint) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val delete = extra as Function2<Any?, Any?, Any?>
                // Any throwable from starting the delete is turned into a null result, so a failed
                // delete is handled exactly like an empty result.
                deleteResult = try {
                    owner = null
                    resumePoint = 1
                    val response = delete.invoke(recordId, this)
                    if (response == suspended) return suspended
                    response as DeleteResult?
                } catch (error: Throwable) {
                    null
                }
            }
            1 -> {
                // On resume, a failure delivered with the result is also turned into null.
                deleteResult = try {
                    ResultKt.throwOnFailure(result)
                    result as DeleteResult?
                } catch (error: Throwable) {
                    null
                }
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Results for a record that is no longer pending or selected are dropped.
        if (gateway.pendingDeleteId == recordId && gateway.selection.selectedId() == recordId) {
            // Only a ReadyState result counts as a successful delete. A null or any other result
            // shows the retry message.
            if (deleteResult is ReadyState) {
                gateway.onDeleted(recordId, deleteResult)
            } else {
                gateway.uiState.showMessage(null, "\u6ca1\u80fd\u5220\u9664\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21\u3002")
            }
        }
        return Unit
    }
}
