/*
 * Stateless options value: any two instances are equal, all share one fixed hash code, and
 * toString returns a constant description.
 */
package unnamed;

public final class LoggingOptions {
    public final int hashCode() {
        return -228219804;
    }

    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof LoggingOptions;
    }
}
