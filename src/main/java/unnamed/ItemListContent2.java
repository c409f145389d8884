/*
 * Renders one row of stores: invoke receives the row scope, the row position, the composer and
 * change flags, then lays out the group of stores at that position side by side. The row modifier
 * is keyed by the first store's number, and each store gets an equal weight and a remembered
 * DispatchTask2 built from the listener and that store. A trailing spacer pads a row holding a
 * single store unless singleItem is set. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ItemListContent2 implements QuadFunction {
    public final ArrayList items;
    public final KeyHolder2 lookup;
    public final boolean showDivider;
    public final boolean singleItem;
    public final CacheOwner callback;
    public final SuspendFunction1 listener;

    public ItemListContent2(ArrayList items, KeyHolder2 lookup, boolean showDivider, boolean singleItem, CacheOwner callback, SuspendFunction1 listener) {
        this.items = items;
        this.lookup = lookup;
        this.showDivider = showDivider;
        this.singleItem = singleItem;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // unnamed.QuadFunction
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RequestFactory rowScope = (RequestFactory) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Caller flag bits left zero are filled from composer checks: 4 or 2 for rowScope and 32
        // or 16 for index; e.g. changed 0 with both checks false gives dirty 2 | 16 = 18.
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 of dirty are set and bit 1 is
        // clear, since 146 is 128+16+2; with dirty 18 it is 18 & 147 = 18, so true.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            List list = (List) this.items.get(index);
            composer.f0(2061207671);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float f = 1.0f;
            Modifier rowModifier = ReportScreens.applyDrawModifier(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), IntrinsicMode.Max);
            String storeNo = ((MerchantStore) CollectionUtils.first(list)).getStoreNo();
            // The position is shifted by 3 before it reaches the key helper, together with the
            // first store's number and the divider flag.
            index += 3;
            Modifier keyedModifier = ListItemModifiers.withKey(rowModifier, this.lookup, storeNo, this.showDivider, index);
            MeasurePolicy policy = DateFormatter2.create(new uy(8.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ComposeScopeState scopeState = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, keyedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_POLICY, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.SET_SCOPE_STATE, composer, scopeState);
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeNodeSetter.commit(composer);
            Iterator it = StringUtil.beginItems(composer, materialized, ComposeLocals.SET_MODIFIER, 1941505283, list);
            while (it.hasNext()) {
                MerchantStore merchantStore = (MerchantStore) it.next();
                // The weight must be positive and is capped at Float.MAX_VALUE; f is always 1.0
                // here, so every store in the row gets an equal weighted share and fills the row
                // height.
                if (!(f > 0.0d)) {
                    Preconditions2.fail("invalid weight; must be greater than zero");
                }
                if (f > Float.MAX_VALUE) {
                    f = Float.MAX_VALUE;
                }
                Modifier weightModifier = AnimationSpecs2.fillHeight(new LayoutWeightElement(f, true), 1.0f);
                SuspendFunction1 suspendFunction1 = this.listener;
                // The remembered task is rebuilt and stored back when either composer check on the
                // listener or on the store returns true, or when the remembered slot still holds
                // SharedCacheHolder.sharedCache.
                boolean invalid = composer.g(suspendFunction1) | composer.i(merchantStore);
                Object remembered = composer.T();
                if (invalid || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new DispatchTask2(9, suspendFunction1, merchantStore);
                    composer.o0(remembered);
                }
                MallComposables.storeItem(merchantStore, this.callback, weightModifier, this.showDivider, (lx2) remembered, composer, 0);
                f = 1.0f;
            }
            composer.q(false);
            // A lone store is followed by a weight-1 spacer, so it takes one weighted share
            // instead of the whole row; when singleItem is set or the row holds other than one
            // store, no spacer is added.
            if (this.singleItem || list.size() != 1) {
                composer.f0(44571002);
            } else {
                composer.f0(1941511171);
                if (!(1.0f > 0.0d)) {
                    Preconditions2.fail("invalid weight; must be greater than zero");
                }
                Spacers.spacer(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
            }
            composer.q(false);
            composer.q(true);
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
