package unnamed

import android.os.Bundle
import android.os.SystemClock
import java.time.Instant
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Runs one login attempt for the command currentCommand and updates uiState from the outcome, but
 * only while pendingCommand still equals currentCommand.
 */
internal suspend fun Controller.runLogin(scope: CoroutineScope, loginFunction: suspend (FlagHolder, Long) -> LoginResult, flag: FlagHolder, currentCommand: Long) {
    val state = uiState
    try{
        initializer.awaitReady()
        val attemptId = attemptIds.next()
        val result = loginFunction(flag, attemptId)
        // Throws if the scope was cancelled while loginFunction ran, so a cancelled attempt never
        // writes state or delivers a result.
        scope.ensureActive()
        // A newer command has taken over; its own run owns the state.
        if(pendingCommand != currentCommand){
            return
        }
        when(result){
            is AuthenticatedResult -> {
                state.value = ChannelState2()
                authenticatedResult.value = result
            }
            is TicketToken -> {
                // Switches to the register page and keeps the previous otpRequired value, then
                // hands the token on with the same attemptId given to loginFunction.
                state.update { ChannelState2(page = ChannelType.REGISTER, otpRequired = it.otpRequired) }
                resultChannel.deliver(result, attemptId)
            }
            else -> {
                // Any other result type falls into the generic Exception handler below and shows
                // the fallback message.
                throw ErrorCode(7)
            }
        }
    } catch(e: CancellationException){
        // Must come before the Exception catch, because CancellationException is itself an
        // Exception and would otherwise be shown as a login error.
        throw e
    } catch (e: Exception){
        // A superseded command stays silent, leaving errors and rate limits to the newer run.
        if(pendingCommand != currentCommand){
            return
        }
        if(e is ApiException && e.statusCode == 429){
            // A 429 response blocks retries until 30 seconds from now, and the message shown is
            // the rate-limit one.
            retryAt = Instant.now().plusSeconds(30)
        }
        // A password request only changes the page, and CANCELLED shows nothing.
        if(e is LoginException && e.reason == CancelReason.PASSWORD_REQUESTED){
            state.update { it.copy(page = ChannelType.PASSWORD) }
        } else if(!(e is LoginException && e.reason == CancelReason.CANCELLED)){
            showError(
                when {
                    // Matches on ordinal, so reordering CancelReason's constants changes which
                    // message appears.
                    e is LoginException -> when(e.reason.ordinal){
                        6 -> "未检测到 SIM 卡，请检查卡槽或使用短信、密码登录"
                        7 -> "请开启移动数据并确认默认上网卡，再重试一键登录"
                        8 -> "运营商取号超时，可重试或使用短信、密码登录"
                        else -> "一键登录暂不可用，可重试或使用短信、密码登录"
                    }
                    e is SessionChangedException -> "登录状态已变化，请重新开始"
                    e is SessionSaveException -> "会话保存失败，请重新登录"
                    // Branch order matters: a 503 carrying code 10006 shows the wrong-code
                    // message, not the 5xx one.
                    e is ApiException -> when {
                        e.statusCode == 429 -> "操作过于频繁，请稍后再试"
                        e.code in setOf(10020, 10021) -> "一键登录暂不可用，请使用短信登录"
                        e.code in setOf(10002, 10003, 10004) -> "当前账号暂不能登录，请联系服务方"
                        e.code == 10006 -> "短信验证码不正确，请检查后重试"
                        e.code == 10007 -> "短信验证码已过期，请重新获取"
                        e.statusCode >= 500 -> "登录结果未确认，请重新验证后登录"
                        else -> "验证未通过，请检查输入并重新获取验证码"
                    }
                    else -> "本次登录未完成，可使用短信或密码重新登录"
                }
            )
        }
    } finally {
        // The loading flag is cleared only for the current command, but markDirty runs on every
        // exit, cancellation included.
        if(pendingCommand == currentCommand){
            state.update { it.copy(loadingText = "", loading = false) }
        }
        flag.markDirty()
    }
}

internal suspend fun RunClient.requestSession(deviceAddress: String): SessionResult {
    val session = requireNotNull(activeSession)
    // Each check throws IllegalStateException and leaves finished unchanged.
    check(this.deviceAddress == deviceAddress && !finished && !dispatchPaused)
    val currentJob = pendingJob
    check(currentJob == null || !currentJob.isRunning())
    val record = activeRecord
    check(record == null || record.ready)
    val initialGeneration = sessionGeneration
    val runId = randomUuid()
    val startedAt = SystemClock.elapsedRealtimeNanos()
    // Marks the client busy, so a second call fails the !finished check until the finally block
    // runs.
    finished = true
    try{
        val data = Bundle()
        data.putString("run", runId)
        val result = syncSource.request(10, data, 16000L)
        // The session may have been replaced while the request was running.
        check(
            sessionGeneration == initialGeneration &&
                    activeSession === session &&
                    this.deviceAddress == deviceAddress
        )
        // A non-String result throws ClassCastException, which goes through the catch below.
        val outcome = decodeSettings(result as String, startedAt, runId, SystemClock.elapsedRealtimeNanos())
        return SessionResult(
            outcome.header,
            outcome.body,
            buildRecord(outcome.rawRecord),
            Objects.requireNonNull(Instant.now()),
            outcome.extras
        )
    } catch(t: Throwable){
        // Flushes only if no newer session generation replaced this one.
        if(sessionGeneration == initialGeneration) flush()
        throw t
    } finally{
        if(sessionGeneration == initialGeneration) this.finished = false
    }
}
