/*
 * Three constants naming a thread-safety level: SYNCHRONIZED, PUBLICATION or NONE.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
