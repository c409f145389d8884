/*
 * Focus-aware node that delegates to a FocusStateNode wired to its onFocusStateChange handler. On
 * onComplete it observes reads to pick the next Cache requester. Only while focused does it
 * release the previous requester, acquire the new one and store it.
 */
package unnamed;

public final class FocusTrackingNode extends DelegatingNodeBase implements CompletionCallback, SheetListener {
    public final FocusStateNode focusStateListener;
    public Cache focusRequester;

    public FocusTrackingNode() {
        FocusStateNode focusTargetNode = new FocusStateNode(0, 9, new LambdaAdapter(2, this, FocusTrackingNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 9));
        delegate(focusTargetNode);
        this.focusStateListener = focusTargetNode;
    }

    @Override
    public final void onComplete() {
        Cache nextFocusRequester = null;
        MutableHolder placedFocusRequester = new MutableHolder();
        ComposeUtils2.observeReads(this, new SwitchAction(1, placedFocusRequester, this));
        nextFocusRequester = (Cache)placedFocusRequester.value;
        // If the node is not focused, the stored requester stays as it is, and the newly observed
        // one is neither acquired nor kept.
        if(this.focusStateListener.getFocusState().isFocused()) {
            Cache pendingFocusRequester = this.focusRequester;
            if(pendingFocusRequester != null) {
                pendingFocusRequester.release();
            }

            if(nextFocusRequester != null) {
                nextFocusRequester.acquire();
            }

            this.focusRequester = nextFocusRequester;
        }
    }
}
