/*
 * Renders one row of a lazy list of chat messages. invoke takes the list scope, the row index, the
 * Composer and the changed bits. It looks up the message at that index and draws it in a column,
 * with an optional safety banner below it. Flags for the row come from comparing the message's
 * timestampMillis with selectedId, highlightId and expandedIds. Extras for each message are read
 * from the ConversationSnapshot maps, which use the same timestamp as key.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class RecordListItem implements QuadFunction {
    public final List items;
    public final DependencyBundle callbacks;
    /**
     * When null, no row counts as selected.
     */
    public final Long selectedId;
    public final Set expandedIds;
    /**
     * The row whose timestamp matches gets activeMessageTime, and it can also get the retry
     * callback.
     */
    public final Long highlightId;
    public final ConversationSnapshot state;
    public final boolean selectable;
    public final ReadingProgressStore listener;

    public RecordListItem(List list, DependencyBundle dependencyBundle, Long l, Set set, Long l2, ConversationSnapshot conversationSnapshot, boolean z, ReadingProgressStore readingProgressStore) {
        this.items = list;
        this.callbacks = dependencyBundle;
        this.selectedId = l;
        this.expandedIds = set;
        this.highlightId = l2;
        this.state = conversationSnapshot;
        this.selectable = z;
        this.listener = readingProgressStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RequestFactory requestFactory = (RequestFactory) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The bit pairs 6 and 48 hold the change state of the scope and of the index. When a pair
        // is zero, the composer is asked: it records 4 or 32 when g or e returns true, and 2 or 16
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(requestFactory) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // For example, if changed starts at 0 and both checks return false, it becomes 2 | 16 =
        // 18. Since 18 & 147 = 18, not 146, W gets true. Starting from 128, the same checks give
        // 146, and W gets false.
        if (composer.W(changed & 1, (changed & 147) != 146)) {
            // List.get throws when index is outside the list.
            ChatMessage2 chatMessage2 = (ChatMessage2) this.items.get(index);
            composer.f0(517491808);
            Modifier fillModifier = AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f);
            MeasurePolicy slotPlacementManager = Layout2.a(new uy(16.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int intHashCode = Long.hashCode(composer.T);
            ComposeScopeState composeScopeState = composer.m();
            Modifier materialized = ComposeRememberHelper.e(composer, fillModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, slotPlacementManager);
            ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, composeScopeState);
            Integer keyHash = intHashCode;
            ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, materialized);
            DependencyBundle dependencyBundle = this.callbacks;
            nx2 suspendFunction1 = dependencyBundle.dependencyP;
            long j = chatMessage2.timestampMillis;
            Long l = this.selectedId;
            // This is true only when selectedId is non-null and equals the message's timestamp. j
            // is boxed to Long for the set and map lookups below.
            boolean z = l != null && j == l.longValue();
            nx2 suspendFunction12 = dependencyBundle.dependencyQ;
            boolean notExpanded = !this.expandedIds.contains(j);
            Long l2 = this.highlightId;
            ConversationSnapshot conversationSnapshot = this.state;
            // dependencyR is passed only for the highlighted message, and only while
            // generationState is FAILED; otherwise null is passed. activeMessageTime likewise goes
            // only to the highlighted message, and 0 goes to the rest. The note is null when
            // messageNotes has no entry for the timestamp.
            ChatUiKt.showMessageBubble(chatMessage2, suspendFunction1, this.selectable, z, notExpanded, this.listener, (l2 == null || j != l2.longValue() || conversationSnapshot.generationState != GenerationState.FAILED) ? null : dependencyBundle.dependencyR, (String) conversationSnapshot.messageNotes.get(j), (l2 == null || j != l2.longValue()) ? 0L : conversationSnapshot.activeMessageTime, suspendFunction12, composer, 0);
            SafetyCategory safetyCategory = (SafetyCategory) conversationSnapshot.safetyCategories.get(j);
            if (safetyCategory == null) {
                // The two f0 keys differ between the branches. The q(false) after the if closes
                // either one.
                composer.f0(-1341376162);
            } else {
                composer.f0(-1341376161);
                ChatUiKt.showUrgentBanner(safetyCategory, dependencyBundle.dependencyU, composer, 0);
            }
            // The closes mirror the opens: first the banner group, then the column node started by
            // i0, then the group opened with f0(517491808).
            composer.q(false);
            composer.q(true);
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
