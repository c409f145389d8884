package unnamed;

/** The layout node constructor (NodeConstructor) under the app's short name. */
public interface jf3 extends NodeConstructor {
}
