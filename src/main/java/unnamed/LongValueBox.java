package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for a long value.
 */
public final class LongValueBox implements Serializable {
    /**
     * Read and written directly. toString gives its decimal form, for example "42".
     */
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
