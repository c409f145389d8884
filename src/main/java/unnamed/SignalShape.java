/*
 * Enum with two constants, Lsq2 and Impulse, and no other state.
 */
package unnamed;

public enum SignalShape {
    Lsq2,
    Impulse;

    SignalShape() {}
}
