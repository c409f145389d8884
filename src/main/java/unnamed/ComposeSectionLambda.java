/*
 * Renders one item of a lazy list, picking one of eight layouts by the type field: file previews
 * with a page counter, typed entries with a date and expand state, status rows with a button,
 * message cards, checkout items, selectable addresses, membership orders, and logo images. The
 * constructor stores an item list plus two untyped values whose casts differ per type. invoke
 * reads the item at the given index and builds its row. Each branch that takes a click rebuilds
 * its callback only when its inputs change or the value read back equals the shared marker.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

// Item content for several lazy lists; type selects which list the item belongs to.
public final class ComposeSectionLambda implements QuadFunction {
    /**
     * Chooses the branch in invoke: 0 to 6 each have their own case, and every other value falls
     * to the default branch, which draws logo images.
     */
    public final int type;
    /**
     * Cast per branch: the file list in 0, ScreenCallbacks in 1 and 2, a state whose flag disables
     * clicks in 3, 4 and 6, the view model in 5, and an ImageSource in the default.
     */
    public final Object context;
    /**
     * Row items, indexed by the index argument, so an index outside its size throws; type 2 also
     * requires an ArrayList.
     */
    public final List items;
    /**
     * Cast per branch: the label prefix String in 0, a StateHolder2 in 1 and 2, a click Function1
     * in 3 and 6, the view model in 4, a MutableState in 5, and a SelectionState in the default.
     */
    public final Object extra;

    /**
     * Parameters arrive in a different order from the fields: items first, then ctx, which is
     * stored as context, and type last.
     */
    public ComposeSectionLambda(List items, Object ctx, Object extra, int type) {
        this.type = type;
        this.items = items;
        this.context = ctx;
        this.extra = extra;
    }

    /**
     * Receives the list scope, the item index as a Number, the Composer and an int of change
     * flags, and returns Unit from every branch; the per-branch casts throw if the arguments do
     * not match the type.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int type = this.type;
        NodeConstructor factory = ComposeNodeFactory.S;
        Modifier empty = ModifierCompanion.INSTANCE;
        // Compared by identity with the value read back from comp.T() in branches 1 to 6; a match
        // forces a new callback to be built, as does a change in its inputs.
        Object marker = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        List items = this.items;
        Object extra = this.extra;

        switch (type) {
            case 0:
                PanelScope lazyScope = (PanelScope) scope;
                int itemIndex = ((Number) index).intValue();
                Composer comp = (Composer) composer;
                int composerChanged = ((Number) changed).intValue();
                List fileList = (List) context;
                int mask = composerChanged;
                // Bits 6 of changed cover the scope argument; only when both are clear is the
                // composer asked, adding 4 if g reports true and 2 otherwise.
                if ((composerChanged & 6) == 0) {
                    mask |= comp.g(lazyScope) ? 4 : 2;
                }
                // Bits 48 do the same for the index with 32 or 16; for example, changed 0 with
                // neither check reporting true gives mask 2 | 16 = 18.
                if ((composerChanged & 48) == 0) {
                    mask |= comp.e(itemIndex) ? 32 : 16;
                }
                // 147 keeps bits 1, 2, 16 and 128, and the second argument is false only when the
                // result is exactly 146; mask 18 from the example gives 18, so true is passed. The
                // else arm calls Z instead of building the row.
                if (comp.W(mask & 1, (mask & 147) != 146)) {
                    // The item comes from items, while the counter below uses the size of context,
                    // so the two lists are read independently.
                    File file = (File) items.get(itemIndex);
                    comp.f0(384338412);
                    MeasurePolicy rowMeasure = BoxLayout.a(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, comp, 0);
                    int hash = Long.hashCode(comp.T);
                    zl6 provider = comp.m();
                    Modifier decorated = ComposeUtils.e(comp, empty);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    comp.i0();
                    // comp.S decides between passing factory to l and calling r0; the setters
                    // after this run in either case.
                    if (comp.S) {
                        comp.l(factory);
                    } else {
                        comp.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, comp, rowMeasure);
                    ComposeNodeSetter.i(ComposeLocals.f, comp, provider);
                    Integer hashObj = hash;
                    ComposeNodeSetter.i(ComposeLocals.h, comp, hashObj);
                    ComposeNodeSetter.h(comp);
                    ComposeNodeSetter.i(ComposeLocals.e, comp, decorated);
                    // The counter appears only with two or more files; index 1 of 3 reads "2 / 3".
                    // Both arms call f0 with different keys, so the single q(false) that follows
                    // pairs with whichever one ran.
                    if (fileList.size() > 1) {
                        comp.f0(1600864494);
                        String counter = (itemIndex + 1) + " / " + fileList.size();
                        long hintColor = ShareUi.HintColor;
                        Modifier padded = HealthRecordMapper.paddingEach(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        Text.StyledTextField(counter, padded, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp, 432, 0, 262136);
                    } else {
                        comp.f0(1594320146);
                    }
                    comp.q(false);
                    String prefix = (String) extra;
                    // Label is the prefix, a space and the one-based position; prefix "Page" at
                    // index 0 gives "Page 1".
                    String label = new StringBuilder(prefix).append(" ").append(itemIndex + 1).toString();
                    Modifier fillModifier = SizeModifiers.f(empty, 1.0F);
                    ShareUi.SharePreviewImage(file, label, fillModifier, false, comp, 3456);
                    // The item ends with q(true) after the row content and then q(false), in the
                    // same order that branch 2 uses.
                    comp.q(true);
                    comp.q(false);
                } else {
                    comp.Z();
                }
                return unit;

            case 1:
                PanelScope lazyScope2 = (PanelScope) scope;
                int itemIndex2 = ((Number) index).intValue();
                Composer comp2 = (Composer) composer;
                int composerChanged2 = ((Number) changed).intValue();
                ScreenCallbacks cbs = (ScreenCallbacks) context;
                StateHolder2 stateHolder = (StateHolder2) extra;
                int mask2 = composerChanged2;
                if ((composerChanged2 & 6) == 0) {
                    mask2 |= comp2.g(lazyScope2) ? 4 : 2;
                }
                if ((composerChanged2 & 48) == 0) {
                    mask2 |= comp2.e(itemIndex2) ? 32 : 16;
                }
                if (comp2.W(mask2 & 1, (mask2 & 147) != 146)) {
                    OrderHeaderCardKt order = (OrderHeaderCardKt) items.get(itemIndex2);
                    comp2.f0(984629520);
                    StringBuilder keyBuilder = new StringBuilder();
                    // Each entry's key is its ref kind and id joined by a colon, so kind "A" with
                    // id 7 gives "A:7"; the key is then looked up in expandedIds.
                    String key = keyBuilder.append(order.getRef().getKind()).append(":").append(order.getRef().getId()).toString();
                    String labelType = order.getType();
                    // An exact, case-sensitive match of the type against nine fixed names picks a
                    // fixed label; any other value, including a differently cased name, gets the
                    // last label. A null type throws on equals.
                    String typeLabel = labelType.equals("ACTIVITY") ? "\u6d3b\u52a8\u8bb0\u5f55" :
                        labelType.equals("BODY") ? "\u8eab\u4f53\u8d44\u6599" :
                        labelType.equals("HEART_RATE") ? "\u5fc3\u7387\u8bb0\u5f55" :
                        labelType.equals("PREFERENCE") ? "\u4e2a\u4eba\u504f\u597d" :
                        labelType.equals("GOAL") ? "\u5065\u5eb7\u76ee\u6807" :
                        labelType.equals("MEDICINE") ? "\u672c\u4eba\u7528\u836f\u9648\u8ff0" :
                        labelType.equals("BACKGROUND") ? "\u672c\u4eba\u80cc\u666f\u8d44\u6599" :
                        labelType.equals("SLEEP") ? "\u7761\u7720\u8bb0\u5f55" :
                        labelType.equals("REPORT") ? "\u68c0\u67e5\u8d44\u6599" : "\u672c\u4eba\u8bb0\u5f55";
                    String value = order.getContent();
                    String ts = order.getRecordedAt();
                    Object parsed = null;
                    try {
                        // recordedAt must be an ISO-8601 instant; it is shifted to the device's
                        // default zone before the date is taken, so the shown day can differ from
                        // the UTC day. A null or malformed value throws and is caught below.
                        parsed = Instant.parse(ts).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                    } catch (Throwable t) {
                        parsed = new FailureResult(t);
                    }
                    // A FailureResult marks a parse failure and is replaced by a fixed
                    // placeholder, so the row still renders.
                    String dateDisplay = parsed instanceof FailureResult ? "\u65f6\u95f4\u5f85\u786e\u8ba4" : (String) parsed;
                    // Detail is the content, then a fixed separator that starts a new line, then
                    // the date.
                    String detail = Strings.concat3Strings(value, "\n\u8bb0\u5f55\u65e5\u671f\uff1a", dateDisplay);
                    boolean isExpanded = ((MallAssistantUiState) stateHolder.getValue()).expandedIds.contains(key);
                    // Passes the negation of isEditable; both flags reread the state's current
                    // value on every call.
                    boolean isEditing = !((MallAssistantUiState) stateHolder.getValue()).isEditable;
                    // The non-short-circuit | makes both checks run every time, so the second is
                    // never skipped when the first reports a change; branches 2 to 6 combine their
                    // checks the same way.
                    boolean changed2 = comp2.i(cbs) | comp2.i(order);
                    Object existing = comp2.T();
                    if (changed2 || existing == marker) {
                        // Tag 15 binds the callbacks and this order; when neither input changed
                        // and the marker did not match, the earlier toggle is reused.
                        existing = new ItemsSpec(15, cbs, order);
                        comp2.o0(existing);
                    }
                    Function1 toggle = (Function1) existing;
                    ProductReviewSections.LabelPair(0, toggle, comp2, typeLabel, detail, isExpanded, isEditing);
                    comp2.q(false);
                } else {
                    comp2.Z();
                }
                return unit;

            case 2:
                PanelScope lazyScope3 = (PanelScope) scope;
                int itemIndex3 = ((Number) index).intValue();
                Composer comp3 = (Composer) composer;
                int composerChanged3 = ((Number) changed).intValue();
                ScreenCallbacks cbs2 = (ScreenCallbacks) context;
                int mask3 = composerChanged3;
                if ((composerChanged3 & 6) == 0) {
                    mask3 |= comp3.g(lazyScope3) ? 4 : 2;
                }
                if ((composerChanged3 & 48) == 0) {
                    mask3 |= comp3.e(itemIndex3) ? 32 : 16;
                }
                if (comp3.W(mask3 & 1, (mask3 & 147) != 146)) {
                    // Casts items to ArrayList, unlike the other branches, so any other List type
                    // throws here.
                    ReviewModel review = (ReviewModel) ((ArrayList) items).get(itemIndex3);
                    comp3.f0(2045308048);
                    Modifier row = SizeModifiers.f(empty, 1.0F);
                    Alignment.Horizontal verticalCenter = AlignmentCompanion.HORIZONTAL_CENTER;
                    MeasurePolicy rowMeasure2 = BoxLayout2.a(Alignments.ROW_SPACING_ARRANGEMENT, verticalCenter, comp3, 48);
                    int hash2 = Long.hashCode(comp3.T);
                    zl6 provider2 = comp3.m();
                    Modifier decorated2 = ComposeUtils.e(comp3, row);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    comp3.i0();
                    if (comp3.S) {
                        comp3.l(factory);
                    } else {
                        comp3.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, comp3, rowMeasure2);
                    ComposeNodeSetter.i(ComposeLocals.f, comp3, provider2);
                    Integer hashObj2 = hash2;
                    ComposeNodeSetter.i(ComposeLocals.h, comp3, hashObj2);
                    ComposeNodeSetter.h(comp3);
                    ComposeNodeSetter.i(ComposeLocals.e, comp3, decorated2);
                    String statusLabel;
                    // Only the exact status ACTIVE shows a record count, built by concatIntStrings
                    // from the number of records with an extra prefix when the basic profile is
                    // included; any other status shows a fixed notice.
                    if (Objects2.nullSafeEquals(review.getStatus(), "ACTIVE")) {
                        String prefix = review.getIncludesBasicProfile() ? "\u57fa\u7840\u6863\u6848\u4e0e" : "";
                        statusLabel = Strings.concatIntStrings(review.getRecords().size(), prefix, " \u6761\u6240\u9009\u8bb0\u5f55");
                    } else {
                        statusLabel = "\u8d44\u6599\u5df2\u53d8\u5316\uff0c\u672c\u9879\u6388\u6743\u5df2\u505c\u6b62\u4f7f\u7528";
                    }
                    // Weight 1 with fill true lets the text take the width the row has left beside
                    // the button.
                    Modifier textMod = new LayoutWeightElement(1.0F, true);
                    Text.StyledTextField(statusLabel, textMod, ProductReviewSections.primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp3, 384, 0, 262136);
                    // extra is cast again here; the button is enabled only while isEditable is
                    // false.
                    boolean btnEnabled = !((MallAssistantUiState) ((StateHolder2) extra).getValue()).isEditable;
                    Modifier btnModifier = SizeModifiers.j(empty, 48.0F, 0.0F, 2);
                    boolean changed3 = comp3.i(cbs2) | comp3.i(review);
                    Object existing2 = comp3.T();
                    if (changed3 || existing2 == marker) {
                        // Tag 3 binds the callbacks and this review, and is rebuilt under the same
                        // rule as the toggle in branch 1.
                        existing2 = new DispatchTask2(3, cbs2, review);
                        comp3.o0(existing2);
                    }
                    Callback2 onClick = (Callback2) existing2;
                    ConfirmButton.f(onClick, btnModifier, btnEnabled, null, null, null, null, ButtonContents.Lambda5, comp3, 805306416, 504);
                    comp3.q(true);
                    comp3.q(false);
                } else {
                    comp3.Z();
                }
                return unit;

            case 3:
                PanelScope lazyScope4 = (PanelScope) scope;
                int itemIndex4 = ((Number) index).intValue();
                Composer comp4 = (Composer) composer;
                int composerChanged4 = ((Number) changed).intValue();
                Function1 onClick2 = (Function1) extra;
                int mask4 = composerChanged4;
                if ((composerChanged4 & 6) == 0) {
                    mask4 |= comp4.g(lazyScope4) ? 4 : 2;
                }
                if ((composerChanged4 & 48) == 0) {
                    mask4 |= comp4.e(itemIndex4) ? 32 : 16;
                }
                if (comp4.W(mask4 & 1, (mask4 & 147) != 146)) {
                    MessageItem msg = (MessageItem) items.get(itemIndex4);
                    comp4.f0(935364137);
                    Modifier bgModifier = BackgroundModifiers.withBrushBackground(SizeModifiers.f(empty, 1.0F), ColorTokens2.l);
                    // The click is disabled while the message state is loading; context must be a
                    // MallMessageState in this branch.
                    boolean btnEnabled2 = !((MallMessageState) context).loading;
                    SemanticRole clickRole = new SemanticRole(0);
                    // g checks the Function1 and i checks the message.
                    boolean changed4 = comp4.g(onClick2) | comp4.i(msg);
                    Object existing3 = comp4.T();
                    if (changed4 || existing3 == marker) {
                        // Tag 5 binds the click function and this message.
                        existing3 = new DispatchTask2(5, onClick2, msg);
                        comp4.o0(existing3);
                    }
                    Modifier clicked = m56.d(bgModifier, btnEnabled2, "\u67e5\u770b\u6d88\u606f", clickRole, (Callback2) existing3, 8);
                    AccountComponentsKt.ShowLabeledColumn(clicked, ComposableLambdas.rememberLambda(-466734575,
                        new SettingsCardLambda(2, msg), comp4), comp4, 48);
                    comp4.q(false);
                } else {
                    comp4.Z();
                }
                return unit;

            case 4:
                PanelScope lazyScope5 = (PanelScope) scope;
                int itemIndex5 = ((Number) index).intValue();
                Composer comp5 = (Composer) composer;
                int composerChanged5 = ((Number) changed).intValue();
                OrderCheckoutViewModel vm = (OrderCheckoutViewModel) extra;
                int mask5 = composerChanged5;
                if ((composerChanged5 & 6) == 0) {
                    mask5 |= comp5.g(lazyScope5) ? 4 : 2;
                }
                if ((composerChanged5 & 48) == 0) {
                    mask5 |= comp5.e(itemIndex5) ? 32 : 16;
                }
                if (comp5.W(mask5 & 1, (mask5 & 147) != 146)) {
                    Item item = (Item) items.get(itemIndex5);
                    comp5.f0(-1044637949);
                    // context is a ReportModel here, and its busy flag disables the row.
                    boolean btnEnabled3 = !((ReportModel) context).busy;
                    boolean changed5 = comp5.i(vm) | comp5.i(item);
                    Object existing4 = comp5.T();
                    if (changed5 || existing4 == marker) {
                        // Tag 6 binds the view model and this item.
                        existing4 = new DispatchTask2(6, vm, item);
                        comp5.o0(existing4);
                    }
                    Callback2 onClick3 = (Callback2) existing4;
                    ItemRows.ItemRow(item, btnEnabled3, onClick3, comp5, 0);
                    comp5.q(false);
                } else {
                    comp5.Z();
                }
                return unit;

            case 5:
                PanelScope lazyScope6 = (PanelScope) scope;
                int itemIndex6 = ((Number) index).intValue();
                Composer comp6 = (Composer) composer;
                int composerChanged6 = ((Number) changed).intValue();
                // Type 5: context is the view model, and extra a MutableState whose value is read as
                // ReportModel for both flags.
                OrderCheckoutViewModel vm2 = (OrderCheckoutViewModel) context;
                MutableState stateRef = (MutableState) extra;
                int mask6 = composerChanged6;
                if ((composerChanged6 & 6) == 0) {
                    mask6 |= comp6.g(lazyScope6) ? 4 : 2;
                }
                if ((composerChanged6 & 48) == 0) {
                    mask6 |= comp6.e(itemIndex6) ? 32 : 16;
                }
                if (comp6.W(mask6 & 1, (mask6 & 147) != 146)) {
                    MallAddressView addressView = (MallAddressView) items.get(itemIndex6);
                    comp6.f0(-115550397);
                    // An address counts as selected when its id equals the state's addressId; the
                    // busy flag below comes from the same MutableState, read again.
                    boolean isSelected = Objects2.nullSafeEquals(addressView.getAddress().getId(), ((ReportModel) stateRef.getValue()).addressId);
                    boolean btnEnabled4 = !((ReportModel) stateRef.getValue()).busy;
                    SemanticRole selectionRole = new SemanticRole(3);
                    boolean changed6 = comp6.i(vm2) | comp6.i(addressView);
                    Object existing5 = comp6.T();
                    if (changed6 || existing5 == marker) {
                        // Tag 7 binds the view model and this address.
                        existing5 = new DispatchTask2(7, vm2, addressView);
                        comp6.o0(existing5);
                    }
                    Callback2 onClick4 = (Callback2) existing5;
                    Modifier selectableModifier = qbc.d(empty, isSelected, btnEnabled4, selectionRole, onClick4, 8);
                    // The content gets the same isSelected as the modifier, so the drawn selection
                    // matches the clickable one.
                    AddressOptionContent contentLambda = new AddressOptionContent(isSelected, stateRef, addressView);
                    RefundPageUtils.IconContainer(selectableModifier, ComposableLambdas.rememberLambda(1266267719, contentLambda, comp6), comp6, 48, 0);
                    comp6.q(false);
                } else {
                    comp6.Z();
                }
                return unit;

            case 6:
                PanelScope lazyScope7 = (PanelScope) scope;
                int itemIndex7 = ((Number) index).intValue();
                Composer comp7 = (Composer) composer;
                int composerChanged7 = ((Number) changed).intValue();
                Function1 onClick5 = (Function1) extra;
                int mask7 = composerChanged7;
                if ((composerChanged7 & 6) == 0) {
                    mask7 |= comp7.g(lazyScope7) ? 4 : 2;
                }
                if ((composerChanged7 & 48) == 0) {
                    mask7 |= comp7.e(itemIndex7) ? 32 : 16;
                }
                if (comp7.W(mask7 & 1, (mask7 & 147) != 146)) {
                    SubscriptionOrder subOrder = (SubscriptionOrder) items.get(itemIndex7);
                    comp7.f0(519504044);
                    // context is a LoadRequest here; loading disables the order row.
                    boolean btnEnabled5 = !((LoadRequest) context).loading;
                    boolean changed7 = comp7.g(onClick5) | comp7.i(subOrder);
                    Object existing6 = comp7.T();
                    if (changed7 || existing6 == marker) {
                        // Tag 8 binds the click function and this order.
                        existing6 = new DispatchTask2(8, onClick5, subOrder);
                        comp7.o0(existing6);
                    }
                    Callback2 onClick6 = (Callback2) existing6;
                    MembershipOrderUiKt.renderOrderItem(subOrder, btnEnabled5, onClick6, comp7, 0);
                    comp7.q(false);
                } else {
                    comp7.Z();
                }
                return unit;

            // Covers every type other than 0 to 6: items are strings, and each one becomes a logo
            // URL.
            default:
                PanelScope lazyScope8 = (PanelScope) scope;
                int itemIndex8 = ((Number) index).intValue();
                Composer comp8 = (Composer) composer;
                int composerChanged8 = ((Number) changed).intValue();
                SelectionState selectionState = (SelectionState) extra;
                int mask8 = composerChanged8;
                if ((composerChanged8 & 6) == 0) {
                    mask8 |= comp8.g(lazyScope8) ? 4 : 2;
                }
                if ((composerChanged8 & 48) == 0) {
                    mask8 |= comp8.e(itemIndex8) ? 32 : 16;
                }
                if (comp8.W(mask8 & 1, (mask8 & 147) != 146)) {
                    String bankSegment = (String) items.get(itemIndex8);
                    comp8.f0(246169574);
                    ImageSource imageRes = (ImageSource) context;
                    // The URL is built from the item string with the selection state's prefix and
                    // suffix, passing false as the last argument.
                    String logoUrl = PairFactory.buildImageUrl(bankSegment, selectionState.getPrefix(), selectionState.getSuffix(), false);
                    Modifier logoModifier = BackgroundModifiers.withBrushBackground(
                        ResponseParser.padding(SizeModifiers.f(empty, 1.0F), 1.0F),
                        ColorTokens2.l);
                    MallComposables.StoreLogoImage(imageRes, logoUrl, null, logoModifier, null, null, null, null, null, comp8, 3456, 496);
                    comp8.q(false);
                } else {
                    comp8.Z();
                }
                return unit;
        }
    }
}
