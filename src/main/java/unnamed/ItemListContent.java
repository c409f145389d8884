/*
 * Composes one layout node per annotated span, and each node renders that span's slice of the text
 * through the span's own composable content. ItemList follows the restart-group protocol: it
 * records which arguments changed in a dirty bitmask and skips the whole body when nothing
 * changed. It also registers a callback that re-invokes it with the same arguments. Before its
 * content runs, each node receives a remembered style value, the current composition locals, the
 * compound key hash and a materialized empty modifier.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import java.util.List;

public abstract class ItemListContent {
    /**
     * Both halves of the pair hold the shared empty list.
     */
    public static final Pair2 itemColors;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        itemColors = new Pair2(emptyList, emptyList);
    }

    public static final void ItemList(AnnotatedText text, List content, Composer composer, int i) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Bits 1-2 track text (4 changed, 2 unchanged) and bits 4-5 track content (32 or 16). A
        // caller that already set these bits skips the comparison.
        if ((i & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 covers both unchanged bits plus bit 0. For example, i = 0 with neither argument
        // changed gives dirty 18, so the body is skipped unless the composer forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int size = content.size();
            for (int i2 = 0; i2 < size; i2++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) content.get(i2);
                Function3 function3 = (Function3) annotatedSpan.content;
                int i3 = annotatedSpan.start;
                int i4 = annotatedSpan.end;
                // The first composition finds the sentinel and stores EmptyValueHolder.DEFAULT,
                // and later compositions reuse it.
                Object cached = composer.rememberedValue();
                if (cached == SharedCacheHolder.sharedCache) {
                    cached = EmptyValueHolder.DEFAULT;
                    composer.updateRememberedValue(cached);
                }
                BrushSpec createTextSpanStyle = (BrushSpec) cached;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState itemProviderState = composer.currentLocalMap();
                Modifier maybeCreateLayoutCacheWindowModifier = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                // A new node is created only while inserting. Otherwise the existing node at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.FACTORY);
                } else {
                    composer.useNode();
                }
                // The setters update node properties in a fixed order, and updateKeyHash runs
                // right after the key hash is set.
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, createTextSpanStyle);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, itemProviderState);
                Integer keyHash = hashCode;
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
                ComposeNodeSetter.updateKeyHash(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, maybeCreateLayoutCacheWindowModifier);
                // The content receives only the text from the span's start up to, but not
                // including, its end. For example, start 2 and end 5 pass characters 2 to 4.
                function3.invoke(text.subSequence(i3, i4).text, composer, 0);
                // Closes the node opened by startReusableNode, so each span opens and closes its
                // own node.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no callback is stored.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(text, content, i, 1);
        }
    }
}
