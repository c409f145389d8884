package unnamed;

/**
 * Writes values under string keys; byte arrays have a plain and a secure variant.
 */
public interface KeyValueWriter {
    void putBoolean(String key, boolean value);

    void putBytes(String key, byte[] value);

    void putSecureBytes(String key, byte[] value);
}
