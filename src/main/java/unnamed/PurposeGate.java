package unnamed;

/**
 * Declaration order sets the ordinals: NOT_OPEN is 0, PURPOSE_REQUIRED is 1.
 */
public enum PurposeGate {
    NOT_OPEN,
    PURPOSE_REQUIRED;
}
