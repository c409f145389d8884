/*
 * Shared singleton whose get ignores the index and always returns one oo2 built from 1.0F and
 * 1500.0F.
 */
package unnamed;

public final class ConstantSpecProvider implements to {
    public static final ConstantSpecProvider INSTANCE = new ConstantSpecProvider();
    public static final oo2 DEFAULT_SPEC = new oo2(1.0F, 1500.0F);

    // Every index shares the same spec.
    @Override
    public final ko2 get(int index) {
        return DEFAULT_SPEC;
    }
}
