package standin.pay

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.EligibilityChecker
import unnamed.LaunchTicket
import unnamed.PaymentStatus5

/**
 * Stand-in for the payment providers' apps on the phone (the mall trade's app methods, APP_WECHAT
 * and APP_ALIPAY; a JVM run has no such apps) behind the trade's [EligibilityChecker]: the methods
 * it is given are installed and enabled. Paying a ticket of one of them opens its app, and the user
 * comes back without paying (RETURNED: the backend's payment stays unpaid); a ticket of any other
 * method cannot be opened (UNAVAILABLE). It keeps the tickets it was handed, as the apps would see them.
 */
class StandInPaymentApps(private val installed: Set<String>) : EligibilityChecker {
    val tickets = CopyOnWriteArrayList<LaunchTicket>()

    override val permissions: Set<String>
        get() = installed

    override suspend fun pay(ticket: LaunchTicket): PaymentStatus5 {
        if (ticket.token !in installed) {
            return PaymentStatus5.UNAVAILABLE
        }
        tickets.add(ticket)
        return PaymentStatus5.RETURNED
    }
}
