package unnamed;

import com.brirolor.blelib.bean.DeviceBean;

/**
 * The watch bound to this phone: set when the watch reports a finished connection, cleared when it
 * is unbound, read to reconnect it.
 */
public abstract class DeviceCache {
    public static volatile DeviceBean device;
}
