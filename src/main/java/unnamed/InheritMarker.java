/*
 * Stateless marker whose instances are all equal; hashCode is a fixed value mixed from
 * SecureFlagPolicy.Inherit's hash and Boolean.hashCode(true), so equal instances always hash
 * alike.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritMarker {
    public InheritMarker() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof InheritMarker) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mix(SecureFlagPolicy.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + hash;
    }
}
