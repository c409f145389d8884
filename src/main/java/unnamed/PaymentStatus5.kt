package unnamed

/** How a launch of a payment provider's app ended: the user came back, it could not be opened, or it is not known. */
enum class PaymentStatus5 {
    RETURNED,
    UNAVAILABLE,
    UNKNOWN,
}
