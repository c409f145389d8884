/*
 * Routes back-navigation events to a target chosen by an integer kind fixed at construction. Kind
 * 0 forwards all four events to an f0 target. Kind 1 handles only presses, on an mw2 target. Other
 * kinds, including the 2 set by the DialogLambda2 constructor, pass presses to that lambda and
 * leave the other three events to the superclass.
 */
package unnamed;

public final class BackCallbackHandler extends ua6 {
    /**
     * Picks the branch in every handler, so onDismissRequest must be of the type that branch casts
     * to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object onDismissRequest;

    public BackCallbackHandler(DialogLambda2 dialogLambda2) {
        super(true);
        this.kind = 2;
        this.onDismissRequest = dialogLambda2;
    }

    @Override // unnamed.ua6
    public void handleOnBackCancelled() {
        switch (this.kind) {
            case 0:
                ((f0) this.onDismissRequest).l();
                return;
            default:
                super.handleOnBackCancelled();
                return;
        }
    }

    @Override // unnamed.ua6
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.onDismissRequest;
        switch (i) {
            case 0:
                ((f0) obj).m();
                return;
            case 1:
                mw2 manager = (mw2) obj;
                // y(true) runs first on every press. After that, an enabled h sends the press to
                // M, and otherwise it goes to g.b().a().
                manager.y(true);
                if (manager.h.isEnabled()) {
                    manager.M();
                    return;
                } else {
                    manager.g.b().a();
                    return;
                }
            default:
                ((DialogLambda2) obj).g(this);
                return;
        }
    }

    @Override // unnamed.ua6
    public void handleOnBackProgressed(q60 backEvent) {
        switch (this.kind) {
            case 0:
                ((f0) this.onDismissRequest).n(backEvent);
                return;
            default:
                super.handleOnBackProgressed(backEvent);
                return;
        }
    }

    @Override // unnamed.ua6
    public void handleOnBackStarted(q60 backEvent) {
        switch (this.kind) {
            case 0:
                ((f0) this.onDismissRequest).o();
                return;
            default:
                super.handleOnBackStarted(backEvent);
                return;
        }
    }

    public BackCallbackHandler(int i, Object obj) {
        super(false);
        this.kind = i;
        this.onDismissRequest = obj;
    }
}
