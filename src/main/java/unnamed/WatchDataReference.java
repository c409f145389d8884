/*
 * Holds a label, path, version, source and options in one of two shapes, and kind records which
 * constructor built it. kind 0 has a Revision source with WatchOptions, and kind 1 has
 * ActionParams with ItemStatus. toString returns a fixed redacted string for kind 1 and Object's
 * default form for kind 0.
 */
package unnamed;

public final class WatchDataReference {
    public final String label;
    public final Object options;
    public final String path;
    public final Object source;
    public final long version;
    public final int kind;

    public WatchDataReference(String label, Revision revision, long version, String path, WatchOptions options) {
        this.kind = 0;

        // Only path is null-checked in this shape; the second constructor checks only itemStatus.
        path.getClass();
        this.label = label;
        this.source = revision;
        this.version = version;
        this.path = path;
        this.options = options;
    }

    public WatchDataReference(ActionParams actionParams, String label, String path, long version, ItemStatus itemStatus) {
        this.kind = 1;

        itemStatus.getClass();
        this.source = actionParams;
        this.label = label;
        this.path = path;
        this.version = version;
        this.options = itemStatus;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "WatchDataReference[redacted]";
            default:
                return super.toString();
        }
    }
}
