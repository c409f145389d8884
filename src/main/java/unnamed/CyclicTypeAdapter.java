/*
 * Lets an adapter be handed out before the adapter it forwards to exists. delegate is assigned
 * after construction; a(), read and write each forward to it, or report a failState error while it
 * is still null.
 */
package unnamed;

public class CyclicTypeAdapter extends md8 {
    /**
     * Null until the cyclic dependency is resolved, and it must be set before any of the calls
     * below.
     */
    public JsonCodec delegate = null;

    @Override
    public final JsonCodec a() {
        // Read once into a local, so the null check and the forwarded call use the same value.
        JsonCodec delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        }
        Checks.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final Object read(xk4 jsonReader) {
        JsonCodec delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(jsonReader);
        }
        Checks.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(cl4 jsonWriter, Object obj) {
        JsonCodec delegate = this.delegate;
        if (delegate != null) {
            delegate.write(jsonWriter, obj);
        } else {
            Checks.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
