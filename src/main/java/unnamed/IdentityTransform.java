/*
 * Returns the value it is given, unchanged, as a ValueTransform.
 */
package unnamed;

public final class IdentityTransform implements ValueTransform {
    @Override
    public final Value apply(Value value) {
        return value;
    }
}
