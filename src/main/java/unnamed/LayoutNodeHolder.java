package unnamed;

/** The layout node's constructor, setters and the composables' cut-out steps (ComposeInlines) under the holder name LayoutNodeHolder. */
public class LayoutNodeHolder extends ComposeInlines {
}
