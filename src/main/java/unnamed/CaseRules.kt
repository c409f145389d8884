package unnamed

import java.math.BigDecimal

/**
 * Whether a case's resolution option may still be taken (checkPaymentStatus asks before it answers
 * a result): its amount must be a positive decimal in the order's currency that is no more than
 * what the order cost, and, once the order's lines are loaded, no more than their goods and freight.
 * This rule stands in for the excluded `OrderStatusUtils.allMatched(Account, items, sessionId, offers)`
 * (each per-piece offer's pieceKey against the order's session and seat options, which the written
 * [Account] does not hold); the view model passes the case's kind and one amount, not a list of offers.
 */
object CaseRules {
    fun isApplicable(order: Account?, items: List<Any?>, kind: String, amount: String): Boolean {
        val value = amount.toBigDecimalOrNull() ?: return false
        val total = order?.pricing?.total?.amount?.toBigDecimalOrNull() ?: return false
        if (kind.isEmpty() || value.signum() <= 0 || value > total) {
            return false
        }
        val pieces = items.filterIsInstance<MallPiece>()
        if (pieces.isEmpty()) {
            return true
        }
        val lines = pieces.sumOf {
            (it.goods?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + (it.freight?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
        return value <= lines
    }
}
