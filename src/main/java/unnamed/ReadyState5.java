/*
 * A ready state that wraps one scope. Equality, hashing and the string form all come from that
 * scope alone, so two instances with equal scopes compare equal.
 */
package unnamed;

public final class ReadyState5 implements PrivacyPolicy {

    public final SleepCloudScope scope;

    public ReadyState5(SleepCloudScope scope) {
        this.scope = scope;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }

        if (other instanceof ReadyState5) {
            ReadyState5 that = (ReadyState5) other;
            result = this.scope.equals(that.scope) ? true : false;
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        return this.scope.hashCode();
    }

    public final String toString() {
        return "Ready(scope=" + this.scope + ')';
    }
}
