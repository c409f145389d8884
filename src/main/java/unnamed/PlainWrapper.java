/*
 * Concrete WrapperBase that adds nothing and passes its input straight to the base constructor.
 */
package unnamed;

public final class PlainWrapper extends WrapperBase {

    public PlainWrapper(WrapperInput input) {
        super(input);
    }
}
