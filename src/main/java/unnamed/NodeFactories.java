package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name NodeFactories. */
public class NodeFactories extends NodeSetters {
}
