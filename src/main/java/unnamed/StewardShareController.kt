/*
 * Drives the steward consent, conduct, stewarding, person and share flows of a health tab, and
 * turns HealthPlanException failures into state changes and user messages. Each start method calls
 * launchFlow, which clears the message, sets loading and passes a write action plus a
 * presenter-wrapped task to the view model's launchWork. The error handlers read the current
 * actionKind and error type, record a RetryAction, restart the matching flow, then post a message.
 * stewardNotified is shared state that handleShareFailure reads and clears.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class StewardShareController(
    val service: HealthTabRepository,
    val stateHolder: ViewState,
) {
    var stewardNotified: Boolean = false

    /**
     * If the state is already STEWARD_CONSENT, that kind is kept, and any other kind falls back to
     * STEWARD.
     */
    fun startConsentFlow() {
        launchFlow(
            stateHolder.currentState().actionKind.takeIf { it == ActionKind.STEWARD_CONSENT }
                ?: ActionKind.STEWARD,
            ActionKind3.OWNER,
            null,
            CalendarAction(this, null, 21),
            ActionReducer(24),
        )
    }

    /**
     * Returns false only when the kind is at least STEWARDING or STEWARDING_CONDUCT,
     * handleUnavailable declines, and the ordinal is not 8, 10 or 12. Every other path returns
     * true, including a kind below STEWARDING, where nothing happens at all.
     */
    fun handleStewardError(u: HealthPlanException): Boolean {
        val viewModel = stateHolder.host as HealthTabViewModel
        val d = stateHolder.currentState().actionKind
        if ((d.isAtLeast(ActionKind.STEWARDING) || d == ActionKind.STEWARDING_CONDUCT) && !handleUnavailable(u)) {
            val ordinal = u.type.ordinal
            if (ordinal != 8 && ordinal != 10 && ordinal != 12) {
                return false
            }
            // Conduct restarts conduct, and every other qualifying kind restarts the person flow,
            // which does nothing when the session has no personId.
            if (stateHolder.currentState().actionKind == ActionKind.STEWARDING_CONDUCT) {
                stateHolder.updateState(RetryAction(10))
                startConduct()
                // The message is posted after the restart because launchFlow resets message to
                // null, so the reverse order would erase it.
                viewModel.stateFlow.update { current ->
                    current.copy(message = "守则刚刚更新了，已显示最新的，请再看一遍")
                }
            } else {
                stateHolder.updateState(RetryAction(11))
                startPersonStewarding()
                viewModel.stateFlow.update { current ->
                    current.copy(message = "情况有变化，已为你刷新")
                }
            }
        }
        return true
    }

    fun startConduct() {
        launchFlow(
            ActionKind.STEWARDING_CONDUCT,
            ActionKind3.STEWARD,
            null,
            StewardSyncAction(this, null, 0),
            ActionReducer(20),
        )
    }

    /**
     * The cleared message and the loading flag are written to stateFlow before launchWork is
     * called.
     */
    fun launchFlow(
        xf: ActionKind,
        ud: ActionKind3,
        at: String?,
        nx: suspend () -> Unit,
        by: BinaryOperation<*, *, *>,
    ) {
        val viewModel = stateHolder.host as HealthTabViewModel
        viewModel.stateFlow.update { it.copy(message = null, loading = true) }
        viewModel.launchWork(
            WriteAction(8, this, xf, ud, at),
            FlowPresenter(ApiTaskContinuation(nx, this, xf, by, null, 16), viewModel, null, 9),
        )
    }

    /**
     * Acts only on STEWARD_UNAVAILABLE: it records the error with the given role and refreshes,
     * and every other type returns false so the caller can keep handling it.
     */
    fun handleStewardUnavailable(
        u: HealthPlanException,
        ud: ActionKind3,
    ): Boolean {
        if (u.type != ErrorType.STEWARD_UNAVAILABLE) {
            return false
        }
        stateHolder.updateState(ActionHandler3(16, u, ud))
        (stateHolder.host as HealthTabViewModel).refresh()
        return true
    }

    fun startStewarding() {
        launchFlow(
            ActionKind.STEWARDING,
            ActionKind3.STEWARD,
            null,
            StewardSyncAction(this, null, 2),
            ActionReducer(25),
        )
    }

    /**
     * CancellationException is rethrown so that coroutine cancellation still propagates, and
     * STEWARD_UNAVAILABLE escapes to the caller. Every other exception becomes a Failure value
     * instead of being thrown.
     */
    suspend fun runSafely(zd: StewardSyncAction): Any? = try {
        zd.invoke()
    } catch (cause: CancellationException) {
        throw cause
    } catch (u: HealthPlanException) {
        when (u.type) {
            ErrorType.STEWARD_UNAVAILABLE -> throw u
            else -> Failure(u)
        }
    } catch (cause: Exception) {
        Failure(cause)
    }

    /**
     * Ordinal 15 restarts conduct, and ordinal 11 restarts stewarding and posts a message. Any
     * other ordinal goes to handleStewardUnavailable, so the result is false only for types other
     * than STEWARD_UNAVAILABLE.
     */
    fun handleUnavailable(u: HealthPlanException): Boolean = when (u.type.ordinal) {
        15 -> {
            stateHolder.updateState(RetryAction(6))
            startConduct()
            true
        }

        11 -> {
            stateHolder.updateState(RetryAction(0))
            startStewarding()
            (stateHolder.host as HealthTabViewModel).stateFlow.update { current ->
                current.copy(message = "这部分现在看不到了")
            }
            true
        }

        else -> {
            handleStewardUnavailable(u, ActionKind3.STEWARD)
        }
    }

    fun startPersonStewarding() {
        // Nothing starts when there is no session or no personId.
        stateHolder.currentState().session?.personId?.let { personId ->
            launchFlow(
                ActionKind.STEWARDING_PERSON,
                ActionKind3.STEWARD,
                null,
                StewardPersonAction(this, personId, null, 2),
                ActionReducer(26),
            )
        }
    }

    fun startSharing() {
        // Both personId and shareId are required, and if either is null the share flow is not
        // launched.
        stateHolder.currentState().session?.let { session ->
            val personId = session.personId ?: return@let
            val shareId = session.shareId ?: return@let
            launchFlow(
                ActionKind.STEWARDING_SHARE,
                ActionKind3.STEWARD,
                null,
                FetchUserBlock(this, personId, shareId, null, 13),
                ActionReducer(19),
            )
        }
    }

    fun handleShareFailure(u: HealthPlanException): Boolean {
        // The flag is read and reset before any early return, so it affects only this one failure.
        val hadNotice = stewardNotified
        stewardNotified = false
        val viewModel = stateHolder.host as HealthTabViewModel
        val d = stateHolder.currentState().actionKind
        // Returns true without restarting when the kind is below STEWARD, or when the error was
        // STEWARD_UNAVAILABLE and was already recorded as OWNER and refreshed.
        if (!d.isAtLeast(ActionKind.STEWARD) || handleStewardUnavailable(u, ActionKind3.OWNER)) {
            return true
        }
        var message = "真人管家的状态刚刚有变化，已为你刷新"
        // Ordinals 3, 8, 10, 11 and 12 go on to the restart with the default or a specific
        // message. Any other ordinal returns false and leaves the state unchanged.
        when (u.type.ordinal) {
            3 -> {
                if (d == ActionKind.STEWARD_SHARE) {
                    // While sharing, the refusal reason picks the message.
                    val reason = u.shareReason
                    // A null reason maps to -1, which shares its text with case 4. An unmapped
                    // case reports noBranchMatched and returns false before any state change.
                    message =
                        when (if (reason == null) -1 else StewardMessageCases.shareReason[reason.ordinal]) {
                            -1 -> "现在不能分享这一项，已为你刷新"
                            1 -> "这一项已经在分享了"
                            2 -> "同时最多分享 10 项，先停掉一项再分享"
                            3 -> "真人管家还没生效，暂时不能分享"
                            4 -> "现在不能分享这一项，已为你刷新"
                            else -> {
                                ErrorReporter.noBranchMatched()
                                return false
                            }
                        }
                } else if (hadNotice) {
                    val reason = u.noticeReason
                    message =
                        when (if (reason == null) -1 else StewardMessageCases.noticeReason[reason.ordinal]) {
                            -1 -> "这次没有成功，已为你刷新"
                            1 -> "已经告诉过 TA 了"
                            2 -> "真人管家还没生效"
                            3 -> "这次请求已经结束了"
                            4 -> "这次没有成功，已为你刷新"
                            else -> {
                                ErrorReporter.noBranchMatched()
                                return false
                            }
                        }
                }
            }

            8, 12 -> {}

            10 -> {
                if (d == ActionKind.STEWARD_SHARE) {
                    message = "这次分享没有成功，请重新选择一下"
                }
            }

            11 -> {
                if (d == ActionKind.STEWARD_SHARE) {
                    message = "这一项内容已经不在了，已为你刷新"
                }
            }

            else -> return false
        }
        // The retry marker is recorded before the restart, and the message is posted after it
        // because launchFlow clears message.
        stateHolder.updateState(RetryAction(12))
        // A mapped value of 2 restarts sharing, and every other kind restarts the consent flow.
        when (StewardFlowCases.actionKind[d.ordinal]) {
            2 -> startShare()
            else -> startConsentFlow()
        }
        viewModel.stateFlow.update { current ->
            current.copy(message = message)
        }
        viewModel.refresh()
        return true
    }

    fun enqueue(nx: () -> Unit) {
        // A locked state drops the block silently.
        if (stateHolder.currentState().locked) {
            return
        }
        stateHolder.updateState(send2(4, nx))
    }

    fun startShare() {
        launchFlow(
            ActionKind.STEWARD_SHARE,
            ActionKind3.OWNER,
            null,
            CalendarAction(this, null, 22),
            ActionReducer(18),
        )
    }

    fun handleShareNotice(
        sz: StewardOverview,
        s: String,
    ) {
        // The overview is stored and the view refreshed every time, but the follow-up work
        // launches only for a status in StatusRules.visibleStatuses.
        stateHolder.updateState(ActionHandler3(18, s, sz))
        val viewModel = stateHolder.host as HealthTabViewModel
        viewModel.refresh()
        if (sz.status in StatusRules.visibleStatuses) {
            viewModel.launchWork(
                ControllerTask(13, this),
                FlowPresenter(MultiSuspendLambda(this, null, 17), viewModel, null, 9),
            )
        }
    }
}
