package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name UiNodes. */
public class UiNodes extends NodeSetters {
}
