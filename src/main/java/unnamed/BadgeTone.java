/*
 * Five constants, ATTENTION through MEMBER, with no behaviour of their own.
 */
package unnamed;

public enum BadgeTone {
    ATTENTION,
    GOOD,
    NEUTRAL,
    PRIMARY,
    MEMBER;
}
