/*
 * Singleton h96 whose a method throws whatever p39.m returns. Its static block calls hmb helpers
 * over mqb.class with 2, 3 and 4 once at class load.
 */
package unnamed;

public final class ThrowingAdapter implements h96 {
    public static final ThrowingAdapter INSTANCE;

    static {
        final Class<mqb> clazz = mqb.class;
        INSTANCE = new ThrowingAdapter();
        hmb.i(hmb.d(mqb.class, hmb.g(4, hmb.d(clazz, hmb.g(3, hmb.d(clazz, hmb.g(2, hmb.d(clazz, new eqb(1)))))))));
    }

    @Override
    public final void a(Object value, Object target) {
        throw p39.m(value);
    }
}
