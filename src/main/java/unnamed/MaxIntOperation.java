/*
 * Function-reference object for an int max bound to BundleUtils. invoke unboxes both arguments as
 * Numbers and returns the larger one boxed, so 3 and 7 give 7.
 */
package unnamed;

public final class MaxIntOperation extends FunctionReference3 implements BinaryOperation {
    public static final MaxIntOperation MAX = new MaxIntOperation(2, BundleUtils.class, "max", "max(II)I", 1);

    public MaxIntOperation(int arity, Class owner, java.lang.String nativeSymbol, java.lang.String methodDescriptor, int i2) {
        super(arity, owner, nativeSymbol, methodDescriptor, i2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.max(((Number) p1).intValue(), ((Number) p2).intValue()));
    }
}
