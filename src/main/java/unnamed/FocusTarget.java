package unnamed;

/**
 * What the focus is set to: its kind, the preset chosen (for a PRESET kind) and the shown name.
 */
public final class FocusTarget {
    public final PresetSourceState kind;
    public final ModeEnum preset;
    public final String displayName;

    public FocusTarget(PresetSourceState kind, ModeEnum preset, String displayName) {
        this.kind = kind;
        this.preset = preset;
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return "FocusTarget[redacted]";
    }
}
