/*
 * Singleton callback whose accept always throws the exception that HashUtils.unexpected builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingHandler5 implements ResultCallback3 {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        hmb.i(hmb.d(ProtoFieldOptions.class, hmb.g(2, hmb.d(ProtoFieldOptions.class, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpected(obj);
    }
}
