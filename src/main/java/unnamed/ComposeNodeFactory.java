package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name ComposeNodeFactory. */
public class ComposeNodeFactory extends NodeSetters {
}
