/*
 * Draws the step-sync status section as a composable lambda. invoke casts its arguments to a
 * Composer and an int of change bits, draws a divider, and then picks one status block from the
 * editable flag, sync state, hint flag and source. The source, schedule, error and adjust-goal
 * lines follow, and extraContent comes last when it is set. All inputs are fixed in the
 * constructor, and the lx2 callbacks are only handed to buttons. When the first check on the
 * change bits fails, only composer3.Z() runs and nothing is drawn.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Locale;
import kotlin.Unit;

/**
 * 步数同步状态内容：先画一条分隔线，再按同步状态显示提示与操作按钮，
 * 随后显示来源、目标变更、错误与重新同步、调整目标及可选的附加内容。
 */
public final class StepSyncStatusContent implements BinaryOperation {
    public final boolean isEditable;
    public final lx2 onOpenWatchSettings;
    public final Long recordedCount;
    public final ContactEntry stepState;
    public final PlanUiState deviceInfo;
    public final lx2 onResync;
    public final BinaryOperation extraContent;
    public final lx2 onAdjustGoal;
    public final boolean showHint;
    public final lx2 onEnablePedometer;
    public final boolean isPhoneSynced;

    public StepSyncStatusContent(boolean isEditable, ContactEntry stepState, lx2 onAdjustGoal, boolean showHint, boolean isPhoneSynced, PlanUiState deviceInfo, lx2 onEnablePedometer, lx2 onOpenWatchSettings, Long recordedCount, lx2 onResync, BinaryOperation extraContent) {
        this.isEditable = isEditable;
        this.stepState = stepState;
        this.onAdjustGoal = onAdjustGoal;
        this.showHint = showHint;
        this.isPhoneSynced = isPhoneSynced;
        this.deviceInfo = deviceInfo;
        this.onEnablePedometer = onEnablePedometer;
        this.onOpenWatchSettings = onOpenWatchSettings;
        this.recordedCount = recordedCount;
        this.onResync = onResync;
        this.extraContent = extraContent;
    }

    /**
     * 画步数状态内容：先一条分隔线，再按条件分支。
     *
     * <p>不可编辑时不显示状态区；已停止同步时显示提示与重新开启按钮；
     * 需要提示时显示手机计步相关文案及开启计步按钮；手表未保存活动记录时显示前往手表设置按钮；
     * 有步数记录时显示已记录数、进度条和完成状态文案；否则显示等待同步文案。
     * 随后显示来源、目标变更、错误信息与重新同步按钮、调整目标按钮；
     * 最后若有额外内容则绘制。
     *
     * @param composer 当前合成器。
     * @param changed 变更位。
     * @return {@code Unit.INSTANCE}。
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ContactEntry stepSyncStatus = stepState;
        StepSource stepSyncSource = stepSyncStatus.source;
        Composer composer3 = (Composer) composer;
        int changed2 = (Integer) changed;
        // Only the low two bits of changed take part in this test; the whole body below runs only
        // when it passes.
        if (composer3.W(changed2 & 1, (changed2 & 3) != 2)) {
            // The divider is drawn before any branch, so it appears even when the section is not
            // editable.
            DividerLayout.draw(null, 0.0F, ColorTokens2.warningColor, composer3, 384, 3);
            boolean editable = isEditable;
            // A non-editable section shows no status block, but it still falls through to the
            // source, schedule and error lines below.
            if (!editable) {
                composer3.f0(1997350865);
                composer3.q(false);
            } else if (!stepSyncStatus.syncEnabled) {
                composer3.f0(1788371532);
                StepUiKt.showCaption("已停止为本计划同步", null, composer3, 6);
                if (editable) {
                    composer3.f0(1997354055);
                    ActionButtons.ActionChip(6, 12, onAdjustGoal, composer3, null, "重新开启", false);
                } else {
                    composer3.f0(1783960821);
                }
                composer3.q(false);
                composer3.q(false);
            } else if (showHint && editable) {
                composer3.f0(1788518720);
                String str6;
                // The hint text is chosen in this order: not synced on the original phone, then no
                // pedometer support, then pedometer not yet enabled.
                if (!isPhoneSynced) {
                    str6 = "请在原来的手机上同步";
                } else if (!deviceInfo.pedometerSupported) {
                    str6 = "这台手机暂不支持自动计步";
                } else {
                    str6 = "还没开启手机计步";
                }
                TextStyle titleLargeStyle = TextStyles.titleStyle;
                ComposeStyles.StyledTextField(str6, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleLargeStyle, composer3, 384, 12582912, 131066);
                StepUiKt.showCaption("没有读到数据，不会记为未完成", null, composer3, 6);
                // The enable chip appears only for the last of the three texts, where the phone is
                // synced and a pedometer exists.
                if (isPhoneSynced && deviceInfo.pedometerSupported) {
                    composer3.f0(1997364910);
                    ActionButtons.ActionChip(6, 12, onEnablePedometer, composer3, null, "开启计步", false);
                } else {
                    composer3.f0(1783960821);
                }
                composer3.q(false);
                composer3.q(false);
            } else if (!stepSyncSource.activitySavingEnabled && editable) {
                composer3.f0(1788868555);
                StepUiKt.showCaption("请开启这块手表的活动记录保存", null, composer3, 6);
                ActionButtons.ActionChip(6, 12, onOpenWatchSettings, composer3, null, "前往手表设置", false);
                composer3.q(false);
            } else {
                Long leaveMessageCount = recordedCount;
                // A null recordedCount means no step data has arrived yet, so the waiting caption
                // replaces the count and the progress bar.
                if (leaveMessageCount == null) {
                    composer3.f0(1997372356);
                    StepUiKt.showCaption("等待同步记录，不会记为未完成", null, composer3, 6);
                    composer3.q(false);
                } else {
                    composer3.f0(1789063235);
                    Locale locale = Locale.CHINA;
                    // Locale.CHINA gives grouped integers: for example, 8500 steps against a goal
                    // of 10000 reads "已记录 8,500 / 10,000 步".
                    String strFormat = NumberFormat.getIntegerInstance(locale).format(leaveMessageCount);
                    Integer dailyGoal = stepSyncStatus.goalSteps;
                    String res = Strings.concat5("已记录 ", strFormat, " / ", NumberFormat.getIntegerInstance(locale).format(dailyGoal), " 步");
                    TextStyle d = TextStyles.valueStyle;
                    ComposeStyles.StyledTextField(res, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, d, composer3, 384, 12582912, 131066);
                    boolean z = composer3.g(leaveMessageCount) | composer3.i(stepSyncStatus);
                    Object objR = composer3.T();
                    // A new ActionTask3 holding the count and state is built and stored when
                    // either input check reports true or the slot holds
                    // SharedCacheHolder.sharedCache; otherwise the stored object is reused for the
                    // progress bar.
                    if (z || objR == SharedCacheHolder.sharedCache) {
                        objR = new ActionTask3(10, leaveMessageCount, stepSyncStatus);
                        composer3.o0(objR);
                    }
                    // The bar fills the full width at a height of 7 and takes its progress from
                    // the remembered task.
                    WaveGuard.showProgress((lx2) objR, AnimationSpecs2.withHeight(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), 7.0F), ColorTokens2.secondaryColor, ColorTokens2.errorColor, 0, 0.0F, null, composer3, 3504, 112);
                    String status = stepSyncStatus.status;
                    String statusText;
                    // Only the three listed status codes get their own caption; any other value
                    // shows the default goal-pending text.
                    switch (status) {
                        case "REACHED":
                            statusText = "已自动记录完成";
                            break;
                        case "SELF_DONE":
                            statusText = "你已确认今天完成";
                            break;
                        case "SELF_MISSED":
                            statusText = "按你手动调整的情况保留记录";
                            break;
                        default:
                            statusText = "达到目标后自动记录完成";
                            break;
                    }
                    StepUiKt.showCaption(statusText, null, composer3, 0);
                    composer3.q(false);
                }
            }
            // The source name is shown for every branch above, including the non-editable one.
            String str4 = "来源：".concat(stepSyncSource.name);
            TextStyle bodyMediumStyle = TextStyles.bodyStyle;
            ComposeStyles.StyledTextField(str4, null, ColorTokens2.dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMediumStyle, composer3, 384, 12582912, 131066);
            Number dailyGoalSteps = stepSyncStatus.scheduledGoal;
            // The schedule line appears only when a future goal is set. For example, a goal of
            // 12000 prints "每天 12,000 步", with the start date in LocalDate's own text form.
            if (dailyGoalSteps == null) {
                composer3.f0(1789799918);
                composer3.q(false);
            } else {
                composer3.f0(1789799919);
                int goalValue = dailyGoalSteps.intValue();
                LocalDate effectiveFrom = stepSyncStatus.scheduledFrom;
                String strFormat2 = NumberFormat.getIntegerInstance(Locale.CHINA).format(goalValue);
                StepUiKt.showCaption("从 " + effectiveFrom + " 起，每天 " + strFormat2 + " 步", null, composer3, 0);
                composer3.q(false);
            }
            PlanUiState storageStatus = deviceInfo;
            // The error caption and the resync button do not depend on isEditable, so a read-only
            // section still offers onResync.
            if (storageStatus.errorMessage != null) {
                composer3.f0(1789904513);
                StepUiKt.showCaption(storageStatus.errorMessage, null, composer3, 0);
                StepUiKt.showSecondaryButton(6, 12, onResync, composer3, null, "重新同步", false);
            } else {
                composer3.f0(1783960821);
            }
            composer3.q(false);
            // The adjust-goal button appears only when editable, next to the re-enable chip that
            // shares the same callback.
            if (editable) {
                composer3.f0(1997403814);
                StepUiKt.showSecondaryButton(6, 12, onAdjustGoal, composer3, null, "调整目标", false);
            } else {
                composer3.f0(1783960821);
            }
            composer3.q(false);
            BinaryOperation nVar = extraContent;
            // extraContent, when present, is drawn last with zero change bits, below all of the
            // fixed lines.
            if (nVar == null) {
                composer3.f0(1790022188);
                composer3.q(false);
            } else {
                composer3.f0(1997405301);
                nVar.n(composer3, 0);
                composer3.q(false);
            }
        } else {
            // When the check fails, the section is skipped, and invoke still returns
            // Unit.INSTANCE.
            composer3.Z();
        }
        return Unit.INSTANCE;
    }
}
