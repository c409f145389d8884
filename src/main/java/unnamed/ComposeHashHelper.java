package unnamed;

/** The layout node's constructor, setters and the composables' cut-out steps (ComposeInlines) under the holder name ComposeHashHelper. */
public class ComposeHashHelper extends ComposeInlines {
}
