package unnamed;

/**
 * The command channel as a settings exchange sees it: whether it is idle, and a way to run work on
 * its write thread.
 */
public interface BleDataProvider {
    boolean obvatoSettingsIdle();

    boolean obvatoSettingsPost(Runnable runnable);
}
