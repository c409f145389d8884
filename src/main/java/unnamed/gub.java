package unnamed;

/** The node updater functions (ComposeNodeSetter) under the app's short name: i sets, h is the updater. */
public class gub extends ComposeNodeSetter {
}
