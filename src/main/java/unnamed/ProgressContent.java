/*
 * Lazy-list item content that emits one full-width layout node. It fills that node with an
 * optional memory-off notice followed by the greeting state. All inputs are fixed at construction
 * and read during d. The notice depends on showMemoryNotice, while the greeting always receives
 * the snapshot greeting, dependencies, greetingConfig, highlighted, progress and compact.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ProgressContent implements cy2 {
    public final boolean showMemoryNotice;
    public final ConversationSnapshot snapshot;
    public final DependencyBundle dependencies;
    public final GreetingConfig greetingConfig;
    public final boolean highlighted;
    public final float progress;
    public final boolean compact;

    public ProgressContent(boolean showMemoryNotice, ConversationSnapshot snapshot, DependencyBundle dependencies, GreetingConfig greetingConfig, boolean highlighted, float progress, boolean compact) {
        this.showMemoryNotice = showMemoryNotice;
        this.snapshot = snapshot;
        this.dependencies = dependencies;
        this.greetingConfig = greetingConfig;
        this.highlighted = highlighted;
        this.progress = progress;
        this.compact = compact;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope columnScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException on a null scope; the scope is not read otherwise.
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The measure policy comes from f41.a with a uy of 14.0F and r03.o, and the node's
            // fillMaxWidth(1.0F) modifier is materialized by a0c.e.
            MeasurePolicy measurePolicy = f41.a(new uy(14.0F, true, new cu(2)), r03.o, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, fillWidth);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            // When composer.S is true the node is created through NodeSetters.CONSTRUCTOR,
            // otherwise r0 runs. In both cases the policy, locals, key hash and modifier are then
            // set in that order.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer compositeKey = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            boolean showMemoryNotice = this.showMemoryNotice;
            ConversationSnapshot snapshot = this.snapshot;
            DependencyBundle dependencies = this.dependencies;
            // Both branches call f0 with distinct keys and share the q(false) below, so each path
            // pairs one f0 with one q(false).
            if (showMemoryNotice) {
                composer.f0(-685801214);
                ChatUiKt.showMemoryOffNotice(snapshot.memoryState, dependencies.memoryNotice, composer, 0);
            } else {
                composer.f0(201989946);
            }
            composer.q(false);
            ChatUiKt.showGreetingState(snapshot.greeting, dependencies, this.greetingConfig, this.highlighted, this.progress, this.compact, composer, 0);
            // q(true) follows the greeting and pairs with the node opened by i0 above.
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
