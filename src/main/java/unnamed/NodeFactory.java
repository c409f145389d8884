package unnamed;

/** The layout node constructor (NodeConstructor) under another of the app's names, with its one instance under the names the files read. */
public interface NodeFactory extends NodeConstructor {
    NodeSetters.Constructor CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    NodeSetters.Constructor DEFAULT = CONSTRUCTOR, COMPANION = CONSTRUCTOR, Companion = CONSTRUCTOR;
}
