/*
 * Two-argument function object that calls one of thirty composable functions, chosen by switchId,
 * when invoked. The target gets the stored first and second objects, p1 cast to a Composer and an
 * int built from flags. The stored objects are cast to the target's parameter types only at call
 * time, so a wrong pairing of switchId and arguments fails with a ClassCastException on invoke,
 * not on construction. Every call returns Unit.INSTANCE, and p2 is never read.
 */
package unnamed;


import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class DelegatingFunction implements BinaryOperation {
    /**
     * Selects the call target in invoke: 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default case.
     */
    public final int switchId;
    public final Object first;
    public final Object second;
    /**
     * Usually OR-ed with 1 and passed through ComposeKit.spreadBits, but cases 0, 4, 5 and 7 use
     * it differently, as noted at each.
     */
    public final int flags;

    /**
     * Fixes switchId at 5, the case whose target takes a RequestContext, an int and a Modifier;
     * the last parameter is not stored.
     */
    public DelegatingFunction(RequestContext first, int flags, Modifier second, int unused) {
        this.switchId = 5;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Reads all four fields into locals up front; each case then casts them and returns the shared
     * Unit result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchId = this.switchId;
        Unit result = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (switchId) {
            case 0:
                // Here flags goes in as a separate trailing argument while spreadBits gets just 1;
                // case 4 does the same.
                SettingRowUi.SettingRow((ActionItem) first, (AppTypography) second, (Composer) p1,
                        ComposeKit.spreadBits(1), flags);
                return result;
            case 1:
                ItemListUi.ItemList((AnnotatedText) first, (List) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 2:
                // Argument order differs here: the derived int comes first and the Modifier last.
                ActionButtonUi.showActionButton(ComposeKit.spreadBits(flags | 1), (Supplier) first, (Composer) p1,
                        (Modifier) second);
                return result;
            case 3:
                ImagePreviewUi.showImagePreview((ChatAttachment) first, (Modifier) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 4:
                HealthInfoUi.HealthInfoSection((CommunityHealthCard) first, (PostVisibility) second, (Composer) p1,
                        ComposeKit.spreadBits(1), flags);
                return result;
            case 5:
                // In this case flags is a plain argument of showSelectedImage, so spreadBits
                // receives the fixed 385 instead.
                SelectedImageUi.showSelectedImage((RequestContext) first, flags, (Modifier) second, (Composer) p1,
                        ComposeKit.spreadBits(385));
                return result;
            case 6:
                CommunityPublishScreens.CommunityPublishContent(
                        (CommunityComposerState) first,
                        (CommunityViewModel) second,
                        (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 7:
                ((ComposableLambda10) first).invoke(second, (Composer) p1, ComposeKit.spreadBits(flags) | 1);
                return result;
            case 8:
                ComposeStates.rememberKeyed(
                        (ProvidedValue) first,
                        (BinaryOperation) second,
                        (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 9:
                // Same as case 8 but with an array of provided values.
                ComposeStates.rememberKeyedArray((ProvidedValue[]) first, (BinaryOperation) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 10:
                NotificationAccessPermissions.PermissionList((String[]) first, (Supplier) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 11:
                AiSummaryUi.AiSummarySection((JsonObject) first, (Supplier) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 12:
                ReportHistoryUi.reportHistoryList((ArrayList) first, (SuspendFunction1) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 13:
                FlowRunner.runFlow((ComposeState) first, (HeartRateRepository) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 14:
                ContentRenderer6.render((Supplier) first, (SuspendFunction1) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 15:
                RefreshBarUi.showRefreshBar((UiState4) first, (Supplier) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 16:
                HelpDialogUi.HelpDialog((HowTo) first, (Supplier) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 17:
                Lists.showLetter((HealthLetterState) first, (TripleHolder) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 18:
                CalendarPlanUi.renderPlanHeader((MealSection) first, (ConsentRequest) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 19:
                ScreenHost.show((ScreenEnvironment) first, (ScreenState) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 20:
                ComposeKit.EnableSteward((HealthTabUiState) first, (StoreDeps) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 21:
                StewardSections.CaredPersonSection((HealthTabUiState) first, (StoreDeps) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 22:
                StewardSections.StewardRulesSection((HealthTabUiState) first, (StoreDeps) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 23:
                HealthPlanUiKt.renderHealthPlanScreen((HealthTabUiState) first, (HealthPlanState) second,
                        (Composer) p1, ComposeKit.spreadBits(flags | 1));
                return result;
            case 24:
                StewardDialogs.showDialog((HealthTabUiState) first, (ExtensionRequest) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 25:
                StewardSheets.showSheet((HealthTabUiState) first, (StoreDeps) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 26:
                StewardSheets.showRequest((HealthTabUiState) first, (StewardRequest) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 27:
                StewardSheets.showPicker((HealthTabUiState) first, (StewardOption) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            case 28:
                StewardPanels.showPanel((HealthTabUiState) first, (StewardRequest) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
            // Catches 29 and anything outside 0 to 28, so an unexpected id still calls
            // showSaveDialog and fails on the casts if the objects do not fit.
            default:
                StewardPanels.showSaveDialog((HealthTabUiState) first, (SaveCallbacks) second, (Composer) p1,
                        ComposeKit.spreadBits(flags | 1));
                return result;
        }
    }

    /**
     * Takes flags before switchId; the five-argument constructor below takes an extra ignored int
     * ahead of flags, so callers must match the order of the one they use.
     */
    public DelegatingFunction(Object first, Object second, int flags, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public DelegatingFunction(Object first, Object second, int unused, int flags, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

}
