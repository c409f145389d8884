/*
 * Creates the java.util.logging Logger for a class name on first request and returns that same
 * instance afterwards.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock = new Object();
    public volatile Logger logger;

    public final String loggerName;

    public LazyLogger(Class on) {
        this.loggerName = on.getName();
    }

    public final Logger getLogger() {
        // Double-checked locking: the volatile read skips the lock once logger is set, and the
        // check inside the lock lets only the first thread assign it.
        Logger local = logger;
        if (local != null) {
            return local;
        }
        synchronized (lock) {
            if (logger == null) {
                logger = Logger.getLogger(loggerName);
            }
            return logger;
        }
    }
}
