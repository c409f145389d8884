package unnamed;

/** The layout node's constructor, setters and the composables' cut-out steps (ComposeInlines) under the holder name ComposeNodeProps. */
public class ComposeNodeProps extends ComposeInlines {
}
