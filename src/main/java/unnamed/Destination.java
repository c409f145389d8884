/*
 * Five fixed navigation targets: HOME, STORE, OFFER, VOUCHERS and VOUCHER.
 */
package unnamed;

public enum Destination {
    HOME,
    STORE,
    OFFER,
    VOUCHERS,
    VOUCHER
}
