/*
 * Renders the consent block of a report screen as Compose content: a title and body chosen by
 * whether archiving is enabled, then a surface whose content lambda receives confirmedState,
 * ReportUiKt.LoadingIndicator, and a surface whose content lambda receives onConfirm and
 * dateState. confirmedState and dateState are shared with those child lambdas, and the same values
 * decide the conditional notes, the primary button's label and enabled flag, and the
 * ConfirmCallback the button invokes. uiState controls the button's loading look and whether a
 * secondary skip action is shown.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.time.LocalDate;

/**
 * Implements the three-argument function interface so it can be passed as composable content; the
 * fields are captured once at construction and read again on each recomposition.
 */
public final class HealthArchiveConsentContent implements Function3 {
    public final boolean archiveEnabled;
    /**
     * Only a positive value, together with a confirmed state, shows the pending-check note below.
     */
    public final int unconfirmedCount;
    public final ScreenDependencies report;
    /**
     * Holds a Boolean that is read through getValue() and cast, so it must never hold null or any
     * other type.
     */
    public final MutableState confirmedState;
    /**
     * Holds a LocalDate or null; a null date while confirmed disables the primary button.
     */
    public final MutableState dateState;
    public final CallDetails uiState;
    public final Supplier onConfirm;

    public HealthArchiveConsentContent(boolean archiveEnabled, int unconfirmedCount, ScreenDependencies report, MutableState confirmedState, MutableState dateState, CallDetails uiState, Supplier onConfirm) {
        this.archiveEnabled = archiveEnabled;
        this.unconfirmedCount = unconfirmedCount;
        this.report = report;
        this.confirmedState = confirmedState;
        this.dateState = dateState;
        this.uiState = uiState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        invoke((ComposeModifier) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposeModifier SafetyBanner, Composer composer, int flags) {
        // When the caller has not reported whether the scope argument changed (bits 6 clear), ask
        // the composer and record 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(SafetyBanner) ? 4 : 2;
        }
        // The body runs unless the composer allows skipping; otherwise skipToGroupEnd keeps the
        // content emitted on the previous pass.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String title = this.archiveEnabled ? "存入我的健康档案" : "先确认两件事，解读会更准";
            AppTypography appTypography = ReportReadingUiKt.typography;
            TextStyle textStyle = appTypography.labelLarge;
            TextStyle textStyle2 = appTypography.labelSmall;
            long titleColor = ColorPalette.primary;
            ComposeStyles.StyledTextField(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 12582912, 131066);
            String body = this.archiveEnabled ? "存入后可以在档案查看，条件相符的指标可以比较。" : "确认后会结合你的健康档案和以前的报告一起解读，并存入健康档案。";
            long bodyColor = ColorPalette.onSurfaceVariant;
            ComposeStyles.StyledTextField(body, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 12582912, 131066);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeSupport3.Spacer(composer, AnimationSpecs5.height(emptyModifier, 2.0f));
            Modifier chainedStep = AnimationSpecs5.fillWidth(emptyModifier, 1.0f);
            uy spacedAlignment = new uy(8.0f, true, new cu(2));
            MutableState confirmed = this.confirmedState;
            // The child lambda is remembered under a fixed key, so the same content instance is
            // reused across recompositions.
            Surface2.surface(chainedStep, LayoutHelper.OFFSET_MODIFIER, spacedAlignment, null, 0, 0, ComposeSupport2.rememberLambda(-2118556622, new ScreenContentLambda10(29, confirmed), composer), composer, 1573302, 56);
            ReportUiKt.LoadingIndicator(0, composer);
            MutableState date = this.dateState;
            Surface2.surface(AnimationSpecs5.fillWidth(emptyModifier, 1.0f), LayoutHelper.OFFSET_MODIFIER, new uy(4.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.rememberLambda(-134071831, new AddressDateScreenContent(this.onConfirm, date, 2), composer), composer, 1573302, 56);
            // Each branch opens a group under its own key and the shared endGroup closes whichever
            // one was opened, keeping the group structure balanced either way; the two conditional
            // blocks below follow the same pattern.
            if (!((Boolean) confirmed.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1690406712);
                ComposeStyles.StyledTextField("选「不是」后，这份报告只留在历史里，不进入你的健康档案，也不会结合你的资料解读。", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceableGroup(1669075829);
            }
            composer.endGroup(false);
            int count = this.unconfirmedCount;
            // Example: count 3 while confirmed shows the note built from 3; a count of 0, or an
            // unconfirmed state, shows nothing.
            if (count > 0 && ((Boolean) confirmed.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1690529379);
                ComposeStyles.StyledTextField("有 " + count + " 项还需要核对，本次先不存入个人档案和指标。", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 12582912, 131066);
            } else {
                composer.startReplaceableGroup(1669075829);
            }
            composer.endGroup(false);
            ComposeSupport3.Spacer(composer, AnimationSpecs5.height(emptyModifier, 4.0f));
            String buttonLabel = ((Boolean) confirmed.getValue()).booleanValue() ? "确认并存入" : "确认，不存入我的档案";
            ScreenDependencies dependencies = this.report;
            // The bitwise | evaluates all three changed() checks on every pass instead of stopping
            // at the first true.
            boolean changed = composer.changed(dependencies) | composer.changed(confirmed) | composer.changed(date);
            Object rememberedValue = composer.rememberedValue();
            // The confirm callback is rebuilt only when one of its inputs changed or nothing was
            // remembered yet, so the button otherwise receives the same callback object.
            if (changed || rememberedValue == SharedCacheHolder.Empty) {
                rememberedValue = new ConfirmCallback(dependencies, confirmed, date, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Supplier supplier = (Supplier) rememberedValue;
            Modifier chainedStep2 = AnimationSpecs5.fillWidth(emptyModifier, 1.0f);
            CallDetails recordUiState = this.uiState;
            // Enabled unless loading, or confirmed without a chosen date; for example, confirmed
            // with a null date gives false, and unconfirmed with a null date gives true.
            ButtonComponents.primaryActionButton(buttonLabel, supplier, appTypography, chainedStep2, (recordUiState.loading || (((Boolean) confirmed.getValue()).booleanValue() && ((LocalDate) date.getValue()) == null)) ? false : true, recordUiState.loading, null, null, false, null, null, composer, 3456, 0, 1984);
            // The skip action appears only while archiving is off, no call has started and the
            // record is not yet confirmed; it runs report.onClick and is centered through the
            // caller's scope.
            if (!this.archiveEnabled && recordUiState.callStatus == CallStatus.NOT_STARTED && !recordUiState.confirmed) {
                composer.startReplaceableGroup(1440024775);
                Format.render("先不确认，直接看解读", dependencies.onClick, SafetyBanner.align(emptyModifier, Alignments.VERTICAL_CENTER), false, false, false, composer, 6, 120);
            } else {
                composer.startReplaceableGroup(1669075829);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
