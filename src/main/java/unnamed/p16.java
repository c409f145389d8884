package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name p16. */
public class p16 extends NodeSetters {
}
