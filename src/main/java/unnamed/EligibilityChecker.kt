package unnamed

/**
 * The payment providers' side of the mall trade (the container's PaymentRouter, or its stub for
 * anonymous users): the payment methods enabled on this phone, and paying a launch ticket in the
 * provider's app, which answers how the launch ended (not whether the payment went through: the
 * backend's payment status tells that).
 */
interface EligibilityChecker {
    val permissions: Set<String>

    suspend fun pay(ticket: LaunchTicket): PaymentStatus5
}
