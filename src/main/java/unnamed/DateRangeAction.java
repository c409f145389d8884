/*
 * Edits one field of a heart-rate or time window setting and hands the edited copy to
 * actions.update. The kind field picks the field: 0 sets the integer value, 1 sets the start time,
 * and any other kind sets the end time. Each branch copies autoHeartWindow when it is present and
 * otherwise falls back to timeWindowSettings. If both are null, Preconditions2.fail is called with
 * a message. A successful call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalTime;

public final class DateRangeAction implements SuspendFunction1 {
    public final int kind;
    public final HryFineSettingsActions actions;
    public final AutoHeartWindow autoHeartWindow;
    public final TimeWindowSettings timeWindowSettings;

    public DateRangeAction(HryFineSettingsActions hryFineSettingsActions, AutoHeartWindow autoHeartWindow, TimeWindowSettings timeWindowSettings, int i) {
        this.kind = i;
        this.actions = hryFineSettingsActions;
        this.autoHeartWindow = autoHeartWindow;
        this.timeWindowSettings = timeWindowSettings;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        HryFineSettingsActions hryFineSettingsActions = this.actions;
        switch (i) {
            case 0: {
                int intValue = (Integer) obj;
                nx2 update = hryFineSettingsActions.update;
                AutoHeartWindow autoHeartWindow = this.autoHeartWindow;
                FineSettingValue fineSettingValue;
                if (autoHeartWindow != null) {
                    // The last argument is the mask of parameters that keep the copied object's
                    // values. 27 is binary 11011, so every parameter except the third (intValue)
                    // is kept.
                    fineSettingValue = AutoHeartWindow.copyWithDefaults$default(autoHeartWindow, false, false, intValue, null, null, 27);
                } else {
                    TimeWindowSettings timeWindowSettings = this.timeWindowSettings;
                    if (timeWindowSettings == null) {
                        // This runs only when neither window source is set. If fail returns, the
                        // method returns null instead of Unit and no update is sent.
                        Preconditions2.fail("Required value was null.");
                        return null;
                    }
                    // The mask 13 is binary 1101, so only the second parameter, the integer value,
                    // is replaced.
                    fineSettingValue = TimeWindowSettings.copyWithDefaults$default(timeWindowSettings, false, intValue, null, null, 13);
                }
                update.invoke(fineSettingValue);
                return unit;
            }
            case 1: {
                LocalTime startTime = (LocalTime) obj;
                // A null start time fails here with NullPointerException, before any copy is made.
                startTime.getClass();
                nx2 update = hryFineSettingsActions.update;
                AutoHeartWindow autoHeartWindow = this.autoHeartWindow;
                FineSettingValue fineSettingValue;
                if (autoHeartWindow != null) {
                    // The mask 23 is binary 10111, so only the fourth parameter, the start time,
                    // is replaced.
                    fineSettingValue = AutoHeartWindow.copyWithDefaults$default(autoHeartWindow, false, false, 0, startTime, null, 23);
                } else {
                    TimeWindowSettings timeWindowSettings = this.timeWindowSettings;
                    if (timeWindowSettings == null) {
                        Preconditions2.fail("Required value was null.");
                        return null;
                    }
                    // The mask 11 is binary 1011, so only the third of the four parameters, the
                    // start time, is replaced.
                    fineSettingValue = TimeWindowSettings.copyWithDefaults$default(timeWindowSettings, false, 0, startTime, null, 11);
                }
                update.invoke(fineSettingValue);
                return unit;
            }
            default: {
                LocalTime endTime = (LocalTime) obj;
                endTime.getClass();
                nx2 update = hryFineSettingsActions.update;
                AutoHeartWindow autoHeartWindow = this.autoHeartWindow;
                FineSettingValue fineSettingValue;
                if (autoHeartWindow != null) {
                    // The mask 15 is binary 01111, so only the fifth parameter, the end time, is
                    // replaced.
                    fineSettingValue = AutoHeartWindow.copyWithDefaults$default(autoHeartWindow, false, false, 0, null, endTime, 15);
                } else {
                    TimeWindowSettings timeWindowSettings = this.timeWindowSettings;
                    if (timeWindowSettings == null) {
                        Preconditions2.fail("Required value was null.");
                        return null;
                    }
                    // The mask 7 is binary 0111, so only the fourth parameter, the end time, is
                    // replaced.
                    fineSettingValue = TimeWindowSettings.copyWithDefaults$default(timeWindowSettings, false, 0, null, endTime, 7);
                }
                update.invoke(fineSettingValue);
                return unit;
            }
        }
    }
}
