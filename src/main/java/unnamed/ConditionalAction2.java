/*
 * Immutable value pairing a retry policy, an availability flag, a bounded window and a category,
 * all validated in the constructor. A bad combination fails the requirement check, so no invalid
 * instance is ever returned. With a window present, the category's descriptor id must also be
 * listed in DeviceFlag.SUPPORTED_IDS.
 */
package unnamed;

public final class ConditionalAction2 extends Request3 {
    public final RetryPolicy type;
    public final boolean isAvailable;
    public final BoundedWindow config;
    public final ActionCategory category;

    public ConditionalAction2(RetryPolicy retryPolicy, boolean available, BoundedWindow boundedWindow, ActionCategory actionCategory) {
        super();
        // getClass() is a null check: a null category throws NullPointerException before any field
        // is assigned.
        actionCategory.getClass();
        this.type = retryPolicy;
        this.isAvailable = available;
        this.config = boundedWindow;
        this.category = actionCategory;
        // Exactly one of the flag and the config may be set.
        if (available == (boundedWindow != null)) {
            // Fails for available=true with a window, or available=false with null; passes for
            // true with null, or false with a window.
            Preconditions2.requirementFailed("Failed requirement.");
            throw null;
        }
        if (boundedWindow != null) {
            DeviceFlag.INSTANCE.getClass();
            // Only requests that carry a window are limited to supported descriptor ids; flag-only
            // requests skip this check.
            if (!DeviceFlag.SUPPORTED_IDS.contains(actionCategory.descriptor.id())) {
                Preconditions2.requirementFailed("Failed requirement.");
                throw null;
            }
        }
    }
}
