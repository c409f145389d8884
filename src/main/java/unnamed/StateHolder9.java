/*
 * Subclass of y15 holding one g67 given at construction.
 */
package unnamed;

public final class StateHolder9 extends y15 {

    public final g67 source;

    public StateHolder9(g67 source) {
        this.source = source;
    }
}
