/*
 * Lists five states for where a preset choice came from: unselected, preset, other pending,
 * custom, or unknown.
 */
package unnamed;

public enum PresetSourceState {
    UNSELECTED,
    PRESET,
    OTHER_PENDING,
    CUSTOM,
    UNKNOWN,
}
