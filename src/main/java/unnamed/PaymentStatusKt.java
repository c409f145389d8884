/*
 * Compose UI for a membership payment result and for a stack of progress bars. showPaymentStatus
 * reads a PurchaseState and picks a status message from the purchase result, its launch state and
 * the recovery action. It then lays out an image, a title, that message, an optional spinner and
 * an order-summary card, plus a primary button and a row of secondary actions when not busy.
 * showProgressSteps checks a list of fractions and a description, then draws one bar per fraction.
 * Both functions follow the composer's restart-group protocol and re-register themselves so they
 * can be recomposed on their own.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;

public abstract class PaymentStatusKt {

    public static final ComposableLambda10 contentLambda;

    static {
        DialogActionLambda shopDispatcher = new DialogActionLambda(3);
        contentLambda = new ComposableLambda10(-2071101047, false, shopDispatcher);
    }

    public static final void showPaymentStatus(HomeScreenContent2Holder layoutMode, PurchaseState membershipUiState, StateHolder5 palette, Supplier onContent, Supplier onRetry, Supplier onBack, Supplier onDone, Composer composer, int i) {
        boolean busy = membershipUiState.busy;
        boolean preparingPayment = membershipUiState.preparingPayment;
        // This group key must stay the same across compositions; a different key makes the
        // composer treat the content as new.
        composer.startRestartGroup(1223953097);
        int i1;
        // Each parameter owns a bit slot in the flags. When the caller passed zero in that slot,
        // the composer is asked whether the value changed, and the slot gets the changed bit (for
        // example 32) or the unchanged bit (16). Otherwise the caller's bits are kept as they are.
        if ((i & 0x30) == 0) {
            i1 = (composer.changedInstance(membershipUiState) ? 32 : 16) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(palette) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(onContent) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i1 |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        int i2 = (i & 0x180000) == 0 ? i1 | (composer.changedInstance(onDone) ? 1048576 : 524288) : i1;
        FowarderChainedStep endRestartGroup;
        // The second argument is false only when every tracked slot holds its unchanged bit and
        // bit 0 is clear. The unchanged bits sum to 16 + 128 + 1024 + 8192 + 65536 + 524288 =
        // 599184.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x92491) != 599184)) {
            PurchaseResult purchaseResult = membershipUiState.purchaseResult;
            // Without a purchase result nothing is drawn. A restart callback is still registered,
            // so the function runs again once a result exists.
            if (purchaseResult == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.callback = new DelegatingInvoker2(layoutMode, membershipUiState, palette, onContent, onRetry, onBack, onDone, i, 0);
                return;
            }
            boolean cashierSupported = purchaseResult.cashierSupported;
            String message = purchaseResult.message;
            String suffix = membershipUiState.scene == Scene.APP_ALIPAY ? "" : "";
            String statusText;
            // Precedence for the message: an explicit result message wins, then the preparing
            // state, then a recovery action, and only after those the launch state. NOT_OPEN has
            // its own text, and any other non-null recovery action gets a generic one.
            if (message != null) {
                statusText = message;
            } else if (preparingPayment) {
                statusText = "准备好后将打开".concat(suffix);
            } else {
                RecoveryAction recoveryAction = membershipUiState.recoveryAction;
                if (recoveryAction == RecoveryAction.NOT_OPEN) {
                    statusText = "当前支付渠道暂不可用，你可以刷新这笔订单的状态。";
                } else if (recoveryAction != null) {
                    statusText = "这次未能读取支付信息，请稍后继续。";
                } else {
                    LaunchNote launchState = purchaseResult.launchState;
                    // UNAVAILABLE without cashier support gets its own text. FAILED, or
                    // UNAVAILABLE with support, gets the try-again text, and CANCELLED gets the
                    // not-finished text. Any other launch state, including null, gets the
                    // order-kept text.
                    statusText = launchState == LaunchNote.UNAVAILABLE && !cashierSupported
                            ? "当前版本无法打开这笔订单的收银台，请刷新订单状态。"
                            : launchState != LaunchNote.FAILED && launchState != LaunchNote.UNAVAILABLE
                            ? launchState == LaunchNote.CANCELLED
                            ? Strings.concat3("支付尚未完成，可以继续打开", suffix, "")
                            : Strings.concat3("订单已保留，可继续打开", suffix, "")
                            : Strings.concat3("暂时没能打开", suffix, "，可以继续尝试。");
                }
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Mask 13, binary 1101, leaves the first, third and fourth paddings at their defaults,
            // so only the 20 dp second value is applied. The same pattern recurs below with 12,
            // 20, 28 and 8.
            Modifier columnModifier = ArrowIcons.padding$default(SizeAnimation.fillMaxWidth(empty, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal alignment = Alignments.VERTICAL_CENTER;
            MeasurePolicy measurePolicy = BoxLayout.Box(Arrangements.TOP, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialize = ComposeRememberHelper.materialize(composer, columnModifier);
            // A new layout node is created while inserting and the existing one is reused
            // otherwise. The measure policy, locals and key hash are set before finishInit, and
            // the modifier after it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.locals, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.compositeKeyHash, composer, keyHash);
            ComposeNodeSetter.finishInit(composer);
            ComposeNodeSetter.set(NodeSetters.modifier, composer, materialize);
            // Fixed 104 dp clock image, always shown whatever the state.
            Images.image(PainterResources.load(R.drawable.icon3d_clock_v1, composer, 0), null, SizeAnimation.size(empty, 104.0f), null, null, 0.0f, null, composer, 440, 120);
            // The preparing title is used only when there is no result message and payment is
            // being prepared; every other case gets a fixed alternative.
            String title = message != null ? ""
                    : preparingPayment ? "正在准备支付" : "";
            AppTypography typography = AppTheme.typography;
            TextStyle titleStyle = typography.titleMedium;
            long titleColor = palette.titleColor;
            // The test tag lets UI tests find the title.
            ComposeStyles.text(title, TestTags.testTag(ArrowIcons.padding$default(SizeAnimation.fillMaxWidth(empty, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13), "membership_cashier_title"), titleColor, 0L,
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 12582912, 130040);
            TextStyle bodyStyle = typography.labelMedium;
            long bodyColor = palette.bodyColor;
            Modifier messageModifier = ArrowIcons.padding$default(SizeAnimation.fillMaxWidth(empty, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // The semantics block is built once, only while the slot still holds the shared
            // sentinel, and later recompositions reuse it.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new TextSemantics(10);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeStyles.text(statusText, SemanticsModifier.semantics(messageModifier, false, (SemanticsBlock) rememberedValue), bodyColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                    12582912, 130040);
            // Distinct group keys let the composer tell the spinner branch from the empty one, and
            // the endGroup that follows closes whichever was started.
            if (busy) {
                composer.startReplaceableGroup(-364842929);
                ProgressIndicators.circular(SizeAnimation.size(ArrowIcons.padding$default(empty, 0.0f, 20.0f, 0.0f, 0.0f, 13), 24.0f), palette.accentColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
            } else {
                composer.startReplaceableGroup(1572001551);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The order-summary card is drawn whether busy or not, and its content lambda is
            // remembered under a fixed key.
            Cards.card(ArrowIcons.padding$default(empty, 0.0f, 20.0f, 0.0f, 0.0f, 13), ComposableLambdas.remember(915656277, new OrderSummaryContent(purchaseResult, palette, 0), composer), composer, 54, 0);
            // While busy, neither button nor the secondary actions appear; only the spinner above
            // shows activity.
            if (!busy) {
                composer.startReplaceableGroup(-1483459040);
                // The continue button needs both cashier support and canReopenCashier(). Otherwise
                // a back button wired to onBack takes its place.
                if (cashierSupported && membershipUiState.canReopenCashier()) {
                    composer.startReplaceableGroup(-602041623);
                    ActionButtons.button("" + suffix + "", palette, "membership_continue_cashier", onContent,
                            ArrowIcons.padding$default(empty, 0.0f, 28.0f, 0.0f, 0.0f, 13), false, false, composer,
                            i2 >> 3 & 0x70 | 0x6180 | i2 & 0x1c00, 96);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-602037106);
                    ActionButtons.button("返回会员中心", palette, "membership_result_done", onBack,
                            ArrowIcons.padding$default(empty, 0.0f, 28.0f, 0.0f, 0.0f, 13), false, false, composer,
                            i2 >> 3 & 0x70 | 0x6186 | i2 >> 6 & 0x1c00, 96);
                    composer.endGroup(false);
                }
                Modifier actionsModifier = ArrowIcons.padding$default(SizeAnimation.fillMaxWidth(empty, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // The secondary actions get the result, the state and the callbacks. They sit in a
                // full-width, centered flow row 8 dp below.
                ComposableLambda10 actions = ComposableLambdas.remember(-675066807, new SecondaryActions(purchaseResult, onRetry, palette, membershipUiState, onDone, onBack, 6), composer);
                FlowRows.row(actionsModifier, Arrangements.CENTER, null, null, 0, 0, actions, composer, 1572918, 60);
            } else {
                composer.startReplaceableGroup(-1486592551);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback captures every argument and the original flags, so the composer can
        // rerun this function by itself.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new DelegatingInvoker2(layoutMode, membershipUiState, palette, onContent, onRetry, onBack, onDone, i, 1);
    }

    /**
     * The same background$default call as withDefaultBackground, except that it passes a brush and
     * uses its own mask.
     */
    public static final Modifier withBrushBackground(Modifier chainedStep, ColorSpec brush) {
        return ErrorUtils.background$default(chainedStep, 0.0f, 0.0f, 0.0f, brush, true, 1042431);
    }

    /**
     * Passes null for the brush.
     */
    public static final Modifier withDefaultBackground(Modifier chainedStep) {
        return ErrorUtils.background$default(chainedStep, 0.0f, 0.0f, 0.0f, (ColorSpec) null, true, 1044479);
    }

    /**
     * Draws a column with 12 dp spacing. Each fraction in list becomes one bar that is that
     * fraction of the full width and one labelMedium line tall.
     */
    public static final void showProgressSteps(int i, int i2, Composer composer, Modifier chainedStep, AppTypography typography, String description, List list) {
        composer.startRestartGroup(-1012865395);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(typography) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(list) ? 256 : 128;
        }
        // When bit 8 of i2 is set, the modifier counts as defaulted: EmptyModifier is used and its
        // slot is filled with 0xc00 without asking the composer.
        int modifierDefaulted = i2 & 8;
        if (modifierDefaulted != 0) {
            flags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            flags |= composer.changed(chainedStep) ? 2048 : 1024;
        }
        int i3 = flags | 0x6000;
        Modifier chainedStep2;
        // The skip test holds when typography, description and list are unchanged and the modifier
        // is unchanged or defaulted: with the fixed 0x6000 this gives 2 + 16 + 128 + 1024 + 8192 =
        // 9362.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            chainedStep2 = modifierDefaulted != 0 ? empty : chainedStep;
            // The checks run in order: the empty list first, then each fraction in turn, then the
            // description. Each failure calls Preconditions2.fail and returns before anything is
            // drawn.
            if (list.isEmpty()) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A NaN entry fails the test below because every comparison with NaN is false.
                float floatValue = ((Number) it.next()).floatValue();
                // every fraction must be finite and within (0, 1]
                if (!(Math.abs(floatValue) <= Float.MAX_VALUE) || !(floatValue > 0.0f) || !(floatValue <= 1.0f)) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }
            }
            // A description that is empty or only whitespace is rejected.
            if (Strings.isEmptyOrBlank(description)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
            // An empty string is measured in the local text style merged with labelMedium. The low
            // 32 bits of packedSize serve as the pixel height, so 40 px at density 2 becomes a 20
            // dp bar.
            int textHeight = (int) (TextMeasurer.measure(DaysKt.rememberDeviceCallbacks(composer), "", ((TextStyle) composer.consume(ComposeStyles.localTextStyle)).merge(typography.labelMedium), 0L, 1020).packedSize
                    & 0xFFFFFFFFL);
            float barHeight = ((Density2) composer.consume(LocalKeys.density)).toDp(textHeight);
            Modifier fillWidth = SizeAnimation.fillMaxWidth(chainedStep2, 1.0f);
            // (i3 & 112) == 32 means the description slot reported a change, so the semantics
            // block is rebuilt with the new text instead of reused.
            boolean descriptionChanged = (i3 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (descriptionChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new ModeAction(description, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier semantics = SemanticsModifier.semantics(fillWidth, false, (SemanticsBlock) rememberedValue);
            uy spacedAlignment = new uy(12.0f, true, new cu(2));
            MeasurePolicy measurePolicy = BoxLayout.Box(spacedAlignment, Alignments.START, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialize = ComposeRememberHelper.materialize(composer, semantics);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.locals, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.compositeKeyHash, composer, keyHash);
            ComposeNodeSetter.finishInit(composer);
            // The returned iterator yields the fractions. For example, 0.5 gives a bar half as
            // wide as the column.
            Iterator it2 = ComposeHelpers.setModifierAndIterate(composer, materialize, NodeSetters.modifier, -58009803, list);
            while (it2.hasNext()) {
                BoxLayout.box(Intrinsics.background(SizeAnimation.height(SizeAnimation.fillMaxWidth(empty, ((Number) it2.next()).floatValue()), barHeight), AppColors.barColor, AppShapes.defaultShape), composer,
                        0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is passed on. Because the restart gets the same i
            // and i2, a defaulted modifier is resolved again on the next run.
            chainedStep2 = chainedStep;
        }
        FowarderChainedStep endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ProgressStepsRestart(typography, description, list, chainedStep2, i, i2);
        }
    }
}
