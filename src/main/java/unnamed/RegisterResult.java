/*
 * Fixed set of outcomes a registration attempt can be reported with.
 */
package unnamed;

public enum RegisterResult {

   WEAK_PASSWORD,
   INVALID_INPUT,
   INVALID_REFERRER,
   REQUEST_REJECTED,
   EXPIRED,
   ALREADY_REGISTERED,
   RATE_LIMITED,
   UNKNOWN_RESULT,
   SESSION_CHANGED,
   STORAGE
}
