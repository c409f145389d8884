package unnamed;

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
        switch(this.variant) {
            case 0: {
                this.owner.openAuthor(this.event.getAuthor());
                return no9.a;
            }
            case 1: {
                this.owner.detailManager.show(this.event);
                return no9.a;
            }
            case 2: {
                this.owner.likeComment(this.event);
                return no9.a;
            }
            case 3: {
                this.owner.openAuthor(this.event.getAuthor());
                return no9.a;
            }
            case 4: {
                this.owner.detailManager.show(this.event);
                return no9.a;
            }
            default: {
                this.owner.likeComment(this.event);
                return no9.a;
            }
        }
    }
}
