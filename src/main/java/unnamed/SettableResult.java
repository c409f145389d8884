/*
 * Result scope that can be completed once with a value.
 */
package unnamed;

public final class SettableResult extends ResultScope {
    public final boolean set(Object value) {
        // Null is stored as NULL_VALUE so an empty slot still means unset; the compare-and-set
        // from null lets only the first set() win.
        Object stored = value == null ? ResultScope.NULL_VALUE : value;
        if (ResultScope.ATOMIC.compareAndSetValue(this, null, stored)) {
            ResultScope.complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable error) {
        throw null;
    }
}
