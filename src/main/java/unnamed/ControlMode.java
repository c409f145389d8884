package unnamed;

/**
 * Enumerates control modes.
 */
public enum ControlMode {
    /**
     * Declaration order fixes the ordinals: MANUAL is 0, AUTOMATIC is 1.
     */
    MANUAL,
    AUTOMATIC;
}
