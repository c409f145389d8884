/*
 * Compose content for a records screen that has nothing to show, with the layout chosen by kind.
 * Kind 0 shows a note, a hint line, an 18-high spacer and a retry button. Any other kind shows a
 * heading, a hint that depends on sign-in status, a 20-high spacer and a source-selection button.
 * Both buttons invoke the same onRetry callback.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SyncRetryContent implements ThreeArgFunction {
    public final int kind;
    public final WatchDataUiState state;

    /**
     * The argument order is state, callback, then kind.
     */
    public SyncRetryContent(WatchDataUiState watchDataUiState, Callback2 callback2, int i) {
        this.kind = i;
        this.state = watchDataUiState;
        this.onRetry = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WatchDataUiState watchDataUiState = this.state;
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The body is skipped only when the bits masked by 17 equal exactly 16.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // When screen is METRICS, the note is a fixed sentence. Otherwise a fixed
                    // prefix is joined to MessageFormatter.label of the current tab.
                    String strF = watchDataUiState.screen == DetailType.METRICS ? "还没有保存的指标记录" : "还没有保存的".concat(MessageFormatter.label(watchDataUiState.tab));
                    NoteTexts.noteText(strF, composer, 0);
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierPaddingEach = HealthRecordMapper.paddingEach(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    MessageText.HintText("同步后，可以在这里查看。", modifierPaddingEach, false, composer, 54, 4);
                    Modifier modifierH = SizeModifiers.height(modifierCompanion, 18.0f);
                    Spacers.spacer(composer, modifierH);
                    MessageText.ActionButton("重新读取", false, false, this.onRetry, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    long jD = ColorKt.sp(20);
                    TextKt.text("请重新选择来源", null, ColorDefaults2.titleColor, jD, ColorDefault.headingWeight, null, 0L, null, ColorKt.sp(30), 0, false, 0, 0, null, null, composer2, 1597830, 48, 260010);
                    // When status is SIGNED_OUT, the hint asks the user to log in again; any other
                    // status asks them to pick a source.
                    String str = watchDataUiState.status == LoadState.SIGNED_OUT ? "重新登录后，可以继续查看记录。" : "选择来源后，再查看它的记录。";
                    Modifier modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier modifierPaddingEach2 = HealthRecordMapper.paddingEach(modifierCompanion2, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    MessageText.HintText(str, modifierPaddingEach2, false, composer2, 48, 4);
                    Modifier modifierH2 = SizeModifiers.height(modifierCompanion2, 20.0f);
                    Spacers.spacer(composer2, modifierH2);
                    MessageText.ActionButton("选择记录来源", false, false, this.onRetry, composer2, 6, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }

    /**
     * Although it is declared after invoke, it is assigned in the constructor and used by both
     * kinds' buttons.
     */
    public final Callback2 onRetry;
}
