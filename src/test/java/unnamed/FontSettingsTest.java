/*
 * Checks FontWeightVariation.fontWeightSettings and SettingsList. A weight of 1000 is kept as its
 * value, 0 and 1001 are rejected, and a list holding two weight settings is rejected with a
 * message that starts with the axis tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of the app's font variation settings, which its font family (DefaultTimeouts) is built from. */
public class FontSettingsTest {
    @Test
    public void aWeightSettingLiesIn1To1000AndEachAxisIsSetOnce() {
        assertEquals(1000, FontWeightVariation.fontWeightSettings(1000).value);
        assertThrows(IllegalArgumentException.class, () -> FontWeightVariation.fontWeightSettings(0));
        assertThrows(IllegalArgumentException.class, () -> FontWeightVariation.fontWeightSettings(1001));
        IllegalArgumentException twice = assertThrows(IllegalArgumentException.class,
                () -> new SettingsList(FontWeightVariation.fontWeightSettings(300), FontWeightVariation.fontWeightSettings(400)));
        // The message is also the failure text, so a mismatch shows what was actually thrown.
        assertTrue(twice.getMessage(), twice.getMessage().startsWith("'wght' must be unique."));
    }
}
