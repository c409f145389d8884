package unnamed;

/** The composables' cut-out steps (ComposeInlines) under the holder name ComposeNodes: emitContent calls a scope's content and ends its node. */
public class ComposeNodes extends ComposeInlines {
    public static void emitContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        invokeContent(changed, content, scope, composer, isNode);
    }
}
