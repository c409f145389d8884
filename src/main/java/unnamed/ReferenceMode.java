package unnamed;

/**
 * Declaration order fixes each constant's ordinal and the order of values().
 */
public enum ReferenceMode {
    FULL,
    PARTIAL,
    RAW_REFERENCE,
    NONE;

    ReferenceMode() {}
}
