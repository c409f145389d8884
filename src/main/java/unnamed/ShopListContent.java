/*
 * Composes one shop's block of a cart list in two stages, chosen by count. Stage 0 wraps the
 * content in a container and passes it a remembered lambda that is a stage-1 copy of this object.
 * Stage 1 emits a header row: a checkable select-all item with a remembered handler, a shopping
 * icon and the bold shop name. It then shows each cart item, with a divider before every item
 * except the first.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;

public final class ShopListContent implements Function3 {

    public final ArrayList items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final StoreViewModel state;
    public final PageUiState shopInfo;
    public final SuspendFunction1 onItemClick;
    /**
     * 0 selects the outer container stage; any other value selects the inner content stage.
     */
    public final int count;

    /**
     * The last parameter is stored as count and picks the stage.
     */
    public ShopListContent(final ArrayList items, final boolean showHeader, final boolean showFooter, final StoreViewModel state, final PageUiState shopInfo, final SuspendFunction1 onItemClick, final int i) {
        this.count = i;
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.state = state;
        this.shopInfo = shopInfo;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.count) {
            case 0: {
                final RequestFactory factory = (RequestFactory) first;
                final Composer composer = (Composer) second;
                final int flags = ((Number) third).intValue();
                factory.getClass();
                // Runs when bit 0 is set or bit 4 is clear. For example, flags 16 gives false and
                // 17 gives true; the composer still makes the final decision.
                final boolean shouldRun = (flags & 0x11) != 16 ? true : false;
                if (composer.shouldExecute(flags & 1, shouldRun)) {
                    // A new stage-1 instance is built on every pass and handed to rememberLambda
                    // under a fixed key, with 48 and 1 as flags.
                    CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(-1054397133, new ShopListContent((ArrayList) this.items, this.showHeader, this.showFooter, this.state, (PageUiState) this.shopInfo, this.onItemClick, 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnding();
                }

                return Unit.INSTANCE;
            }
            default: {
                final Object modifier = first;
                final Composer composer = (Composer) second;
                final int flags = ((Number) third).intValue();
                modifier.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // A weight of 1 plus four padding values with mask 8 form the row's modifier.
                    final Modifier headerPadding = HealthRecordMapper.paddingEach(SizeModifiers.weight(emptyModifier, 1.0f), 4.0f, 2.0f, 12.0f, 0.0f, 8);
                    final Alignment.Horizontal headerAlignment = Alignments.HORIZONTAL_CENTER;
                    final MeasurePolicy rowMeasure = BoxLayout2.rememberRowMeasure(RowArrangements.START, headerAlignment, composer, 48);
                    // Folds the composer's long key hash into an int for the node setter below.
                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    final Modifier materialized = ComposeRememberHelper.materialize(composer, headerPadding);

                    // Row node: create or reuse, then apply measure policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // A new node is created while the composer is inserting, such as on the first
                    // composition of this group; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasure);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                    final Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, boxedKeyHash);
                    ComposeNodeSetter.end(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);

                    final StoreViewModel state = this.state;
                    final boolean stateChanged = composer.changedInstance(state);
                    final ArrayList items = this.items;
                    // The non-short-circuit | makes both change checks run on every pass, in the
                    // same order.
                    final boolean invalid = stateChanged | composer.changedInstance(items);
                    Object remembered = composer.rememberedValue();
                    // The select-all handler is rebuilt when the state or the items list instance
                    // changed, or when nothing has been remembered yet.
                    if (invalid || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ListSelectionLambda(state, items, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    final SuspendFunction1 onSelectAll = (SuspendFunction1) remembered;
                    final boolean showHeader = this.showHeader;
                    final boolean showFooter = this.showFooter;
                    // showHeader is passed as the first argument and showFooter as the third, with
                    // the handler from above.
                    CartUi.CheckableItem(showHeader, "\u5168\u9009\u672c\u5e97\u5546\u54c1", showFooter, null, onSelectAll, composer, 48, 8);

                    final Modifier iconModifier = SizeModifiers.height(emptyModifier, 20.0f);
                    final long primaryColor = Dimen.PRIMARY_COLOR;
                    ComposeUtilsKt.ContentFooter(IconType.SHOPPING, iconModifier, null, primaryColor, false, composer, 3126, 20);

                    final MallStore store = this.shopInfo.store;
                    String shopName;
                    // Falls back to an empty name when there is no store or the store's name is
                    // null.
                    if (store == null || (shopName = store.getShopName()) == null) {
                        shopName = "";
                    }
                    final Modifier shopNameModifier = HealthRecordMapper.paddingEach(emptyModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    // The values 15 and 21 are packed into the font size and line height passed to
                    // the text field.
                    final long fontSize = ReportComposables2.packInt(15);
                    final long lineHeight = ReportComposables2.packInt(21);
                    ComposeStyles.StyledTextField(shopName, shopNameModifier, primaryColor, fontSize, FontWeights.BOLD, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 1597872, 25008, 239528);
                    // Ends the group opened for the row node before the item loop starts, so the
                    // items are composed after the header row.
                    composer.endGroup(true);

                    final int size = items.size();
                    int index = 0;
                    int position = 0;
                    // Walks the list by position, keeping a separate running index. The index only
                    // goes negative if it wraps past Integer.MAX_VALUE, and that case is reported
                    // by throwIndexOverflow.
                    while (position < size) {
                        final Object element = items.get(position);
                        position++;
                        final int nextIndex = index + 1;
                        if (index < 0) {
                            MembershipOrderUiKt.throwIndexOverflow();
                            throw null;
                        }
                        final NotificationModel cartItem = (NotificationModel) element;
                        // For three items this draws two dividers. The two branches use different
                        // group keys, so the composer can tell the divider case from the empty
                        // one.
                        if (index > 0) {
                            composer.startReplaceableGroup(1600273082);
                            final Modifier dividerModifier = HealthRecordMapper.paddingEach(emptyModifier, 52.0f, 0.0f, 12.0f, 0.0f, 10);
                            DividerLayout.divider(dividerModifier, 0.0f, Dimen.DIVIDER_COLOR, composer, 390, 2);
                        } else {
                            composer.startReplaceableGroup(-1937640290);
                        }

                        // Closes whichever of the two replaceable groups was just started, before
                        // the item itself is shown.
                        composer.endGroup(false);
                        // Each item receives true, showFooter, the shared state and the item click
                        // handler, with flags 48.
                        CartPanels.showCartItem(cartItem, true, showFooter, state, this.onItemClick, composer, 48);
                        index = nextIndex;
                    }

                } else {
                    composer.skipToGroupEnding();
                }

                return Unit.INSTANCE;
            }
        }
    }

}
