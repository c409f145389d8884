/*
 * On the first resume, posts DeferredLoader(0) to the main looper with a 500 ms delay and then
 * unregisters itself, so later resumes post nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements sw1 {

    public final Lifecycle mRegistry;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer,
                             Lifecycle registry) {
        mRegistry = registry;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        final Handler handler;
        // From API 28 the handler comes from AsyncHandlers.create; older versions use a plain
        // main-looper Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.create(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new DeferredLoader(0), 500);
        mRegistry.removeObserver(this);
    }
}
