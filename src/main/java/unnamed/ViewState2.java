/*
 * Holds view state: one TaggedWrapper shared by motion and motionAlias, an enabled flag and a
 * pending Cancellable.
 */
package unnamed;

public final class ViewState2 {
    public final TaggedWrapper motion;
    public final TaggedWrapper motionAlias;
    public boolean enabled;
    public Cancellable pendingAction;

    public ViewState2() {
        TaggedWrapper taggedWrapper = new TaggedWrapper(27);
        motion = taggedWrapper;
        motionAlias = taggedWrapper;
    }
}
