/*
 * Declares five stage constants, ordered NONE, PENDING, CODE, DEVICES, SIGNING.
 */
package unnamed;

public enum ProgressStage {
    NONE,
    PENDING,
    CODE,
    DEVICES,
    SIGNING
}
