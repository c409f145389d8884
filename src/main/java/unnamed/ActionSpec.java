/*
 * Immutable description of one action entry: an id, an optional subtitle, an enabled flag, a click
 * callback and composable content.
 */
package unnamed;

public final class ActionSpec {
    public final String id;
    public final String subtitle;
    public final boolean enabled;
    public final Callback2 onClick;
    public final ComposableLambda content;

    public ActionSpec(String id, String subtitle, boolean enabled, Callback2 onClick, ComposableLambda content) {
        this.id = id;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * The bit 2 of i turns the subtitle into null, and enabled is always true. For example, i = 2
     * drops str2, while i = 0 keeps it.
     */
    public ActionSpec(String str, String str2, Callback2 callback2, ComposableLambda composableLambda, int i) {
        this(str, (i & 2) != 0 ? null : str2, true, callback2, composableLambda);
    }
}
