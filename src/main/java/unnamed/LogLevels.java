/*
 * Defines a constant default level of zero and requests a logger when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogLevels {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        Logger.getLogger(LogLevels.class.getName());
    }
}
