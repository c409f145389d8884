/*
 * Holds the state of a suspended ComposeCallHandler.process call; on resumption it stores the
 * result and calls process again with itself.
 */
package unnamed;

import java.util.List;

public final class ContinuationMarker extends Continuation3 {
    public PendingCall pendingCall;
    public int labelBits;
    public final ComposeCallHandler owner;
    public Object value;

    public int flags;
    public int offset;
    public List items;

    public ContinuationMarker(ComposeCallHandler $this, Continuation2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // Sets the top bit of labelBits before process is re-entered with this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
