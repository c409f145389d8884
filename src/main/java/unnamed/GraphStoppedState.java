/*
 * Label subclass; GRAPH_STOPPED_INSTANCE is a shared instance named GRAPH_STOPPED.
 */
package unnamed;

public final class GraphStoppedState extends Label {
    public static final GraphStoppedState GRAPH_STOPPED_INSTANCE = new GraphStoppedState("GRAPH_STOPPED");

    public GraphStoppedState(String name) {
        super(name);
    }
}
