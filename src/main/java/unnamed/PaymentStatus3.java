/*
 * Declares four payment statuses: paid, refunded, chargeback and unknown.
 */
package unnamed;

public enum PaymentStatus3 {
   PAID,
   REFUNDED,
   CHARGEBACK,
   UNKNOWN;

   PaymentStatus3() {}
}
