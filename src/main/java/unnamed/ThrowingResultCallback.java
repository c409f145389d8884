/*
 * A shared singleton whose accept throws for every operation and ignores platform; loading the
 * class registers a many-to-one encoder for Row.
 */
package unnamed;

public final class ThrowingResultCallback implements ErrorHandler2 {

    public static final ThrowingResultCallback INSTANCE = new ThrowingResultCallback();

    @Override // unnamed.ErrorHandler2
    public final void accept(Object operation, Object platform) {
        throw HashCombiner.unsupportedOperation(operation);
    }

    static {
        Codec resultCallback = EncodingRegistry.manyToOneEncoder2(Row.class, new RowEncoder(1));
        EncodingRegistry.register(resultCallback);
    }
}
