/*
 * Builds the Compose screens for order checkout and after-sales refunds, the small cards, rows and
 * text pieces they share, and the mappings from status codes to display text. ReturnDetailScreen
 * collects the view model's state and picks a title, a top-bar action and a bottom bar from the
 * page ordinal. It hands the scrolling body to a remembered lambda and shows a confirmation dialog
 * while one is pending. RefundDetailSection renders one case's cards from a KeyProvider. Each
 * composable opens a restart group, folds its parameters' change bits into a mask, skips when
 * nothing changed, and registers a restart callback built from the same arguments. Per-order input
 * states are remembered MutableState objects that are recreated whenever their key, such as the
 * order id or case reason, changes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Only static members. Each composable takes the Composer and an int change mask as trailing
 * parameters. Bit 0 of the mask forces execution. Each tracked parameter owns a 3-bit slot
 * starting at bit 1, bit 4, bit 7 and so on. The value written into a slot is 4, shifted to that
 * slot, when the composer reports the value changed, and 2 when it is unchanged.
 */
public abstract class RefundPageUtils {
    /**
     * Three fixed payment-result notices saying the result is still being checked. The set is
     * built once when the class loads.
     */
    public static final Set checkingMessages = ArrayUtils.asSet(new String[]{"已返回，请查询最新付款结果", "付款结果正在核查，请稍后查询", "请核对这笔订单的最新付款结果"});
    /**
     * Two fixed notices saying that mobile payment is not yet enabled.
     */
    public static final Set unavailableMessages = ArrayUtils.asSet(new String[]{"手机支付暂未开通", "手机支付暂未开通，请查询已有付款结果"});
    /**
     * Formatting an Instant needs a zone, because an Instant has no calendar fields of its own.
     * Pinning Asia/Shanghai makes formatTime print the same wall-clock text on every device.
     * DateTimeFormatter is immutable, so one static instance serves all calls.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("M月d日 HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    /**
     * Shows the caller's content through Surface2 on a full-width modifier that has 8 of padding
     * from paddingEach. Both arrangement arguments are 12-unit spaced arrangements.
     */
    public static final void showLoading(final ComposableLambda10 composableLambda10, Composer composer, final int i) {
        composer.startRestartGroup(298330012);
        // The second argument is false only when the content slot holds the "unchanged" value 2
        // and bit 0 is clear, so (i & 3) == 2. Only then may the composer skip the body.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Surface2.show(HealthRecordMapper.paddingEach(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    new uy(12.0f, true, new cu(2)), new uy(12.0f, true, new cu(2)),
                    null, 0, 0, composableLambda10, composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can trigger recomposition, so no restart
        // callback is attached.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda3(composableLambda10, i, 14);
        }
    }

    /**
     * Top-level after-sales and checkout screen. The ORDERS page delegates wholly to
     * OrderListScreen. Every other page builds a column with a top bar, a 2-unit progress strip, a
     * weighted scrolling body and a page-specific bottom bar, with an optional dialog above them.
     * importedKey is never used for layout; the column always starts from EmptyModifier.
     */
    public static final void ReturnDetailScreen(final OrderCheckoutViewModel orderCheckoutViewModel, final Supplier supplier, final Supplier supplier2, final Modifier importedKey, final Supplier supplier3, final SuspendFunction1 suspendFunction1, final Supplier supplier4, final Set set, Composer composer, final int i) {
        // Throws NullPointerException at once if either of the two required suppliers is null,
        // before any group is opened.
        supplier.getClass();
        supplier2.getClass();
        composer.startRestartGroup(753885502);
        // Slot values: view model 4/2, supplier 32/16, supplier2 256/128, the modifier fixed at
        // 0xc00, supplier3 16384/8192, suspendFunction1 131072/65536, supplier4 1048576/524288 and
        // set 8388608/4194304. 0xc00 sets both low bits of slot 3, the "static" state. The
        // modifier therefore never forces work on its own.
        int i2 = i | (composer.changedInstance(orderCheckoutViewModel) ? 4 : 2) | (composer.changedInstance(supplier) ? 32 : 16)
                | (composer.changedInstance(supplier2) ? 256 : 128) | 0xc00
                | (composer.changedInstance(supplier3) ? 16384 : 8192) | (composer.changedInstance(suspendFunction1) ? 131072 : 65536)
                | (composer.changedInstance(supplier4) ? 1048576 : 524288)
                | (composer.changedInstance(set) ? 8388608 : 4194304);
        cn7 endRestartGroup;
        BinaryOperation callback;
        Modifier resolvedModifier;
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. Skipping needs exactly
        // 0x492492: no force bit and every slot with its low bit set. A changed parameter writes 4
        // into its slot instead, which clears that slot's low bit. The comparison then fails and
        // the body runs.
        if (composer.shouldExecute(i2 & 1, (0x492493 & i2) != 4793490)) {
            // Each later read goes through uiState.getValue(). Those reads are tracked by the
            // composer, so a new state value from the view model recomposes this function.
            MutableState uiState = PhotoPickerSupport.collectWithLifecycle(orderCheckoutViewModel.stateHolder, composer);
            Mode page = ((MallTradeState) uiState.getValue()).page;
            Account order = ((MallTradeState) uiState.getValue()).order;
            ComposableLambda10 topBarAction = null;
            String orderId = order != null ? order.getId() : null;
            KeyProvider orderCase = ((MallTradeState) uiState.getValue()).orderCase;
            String caseReason = orderCase != null ? orderCase.getReason() : null;
            // Moving to another page, order or case reason creates a fresh null-holding
            // confirmation state, which drops any pending dialog. The non-short-circuit | makes
            // every changed() call run. The composer needs each of them in order to keep its slot
            // table aligned.
            boolean keysChanged = composer.changed(page.ordinal()) | composer.changed(orderId) | composer.changed(caseReason);
            Object rememberedConfirmation = composer.rememberedValue();
            // The marker the composer returns for a slot that has never been filled. It is
            // compared by identity to detect first composition.
            Object empty = SharedCacheHolder.sharedCache;
            if (keysChanged || rememberedConfirmation == empty) {
                rememberedConfirmation = StateFactory.create(null);
                composer.updateRememberedValue(rememberedConfirmation);
            }
            MutableState confirmationState = (MutableState) rememberedConfirmation;
            // (i2 & 0x70) == 32 means supplier's slot reported "changed". Together with the set,
            // the state and the view model, this decides whether the ActionDispatcher that serves
            // as the back handler is rebuilt.
            boolean dispatcherChanged = (i2 & 0x70) == 32 | (composer.changedInstance(set) | composer.changed(uiState) | composer.changedInstance(orderCheckoutViewModel));
            Object rememberedDispatcher = composer.rememberedValue();
            if (dispatcherChanged || rememberedDispatcher == empty) {
                rememberedDispatcher = new ActionDispatcher(set, orderCheckoutViewModel, supplier, uiState);
                composer.updateRememberedValue(rememberedDispatcher);
            }
            Supplier onBack = (Supplier) rememberedDispatcher;
            // Runs before the page branch, so the ORDERS page also gets the same onBack.
            ButtonHost.show(0, 1, onBack, composer, false);
            // On the ORDERS page the whole column is replaced by OrderListScreen. In the mask,
            // supplier3's slot stays in place (0xe000). The view model's slot moves up three bits
            // into slot 1 (0x70). supplier4's slot moves down nine bits, from bits 19-21 to bits
            // 10-12 (0x1c00).
            if (((MallTradeState) uiState.getValue()).page == Mode.ORDERS) {
                composer.startReplaceableGroup(619751918);
                OrderListScreen.show((MallTradeState) uiState.getValue(), orderCheckoutViewModel, onBack, supplier4, supplier3, composer, i2 & 0xe000 | (i2 << 3 & 0x70 | i2 >> 9 & 0x1c00));
                composer.endReplaceableGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // This path registers its own restart callback and returns, so the shared tail
                    // at the end of the method is not reached.
                    callback = new ScreenRestartLambda(orderCheckoutViewModel, supplier, supplier2, supplier3, suspendFunction1, supplier4, set, i, 4);
                    endRestartGroup.callback = callback;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(615938980);
            composer.endReplaceableGroup(false);
            // The three per-order inputs below are a free text, a refund type that starts as
            // REFUND_ONLY, and a flag that starts false. Each is keyed only on the current order
            // id. Switching orders resets all three, while changing pages within one order keeps
            // what was entered.
            Account order1 = ((MallTradeState) uiState.getValue()).order;
            boolean orderChanged = composer.changed(order1 != null ? order1.getId() : null);
            Object rememberedText = composer.rememberedValue();
            if (orderChanged || rememberedText == empty) {
                rememberedText = StateFactory.create("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableState textState = (MutableState) rememberedText;
            Account order2 = ((MallTradeState) uiState.getValue()).order;
            boolean orderChanged1 = composer.changed(order2 != null ? order2.getId() : null);
            Object rememberedRefundType = composer.rememberedValue();
            if (orderChanged1 || rememberedRefundType == empty) {
                rememberedRefundType = StateFactory.create("REFUND_ONLY");
                composer.updateRememberedValue(rememberedRefundType);
            }
            MutableState refundTypeState = (MutableState) rememberedRefundType;
            Account order3 = ((MallTradeState) uiState.getValue()).order;
            boolean orderChanged2 = composer.changed(order3 != null ? order3.getId() : null);
            Object rememberedFlag = composer.rememberedValue();
            if (orderChanged2 || rememberedFlag == empty) {
                rememberedFlag = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            // Maps the page ordinal to its title. 0 confirms the shipping address, 1 confirms the
            // order, 2 is my orders, 3 is order details, 4 is the after-sales request and 5 is
            // after-sales progress. Any other ordinal goes to Unreachable.fail().
            int ordinal = ((MallTradeState) uiState.getValue()).page.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    Unreachable.fail();
                                    return;
                                }
                                title = "售后进度";
                            } else {
                                title = "申请售后";
                            }
                        } else {
                            title = "订单详情";
                        }
                    } else {
                        title = "我的订单";
                    }
                } else {
                    title = "确认订单";
                }
            } else {
                title = "确认收货地址";
            }
            // 1 only when the page is ORDER or CASE; only those pages get a top-bar action.
            int showTopAction = ((MallTradeState) uiState.getValue()).page != Mode.ORDER && ((MallTradeState) uiState.getValue()).page != Mode.CASE ? 0 : 1;
            int ordinal1 = ((MallTradeState) uiState.getValue()).page.ordinal();
            // Says whether the bottom bar has content, by ordinal. Ordinal 0 needs at least one
            // address, ordinal 1 needs a quote, and ordinal 4 needs an order; every other ordinal
            // gives 0. Example: ordinal 1 with a null quote gives 0, so the bottom strip later
            // takes the page background instead of the surface colour.
            int hasBottomContent = (ordinal1 != 0
                    ? ordinal1 != 1 ? ordinal1 == 4 && ((MallTradeState) uiState.getValue()).order != null : ((MallTradeState) uiState.getValue()).quote != null
                    : !((MallTradeState) uiState.getValue()).addresses.isEmpty()) ? 1 : 0;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fullSize = SizeModifiers.fillSize(emptyModifier, 1.0f);
            long pageBackground = ColorTokens2.pageBackground;
            RectShape defaultShape = EmptyStyle.DEFAULT;
            Modifier screenModifier = OnboardingUtils.withBackground(fullSize, pageBackground, defaultShape);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, screenModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Layouts in this class emit their node in the same order. First the reusable node is
            // started, then it is created or reused. Then the measure policy, the composition
            // locals and the key hash are set, and the materialized modifier is set last.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // inserting is true during first composition, when a new layout node must be created.
            // Otherwise the existing node is reused and only the setters update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materializeKey);
            // The two branches use different group keys, so the composer keeps their slots apart.
            // On pages other than ORDER and CASE, topBarAction stays null and PageTopBar receives
            // no action.
            if (showTopAction != 0) {
                composer.startReplaceableGroup(1874034720);
                topBarAction = ComposeSupport2.rememberLambda(1999542132, new ComposeLambdaWrapper3(8, orderCheckoutViewModel, uiState), composer);
            } else {
                composer.startReplaceableGroup(-2034404939);
            }
            composer.endReplaceableGroup(false);
            Modifier topBarWidth = SizeModifiers.fillWidth(emptyModifier, 1.0f);
            long surface = ColorTokens2.surface;
            Modifier topBarBackground = OnboardingUtils.withBackground(topBarWidth, surface, defaultShape);
            WeakHashMap weakHashMap = Binder2.cache;
            Modifier topBarModifier = TextUtils4.transformWith(ThemeLocal.current(composer).colors, 0x10 | 0xf, topBarBackground);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy topBarPolicy = BoxLayout.measurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope1 = composer.currentCompositionLocalScope();
            Modifier materializeKey1 = ComposeRememberHelper.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, topBarPolicy);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope1);
            StringUtil.applyKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materializeKey1);
            // The back-arrow handler is built from onBack and uiState. It is rebuilt only when
            // either of them changes.
            boolean backChanged = composer.changed(uiState) | composer.changed(onBack);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new StateActionLambda(onBack, uiState, 13);
                composer.updateRememberedValue(rememberedBack);
            }
            RecordPageComponents.PageTopBar(title, (Supplier) rememberedBack, null, null, topBarAction, composer, 0, 44);
            composer.endReplaceableGroup(true);
            // A fixed 2-unit strip that is always present, so the content below does not shift
            // when the loading indicator appears or disappears.
            Modifier progressModifier = SizeModifiers.heightFixed(SizeModifiers.fillWidth(emptyModifier, 1.0f), 2.0f);
            MeasurePolicy progressPolicy = BoxLayout.measurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier materializeKey2 = ComposeRememberHelper.materialize(composer, progressModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, progressPolicy);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope2);
            StringUtil.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materializeKey2);
            // The indicator is drawn only while busy, using ColorTokens2.accent and
            // Color2.Transparent.
            if (((MallTradeState) uiState.getValue()).busy) {
                composer.startReplaceableGroup(-942795217);
                LoadingIndicator.show(SizeModifiers.fillSize(emptyModifier, 1.0f), ColorTokens2.accent, Color2.Transparent, 0, 0.0f, composer, 438, 24);
            } else {
                composer.startReplaceableGroup(832624535);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // Weight 1 with fill set to true makes the body take all the height left after the top
            // bar, the strip and the bottom bar.
            Modifier contentWeight = SizeModifiers.fillWidth(new LayoutWeightElement(1.0f, true), 1.0f);
            Modifier contentModifier = TextUtils4.transformWith(ThemeLocal.current(composer).colors, 15, contentWeight);
            MeasurePolicy contentPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier materializeKey3 = ComposeRememberHelper.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope3);
            StringUtil.applyKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materializeKey3);
            // The list's width is limited to between 0 and 680. The enclosing box aligns
            // TOP_CENTER, so wide screens get a centred column. The list has 8 padding on every
            // side and 8 spacing between items.
            Modifier listModifier = SizeModifiers.fillSize(SizeModifiers.widthRange(emptyModifier, 0.0f, 680.0f, 1), 1.0f);
            PaddingValuesImpl paddingAll = new PaddingValuesImpl(8.0f, 8.0f, 8.0f, 8.0f);
            uy spaceBy = new uy(8.0f, true, new cu(2));
            // The body lambda is rebuilt when the state, the view model or any of the four
            // per-order states change. It is also rebuilt when the slots of supplier2 (0x380 ==
            // 256), suspendFunction1 (0x70000 == 131072) or supplier3 (0xe000 == 16384) report
            // "changed". The lambda gets the state holders themselves, not their values, so it can
            // read and write them when items compose.
            boolean listChanged = composer.changed(uiState) | composer.changedInstance(orderCheckoutViewModel) | (i2 & 0x380) == 256
                    | composer.changed(confirmationState) | composer.changed(textState) | composer.changed(refundTypeState) | composer.changed(flagState)
                    | (0x70000 & i2) == 131072 | (i2 & 0xe000) == 16384;
            Object rememberedList = composer.rememberedValue();
            if (listChanged || rememberedList == empty) {
                ReturnDetailLambda listContent = new ReturnDetailLambda(supplier3, uiState, orderCheckoutViewModel, supplier2, confirmationState, textState, refundTypeState, flagState, suspendFunction1);
                composer.updateRememberedValue(listContent);
                rememberedList = listContent;
            }
            ComposableHelpersKt.RenderSurface(listModifier, null, paddingAll, spaceBy, null, null, false, null, (SuspendFunction1) rememberedList, composer, 24966, 490);
            composer.endReplaceableGroup(true);
            // Bottom-bar content by page ordinal. Ordinal 0 shows an address card once addresses
            // exist, and ordinal 1 shows trade confirmation content once a quote is loaded.
            // Ordinal 4 shows the refund request card once an order is loaded. Other ordinals
            // leave the bar empty. Every card goes through showEmptyState.
            int ordinal2 = ((MallTradeState) uiState.getValue()).page.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 4) {
                        composer.startReplaceableGroup(1874571052);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1874556364);
                        if (((MallTradeState) uiState.getValue()).order != null) {
                            composer.startReplaceableGroup(1874557139);
                            // Shares confirmationState, refundTypeState, textState and flagState
                            // with the body lambda built above, so both act on the same per-order
                            // inputs.
                            HomeScreenContent2 returnContent = new HomeScreenContent2(confirmationState, orderCheckoutViewModel, refundTypeState, textState, flagState, uiState, 4);
                            showEmptyState(ComposeSupport2.rememberLambda(-704996783, returnContent, composer), composer, 6);
                        } else {
                            composer.startReplaceableGroup(-2039536678);
                        }
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-2019026055);
                    Quote quote = ((MallTradeState) uiState.getValue()).quote;
                    if (quote == null) {
                        composer.startReplaceableGroup(-2019026056);
                    } else {
                        composer.startReplaceableGroup(-2019026055);
                        showEmptyState(ComposeSupport2.rememberLambda(-823729016, new TradeConfirmationContent(quote, orderCheckoutViewModel, uiState, 0), composer), composer, 6);
                    }
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1874523777);
                if (!((MallTradeState) uiState.getValue()).addresses.isEmpty()) {
                    composer.startReplaceableGroup(1874524831);
                    showEmptyState(ComposeSupport2.rememberLambda(1050728409, new ComposeLambda8(orderCheckoutViewModel, uiState, 0), composer), composer, 6);
                } else {
                    composer.startReplaceableGroup(-2039536678);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
            }
            // The surface colour is used only when hasBottomContent is 1, so an empty bottom bar
            // blends into the page background.
            Modifier bottomModifier = OnboardingUtils.withBackground(SizeModifiers.fillWidth(emptyModifier, 1.0f), hasBottomContent != 0 ? surface : pageBackground, defaultShape);
            WeakHashMap weakHashMap1 = Binder2.cache;
            ComposableHelpersKt.updateNode(composer, DiaryComposablesKt.withBorder(bottomModifier, ThemeLocal.current(composer).colors));
            composer.endReplaceableGroup(true);
            // A non-null TradeConfirmation in confirmationState shows a dialog with its title,
            // body and confirm label, its danger flag, and a fixed cancel label meaning "think
            // again".
            TradeConfirmation tradeConfirmation = (TradeConfirmation) confirmationState.getValue();
            if (tradeConfirmation == null) {
                composer.startReplaceableGroup(637925295);
            } else {
                composer.startReplaceableGroup(637925296);
                String dialogTitle = tradeConfirmation.title;
                String dialogBody = tradeConfirmation.body;
                String confirmLabel = tradeConfirmation.confirmLabel;
                boolean confirmChanged = composer.changed(confirmationState) | composer.changed(tradeConfirmation);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The confirm handler is keyed on both the state holder and the confirmation
                    // object. A new confirmation therefore gets a fresh handler instead of one
                    // bound to an older object.
                    rememberedConfirm = new MultiActionRunnable(27, tradeConfirmation, confirmationState);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Supplier onConfirm = (Supplier) rememberedConfirm;
                boolean dismissChanged = composer.changed(confirmationState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    // The dismiss handler depends only on the state holder, so it survives changes
                    // to the confirmation being shown.
                    rememberedDismiss = new ValueSetterAction(22, confirmationState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Format.show(dialogTitle, dialogBody, confirmLabel, "再想想", onConfirm, (Supplier) rememberedDismiss, tradeConfirmation.danger, false, null, composer, 3072, 384);
            }
            composer.endReplaceableGroup(false);
            // resolvedModifier is what the restart callback passes back as the modifier argument.
            // It is EmptyModifier after a full run and the caller's modifier after a skip.
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = importedKey;
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        callback = new ComposeLambda2(orderCheckoutViewModel, supplier, supplier2, resolvedModifier, supplier3, suspendFunction1, supplier4, set, i);
        endRestartGroup.callback = callback;
    }

    /**
     * A row with a 7-unit round accent marker and a text column indented 12. The column shows an
     * optional secondary label str (12sp, line height 17) above the primary value str2 (14sp, line
     * height 20).
     */
    public static final void InfoRow(final String str, final String str2, Composer composer, final int i) {
        composer.startRestartGroup(-1098544729);
        // str uses slot 0 (4/2) and str2 uses slot 1 (32/16). 0x13 keeps bit 0 and both slots' low
        // bits, so 18 (0x12) means both unchanged and not forced.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, emptyModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materializeKey);
            // Small round marker in front of the text
            BoxLayout.box(OnboardingUtils.withBackground(SizeModifiers.size(HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 7.0f), ColorTokens2.accent, CornerShapes.CIRCLE), composer, 0);
            Modifier textColumnModifier = HealthRecordMapper.paddingEach(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier materializeKey2 = ComposeRememberHelper.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope2);
            StringUtil.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materializeKey2);
            // A blank label is left out entirely rather than drawn empty, so the value moves to
            // the top of the column.
            if (!Strings.isBlank(str)) {
                composer.startReplaceableGroup(-1270065356);
                StyledTextField.show(str, null, ColorTokens2.textSecondary, FontSizes.sp(12), null, null, 0L, null, FontSizes.sp(17), 0, false, 0, 0, null, null, composer,
                        i2 & 0xe | 0x6180, 48, 260074);
            } else {
                composer.startReplaceableGroup(-742127531);
            }
            composer.endReplaceableGroup(false);
            // 0xe & i2 >> 3 moves str2's slot from bits 4-6 down to bits 1-3, where
            // StyledTextField expects its text's slot.
            StyledTextField.show(str2, null, ColorTokens2.textPrimary, FontSizes.sp(14), null, null, 0L, null, FontSizes.sp(20), 0, false, 0, 0, null, null, composer,
                    0xe & i2 >> 3 | 0x6180, 48, 260074);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new StringPairLambda(i, str, 6, str2);
        }
    }

    /**
     * Passes everything to AccountComponentsKt.ShowStyledButton. str's slot is filled from the
     * composer only when the caller left it empty ((i & 6) == 0). The modifier sits in slot 2 but
     * is never compared here. The 0x493/1170 test includes bit 7, so skipping also needs the
     * caller to have marked the modifier unchanged in i.
     */
    public static final void TextActionButton(final int i, final Supplier supplier, Composer composer, final Modifier importedKey, final String str, final boolean z) {
        composer.startRestartGroup(-1638826064);
        int i2 = ((i & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i : i) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(supplier) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // i2 << 3 & 0xe000 moves supplier's slot from slot 3 (bits 10-12) to slot 4. i2 &
            // 0x3fe keeps slots 0-2 without the force bit.
            AccountComponentsKt.ShowStyledButton(i2 << 3 & 0xe000 | i2 & 0x3fe, 8, supplier, composer, importedKey, str, z, false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableSwitch(str, z, importedKey, supplier, i, 4);
        }
    }

    /**
     * A column with 16 spacing holding two cards. The first is built from list, the trade state
     * and the view model. The second is built from flag z, the trade state, suspendFunction13,
     * both strings and their two handlers. Nine slots are tracked, so skipping needs (i2 &
     * 0x2492493) to equal 0x2492492, which is 38347922.
     */
    public static final void ReturnSection(final MallTradeState mallTradeState, final List list, final OrderCheckoutViewModel orderCheckoutViewModel, final String str, final SuspendFunction1 suspendFunction1, final String str2, final SuspendFunction1 suspendFunction12, final boolean z, final SuspendFunction1 suspendFunction13, Composer composer, final int i) {
        composer.startRestartGroup(720217695);
        int i2 = i | (composer.changedInstance(mallTradeState) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInstance(orderCheckoutViewModel) ? 256 : 128) | (composer.changed(str) ? 2048 : 1024)
                | (composer.changedInstance(suspendFunction1) ? 16384 : 8192) | (composer.changed(str2) ? 131072 : 65536)
                | (composer.changedInstance(suspendFunction12) ? 1048576 : 524288)
                | (composer.changed(z) ? 8388608 : 4194304) | (composer.changedInstance(suspendFunction13) ? 67108864 : 33554432);
        if (composer.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(16.0f, true, new cu(2)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializeKey);
            IconContainer(null, ComposeSupport2.rememberLambda(760889674, new ScreenContentLambda6(list, mallTradeState, orderCheckoutViewModel, 29), composer), composer, 48, 1);
            IconContainer(null, ComposeSupport2.rememberLambda(1013624947, new ComposeSwitchLambda(z, mallTradeState, suspendFunction13, str, suspendFunction1, str2, suspendFunction12), composer), composer, 48, 1);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OrderListLambda(mallTradeState, list, orderCheckoutViewModel, str, suspendFunction1, str2, suspendFunction12, z, suspendFunction13, i);
        }
    }

    /**
     * Renders one after-sales case as a stack of cards with 16 spacing: a summary, optional batch
     * actions, an optional subtitle tip, a return form, a note, a chat offer and a message card,
     * plus a withdraw button for open statuses. Field inputs are disabled while busy or uncertain.
     */
    public static final void RefundDetailSection(final MallTradeState mallTradeState, final KeyProvider keyProvider, final OrderCheckoutViewModel orderCheckoutViewModel, final SuspendFunction1 suspendFunction1, final SuspendFunction1 suspendFunction12, Composer composer, final int i) {
        composer.startRestartGroup(-887959610);
        int i2 = i | (composer.changedInstance(mallTradeState) ? 4 : 2) | (composer.changedInstance(keyProvider) ? 32 : 16)
                | (composer.changedInstance(orderCheckoutViewModel) ? 256 : 128) | (composer.changedInstance(suspendFunction1) ? 2048 : 1024)
                | (composer.changedInstance(suspendFunction12) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            // The three text states (message, carrier, tracking) are each keyed on the case
            // reason. A new reason resets all three to empty strings.
            boolean reasonChanged = composer.changed(keyProvider.getReason());
            Object rememberedValueKey = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (reasonChanged || rememberedValueKey == empty) {
                rememberedValueKey = StateFactory.create("");
                composer.updateRememberedValue(rememberedValueKey);
            }
            MutableState messageState = (MutableState) rememberedValueKey;
            boolean reasonChanged1 = composer.changed(keyProvider.getReason());
            Object rememberedValueKey2 = composer.rememberedValue();
            if (reasonChanged1 || rememberedValueKey2 == empty) {
                rememberedValueKey2 = StateFactory.create("");
                composer.updateRememberedValue(rememberedValueKey2);
            }
            MutableState carrierState = (MutableState) rememberedValueKey2;
            boolean reasonChanged2 = composer.changed(keyProvider.getReason());
            Object rememberedValueKey3 = composer.rememberedValue();
            if (reasonChanged2 || rememberedValueKey3 == empty) {
                rememberedValueKey3 = StateFactory.create("");
                composer.updateRememberedValue(rememberedValueKey3);
            }
            MutableState trackingState = (MutableState) rememberedValueKey3;
            String notice = mallTradeState.notice;
            boolean busy = mallTradeState.busy;
            // The effect object is rebuilt when the state instance or messageState changes. It is
            // passed to rememberComposableLambda1 together with the current notice text.
            boolean effectChanged = composer.changedInstance(mallTradeState) | composer.changed(messageState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new MultiTaskCoroutine(mallTradeState, messageState, null, 7);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedEffect, composer, notice);
            boolean enabled;
            // Example: busy false with uncertain true gives enabled false. Only when both are
            // false are the form inputs and the withdraw button enabled.
            if (!busy && !mallTradeState.uncertain) {
                enabled = true;
            } else {
                enabled = false;
            }
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(16.0f, true, new cu(2)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializeKey);
            IconContainer(null, ComposeSupport2.rememberLambda(309934715, new SummaryLambda(keyProvider, 0), composer), composer, 48, 1);
            ShipmentInfo shipment = keyProvider.getShipment();
            List items;
            // A null shipment, null items and an empty list all become null, so a single check
            // decides whether the batch list appears.
            if (shipment == null || (items = shipment.getItems()) == null || items.isEmpty()) {
                items = null;
            }
            if (items == null) {
                composer.startReplaceableGroup(1893952371);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1893952372);
                composer.startReplaceableGroup(338191441);
                ArrayList arrayList = new ArrayList<>(ListUtils.sizeHint(items));
                Iterator iterator = items.iterator();
                int index = 0;
                // Each item is a batch id string. Labels number the batches from 1: the third item
                // has index 2 and position 3. Each batch gets its own remembered handler, keyed on
                // the view model and that id. The index < 0 check catches int overflow once more
                // than Integer.MAX_VALUE items are counted.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int position = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String batchId = (String) item;
                    String concatWithInt = Strings.concatWithInt(position, "分批处理 ");
                    boolean batchChanged = composer.changedInstance(orderCheckoutViewModel) | composer.changed(batchId);
                    Object rememberedValueKey4 = composer.rememberedValue();
                    if (batchChanged || rememberedValueKey4 == empty) {
                        rememberedValueKey4 = new BatchActionLambda(orderCheckoutViewModel, batchId, 0);
                        composer.updateRememberedValue(rememberedValueKey4);
                    }
                    Supplier supplier = (Supplier) rememberedValueKey4;
                    // Batch actions are enabled by !busy alone; uncertain does not disable them.
                    arrayList.add(new ActionItem(concatWithInt, IconType.RETURN, supplier, null, null, !busy, 88));
                    index = position;
                }
                composer.endReplaceableGroup(false);
                SleepComposables.SampleListSection(arrayList, null, null, composer, 0, 6);
                composer.endReplaceableGroup(false);
            }
            String subtitle = keyProvider.getSubtitle();
            // Blank subtitles count as absent, so no empty tip card is drawn.
            if (subtitle == null || Strings.isBlank(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                composer.startReplaceableGroup(1894219839);
            } else {
                composer.startReplaceableGroup(1894219840);
                IconContainer(null, ComposeSupport2.rememberLambda(-705953386, new ProcessingTipLambda(subtitle, 6), composer), composer, 48, 1);
            }
            composer.endReplaceableGroup(false);
            // The card built from carrierState, trackingState, enabled, suspendFunction12 and the
            // view model is shown only when the status equals RETURN_REQUIRED. The status is
            // compared with Objects2.nullSafeEquals.
            if (Objects2.nullSafeEquals(keyProvider.getStatus(), "RETURN_REQUIRED")) {
                composer.startReplaceableGroup(338204770);
                IconContainer(null, ComposeSupport2.rememberLambda(956669782, new ScreenContent7(carrierState, enabled, trackingState, suspendFunction12, orderCheckoutViewModel, 9), composer), composer, 48, 1);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1863138310);
                composer.endReplaceableGroup(false);
            }
            String note = keyProvider.getNote();
            if (note != null && !Strings.isBlank(note)) {
                composer.startReplaceableGroup(338225575);
                IconContainer(null, ComposeSupport2.rememberLambda(1806520653, new SummaryLambda(keyProvider, 1), composer), composer, 48, 1);
            } else {
                composer.startReplaceableGroup(1863138310);
            }
            composer.endReplaceableGroup(false);
            ShipmentInfo shipment2 = keyProvider.getShipment();
            ChatContext chat;
            // Shows the chat card only when the shipment and its chat both exist and the chat's
            // status equals OFFERED. Any missing link leaves chat null.
            if (shipment2 == null || (chat = shipment2.getChat()) == null || !Objects2.nullSafeEquals(chat.getStatus(), "OFFERED")) {
                chat = null;
            }
            if (chat == null) {
                composer.startReplaceableGroup(1895299755);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1895299756);
                IconContainer(null, ComposeSupport2.rememberLambda(948714768, new ComposeContentLambda3(chat, mallTradeState, keyProvider, enabled, orderCheckoutViewModel, suspendFunction12, 6), composer), composer, 48, 1);
                composer.endReplaceableGroup(false);
            }
            // Always shown: a card built from the trade state, the case, messageState, enabled,
            // suspendFunction1 and the view model.
            IconContainer(null, ComposeSupport2.rememberLambda(-1230588110, new ComposeContentLambda3(mallTradeState, keyProvider, messageState, enabled, suspendFunction1, orderCheckoutViewModel, 7), composer), composer, 48, 1);
            // The button appears only for REQUESTED, WAITING_MATERIALS, OFFERED and
            // RETURN_REQUIRED; for example, SUCCEEDED gets none. The set is rebuilt on every
            // composition of this branch.
            if (ArrayUtils.asSet(new String[]{"REQUESTED", "WAITING_MATERIALS", "OFFERED", "RETURN_REQUIRED"}).contains(keyProvider.getStatus())) {
                composer.startReplaceableGroup(338382521);
                // A value of 16384 in slot 4 means suspendFunction12 reported "changed", so the
                // handler built from it must be rebuilt.
                boolean callbackChanged = (i2 & 0xe000) == 16384;
                boolean withdrawChanged = composer.changedInstance(orderCheckoutViewModel) | callbackChanged;
                Object rememberedValueKey5 = composer.rememberedValue();
                if (withdrawChanged || rememberedValueKey5 == empty) {
                    rememberedValueKey5 = new ResolutionOptionsProvider(suspendFunction12, orderCheckoutViewModel, 0);
                    composer.updateRememberedValue(rememberedValueKey5);
                }
                Supplier supplier2 = (Supplier) rememberedValueKey5;
                AppTypography timeoutInterceptor = DefaultTimeouts.timeoutInterceptor;
                Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                // The label means "withdraw this request". The button uses ButtonTone.DANGER, is
                // centred horizontally and follows the enabled flag computed above.
                ButtonComponents.iconActionButton("撤销本次申请", supplier2, timeoutInterceptor, new ValueElement(centerHorizontally), enabled, null, ButtonTone.DANGER, false, composer,
                        12583302, 352);
            } else {
                composer.startReplaceableGroup(1863138310);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RefundDetailRestartLambda(mallTradeState, keyProvider, orderCheckoutViewModel, suspendFunction1, suspendFunction12, i, 18);
        }
    }

    /**
     * A full-width row that is selectable through suspendFunction1, with SemanticRole(1). It has a
     * minimum of 48 from SizeModifiers.requiredWidthIn and centres its children vertically. It
     * holds a 44-unit box with the SelectionMark for z and z2, followed by the text weighted to
     * fill the remaining width.
     */
    public static final void ActionRow(final String str, final boolean z, final boolean z2, final Function1 suspendFunction1, Composer composer, final int i) {
        composer.startRestartGroup(-722364928);
        // str's slot is asked of the composer only when the caller left it empty. z, z2 and the
        // click function take slots 1, 2 and 3.
        int i2 = ((i & 6) == 0 ? i | (composer.changed(str) ? 4 : 2) : i) | (composer.changed(z) ? 32 : 16) | (composer.changed(z2) ? 256 : 128)
                | (composer.changedInstance(suspendFunction1) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier withSelectable = StewardComposables.withSelectable(SizeModifiers.requiredWidthIn(SizeModifiers.fillWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2), z, z2, new SemanticRole(1), suspendFunction1, 8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, withSelectable);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materializeKey);
            Modifier indicatorModifier = SizeModifiers.size(emptyModifier, 44.0f);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier materializeKey2 = ComposeRememberHelper.materialize(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalScope2);
            StringUtil.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materializeKey2);
            // (i2 >> 3) & 0x7e moves the slots of z and z2 down by one slot, into slots 0 and 1 of
            // SelectionMark's mask.
            SelectionMark.render(i2 >> 3 & 0x7e, 0, composer, z, z2);
            StyledTextField.show(str, HealthRecordMapper.paddingEach(StringUtil.weight(composer, true, 1.0f, true), 4.0f, 8.0f, 0.0f, 8.0f, 4), ColorTokens2.textPrimary, FontSizes.sp(15), null, null, 0L,
                    null, FontSizes.sp(22), 0, false, 0, 0, null, null, composer, i2 & 0xe | 0x6180, 48, 260072);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda9(str, z, z2, suspendFunction1, i, 2);
        }
    }

    /**
     * Wraps content in a SurfaceFactory container coloured ColorTokens2.surface, with 8.0f passed
     * in its sixth argument. The bottom-bar cards in ReturnDetailScreen use this wrapper.
     */
    public static final void showEmptyState(final ComposableLambda10 composableLambda10, Composer composer, final int i) {
        composer.startRestartGroup(-524505111);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            SurfaceFactory.show(null, null, ColorTokens2.surface, 0L, 0.0f, 8.0f, null, ComposeSupport2.rememberLambda(363891950, new ComposableLambda3(composableLambda10, 12), composer), composer, 12779904, 91);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda3(composableLambda10, i, 13);
        }
    }

    /**
     * A 96-unit square with 10-unit rounded corners, filled with the placeholder colour. The image
     * loaded for the entry is drawn over it once available.
     */
    public static final void ImageItem(final ImageEntry imageEntry, final int i, Composer composer, final int i2) {
        composer.startRestartGroup(-1612885231);
        int i3 = (composer.changedInstance(imageEntry) ? 4 : 2) | i2 | (composer.changed(i) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            // The entry's url is the key of the remembered image state. A new url starts a new
            // load, and a new entry instance rebuilds the PhotoTaskCoroutine producer.
            String str = imageEntry.url;
            boolean entryChanged = composer.changedInstance(imageEntry);
            Object rememberedValueKey = composer.rememberedValue();
            if (entryChanged || rememberedValueKey == SharedCacheHolder.sharedCache) {
                rememberedValueKey = new PhotoTaskCoroutine(imageEntry, null, 19);
                composer.updateRememberedValue(rememberedValueKey);
            }
            ValueProvider3 rememberState = StateHolderFactory.rememberState(null, str, (BinaryOperation) rememberedValueKey, composer, 6);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier frameModifier = OnboardingUtils.withBackground(ClipModifiers.clip(SizeModifiers.size(emptyModifier, 96.0f), CornerShapes.rounded(10.0f)), ColorTokens2.placeholder, EmptyStyle.DEFAULT);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, frameModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializeKey);
            // While the bitmap is still null, only the placeholder frame shows.
            Bitmap bitmap = (Bitmap) rememberState.getValue();
            if (bitmap == null) {
                composer.startReplaceableGroup(-386119109);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-386119108);
                // The content description is built from the fixed text and i + 1, so i = 0
                // produces the label for image 1.
                ImageBox.show(new ContentProvider(bitmap), Strings.concatWithInt(i + 1, "售后图片"), SizeModifiers.fillSize(emptyModifier, 1.0f), ImageScaling.DEFAULT, composer, 24960, 232);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SwitchLambda(imageEntry, i, i2, 11);
        }
    }

    /**
     * A two-slot ContentFrame: str fills the first slot and str2 the second, each through its own
     * remembered ListBindingLambda.
     */
    public static final void ProcessingTip(final String str, final String str2, Composer composer, final int i) {
        composer.startRestartGroup(315780526);
        int i2 = ((i & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i : i) | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            SettingsUiHelpers.ContentFrame(ComposeSupport2.rememberLambda(1248778716, new ListBindingLambda(str, 2), composer), ComposeSupport2.rememberLambda(-1969635171, new ListBindingLambda(str2, 3), composer), null, 0.0f, composer, 54, 12);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextLabelLambda(str, str2, i, 4, (byte) 0);
        }
    }

    /**
     * A single line of text in 16sp with line height 22, in the primary text colour and
     * TextWeights.EMPHASIS.
     */
    public static final void SmallHint(final String str, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1919573125);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            long textColor = ColorTokens2.textPrimary;
            long fontSize = FontSizes.sp(16);
            long lineHeight = FontSizes.sp(22);
            StyledTextField.show(str, null, textColor, fontSize, TextWeights.EMPHASIS, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, i2 & 0xe | 0x186180, 48,
                    260010);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ValueLambda(str, i, 9);
        }
    }

    /**
     * A two-slot ContentFrame in which str and str2 are each drawn by StepLabelContent with the
     * same flag z.
     */
    public static final void ConfirmDialog(final String str, final String str2, boolean z, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(-543673329);
        int i3 = ((i & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i : i) | (composer.changed(str2) ? 32 : 16);
        // Bit 2 of i2 (value 4) means the caller omitted z. z then becomes false and its slot is
        // marked static (0x180), so it never forces work. Example: i2 = 4 shows both labels with z
        // false, whatever was passed.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            if (i4 != 0) {
                z = false;
            }
            SettingsUiHelpers.ContentFrame(ComposeSupport2.rememberLambda(-1350710467, new StepLabelContent((byte) 0, str, z, 3), composer),
                    ComposeSupport2.rememberLambda(-1991796610, new StepLabelContent((byte) 0, str2, z, 4), composer), null, 0.0f, composer, 54, 12);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ConfirmDialogLambda(i, i2, 0, str, str2, z);
        }
    }

    /**
     * One card whose content is a RenderStep built from the filter. The card is rebuilt only when
     * the filter instance changes.
     */
    public static final void ReasonList(final AccountFilter accountFilter, Composer composer, final int i) {
        composer.startRestartGroup(1167156828);
        int i2 = (composer.changedInstance(accountFilter) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            IconContainer(null, ComposeSupport2.rememberLambda(-120407781, new RenderStep(10, accountFilter), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambdaWrapper4(accountFilter, i, 12);
        }
    }

    /**
     * A full-width selectable row with SemanticRole(3). It shows a RatingComposables control for z
     * and z2 in accent colours, followed by the text with 4 of start padding.
     */
    public static final void ActionLink(final int i, final lx2 supplier, Composer composer, final String str, final boolean z, final boolean z2) {
        composer.startRestartGroup(-1590127282);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(z2) ? 256 : 128) | (composer.changedInstance(supplier) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier withSelectable = SelectableModifiers.withSelectable(SizeModifiers.requiredWidthIn(SizeModifiers.fillWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2), z, z2, new SemanticRole(3), supplier, 8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, withSelectable);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializeKey);
            // i2 >> 3 & 0xe moves z's slot into slot 0, and i2 << 3 & 0x1c00 moves z2's slot from
            // bits 7-9 up to bits 10-12.
            RatingComposables.show(z, null, null, z2, HealthComparisonComponents.resolveColors(ColorTokens2.accent, 0L, composer, 14), composer, i2 >> 3 & 0xe | 0x30 | i2 << 3 & 0x1c00, 36);
            StyledTextField.show(str, HealthRecordMapper.paddingEach(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), ColorTokens2.textPrimary, FontSizes.sp(15), null, null, 0L, null, FontSizes.sp(22), 0, false,
                    0, 0, null, null, composer, i2 & 0xe | 0x61b0, 48, 260072);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ReportLambda(str, z, z2, supplier, i, 4);
        }
    }

    /**
     * A full-width card with the surface colour, clipped to ColorTokens2.cardShape, with 14
     * padding on both axes. It lays out its children in a column with 10 spacing. The caller's
     * modifier sits inside the clipped background and outside the padding.
     */
    public static final void IconContainer(Modifier importedKey, final ComposableLambda10 composableLambda10, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(-518713498);
        // Bit 0 of i2 means the modifier was omitted. It then becomes EmptyModifier and its slot
        // is marked 6. Every call in this class passes null with i2 = 1.
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.changed(importedKey) ? 4 : 2) | i;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                importedKey = emptyModifier;
            }
            Modifier fullWidth = SizeModifiers.fillWidth(emptyModifier, 1.0f);
            long surface = ColorTokens2.surface;
            RoundShape cardShape = ColorTokens2.cardShape;
            Modifier cardModifier = HealthRecordMapper.paddingSymmetric(ClipModifiers.clip(OnboardingUtils.withBackground(fullWidth, surface, cardShape), cardShape).then(importedKey), 14.0f, 14.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(10.0f, true, new cu(2)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeKey = ComposeRememberHelper.materialize(composer, cardModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.reconcileNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializeKey);
            StringUtil.box(54, composableLambda10, ComposeModifier.CENTER, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContainerLambda(importedKey, composableLambda10, i, i2);
        }
    }

    /**
     * Switching on a String compares by hashCode and then equals, so a null status throws
     * NullPointerException. INSPECTING and RETURN_RECEIVED share one text, as do
     * CLOSED_INSUFFICIENT and REJECTED, and OFFLINE_SUCCEEDED and SUCCEEDED. Any unlisted status
     * falls back to the generic "platform is processing" text.
     */
    public static final String mapStatusToMessage(String str) {
        switch (str) {
            case "CLOSED_INSUFFICIENT":
            case "REJECTED":
                return "本次申请未通过，请查看说明";
            case "GROUPED":
                return "已分批处理，请查看各批进度";
            case "INSPECTING":
                return "已收回，正在验收";
            case "NO_FUNDS_COMPLETED":
                return "商品处置已完成";
            case "OFFERED":
                return "待本人确认处理方案";
            case "OFFLINE_SUCCEEDED":
                return "退款已完成";
            case "REFUND_PENDING":
                return "退款处理中";
            case "REQUESTED":
                return "平台正在审核";
            case "RETURN_DECLARED":
                return "已登记退货，等待核查";
            case "RETURN_RECEIVED":
                return "已收回，正在验收";
            case "RETURN_REQUIRED":
                return "请按指引退回商品";
            case "INSPECTION_DISPUTE":
                return "平台正在核对商品情况";
            case "SUCCEEDED":
                return "退款已完成";
            case "WAITING_MATERIALS":
                return "需要补充说明";
            case "WITHDRAWN":
                return "申请已撤销";
            default:
                return "平台正在处理";
        }
    }

    /**
     * Maps a refund status to short display text; a null status throws NullPointerException.
     * OFFLINE_SUCCEEDED and SUCCEEDED both show success, and FAILED says processing continues. Any
     * other value shows "processing".
     */
    public static final String mapRefundStatus(String str) {
        switch (str) {
            case "CLOSED":
                return "已关闭";
            case "CLOSING":
                return "正在关闭";
            case "FAILED":
                return "退款未完成，平台继续处理";
            case "OFFLINE_SUCCEEDED":
            case "SUCCEEDED":
                return "已成功";
            case "UNKNOWN":
                return "正在核查，请稍候";
            default:
                return "正在处理";
        }
    }

    /**
     * Renders an ISO-8601 instant as month, day and 24-hour time in Asia/Shanghai, which is UTC+8
     * all year. Example: an instant at 03:04 UTC prints 11:04.
     */
    public static final String formatTime(String str) {
        // A null argument throws NullPointerException here, outside the try, so it never reaches
        // the fallback text.
        str.getClass();
        Object formatted;
        try {
            formatted = RefundPageUtils.timeFormatter.format(Instant.parse(str));
        } catch (Throwable th) {
            // Catches Throwable, so an unparseable string, such as one without a zone designator,
            // becomes a FailureResult instead of an exception.
            formatted = new FailureResult(th);
        }
        // Any failure yields the fixed text meaning "time to be confirmed"; a success returns the
        // formatted string unchanged.
        return (String) (formatted instanceof FailureResult ? "时间待确认" : formatted);
    }
}
