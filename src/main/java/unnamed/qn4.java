package unnamed;

/** Holds the layout node constructor and property setters (NodeSetters) under the app's name qn4. */
public class qn4 extends NodeSetters {
}
