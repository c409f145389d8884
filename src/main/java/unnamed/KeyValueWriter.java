package unnamed;

/**
 * Receives what a watch characteristic (keyed by its upper-case UUID) reports: putBoolean the result
 * of a write, putBytes a value read, putSecureBytes a notification.
 */
public interface KeyValueWriter {
    void putBoolean(String key, boolean value);

    void putBytes(String key, byte[] value);

    void putSecureBytes(String key, byte[] value);
}
