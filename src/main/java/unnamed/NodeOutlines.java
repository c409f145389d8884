package unnamed;

/** The composables' cut-out steps (ComposeInlines) under the holder name NodeOutlines: emitColumnContent calls a scope's content and ends its node. */
public class NodeOutlines extends ComposeInlines {
    public static void emitColumnContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        invokeContent(changed, content, scope, composer, isNode);
    }
}
