package unnamed;

/** The layout node constructor and property setters (NodeSetters) under the app's name ComposeModifierKeys. */
public class ComposeModifierKeys extends NodeSetters {
}
