/*
 * Base listener whose callbacks all do nothing, so subclasses override only the events they
 * handle.
 */
package unnamed;

public abstract class ListenerAdapter {
    public void onEventA(int status) {}

    public void onEventB(int status, ExifFlashData flashData) {}

    public void onEventC(int status, HealthDataMapper mapper) {}

    public void onEventD(int prev, int current) {}

    public void onEventE(int prev) {}
}
