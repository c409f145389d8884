/*
 * Works out whether UI should treat an accessibility control mode as active. It combines the
 * system accessibility switch with optional checks for switch-based and voice-based control. The
 * AccessibilityManager callback writes into enabledState. getValue returns FALSE while that state
 * is false; otherwise it tries the switch detector, then the holder's switch flag, then its voice
 * flag, and returns TRUE on the first hit. The two static helpers scan enabled accessibility
 * services by their settings activity name.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateTracker implements AccessibilityManager.AccessibilityStateChangeListener, ValueProvider3 {
    public final ParcelableMutableState enabledState;
    /**
     * Holds the observeSwitchControl argument, not whether switch access is on; getValue uses it
     * only to decide whether to read the holder's switchAccessActive flag.
     */
    public final boolean switchAccessEnabled;
    public final boolean voiceAccessEnabled;
    public final SwitchAccessState switchAccessDetector;
    public final AccessibilityStateHolder voiceAccessDetector;

    public AccessibilityStateTracker(boolean trackSwitchAccess, boolean observeSwitchControl, boolean observeVoiceControl) {
        this.switchAccessEnabled = observeSwitchControl;
        this.voiceAccessEnabled = observeVoiceControl;
        // Starts FALSE, so getValue answers FALSE until onAccessibilityStateChanged reports true.
        this.enabledState = StateFactory.create(Boolean.FALSE);
        // Null when trackSwitchAccess is false, and getValue then skips this check.
        this.switchAccessDetector = trackSwitchAccess ? new SwitchAccessState() : null;
        // the service state holder is only needed on API 33+ when one of the controls is observed
        boolean skip = (!observeSwitchControl && !observeVoiceControl) || Build.VERSION.SDK_INT < 33;
        // Null below API 33 or when neither control is observed; then both holder checks in
        // getValue fall through to FALSE.
        this.voiceAccessDetector = skip ? null : new AccessibilityStateHolder(this);
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.enabledState.setValue(enabled);
    }

    @Override
    public final Object getValue() {
        // Master gate: with accessibility off, no detector is consulted.
        if (!((Boolean)this.enabledState.getValue()).booleanValue()) {
            return Boolean.FALSE;
        }
        SwitchAccessState detector = this.switchAccessDetector;
        if (detector != null && ((Boolean)detector.enabled.getValue()).booleanValue()) {
            return Boolean.TRUE;
        }
        if (this.switchAccessEnabled) {
            AccessibilityStateHolder holder = this.voiceAccessDetector;
            if (holder != null && ((Boolean)holder.switchAccessActive.getValue()).booleanValue()) {
                return Boolean.TRUE;
            }
        }
        if (this.voiceAccessEnabled) {
            AccessibilityStateHolder voiceHolder = this.voiceAccessDetector;
            if (voiceHolder != null && ((Boolean)voiceHolder.voiceAccessActive.getValue()).booleanValue()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static boolean hasVoiceAccess(AccessibilityManager accessibilityManager) {
        // 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC, so only services with that feedback
        // type are scanned; services without a settings activity name are skipped, and the first
        // name containing the marker returns true.
        for (AccessibilityServiceInfo item : accessibilityManager.getEnabledAccessibilityServiceList(16)) {
            String settingsActivityName = item.getSettingsActivityName();
            if (settingsActivityName != null && TextMatcher.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasSwitchAccess(AccessibilityManager accessibilityManager) {
        // Same scan as hasVoiceAccess, with a different marker in the settings activity name.
        for (AccessibilityServiceInfo item : accessibilityManager.getEnabledAccessibilityServiceList(16)) {
            String settingsActivityName = item.getSettingsActivityName();
            if (settingsActivityName != null && TextMatcher.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }
}
