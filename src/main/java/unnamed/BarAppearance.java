package unnamed;

/**
 * A system bar's style for edge-to-edge (androidx's SystemBarStyle): transparent, with its dark-mode test.
 */
public final class BarAppearance {
    public final ScrimDetector detectDarkMode;

    public BarAppearance(ScrimDetector detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
