/*
 * Provides a singleton callback whose accept always throws the exception HashUtils.wrap builds
 * from the id. Loading the class registers a ModelFactory for RegisteredModel.
 */
package unnamed;

public final class FailingCallback implements ResultCallback3 {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        TypeRegistry.register(TypeRegistry.entry(RegisteredModel.class, new ModelFactory(1)));
    }

    @Override
    public void accept(Object id, Object response) {
        throw HashUtils.wrap(id);
    }
}
