/*
 * Holds semaphore tuning values read from system properties, plus four named marker symbols.
 * maxSpinCycles defaults to 100 and segmentSize defaults to 16. Each is read through
 * CoroutineLauncher.intSystemProperty using its property name.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final int segmentSize;
    public static final NamedSymbol permit;
    public static final NamedSymbol taken;
    public static final NamedSymbol broken;
    public static final NamedSymbol cancelled;

    static {
        maxSpinCycles = CoroutineLauncher.intSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permit = new NamedSymbol("PERMIT", 0);
        taken = new NamedSymbol("TAKEN", 0);
        broken = new NamedSymbol("BROKEN", 0);
        cancelled = new NamedSymbol("CANCELLED", 0);
        segmentSize = CoroutineLauncher.intSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }

}
