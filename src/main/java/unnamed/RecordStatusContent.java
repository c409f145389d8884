/*
 * Renders a load-failure panel for watch data, with one of two layouts picked by mode. Mode 0
 * shows an error icon unless isReport, then a title and hint chosen by the status ordinal, and a
 * retry button that is left out for SIGNED_OUT and enabled only while not editing. Any other mode
 * shows a short title chosen by isReport, a hint that may ask to narrow the date range, and a
 * retry button. Both modes return Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class RecordStatusContent implements cy2 {
    public final int mode;
    public final boolean isReport;
    public final WatchDataUiState uiState;
    public final lx2 onRetry;

    public RecordStatusContent(boolean z, WatchDataUiState watchDataUiState, lx2 retry, int i) {
        this.mode = i;
        this.isReport = z;
        this.uiState = watchDataUiState;
        this.onRetry = retry;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        WatchDataUiState watchDataUiState = this.uiState;
        boolean z = this.isReport;
        lx2 retry = this.onRetry;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                // Keeps bits 0 and 4 of the third argument and flips bit 4: 0 gives 16, 16 gives
                // 0, 17 gives 1.
                int intValue = (((Number) obj3).intValue() & 17) ^ 16;
                // When this check fails, the Z branch runs instead of drawing the panel.
                if (composer.W(intValue & 1, intValue != 0)) {
                    Modifier modifier = Modifier.Companion;
                    LoadState loadState = LoadState.SIGNED_OUT;
                    LoadState loadState2 = watchDataUiState.status;
                    if (z) {
                        composer.f0(823015006);
                    } else {
                        composer.f0(996684663);
                        StepGoalUi.ProgressIcon(R.drawable.watch_source_error_v3, 48, composer, AnimationSpecs2.height(AnimationSpecs2.fillWidth(modifier, 1.0f), 100.0f));
                    }
                    composer.q(false);
                    // Title by ordinal: 5 says the overview is unavailable, 6 asks to sign in
                    // again, 7 says the record is unavailable, and anything else uses the default
                    // str, which the hint below then overwrites.
                    int ordinal = loadState2.ordinal();
                    String str = "记录暂时没读到";
                    RecordPageComponents.NoteText(ordinal != 5 ? ordinal != 6 ? ordinal != 7 ? str : "这条记录暂不可查看" : "重新登录后继续查看" : "暂时无法查看这份概览", composer, 0);
                    // Hint by the same ordinals: 5 depends on whether the screen is LATEST, 6 says
                    // the login expired, and 7 says the record was disabled or its access scope
                    // changed.
                    if (loadState2.ordinal() != 5) {
                        if (loadState2.ordinal() == 6) {
                            str = "登录状态已失效，请返回登录页面。";
                        } else if (loadState2.ordinal() == 7) {
                            str = "记录可能已停用或访问范围已变化。";
                        } else {
                            // Only a subtitle that explains the failure is shown as is
                            str = watchDataUiState.subtitle;
                            // A null subtitle, or one lacking both key phrases (scope changed,
                            // recovery not ready), falls back to a generic try-later message
                            // noting that saved records remain.
                            if (str == null || (!TextMatching.contains(str, "范围已变化", false) && !TextMatching.contains(str, "恢复尚未就绪", false))) {
                                str = "稍后再试，已保存的记录还在。";
                            }
                        }
                    } else if (uiState.screen == RecordTab.LATEST) {
                        str = "可以进入全部记录，查看仍可访问的内容。";
                    } else {
                        str = "请返回来源页面，核对当前可查看的内容。";
                    }
                    MessageText.HintText(str, HealthRecordMapper.paddingEach(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                    // Retry appears for every status except SIGNED_OUT.
                    if (loadState2 != loadState) {
                        StringUtil.startGroupWithSpacer(composer, 833393341, modifier, 18.0f, composer);
                        MessageText.ActionButton("重新读取", !watchDataUiState.isEditing, false, retry, composer, 6, 4);
                    } else {
                        composer.f0(823015006);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (((Number) obj3).intValue() & 17) ^ 16;
                if (composer2.W(intValue2 & 1, intValue2 != 0)) {
                    // Default mode: the title says no report or no record was read, chosen by
                    // isReport.
                    String str2 = z ? "这次没有读到报告" : "这次没有读到记录";
                    HealthReportUiKt.showBodyText(str2, composer2, 0);
                    String str3 = watchDataUiState.subtitle;
                    // A subtitle containing the word for narrow leads to a hint to narrow the date
                    // range; a null subtitle or other text gives a plain try-later hint.
                    String str4 = str3 != null && TextMatching.contains(str3, "缩小", false) ? "请缩小日期范围后再试。" : "请稍后再试。";
                    Modifier companion = Modifier.Companion;
                    MessageText.HintText(str4, HealthRecordMapper.paddingEach(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer2, 48, 4);
                    ComposableHelpersKt.updateNode(composer2, AnimationSpecs2.height(companion, 20.0f));
                    // Unlike mode 0, the retry button here follows a 20-unit spacer and takes no
                    // editing check.
                    MessageText.ActionButton("重新读取", false, false, retry, composer2, 6, 6);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
