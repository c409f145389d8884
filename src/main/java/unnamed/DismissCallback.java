/*
 * Binds a StoreDeps and a MessageRow into an lx2 callback whose a() forwards the row's messageNo
 * through resolver.g and returns Unit.INSTANCE, with the same effect for any caseIndex.
 */
package unnamed;

import kotlin.Unit;

// Hands the message's number to the owner's resolver.
public final class DismissCallback implements lx2 {
    /**
     * Stored, but it does not change the outcome, since both branches of a() make the same call.
     */
    public final int caseIndex;
    public final StoreDeps owner;
    public final MessageRow state;

    public DismissCallback(StoreDeps storeDeps, MessageRow messageRow, int i) {
        this.caseIndex = i;
        this.owner = storeDeps;
        this.state = messageRow;
    }

    @Override // unnamed.lx2
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                StoreDeps aiAssistantViewModel = this.owner;
                MessageRow inputMessage = this.state;
                // messageNo is read when a() runs, not when the callback is built. A null owner,
                // resolver or row throws NullPointerException here.
                aiAssistantViewModel.resolver.g(inputMessage.messageNo);
                return Unit.INSTANCE;
            default:
                StoreDeps aiAssistantViewModel2 = this.owner;
                MessageRow inputMessage2 = this.state;
                aiAssistantViewModel2.resolver.g(inputMessage2.messageNo);
                return Unit.INSTANCE;
        }
    }
}
