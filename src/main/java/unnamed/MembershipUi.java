/*
 * Draws a membership checkout screen through direct Composer calls. membershipPage lays out a
 * status header, the plan list, then either the nameplate activation card or the checkout block
 * (payment method row, consent checkbox, notices, primary button), then the feature card and the
 * payment-method dialog. It owns the screen state: a remembered Boolean for the dialog, and a
 * saveable String holding the chosen offer id or "plate". It reaches children through lambdas it
 * remembers. Every composable opens a restart group, folds parameter change bits into a dirty
 * mask, emits nodes or skips, and registers a restart callback with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds only static composables and the static feature list; being abstract, it cannot be
 * instantiated itself.
 */
public abstract class MembershipUi {

    /**
     * Five fixed feature entries shown in the health card, built once when the class is
     * initialised.
     */
    public static final List healthFeatures;
    static
    {
        // Each entry's last argument is the key healthFeatureSection looks up in usageCounts, and
        // the order here is the order of the rows on screen.
        healthFeatures = MembershipOrderUiKt.listOf(new HealthFeature[]{
                new HealthFeature("AI 健康管家", R.drawable.membership_chat_v3, "结合你的记录，聊聊健康与生活", "health.ai.chat"),
                new HealthFeature("健康报告解读", R.drawable.photo_report, "拍下报告，帮你理解其中的信息", "health.photo.report"),
                new HealthFeature("饮食识别", R.drawable.photo_food, "拍下这一餐，了解食物与营养", "health.photo.food"),
                new HealthFeature("药品识别", R.drawable.photo_medicine, "拍摄药盒，辅助了解药品信息", "health.photo.medicine"),
                new HealthFeature("健康观察分析", R.drawable.membership_observation_v3, "记录手、舌、面部的健康观察", "health.photo.observation")
        });
    }

    /**
     * Feature card: a rounded column with a headline, one rounded row per entry of healthFeatures
     * and a footer disclaimer. completedUsage picks one of two row layouts. When false, a 40-size
     * icon sits on the left and the daily quota is a pill on the right. When true, the icon is
     * dropped and the quota becomes a caption under the description.
     */
    public static final void healthFeatureSection(Map usageCounts, boolean completedUsage, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal hAlign = Alignments.VERTICAL_TOP;
        composer.startRestartGroup(1085022658);
        // Each parameter owns a 3-bit slot starting at bit 1: 4 << 3k marks slot k changed and 2
        // << 3k unchanged. Example: a new usageCounts with the same completedUsage gives 4 | 16 =
        // 20, and 20 & 0x13 = 16, which is not 18, so the body runs. With both unchanged, 2 | 16 =
        // 18 and the body may be skipped. The caller's bits are ORed in as given.
        int dirty1 = changed | (composer.changedInstance(usageCounts) ? 4 : 2) | (composer.changedBoolean(completedUsage) ? 32 : 16);
        // The mask keeps the force bit and the lowest bit of each slot, which is set for unchanged
        // values but not for changed ones; when shouldExecute declines, skipToGroupEnd below keeps
        // the nodes emitted last time.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            Modifier modifier = StringUtil.roundedCard(24.0F, AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ActionTextDefaults.CARD_SURFACE, 18.0F);
            MeasurePolicy rowMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(14.0F, true, new cu(2)),
                    hAlign, composer, 6);
            // Node setup repeated for every layout node in this file. First the compound key hash,
            // folded to an int by Long.hashCode, and the current composition locals are read
            // before startReusableNode. Then the modifier is materialised against the composer.
            // Finally createNode runs on first insertion, or useNode when an existing node is
            // reused.
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCompositionLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // These four setters write into the node just opened, so they run before its first
            // child is emitted; moving a child above them would apply them to the wrong node.
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(setLocals, composer, rowCompositionLocals);
            StringUtil.setKeyHash(localRowId, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            TextStyle titleStyle = DefaultTimeouts.timeoutInterceptor.headline;
            // Card headline (roughly "make health management easier"); 390 in the changed word
            // flags the literal text slot and the colour slot as static.
            ComposeStyles.StyledTextField("让健康管理更从容", null,
                    ActionTextDefaults.TEXT_PRIMARY, 0L, null, null,
                    0L, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 390, 12582912, 131066);
            // One replace group wraps the whole loop, so a change in row count only touches
            // content inside this group.
            composer.startReplaceGroup(-1746869888);
            // The raw list is iterated as HealthFeature, so every element must be one; iteration
            // order sets row order.
            for (HealthFeature feature : (List<HealthFeature>) MembershipUi.healthFeatures) {
                // Each row gets its own rounded card on the page background colour, inside the
                // outer card.
                Modifier itemModifier = StringUtil.roundedCard(16.0F, AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ActionTextDefaults.PAGE_BACKGROUND, 12.0F);
                MeasurePolicy itemRowMeasurePolicy = DateFormatter2.rowMeasurePolicy(new uy(10.0F,
                        true, new cu(2)), Alignments.HORIZONTAL_CENTER, composer, 54);
                int localItemRowId = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState itemRowCompositionLocals = composer.currentCompositionLocalMap();
                Modifier itemRowModifier = ComposeRememberHelper.materializeModifier(composer, itemModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeNodeSetter.set(setMeasurePolicy, composer, itemRowMeasurePolicy);
                ComposeNodeSetter.set(setLocals, composer, itemRowCompositionLocals);
                StringUtil.setKeyHash(localItemRowId, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, itemRowModifier);
                // The icon is drawn only in the non-compact layout; each branch opens its own
                // group key so the slot table stays aligned when completedUsage flips.
                if (!completedUsage) {
                    composer.startReplaceGroup(141378215);
                    ImageBox.image(DailyReportUi.loadVectorDrawable(feature.iconRes, composer, 0),
                            null, AnimationSpecs2.size(EmptyModifier.INSTANCE, 40.0F),
                            null, ContentScale.FIT, 0.0F,
                            null, composer, 25016, 104);
                } else {
                    composer.startReplaceGroup(71451836);
                }

                // Closes whichever of the two icon groups was opened.
                composer.end(false);
                // Weight 1 makes the text column take all width left after the icon and before the
                // pill.
                LayoutWeightElement columnModifier = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(4.0F, true,
                        new cu(2)), hAlign, composer, 6);
                int localColumnId = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState columnCompositionLocals = composer.currentCompositionLocalMap();
                Modifier finalColumnModifier = ComposeRememberHelper.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasurePolicy);
                ComposeNodeSetter.set(setLocals, composer, columnCompositionLocals);
                StringUtil.setKeyHash(localColumnId, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, finalColumnModifier);
                AppTypography styles = DefaultTimeouts.timeoutInterceptor;
                TextStyle featureTitleStyle = styles.title;
                ComposeStyles.StyledTextField(feature.title, null, ActionTextDefaults.TEXT_PRIMARY,
                        0L, null, null, 0L,
                        null, 0L, 0, false, 0,
                        0, null, featureTitleStyle, composer, 384, 12582912, 131066);
                TextStyle featureBodyStyle = styles.body;
                ComposeStyles.StyledTextField(feature.description, null,
                        ActionTextDefaults.TEXT_SECONDARY, 0L, null,
                        null, 0L, null, 0L, 0, false, 0,
                        0, null, featureBodyStyle, composer, 384, 12582912, 131066);
                // Compact layout: the quota line goes inside the text column as a third caption
                // line.
                if (completedUsage) {
                    composer.startReplaceGroup(1295596075);
                    String usageText = "额度暂未读取";
                    // Map values must be Integer or the cast throws; a missing key or null value
                    // leaves the "quota not read yet" text.
                    Integer value = (Integer) usageCounts.get(feature.feature);
                    if (value != null) {
                        int value2 = value.intValue();
                        // Example: a count of 3 produces the text built from "每天 ", 3 and " 次",
                        // meaning three times a day.
                        usageText = Strings.concatIntStrings(value2, "每天 ", " 次");
                    }

                    TextStyle usageTextStyle = styles.caption;
                    ComposeStyles.StyledTextField(usageText, null, ActionTextDefaults.ACCENT_TEXT,
                            0L, null, null, 0L,
                            null, 0L, 0, false, 0,
                            0, null, usageTextStyle, composer, 384, 12582912, 131066);
                } else {
                    composer.startReplaceGroup(1278905458);
                }

                composer.end(false);
                // Closes the text column node; the pill below is a sibling of the column inside
                // the row.
                composer.end(true);
                // Non-compact layout: the same quota text is computed again and drawn as a pill at
                // the row's end.
                if (!completedUsage) {
                    composer.startReplaceGroup(141395403);
                    String hintText = "额度暂未读取";
                    Integer value = (Integer) usageCounts.get(feature.feature);
                    if (value != null) {
                        int value2 = value.intValue();
                        hintText = Strings.concatIntStrings(value2, "每天 ", " 次");
                    }

                    hintText(hintText, composer, 0);
                } else {
                    composer.startReplaceGroup(71451836);
                }

                composer.end(false);
                // Closes the row node for this feature.
                composer.end(true);
            }

            // Closes the loop's replace group.
            composer.end(false);
            TextStyle footerStyle = DefaultTimeouts.timeoutInterceptor.caption;
            // Footer disclaimer: app service only, no device included, and health analysis is for
            // reference only.
            ComposeStyles.StyledTextField("App 服务，不含设备；健康分析仅供参考。", null,
                    ActionTextDefaults.TEXT_SECONDARY, 0L, null, null,
                    0L, null, 0L, 0, false, 0,
                    0, null, footerStyle, composer, 390, 12582912, 131066);
            // Closes the outer card column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The scope returned by endRestartGroup, when present, gets a callback holding the same
        // arguments, so the runtime can rerun only this function when state read inside it
        // changes.
        cn7 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ComposeLambda5(usageCounts, completedUsage, changed, 5);
        }
    }

    /**
     * Entry composable. It reads the purchase fields once, remembers the dialog flag and the
     * saveable selection, and starts two launched effects. It then emits a scrolling column whose
     * middle depends on whether the selection is "plate". Callbacks either go straight to children
     * with their change bits forwarded, or are wrapped in lambdas rebuilt only when what they
     * capture changes.
     */
    public static final void membershipPage(CaptureUiState state, PurchaseState purchaseState, boolean isAgreeConfirmed,
            boolean isAgreeHint, Supplier onConfirm, Function1 onOptionSelected, Function1 onDismissValidatedNotice,
            Function1 onAgreementSelected, Supplier onSignRetry, Supplier onConfirmPlateActivation,
            Function1 onIsPaymentSelected, Supplier onRecoverRequested, Supplier onPlateActivationStart,
            Supplier onValidateAction, Supplier onDismissRequested, Composer composer, int changed) {
        // Snapshots of purchaseState used by the effect keys, the notice logic and the button text
        // below.
        PaymentOrder order = purchaseState.order;
        PaymentNotice notice = purchaseState.notice;
        boolean processing = purchaseState.processing;
        MembershipPurchaseFlowStep step = purchaseState.step;
        composer.startRestartGroup(-694580512);
        // Fifteen parameters need more 3-bit slots than one int holds, since ten slots already
        // fill bits 1 to 30. So the first ten go into dirty and the last five start again at bit 1
        // in dirtyCallbacks. The incoming changed word is ORed only into the first group.
        int dirtyState = changed | (composer.changedInstance(state) ? 4 : 2);
        int dirtyPurchase = dirtyState | (composer.changedInstance(purchaseState) ? 32 : 16);
        int dirtyAgree = dirtyPurchase | (composer.changedBoolean(isAgreeConfirmed) ? 256 : 128);
        int dirtyHint = dirtyAgree | (composer.changedBoolean(isAgreeHint) ? 2048 : 1024);
        int dirty = dirtyHint | (composer.changedInstance(onConfirm) ? 16384 : 8192)
                | (composer.changedInstance(onOptionSelected) ? 131072 : 65536)
                | (composer.changedInstance(onDismissValidatedNotice) ? 1048576 : 524288)
                | (composer.changedInstance(onAgreementSelected) ? 8388608 : 4194304)
                | (composer.changedInstance(onSignRetry) ? 67108864 : 33554432)
                | (composer.changedInstance(onConfirmPlateActivation) ? 536870912 : 268435456);
        // onDismissRequested's test is written inverted but yields the same bits as the others:
        // 16384 when changed, 8192 when not.
        int dirtyCallbacks = (composer.changedInstance(onIsPaymentSelected) ? 4 : 2)
                | (composer.changedInstance(onRecoverRequested) ? 32 : 16)
                | (composer.changedInstance(onPlateActivationStart) ? 256 : 128)
                | (composer.changedInstance(onValidateAction) ? 2048 : 1024)
                | (!composer.changedInstance(onDismissRequested) ? 8192 : 16384);
        // 0x12492493 keeps the force bit and the lowest bit of each of the ten slots, and
        // 306783378 (0x12492492) is the pattern where all ten read unchanged. The second word is
        // checked the same way against 9362 (0x2492). A change in any one of the fifteen
        // arguments, or the force bit, runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x2493) != 9362)) {
            // The defaults group is opened and closed with no default values to compute; when the
            // caller sets the force bit and stored defaults are still valid, it skips to the group
            // end.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Above a 1.3 font scale the page takes its compact form. The flag forces
            // compactHeader in membershipStatus. It is also passed to healthFeatureSection as
            // completedUsage, which drops the icons and moves the quota text inline.
            boolean compact = ((Density2) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.3F;
            // rememberedValue returns the shared empty marker only on first composition; only then
            // is a new state created and stored, so the flag starts false and survives later
            // recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // Whether the payment method dialog is shown
            MutableState availablePaymentScene = (MutableState) remembered;
            // The initializer object is itself remembered so the same instance reaches
            // rememberSaveableDefault every time; the resulting state's value is read below as the
            // selected offer id or "plate".
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new ResourceTask(7);
                composer.updateRememberedValue(initializer);
            }
            MutableState selectedPaymentScene = (MutableState) SaveableSupport.rememberSaveableDefault(inputs,
                    (Supplier) initializer, composer, 48);
            String pendingPlanId;
            // Only while the flow is IDLE does the selection count as a pending plan. The pending
            // plan is the first offer whose id matches, that is available and not disabled, and
            // that lasts 1 or 12 months. Any other step, or no match, gives null. Example:
            // selection "p12" with an available, enabled 12-month offer "p12" gives "p12"; if that
            // offer is disabled, null.
            if (step == MembershipPurchaseFlowStep.IDLE) {
                Iterator iterator = state.offers.iterator();
                Object found;
                MembershipOfferLine offer;
                // The do-while leaves found null when the iterator runs out; offer.id is
                // dereferenced directly, so offers need non-null ids.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    offer = (MembershipOfferLine) found;
                } while (!offer.id.equals((String) selectedPaymentScene.getValue()) || !offer.available || offer.disabled
                        || !ArrayUtils.setOf(new Integer[]{1, 12}).contains(offer.months));
                MembershipOfferLine selected = (MembershipOfferLine) found;
                if (selected != null) {
                    pendingPlanId = selected.id;
                } else {
                    pendingPlanId = null;
                }
            } else {
                pendingPlanId = null;
            }
            // changed(pendingPlanId) is always called, before the bit test, so the composer reads
            // its slot on every pass.
            boolean planChanged = composer.changed(pendingPlanId);
            // Bits 16 to 18 are onOptionSelected's slot; 131072 (4 << 15) means the caller reports
            // it as changed.
            int optionSelectedBits = dirty & 0x70000;
            boolean planEffectInvalid = planChanged | optionSelectedBits == 131072;
            Object planEffect = composer.rememberedValue();
            // The effect lambda is rebuilt on first composition, or when the pending id or
            // onOptionSelected changes, so it captures the current pair.
            if (planEffectInvalid || planEffect == empty) {
                planEffect = new ComposeContentLambda2(pendingPlanId, onOptionSelected, null, 10);
                composer.updateRememberedValue(planEffect);
            }
            // Keyed on pendingPlanId, so the effect restarts whenever the pending plan changes,
            // including to or from null.
            ComposeSupport.launchedEffect((BinaryOperation2) planEffect, composer, pendingPlanId);
            MembershipPurchaseFlowStep confirmStep = MembershipPurchaseFlowStep.CONFIRM;
            boolean canSubmit;
            // Submission is possible only at CONFIRM with nothing processing and no launch in
            // flight; the same flag enables the payment method row below.
            if (step == confirmStep && !processing && !purchaseState.launching) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            Boolean canSubmitKey = canSubmit;
            boolean canSubmitChanged = composer.changedBoolean(canSubmit);
            Object submitEffect = composer.rememberedValue();
            if (canSubmitChanged || submitEffect == empty) {
                // This effect receives the dialog flag and is keyed on canSubmit, so it restarts
                // each time submission becomes possible or stops being possible.
                submitEffect = new EnabledEffectLambda(canSubmit, availablePaymentScene, null, 0);
                composer.updateRememberedValue(submitEffect);
            }
            ComposeSupport.launchedEffect((BinaryOperation2) submitEffect, composer, canSubmitKey);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The background is applied to the full-size modifier before the system-bar insets
            // become padding, so the page colour also lies under the bars.
            Modifier background = OnboardingUtils.background(AnimationSpecs2.fillMaxSize(emptyModifier, 1.0F),
                    ActionTextDefaults.PAGE_BACKGROUND, DefaultShapes.RECTANGLE);
            WeakHashMap insetViews = InsetsRegistry.VIEWS;
            // The test tag and vertical scroll wrap the inset-padded area; the scroll state is
            // remembered by the composer, so the position is kept across recompositions.
            Modifier pageModifier = ModifierBuilder.verticalScroll(TimeFormatUtils.testTag(InsetsModifiers.windowInsetsPadding(background,
                    InsetsHolder.current(composer).systemBars), "membership_checkout"), ModifierBuilder.rememberScrollState(composer), true, true);
            Alignment.Horizontal hAlign = Alignments.VERTICAL_TOP;
            MeasurePolicy pageMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, hAlign, composer, 0);
            int pageKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pageCompositionLocals = composer.currentCompositionLocalMap();
            Modifier finalPageModifier = ComposeRememberHelper.materializeModifier(composer, pageModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, pageMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeNodeSetter.set(setLocals, composer, pageCompositionLocals);
            // The page node sets its key hash directly and then reconciles it; nested nodes do the
            // same step through StringUtil.setKeyHash.
            Integer pageKey = pageKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, pageKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, finalPageModifier);
            boolean statusProcessing = purchaseState.processing;
            // dirty >> 3 lines each slot up with the slot one position lower, and dirtyCallbacks
            // << 9 lifts the second word by three slots; both shifts forward known change bits
            // into children.
            int shiftedDirty = dirty >> 3;
            int shiftedCallbacks = dirtyCallbacks << 9;
            // Changed word for membershipStatus(state, compact, processing, onAction,
            // onSecondaryAction). Slot 0 comes from state. Slot 3 comes from onConfirm, shifted
            // from bits 13-15 to 10-12. Slot 4 comes from onRecoverRequested, shifted from bits
            // 4-6 to 13-15. membershipStatus still compares state, compact and processing itself;
            // the forwarded bits only spare it comparing the two callbacks.
            membershipStatus(state, compact, statusProcessing, onConfirm, onRecoverRequested, composer,
                    dirty & 0xe | shiftedDirty & 0x1c00 | shiftedCallbacks & 0xe000);
            // Content column tagged "membership_content", padded in two steps on top of the empty
            // modifier.
            Modifier contentModifier = TimeFormatUtils.testTag(HealthRecordMapper.paddingEach(
                    HealthRecordMapper.paddingSymmetricDefault(emptyModifier, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    "membership_content");
            MeasurePolicy contentMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(16.0F, true, new cu(2)),
                    hAlign, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState contentCompositionLocals = composer.currentCompositionLocalMap();
            Modifier finalContentModifier = ComposeRememberHelper.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentMeasurePolicy);
            ComposeNodeSetter.set(setLocals, composer, contentCompositionLocals);
            StringUtil.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, finalContentModifier);
            // Read once for paymentPlans; the later plate and plan-id checks read the state again
            // through selectedState.
            String selectedOfferId = (String) selectedPaymentScene.getValue();
            boolean selectionChanged = composer.changed(selectedPaymentScene);
            // Tap handler capturing only the selection state; it is rebuilt if that state object
            // is reported changed.
            Object planTap = composer.rememberedValue();
            if (selectionChanged || planTap == empty) {
                planTap = new StateLambda(24, selectedPaymentScene);
                composer.updateRememberedValue(planTap);
            }
            Supplier onPlanTap = (Supplier) planTap;
            // Rebuilt when onOptionSelected is reported changed, when the selection state differs,
            // or when purchaseState is a new instance. The non-short-circuit | makes every
            // changed() call run on every pass, which keeps the composer's slot reads in step.
            boolean planSelectInvalid = optionSelectedBits == 131072
                    | (composer.changed(selectedPaymentScene) | composer.changedInstance(purchaseState));
            Object planSelect = composer.rememberedValue();
            if (planSelectInvalid || planSelect == empty) {
                planSelect = new OfferSelectLambda(purchaseState, onOptionSelected, selectedPaymentScene, 9);
                composer.updateRememberedValue(planSelect);
            }
            Function1 onPlanSelected = (Function1) planSelect;
            // Bits 1 to 3 of dirtyCallbacks are onIsPaymentSelected's slot; 4 means the caller
            // reports it changed.
            int paymentSelectedBits = dirtyCallbacks & 0xe;
            // The recover lambda captures onIsPaymentSelected, purchaseState and the selection,
            // and follows the same rebuild rule as the plan-select lambda.
            boolean retryInvalid = paymentSelectedBits == 4 | composer.changed(selectedPaymentScene)
                    | composer.changedInstance(purchaseState);
            Object retry = composer.rememberedValue();
            if (retryInvalid || retry == empty) {
                retry = new RecoverLambda(onIsPaymentSelected, purchaseState, selectedPaymentScene, 22);
                composer.updateRememberedValue(retry);
            }
            Supplier onRetry = (Supplier) retry;
            ReadableState selectedState = selectedPaymentScene;
            // Mask 0x7e forwards only the slots of state and purchaseState; paymentPlans still
            // compares every argument itself.
            paymentPlans(state, purchaseState, selectedOfferId, onPlanTap, onPlanSelected, onRetry, composer, dirty & 0x7e);
            // A "plate" selection swaps the whole checkout block for the nameplate activation
            // card; the two branches use different group keys, so switching replaces the content
            // rather than reusing it.
            boolean plateSelected = Objects2.nullSafeEquals((String) selectedState.getValue(), "plate");
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            if (plateSelected) {
                composer.startReplaceGroup(-1307505368);
                // processing is passed in the parameter named isEnglishLocale, so the activation
                // button is disabled while processing. The changed word moves
                // onPlateActivationStart's slot (bits 7-9 of dirtyCallbacks) down to slot 1.
                plateActivation(dirtyCallbacks >> 3 & 0x70, onPlateActivationStart, composer, processing);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1307357715);
                MeasurePolicy checkoutMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(4.0F, true, new cu(2)),
                        hAlign, composer, 6);
                int checkoutKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState checkoutCompositionLocals = composer.currentCompositionLocalMap();
                Modifier finalCheckoutModifier = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, checkoutMeasurePolicy);
                ComposeNodeSetter.set(setLocals, composer, checkoutCompositionLocals);
                StringUtil.setKeyHash(checkoutKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, finalCheckoutModifier);
                // The dialog toggle is remembered once with no key, since it captures only the
                // remembered dialog state, whose identity stays fixed after first composition.
                Object toggle = composer.rememberedValue();
                MutableState dialogState;
                if (toggle == empty) {
                    toggle = new StateLambda(25, dialogState = availablePaymentScene);
                    composer.updateRememberedValue(toggle);
                } else {
                    dialogState = availablePaymentScene;
                }
                // Changed word: purchaseState's slot is moved to slot 0, and 0x180 marks onToggle
                // (slot 2) static, so paymentMethodSelector skips comparing it; enabled is
                // compared inside.
                paymentMethodSelector(purchaseState, canSubmit, (Supplier) toggle, composer, shiftedDirty & 0xe | 0x180);
                Alignment.Vertical vAlign = Alignments.HORIZONTAL_CENTER;
                // Consent row: checkbox, then agreement text, vertically centred.
                MeasurePolicy consentMeasurePolicy = DateFormatter2.rowMeasurePolicy(LayoutHelper.ROW_ARRANGEMENT, vAlign, composer, 48);
                int consentKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState consentCompositionLocals = composer.currentCompositionLocalMap();
                Modifier finalConsentModifier = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, consentMeasurePolicy);
                ComposeNodeSetter.set(setLocals, composer, consentCompositionLocals);
                StringUtil.setKeyHash(consentKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, finalConsentModifier);
                long accent = ActionTextDefaults.ACCENT;
                availablePaymentScene = dialogState;
                // Checkbox uses the accent colour and is disabled while processing.
                CheckboxColors checkboxColors = CheckboxDefaults.colors(accent, 0L, 0L, composer, 62);
                // Changed word: isAgreeConfirmed moves from bits 7-9 to slot 0,
                // onAgreementSelected from bits 22-24 to slot 1, and 0x180 marks slot 2 static.
                ConsentCheckbox.checkbox(isAgreeConfirmed, onAgreementSelected, TimeFormatUtils.testTag(emptyModifier, "membership_consent"),
                        !processing, checkboxColors, composer, dirty >> 6 & 0xe | 0x180 | dirty >> 18 & 0x70, 32);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The agreement text takes the rest of the row (weight 1) and is a flow row, so it
                // wraps; its content lambda captures onSignRetry and is remembered under its own
                // key.
                ComposableLambda agreementText = ComposeSupport2.rememberLambda(-1745334735, new AgreementTextLambda(onSignRetry, 8), composer);
                FlowLayout.flowRow(weight, null, LayoutHelper.FLOW_ARRANGEMENT, null, 0, 0, agreementText, composer, 1573248, 58);
                composer.end(true);
                // Error-coloured line asking the user to read and agree to the membership service
                // agreement first, shown only while the caller sets isAgreeHint.
                if (isAgreeHint) {
                    composer.startReplaceGroup(-1365930839);
                    TextStyle hintStyle = DefaultTimeouts.timeoutInterceptor.body;
                    ComposeStyles.StyledTextField("请先阅读并同意会员服务协议", null, ActionTextDefaults.ERROR,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912, 131066);
                } else {
                    composer.startReplaceGroup(-1370534680);
                }
                composer.end(false);
                // Error-coloured line saying the order amount was updated and payment must be
                // checked and confirmed again, shown while amountUpdated is set.
                if (purchaseState.amountUpdated) {
                    composer.startReplaceGroup(-1365824540);
                    TextStyle amountStyle = DefaultTimeouts.timeoutInterceptor.body;
                    ComposeStyles.StyledTextField("订单金额已更新，请核对后再次确认支付",
                            null, ActionTextDefaults.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 390, 12582912,
                            131066);
                } else {
                    composer.startReplaceGroup(-1370534680);
                }
                composer.end(false);
                MembershipPurchaseFlowStep failedStep = MembershipPurchaseFlowStep.FAILED;
                // The null and non-null notice branches use distinct group keys, so showing or
                // hiding the notice does not shift the slots that follow.
                if (notice == null) {
                    composer.startReplaceGroup(-1365719110);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1365719109);
                    // failed tells the card the flow is in FAILED; the colours are fixed palette
                    // values, with TRANSPARENT used for two of them.
                    boolean failed = step == failedStep;
                    long transparent;
                    NoticeColors noticeColors = new NoticeColors(NoticePalette.BACKGROUND, NoticePalette.CONTENT, NoticePalette.ACCENT,
                            transparent = Colors2.TRANSPARENT, NoticePalette.BORDER, NoticePalette.MUTED, transparent);
                    // The retry action wraps onIsPaymentSelected and is rebuilt only when that
                    // callback is reported changed.
                    int retryChanged = paymentSelectedBits == 4 ? 1 : 0;
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged != 0 || retryAction == empty) {
                        retryAction = new RetryLambda(25, onIsPaymentSelected);
                        composer.updateRememberedValue(retryAction);
                    }
                    // Changed word: slot 0, the column scope, is marked static (6). onConfirm
                    // moves from bits 13-15 to 16-18 (slot 5). onValidateAction moves from bits
                    // 10-12 of dirtyCallbacks to 19-21 (slot 6).
                    NoticeCard.show(columnScope, notice, failed, noticeColors, (Supplier) retryAction, onConfirm, onValidateAction, composer,
                            6 | dirty << 3 & 0x70000 | shiftedCallbacks & 0x380000);
                    composer.end(false);
                }
                MembershipMemberLine member = state.member;
                // Renew label for an ACTIVE member; the activate label otherwise, including when
                // member is null.
                String actionLabel = (member != null ? member.status : null) == MemberStatus.ACTIVE ? "立即续购"
                        : "立即开通";
                // unavailable is 1 when the offers load FAILED or came back EMPTY, or when the
                // purchase flow is FAILED; it only matters when there is no order.
                int unavailable = !MembershipOrderUiKt.listOf(new LoadState6[]{LoadState6.FAILED, LoadState6.EMPTY}).contains(state.loadState)
                        && step != failedStep ? 0 : 1;
                String buttonText;
                // Button text priority: processing first, then a RETRY notice at CONFIRM, then the
                // order price and action label, then the unavailable or loading placeholder.
                // Example: an order with price text "30" and no active member gives "30 立即开通".
                if (processing) {
                    buttonText = "正在处理…";
                } else if (notice == PaymentNotice.RETRY && step == confirmStep) {
                    buttonText = "重试";
                } else if (order != null) {
                    buttonText = Strings.concat3(order.priceText, " ", actionLabel);
                } else {
                    buttonText = unavailable != 0 ? "暂不可开通" : "读取会员方案中";
                }
                // Enabled only at CONFIRM, not processing, with a method selected, a payable
                // state, and an order whose planId equals the current selection. A plan switched
                // after the order was made therefore keeps it disabled until the order matches.
                // onConfirmPlateActivation's slot (bits 28-30) is moved to slot 2.
                PrimaryButton.show(dirty >> 21 & 0x380, 0, onConfirmPlateActivation, composer, buttonText,
                        step == confirmStep && !processing && purchaseState.selectedMethod != null && purchaseState.isPayable()
                                && Objects2.nullSafeEquals(order != null ? order.planId : null, (String) selectedState.getValue()));
                // Closes the checkout column node, then the non-plate replace group.
                composer.end(true);
                composer.end(false);
            }
            // The large-font flag is passed as completedUsage, and changed 0 makes
            // healthFeatureSection compare both arguments itself.
            healthFeatureSection(state.usageCounts, compact, composer, 0);
            // The close button appears only when a dismiss callback is given, aligned inside the
            // column through the column scope.
            if (onDismissRequested == null) {
                composer.startReplaceGroup(-1304958874);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1304958873);
                IconButtonLayout.textButton(onDismissRequested, columnScope.align(emptyModifier, Alignments.VERTICAL_CENTER), false,
                        null, null, null, null, ComposableSingletons2.CLOSE_CONTENT, composer, 805306368, 508);
                composer.end(false);
            }
            // Closes the content column, then the page column; the dialog below is emitted outside
            // both.
            composer.end(true);
            composer.end(true);
            // The dialog flag is read after the page is emitted, so changing it recomposes this
            // function and shows or removes the dialog.
            if ((Boolean) availablePaymentScene.getValue()) {
                composer.startReplaceGroup(-1771787887);
                Object dismiss = composer.rememberedValue();
                // The dismiss lambda is remembered once; it captures only the same dialog state.
                if (dismiss == empty) {
                    dismiss = new StateLambda(26, availablePaymentScene);
                    composer.updateRememberedValue(dismiss);
                }
                // The dialog content is a remembered composable lambda capturing purchaseState,
                // onDismissValidatedNotice and the dialog flag.
                DialogHost.show((Supplier) dismiss, ComposeSupport2.rememberLambda(467232522,
                        new ComposeLambda3(purchaseState, onDismissValidatedNotice, availablePaymentScene, 15), composer), composer, 54);
            } else {
                composer.startReplaceGroup(902887330);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback carries all fifteen arguments and the original changed word, so a
        // scoped rerun sees the same inputs.
        cn7 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ComposeScreenLambda2(state, purchaseState, isAgreeConfirmed, isAgreeHint, onConfirm,
                    onOptionSelected, onDismissValidatedNotice, onAgreementSelected, onSignRetry, onConfirmPlateActivation,
                    onIsPaymentSelected, onRecoverRequested, onPlateActivationStart, onValidateAction, onDismissRequested, changed);
        }
    }

    /**
     * Status block: a full-width column holding the header box, then a padded column with an
     * optional headline, a status line and a validity line. processing and both callbacks reach
     * only the header lambda.
     */
    public static final void membershipStatus(CaptureUiState state, boolean compact, boolean processing, Supplier onAction,
            Supplier onSecondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(1597582735);
        // state, compact and processing are always compared; the two callbacks are compared only
        // when the caller left their slots empty, while membershipPage fills them.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedBoolean(compact) ? 32 : 16)
                | (composer.changedBoolean(processing) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the lowest bit of five slots; 9362 (0x2492) means all
        // five unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean compactHeader;
            // When compact is already true, the density is never read. Otherwise a font scale
            // above 1.15 also turns on compactHeader. Example: a scale of 1.2 sets compactHeader
            // here, although membershipPage's 1.3 cut-off left compact false.
            if (compact) {
                composer.startReplaceGroup(1054825403);
                composer.end(false);
                compactHeader = true;
            } else {
                composer.startReplaceGroup(1973689557);
                compactHeader = ((Density2) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.15F;
                composer.end(false);
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Horizontal vAlign = Alignments.VERTICAL_TOP;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, vAlign, composer, 0);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeNodeSetter.set(setLocals, composer, compositionLocals);
            Integer rowKey = localRowId;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, finalModifier);
            // The header box fills the width; its content lambda decides the layout from
            // compactHeader, processing and the two actions.
            LayoutHelper.constrainedBox(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F), null,
                    ComposeSupport2.rememberLambda(-750025637, new StatusHeaderLambda(compactHeader, onAction, processing, onSecondaryAction), composer),
                    composer, 3078, 6);
            // Padded inner column for the text lines, separate from the header box.
            Modifier modifier2 = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F), 20.0F, 6.0F);
            MeasurePolicy measurePolicy2 = ColumnPolicies.columnMeasurePolicy(new uy(5.0F, true, new cu(2)), vAlign, composer, 6);
            int localRowId2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals2 = composer.currentCompositionLocalMap();
            Modifier finalModifier2 = ComposeRememberHelper.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy2);
            ComposeNodeSetter.set(setLocals, composer, compositionLocals2);
            StringUtil.setKeyHash(localRowId2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, finalModifier2);
            // The app headline is drawn only in the compact header case.
            if (compactHeader) {
                composer.startReplaceGroup(1869461231);
                TextStyle textStyle = DefaultTimeouts.timeoutInterceptor.headline;
                ComposeStyles.StyledTextField("青禾 · AI 健康管理与陪伴", null, ActionTextDefaults.TEXT_PRIMARY, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceGroup(1860402535);
            }
            composer.end(false);
            LoadState6 loadState = state.loadState;
            MembershipMemberLine member = state.member;
            LoadState6 loading = LoadState6.LOADING;
            MemberStatus expired = MemberStatus.EXPIRED;
            String statusText;
            // Load state wins over membership: LOADING and FAILED show their own messages whatever
            // member holds. Otherwise ACTIVE, EXPIRED and UPCOMING each get a label. Any other
            // status, or no member, leaves statusText null and draws no line.
            if (loadState == loading) {
                statusText = "读取会员状态中";
            } else if (loadState == LoadState6.FAILED) {
                statusText = "会员状态暂未读取";
            } else {
                statusText = null;
                if ((member != null ? member.status : null) == MemberStatus.ACTIVE) {
                    statusText = "青禾会员 · 已开通";
                } else if ((member != null ? member.status : null) == expired) {
                    statusText = "青禾会员 · 已到期";
                } else if ((member != null ? member.status : null) == MemberStatus.UPCOMING) {
                    statusText = "青禾会员 · 待生效";
                }
            }
            if (statusText == null) {
                composer.startReplaceGroup(1869993159);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1869993160);
                TextStyle textStyle2 = DefaultTimeouts.timeoutInterceptor.body;
                ComposeStyles.StyledTextField(statusText, null, ActionTextDefaults.ACCENT_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, textStyle2, composer, 384, 12582912, 131066);
                composer.end(false);
            }
            // The validity line needs both a member and a validUntil string. An EXPIRED member
            // gets the "last valid until" prefix, any other member the plain "valid until" prefix,
            // followed by the string as given.
            if (member == null) {
                composer.startReplaceGroup(1870087337);
            } else {
                composer.startReplaceGroup(1870087338);
                String validUntil = member.validUntil;
                if (validUntil == null) {
                    composer.startReplaceGroup(1479846846);
                } else {
                    composer.startReplaceGroup(1479846847);
                    String line = (member.status == expired ? "上次有效期至 " : "有效期至 ")
                            .concat(validUntil);
                    TextStyle textStyle3 = DefaultTimeouts.timeoutInterceptor.caption;
                    ComposeStyles.StyledTextField(line, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle3, composer, 384, 12582912, 131066);
                }
                composer.end(false);
            }
            // Closes the member group, then the padded column and the outer column.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback keeps the same five arguments and changed word for a scoped rerun.
        cn7 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ComposeScreenLambda2Helper(state, compact, processing, onAction, onSecondaryAction, changed, 1);
        }
    }

    /**
     * Selectable plan card showing title, subtitle and footnote, centred. When selected it gets a
     * thicker accent border and the selected surface colour. priceText is not drawn; it becomes
     * the card's test tag.
     */
    public static final void optionCard(String title, String subtitle, String footnote, boolean selected, boolean enabled,
            String priceText, Modifier modifier, Supplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(858869888);
        int dirty;
        // Each argument is compared only when the caller left its slot at zero; otherwise the
        // caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(footnote) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(priceText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 8388608 : 4194304) : dirty;
        // 0x492493 keeps the force bit and the lowest bit of eight slots; 4793490 (0x492492) means
        // all eight unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            RoundedCornerShape shape = CornerShapes.cornerRadius(18.0F);
            // Modifier order matters. clip comes before background so the fill takes the 18
            // radius, and the border uses the same shape. Then selectable applies enabled and
            // onClick, and the test tag follows. Padding comes last, so it lies inside the
            // clickable area.
            Modifier cardModifier = HealthRecordMapper.paddingSymmetric(TimeFormatUtils.testTag(SelectableModifiers.selectable(
                    BorderModifiers.border(OnboardingUtils.background(ClipModifiers.clip(modifier, shape),
                            selected ? ActionTextDefaults.SELECTED_SURFACE : ActionTextDefaults.CARD_SURFACE, DefaultShapes.RECTANGLE),
                            selected ? 2.0F : 1.0F, selected ? ActionTextDefaults.ACCENT : ActionTextDefaults.BORDER, shape),
                    selected, enabled, new SemanticsRole(3), onClick, 8), priceText), 6.0F, 14.0F);
            Alignment.Horizontal alignment = Alignments.VERTICAL_CENTER;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(6.0F, true, new cu(2)), alignment, composer, 54);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITION_LOCAL_MAP, composer, compositionLocals);
            Integer rowKey = localRowId;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, finalModifier);
            AppTypography typography = DefaultTimeouts.timeoutInterceptor;
            TextStyle titleStyle = typography.label;
            long primary = ActionTextDefaults.TEXT_PRIMARY;
            // The title's slot is forwarded to slot 0 and 0x180 marks the colour static; all three
            // lines use the same TextAlignment value.
            ComposeStyles.StyledTextField(title, null, primary, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirtyAll & 0xe | 0x180, 12582912, 130042);
            // The subtitle style is the display style copied with bold weight.
            TextStyle textStyle = TextStyles.copy(typography.display, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            // The subtitle switches to the accent text colour when selected, and is the only line
            // that changes colour.
            long subtitleColor = selected ? ActionTextDefaults.ACCENT_TEXT : primary;
            // The subtitle takes the full width; its slot moves from bits 4-6 to slot 0, and 0x30
            // marks the modifier slot static.
            ComposeStyles.StyledTextField(subtitle, AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), subtitleColor, 0L, null, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll >> 3 & 0xe | 0x30, 0, 130040);
            TextStyle footnoteStyle = typography.caption;
            ComposeStyles.StyledTextField(footnote, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, footnoteStyle, composer, dirtyAll >> 6 & 0xe | 0x180, 12582912, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 screenCallbacks2 = composer.endRestartGroup();
        if (screenCallbacks2 != null) {
            // The restart callback keeps all eight arguments and the changed word for a scoped
            // rerun.
            screenCallbacks2.callback = new ActionDispatcherArgs(title, subtitle, footnote, selected, enabled, priceText, modifier, onClick, changed);
        }
    }

    /**
     * Plan section. It filters and orders the offers, then draws a title and the plan list box.
     * Below these come rows for loading, failure and empty results, plus an intro-offer note for
     * the selected plan.
     */
    public static final void paymentPlans(CaptureUiState state, PurchaseState purchaseState, String selectedOfferId,
            Supplier onPlanTap, Function1 onPlanSelected, Supplier onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1431380754);
        // All six arguments are always compared, with the caller's bits ORed in.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(purchaseState) ? 32 : 16)
                | (composer.changed(selectedOfferId) ? 256 : 128) | (composer.changedInstance(onPlanTap) ? 2048 : 1024)
                | (composer.changedInstance(onPlanSelected) ? 16384 : 8192) | (composer.changedInstance(onRetry) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Iterable offers = state.offers;
            LoadState6 loadState = state.loadState;
            // Offers lasting 1 or 12 months that are not disabled, one per duration
            ArrayList purchasable = new ArrayList<>();
            // The filter does not look at available, unlike the pending-plan search in
            // membershipPage, so unavailable offers still reach the list.
            for (Object item : offers) {
                MembershipOfferLine offer = (MembershipOfferLine) item;
                if (!offer.disabled && ArrayUtils.setOf(new Integer[]{1, 12}).contains(offer.months)) {
                    purchasable.add(item);
                }
            }
            // Duplicates by month count are dropped, keeping the first in offer order. Example:
            // offers A (1 month), B (12, disabled), C (1), D (3) and E (12). They give purchasable
            // A, C, E, then distinct A, E.
            HashSet seenMonths = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = purchasable.size();
            int index = 0;
            while (index < size) {
                Object item = purchasable.get(index);
                index++;
                // HashSet.add returns false for a month count already seen, which is what skips
                // the later offer.
                if (seenMonths.add(((MembershipOfferLine) item).months)) {
                    distinct.add(item);
                }
            }
            // The final order comes from the comparator passed to sortedWith, not from the offer
            // order.
            List plans = CollectionUtils.sortedWith(distinct, new CollectionBase2(3));
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(10.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITION_LOCAL_MAP, composer, compositionLocals);
            Integer rowKey = localRowId;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, finalModifier);
            AppTypography typography = DefaultTimeouts.timeoutInterceptor;
            TextStyle titleStyle = typography.title;
            ComposeStyles.StyledTextField("选择开通方式", null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 390, 12582912, 131066);
            // The plan list is a remembered composable lambda capturing the sorted plans, the
            // selection, purchaseState and both plan callbacks.
            LayoutHelper.constrainedBox(FillModifiers.wrapContent(emptyModifier), null, ComposeSupport2.rememberLambda(645566114,
                    new PlanListLambda(plans, selectedOfferId, purchaseState, onPlanTap, onPlanSelected), composer), composer, 3078, 6);
            // The progress bar shows while offers are LOADING, or while the flow is LOADING and
            // the selection is not "plate"; a plate selection ignores the flow step.
            if (loadState != LoadState6.LOADING && (Objects2.nullSafeEquals(selectedOfferId, "plate")
                    || purchaseState.step != MembershipPurchaseFlowStep.LOADING)) {
                composer.startReplaceGroup(-567032726);
            } else {
                composer.startReplaceGroup(-1818976997);
                ProgressIndicator.linear(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F), ActionTextDefaults.ACCENT, 0L, 0, 0.0F, composer, 54, 28);
            }
            composer.end(false);
            // The retry button follows the same pattern with FAILED; onRetry's slot (bits 16-18)
            // moves to slot 0 and 0x30000000 marks the content slot static.
            if (loadState != LoadState6.FAILED && (Objects2.nullSafeEquals(selectedOfferId, "plate")
                    || purchaseState.step != MembershipPurchaseFlowStep.FAILED)) {
                composer.startReplaceGroup(-567032726);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1818970895);
                IconButtonLayout.textButton(onRetry, null, false, null, null, null, null, ComposableSingletons2.RETRY_CONTENT, composer,
                        dirty >> 15 & 0xe | 0x30000000, 510);
                composer.end(false);
            }
            // The empty-plans message shows when offers came back EMPTY, or CONTENT with no plan
            // left after filtering, for example when every offer is disabled.
            if (loadState != LoadState6.EMPTY && (loadState != LoadState6.CONTENT || !plans.isEmpty())) {
                composer.startReplaceGroup(-567032726);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-553338073);
                TextStyle emptyStyle = typography.caption;
                ComposeStyles.StyledTextField("付费方案暂未开放，可使用铭牌激活", null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, emptyStyle, composer, 390, 12582912, 131066);
                composer.end(false);
            }
            // Outside the plate case, the code looks for the plan matching the selection that also
            // has an introOffer. When found, a note says the offer is limited to once per account,
            // then renews manually at the plan's price text per month.
            if (!Objects2.nullSafeEquals(selectedOfferId, "plate")) {
                composer.startReplaceGroup(-1818959256);
                Iterator iterator = plans.iterator();
                Object found;
                MembershipOfferLine offer;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    offer = (MembershipOfferLine) found;
                } while (!offer.id.equals(selectedOfferId) || offer.introOffer == null);
                MembershipOfferLine selectedOffer = (MembershipOfferLine) found;
                if (selectedOffer == null) {
                    composer.startReplaceGroup(-553162087);
                } else {
                    composer.startReplaceGroup(-553162086);
                    String concat3 = Strings.concat3("每账号限享一次，之后手动续购 ", selectedOffer.priceText, "/月");
                    TextStyle noteStyle = DefaultTimeouts.timeoutInterceptor.caption;
                    ComposeStyles.StyledTextField(concat3, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, noteStyle, composer, 384, 12582912, 131066);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-567032726);
            }
            composer.end(false);
            // Closes the section column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scriptScreenCallbacks = composer.endRestartGroup();
        if (scriptScreenCallbacks != null) {
            scriptScreenCallbacks.callback = new ComposeScreenLambda4(state, purchaseState, selectedOfferId, onPlanTap, onPlanSelected, onRetry, changed);
        }
    }

    /**
     * Nameplate activation card: an illustration beside the instruction to find the activation
     * code on the back of the nameplate, then a full-width pill button. The boolean named
     * isEnglishLocale only enables or disables that button.
     */
    public static final void plateActivation(int changed, Supplier onPlateActivationStart, Composer composer, boolean isEnglishLocale) {
        composer.startRestartGroup(772024192);
        int dirty;
        // Each argument is compared only when its slot in changed is zero; membershipPage fills
        // slot 1, so only the boolean is compared here.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(isEnglishLocale) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onPlateActivationStart) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F);
            long surface = ActionTextDefaults.CARD_SURFACE;
            Modifier modifier = StringUtil.roundedCard(24.0F, fullWidth, surface, 16.0F);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new uy(10.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeNodeSetter.set(setLocals, composer, compositionLocals);
            Integer rowKey = localRowId;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, finalModifier);
            Alignment.Vertical vAlign = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(new uy(12.0F, true, new cu(2)),
                    vAlign, composer, 54);
            int localRowId2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals2 = composer.currentCompositionLocalMap();
            Modifier finalModifier2 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(setLocals, composer, compositionLocals2);
            StringUtil.setKeyHash(localRowId2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, finalModifier2);
            // The illustration is fixed at 92 by 64; its description says the activation code is
            // hidden.
            ImageBox.image(DailyReportUi.loadVectorDrawable(R.drawable.membership_actual_plate_v1, composer, 0),
                    "铭牌示意，激活码已隐藏", AnimationSpecs2.height(AnimationSpecs2.width(emptyModifier, 92.0F), 64.0F),
                    null, ContentScale.FIT, 0.0F, null, composer, 25016, 104);
            TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.body;
            long secondary = ActionTextDefaults.TEXT_SECONDARY;
            // The instruction text takes the rest of the row with weight 1, so long text wraps
            // beside the image.
            ComposeStyles.StyledTextField("找到铭牌背面的激活码，即可领取随附会员",
                    new LayoutWeightElement(1.0F, true), secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                    12582912, 131064);
            composer.end(true);
            // cornerPercent(50) rounds the button into a pill; heightIn gives it a minimum height
            // of 56.
            RoundedCornerShape shape = CornerShapes.cornerPercent(50);
            PaddingValues2 contentPadding = ButtonDefaults2.CONTENT_PADDING;
            ButtonColors colors = ButtonDefaults2.colors(ActionTextDefaults.ACCENT, surface, 0L, 0L, composer, 12);
            // Changed word: onPlateActivationStart moves from slot 1 to slot 0, and 0x30000030
            // marks the modifier slot and the content slot static.
            IconButtonLayout.button(onPlateActivationStart, TimeFormatUtils.testTag(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F),
                    56.0F, 0.0F, 2), "membership_activate_d1"), !isEnglishLocale, shape, colors, null, null, null, null,
                    ComposableSingletons2.ACTIVATE_CONTENT, composer, dirtyAll >> 3 & 0xe | 0x30000030, 480);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ComposeContentLambda5(isEnglishLocale, onPlateActivationStart, changed, 0);
        }
    }

    /**
     * Pill-shaped caption: the text in the accent text colour on the selected surface colour, with
     * symmetric padding of 10 and 4.
     */
    public static final void hintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1698909897);
        // Single parameter: text changed gives 4 and unchanged gives 2; (dirty & 3) != 2 also
        // catches the force bit.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle captionStyle = DefaultTimeouts.timeoutInterceptor.caption;
            long accentText = ActionTextDefaults.ACCENT_TEXT;
            long selectedSurface = ActionTextDefaults.SELECTED_SURFACE;
            RoundedShape pill = CornerShapes.FULL;
            ComposeStyles.StyledTextField(text, HealthRecordMapper.paddingSymmetric(OnboardingUtils.background(EmptyModifier.INSTANCE, selectedSurface, pill), 10.0F, 4.0F),
                    accentText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, dirty & 0xe | 0x180, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ComposeLambda5Hint(text, changed, 4);
        }
    }

    /**
     * One row of the payment method choice: the icon, the label, an unavailable hint when
     * disabled, and a trailing selection indicator.
     */
    public static final void paymentMethodOption(Scene scene, PurchaseState purchaseState, Supplier onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1354171566);
        // The enum is compared by ordinal through changedInt, so scene must be non-null.
        int dirty = changed | (composer.changedInt(scene.ordinal()) ? 4 : 2) | (composer.changedInstance(purchaseState) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean enabled;
            // Enabled only when the method is offered and the flow is at CONFIRM with nothing
            // processing or launching; this is canSubmit's gate plus the availability check.
            if (purchaseState.availableMethods.contains(scene) && purchaseState.step == MembershipPurchaseFlowStep.CONFIRM
                    && !purchaseState.processing && !purchaseState.launching) {
                enabled = true;
            } else {
                enabled = false;
            }
            boolean selected;
            // selected compares by identity with purchaseState.selectedMethod, so at most one
            // option row shows as selected.
            if (purchaseState.selectedMethod == scene) {
                selected = true;
            } else {
                selected = false;
            }
            // clip, then background, so the fill takes the 16 radius; selectable applies enabled
            // and onSelect; the minimum height of 56 and padding of 12 sit inside the clickable
            // area.
            Modifier modifier = HealthRecordMapper.paddingAll(AnimationSpecs2.heightIn(SelectableModifiers.selectable(
                    OnboardingUtils.background(ClipModifiers.clip(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), CornerShapes.cornerRadius(16.0F)),
                            selected ? ActionTextDefaults.SELECTED_SURFACE : ActionTextDefaults.CARD_SURFACE, DefaultShapes.RECTANGLE),
                    selected, enabled, new SemanticsRole(3), onSelect, 8), 56.0F, 0.0F, 2), 12.0F);
            Alignment.Vertical vAlign = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(new uy(12.0F, true, new cu(2)),
                    vAlign, composer, 54);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            Modifier finalRowModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeNodeSetter.set(setLocals, composer, compositionLocals);
            Integer rowKey = localRowId;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, finalRowModifier);
            // The icon receives scene's slot as is; any scene other than APP_WECHAT shows the
            // APP_ALIPAY drawable and tint.
            paymentMethodIcon(scene, composer, dirty & 0xe);
            LayoutWeightElement columnModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int localRowId2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals2 = composer.currentCompositionLocalMap();
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(setLocals, composer, compositionLocals2);
            StringUtil.setKeyHash(localRowId2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, finalModifier);
            String label;
            // Only the two app wallets get a name; any other scene shows the please-select text.
            switch (scene) {
                case APP_WECHAT:
                    label = "微信支付";
                    break;
                case APP_ALIPAY:
                    label = "支付宝";
                    break;
                default:
                    label = "请选择";
                    break;
            }
            AppTypography typography = DefaultTimeouts.timeoutInterceptor;
            TextStyle textStyle = typography.subtitle;
            ComposeStyles.StyledTextField(label, null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 384, 12582912, 131066);
            // The unavailable hint appears under the label whenever enabled is false, whatever the
            // reason.
            if (!enabled) {
                composer.startReplaceGroup(1141495997);
                TextStyle unavailableStyle = typography.caption;
                ComposeStyles.StyledTextField("当前暂不可用", null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, unavailableStyle, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceGroup(1122005398);
            }
            composer.end(false);
            composer.end(true);
            // The trailing indicator mirrors selected and enabled.
            RatingComposables.RatingSelector(selected, null, null, enabled, null, composer, 48, 52);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 screenCallbacks2 = composer.endRestartGroup();
        if (screenCallbacks2 != null) {
            // The restart callback keeps scene, purchaseState, onSelect and the changed word.
            screenCallbacks2.callback = new ComposeLambda3(scene, purchaseState, onSelect, changed, 14);
        }
    }

    /**
     * Collapsed payment method row that toggles the dialog: a clickable full-width card showing a
     * title, the chosen wallet's icon and name, and a chevron.
     */
    public static final void paymentMethodSelector(PurchaseState purchaseState, boolean enabled, Supplier onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-385256386);
        int dirty;
        // Each argument is compared only when its slot is zero; membershipPage fills slot 0 and
        // marks slot 2 static, so only enabled is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(purchaseState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The row is clickable when enabled, with an accessibility label asking the user to
            // choose a payment method. It then gets a minimum height of 48, symmetric padding of
            // 16 and 10, and the wallet selector test tag.
            Modifier modifier = TimeFormatUtils.testTag(HealthRecordMapper.paddingSymmetric(AnimationSpecs2.heightIn(ClickModifiers.clickableWithLabel(
                    OnboardingUtils.background(ClipModifiers.clip(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0F), CornerShapes.cornerRadius(16.0F)),
                            ActionTextDefaults.CARD_SURFACE, DefaultShapes.RECTANGLE), enabled,
                    "选择支付方式", new SemanticsRole(0), onToggle, 8), 48.0F, 0.0F, 2), 16.0F, 10.0F),
                    "membership_wallet_selector");
            Alignment.Vertical vAlign = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(new uy(8.0F, true, new cu(2)),
                    vAlign, composer, 54);
            int localRowId = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocals = composer.currentCompositionLocalMap();
            Modifier finalModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITION_LOCAL_MAP, composer, compositionLocals);
            Integer rowKey = localRowId;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, rowKey);
            ComposeNodeSetter.reconcileKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, finalModifier);
            AppTypography typography = DefaultTimeouts.timeoutInterceptor;
            TextStyle titleStyle = typography.title;
            long primary = ActionTextDefaults.TEXT_PRIMARY;
            ComposeStyles.StyledTextField("支付方式", new LayoutWeightElement(1.0F, true), primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 390, 12582912, 131064);
            // The icon appears only for APP_WECHAT or APP_ALIPAY; any other selected scene draws
            // no icon.
            Scene selectedScene = purchaseState.selectedMethod;
            if (selectedScene == null || !MembershipOrderUiKt.listOf(new Scene[]{Scene.APP_WECHAT, Scene.APP_ALIPAY}).contains(selectedScene)) {
                selectedScene = null;
            }
            if (selectedScene == null) {
                composer.startReplaceGroup(-2061811023);
            } else {
                composer.startReplaceGroup(-2061811022);
                paymentMethodIcon(selectedScene, composer, 0);
            }
            composer.end(false);
            String methodText;
            // Text priority: no available methods reads unavailable, even if a method is selected.
            // Otherwise, no selection or a scene other than the two wallets reads please-select.
            if (purchaseState.availableMethods.isEmpty()) {
                methodText = "暂不可用";
            } else {
                Scene currentScene = purchaseState.selectedMethod;
                if (currentScene == null) {
                    methodText = "请选择";
                } else {
                    switch (currentScene) {
                        case APP_WECHAT:
                            methodText = "微信支付";
                            break;
                        case APP_ALIPAY:
                            methodText = "支付宝";
                            break;
                        default:
                            methodText = "请选择";
                            break;
                    }
                }
            }
            ComposeStyles.StyledTextField(methodText, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyEmphasis,
                    composer, 384, 12582912, 131066);
            Modifier iconModifier = AnimationSpecs2.size(emptyModifier, 18.0F);
            long secondary = ActionTextDefaults.TEXT_SECONDARY;
            // Chevron icon of size 18 in the secondary colour at the row's end.
            ButtonLayoutHelper.icon(IconType.CHEVRON_RIGHT, iconModifier, null, secondary, false, composer, 3126, 20);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps purchaseState, enabled, onToggle and the changed word.
            scope.callback = new ComposeContentLambda2Select(purchaseState, enabled, onToggle, changed, 4);
        }
    }

    /**
     * Tinted icon of size 24 for a payment scene.
     */
    public static final void paymentMethodIcon(Scene scene, Composer composer, int changed) {
        composer.startRestartGroup(1124645664);
        // scene is compared by ordinal, so it must be non-null.
        int dirty = (composer.changedInt(scene.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Scene wechat = Scene.APP_WECHAT;
            // Two-way choice: APP_WECHAT gets its own drawable and colour, and every other scene
            // gets the APP_ALIPAY ones.
            Painter vectorDrawable = DailyReportUi.loadVectorDrawable(scene == wechat ? R.drawable.ic_share_wechat : R.drawable.ic_payment_alipay, composer, 0);
            long linkColor = scene == wechat ? PaymentColors.WECHAT : PaymentColors.ALIPAY;
            BackButton.tintedIcon(vectorDrawable, null, AnimationSpecs2.size(EmptyModifier.INSTANCE, 24.0F), linkColor, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 callback = composer.endRestartGroup();
        if (callback != null) {
            // The restart callback keeps scene and the changed word for a scoped rerun.
            callback.callback = new WechatIconLambda(scene, changed, 13);
        }
    }

}
