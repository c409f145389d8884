/*
 * Singleton BiResultCallback whose handle ignores its second argument and throws the exception
 * HashUtils.newException builds from the first, so it never returns normally. Loading the class
 * also registers through TypeChains a Row chain at levels 5 down to 2 ending in Codec(1).
 */
package unnamed;

public final class RowExceptionThrower implements BiResultCallback {
    /**
     * Created before the static block runs, since static initialisers run in textual order.
     */
    public static final RowExceptionThrower INSTANCE = new RowExceptionThrower();

    static {
        // Row chain nested over levels 2 to 5
        TypeChains.register(
                TypeChains.forType(Row.class,
                        TypeChains.atLevel(5,
                                TypeChains.forType(Row.class,
                                        TypeChains.atLevel(4,
                                                TypeChains.forType(Row.class,
                                                        TypeChains.atLevel(3,
                                                                TypeChains.forType(Row.class,
                                                                        TypeChains.atLevel(2,
                                                                                TypeChains.forType(Row.class, new Codec(1)))))))))));
    }

    @Override // unnamed.BiResultCallback
    public final void handle(Object obj, Object obj2) {
        throw HashUtils.newException(obj);
    }
}
