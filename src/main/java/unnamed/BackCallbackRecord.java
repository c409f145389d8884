/*
 * Pairs a back-press callback with the lifecycle owner it was registered under and gives the pair
 * value equality, so two records match only when both the callback and the owner match, a null
 * owner included.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackRecord extends ItemOwner {
    public final BackPressedCallback callback;

    public final LifecycleOwner sourceOwner;

    public BackCallbackRecord(LifecycleOwner sourceOwner, BackPressedCallback callback) {
        super();
        this.callback = callback;
        this.sourceOwner = sourceOwner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackCallbackRecord)) return false;
        BackCallbackRecord otherInfo = (BackCallbackRecord) other;
        if (!Objects2.nullSafeEquals(this.callback, otherInfo.callback)) return false;
        if (!Objects2.nullSafeEquals(this.sourceOwner, otherInfo.sourceOwner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the callback hash by 31 and adds the owner hash, or 0 for a null
        // owner, to agree with equals. A null callback throws here.
        int result = this.callback.hashCode() * 31;
        LifecycleOwner owner = this.sourceOwner;
        return result + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.sourceOwner + ")";
    }
}
