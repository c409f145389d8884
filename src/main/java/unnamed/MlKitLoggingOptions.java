/*
 * Stateless value type: any two instances are equal, hashCode is a fixed constant so it agrees
 * with equals, and toString returns fixed text.
 */
package unnamed;

public final class MlKitLoggingOptions {
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof MlKitLoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
