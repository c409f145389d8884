/*
 * Runs a captcha step before either an SMS code request or a password login, and publishes every
 * step as a CaptchaLoginUiState through seen and its read-only view mdata. startLoad checks
 * cooldown instants held by authApi, creates a TimedBuffer session with a new generation and
 * launches runVerification. runVerification loads the config, waits for api to return a code,
 * marks the session done, then sends the SMS or logs in, and turns any failure into a message and
 * title. startLoad, cancel and publishState share lock. A session's ready flag and an identity
 * check keep a closed or replaced session from overwriting the state.
 */
package unnamed

import com.obvato.android.auth.CaptchaConfig
import com.obvato.android.auth.SmsSent
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class CaptchaLoginFlow(
    private val scope: CoroutineScope,
    private val api: suspend (CaptchaConfig) -> String,
    private val authRepository: AuthRepository,
    private val prefs: SitReminderSettings,
    private val authApi: AuthApi,
    smsSenderFactory: ((String, String, String) -> SmsSent)? = null
) {
    /**
     * The flow starts idle but carries authApi.maxHeartRate as nextSendAt, so a cooldown still
     * shows after the flow is recreated. The read holds authApi's monitor, as the reads in
     * startLoad and cancel do.
     */
    val seen = MutableStateFlow(
        CaptchaLoginUiState(
            nextSendAt = synchronized(authApi) { authApi.maxHeartRate }
        )
    )
    val mdata: StateFlow<CaptchaLoginUiState> = seen.asStateFlow()
    /**
     * Guards session, sequence and pendingRequest, and the writes to seen made from those paths.
     */
    private val lock = Any()
    private val clock: () -> Instant = { Instant.now() }
    private val configLoader: suspend (String) -> CaptchaConfig = authRepository::captcha
    /**
     * A factory replaces the repository call. Note that requestCode takes extra before token, so
     * the argument order differs between the two branches.
     */
    private val smsSender: suspend (String, String, String) -> SmsSent = if (smsSenderFactory != null) {
        { phone, token, extra -> smsSenderFactory(phone, token, extra) }
    } else {
        { phone, token, extra -> authRepository.requestCode(phone, extra, token) }
    }
    private val loginApi: suspend (String, String, String, SessionHandle, Long) -> Unit =
        { phone, password, token, handle, epoch -> authRepository.login(phone, password, token, handle, epoch) }
    private val sessionEpochSource: () -> Long = authRepository::now

    private var session: TimedBuffer? = null
    /**
     * The generation counter goes up on every published reset, rejection or new session, so each
     * UI state can be told apart from the one before it.
     */
    private var sequence = 0L
    private var pendingRequest: CalendarHistoryStore2? = null

    fun startLoad(request: CalendarHistoryStore2) {
        synchronized(lock) {
            // Only one attempt runs at a time. A call made while a session exists is silently
            // ignored.
            if (session != null) return

            // The cooldown is the later of minHeartRate and, only for SEND_SMS, maxHeartRate. For
            // example, with min at 10:00:05 and max at 10:00:30, an SMS waits until 10:00:30 but a
            // login only until 10:00:05. maxOrNull gives null when both are absent.
            val instant = synchronized(authApi) {
                arrayOf(
                    authApi.minHeartRate,
                    authApi.maxHeartRate.takeIf { request.atlasStore == RequestType.SEND_SMS }
                ).filterNotNull().maxOrNull()
            }
            // A rejection creates no session. It still stores the request and moves to a new
            // generation.
            if (instant != null && clock().isBefore(instant)) {
                pendingRequest = request
                sequence += 1
                seen.value = CaptchaLoginUiState(
                    state = CaptchaLoginStateId.ERROR,
                    message = "操作过于频繁，请稍后再试",
                    nextSendAt = instant,
                    generation = sequence
                )
                return
            }

            pendingRequest = request

            val newSession = TimedBuffer(sequence + 1)
            sequence = newSession.generation
            session = newSession
            seen.value = CaptchaLoginUiState(
                state = CaptchaLoginStateId.LOADING,
                message = "正在加载安全验证…",
                active = true,
                generation = sequence
            )
            // The lazy start lets the job be stored in the session and its completion hook be
            // registered, all under lock, before the body begins.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                runVerification(newSession, request)
            }
            newSession.state = job
            job.invokeOnCompletion {
                synchronized(lock) {
                    // The identity check keeps a late completion of an older job from clearing a
                    // newer session.
                    if (session === newSession) session = null
                }
            }
            job.start()
        }
    }

    fun cancel() {
        synchronized(lock) {
            pendingRequest = null
            val current = session
            if (current != null) {
                // ready is set before anything else so that publishState calls from the running
                // job are dropped. session itself is cleared only by the completion hook, so
                // startLoad is ignored until the cancelled job finishes.
                current.ready = true
                current.handle.close()
            }
            sequence += 1
            seen.value = CaptchaLoginUiState(
                nextSendAt = synchronized(authApi) { authApi.maxHeartRate },
                active = current != null,
                generation = sequence
            )
            current?.state?.cancel()
        }
    }

    private fun publishState(
        session: TimedBuffer,
        state: CaptchaLoginStateId,
        message: String,
        nextSendAt: Instant? = null,
        recoverable: Boolean = false,
        title: String = "安全验证"
    ) {
        synchronized(lock) {
            // Updates are dropped once the session is closed or replaced. Published states are
            // always active and carry the session's generation.
            if (!session.ready && this.session === session) {
                seen.value = CaptchaLoginUiState(
                    state = state,
                    title = title,
                    message = message,
                    nextSendAt = nextSendAt,
                    active = true,
                    generation = session.generation,
                    recoverable = recoverable
                )
            }
        }
    }

    private suspend fun runVerification(session: TimedBuffer, request: CalendarHistoryStore2) {
        try {
            var expectedEpoch = 0L
            val config = try {
                // The 15-second limit covers both the epoch read and the config load.
                // expectedEpoch is captured before loading so the later comparison covers the
                // whole flow.
                withTimeout(15_000) {
                    expectedEpoch = sessionEpochSource()
                    configLoader(request.apiClient)
                }
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException. Without this
                // conversion, the outer handler would treat a timeout as a user cancel and show no
                // error.
                throw ErrorCodeException(CaptchaErrorCode.LOADING_TIMEOUT)
            }

            validateCaptchaConfig(config)
            publishState(session, CaptchaLoginStateId.VERIFYING, "请完成下方安全验证")

            val code = try {
                // The user has up to five minutes to solve the captcha.
                withTimeout(300_000) { api(config) }
            } catch (e: TimeoutCancellationException) {
                throw ErrorCodeException(CaptchaErrorCode.EXPIRED)
            }
            coroutineContext.ensureActive()
            // The code must be non-blank, at most 32768 chars and at most 65536 UTF-8 bytes. For
            // example, 20000 three-byte chars make 60000 bytes and pass, while 25000 make 75000
            // and fail.
            if (code.isBlank() || code.length > 32 * 1024 || code.toByteArray(Charsets.UTF_8).size > 64 * 1024) {
                throw ErrorCodeException(CaptchaErrorCode.LOAD_FAILED)
            }
            // The ready check and done are set under lock, so a cancel cannot land between them.
            // From this point on, a failure may mean the request reached the server.
            synchronized(lock) {
                if (session.ready) throw CancellationException("Verification closed")
                session.done = true
                publishState(session, CaptchaLoginStateId.SUBMITTING, "正在验证，请稍候…")
            }

            if (request.atlasStore == RequestType.SEND_SMS) {
                if (sessionEpochSource() != expectedEpoch) throw SessionChangedException()
                val result = smsSender(request.apiClient, code, request.fourth)
                
                // A parse failure becomes InvalidServerResponseException. Because done is already
                // true, the outcome is then reported as unknown.
                val instant = try {
                    Instant.parse(result.nextSendAt)
                } catch (e: RuntimeException) {
                    throw InvalidServerResponseException()
                }
                
                // The server's next-send time is stored in authApi, where startLoad's cooldown
                // check reads it.
                authApi.mergeStartTime(instant)
                publishState(
                    session,
                    CaptchaLoginStateId.SUCCESS,
                    "短信请求已成功，请查看手机短信",
                    instant,
                    title = "请求成功"
                )
            } else {
                loginApi(
                    request.apiClient,
                    request.atlasClient!!,
                    code,
                    session.handle,
                    expectedEpoch
                )
                publishState(session, CaptchaLoginStateId.SUCCESS, "登录成功", title = "登录成功")
            }
            synchronized(lock) {
                pendingRequest = null
            }
        } catch (e: CancellationException) {
            // The handle is closed on every cancellation. An idle state is published only when
            // cancel() did not already publish one, for example when the scope itself is
            // cancelled. Rethrowing keeps the cancellation intact.
            session.handle.close()
            synchronized(lock) {
                pendingRequest = null
                if (!session.ready) {
                    sequence += 1
                    seen.value = CaptchaLoginUiState(active = true, generation = sequence)
                }
            }
            throw e
        } catch (e: Exception) {
            val done = session.done
            val isApiException = e is ApiException
            val nonRetryableApi = e is ApiException &&
                e.status >= 500 && e.code !in setOf(10005, 10027)
            val unverifiedApi = !isApiException &&
                e !is SessionPersistException &&
                e !is SessionChangedException
            // true when the request was already submitted and its outcome is unknown
            val codeState = done && (nonRetryableApi || unverifiedApi)
            val base = if (request.atlasStore == RequestType.SEND_SMS) {
                "请求结果未知，短信可能已发送，请先查看手机短信"
            } else {
                "登录结果未知，请重新开始验证"
            }
            val apiMessage = if (e is ErrorCodeException) {
                // Messages are chosen by enum ordinal, so reordering CaptchaErrorCode changes
                // which text appears.
                when (e.errorCode.ordinal) {
                    1 -> "验证已失效，请重新验证"
                    2 -> "请更新系统 WebView 后重试"
                    4 -> "当前环境尚未启用真实验证码"
                    5 -> "验证码配置不可用，请联系服务提供方"
                    else -> "加载失败，请重新加载"
                }
            } else if (e is ApiException) {
                // Status 429 takes precedence over any code.
                if (e.status == 429) {
                    "操作过于频繁，请稍后再试"
                } else when (e.code) {
                    10005 -> "验证已失效，请重新验证"
                    10027 -> "验证码服务暂不可用，请稍后重试"
                    10001 -> "手机号或密码不正确，请检查后重试"
                    in setOf(10002, 10003, 10004) -> "当前账号暂不能登录，请联系服务方"
                    10019 -> "这个手机号还没有注册，可以直接用验证码登录"
                    else -> if (!codeState) "请求未获接受，请检查输入后重试" else base
                }
            } else if (e is SessionPersistException) {
                "登录会话保存失败，请重新登录"
            } else if (e is SessionChangedException) {
                "登录状态已变化，请重新开始"
            } else if (codeState) {
                base
            } else {
                "加载失败，请重新加载"
            }
            val nextSendAt = if (e is ApiException && e.status == 429) {
                // A 429 sets a 30-second local cooldown that is merged into authApi. For example,
                // a failure at 12:00:00 gives a nextSendAt of 12:00:30.
                clock().plusSeconds(30).also { authApi.mergeObservedTime(it) }
            } else null
            // Only an ErrorCodeException with MOCK, INVALID_CONFIG or UNSUPPORTED is
            // unrecoverable, and only those errors also clear pendingRequest.
            val recoverable = e !is ErrorCodeException ||
                    e.errorCode !in setOf(
                        CaptchaErrorCode.MOCK,
                        CaptchaErrorCode.INVALID_CONFIG,
                        CaptchaErrorCode.UNSUPPORTED
                    )
            publishState(
                session = session,
                state = CaptchaLoginStateId.ERROR,
                message = apiMessage,
                nextSendAt = nextSendAt,
                recoverable = recoverable,
                title = if (!recoverable) "验证不可用" else if (apiMessage == "加载失败，请重新加载") "加载失败" else if (codeState) "结果待确认" else "请重新验证"
            )
            if (!recoverable) synchronized(lock) { pendingRequest = null }
        }
    }

}
