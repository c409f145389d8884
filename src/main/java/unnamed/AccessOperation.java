/*
 * Lists seventeen named operations: reading, consent, orders, recurring signing, payments,
 * cancellations, code redemption, channel reads, activation, and five DEVICE_ ones.
 */
package unnamed;

public enum AccessOperation {
    READ,
    CONSENT,
    CREATE_ORDER,
    SIGN_RECURRING,
    START_PAYMENT,
    CANCEL_ORDER,
    CANCEL_AUTO_RENEW,
    REDEEM_PRINTED_CODE,
    CHANNEL_READ,
    CONFIRM_ACTIVATION,
    CHECKOUT_PAYMENT,
    REDEEM_CODE,
    DEVICE_CONSENT,
    DEVICE_SIGN,
    DEVICE_CANCEL,
    DEVICE_ARREARS,
    DEVICE_REVIEW
}
