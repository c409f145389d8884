/*
 * Compose content invoked with a PanelScope, an item index, a Composer and change flags, and laid
 * out one of two ways by variant. Variant 0 treats items as rows, each a list of ProductDto, and
 * emits a row in which every card has weight 1, padding single-card rows. Variant 1 treats items
 * as PaymentOrder entries and emits one coupon status card per index. Both variants compute dirty
 * flags to decide whether to run the body, and both remember click callbacks so they are rebuilt
 * only when the handler or item changes.
 */
package unnamed;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightedItemsContent implements QuadFunction {
    public final int variant;
    public final List items;
    public final Object context;
    public final boolean enabled;
    public final nx2 onItemSelected;

    /**
     * context must match the variant: a DiaryRepositoryHolder for 0 and a KeyHolder2 for 1, since
     * invoke casts it accordingly.
     */
    public WeightedItemsContent(List items, Object context, boolean enabled, nx2 onItemSelected, int variant) {
        this.variant = variant;
        this.items = items;
        this.context = context;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
    }

    @Override  // unnamed.QuadFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared against the value composer.T returns, marking a remembered slot that
        // holds nothing yet.
        Object empty = SharedCacheHolder.sharedCache;
        Object context = this.context;
        Modifier modifierCompanion = Modifier.Companion;
        List items = this.items;
        int changedFlag = 4;
        nx2 onItemSelected = this.onItemSelected;
        switch(variant) {
            case 0: {
                PanelScope scope = (PanelScope)arg1;
                int index = ((Number)arg2).intValue();
                Composer composer = (Composer)arg3;
                int changed = ((Number)arg4).intValue();
                int dirty;
                // Only when the caller left bits 2 and 4 of changed clear does this probe the
                // scope, adding 4 when composer.g(scope) is true and 2 when it is false.
                if((changed & 6) == 0) {
                    dirty = changed | (!composer.g(scope) ? 2 : changedFlag);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // The body runs when composer.W returns true. Tracing the bits: changed 0 with
                // both probes true gives dirty 36, and 36 & 0x93 is 0, so true is passed as the
                // second argument. Changed 0x92 skips both probes and keeps dirty at 0x92, so
                // false is passed.
                if(composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                    // Variant 0 requires items to be an ArrayList of row lists; any other List
                    // type fails this cast.
                    List row = (List)((ArrayList)items).get(index);
                    composer.f0(-1790364264);
                    float weight = 1.0f;
                    // The row spans the full width before r7c.v applies bg4.Max.
                    Modifier rowModifier = r7c.v(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), bg4.Max);
                    MeasurePolicy measurePolicy = x48.a(new uy(8.0f, true, new cu(2)), r03.l, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, rowModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // Whichever branch runs, the three setters below then apply the measure
                    // policy, locals and key hash to the node in that order.
                    if(composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    }
                    else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                    gub.h(composer);
                    // Opens the row's children with the materialized modifier and returns an
                    // iterator over this row's products.
                    Iterator iterator = CollectionsUtil.beginItems(composer, materialized, NodeSetters.SET_MODIFIER, 1289788777, row);
                    while(iterator.hasNext()) {
                        ProductDto product = (ProductDto)iterator.next();
                        // The repository is read from context for every card, so context must be a
                        // DiaryRepositoryHolder or this cast throws.
                        DiaryRepository repository = ((DiaryRepositoryHolder)context).repository;
                        if(!(1.0f > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        // Each card gets weight 1 with fill and full height, so equal weights
                        // split the row evenly; two cards each take half. The Float.MAX_VALUE
                        // clamp leaves 1 unchanged.
                        Modifier itemModifier = SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f);
                        // The non-short-circuit | makes both composer calls run every time, even
                        // when the first already reports a change.
                        boolean inputsChanged = composer.g(onItemSelected) | composer.i(product);
                        Object action = composer.T();
                        // A new ItemClickLambda is created and stored only when the handler or
                        // product changed or the slot still holds the sentinel. Otherwise the
                        // stored callback is reused across recompositions.
                        if(inputsChanged || action == empty) {
                            action = new ItemClickLambda(onItemSelected, product, 0);
                            composer.o0(action);
                        }
                        Callback2 onClick = (Callback2)action;
                        CardHelpers.drawMallProductCard(product, repository, this.enabled, itemModifier, onClick, composer, 0);
                    }
                    composer.q(false);
                    // A single item gets a weighted spacer so it keeps half the row width
                    if(row.size() == 1) {
                        composer.f0(1289796257);
                        if(!(1.0f > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        ComposableHelpersKt.updateNode(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    }
                    else {
                        composer.f0(1320144700);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                }
                else {
                    // When composer.W returns false, none of the row is emitted and only
                    // composer.Z runs.
                    composer.Z();
                }
                return unit;
            }
            default: {
                PanelScope scope = (PanelScope)arg1;
                int index = ((Number)arg2).intValue();
                Composer composer = (Composer)arg3;
                int changed = ((Number)arg4).intValue();
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (!composer.g(scope) ? 2 : changedFlag);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if(composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                    // Here items holds PaymentOrder values read by index through the List
                    // interface, so any List type works.
                    PaymentOrder paymentOrder = (PaymentOrder)items.get(index);
                    composer.f0(-1558851355);
                    // The card modifier depends on the order's checked state, the enabled flag and
                    // its index, with context cast to KeyHolder2.
                    Modifier modifier = PaymentScreens.withCheckedModifier(modifierCompanion, (KeyHolder2)context, paymentOrder.isChecked(), this.enabled, index);
                    boolean inputsChanged = composer.g(onItemSelected) | composer.i(paymentOrder);
                    Object action = composer.T();
                    // Same remember rule as variant 0, but the stored callback is a
                    // BoundClickLambda bound to the handler and this payment order.
                    if(inputsChanged || action == empty) {
                        action = new BoundClickLambda(10, onItemSelected, paymentOrder);
                        composer.o0(action);
                    }
                    Callback2 onClick = (Callback2)action;
                    MallComposables.CouponStatusCard(paymentOrder, modifier, this.enabled, onClick, composer, 0);
                    composer.q(false);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
