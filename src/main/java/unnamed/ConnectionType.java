package unnamed;

/**
 * The watch protocol a device speaks, and so the vendor SDK that talks to it: HRYFINE through the
 * app's HryFine worker (com.brirolor.blelib), LANROVIO through the YCBT SDK (com.lanrovio.ycbtsdk).
 */
public enum ConnectionType {
    HRYFINE,
    LANROVIO
}
