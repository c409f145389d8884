/*
 * Passes a GeneratedMessage2 to WrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class NetworkErrorWrapper extends WrapperBase {
    public NetworkErrorWrapper(GeneratedMessage2 inner) {
        super(inner);
    }
}
