package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name UiNodeSetters. */
public class UiNodeSetters extends NodeSetters {
}
