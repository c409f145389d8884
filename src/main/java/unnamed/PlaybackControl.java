/*
 * Contract for a playback controller: state queries, mute and play toggles, session access,
 * listener registration and target processing.
 */
package unnamed;

public interface PlaybackControl {
    boolean isActive();

    void dismiss();

    void setListener(ControllerListener listener);

    boolean isReady();

    void setMuted(boolean muted);

    void setPlaying(boolean playing);

    ControllerSession getSession();

    boolean process(Startable target, ProcessCallback callback);
}
