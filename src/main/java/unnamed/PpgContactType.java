/*
 * Three contact kinds; declaration order fixes ordinals 0, 1 and 2.
 */
package unnamed;

public enum PpgContactType {
    UNKNOWN,
    PPG_CONTACT,
    UNMAPPED_VENDOR;

    PpgContactType() {
    }
}
