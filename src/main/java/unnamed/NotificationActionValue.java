/*
 * Callback whose kind picks one of two actions on a NotificationItem and returns Unit. Kind 0
 * enqueues a NotificationCall in mode 1 for unread items, keyed by "message:" plus the id, and
 * then navigates to the post detail, the author page, or shows an error. Any other kind enqueues a
 * mode 0 NotificationCall keyed by "delete-message:" plus the id, with callbacks bound to the view
 * model. With no messagesSource, neither action enqueues anything.
 */
package unnamed;

import kotlin.Unit;

public final class NotificationActionValue implements Callback2 {
    public final int kind;
    public final CommunityPublishViewModel viewModel;
    public final NotificationItem item;

    public NotificationActionValue(CommunityPublishViewModel communityPublishViewModel, NotificationItem notificationItem, int i) {
        this.kind = i;
        this.viewModel = communityPublishViewModel;
        this.item = notificationItem;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        NotificationItem notificationItem = this.item;
        CommunityPublishViewModel communityPublishViewModel = this.viewModel;
        switch (i) {
            case 0: {
                MessageSource source = communityPublishViewModel.messagesSource;
                // An already read item or a missing source skips only the request; the navigation
                // below still runs.
                if (source != null && !notificationItem.isRead) {
                    // The request key joins the prefix and the item id, so id 42 gives
                    // "message:42".
                    communityPublishViewModel.requestQueue.enqueue(JsonBuilder.concat("message:", notificationItem.id), new NotificationCall(source, notificationItem, null, 1), new FunctionAdapter(17), new LambdaAdapterKt(11));
                }
                String str = notificationItem.postId;
                String str2 = notificationItem.authorId;
                // postId takes priority: the author page opens only when there is no postId but an
                // authorId exists.
                if (str != null) {
                    communityPublishViewModel.pushPage(PanelMode.DETAIL, "", false);
                    communityPublishViewModel.detailManager.open(str);
                } else if (str2 != null) {
                    communityPublishViewModel.pushPage(PanelMode.AUTHOR, "", false);
                    communityPublishViewModel.directoryController.open(str2);
                } else {
                    // Neither a post nor an author is available, so the user sees an error message
                    // instead of a page.
                    communityPublishViewModel.showError("这条通知暂时无法打开原内容");
                }
                return unit;
            }
            default: {
                MessageSource source = communityPublishViewModel.messagesSource;
                if (source != null) {
                    // The delete key uses its own prefix, so id 42 gives "delete-message:42". The
                    // success and failure handlers both hold the view model.
                    communityPublishViewModel.requestQueue.enqueue(JsonBuilder.concat("delete-message:", notificationItem.id), new NotificationCall(source, notificationItem, null, 0), new ViewModelCallback(communityPublishViewModel, 4), new ViewModelHandler(communityPublishViewModel, 0));
                }
                return unit;
            }
        }
    }
}
