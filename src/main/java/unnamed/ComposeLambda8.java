/*
 * Composable content lambda with three bodies selected by kind. Each body reads a MallTradeState
 * from stateHolder and sends clicks to viewModel. Kind 0 draws a full-width action button bound to
 * quote(), kind 1 draws an outlined button bound to afterSale(), and any other kind builds a
 * layout node holding a section title and one list entry per after-sale record. Each body runs
 * only when composer.W returns true and calls composer.Z() otherwise. Click callbacks are stored
 * with o0 and read back with T(), so they are rebuilt only when the view model or record changes.
 */
package unnamed;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;

public final class ComposeLambda8 implements cy2 {
    /**
     * Selects the branch of d: 0 and 1 pick the two buttons, and every other value picks the
     * after-sale list.
     */
    public final int kind;
    /**
     * Read on every pass rather than cached, so each getValue() call sees the latest
     * MallTradeState.
     */
    public final ValueProvider3 stateHolder;
    public final OrderCheckoutViewModel viewModel;

    /**
     * Always sets kind 2, so instances made through this constructor render the after-sale record
     * list in the default branch.
     */
    public ComposeLambda8(OrderCheckoutViewModel viewModel, ValueProvider3 stateHolder) {
        this.kind = 2;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        Modifier modifier = Modifier.Companion;
        ValueProvider3 state = this.stateHolder;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear:
                // intValue 16 gives false, while 17 or 0 give true.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // The quote button needs a selected benefitId, and neither processing nor
                    // awaitingWallet may be set; any one of the three failing disables it.
                    boolean enabled = ((MallTradeState) state.getValue()).benefitId != null
                            && !((MallTradeState) state.getValue()).processing
                            && !((MallTradeState) state.getValue()).awaitingWallet;
                    Modifier fillModifier = AnimationSpecs2.fillWidth(modifier, 1.0F);
                    OrderCheckoutViewModel viewModel = this.viewModel;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.T();
                    // A new FunctionRefAdapter is built only when i(viewModel) reports a change or
                    // T() returns the empty marker SharedCacheHolder.sharedCache. Otherwise the value returned by T() is
                    // reused.
                    if (changed || remembered == empty) {
                        // Binds viewModel's quote() as the click callback; storing it with o0 is
                        // what lets the next pass get it back from T().
                        remembered = new FunctionRefAdapter(0, viewModel, OrderCheckoutViewModel.class, "quote", "quote()V", 0, 27);
                        composer.o0(remembered);
                    }
                    CartUi.ActionButton(390, (lx2) (FunctionRef) remembered, composer, fillModifier, "\u6838\u5bf9\u5546\u54c1\u4e0e\u8fd0\u8d39", enabled);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                RequestFactory requestFactory = (RequestFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                requestFactory.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Unlike kind 0 there is no benefitId requirement: the after-sale button is
                    // enabled whenever the trade is neither processing nor awaiting the wallet.
                    boolean enabled = !((MallTradeState) state.getValue()).processing
                            && !((MallTradeState) state.getValue()).awaitingWallet;
                    Modifier fillModifier = AnimationSpecs2.fillWidth(modifier, 1.0F);
                    OrderCheckoutViewModel viewModel = this.viewModel;
                    boolean changed = composer2.i(viewModel);
                    Object remembered = composer2.T();
                    if (changed || remembered == empty) {
                        // Same reuse rule as kind 0, but the adapter targets afterSale() on
                        // viewModel.
                        remembered = new FunctionRefAdapter(0, viewModel, OrderCheckoutViewModel.class, "afterSale", "afterSale()V", 0, 26);
                        composer2.o0(remembered);
                    }
                    lx2 onClick = (lx2) (FunctionRef) remembered;
                    // Uses the outline style, and the remembered afterSale() reference is the
                    // click handler.
                    Buttons.StyledButton("\u7533\u8bf7\u552e\u540e", enabled, fillModifier, ButtonStyle.OUTLINE, onClick, composer2, 3462, 0);
                } else {
                    composer2.Z();
                }
                return unit;
            }
            default: {
                RequestFactory requestFactory2 = (RequestFactory) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                requestFactory2.getClass();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The spacing value 8.0F is baked into the measure policy that the container
                    // node receives through SET_MEASURE_POLICY below.
                    MeasurePolicy measurePolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer3, 6);
                    // The composite key hash comes from the composer's long field T and is applied
                    // to the node through SET_COMPOSITE_KEY_HASH.
                    int hashCode = Long.hashCode(composer3.T);
                    zl6 localMap = composer3.m();
                    Modifier materialized = a0c.e(composer3, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer3.i0();
                    // When composer3.S is true a node is created from NodeSetters.CONSTRUCTOR;
                    // otherwise r0() is called. In both cases the setters below then apply the
                    // measure policy, resolved locals, key hash and modifier in that order.
                    if (composer3.S) {
                        composer3.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer3.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer3, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer3, localMap);
                    Integer integer = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer3, integer);
                    gub.h(composer3);
                    gub.i(NodeSetters.SET_MODIFIER, composer3, materialized);
                    CartUi.SectionTitle("\u552e\u540e\u8bb0\u5f55", composer3, 6);
                    // Opens a group under a fixed key around the per-record loop;
                    // composer3.q(false) after the loop is its matching close.
                    composer3.f0(984447196);
                    Iterable records = ((MallTradeState) state.getValue()).afterSales;
                    // Presized from ListUtils.h(records); when afterSales is empty the loop does
                    // nothing and EntryList receives an empty list.
                    ArrayList list = new ArrayList<>(ListUtils.h(records));
                    for (AfterSaleRecord record : (Iterable<AfterSaleRecord>) records) {
                        String label = CartUi.statusLabel(record.getStatus());
                        OrderCheckoutViewModel viewModel = this.viewModel;
                        // The bitwise | makes both i() calls run on each pass even when the first
                        // returns true; a short-circuit || would skip the second call.
                        boolean changed = composer3.i(viewModel) | composer3.i(record);
                        Object remembered = composer3.T();
                        if (changed || remembered == empty) {
                            // Each record gets its own click action bound to viewModel and that
                            // record, and it is rebuilt only when either one changes.
                            remembered = new RecordClickAction(28, viewModel, record);
                            composer3.o0(remembered);
                        }
                        lx2 onClick = (lx2) remembered;
                        // Entries are disabled only while processing; awaitingWallet does not
                        // affect them, unlike the two buttons.
                        boolean enabled = !((MallTradeState) state.getValue()).processing;
                        list.add(new ListEntry(label, EntryIcon.RETURN, onClick, null, null, enabled, 88));
                    }
                    composer3.q(false);
                    EntryLists.EntryList(list, null, null, composer3, 0, 6);
                    // Called after EntryList, so the section title and the entry list are both
                    // emitted before this closing call.
                    composer3.q(true);
                } else {
                    composer3.Z();
                }
                return unit;
            }
        }
    }

    /**
     * Stores kind as given; values other than 0 and 1 fall through to the after-sale list branch.
     */
    public ComposeLambda8(OrderCheckoutViewModel viewModel, ValueProvider3 stateHolder, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }
}
