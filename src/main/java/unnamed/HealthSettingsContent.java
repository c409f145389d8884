/*
 * Renders one of four watch settings panels, chosen by the variant given at construction: 0 shows
 * auto heart-rate mode and interval, 1 the three do-not-disturb fields, 2 the three sedentary
 * fields plus two time ranges, and any other value the wear side. d unpacks a ColumnScope, a
 * Composer and an Integer of flags. Each ParsedField is turned into text by Divider.formatField
 * with a LabelFormatter held in a composer slot, and that text is shown through
 * DeviceDetailScreen.infoRow. Every panel ends with Divider.featureActions using uiState and
 * onChange, and a null settings object leaves every row showing the empty fallback text.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

public final class HealthSettingsContent implements cy2 {
    /**
     * Selects the branch in d: 0, 1 and 2 have their own cases, and every other value, including
     * negatives, falls to the wear-side panel.
     */
    public final int variant;
    /**
     * May be null; every read below checks for null and falls back to the shared empty text.
     */
    public final DeviceSettings settings;
    /**
     * Passed to Divider.featureActions in every panel, together with onChange and the
     * WatchFeatureMode that matches the panel.
     */
    public final ora uiState;
    public final nx2 onChange;

    public HealthSettingsContent(DeviceSettings settings, ora uiState, nx2 onChange, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.uiState = uiState;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // Fallback text for any field that yields no string, so a missing value still produces a
        // row rather than skipping it.
        String str = "";
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        nx2 onChange = this.onChange;
        ora uiState = this.uiState;
        DeviceSettings settings = this.settings;
        // Compared by identity with what composer.T() returns; a match means a new LabelFormatter
        // is built and handed to composer.o0, otherwise the returned object is reused as the
        // formatter.
        Object empty = SharedCacheHolder.sharedCache;
        switch (variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Throws NullPointerException for a null scope; the scope is not otherwise used in
                // any branch.
                scope.getClass();
                // Worked flags: changed 16 gives W(0, false) and changed 17 gives W(1, true); when
                // W returns false the branch only calls composer.Z() and draws nothing.
                if (composer.W(1 & changed, (changed & 17) != 16)) {
                    ParsedField modeField = null;
                    if (settings != null) {
                        modeField = settings.autoHeart.mode;
                    }
                    String modeText;
                    // Both paths call f0 with their own key and then q(false), so the calls stay
                    // paired whether or not the field exists.
                    if (modeField == null) {
                        composer.f0(-1304224395);
                        composer.q(false);
                        modeText = null;
                    } else {
                        composer.f0(-1427545076);
                        // The mode field uses LabelFormatter 19 and the interval field 20, so each
                        // field keeps its own formatter in its own slot across calls.
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(19);
                            composer.o0(formatter);
                        }
                        modeText = Divider.formatField(modeField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (modeText == null) {
                        modeText = str;
                    }
                    // A row with missing data still renders, with the empty fallback as its text.
                    DeviceDetailScreen.infoRow("", modeText, false, composer, 6, 4);
                    ParsedField intervalField = null;
                    if (settings != null) {
                        intervalField = settings.autoHeart.interval;
                    }
                    String intervalText;
                    if (intervalField == null) {
                        composer.f0(-1304011766);
                        composer.q(false);
                        intervalText = null;
                    } else {
                        composer.f0(-1427538217);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(20);
                            composer.o0(formatter);
                        }
                        intervalText = Divider.formatField(intervalField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (intervalText == null) {
                        intervalText = str;
                    }
                    // The last row of each panel passes 390, 0 where the earlier rows pass 6, 4;
                    // the same pattern holds in all four panels.
                    DeviceDetailScreen.infoRow("", intervalText, false, composer, 390, 0);
                    // The hint (it is now manual mode, so the watch will not measure heart rate on
                    // this interval by itself) appears only when settings exist and the mode value
                    // is ControlMode.MANUAL; the else branch still calls f0, so the shared
                    // q(false) after the if always has a matching call.
                    if ((settings != null ? (ControlMode) settings.autoHeart.mode.value : null) == ControlMode.MANUAL) {
                        composer.f0(-1427534295);
                        DeviceDetailScreen.hintText("现在是手动模式，手表不会按这个间隔自动测心率。", null, false, composer, 6, 6);
                    } else {
                        composer.f0(-1308115235);
                    }
                    composer.q(false);
                    // Actions for the AUTO_HEART feature, wired to the same uiState and onChange
                    // as every other panel.
                    Divider.featureActions(uiState, WatchFeatureMode.AUTO_HEART, onChange, composer, 48);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                // Do-not-disturb panel: first, second and third come from a generic holder and are
                // cast to ParsedField, each with its own formatter id 13, 14 or 15.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.W(1 & changed, (changed & 17) != 16)) {
                    ParsedField firstField = null;
                    if (settings != null) {
                        // A value here that is not a ParsedField would throw ClassCastException;
                        // the same holds for the second and third reads.
                        firstField = (ParsedField) settings.doNotDisturb.first;
                    }
                    String firstText;
                    if (firstField == null) {
                        composer.f0(1510187444);
                        composer.q(false);
                        firstText = null;
                    } else {
                        composer.f0(1157094381);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(13);
                            composer.o0(formatter);
                        }
                        firstText = Divider.formatField(firstField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (firstText == null) {
                        firstText = str;
                    }
                    DeviceDetailScreen.infoRow("", firstText, false, composer, 6, 4);
                    ParsedField secondField = null;
                    if (settings != null) {
                        secondField = (ParsedField) settings.doNotDisturb.second;
                    }
                    String secondText;
                    if (secondField == null) {
                        composer.f0(1510293340);
                        composer.q(false);
                        secondText = null;
                    } else {
                        composer.f0(1157097797);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(14);
                            composer.o0(formatter);
                        }
                        secondText = Divider.formatField(secondField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (secondText == null) {
                        secondText = str;
                    }
                    DeviceDetailScreen.infoRow("", secondText, false, composer, 6, 4);
                    ParsedField thirdField = null;
                    if (settings != null) {
                        thirdField = (ParsedField) settings.doNotDisturb.third;
                    }
                    String thirdText;
                    if (thirdField == null) {
                        composer.f0(1510389564);
                        composer.q(false);
                        thirdText = null;
                    } else {
                        composer.f0(1157100901);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(15);
                            composer.o0(formatter);
                        }
                        thirdText = Divider.formatField(thirdField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (thirdText == null) {
                        thirdText = str;
                    }
                    DeviceDetailScreen.infoRow("", thirdText, false, composer, 390, 0);
                    // Ends with actions for WatchFeatureMode.DO_NOT_DISTURB once all three rows
                    // are drawn.
                    Divider.featureActions(uiState, WatchFeatureMode.DO_NOT_DISTURB, onChange, composer, 48);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                // Sedentary panel: three ParsedField rows with formatters 16, 17 and 18, followed
                // by two TimeRange2 rows.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.W(1 & changed, (changed & 17) != 16)) {
                    ParsedField firstField = null;
                    if (settings != null) {
                        firstField = (ParsedField) settings.sedentary.first;
                    }
                    String firstText;
                    if (firstField == null) {
                        composer.f0(1186176085);
                        composer.q(false);
                        firstText = null;
                    } else {
                        composer.f0(-654472916);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(16);
                            composer.o0(formatter);
                        }
                        firstText = Divider.formatField(firstField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (firstText == null) {
                        firstText = str;
                    }
                    DeviceDetailScreen.infoRow("", firstText, false, composer, 6, 4);
                    ParsedField secondField = null;
                    if (settings != null) {
                        secondField = (ParsedField) settings.sedentary.second;
                    }
                    String secondText;
                    if (secondField == null) {
                        composer.f0(1186277858);
                        composer.q(false);
                        secondText = null;
                    } else {
                        composer.f0(-654469633);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(17);
                            composer.o0(formatter);
                        }
                        secondText = Divider.formatField(secondField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (secondText == null) {
                        secondText = str;
                    }
                    DeviceDetailScreen.infoRow("", secondText, false, composer, 6, 4);
                    ParsedField thirdField = null;
                    if (settings != null) {
                        thirdField = (ParsedField) settings.sedentary.third;
                    }
                    String thirdText;
                    if (thirdField == null) {
                        composer.f0(1186467330);
                        composer.q(false);
                        thirdText = null;
                    } else {
                        composer.f0(-654463521);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(18);
                            composer.o0(formatter);
                        }
                        thirdText = Divider.formatField(thirdField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (thirdText == null) {
                        thirdText = str;
                    }
                    DeviceDetailScreen.infoRow("", thirdText, false, composer, 6, 4);
                    // The fourth value is null-checked inline, while the fifth starts from the str
                    // default and is overwritten only when settings exist; without settings both
                    // rows end up as empty text.
                    DeviceDetailScreen.infoRow("", settings != null ? Divider.formatTimeRange((TimeRange2) settings.sedentary.fourth) : "", false, composer, 6, 4);
                    String lastText = str;
                    if (settings != null) {
                        lastText = Divider.formatTimeRange((TimeRange2) settings.sedentary.fifth);
                    }
                    DeviceDetailScreen.infoRow("", lastText, false, composer, 390, 0);
                    Divider.featureActions(uiState, WatchFeatureMode.SEDENTARY, onChange, composer, 48);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                // Any variant other than 0, 1 or 2 lands here: the wear side is shown with
                // formatter 21, then a hint telling the user to tell the watch which hand it is
                // worn on.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.W(1 & changed, (changed & 17) != 16)) {
                    ParsedField wearSideField = null;
                    if (settings != null) {
                        wearSideField = settings.wearSide;
                    }
                    String wearSideText;
                    if (wearSideField == null) {
                        composer.f0(862162804);
                        composer.q(false);
                        wearSideText = null;
                    } else {
                        composer.f0(1828927021);
                        Object formatter = composer.T();
                        if (formatter == empty) {
                            formatter = new LabelFormatter(21);
                            composer.o0(formatter);
                        }
                        wearSideText = Divider.formatField(wearSideField, (nx2) formatter);
                        composer.q(false);
                    }
                    if (wearSideText == null) {
                        wearSideText = str;
                    }
                    DeviceDetailScreen.infoRow("", wearSideText, false, composer, 390, 0);
                    DeviceDetailScreen.hintText("告诉手表你戴在哪只手上。", null, false, composer, 6, 6);
                    // Actions for WatchFeatureMode.WEAR_SIDE follow the hint, matching the order
                    // of the other panels.
                    Divider.featureActions(uiState, WatchFeatureMode.WEAR_SIDE, onChange, composer, 48);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
