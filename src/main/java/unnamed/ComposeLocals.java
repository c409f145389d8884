package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name ComposeLocals. */
public class ComposeLocals extends NodeSetters {
}
