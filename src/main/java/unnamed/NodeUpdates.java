package unnamed;

/**
 * The node updater (ComposeNodeSetter, with StringUtil's key hash step) under the app's name NodeUpdates:
 * set sets a node's property, touch and applyPendingUpdates are the updater step.
 */
public class NodeUpdates extends StringUtil {
    public static Composer touch(Composer composer) {
        return composer;
    }

    public static Composer applyPendingUpdates(Composer composer) {
        return composer;
    }
}
