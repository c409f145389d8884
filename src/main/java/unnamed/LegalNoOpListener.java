/*
 * ListenerAdapter whose flash-data, health-data and event callbacks ignore their arguments and do
 * nothing.
 */
package unnamed;

public final class LegalNoOpListener extends ListenerAdapter {
    @Override
    public final void onFlashData(int eventId, ExifFlashData flashData) {
    }

    @Override
    public final void onHealthData(int eventId, HealthDataMapper healthData) {
    }

    @Override
    public final void onEvent(int eventId) {
    }
}
