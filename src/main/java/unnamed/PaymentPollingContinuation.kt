/*
 * Polls a pending voucher payment for CheckoutViewModel. Each round waits two seconds, then checks
 * that the view model is still polling for the same timestamp and attempt, shows VOUCHER status
 * with the same voucher code, and has a voucher state of PENDING_PAYMENT, CLOSING or REFUNDING. If
 * all checks hold, it collects a ColdFlow of PollStep into a CredentialFetch collector. Before
 * each suspension the locals are copied into fields and the label is set to 1 for the delay or 2
 * for the collect; invokeSuspend restores them on resume. A finished collect adds one to the
 * count, and the loop stops once the count reaches maxPolls or any check fails.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PaymentPollingContinuation(
    val outer: CheckoutViewModel,
    val timestamp: Long,
    val attempt: Int,
    val code: String,
    completion: Continuation2?,
) : BufSource(2, completion), BinaryOperation<CoroutineScope3, Continuation2?, Any?> {
    /**
     * Saved copy of the poll limit, which is set to 5 on the first run and restored on each
     * resume.
     */
    var maxPolls: Int = 0
    var savedAttempt: Int = 0
    /**
     * Number of finished collect rounds; it is compared with maxPolls before each delay.
     */
    var pollCount: Int = 0
    var pollIndex: Int = 0
    var innerIndex: Int = 0
    var viewModel: CheckoutViewModel? = null
    var savedCode: String? = null
    var savedTimestamp: Long = 0
    var label: Int = 0

    /**
     * Goes through create so that each launch gets a fresh instance with label 0, then starts it
     * right away.
     */
    override fun invoke(scope: CoroutineScope3, completion: Continuation2?): Any? =
        (create(completion, scope) as PaymentPollingContinuation).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation2?, value: Any?): Continuation2? =
        PaymentPollingContinuation(outer, timestamp, attempt, code, completion)

    // Re-checks the voucher payment up to five times, two seconds apart, while it is still the shown and pending one.
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = if (label == 2) null else resumed.getOrThrow()
        var attempts: Int
        var vm: CheckoutViewModel
        var codeValue: String?
        var ts: Long
        var attemptValue: Int
        var count: Int
        var index = 0
        var inner = 0
        var resumedFromDelay = false
        when (label) {
            0 -> {
                Preconditions2.throwOnFailure(result)
                attempts = 5
                vm = outer
                ts = timestamp
                attemptValue = attempt
                codeValue = code
                count = 0
            }
            // Resumed after the two-second delay: the restored state skips the pre-delay block and
            // goes straight to the checks in the loop.
            1 -> {
                inner = innerIndex
                index = pollIndex
                count = pollCount
                attemptValue = savedAttempt
                ts = savedTimestamp
                attempts = maxPolls
                codeValue = savedCode
                vm = viewModel!!
                Preconditions2.throwOnFailure(result)
                resumedFromDelay = true
            }
            // Resumed after a collect. The result was not read on entry for this label, so
            // getOrThrow here either counts the finished round or returns quietly on any
            // non-cancellation failure. Cancellation is always rethrown.
            2 -> {
                count = pollCount
                attemptValue = savedAttempt
                ts = savedTimestamp
                attempts = maxPolls
                codeValue = savedCode
                vm = viewModel!!
                try {
                    resumed.getOrThrow()
                    count++
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Unit
                }
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Worked count: on the first run count is 0, which is less than 5, so the delay starts;
        // after the fifth finished collect, count is 5 and the method returns Unit without waiting
        // again.
        if (!resumedFromDelay) {
            if (count >= attempts) return Unit
            viewModel = vm
            savedCode = codeValue
            maxPolls = attempts
            savedTimestamp = ts
            savedAttempt = attemptValue
            pollCount = count
            pollIndex = count
            innerIndex = 0
            label = 1
            // State is saved before the call because a suspended delay resumes through label 1
            // with only the fields to restore from.
            if (Delay2.delay(2000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            inner = 0
            index = count
        }
        while (true) {
            val polling = vm.isPolling
            val state = vm.uiState
            // Polling stops as soon as the view model stops polling or starts a run with a
            // different timestamp, so an old poll never acts on a newer checkout.
            if (!polling || ts != (vm.timestampSource.current() as Number).toLong()) {
                return Unit
            }
            if (attemptValue != vm.currentAttempt) {
                return Unit
            }
            // The MerchantState is read again for each check, so a change made during the delay is
            // seen before the collect.
            if ((state.source.value as MerchantState).status != PaymentStatus.VOUCHER) {
                return Unit
            }
            val payment = (state.source.value as MerchantState).payment
            val voucher = payment?.voucher()
            val voucherCode: String? = if (voucher != null) voucher.code() else null
            // A null code on both sides counts as equal under areEqual; any change of voucher ends
            // the poll.
            if (!Objects2.areEqual(voucherCode, codeValue)) {
                return Unit
            }
            val iterable = ArrayUtils.toList(
                arrayOf("PENDING_PAYMENT", "CLOSING", "REFUNDING"),
            )
            val payment1 = (state.source.value as MerchantState).payment
            val voucher1 = payment1?.voucher()
            val voucherState: String? = if (voucher1 != null) voucher1.state() else null
            // A voucher state outside the three listed states, or no voucher at all, ends polling.
            if (!CollectionUtils.contains(iterable, voucherState)) {
                return Unit
            }
            // Exceptions thrown while starting the collect end polling quietly, just like failures
            // delivered on a label 2 resume; cancellation is still passed on.
            val collected = try {
                val flow = ColdFlow(PollStep(ts, vm, attemptValue, 0))
                val collector = CredentialFetch(vm, codeValue, null, 26)
                viewModel = vm
                savedCode = codeValue
                maxPolls = attempts
                savedTimestamp = ts
                savedAttempt = attemptValue
                pollCount = count
                pollIndex = index
                innerIndex = inner
                // Label 2 makes the next resume count this round in the label 2 branch instead of
                // repeating the checks.
                label = 2
                CoroutineLauncher.collect(flow, collector, this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Unit
            }
            if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // Reached only when the collect completed without suspending, so the round is counted
            // here instead of in the resume branch.
            count++
            if (count >= attempts) return Unit
            viewModel = vm
            savedCode = codeValue
            maxPolls = attempts
            savedTimestamp = ts
            savedAttempt = attemptValue
            pollCount = count
            pollIndex = count
            innerIndex = 0
            label = 1
            // After this delay the loop checks again; an immediate return from the delay falls
            // straight into the next round.
            if (Delay2.delay(2000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            inner = 0
            index = count
        }
    }
}
