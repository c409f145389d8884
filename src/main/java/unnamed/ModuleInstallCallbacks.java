/*
 * One object serving six callback interfaces, each method standing alone with no shared state. It
 * supplies boot-relative time, ignores both scroll callbacks and converts a RawTextElement into a
 * TextElementBlock. It also answers a component lookup with a new ComponentValue and logs failed
 * module install requests.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class ModuleInstallCallbacks implements ElapsedClock, ScrollStateListener, ElementMapper, ComponentProvider, FailureListener, ScrollProgressListener {
    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, counting deep sleep, so it is unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onScrollStateChanged(boolean z, int i, int i1, int i2) {}

    @Override
    public Object map(Object value) {
        RawTextElement element = (RawTextElement) value;
        // Text, bounds and items pass through unchanged, and the fourth argument is always an
        // empty string.
        return new TextElementBlock(element.text, element.bounds, element.items, "");
    }

    @Override
    public Object create(ComponentLookup container) {
        Object shared = ComponentValue.SHARED;
        ContextComponent component = (ContextComponent) container.get(ContextComponent.class);
        // Each call returns a new ComponentValue(0), whatever the container holds.
        return new ComponentValue(0);
    }

    @Override
    public void onFailure(Exception e) {
        // Logs at error level under tag OptionalModuleUtils with the stack trace and does nothing
        // else.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {}
}
