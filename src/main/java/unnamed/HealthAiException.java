/*
 * An exception carrying an error type, an optional source and an optional retry delay. Its message
 * is "Health AI " followed by the type name. The constructor rejects a source or retry delay on
 * any type other than RATE_LIMITED, and rejects a negative retry delay.
 */
package unnamed;

public final class HealthAiException extends Exception {
    public final HealthAiErrorType type;
    public final HealthAiErrorSource source;
    public final Long retryAfter;

    public HealthAiException(HealthAiErrorType type, HealthAiErrorSource source, Long retryAfter) {
        super(StringHelpers.concat("Health AI ", type.name()));
        this.type = type;
        this.source = source;
        this.retryAfter = retryAfter;
        // For example, type RATE_LIMITED with a source is accepted, while any other type with a
        // non-null source or retryAfter fails.
        if (type != HealthAiErrorType.RATE_LIMITED && (source != null || retryAfter != null)) {
            Checks.fail("Failed requirement.");
            throw null;
        }
        if (retryAfter != null && retryAfter < 0L) {
            Checks.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Bit 4 of defaults leaves source null instead of PROVIDER, and bit 8 drops retryAfter. With
     * defaults 12 both end up null, which any type accepts.
     */
    public HealthAiException(HealthAiErrorType type, String message, Long retryAfter, int defaults) {
        this(type, (defaults & 4) != 0 ? null : HealthAiErrorSource.PROVIDER, (defaults & 8) != 0 ? null : retryAfter);
    }
}
