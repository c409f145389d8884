/*
 * Wraps a WrappedTarget by handing it to WrapperBase, adding nothing further.
 */
package unnamed;

public final class TargetWrapper extends WrapperBase {
    public TargetWrapper(WrappedTarget target) {
        super(target);
    }
}
