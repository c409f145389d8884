/*
 * Row content for Compose. For each ListItem obtained from itemsKey, it emits one layout node
 * containing a title text and a detail text. The title uses titleKey and titleModifier, and the
 * detail uses detailKey and detailModifier. It returns Unit once all items are emitted or the work
 * is skipped.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

public final class ListItemsContent implements Function3 {
    public final long itemsKey;
    public final long titleKey;
    public final TextStyle titleModifier;
    public final long detailKey;
    public final TextStyle detailModifier;

    public ListItemsContent(long j, long j2, TextStyle textStyle, long j3, TextStyle textStyle2) {
        this.itemsKey = j;
        this.titleKey = j2;
        this.titleModifier = textStyle;
        this.detailKey = j3;
        this.detailModifier = textStyle2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifierScope Row = (WeightModifierScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Forces a NullPointerException at once if no row scope was passed.
        Row.getClass();
        // Runs unless bit 16 is set and bit 1 is clear. For example, 16 may skip, while 0 or 17
        // runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // One node per entry, in list order. An empty list emits nothing but still returns
            // Unit.
            for (ListItem listItem : (List<ListItem>) JsonUtils2.formatDuration(this.itemsKey)) {
                // The row spacing arrangement with start alignment gives the measure policy
                // applied to each item node.
                MeasurePolicy formatState = DateFormatter2.remember(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState scopeState = composer.getScopeState();
                Modifier chainedStep = ComposeRememberHelper.resolve(composer, EmptyModifier.INSTANCE);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.beginGroup();
                // On first composition a new node is built. Later recompositions reuse the
                // existing node and only update its properties.
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // Measure policy, scope state and key hash are set and committed before the
                // modifier is applied. Keep this sequence inside the begin/finish pair.
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, formatState);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(keyHash));
                ComposeNodeSetter.commit(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, chainedStep);
                ComposeStyles.StyledTextField(listItem.title, new ColorModifier(ColorSchemes.DEFAULT), this.titleKey, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, this.titleModifier, composer, 0, 27648, 106488);
                // The detail text gets 3.0 as the first padding argument and 0 for the other
                // three.
                ComposeStyles.StyledTextField(listItem.detail, HealthRecordMapper.paddingEach(new ColorModifier(ColorSchemes.DEFAULT), 3.0f, 0.0f, 0.0f, 0.0f, 14), this.detailKey, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, this.detailModifier, composer, 0, 27648, 106488);
                // Closes the group opened by beginGroup. Every iteration must pair the two calls,
                // or later groups would nest wrongly.
                composer.finishGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
