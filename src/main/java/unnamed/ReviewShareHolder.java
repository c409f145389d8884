/*
 * Subclass of WrapperBase that only forwards its host to the base constructor.
 */
package unnamed;

public final class ReviewShareHolder extends WrapperBase {
    public ReviewShareHolder(WrapperHost host) {
        super(host);
    }
}
