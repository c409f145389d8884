/*
 * Packs many unrelated suspend tasks into one function object. The primary constructor stores an
 * int, a kind code and three untyped slots, and invoke switches on the kind and casts those slots
 * back to the types that branch expects. The secondary constructors fix the kind and slot layout
 * for particular callers: 11 for update downloads, 5 for repository loads, 7 for order refresh, 12
 * for resource loading and 0 for capture unlocking. Several branches take a request id as the call
 * argument and compare it with the view model's current request after suspending calls, so results
 * from superseded requests are dropped.
 */
package unnamed

import android.content.res.Resources
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend blocks of several screens sharing one class; [kind] selects the block that runs.
class SuspendBlock(
    @JvmField var intValue: Int,
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?
) : suspend (Any?) -> Any? {

    /**
     * The request id goes into intValue and is the token compared with viewModel.requestId
     * throughout kind 11.
     */
    constructor(viewModel: AppUpdateViewModel, updatePackage: UpdatePackage, requestId: Int, callback: FinishCallback) :
        this(requestId, 11, viewModel, updatePackage, callback)

    constructor(value: Int, provider: RepositoryProvider, key: String) :
        this(value, 5, null, provider, key)

    constructor(viewModel: MembershipViewModel, order: SubscriptionOrder, state: MembershipUiState) :
        this(0, 7, viewModel, order, state)

    /**
     * Kind 12 has no case of its own and falls to the else branch, which reads resId from intValue
     * and resources from third.
     */
    constructor(resources: Resources, resId: Int) :
        this(resId, 12, null, null, resources)

    /**
     * first is left null and intValue zero, so this form fits only branches that read neither,
     * such as kinds 3, 6, 8 and 9.
     */
    constructor(second: Any?, third: Any?, kind: Int) :
        this(0, kind, null, second, third)

    constructor(tasks: List<*>, pipeline: bs0, flag: Int) :
        this(flag, 0, tasks, pipeline, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                if (cnb.f(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                }
                // The 3A unlock below starts only after tz.d returns for the task list.
                tz.d(first as List<*>)
                if (cnb.f(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                }
                if (cnb.f(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
                }
                // use closes the session even if the unlock throws.
                val session = (second as bs0).i.a().b() as AutoCloseable
                session.use {
                    val lockSession = it as kl0
                    if (cnb.f(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                    }
                    // A zero intValue passes true, and any other value passes false.
                    lockSession.m(intValue == 0)
                    if (cnb.f(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
                    }
                }
                return Unit
            }
            1 -> {
                // Each source decrements the shared counter once, so it must start at the number
                // of sources.
                val counter = second as AtomicInteger
                val channel = third as we0
                try {
                    val flows = first as Array<Flow<Any?>>
                    flows[intValue].collect(j41(channel, intValue))
                } finally {
                    // The last finished source closes the shared channel.
                    if (counter.decrementAndGet() == 0) {
                        nfc.c(channel)
                    }
                }
                return Unit
            }
            2 -> {
                // Worked example: intValue 5, a 3 and b 4 give (5 - 3) * 12 + 4 - 1 = 27.
                val index = (intValue - (second as df4).a) * 12 + (third as wg0).b - 1
                jr4.l(first as jr4, index)
                return Unit
            }
            3 -> {
                val deviceId = third as String
                val viewModel = second as DeviceSignViewModel
                val requestId = arg as Int
                val signState = viewModel.signState
                var consentResult = signState.consentResult
                if (consentResult == null) {
                    // A pending consent stays stored until a consent call succeeds for the current
                    // request, so a retry reuses the same disclosure id and timestamp.
                    var consent = signState.pendingConsent
                    if (consent == null) {
                        // Without a disclosure id the block ends before sending any request.
                        val disclosureId = signState.disclosureId ?: return Unit
                        val instant = viewModel.clock.instant()
                        consent = ConsentRequest(deviceId, disclosureId, instant)
                        viewModel.signState.pendingConsent = consent
                    }
                    val api = viewModel.api
                    require(ClientVersion.pattern.matches("3.0.107")) { "clientVersion" }
                    val body = JsonObject()
                    body.addProperty("disclosureId", consent.disclosureId)
                    body.addProperty("scene", "DEVICE_RECURRING")
                    body.addProperty("consentChecked", true)
                    val checkedAt = consent.checkedAt
                    // When checkedAt is null the field is left out of the body.
                    if (checkedAt != null) {
                        body.addProperty("checkedAt", checkedAt.toString())
                    }
                    body.addProperty("clientVersion", "3.0.107")
                    consentResult = MembershipApi.execute(
                        api, RequestType.DEVICE_CONSENT, api.consentEndpoint, consent,
                        ResponseMapper(0, consent), ApiCallBlock(api, consent, body, null, 5)
                    ) as ConsentResult
                    // A newer request has started, so this result is not cached and the pending
                    // consent is kept.
                    if (!viewModel.isCurrentRequest(requestId)) {
                        return Unit
                    }
                    val state = viewModel.signState
                    state.consentResult = consentResult
                    state.pendingConsent = null
                }
                // Runs with either a cached consent result or the one just fetched, so a retry
                // after a failed sign call skips the consent request.
                val api = viewModel.api
                val consentNo = consentResult.consentNo
                val signRequest = SignRequest(deviceId, consentNo)
                val body = JsonBuilders.objectOf("consentNo", consentNo)
                val result = MembershipApi.execute(
                    api, RequestType.DEVICE_SIGN, api.signEndpoint, signRequest,
                    ResultMapper(17), ApiCallBlock(api, signRequest, body, null, 9)
                ) as SignResult
                if (viewModel.isCurrentRequest(requestId)) {
                    viewModel.signState.signNo = result.signNo
                    val uiState = viewModel.mutableUiState
                    val value = uiState.value
                    // Ordinal 0 gives WAITING_FIRST_PAYMENT, 1 gives ACTIVE, and any other
                    // ordinal, such as 2, gives OTHER.
                    val ordinal = result.status.ordinal
                    val status = if (ordinal != 0) {
                        if (ordinal != 1) SignStatus.OTHER else SignStatus.ACTIVE
                    } else {
                        SignStatus.WAITING_FIRST_PAYMENT
                    }
                    uiState.value = value.copy(
                        isLoading = false,
                        errorMessage = null,
                        signInfo = SignInfo(status, result.signNo)
                    )
                }
                return Unit
            }
            4 -> {
                val shown = third as MutableState<Boolean>
                val animatable = first as Animatable<Float, *>
                if (shown.value) {
                    // When the content is already shown, the value jumps straight to the target
                    // and the b53 call is skipped.
                    animatable.snapTo(intValue.toFloat())
                } else {
                    (second as b53).a(16)
                    // The animation lasts 900 ms, then the flag is set so later runs snap instead
                    // of replaying it.
                    animatable.animateTo(intValue.toFloat(), tween(900, easing = y92.a))
                    shown.value = true
                }
                return Unit
            }
            5 -> {
                val repository = (second as RepositoryProvider).repository
                // This is the only branch that returns a value: the call argument goes in first,
                // the stored key second and intValue third.
                return repository.load(arg as String, third as String, intValue)
            }
            6 -> {
                val order = third as SubscriptionOrder
                val viewModel = second as MembershipViewModel
                val requestId = arg as Int
                // The fetch happens before the request check, so a superseded request still makes
                // the call but applies nothing.
                val detail = viewModel.api.getOrderDetail(order.id)
                if (!viewModel.isCurrentRequest(requestId)) {
                    return Unit
                }
                viewModel.applyOrderDetail(detail, order, viewModel.orderState.payment)
                viewModel.orderState.refreshCount++
                // An order still waiting for payment without a successful payment is cancelled.
                if (detail.order.status == OrderStatus.PENDING_PAYMENT &&
                    detail.payment?.status != PaymentStatus.SUCCEEDED
                ) {
                    val api = viewModel.api
                    val orderId = order.id
                    val cancelled = MembershipApi.execute(
                        api, RequestType.CANCEL_ORDER, api.cancelOrderEndpoint, orderId,
                        OrderParser::order, OrderCallBlock(api, orderId, null, 1)
                    ) as SubscriptionOrder
                    if (!viewModel.isCurrentRequest(requestId)) {
                        return Unit
                    }
                    val payment = detail.payment
                    // The detail is rebuilt around the cancelled order and the payment from the
                    // first fetch.
                    viewModel.applyOrderDetail(OrderDetail(cancelled, payment), detail.order, detail.payment)
                }
                val uiState = viewModel.mutableUiState
                val value = uiState.value
                // This throws if orderState.order is still null here.
                val current = viewModel.orderState.order!!
                // The payment prompt is always cleared here, unlike kind 7, which may keep it.
                uiState.value = value.copy(
                    paymentPrompt = null,
                    orderSummary = viewModel.buildOrderSummary(current, viewModel.orderState.payment, null)
                )
                return Unit
            }
            7 -> {
                val order = second as SubscriptionOrder
                val viewModel = first as MembershipViewModel
                val requestId = arg as Int
                val detail = viewModel.api.getOrderDetail(order.id)
                if (viewModel.isCurrentRequest(requestId)) {
                    viewModel.applyOrderDetail(detail, order, viewModel.orderState.payment)
                    val updated = detail.order
                    viewModel.orderState.refreshCount++
                    val state = third as MembershipUiState
                    val prompt = state.paymentPrompt
                    // The captured prompt is kept only while the screen is not closing, the order
                    // is still PENDING_PAYMENT and no payment exists. For example, once a payment
                    // record appears, the prompt is cleared.
                    val keptPrompt = if (!state.isClosing() &&
                        updated.status == OrderStatus.PENDING_PAYMENT &&
                        detail.payment == null
                    ) prompt else null
                    val uiState = viewModel.mutableUiState
                    uiState.value = uiState.value.copy(
                        paymentPrompt = keptPrompt,
                        orderSummary = viewModel.buildOrderSummary(updated, viewModel.orderState.payment, null)
                    )
                }
                return Unit
            }
            8 -> {
                val viewModel = second as MembershipViewModel
                val requestId = arg as Int
                // With no current order the block returns before any request.
                val order = viewModel.orderState.order ?: return Unit
                val detail = viewModel.api.getOrderDetail(order.id)
                if (viewModel.isCurrentRequest(requestId)) {
                    // This uses the payment passed in third rather than orderState.payment.
                    viewModel.applyOrderDetail(detail, order, third as Payment)
                    viewModel.orderState.refreshCount++
                    viewModel.refresh(requestId)
                }
                return Unit
            }
            9 -> {
                val viewModel = second as PlanRecordViewModel
                val requestId = arg as Int
                val record = viewModel.api.getPlanRecord((third as PlanRecord).id)
                // Both loads run before the request check, even when a newer request has
                // superseded this one.
                val details = viewModel.loadDetails(record)
                if (viewModel.isCurrentRequest(requestId)) {
                    viewModel.showRecord(record, details)
                }
                return Unit
            }
            10 -> {
                val viewModel = second as ContentViewModel
                try {
                    (first as ContentLoader).load()
                } catch (e: CancellationException) {
                    // Rethrowing lets cancellation end the coroutine; only other failures reach
                    // the error path.
                    throw e
                } catch (e: Exception) {
                    // State changes only if both the request id and the content key still match
                    // the ones this block was started for.
                    if (intValue == viewModel.requestId && viewModel.uiState.value.key == third as String) {
                        viewModel.mutableUiState.update {
                            // Retry is offered only when no content was loaded before, so existing
                            // content stays visible after a failed reload.
                            it.copy(isLoading = false, showRetry = it.content == null)
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val viewModel = first as AppUpdateViewModel
                val updatePackage = second as UpdatePackage
                try {
                    val downloader = viewModel.downloader
                    val target = viewModel.targetFile(updatePackage)
                    val file = downloader.download(updatePackage, target, ProgressCallback(intValue, viewModel, 7))
                    // The id is checked again after each suspending step, and a newer request
                    // stops this one from changing state.
                    if (intValue == viewModel.requestId) {
                        viewModel.mutableUiState.value = viewModel.uiState.value.copy(phase = UpdatePhase.VERIFYING)
                        // Verification runs on the IO dispatcher, and a failure there reaches the
                        // same catch blocks as a download failure.
                        withContext(Dispatchers.IO, VerifyBlock(viewModel, file, updatePackage, null, 2))
                        if (intValue == viewModel.requestId) {
                            viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                                downloaded = true,
                                phase = UpdatePhase.READY,
                                errorMessage = null
                            )
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: InsufficientStorageException) {
                    if (intValue == viewModel.requestId) {
                        viewModel.showError("\u624b\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u6e05\u7406\u7a7a\u95f4\u540e\u7ee7\u7eed\u4e0b\u8f7d\u3002")
                    }
                } catch (e: Exception) {
                    if (intValue == viewModel.requestId) {
                        viewModel.showError("\u4e0b\u8f7d\u672a\u5b8c\u6210\u6216\u5b89\u88c5\u5305\u6821\u9a8c\u672a\u901a\u8fc7\uff0c\u8bf7\u91cd\u8bd5\u3002")
                    }
                } finally {
                    // Only the current request clears activeDownload and calls the callback, so a
                    // stale download that finishes late leaves a newer one untouched.
                    if (intValue == viewModel.requestId) {
                        viewModel.activeDownload = null
                        (third as FinishCallback).onFinished()
                    }
                }
                return Unit
            }
            else -> {
                val scope = arg as jd7<Any?>
                // Clearing first means observers see no old result while the IO load runs.
                scope.value = null
                val loaded = withContext(Dispatchers.IO, ResourceLoadBlock(third as Resources, intValue, null))
                scope.value = loaded
                return Unit
            }
        }
    }
}
