/*
 * Eight icon choices; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum IconType2 {
    BACK,
    CLOCK,
    MUSIC,
    MOON,
    REPORT,
    MEDICINE,
    FACE,
    CHAT
}
