package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name LayoutNodes. */
public class LayoutNodes extends NodeSetters {
}
