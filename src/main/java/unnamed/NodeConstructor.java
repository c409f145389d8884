package unnamed;

/** Creates a layout node (ComposeUiNode's Constructor), which the composer's createNode calls. */
public interface NodeConstructor extends lx2 {
}
