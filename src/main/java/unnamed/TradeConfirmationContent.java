/*
 * Composable body chosen by index: index 0 lays out two remembered slot lambdas in
 * CartUi.TwoSlotLayout, and any other index draws a tappable confirmation row. The row is a
 * toggleable, tagged, full-width surface holding a 44-unit box with a status icon and a weighted
 * text label, and tapping it calls confirmContent on the view model. Both branches read the same
 * sheet state and state provider, and each skips its work when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TradeConfirmationContent implements Function3 {
    public final int index;
    public final OrderCheckoutViewModel viewModel;
    public final ValueProvider3 uiState;
    public final TradeSheetState state;

    /**
     * scoreValue becomes index, which picks the branch in invoke; the other arguments are only
     * read when that branch runs.
     */
    public TradeConfirmationContent(TradeSheetState sheetState, OrderCheckoutViewModel orderCheckoutViewModel, ValueProvider3 scoreState, int scoreValue) {
        this.index = scoreValue;
        this.state = sheetState;
        this.viewModel = orderCheckoutViewModel;
        this.uiState = scoreState;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        // 0 selects the slot layout; every other value, not only 1, falls to the default branch.
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ValueSource scoreState = this.uiState;
        TradeSheetState sheetState = this.state;
        switch (i) {
            case 0:
                Object ratio = obj;
                Composer rememberTag = (Composer) obj2;
                iIntValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException on a null first argument, so a null
                // receiver fails before anything is composed.
                ratio.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0
                // clear, e.g. 16 or 48; 0 or 17 give true. When shouldExecute returns false the
                // group is skipped.
                if (rememberTag.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    CartUi.TwoSlotLayout(ComposeSupport2.rememberLambda(-2059347880, new ComposeLambdaWrapper4(11, sheetState), rememberTag), ComposeSupport2.rememberLambda(-251074121, new ComposeContentLambda2(sheetState, this.viewModel, scoreState, 13), rememberTag), null, rememberTag, 54);
                } else {
                    rememberTag.skipToGroupEnd();
                }
                return unit;
            default:
                RequestFactory ratio2 = (RequestFactory) obj;
                Composer rememberTag2 = (Composer) obj2;
                iIntValue = ((Integer) obj3).intValue();
                ratio2.getClass();
                if (rememberTag2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier fullWidth = AnimationSpecs2.fillWidth(base, 1.0f);
                    long surfaceColor = Dimen.surfaceColor;
                    Shape shape = Dimen.cornerShape;
                    // Full width, then background and clip with the same corner shape, then a
                    // height range starting at 52, then the test tag that identifies the row.
                    Modifier tagged = TimeFormatUtils.tagged(AnimationSpecs2.heightRange(PaymentStatusKt.clip(OnboardingUtils.background(fullWidth, surfaceColor, shape), shape), 52.0f, 0.0f, 2), "mall_trade_content_confirmation");
                    boolean confirmed = ((MallTradeState) scoreState.getValue()).contentConfirmed;
                    // Enabled only with a non-null current() and a state that is neither busy nor
                    // uncertain; e.g. a current entry with busy true gives false.
                    boolean enabled = sheetState.current() != null && !((MallTradeState) scoreState.getValue()).busy && !((MallTradeState) scoreState.getValue()).uncertain;
                    SemanticRole role = new SemanticRole(1);
                    OrderCheckoutViewModel model = this.viewModel;
                    boolean modelChanged = rememberTag2.changed(model);
                    Object remembered = rememberTag2.rememberedValue();
                    // Rebuilds the confirmContent callback only when the view model changed or
                    // nothing is remembered yet (the shared sentinel), so recompositions reuse one
                    // instance bound to the current model.
                    if (modelChanged || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ActionInvoker3(1, model, OrderCheckoutViewModel.class, "confirmContent", "confirmContent(Z)V", 0, 18);
                        rememberTag2.updateRememberedValue(remembered);
                    }
                    // The row's checked value is contentConfirmed; toggling calls confirmContent
                    // with a boolean, as the (Z)V signature shows.
                    Modifier toggleRow = HealthRecordMapper.padding(StewardComposables.toggleable(tagged, confirmed, enabled, role, (Action1) (FunctionRef) remembered, 8), 4.0f, 0.0f, 2);
                    // Row node holding the check icon and the label
                    Alignment.Vertical alignment = Alignments.HORIZONTAL_CENTER;
                    MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, rememberTag2, 48);
                    int keyHash = Long.hashCode(rememberTag2.compoundKeyHash);
                    CompositionLocalMap locals = rememberTag2.currentLocals();
                    Modifier rowModifier = ComposeRememberHelper.materialize(rememberTag2, toggleRow);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Each node begins with startReusableNode and then either creates a node while
                    // the composer is inserting or reuses the existing one; the setters that
                    // follow target that node.
                    rememberTag2.startReusableNode();
                    boolean inserting = rememberTag2.inserting;
                    NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
                    if (inserting) {
                        rememberTag2.createNode(factory);
                    } else {
                        rememberTag2.useNode();
                    }
                    NodeSetter constructor = NodeSetters.scoreFactory29;
                    // Applies measure policy, composition locals and compound key hash to the row
                    // node, then prepare, then the materialized modifier.
                    ComposeNodeSetter.set(constructor, rememberTag2, rowPolicy);
                    NodeSetter initialValue = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(initialValue, rememberTag2, locals);
                    Integer keyHashValue = keyHash;
                    KeyHashSetter descriptors = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(descriptors, rememberTag2, keyHashValue);
                    ComposeNodeSetter.prepare(rememberTag2);
                    NodeSetter user = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(user, rememberTag2, rowModifier);
                    // Box node around the check icon
                    Modifier iconSize = AnimationSpecs2.size(base, 44.0f);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int iconKeyHash = Long.hashCode(rememberTag2.compoundKeyHash);
                    CompositionLocalMap iconLocals = rememberTag2.currentLocals();
                    Modifier iconModifier = ComposeRememberHelper.materialize(rememberTag2, iconSize);
                    rememberTag2.startReusableNode();
                    if (rememberTag2.inserting) {
                        rememberTag2.createNode(factory);
                    } else {
                        rememberTag2.useNode();
                    }
                    ComposeNodeSetter.set(constructor, rememberTag2, boxPolicy);
                    ComposeNodeSetter.set(initialValue, rememberTag2, iconLocals);
                    // Same key-hash step as for the row node, done through a helper.
                    StringUtil.setKeyHash(iconKeyHash, rememberTag2, descriptors, rememberTag2);
                    ComposeNodeSetter.set(user, rememberTag2, iconModifier);
                    // The icon shows the current contentConfirmed value, the same value the toggle
                    // uses.
                    CartUi.StatusIcon(0, 2, rememberTag2, ((MallTradeState) scoreState.getValue()).contentConfirmed, false);
                    // Closes the box node; the second end(true) below closes the row, so each
                    // startReusableNode has one matching end.
                    rememberTag2.end(true);
                    // The label states that product specs, quantity, delivery details and amount
                    // paid were checked; the weighted modifier lets it take the row width left
                    // after the 44-unit box.
                    ComposeStyles.StyledTextField("我已核对商品规格、数量、收货信息与实付金额", HealthRecordMapper.padding(StringUtil.weighted(rememberTag2, true, 1.0f, true), 0.0f, 8.0f, 1), Dimen.labelColor, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, rememberTag2, 24966, 48, 260072);
                    rememberTag2.end(true);
                } else {
                    // Skipping keeps the previously emitted row as it was.
                    rememberTag2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
