/*
 * Action that runs its delegate and then always throws OperationException(10, false). The catch
 * passes that exception, or anything the delegate throws, on unchanged through rethrow.
 */
package unnamed;

public final class ThrowingAction extends BaseAction {
    public final Executable delegate;

    public ThrowingAction(Executable executable) {
        this.delegate = executable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.execute();
            throw new OperationException(10, false);
        } catch (Throwable th) {
            // rethrow never returns normally, so this throw only ends the method's control flow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
