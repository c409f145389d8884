/*
 * Keeps two observable flags that both start false and refreshes them each time the accessibility
 * manager reports a service change. servicesActive is set from
 * AccessibilityStateTracker.hasSwitchAccess and speechServicesActive from hasVoiceAccess, so
 * readers see false until the first callback.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableStateHolder servicesActive;
    public final MutableStateHolder speechServicesActive;

    public AccessibilityStateHolder(AccessibilityStateTracker tracker) {
        Boolean initial = Boolean.FALSE;
        servicesActive = StateFactory.mutableStateOf(initial);
        this.speechServicesActive = StateFactory.mutableStateOf(initial);
    }

    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        boolean active = AccessibilityStateTracker.hasSwitchAccess(manager);
        this.servicesActive.setValue(active);
        boolean voiceAccess = AccessibilityStateTracker.hasVoiceAccess(manager);
        this.speechServicesActive.setValue(voiceAccess);
    }
}
