/*
 * A singleton callback whose accept always throws the error HashUtils.errorFor builds from the
 * result.
 */
package unnamed;

public final class ThrowingHandler10 implements ResultCallback3 {

    public static final ThrowingHandler10 INSTANCE = new ThrowingHandler10();

    static {
        // Registers a Codec for Row when this class first initializes.
        ConfigMaps.register(ConfigMaps.entry(Row.class, new Codec(1)));
    }

    @Override
    public final void accept(Object operationResult, Object context) {
        throw HashUtils.errorFor(operationResult);
    }
}
