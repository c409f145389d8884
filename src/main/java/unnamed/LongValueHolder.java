/*
 * Mutable holder for one nullable Long that callers read and write directly.
 */
package unnamed;

public final class LongValueHolder {

    public Long value;
}
