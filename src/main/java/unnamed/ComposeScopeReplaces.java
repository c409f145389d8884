package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name ComposeScopeReplaces. */
public class ComposeScopeReplaces extends NodeSetters {
}
