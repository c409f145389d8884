/*
 * Holds one DensityScale, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 extends Object {

    public final DensityScale value;

    public ValueHolder2(DensityScale value) {
        this.value = value;
    }
}
