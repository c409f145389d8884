package unnamed;

/**
 * Immutable pair of a non-null key string and an expiry value in milliseconds.
 */
public final class ExpiringKey2 {
  public final String key;
  public final long expiryMillis;

  public ExpiringKey2(String key, long expiryMillis) {
    key.getClass();
    this.key = key;
    this.expiryMillis = expiryMillis;
  }
}
