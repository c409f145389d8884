/*
 * Adapter factory whose create always throws AssertionError, so any attempt to use it fails
 * immediately.
 */
package unnamed;

public class ThrowingFactory implements AdapterFactory {
    private ThrowingFactory() {
    }

    @Override
    public final TypeAdapter create(KeyHolder3 keyHolder, TypeDescriptor typeDescriptor) {
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int argument is ignored; this constructor only gives outside code a way to reach the
     * private one.
     */
    public ThrowingFactory(int i) {
        this();
    }
}
