package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name LayoutNodeFactories. */
public class LayoutNodeFactories extends NodeSetters {
}
