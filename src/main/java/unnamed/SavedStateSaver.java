/*
 * Saves and restores bundles for a set of handles. restoreState() reads the registry's bundle
 * under a fixed key once, merged over any pending bundle; a() then writes the pending bundle plus
 * each non-empty handle state into one bundle and clears the restored flag, so the next
 * restoreState() reads again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements n68 {
    public final o68 registry;
    public final o59 handles;
    public Bundle pendingState;
    public boolean restored;

    public SavedStateSaver(o68 savedStateRegistry, iv9 owner) {

        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;

        TaskRunner6 initializer = new TaskRunner6(26, owner);
        handles = new o59(initializer);
    }

    // Merges the pending state with the non-empty states of all registered handles.
    @Override
    public final Bundle a() {
        Bundle result = kn5.m(new Pair2[0]);
        Bundle pending = pendingState;
        if (pending != null) {
            result.putAll(pending);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((l68) handles.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handlerState = ((xv2) ((e68) entry.getValue()).a.f).a();
            // Handle states are written after the pending copy, so a key present in both gets the
            // handle's bundle, while an empty handle state leaves the pending value.
            if (!handlerState.isEmpty()) {
                key.getClass();
                result.putBundle(key, handlerState);
            }
        }

        restored = false;
        return result;
    }
    public final void restoreState() {
        if (!restored) {
            Bundle bundle = registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = kn5.m(new Pair2[0]);
            Bundle bundle3 = pendingState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // Registry values override pending ones on the same key, since putAll replaces
                // existing entries.
                bundle2.putAll(bundle);
            }
            this.pendingState = bundle2;
            restored = true;

            // Forces the handles store to be created.
            l68 entryStore = (l68) handles.getValue();
        }
    }
}
