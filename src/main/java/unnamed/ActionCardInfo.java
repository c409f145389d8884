/*
 * Holds the data for one action card: a sort order, a required title, a subtitle and an enabled
 * flag. It can be sent as a Parcelable through CREATOR. Its schema is built lazily from the card
 * itself.
 */
package unnamed;

import android.os.Parcelable;

public final class ActionCardInfo extends ShopPayloadParcelable {
    public static final Parcelable.Creator<ActionCardInfo> CREATOR = new PayloadCreator(11);
    public final int sortOrder;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final SynchronizedLazy lazyValue;

    public ActionCardInfo(int index, String title, String description, boolean enabled) {
        // getClass throws NullPointerException on a null title before any field is set.
        title.getClass();
        this.title = title;
        this.sortOrder = index;
        this.subtitle = description;
        this.enabled = enabled;
        this.lazyValue = new SynchronizedLazy(new LazySupplier3(6, this));
    }

    @Override
    public final Schema computeBytes() {
        // computeBytes reads lazyValue on each call and casts the result to CardSchema. A null
        // result fails with NullPointerException.
        Object obj = this.lazyValue.getValue();
        obj.getClass();
        return (CardSchema) obj;
    }
}
