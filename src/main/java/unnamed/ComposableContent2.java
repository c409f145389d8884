/*
 * Column content lambda for a mall message. In compact mode it renders the message detail
 * directly. Otherwise it builds a section-content lambda and wraps it in an expandable section,
 * passing state.ready and onSelect to that section. The constructor only stores its fourteen
 * arguments, and invoke reads them on each composition and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableContent2 implements Function3 {
    public final ListState layout;
    public final Supplier onAction;
    public final Toggler colors;
    public final SuspendFunction1 header;
    public final Supplier onCancel;
    public final Supplier onConfirm;
    public final Supplier onSelect;
    public final Supplier onRetry;
    public final boolean showDivider;
    public final SuspendFunction1 content;
    public final Supplier onSecondaryAction;
    public final MallMessageState state;
    public final boolean compact;
    public final Supplier onDismiss;

    public ComposableContent2(boolean z, MallMessageState mallMessageState, Supplier function0, Supplier function02, SuspendFunction1 function22, ListState pQuery, Supplier function05, Toggler colorSelectorTgl, boolean z2, Supplier function03, Supplier function04, SuspendFunction1 function23, Supplier function06, Supplier function07) {
        this.compact = z;
        this.state = mallMessageState;
        this.onAction = function0;
        this.onSecondaryAction = function02;
        this.content = function22;
        this.layout = pQuery;
        this.onSelect = function05;
        this.colors = colorSelectorTgl;
        this.showDivider = z2;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.header = function23;
        this.onConfirm = function06;
        this.onCancel = function07;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        columnScope.getClass();
        // The third argument carries change bits. (i & 17) != 16 is false only when bit 16 is set
        // and bit 1 is clear, e.g. i = 16, and a declined execution falls through to
        // skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            if (this.compact) {
                // Each branch has its own replaceable-group key, so switching compact does not
                // reuse the other branch's slots.
                composer.startReplaceableGroup(1387112589);
                GitmojiScreenKt.renderMallMessageDetail(this.state, this.onAction, this.onSecondaryAction, this.content, this.layout, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1387349739);
                MallMessageState mallMessageState = this.state;
                boolean z = mallMessageState.ready;
                Modifier modifierFillSize = AnimationSpecs2.fillSize(EmptyModifier.INSTANCE, 1.0f);
                // The section's fourth argument is true only for a message that is loaded, not
                // loading, not failed and not archived; e.g. loaded with failed set gives false.
                boolean z2 = mallMessageState.loaded && !mallMessageState.loading && !mallMessageState.failed && !mallMessageState.archived;
                Supplier function0 = this.onSelect;
                // The expanded body is a ComposeSectionContent holding nine of the stored values,
                // passed through rememberLambda under a fixed key.
                ComposableLambda10 sectionContent = ComposeSupport2.rememberLambda(-1584881762, new ComposeSectionContent(this.colors, this.state, this.showDivider, this.onRetry, this.onDismiss, function0, this.header, this.onConfirm, this.onCancel), composer);
                StewardComposables.ExpandableSection(z, function0, modifierFillSize, z2, 0.0f, sectionContent, composer, 196992, 16);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
