package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name ComposeCompositionKey. */
public class ComposeCompositionKey extends NodeSetters {
}
