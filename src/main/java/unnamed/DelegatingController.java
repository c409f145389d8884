/*
 * A ScopedController built from a BinaryOperation, adding nothing of its own.
 */
package unnamed;

public final class DelegatingController extends ScopedController {
    public DelegatingController(BinaryOperation binaryOperation) {
        super(binaryOperation);
    }
}
