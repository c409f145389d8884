/*
 * Holds font weight variation entries whose axis names must be distinct, which the constructor
 * checks before storing them. Equality, hashing and the string form all come from the stored list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsList {
    public final List settings;

    public SettingsList(FontWeightVariation... axisEntries) {
        // For each entry, counts every entry that shares its axis name, with null matching null.
        // The count is at least 1 because an entry matches itself, so any other value means a
        // duplicate. For example, two 'wght' entries each give a count of 2.
        for (FontWeightVariation first : axisEntries) {
            String axisName = first.axisName();

            int totalCount = 0;
            for (FontWeightVariation entry : axisEntries) {
                String entryAxisName = entry.axisName();
                if (Objects2.nullSafeEquals(entryAxisName, axisName)) {
                    totalCount++;
                }
            }

            if (totalCount != 1) {
                // Gathers every entry that carries the clashing name, for the failure message.
                ArrayList axisNames = new ArrayList();
                for (FontWeightVariation entry : axisEntries) {
                    String entryAxisName = entry.axisName();
                    if (Objects2.nullSafeEquals(entryAxisName, axisName)) {
                        axisNames.add(entry);
                    }
                }
                ArgumentChecks.failArgument("'" + axisName + "' must be unique. Actual [" + axisNames + "]");
            }
        }

        // The list is stored only after the loop has checked every name.
        List declaredDevices = ArrayUtils.toList(axisEntries);
        this.settings = declaredDevices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsList) {
                SettingsList otherSettingsList = (SettingsList) other;
                List otherDevices = otherSettingsList.settings;
                List settingsList = this.settings;
                // Compares the lists element by element in order, so the same entries in a
                // different order are not equal.
                boolean equal = settingsList.equals(otherDevices);
                return equal;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.settings.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        List settingsList = this.settings;
        return "Settings(settings=" + settingsList + ")";
    }
}
