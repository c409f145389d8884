/*
 * A no-argument callback that performs one action on a community post, chosen by caseIndex, and
 * returns Unit. Each branch first sets pendingState to null and then calls into
 * CommunityViewModel. The actions are: delete the post through the keyed request queue, change its
 * audience, call protectPost with a fixed number, open an appeal flow, report the post, or block
 * its author.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda2 implements Supplier {
    /**
     * Picks the branch in invoke. Values 0 through 8 map to specific actions. Any other value,
     * negative ones included, falls to the default branch, which blocks the post's author.
     */
    public final int caseIndex;
    public final CommunityViewModel viewModel;
    public final CommunityPost post;
    public final MutableState pendingState;

    public ActionLambda2(CommunityViewModel viewModel, CommunityPost post, MutableState pendingState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.post = post;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState pendingState = this.pendingState;
        CommunityPost post = this.post;
        CommunityViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    pendingState.setValue(null);
                    // HashUtil.join builds the queue key from the "delete:" text and the post id.
                    // The three handlers passed next all get the same viewModel and post.
                    String key = HashUtil.join("delete:", post.getId());
                    viewModel.requestQueue.runKeyed(key, new Callback5(viewModel, post, null, 16), new ItemActionHandler(viewModel, post, 1), new DeleteResultHandler(viewModel, post, 1));
                    return unit;
                }
            case 1:
                {
                    pendingState.setValue(null);
                    viewModel.setPostAudience(post, PostVisibility.COMMUNITY_MEMBERS);
                    return unit;
                }
            case 2:
                {
                    pendingState.setValue(null);
                    viewModel.setPostAudience(post, PostVisibility.ONLY_ME);
                    return unit;
                }
            case 3:
                {
                    pendingState.setValue(null);
                    // Cases 3, 4 and 5 differ only in the integer passed to protectPost: 12, 10
                    // and 6.
                    CommunityViewModel.protectPost(viewModel, post, 12);
                    return unit;
                }
            case 4:
                {
                    pendingState.setValue(null);
                    CommunityViewModel.protectPost(viewModel, post, 10);
                    return unit;
                }
            case 5:
                {
                    pendingState.setValue(null);
                    CommunityViewModel.protectPost(viewModel, post, 6);
                    return unit;
                }
            case 6:
                {
                    pendingState.setValue(null);
                    CommunityTargetType targetType = CommunityTargetType.POST;
                    String id = post.getId();
                    // Calling getClass on the target type and on the id throws
                    // NullPointerException if either is null, before any page is pushed.
                    targetType.getClass();
                    id.getClass();
                    String str = "";
                    // The appeal page is pushed before the report controller starts, with an empty
                    // string and false as its other arguments.
                    viewModel.pushPage(PanelMode.APPEAL, str, false);
                    viewModel.reportController.start(targetType, id, false);
                    return unit;
                }
            case 7:
                {
                    pendingState.setValue(null);
                    // Cases 7 and 8 both call reportComment and differ only in the final flag:
                    // false here, true in case 8.
                    viewModel.reportComment(CommunityTargetType.POST, post.getId(), false);
                    return unit;
                }
            case 8:
                {
                    pendingState.setValue(null);
                    viewModel.reportComment(CommunityTargetType.POST, post.getId(), true);
                    return unit;
                }
            default:
                {
                    pendingState.setValue(null);
                    viewModel.blockUser(post.getAuthor());
                    return unit;
                }
        }
    }
}
