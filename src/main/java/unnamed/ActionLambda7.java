/*
 * Zero-argument callback that runs one action on a CommunityComment through the
 * CommunityViewModel. The variant chosen at construction picks the action: open the comment's
 * author, show the comment through detailManager, or like it. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda7 implements Callback2 {
    public final int variant;
    public final CommunityViewModel owner;
    public final CommunityComment event;

    public ActionLambda7(CommunityViewModel owner, CommunityComment event, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.event = event;
    }

    @Override  // unnamed.Callback2
    public final Object invoke() {
        // Variants 0 and 3 open the author, and 1 and 4 show the comment. Variant 2 and every
        // other value, negatives included, like the comment.
        switch(this.variant) {
            case 0: {
                this.owner.openAuthor(this.event.getAuthor());
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.detailManager.show(this.event);
                return Unit.INSTANCE;
            }
            case 2: {
                this.owner.likeComment(this.event);
                return Unit.INSTANCE;
            }
            case 3: {
                this.owner.openAuthor(this.event.getAuthor());
                return Unit.INSTANCE;
            }
            case 4: {
                this.owner.detailManager.show(this.event);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.likeComment(this.event);
                return Unit.INSTANCE;
            }
        }
    }
}
