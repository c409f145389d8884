/*
 * Composes a usage section in two modes selected by switching_field. Mode 0 draws a section title
 * and passes as content a new UsageSection in mode 1, sharing the same selection and merchant
 * state. Mode 1 shows the validity period and, when the current merchant store matches the
 * selected id, that store's name, address and hours.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class UsageSection implements Function3 {
    private final int switching_field;
    private final SelectionState selectionState;
    private final MerchantState merchantState;

    public UsageSection(SelectionState store, MerchantState merchantState, int switching_field) {
        this.switching_field = switching_field;
        this.selectionState = store;
        this.merchantState = merchantState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        // Mode 0 expects a RequestFactory as its first argument, any other mode a ColumnScope; the
        // second is the composer and the third the changed flags.
        switch (this.switching_field) {
            case 0:
                RequestFactory requestFactory = (RequestFactory) obj;
                Composer composer = (Composer) obj2;
                int a = ((Integer) obj3).intValue();
                requestFactory.getClass();
                // Composes only when bit 0 is set or (flags & 17) != 16; otherwise the group is
                // skipped.
                if (composer.shouldCompose(a & 1, (a & 17) != 16)) {
                    MallComposables.SectionTitle(48, 1, ComposeSupport2.rememberLambda(-1130020853, new UsageSection(this.selectionState, this.merchantState, 1), composer), composer, null);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                columnScope.getClass();
                int a2 = ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldCompose(a2 & 1, (a2 & 17) != 16)) {
                    MerchantStore current = this.merchantState.store;
                    // The validity period is built from the record's day count placed between a
                    // prefix and a suffix.
                    MallComposeUiKt.ShowCaption("使用期限", ResidentTransference.surround(this.selectionState.getRecord().getDays(), "付款日起 ", " 天，具体截止日期见券详情"), composer2, 6);
                    // The store counts as selected only when it exists and its store number equals
                    // the selection id, compared null-safely.
                    if (current != null && Objects2.nullSafeEquals(current.getStoreNo(), this.selectionState.getId())) {
                        z = true;
                    }
                    MerchantStore selectedStore = z ? current : null;
                    if (selectedStore == null) {
                        // Each branch opens a replace group with its own key, so the composer
                        // tells the empty branch from the store-details branch; one end call
                        // closes whichever was opened.
                        composer2.startReplaceGroup(-497387145);
                    } else {
                        composer2.startReplaceGroup(-497387144);
                        MallComposeUiKt.ShowCaption("使用门店", selectedStore.getProfile().getName(), composer2, 6);
                        MallComposeUiKt.ShowCaption("门店地址", selectedStore.getProfile().getAddress(), composer2, 6);
                        MallComposeUiKt.ShowCaption("营业时间", selectedStore.getProfile().getHours(), composer2, 6);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
