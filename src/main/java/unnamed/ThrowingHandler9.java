/*
 * Shared callback whose accept always throws the failure HashUtils builds from the value; class
 * load also builds an unmodifiable one-entry map keyed by Row and discards it.
 */
package unnamed;

public final class ThrowingHandler9 implements ResultCallback3 {
    public static final ThrowingHandler9 INSTANCE;

    static {
        ThrowingHandler9 throwingHandler9 = new ThrowingHandler9();
        INSTANCE = throwingHandler9;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, new Codec(1)));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object value, Object extra) {
        throw HashUtils.failure(value);
    }
}
