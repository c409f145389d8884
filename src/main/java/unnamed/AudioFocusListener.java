package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int n) {
        // Only a transient or permanent loss of focus is handled
        if (n != -2 && n != -1) {
            // -3, loss with ducking allowed, and any gain return without touching CycleFlag.
            return;
        }
        CycleFlag cycleFlag = CycleFlag.INSTANCE;
        CycleFlag.toggle();
    }
}
