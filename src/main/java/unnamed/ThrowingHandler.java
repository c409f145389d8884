/*
 * A shared handler whose handle throws the exception that HashCombiner.toException builds from the
 * first argument and ignores the second. Loading the class also runs a FieldRegistry call on a map
 * from MessageDefinition to a PrivateApiHandler.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        FieldRegistry.copyUnmodifiable(FieldRegistry.singletonEntryMap(MessageDefinition.class, new PrivateApiHandler(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashCombiner.toException(obj);
    }
}
