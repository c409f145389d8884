/*
 * Holds three value providers and one suspending resolver as final fields, with no further
 * behaviour. Both constructors reject a null argument before any field is assigned.
 */
package unnamed;

public final class StoreDeps {
    public final ValueProvider primary;

    public final ValueProvider secondary;

    public final SuspendResolver resolver;

    public final ValueProvider tertiary;

    /**
     * The tag only picks a switch branch, and every branch runs the same checks and assignments,
     * so any tag value builds an identical object.
     */
    public StoreDeps(ValueProvider primary, ValueProvider secondary, SuspendResolver resolver, ValueProvider tertiary, int tag) {
        switch (tag) {
            case 1:
                // getClass throws NullPointerException on a null argument, so construction fails
                // before any field is written.
                primary.getClass();
                secondary.getClass();
                resolver.getClass();
                tertiary.getClass();
                this.primary = primary;
                this.secondary = secondary;
                this.resolver = resolver;
                this.tertiary = tertiary;
                break;
            case 2:
                primary.getClass();
                secondary.getClass();
                resolver.getClass();
                tertiary.getClass();
                this.primary = primary;
                this.secondary = secondary;
                this.resolver = resolver;
                this.tertiary = tertiary;
                break;
            case 3:
                primary.getClass();
                secondary.getClass();
                resolver.getClass();
                tertiary.getClass();
                this.primary = primary;
                this.secondary = secondary;
                this.resolver = resolver;
                this.tertiary = tertiary;
                break;
            case 4:
                primary.getClass();
                secondary.getClass();
                resolver.getClass();
                tertiary.getClass();
                this.primary = primary;
                this.secondary = secondary;
                this.resolver = resolver;
                this.tertiary = tertiary;
                break;
            default:
                primary.getClass();
                secondary.getClass();
                resolver.getClass();
                tertiary.getClass();
                this.primary = primary;
                this.secondary = secondary;
                this.resolver = resolver;
                this.tertiary = tertiary;
                break;
        }
    }

    /**
     * Here the resolver is the second parameter and the secondary provider the third; callers must
     * match this order. Null checks run first, as in the other constructor.
     */
    public StoreDeps(ValueProvider primary, SuspendResolver resolver, ValueProvider secondary, ValueProvider tertiary) {
        primary.getClass();
        resolver.getClass();
        secondary.getClass();
        tertiary.getClass();
        this.primary = primary;
        this.resolver = resolver;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
