/*
 * Adds no behaviour and hands the delegate straight to WrapperBase.
 */
package unnamed;

public final class WrappedLambda extends WrapperBase {
    public WrappedLambda(WrapperDelegate delegate) {
        super(delegate);
    }
}
