/*
 * Three wear states; the trailing comments give each constant's ordinal.
 */
package unnamed;

public enum WearState2 {
    WORN,  // 0
    NOT_WORN,  // 1
    UNKNOWN;  // 2
}
