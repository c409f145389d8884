/*
 * Two-argument integer addition exposed as a function reference. PLUS is the shared instance, and
 * n converts both Number arguments with intValue before adding them, so long or fractional inputs
 * are truncated first.
 */
package unnamed;

public final class PlusFunction extends FunctionRef implements by2 {

    public static final PlusFunction PLUS = new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public PlusFunction(int arity, Class containerClass, String name, String signature, int flags) {
        super(arity, containerClass, name, signature, flags);
    }

    @Override
    public final Object n(Object result, Object element) {
        int intValue = ((Number) result).intValue();
        return Integer.valueOf(((Number) element).intValue() + intValue);
    }
}
