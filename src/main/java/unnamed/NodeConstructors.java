package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name NodeConstructors. */
public class NodeConstructors extends NodeSetters {
}
