/*
 * Declares a media player hook that checks MediaRequest and MediaFilter support, reports
 * readiness, binds a Context and MediaItem, and releases.
 */
package unnamed;

import android.content.Context;

public interface PlayerListener {
    boolean canRequest(MediaRequest request);

    void addListener(RecordEnabledControl listener);

    boolean matches(MediaFilter filter);

    boolean canPlay(MediaRequest request);

    boolean isReady();

    void onMediaChanged(MediaItem mediaItem, boolean z);

    void release();

    void bind(Context context, MediaItem mediaItem);
}
