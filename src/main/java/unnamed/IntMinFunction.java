package unnamed;

public final class IntMinFunction extends FunctionRef implements BinaryOperation {
    /**
     * A single shared instance; the constructor arguments describe the referenced function to
     * FunctionRef.
     */
    public static final IntMinFunction MIN = new IntMinFunction(2, BundleUtils.class, "min", "min(II)I", 1);

    public IntMinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
