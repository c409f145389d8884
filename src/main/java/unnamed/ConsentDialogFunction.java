/*
 * Renders one of two composable pieces, chosen by kind, and reads the shared MallAssistantUiState
 * from the state provider on every call. Kind 0 shows a heading text whose wording depends on
 * whether the step is CONSENT. Any other kind shows a network notice carrying the state's
 * noticeMessage. Both branches skip to the group end when the composer says not to execute, and
 * both return the EmptyResult singleton.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class ConsentDialogFunction implements TriFunction {
    /**
     * Selects the branch in invoke: 0 gives the heading text, and any other value gives the
     * notice.
     */
    public final int kind;
    public final ValueProvider3 state;

    public ConsentDialogFunction(ValueProvider3 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyResult result = EmptyResult.INSTANCE;
        ValueProvider3 state = this.state;
        switch (this.kind) {
            case 0: {
                CompositeSearchLayout scope = (CompositeSearchLayout) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Throws NullPointerException if no scope is passed; the scope is not otherwise
                // used.
                scope.getClass();
                // the content is only emitted when the composer does not skip this group
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The step is read again on each call, so a step change switches the wording
                    // on the next call.
                    String str = ((MallAssistantUiState) state.getValue()).step == MallAssistantStep.CONSENT
                            ? "由你选择，用哪些资料。"
                            : "先了解，再选择。";
                    long color = ConsentTheme.textColor;
                    TextStyle style = ((AppTheme) composer.consume(AppThemeLocal.current)).typography.body;
                    TextComponent.text(str, null, color, 0L, FontWeights.heading, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1573248, 0,
                            131002);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                CompositeSearchLayout scope2 = (CompositeSearchLayout) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    NoticeKind kind = NoticeKind.NETWORK;
                    String noticeMessage = ((MallAssistantUiState) state.getValue()).noticeMessage;
                    // A null notice message throws NullPointerException here, before anything is
                    // shown.
                    noticeMessage.getClass();
                    NoticeComponents.show(kind, "", noticeMessage, null, null, null, null, 0.0f, true, null, false, composer2, 100663350, 0, 1784);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
