/*
 * Deferred action on one composer image: invoke uses kind to choose whether to remove the image
 * with the stored request id or move it one place back or forward, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher8 implements Supplier {
    public final int kind;
    public final CommunityComposerActions actions;
    public final RequestContext item;

    public ActionDispatcher8(CommunityComposerActions communityComposerActions, RequestContext requestContext, int i) {
        this.kind = i;
        this.actions = communityComposerActions;
        this.item = requestContext;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RequestContext requestContext = this.item;
        CommunityComposerActions communityComposerActions = this.actions;
        // Kind 0 removes, kind 1 moves by -1, and every other kind moves by +1, so an unexpected
        // kind still moves the image forward.
        switch (i) {
            case 0:
                communityComposerActions.removeImage.remove(requestContext.id);
                return unit;
            case 1:
                communityComposerActions.moveImage.move(requestContext.id, -1);
                return unit;
            default:
                communityComposerActions.moveImage.move(requestContext.id, 1);
                return unit;
        }
    }
}
