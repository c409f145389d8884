/*
 * Resolver that stores the completer it is given as the owner's termination completer for opcode
 * 0, and as its close completer for any other opcode, then returns a label naming the owner.
 */
package unnamed;

public final class SurfaceCompletionCallback implements Resolver2 {
    public final int opcode;
    public final Startable surfaceOwner;

    public SurfaceCompletionCallback(Startable startable, int i) {
        this.opcode = i;
        this.surfaceOwner = startable;
    }

    @Override
    public final Object resolve(FutureCompleter CompleterObject) {
        switch (this.opcode) {
            case 0:
                // The slot is written under the owner's lock, and the label is built only after
                // the lock is released.
                synchronized (this.surfaceOwner.lock) {
                    this.surfaceOwner.terminationCompleter = CompleterObject;
                }
                return "DeferrableSurface-termination(" + this.surfaceOwner + ")";
            default:
                synchronized (this.surfaceOwner.lock) {
                    this.surfaceOwner.closeCompleter = CompleterObject;
                }
                return "DeferrableSurface-close(" + this.surfaceOwner + ")";
        }
    }
}
