/*
 * Exposes a capture's flash-related sources and state, and turns that state into Exif tags on a
 * buffer. Of the accessors, writeFlashTags reads only getFlashState. It maps the state to an Exif
 * Flash value, adds LightSource too when that value says the flash fired, and appends both to the
 * buffer's attribute list.
 */
package unnamed;

import java.util.ArrayList;

public interface ExifFlashData {

    public FlashModeSource getFlashMode();

    public FlashTimeSource getLightSource();

    public long getTimestamp();

    public int getFlashState();

    public CaptureRequestTagMap getFlashCalculator();

    public FlashSource getFlashSource();

    public default void writeFlashTags(Buffer2 buffer) {
        int lightValue = 0;
        ArrayList tags = buffer.attributes;

        int flashState = this.getFlashState();
        // State 1 writes no tags at all, neither Flash nor LightSource.
        if (flashState == 1) {
            return;
        }
        // Exif flash values: 32 no flash function, 0 did not fire, 1 fired
        switch (HashUtil.ordinalOf(flashState)) {
            case 1:
                lightValue = 32;
                break;
            case 2:
                lightValue = 0;
                break;
            case 3:
                lightValue = 1;
                break;
            // A state that maps to none of the three cases is only logged by name and leaves the
            // buffer unchanged.
            default:
                String stateName;
                switch (flashState) {
                    case 1: stateName = "UNKNOWN"; break;
                    case 2: stateName = "NONE"; break;
                    case 3: stateName = "READY"; break;
                    case 4: stateName = "FIRED"; break;
                    default: stateName = "null"; break;
                }
                AppLog.warn("ExifData", "Unknown flash state: ".concat(stateName));
                return;
        }
        // Bit 0 of the Flash value is the fired bit, so only value 1 also records LightSource 4,
        // the Exif code for flash; values 32 and 0 skip it.
        if ((lightValue & 1) == 1) {
            buffer.addTag("LightSource", String.valueOf(4), tags);
        }
        buffer.addTag("Flash", String.valueOf(lightValue), tags);
    }
}
