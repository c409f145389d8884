/*
 * Wraps a channel operation result in a, where a wu0 marks a failure and a vu0 is a failure that
 * may carry a close cause. a(...) returns null for any failure and the value otherwise, and b(...)
 * throws for failures but returns quietly for values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xu0 {
    public static final wu0 b = new wu0();
    public final Object a;

    public xu0(Object obj) {
        this.a = obj;
    }

    public static final Object a(Object obj) {
        if (obj instanceof wu0) {
            return null;
        }
        return obj;
    }

    public static final void b(Object obj) {
        if (!(obj instanceof wu0)) {
            return;
        }
        // A failure that is not a vu0 is reported as failing on a channel that is not closed; for
        // a vu0, a non-null cause is rethrown unchanged and a null cause is reported as a close
        // without a cause.
        if (!(obj instanceof vu0)) {
            Preconditions2.checkFailed("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
            return;
        }
        Throwable th = ((vu0) obj).a;
        if (th != null) {
            throw sneakyThrow(th);
        }
        Preconditions2.checkFailed("Trying to call 'getOrThrow' on a channel closed without a cause");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof xu0) && Intrinsics.areEqual(this.a, ((xu0) obj).a);
    }

    public final int hashCode() {
        Object obj = this.a;
        // A null wrapped value hashes to 0, matching equals, which treats two null wrappers as
        // equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.a;
        // A closed result prints through its own toString; any other value, including a plain wu0
        // failure, prints as Value(...).
        if (obj instanceof vu0) {
            return ((vu0) obj).toString();
        }
        return "Value(" + obj + ')';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
