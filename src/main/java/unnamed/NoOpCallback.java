/*
 * Implements PlaybackController as an inert stub: queries report false or null, setters and
 * dismiss do nothing, and process always returns false.
 */
package unnamed;

public final class NoOpCallback implements PlaybackController {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void setListener(ListenerCallback callback) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setPlaying(boolean playing) {
    }

    @Override
    public final SessionHandle getSession() {
        return null;
    }

    @Override
    public final boolean process(Startable featureManager, Candidate feature) {
        // Throws NullPointerException for a null feature; featureManager is never checked.
        feature.getClass();
        return false;
    }
}
