/*
 * Immutable pair of a string key and a long expiry time, extending ActionInfo.
 */
package unnamed;

public final class ExpiringKey extends ActionInfo {
   public final long expiryElapsedRealtimeMillis;
   public final String key;

   public ExpiringKey(String key, long expiryElapsedRealtimeMillis) {
      this.key = key;
      this.expiryElapsedRealtimeMillis = expiryElapsedRealtimeMillis;
   }
}
