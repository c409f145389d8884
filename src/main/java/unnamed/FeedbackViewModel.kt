/*
 * Runs a feedback and appeal screen, keeping one state flow for the form, history, receipt and
 * appeal views and a second flow for a loaded feedback's reply thread. User actions pass guards on
 * the busy flag and the pending fields, then go through launchRequest. launchRequest captures the
 * time source value and sessionVersion in a RightsGuard and runs the action as the single
 * submitJob. The suspend helpers take that guard and write results through its commit, or through
 * markDone followed by a state update. The image loaders check the time source value and the shown
 * detail id again after loading, and throw CancellationException when either has changed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Pair

/**
 * repository makes the feedback calls, feedbackApi reads the receipt, appealApi fetches the
 * appeal, and timeSource gives a value that is compared before and after async work to spot a
 * change.
 */
class FeedbackViewModel(
    private val repository: FeedbackService,
    private val feedbackApi: AccountErasureReceiptStore,
    private val tokenSource: ValueSupplier3<String?>,
    private val timeSource: ValueSupplier3<Long>,
    collectStateMachine: CollectStateMachine,
    private val appealApi: MembershipSync,
    stateHolder: StateHolder4,
) : BaseViewModel() {
    private var detailJob: Job? = null
    private var loadedTimestamp: Long? = null
    /**
     * Only onCleared changes this. launchRequest and validateImage capture it, so work begun
     * earlier no longer matches afterwards.
     */
    private var sessionVersion = 0L
    private var submitJob: Job? = null
    private var currentToken: RightsTicket? = null
    private var session: AccountErasureReceipt? = null
    private var draft: String? = null
    private var appealTimestamp: Long? = null
    private var pendingSubmission: Pair<Any?, Any?>? = null
    private var pendingAddition: Triple<String?, Any?, Any?>? = null
    private var pendingImage: ImageInfo2? = null
    private var revision = 0L
    /**
     * isCurrentRequest compares against this. Navigation actions and addImage set it to null so an
     * earlier match cannot pass again.
     */
    private var lastRequest: Triple<Pair<Long, Long>, Long, String?>? = null
    private var pendingAppeal: AppealIntent? = null
    private var active = false

    /**
     * The main screen state: draft text, images, the detail, history, receipt and appeal fields,
     * error and busy.
     */
    private val state = MutableStateFlow(LoginUiState())
    val stateFlow = state.asStateFlow()
    private val detailState = MutableStateFlow(DetailUiState())
    val detailStateFlow = detailState.asStateFlow()
    /**
     * The worker is created through stateHolder and disposed in onCleared.
     */
    private val worker = stateHolder.invoke { ViewModelWorker(this) }

    /**
     * Collection runs for as long as viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            collectStateMachine.collect(this@FeedbackViewModel)
        }
    }

    /**
     * An expiresAt equal to the current instant also counts as expired, because isAfter is strict.
     */
    companion object {
        // An unparsable expiry counts as expired.
        @JvmStatic
        fun isExpired(ticket: RightsTicket): Boolean =
            runCatching { !Instant.parse(ticket.expiresAt).isAfter(Instant.now()) }.getOrDefault(true)
    }

    private fun launchRequest(action: ActionHandler) {
        // A new action is dropped while the previous one is still running, so at most one
        // submitJob is active at a time.
        if (submitJob?.isActive == true) return
        val timestamp = timeSource.invoke()
        val version = sessionVersion
        // busy is set and the old error is cleared before the job starts. This method never sets
        // busy back to false.
        state.update { it.copy(busy = true, error = null) }
        submitJob = viewModelScope.launch {
            action.run(RightsGuard(timestamp, version, this@FeedbackViewModel))
        }
    }

    /**
     * The checks run in a fixed order: unfinished images, then an upload waiting for confirmation,
     * then an unverified addition, then an empty draft. Only then is the form submitted. For
     * example, one image whose status is not "AVAILABLE" stops the call with an error.
     */
    fun openHistory() {
        if (pendingImage != null) {
            setError("请先确认图片处理完成，或移除未完成的图片")
            return
        }
        val images = state.value.images
        if (images.any { it.status.value != "AVAILABLE" }) {
            setError("请先确认图片处理完成，或移除未完成的图片")
            return
        }
        // When an upload is waiting for confirmation, this call confirms it and does not submit.
        if (state.value.pendingImage != null) {
            launchRequest { repository.confirmUpload() }
            return
        }
        if (pendingAddition != null) {
            setError("请先核实这一次补充")
            return
        }
        // A pending submission lets a blank draft through, so that submission can be retried.
        if (pendingSubmission == null && state.value.draft.isBlank()) {
            setError("先写下你遇到的问题吧")
            return
        }
        launchRequest { repository.submit() }
    }

    override fun onCleared() {
        pendingImage = null
        // Bumping the version makes guards and image checks that captured the old value stop
        // matching.
        sessionVersion += 1
        submitJob?.cancel()
        worker.dispose()
        currentToken = null
        session = null
        pendingSubmission = null
        pendingAddition = null
        pendingAppeal = null
        active = false
    }

    /**
     * This is true only if th equals the stored pair and th.first equals the current time source
     * value. The stored version and detail id must also match the current ones, and the screen
     * must be FORM or DETAIL.
     */
    private fun isCurrentRequest(th: Pair<Long, Long>): Boolean {
        val current = lastRequest
        if (current != null &&
            current.first == th &&
            th.first == timeSource.invoke() &&
            current.second == sessionVersion
        ) {
            val detailId = state.value.detail?.info?.value
            if (current.third == detailId &&
                state.value.screen in listOf(FeedbackScreen.FORM, FeedbackScreen.DETAIL)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Only clears when the shown detail has id s. It cancels any reply in flight and forgets the
     * loaded timestamp, so loadDetail and validateDetailImage refuse to run until something is
     * loaded again.
     */
    fun clearLoadedFeedback(s: String) {
        val c = detailState
        if (c.value.id != s) return
        detailJob?.cancel()
        loadedTimestamp = null
        c.value = DetailUiState()
    }

    /**
     * Opening detail s is allowed when nothing is pending, or when the only pending addition is
     * for s itself. Any other pending work gives an error.
     */
    fun startAppeal(s: String) {
        if (pendingSubmission == null) {
            val addition = pendingAddition
            val id = addition?.first
            if (addition == null || id == null || id == s) {
                if (pendingImage != null) {
                    setError("请先确认这张图片的上传结果")
                    return
                }
                lastRequest = null
                launchRequest { openDetail(it, s) }
                return
            }
        }
        setError("请先核实这一次提交，再查看其他反馈")
    }

    /**
     * Edits are ignored while busy. In FEEDBACK they also need no pending submission, addition or
     * image. In APPEAL_RECOVERY they need no pending appeal and an active state. Text is cut to
     * 16000 characters.
     */
    fun updateDraft(s: String) {
        val status = state.value.state
        if (!state.value.busy &&
            (status != AppealStatus.FEEDBACK ||
                pendingSubmission == null && pendingAddition == null && state.value.pendingImage == null) &&
            (status != AppealStatus.APPEAL_RECOVERY || pendingAppeal == null && state.value.active)
        ) {
            state.update { it.copy(draft = s.take(16000)) }
        }
    }

    /**
     * Both the local pendingImage and the one held in state must be null.
     */
    private fun canSubmitFeedback() = state.value.state == AppealStatus.FEEDBACK &&
        !state.value.busy &&
        pendingSubmission == null &&
        pendingAddition == null &&
        pendingImage == null &&
        state.value.pendingImage == null

    fun clearDraft() {
        if (!canSubmitFeedback()) return
        lastRequest = null
        state.update {
            it.copy(
                error = null,
                detail = null,
                draft = "",
                screen = FeedbackScreen.FORM,
                supplementDraft = "",
                images = emptyList(),
            )
        }
    }

    fun openHistoryScreen() {
        if (!canSubmitFeedback()) return
        lastRequest = null
        state.update {
            it.copy(
                detail = null,
                draft = "",
                screen = FeedbackScreen.HISTORY,
                supplementDraft = "",
                images = emptyList(),
            )
        }
        // The history list is written through the guard's commit, not directly to state.
        launchRequest { d ->
            val list = repository.listFeedback()
            d.commit { it.copy(history = list) }
        }
    }

    /**
     * The time source value and version are captured before loading and compared after. If the
     * time source moved from 5 to 6 while loading, or a different detail is now shown, the bytes
     * are thrown away as a cancellation.
     */
    suspend fun validateImage(d: String, s: String, s1: String): ByteArray {
        val current = Pair(timeSource.invoke(), sessionVersion)
        val result = repository.loadImage(d, s, s1)
        if (current == Pair(timeSource.invoke(), sessionVersion) &&
            state.value.detail?.info?.value == d
        ) {
            return result
        }
        throw CancellationException("Feedback changed")
    }

    fun addImage(bs: ByteArray, th: Pair<Long, Long>) {
        // At most 6 images are allowed, and the request must still be current.
        if (!isCurrentRequest(th) || !canSubmitFeedback() || state.value.images.size >= 6) return
        lastRequest = null
        // The size must be 1 to 10485760 bytes (10 MiB). A file of 10485761 bytes is rejected.
        if (bs.isEmpty() || bs.size > 10485760) {
            setError("请选择10MB以内的图片")
            return
        }
        val s = IdGenerator.randomUuid()
        val d = state.value.detail?.info?.value
        // The bytes stay in pendingImage until uploadImage returns. Until then canSubmitFeedback
        // is false, which blocks other edits.
        pendingImage = ImageInfo2(s, d, bs)
        state.update { it.copy(imagesLoading = true) }
        launchRequest {
            repository.uploadImage()
            pendingImage = null
        }
    }

    /**
     * With no receipt for the token this returns without touching state. Otherwise the receipt is
     * verified, and the appeal is loaded only if verification left recovery enabled and a token
     * still exists.
     */
    suspend fun loadReceipt(d: RightsGuard) {
        val token = tokenSource.invoke()
        val receipt = feedbackApi.readReceipt(token) ?: return
        d.markDone()
        session = receipt
        verifyReceipt(d, receipt)
        if (!state.value.recoveryEnabled || tokenSource.invoke() == null) return
        loadAppeal(d)
    }

    /**
     * This works in two stages. If the detail fails to load, an error is shown and the history is
     * not refreshed. If only the history refresh fails, the loaded detail stays.
     * CancellationException is rethrown in both stages so that cancellation still propagates.
     */
    suspend fun openDetail(d: RightsGuard, s: String) {
        try {
            val detail = repository.getFeedback(s)
            d.markDone()
            d.viewModel.state.update {
                it.copy(
                    error = "反馈已受理，可在这里查看进度与回复",
                    detail = detail,
                    pendingImage = null,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            d.markDone()
            d.viewModel.state.update {
                it.copy(error = "反馈已经收到，处理记录暂时没有加载出来。可以稍后再查看，无需重复提交。")
            }
            return
        }
        try {
            val list = repository.listFeedback()
            d.commit { it.copy(history = list) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            d.markDone()
        }
    }

    suspend fun loadSupportInfo(d: RightsGuard) {
        try {
            val info = repository.getSupportInfo()
            d.markDone()
            d.viewModel.state.update { it.copy(supportInfo = info) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure, supportInfo is set to null so no stale info is shown.
            d.commit { it.copy(supportInfo = null) }
        }
    }

    fun refreshSupportInfo() {
        // Only allowed in FEEDBACK with no pending submission or addition.
        if (state.value.state == AppealStatus.FEEDBACK && pendingSubmission == null && pendingAddition == null) {
            launchRequest { loadSupportInfo(it) }
        }
    }

    fun refreshReceipt() {
        if (state.value.state == AppealStatus.FEEDBACK && pendingSubmission == null && pendingAddition == null) {
            launchRequest { loadReceipt(it) }
        }
    }

    private fun setError(message: String) {
        state.update { it.copy(error = message) }
    }

    /**
     * The loaded timestamp and the detail id are checked before the request. After it,
     * ensureActive and a second check make sure that bytes are returned only for the thread that
     * is still loaded.
     */
    suspend fun validateDetailImage(d: String, s: String, s1: String): ByteArray {
        val timestamp = timeSource.invoke()
        val loaded = loadedTimestamp
        if (loaded == null || timestamp != loaded) {
            throw CancellationException("Feedback changed")
        }
        if (detailState.value.detail?.info?.value != d) {
            throw CancellationException("Feedback changed")
        }
        val result = repository.loadImage(d, s, s1)
        coroutineContext.ensureActive()
        if (timeSource.invoke() == timestamp && detailState.value.detail?.info?.value == d) {
            return result
        }
        throw CancellationException("Feedback changed")
    }

    fun showIdentityExpired() {
        state.update {
            it.copy(
                error = "身份核验已过期或失效。上次提交可能已受理，请重新核验并查看申诉记录",
                identityExpired = true,
            )
        }
    }

    suspend fun verifyReceipt(d: RightsGuard, qf: AccountErasureReceipt) {
        try {
            val result = repository.verifyReceipt(qf)
            d.commit { it.copy(receiptStatus = result) }
        } catch (error: RequestException) {
            // A 403 with subCode 10015 means the receipt is invalid: the status is cleared and
            // recovery is turned off without flagging receiptError. Any other RequestException
            // turns recovery off and sets receiptError. Other exception types propagate.
            if (error is ApiException && error.code == 403 && error.subCode == 10015) {
                d.markDone()
                d.viewModel.state.update {
                    it.copy(
                        error = "这份注销回执已失效。仍可登录的账号可以重新开始注销，也可以联系客服查询。",
                        receiptStatus = null,
                        recoveryEnabled = false,
                        receiptError = false,
                    )
                }
            } else {
                d.markDone()
                d.viewModel.state.update { it.copy(recoveryEnabled = false, receiptError = true) }
            }
        }
    }

    suspend fun loadAppeal(d: RightsGuard) {
        val appeal = try {
            appealApi.fetchAppeal()
        } catch (error: RequestException) {
            // Auth and server errors propagate to the caller. Other request failures and decode
            // failures are shown as a null appeal.
            if (error is AuthException || error is ServerException) throw error
            null
        } catch (error: DecodeException) {
            null
        }
        d.markDone()
        // The guard's timestamp is kept as the time the appeal was fetched.
        appealTimestamp = d.timestamp
        d.markDone()
        d.viewModel.state.update { it.copy(appeal = appeal) }
    }

    /**
     * Sends s as a reply to the loaded feedback. Without an id, or while loading, this does
     * nothing. If the loaded timestamp is missing or differs, or there is no token, the state is
     * reset to the bare id.
     */
    fun loadDetail(s: String) {
        val c = detailState
        val value = c.value
        val id = value.id
        if (id == null || value.loading) return
        val timestamp = timeSource.invoke()
        val loaded = loadedTimestamp
        if (loaded == null || timestamp != loaded || tokenSource.invoke() == null) {
            c.value = DetailUiState(id = id, error = null)
            return
        }
        c.value = value.copy(loading = true, error = null, message = null)
        detailJob = viewModelScope.launch {
            try {
                repository.reply(id, s)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Results are written only if the time source has not moved since the send began.
                if (timeSource.invoke() == timestamp) {
                    c.value = value.copy(loading = false, error = "回复没有发送成功，请稍后重试")
                }
                return@launch
            }
            if (timeSource.invoke() == timestamp) {
                // The state is rebuilt from the snapshot taken before sending, so changes made to
                // detailState during the send are replaced.
                c.value = value.copy(loading = false)
            }
        }
    }

    /**
     * Maps the (code, subCode) pair to a message. Pairs it does not know return false and leave
     * state unchanged for the caller. For example, code 429 with subCode 11026 sets the daily
     * limit message, clears both pending fields and returns true.
     */
    fun rejectSubmission(o: RightsGuard, kt1: ApiException): Boolean {
        val th = Pair(kt1.code, kt1.subCode)
        val s = when (th) {
            Pair(400, 1000), Pair(400, 1007), Pair(400, 11001),
            -> "内容未通过校验，请补充具体问题描述，或去掉特殊符号后再提交"
            Pair(429, 11026),
            -> "今天提交的反馈已达到上限，可以在已有反馈中补充，或明天再提交"
            Pair(422, 11022),
            -> "有图片暂时无法提交，请移除后重新选择"
            Pair(409, 11016),
            -> "这条反馈有了新进展，请先更新处理记录，再提交补充内容"
            else -> return false
        }
        o.markDone()
        pendingSubmission = null
        pendingAddition = null
        o.markDone()
        o.viewModel.state.update {
            it.copy(error = s, submissionPending = false, additionPending = false)
        }
        return true
    }
}
