/*
 * Composable lambda that stores the arguments for MallComposables.CouponItemCard and replays them
 * on each invoke. invoke casts its first argument to Composer and requires the second to be an
 * Integer. It then passes every stored field, plus the Composer and change flags, to
 * CouponItemCard in the same order the constructor receives them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenInvoker implements BinaryOperation {
    public final Supplier titleText;
    public final Supplier chargeItem;
    public final CacheOwner providerProfile;
    public final AppSettings preferredProvider;
    public final Supplier retryText;
    public final Supplier exitText;
    public final SuspendFunction1 helpExchange;
    public final SuspendFunction1 accessToken;
    public final SuspendFunction1 onCharge;
    public final Supplier loadingText;
    public final Supplier confirmText;
    /**
     * Boxed, so it may be null and is passed through as it is.
     */
    public final Long restoreId;
    public final Function3 collectionItem;
    public final Supplier cancelText;
    public final Supplier footerText;
    public final Supplier progressText;
    public final Supplier homeTabBinding;
    public final MerchantState sessionStore;

    public ScreenInvoker(MerchantState sessionStore, CacheOwner providerProfile, AppSettings preferredProvider,
                         SuspendFunction1 accessToken, SuspendFunction1 helpExchange, Supplier titleText,
                         Supplier chargeItem, Supplier homeTabBinding, Supplier loadingText,
                         Supplier retryText, Supplier exitText, Supplier confirmText,
                         Supplier cancelText, Supplier footerText, Supplier progressText,
                         SuspendFunction1 onCharge, Function3 collectionItem, Long restoreId, int flags) {
        this.sessionStore = sessionStore;
        this.providerProfile = providerProfile;
        this.preferredProvider = preferredProvider;
        this.accessToken = accessToken;
        this.helpExchange = helpExchange;
        this.titleText = titleText;
        this.chargeItem = chargeItem;
        this.homeTabBinding = homeTabBinding;
        this.loadingText = loadingText;
        this.retryText = retryText;
        this.exitText = exitText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.footerText = footerText;
        this.progressText = progressText;
        this.onCharge = onCharge;
        this.collectionItem = collectionItem;
        this.restoreId = restoreId;
    }

    @Override
    public final Object invoke(Object ktxInstrument, Object updateEvent) {
        // The first argument must be a Composer and the second an Integer; a null or a different
        // type makes the cast or the unboxing below throw before anything is drawn.
        Composer p1 = (Composer)ktxInstrument;
        ((Integer)updateEvent).intValue();
        // Change flags are always built from the constant 1, independent of the incoming value.
        int changed = ComposeFlags.updateChangedFlags(1);
        // The argument order must match both the constructor's and CouponItemCard's parameter
        // order. Several neighbouring arguments share the Supplier and SuspendFunction1 types, so
        // swapping two of them would still compile.
        MallComposables.CouponItemCard(sessionStore, providerProfile, preferredProvider,
                accessToken, helpExchange, titleText, chargeItem,
                homeTabBinding, loadingText, retryText, exitText, confirmText,
                cancelText, footerText, progressText, onCharge,
                collectionItem, restoreId, p1, changed);
        return Unit.INSTANCE;
    }
}
