/*
 * Deferred action tied to a community view model and an author; each call returns Unit. Kind 0
 * opens the author, and any other kind starts a job through the model's report controller. That
 * job's key is "block:" plus the author id, so author id 42 gives "block:42".
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner5 implements Supplier {
    public final int kind;
    public final CommunityViewModel model;
    public final Author action;

    public ActionRunner5(CommunityViewModel communityViewModel, Author author, int i) {
        this.kind = i;
        this.model = communityViewModel;
        this.action = author;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Author author = this.action;
        CommunityViewModel communityViewModel = this.model;
        switch (i) {
            case 0:
                communityViewModel.openAuthor(author);
                return unit;
            default:
                PrivacyViewModel privacyViewModel = communityViewModel.reportController;
                privacyViewModel.getClass();
                privacyViewModel.loader.launch("block:" + author.getId(), new Callback5(privacyViewModel, author, null, 14), new StateUpdater(privacyViewModel, 2), new StatusUpdateAction2(privacyViewModel, 2));
                return unit;
        }
    }
}
