/*
 * Exposes the seven DayOfWeek constants as one entry list, built once at class load.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    public static final EntryList2 daysOfWeek = RendererChain.enumEntries(DayOfWeek.values());
}
