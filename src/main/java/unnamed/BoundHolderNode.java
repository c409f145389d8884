/*
 * While attached, makes itself the tracker's sessionState and, if the tracker has observers, keeps
 * the DrawableNode that ViewStateUtils.requestRect returns; onExit undoes both.
 */
package unnamed;

public final class BoundHolderNode extends ModifierNode {
    public final ChangeTracker tracker;
    public DrawableNode job;

    public BoundHolderNode(ChangeTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onEnter() {
        ChangeTracker host = this.tracker;
        host.sessionState = this;
        if(host.observers != null) {
            this.job = ViewStateUtils.requestRect(this, new NodeCallback(11, this, host));
        }
    }

    @Override
    public final void onExit() {
        ChangeTracker host = this.tracker;
        // Cleared only if this node is still the holder, so a node that replaced it since onEnter
        // keeps its place.
        if(host.sessionState == this) {
            host.sessionState = null;
        }

        DrawableNode job = this.job;
        if(job != null) {
            job.unlink();
        }

        this.job = null;
    }
}
