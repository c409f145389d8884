/*
 * Function1 that applies the outcome of an action on one item to a CommunityViewModel, choosing
 * its work by branch. Each branch first updates the view model's item cache, then refreshes or
 * leaves the detail view and shows a status message. Only the default branch uses the invoke
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemActionHandler implements Function1 {
    public final int branch;
    public final CommunityViewModel viewModel;
    public final ItemSelection item;

    public ItemActionHandler(CommunityViewModel communityViewModel, ItemSelection itemSelection, int branch) {
        this.branch = branch;
        this.viewModel = communityViewModel;
        this.item = itemSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        ItemSelection item = this.item;
        CommunityViewModel communityViewModel = this.viewModel;
        switch (branch) {
            case 0:
                // Branch 0 drops the cached entry for the captured item and reloads the detail
                // unconditionally.
                communityViewModel.itemCache.invalidate(item.getId());
                communityViewModel.detailManager.loadDetail();
                communityViewModel.showMessage("可见范围已更新");
                return unit;
            case 1:
                communityViewModel.itemCache.invalidate(item.getId());
                CommunityPageLevel communityPageLevel = ((ResetState) communityViewModel.pageState.state.getValue()).mode;
                // handleBack runs only when the page is in DETAIL mode. startFresh is called only
                // if that back step returned false and a discover route exists; in every other
                // case an empty message is shown.
                if (communityPageLevel == CommunityPageLevel.DETAIL && !communityViewModel.handleBack() && communityViewModel.discoverRoute != null) {
                    communityViewModel.startFresh();
                } else {
                    communityViewModel.showMessage("");
                }
                return unit;
            default:
                // The argument must be an ItemSelection. It replaces the cached copy, and the
                // detail reloads only when it is showing the captured item's post id.
                ItemSelection selection = (ItemSelection) obj;
                communityViewModel.itemCache.replace(selection);
                CommentsViewModel commentsViewModel = communityViewModel.detailManager;
                if (Objects2.nullSafeEquals(((CommunityDetailState) commentsViewModel.detailState.state.getValue()).postId, item.getId())) {
                    commentsViewModel.loadDetail();
                }
                communityViewModel.showMessage("这条动态的保护设置已更新");
                return unit;
        }
    }
}
