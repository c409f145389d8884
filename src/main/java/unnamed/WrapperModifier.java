/*
 * Final subclass that only passes its parameters to WrapperBase.
 */
package unnamed;

public final class WrapperModifier extends WrapperBase {
    public WrapperModifier(uib params) {
        super(params);
    }
}
