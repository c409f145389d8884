/*
 * Three-argument composable lambda whose body is chosen by mode, which is fixed by whichever of
 * the three constructors built it. The four Object slots change type with that mode. Mode 0 draws
 * DetailScreens.DetailActionBar with the three flags and four callbacks. Mode 1 draws the checkout
 * payment section for an OrderCheckoutViewModel and reads MallTradeState.busy from the trade state
 * to enable its query buttons. Mode 2 builds a full-width box holding a scrollable, height-limited
 * column, and passes the title, subtitle, both callbacks and the flags to showRevokeConfirm. Every
 * mode casts the scope, composer and changed-flags arguments, draws only when the composer's W
 * check passes and otherwise calls Z, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class PaymentLambda implements ThreeArgFunction {
    /**
     * Set only by the constructors: 0 by the seven-callback one, 1 by the view-model one and 2 by
     * the title/subtitle one. invoke treats 2 through its default branch.
     */
    public final int mode;
    /**
     * The message String (nullable) in mode 1, the first action callback in mode 0, and the
     * confirm callback in mode 2.
     */
    public final Object label;
    /**
     * The OrderCheckoutViewModel in mode 1, the second action in mode 0, and the dismiss callback
     * in mode 2.
     */
    public final Object content;
    /**
     * Modes 0 and 2 pass the three flags through unchanged. In mode 1 the two method flags decide
     * which notices and pay buttons appear, and isSelected goes into the buttons' second argument,
     * the slot the query button fills with its busy check.
     */
    public final boolean isWechatEnabled;
    public final boolean isAlipayEnabled;
    public final boolean isSelected;
    /**
     * The order MutableState in mode 1, which the cancel action captures; the third action in mode
     * 0; the title String in mode 2.
     */
    public final Object onRetry;
    /**
     * The trade MutableState in mode 1, read as MallTradeState to test busy; the fourth action in
     * mode 0; the subtitle String in mode 2.
     */
    public final Object onContact;

    /**
     * Builds the mode-1 payment section. A null message switches invoke from the message-and-query
     * block to the per-method notices and buttons.
     */
    public PaymentLambda(String message, OrderCheckoutViewModel viewModel, boolean wechatEnabled, boolean alipayEnabled, boolean selected, MutableState orderState, MutableState tradeState) {
        this.mode = 1;
        this.label = message;
        this.content = viewModel;
        this.isWechatEnabled = wechatEnabled;
        this.isAlipayEnabled = alipayEnabled;
        this.isSelected = selected;
        this.onRetry = orderState;
        this.onContact = tradeState;
    }

    /**
     * Copies the four slots into locals before the switch, then each case casts them to the types
     * its constructor stored, so a case only reads what its own constructor wrote.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object onContactValue = this.onContact;
        Object contentValue = this.content;
        Object labelValue = this.label;
        Object onRetryValue = this.onRetry;
        switch (currentMode) {
            case 0:
                Callback2 firstAction = (Callback2) labelValue;
                Callback2 secondAction = (Callback2) contentValue;
                Callback2 thirdAction = (Callback2) onRetryValue;
                Callback2 fourthAction = (Callback2) onContactValue;
                RequestFactory requestFactory = (RequestFactory) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // getClass() on the scope argument makes a null scope fail here with
                // NullPointerException before anything is emitted.
                requestFactory.getClass();
                // Content is emitted only when W, given the low force bit and whether (changed &
                // 17) differs from 16, returns true. Otherwise Z is called and nothing is drawn.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    DetailScreens.DetailActionBar(this.isWechatEnabled, this.isAlipayEnabled, this.isSelected, firstAction, secondAction, thirdAction, fourthAction, composer, 0);
                    break;
                } else {
                    composer.Z();
                    break;
                }
            case 1:
                String message = (String) labelValue;
                OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) contentValue;
                MutableState orderState = (MutableState) onRetryValue;
                StateHolder2 tradeState = (MutableState) onContactValue;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer paymentComposer = (Composer) composerArg;
                int paymentChanged = ((Integer) changedArg).intValue();
                columnScope.getClass();
                // If the caller has left bits 1 and 2 of the flags unset, the scope is checked
                // with g, which sets bit 2 (value 4) when g is true and bit 1 (value 2) when it is
                // false. Example: flags 0 with g true become 4, so (4 & 19) is 4, which differs
                // from 18, and the section is drawn.
                if ((paymentChanged & 6) == 0) {
                    paymentChanged |= paymentComposer.g(columnScope) ? 4 : 2;
                }
                if (paymentComposer.W(paymentChanged & 1, (paymentChanged & 19) != 18)) {
                    // The heading text, meaning "payment method", is drawn first, before any of
                    // the conditional blocks below.
                    RefundPageUtils.SmallHint("支付方式", paymentComposer, 6);
                    ButtonStyle outlineStyle = ButtonStyle.OUTLINE;
                    boolean wechatEnabled = this.isWechatEnabled;
                    boolean alipayEnabled = this.isAlipayEnabled;
                    // Sentinel compared with the value T returns. Each action below is rebuilt and
                    // stored with o0 only when that value is the sentinel or the view model check
                    // reports a change. Otherwise the stored action is reused.
                    Object empty = SharedCacheHolder.sharedCache;
                    // A non-null message replaces the method notice. It shows the message, then a
                    // full-width outline button labelled "check payment result" that calls refresh
                    // on the view model and is disabled while the trade state is busy.
                    if (message != null) {
                        paymentComposer.f0(-297191454);
                        // The message uses the hint color and the theme body style. The trailing
                        // ints are passed as given.
                        Text.StyledTextField(message, null, ColorTokens2.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.timeoutInterceptor.body, paymentComposer, 384, 12582912, 131066);
                        boolean canQuery = !((MallTradeState) tradeState.getValue()).busy;
                        Modifier queryWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        boolean modelChanged = paymentComposer.i(viewModel);
                        Object refreshAction = paymentComposer.T();
                        if (modelChanged || refreshAction == empty) {
                            refreshAction = new ViewModelFunctionRef(0, viewModel, OrderCheckoutViewModel.class, "refresh", "refresh()V", 0, 23);
                            paymentComposer.o0(refreshAction);
                        }
                        Launcher.StyledButton("查询付款结果", canQuery, queryWidth, outlineStyle, (Callback2) ((FunctionReference3) refreshAction), paymentComposer, 3462, 0);
                        // Every branch here, the empty else included, makes one f0 call and one
                        // q(false) call. The empty branches share a single key.
                        paymentComposer.q(false);
                    } else {
                        // With no message, the resource notice, tagged "mall_wechat_unavailable"
                        // for tests, appears only when the wechat flag is off and the alipay flag
                        // is on. For any other combination the group stays empty.
                        if (!wechatEnabled && alipayEnabled) {
                            paymentComposer.f0(-296886879);
                            String notice = StringResources.getString(R.string.payment_wechat_unavailable_notice, paymentComposer);
                            long hintColor = ColorTokens2.hint;
                            TextStyle bodyStyle = MaterialTheme.timeoutInterceptor.body;
                            Text.StyledTextField(notice, TestTagModifier.withLabel(modifierCompanion, "mall_wechat_unavailable"), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, paymentComposer, 432, 12582912, 131064);
                            paymentComposer.q(false);
                        } else {
                            paymentComposer.f0(-310617895);
                            paymentComposer.q(false);
                        }
                    }
                    // This check is separate from the one above. Example: with message null and
                    // both flags off, the block above stays empty and only this one draws the
                    // "mobile payment not yet enabled" text and its own refresh button. With a
                    // message present, this block stays empty.
                    if (!wechatEnabled && !alipayEnabled && message == null) {
                        paymentComposer.f0(-296435612);
                        Text.StyledTextField("手机支付还没有开通。如果已经付过款，可以查一下付款结果。", null, ColorTokens2.hint, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, paymentComposer, 24966, 48, 260074);
                        boolean canQueryAgain = !((MallTradeState) tradeState.getValue()).busy;
                        Modifier retryWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        boolean retryModelChanged = paymentComposer.i(viewModel);
                        Object retryRefreshAction = paymentComposer.T();
                        if (retryModelChanged || retryRefreshAction == empty) {
                            // Built the same way as the earlier refresh action, but stored in its
                            // own slot, so the two buttons never share a cached object.
                            retryRefreshAction = new ViewModelFunctionRef(0, viewModel, OrderCheckoutViewModel.class, "refresh", "refresh()V", 0, 24);
                            paymentComposer.o0(retryRefreshAction);
                        }
                        Launcher.StyledButton("查询付款结果", canQueryAgain, retryWidth, outlineStyle, (Callback2) ((FunctionReference3) retryRefreshAction), paymentComposer, 3462, 0);
                        paymentComposer.q(false);
                    } else {
                        paymentComposer.f0(-310617895);
                        paymentComposer.q(false);
                    }
                    boolean selected = this.isSelected;
                    // The wechat pay button has no style argument, so it uses the button's default
                    // look, and its action is ViewModelLambda variant 2.
                    if (wechatEnabled) {
                        paymentComposer.f0(1237375639);
                        Modifier wechatWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        boolean wechatChanged = paymentComposer.i(viewModel);
                        Object wechatAction = paymentComposer.T();
                        if (wechatChanged || wechatAction == empty) {
                            wechatAction = new ViewModelLambda(viewModel, 2);
                            paymentComposer.o0(wechatAction);
                        }
                        Launcher.StyledButton("微信支付", selected, wechatWidth, null, (Callback2) wechatAction, paymentComposer, 390, 8);
                        paymentComposer.q(false);
                    } else {
                        paymentComposer.f0(-310617895);
                        paymentComposer.q(false);
                    }
                    // An outer group wraps the alipay button and closes with the q(false) after
                    // the inner if/else, so two groups open and two close on this path.
                    if (alipayEnabled) {
                        paymentComposer.f0(-295931738);
                        // When wechat is also shown, alipay takes the OUTLINE style and action
                        // variant 3. On its own it takes the default style and variant 4, each
                        // with a separately cached action. Example: both flags on give a default
                        // wechat button above an outline alipay button.
                        if (wechatEnabled) {
                            paymentComposer.f0(1237381199);
                            Modifier alipayWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                            boolean alipayChanged = paymentComposer.i(viewModel);
                            Object alipayAction = paymentComposer.T();
                            if (alipayChanged || alipayAction == empty) {
                                alipayAction = new ViewModelLambda(viewModel, 3);
                                paymentComposer.o0(alipayAction);
                            }
                            Launcher.StyledButton("支付宝支付", selected, alipayWidth, outlineStyle, (Callback2) alipayAction, paymentComposer, 3462, 0);
                            paymentComposer.q(false);
                        } else {
                            paymentComposer.f0(1237385784);
                            Modifier plainAlipayWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                            boolean plainAlipayChanged = paymentComposer.i(viewModel);
                            Object plainAlipayAction = paymentComposer.T();
                            if (plainAlipayChanged || plainAlipayAction == empty) {
                                plainAlipayAction = new ViewModelLambda(viewModel, 4);
                                paymentComposer.o0(plainAlipayAction);
                            }
                            Launcher.StyledButton("支付宝支付", selected, plainAlipayWidth, null, (Callback2) plainAlipayAction, paymentComposer, 390, 8);
                            paymentComposer.q(false);
                        }
                        paymentComposer.q(false);
                    } else {
                        paymentComposer.f0(-310617895);
                        paymentComposer.q(false);
                    }
                    // Uses a non-short-circuit |, so g(orderState) and i(viewModel) both run on
                    // every pass. The cancel action, a PairLambda capturing both, is rebuilt if
                    // either of them reports a change.
                    boolean cancelChanged = paymentComposer.g(orderState) | paymentComposer.i(viewModel);
                    Object cancelAction = paymentComposer.T();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new PairLambda(29, viewModel, orderState);
                        paymentComposer.o0(cancelAction);
                    }
                    // The "cancel pending order" button uses the DANGER variant, gets isSelected
                    // in its fifth argument, and aligns through the column scope with
                    // VERTICAL_CENTER. It is drawn whatever the method flags are.
                    ButtonComponents.iconActionButton("取消待付款订单", (Callback2) cancelAction, MaterialTheme.timeoutInterceptor, columnScope.a(modifierCompanion, AlignmentCompanion.VERTICAL_CENTER), selected, null, ButtonVariant.DANGER, false, paymentComposer, 12583302, 352);
                    break;
                } else {
                    paymentComposer.Z();
                    break;
                }
            default:
                // Mode 2 reads the slots back as title and subtitle strings plus confirm and
                // dismiss callbacks, the reverse of how the third constructor stored them.
                String title = (String) onRetryValue;
                Callback2 confirmAction = (Callback2) labelValue;
                Callback2 dismissAction = (Callback2) contentValue;
                String subtitle = (String) onContactValue;
                ColumnScope dialogScope = (ColumnScope) scopeArg;
                Composer dialogComposer = (Composer) composerArg;
                int dialogChanged = ((Integer) changedArg).intValue();
                dialogScope.getClass();
                if (dialogComposer.W(dialogChanged & 1, (dialogChanged & 17) != 16)) {
                    // Emits a full-width outer box node by hand. It gathers its measure policy,
                    // key hash from T, context from m and a materialized modifier before the node
                    // is opened with i0.
                    Modifier boxWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicy boxPolicy = ColumnScope2.measurePolicy(AlignmentCompanion.TOP_CENTER, false);
                    int keyHash = Long.hashCode(dialogComposer.T);
                    CompositionContext boxContext = dialogComposer.m();
                    Modifier boxModifier = ComposeUtils.materialize(dialogComposer, boxWidth);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    dialogComposer.i0();
                    boolean inserting = dialogComposer.S;
                    NodeConstructor nodeFactory = ComposeNodeFactory.NODE_CONSTRUCTOR;
                    // A new node is created through the factory when S is true. Otherwise r0 is
                    // called. In both cases the setters below then run in the same order: policy,
                    // context, key hash, modifier.
                    if (inserting) {
                        dialogComposer.l(nodeFactory);
                    } else {
                        dialogComposer.r0();
                    }
                    NodeSetter policySetter = ComposeLocals.scoreFactory29;
                    ComposeNodeSetter.set(policySetter, dialogComposer, boxPolicy);
                    NodeSetter contextSetter = ComposeLocals.scoreFactory28;
                    ComposeNodeSetter.set(contextSetter, dialogComposer, boxContext);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter keyHashSetter = ComposeLocals.zeroCounter;
                    ComposeNodeSetter.set(keyHashSetter, dialogComposer, boxedKeyHash);
                    ComposeNodeSetter.updateKeyHash(dialogComposer);
                    NodeSetter modifierSetter = ComposeLocals.scoreFactory27;
                    ComposeNodeSetter.set(modifierSetter, dialogComposer, boxModifier);
                    // The inner column's modifier stacks heightRange(0, 520), full width, vertical
                    // scroll with a state obtained from rememberScroll, paddingSymmetric(20, 0)
                    // and a paddingEach whose fourth value is 24.
                    Modifier contentModifier = Padding2.paddingEach(Padding2.paddingSymmetric(ModifierBuilder.scroll(SizeModifiers.fillWidth(SizeModifiers.heightRange(modifierCompanion, 0.0f, 520.0f, 1), 1.0f), ModifierBuilder.rememberScroll(dialogComposer), true, true), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy columnPolicy = BoxLayout.measurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, dialogComposer, 0);
                    int columnKeyHash = Long.hashCode(dialogComposer.T);
                    CompositionContext columnContext = dialogComposer.m();
                    Modifier columnModifier = ComposeUtils.materialize(dialogComposer, contentModifier);
                    dialogComposer.i0();
                    if (dialogComposer.S) {
                        dialogComposer.l(nodeFactory);
                    } else {
                        dialogComposer.r0();
                    }
                    ComposeNodeSetter.set(policySetter, dialogComposer, columnPolicy);
                    ComposeNodeSetter.set(contextSetter, dialogComposer, columnContext);
                    // Here the key hash goes through CollectionsUtil.setKeyHash, where the outer
                    // node used a set call followed by updateKeyHash.
                    CollectionsUtil.setKeyHash(columnKeyHash, dialogComposer, keyHashSetter, dialogComposer);
                    ComposeNodeSetter.set(modifierSetter, dialogComposer, columnModifier);
                    // The dialog body receives every field of this instance: both callbacks,
                    // title, subtitle and all three flags.
                    SourceRecordViewsKt.showRevokeConfirm(6, confirmAction, dismissAction, dialogComposer, title, subtitle, this.isWechatEnabled, this.isAlipayEnabled, this.isSelected);
                    // Two q(true) calls close the inner column and then the outer box, the reverse
                    // of the order in which they were opened.
                    dialogComposer.q(true);
                    dialogComposer.q(true);
                    break;
                } else {
                    dialogComposer.Z();
                    break;
                }
        }
        return unit;
    }

    /**
     * Builds mode 2. Title and subtitle go into onRetry and onContact, and confirm and dismiss
     * into label and content.
     */
    public PaymentLambda(String title, boolean wechatEnabled, boolean alipayEnabled, boolean selected, Callback2 confirmAction, Callback2 dismissAction, String subtitle) {
        this.mode = 2;
        this.onRetry = title;
        this.isWechatEnabled = wechatEnabled;
        this.isAlipayEnabled = alipayEnabled;
        this.isSelected = selected;
        this.label = confirmAction;
        this.content = dismissAction;
        this.onContact = subtitle;
    }

    /**
     * Builds mode 0. The four callbacks fill label, content, onRetry and onContact in that order
     * and are handed to DetailActionBar in the same order.
     */
    public PaymentLambda(boolean wechatEnabled, boolean alipayEnabled, boolean selected, Callback2 firstAction, Callback2 secondAction, Callback2 thirdAction, Callback2 fourthAction) {
        this.mode = 0;
        this.isWechatEnabled = wechatEnabled;
        this.isAlipayEnabled = alipayEnabled;
        this.isSelected = selected;
        this.label = firstAction;
        this.content = secondAction;
        this.onRetry = thirdAction;
        this.onContact = fourthAction;
    }
}
