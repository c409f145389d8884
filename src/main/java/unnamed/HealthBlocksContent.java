/*
 * Draws one of four lazy-list pieces chosen by mode. Modes 0 and 1 show a LoadingState for the
 * health-share and block slices of the governance state, mode 2 shows the LoadMoreFooter for
 * further block pages, and any other mode draws RulesSection for a CommunityLoad item. Modes 0 to
 * 2 keep a CommunityStateUpdater in the composer's slot, bound to the model's reportController.
 * They build a new one when composer.i returns true for that controller or when the slot still
 * holds the shared sentinel.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
public final class HealthBlocksContent implements cy2 {
    public final int mode;
    public final CommunityGovernanceState theme;
    public final CommunityViewModel model;
    public HealthBlocksContent(CommunityGovernanceState theme, CommunityViewModel model, int i) {
        this.mode = i;
        this.theme = theme;
        this.model = model;
    }
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Sentinel compared with the result of composer.T(); a match means no updater has been
        // stored in this slot yet.
        Object empty = SharedCacheHolder.sharedCache;
        Object e;
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItem = (LazyItemScope)obj;
                Composer composer = (Composer)obj2;
                int num = (Integer)obj3;
                lazyItem.getClass();
                // If W returns false, Z is called and the switch breaks, so nothing is drawn and
                // Unit is returned at the end.
                if (composer.W(num & 1, (num & 17) != 16)) {
                    boolean z3 = this.theme.health.loading;
                    String str = this.theme.health.error;
                    CommunityViewModel communityViewModel = this.model;
                    PrivacyViewModel privacyViewModel = communityViewModel.reportController;
                    boolean z5 = composer.i(privacyViewModel);
                    e = composer.T();
                    if (z5 || e == empty) {
                        // Reference to PrivacyViewModel.healthShares on the report controller,
                        // saved with o0 so that later passes read it back from T.
                        CommunityStateUpdater updater = new CommunityStateUpdater(0, privacyViewModel, PrivacyViewModel.class, "healthShares", "healthShares()V", 0, 17);
                        composer.o0(updater);
                        e = updater;
                    }
                    // Passes the health slice's loading flag, error text and reload reference;
                    // mode 1 makes the same call for the block slice with a different literal.
                    CommunityComposablesKt.LoadingState(384, (lx2)((FunctionRef)e), composer, null, str, "\u8fd8\u6ca1\u6709\u5065\u5eb7\u5206\u4eab\u8bb0\u5f55", z3);
                    return Unit.INSTANCE;
                }
                composer.Z();
                break;
            }
            case 1: {
                LazyItemScope lazyItem = (LazyItemScope)obj;
                Composer composer = (Composer)obj2;
                int num2 = (Integer)obj3;
                lazyItem.getClass();
                if (composer.W(num2 & 1, (num2 & 17) != 16)) {
                    boolean z4 = this.theme.blocks.loading;
                    String str2 = this.theme.blocks.error;
                    CommunityViewModel communityViewModel2 = this.model;
                    PrivacyViewModel privacyViewModel2 = communityViewModel2.reportController;
                    boolean z6 = composer.i(privacyViewModel2);
                    e = composer.T();
                    if (z6 || e == empty) {
                        CommunityStateUpdater updater = new CommunityStateUpdater(0, privacyViewModel2, PrivacyViewModel.class, "blocks", "blocks()V", 0, 14);
                        composer.o0(updater);
                        e = updater;
                    }
                    CommunityComposablesKt.LoadingState(384, (lx2)((FunctionRef)e), composer, null, str2, "", z4);
                    return Unit.INSTANCE;
                }
                composer.Z();
                break;
            }
            case 2: {
                LazyItemScope lazyItem = (LazyItemScope)obj;
                Composer composer = (Composer)obj2;
                int num3 = (Integer)obj3;
                lazyItem.getClass();
                if (composer.W(num3 & 1, (num3 & 17) != 16)) {
                    // The footer spinner needs both an active load and an existing page: loading
                    // with no page yet gives false, so a first load shows no footer spinner.
                    boolean z = this.theme.blocks.loading && this.theme.blocks.value != null;
                    // An error reaches the footer only once a page exists; before that null is
                    // passed.
                    String str3 = this.theme.blocks.value != null ? this.theme.blocks.error : null;
                    CommunityPage page = (CommunityPage) (this.theme.blocks.value);
                    // Further pages are offered only when the current page has a non-null next
                    // cursor; a missing page gives false.
                    boolean z2 = (page != null ? page.getNextCursor() : null) != null;
                    CommunityViewModel communityViewModel3 = this.model;
                    PrivacyViewModel privacyViewModel3 = communityViewModel3.reportController;
                    boolean z7 = composer.i(privacyViewModel3);
                    e = composer.T();
                    if (z7 || e == empty) {
                        CommunityStateUpdater updater = new CommunityStateUpdater(0, privacyViewModel3, PrivacyViewModel.class, "moreBlocks", "moreBlocks()V", 0, 15);
                        composer.o0(updater);
                        e = updater;
                    }
                    ComplaintScreens.LoadMoreFooter(0, (lx2)((FunctionRef)e), composer, str3, z, z2);
                    return Unit.INSTANCE;
                }
                composer.Z();
                break;
            }
            default: {
                CommunityLoad rules = (CommunityLoad)obj;
                Composer composerImpl = (Composer) (obj2);
                int num4 = (Integer)obj3;
                rules.getClass();
                // The third argument shifted left by 3 and masked with 112 is passed on; for
                // example 5 becomes 40 & 112 = 32.
                ComplaintScreens.RulesSection(this.theme, rules, this.model, composerImpl, num4 << 3 & 112);
                return Unit.INSTANCE;
            }
        }
        // Reached only when a case broke out after Z.
        return Unit.INSTANCE;
    }
}
