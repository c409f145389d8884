package unnamed;

/** The layout node's constructor, setters and the composables' cut-out steps (ComposeInlines) under the holder name NodeHashUpdater. */
public class NodeHashUpdater extends ComposeInlines {
}
