package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

/**
 * One class serves three list item bodies, picked by kind; any kind other than 0 or 1 runs the
 * last body.
 */
public final class ComposeLambda12 implements QuadFunction {
    public final int kind;
    public final Object modifier;
    public final Object provider;
    public final Object callback;
    public final boolean enabled;
    public final List items;

    public ComposeLambda12(List list, Object provider, boolean enabled, KeyHolder2 modifier, SuspendFunction1 callback, int i) {
        this.kind = i;
        this.items = list;
        this.provider = provider;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Kind is fixed at 0: modifier and callback hold the two MutableStates, provider the view
     * model.
     */
    public ComposeLambda12(List list, boolean z, AddressListViewModel addressListViewModel, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.items = list;
        this.enabled = z;
        this.provider = addressListViewModel;
        this.modifier = mutableState;
        this.callback = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                RequestFactory requestFactory = (RequestFactory) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                // When the caller left bits 6 unset, the item is checked here: 4 means changed, 2
                // means same. Bits 48 do the same for the index with 32 and 16.
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(requestFactory) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. Only 146 (2 + 16 + 128, both
                // arguments unchanged) lets the body be skipped.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The index comes from the list and must be within items.
                    MallAddressView mallAddressView = (MallAddressView) this.items.get(intValue);
                    composer.startReplaceGroup(-1571778332);
                    AccountComponentsKt.ShowLabeledColumn(
                            AnimationSpecs2.fraction(EmptyModifier.INSTANCE, 1.0f),
                            ComposeSupport2.rememberLambda(1487454701, new ContentLambda10(mallAddressView, this.enabled, (AddressListViewModel) this.provider, (MutableState) this.modifier, (MutableState) this.callback), composer),
                            composer, 54);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                SuspendFunction1 callableReference = (SuspendFunction1) this.callback;
                int flags2;
                if ((intValue4 & 6) == 0) {
                    flags2 = intValue4 | (composer2.changed(columnScope) ? 4 : 2);
                } else {
                    flags2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    flags2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    ProductDto productDto = (ProductDto) this.items.get(intValue3);
                    composer2.startReplaceGroup(1739480833);
                    AppSettings appSettings = (AppSettings) this.provider;
                    boolean z = this.enabled;
                    Modifier checkedModifier = PaymentScreens.withCheckedModifier(EmptyModifier.INSTANCE, (KeyHolder2) this.modifier, productDto.getLabel(), z, intValue3);
                    // A plain | runs both changed calls every time, so the composer's recorded
                    // slots stay in step.
                    boolean changed = composer2.changed(callableReference) | composer2.changedValue(productDto);
                    Object rememberedValue = composer2.rememberedValue();
                    // The click action is rebuilt only when the callback or product changed, or
                    // nothing was remembered yet.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ProductClickAction(callableReference, productDto, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CardHelpers.drawMallProductCard(productDto, appSettings, this.enabled, checkedModifier, (Supplier) rememberedValue, composer2, 0);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                SuspendFunction1 callableReference2 = (SuspendFunction1) this.callback;
                int flags3;
                if ((intValue6 & 6) == 0) {
                    flags3 = intValue6 | (composer3.changed(columnScope2) ? 4 : 2);
                } else {
                    flags3 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    flags3 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 147) != 146)) {
                    SelectionState selectionState = (SelectionState) this.items.get(intValue5);
                    composer3.startReplaceGroup(1089633018);
                    CacheOwner loader = (CacheOwner) this.provider;
                    boolean z2 = this.enabled;
                    Modifier checkedModifier2 = PaymentScreens.withCheckedModifier(EmptyModifier.INSTANCE, (KeyHolder2) this.modifier, selectionState.getLabel(), z2, intValue5);
                    boolean changed2 = composer3.changed(callableReference2) | composer3.changedValue(selectionState);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new DispatchTask2(11, callableReference2, selectionState);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    CardHelpers.drawBanner(selectionState, loader, this.enabled, checkedModifier2, (Supplier) rememberedValue2, composer3, 0);
                    composer3.endReplaceGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
