/*
 * Four urgency constants whose ordinals follow declaration order, from NOW at 0 to ROUTINE at 3.
 */
package unnamed;

public enum Urgency2 {
    NOW, WITHIN_DAYS, WITHIN_WEEKS, ROUTINE
}
