/*
 * Renders one of many small pieces of Compose UI, chosen by an integer kind fixed when the object
 * is built. Each instance holds up to five untyped captured values, and its two-argument invoke
 * receives a Composer and a changed mask. Some kinds build column, row or box nodes directly
 * through the Composer, remembering callbacks in its slot table. Most other kinds cast their five
 * values and pass them on to another composable with fixed change flags; kinds 21 and 26 are drawn
 * by the two private methods. Every constructor stores values by slot, so the constructor used
 * must put the types that kind's branch casts for into the right slots.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Function2 whose behaviour is chosen by kind, not by subclass. invoke is the only entry point,
 * and the five slots are read only there and in the two private renderers it calls.
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit cases. Any other value, including
     * a negative one, falls into the default step-view branch.
     */
    public final int kind;
    /**
     * The five slots hold values whose real types depend on kind. Each branch casts them back, so
     * a value of the wrong type for the chosen kind throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind to 2, the input-dialog branch. That branch casts first and third to String,
     * second to Function1, and fourth and fifth to Supplier, which matches the parameter types
     * here.
     */
    public ComposeLambda2(String first, String third, Function1 second, Supplier fourth, Supplier fifth, int flags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Draws the kind-21 section. Depending on merchant state, it shows a single resume button, a
     * closed-sales notice with a refresh button, an unavailable-payment text, or the payment
     * options next to a controller block. Returns Unit.
     */
    private final Object renderCouponSection(Object arg, Object changedArg) {
        NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = ComposeLocals.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
        // Slot mapping for kind 21: merchant state, resume action in second, refresh action in
        // third, checkout controller in fourth, and a MutableState selection in fifth.
        MerchantState merchantState = (MerchantState) this.first;
        Supplier onResume = (Supplier) this.second;
        Supplier onRefresh = (Supplier) this.third;
        CheckoutController controller = (CheckoutController) this.fourth;
        MutableState selection = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int intValue = (Integer) changedArg;
        // Boxed once and reused as the changed mask for every call to the option lambda below.
        Integer num = 384;
        // The same horizontal alignment is shared by both column layouts in this method.
        Alignment.Horizontal columnAlignment = AlignmentCompanion.VERTICAL_TOP;
        // The low two bits of the changed mask decide whether the body runs. Bit 0 is passed
        // as-is, and the body may be skipped only when those bits equal 2. For example, a mask of
        // 2 gives (0, false) and the Composer can reuse the previous output through
        // skipToGroupEnd, while a mask of 3 sets bit 0 and forces the body to run.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean resumePending = merchantState.resumePending;
            Set set = merchantState.paymentMethods;
            boolean busy = merchantState.busy;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // A pending resume takes precedence over everything else: the purchase-open flag and
            // the payment-method set are not read at all in that case.
            if (resumePending) {
                // Each branch opens a group with its own fixed key, so the runtime can tell the
                // branches apart in the slot table when the state switches between them.
                composer.startGroup(671224276);
                // A full-width resume button that is disabled while the merchant state is busy.
                ActionButton4.ShowPrimaryTag(390, onResume, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), "继续处理上次购买", !busy);
                composer.endGroup(false);
            } else {
                boolean purchaseOpen = merchantState.purchaseOpen;
                NodeConstructor nodeApplier = ComposeNodeFactory.CONSTRUCTOR;
                // Purchases closed: shows a column with a notice text and a refresh button, both
                // below one another.
                if (!purchaseOpen) {
                    composer.startGroup(671227936);
                    // Builds the column's measure policy before the node is opened. The node's
                    // setters below need it.
                    MeasurePolicy columnPolicy = BoxLayout.measurePolicy(new uy(6.0f, true, new cu(2)), columnAlignment, composer, 6);
                    // Folds the 64-bit compound key into an int, as Long.hashCode does: high half
                    // XOR low half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentLocals();
                    Modifier modifierChain = ComposeUtils.materializeModifier(composer, modifierCompanion);
                    NodeSetters.COMPANION.getClass();
                    // Opens a reusable layout node. On first composition (inserting) a new node is
                    // created through the constructor. Otherwise the existing node is reused, and
                    // the setters below update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, the resolved composition locals, the key hash and
                    // the materialized modifier into the node, in that order. The same four writes
                    // appear at every node in this class.
                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeSetter.set(setLocals, composer, locals);
                    ComposeHelpers.setKeyHash(currentCompositeKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, modifierChain);
                    // Fixed notice text drawn in the accent colour with the small label style.
                    Text.drawText("新购暂未开放，已购买的券仍可在「我的到店券」查看", null, ColorTokens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.labelSmall, composer, 390, 12582912, 131066);
                    // The refresh action in the third slot runs on tap. Like the resume button, it
                    // is disabled while busy.
                    ActionButton4.ShowOutlineTag(390, onRefresh, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), "刷新状态", !busy);
                    // endGroup(true) closes the node opened by startReusableNode. The following
                    // endGroup(false) closes the branch group. Swapping them would unbalance the
                    // Composer's group stack.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (set.isEmpty()) {
                    composer.startGroup(671237916);
                    Text.drawText("当前付款方式暂不可用，请稍后再来", null, ColorTokens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.bodySmall, composer, 390, 12582912, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-666320838);
                    // Copies the set into a list. The order of the options on screen is therefore
                    // the set's iteration order.
                    List list = CollectionUtils.toList((Iterable) set);
                    // Both composable lambdas are created before the size check, so the
                    // single-option and multi-option layouts share them. Their fixed keys identify
                    // them in the slot table.
                    Function3 composableLambda = ComposableLambdas.composableLambda(-219700056, new ComposeBlockLambda3(controller, 2), composer);
                    Function3 composableLambda2 = ComposableLambdas.composableLambda(1942894720, new ComposeLambda3(9, merchantState, selection), composer);
                    // A single option is laid out in one row beside the controller block. Two or
                    // more options go in a column under it.
                    if (list.size() == 1) {
                        composer.startGroup(671266157);
                        MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.HORIZONTAL_CENTER, composer, 54);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals2 = composer.currentLocals();
                        Modifier modifierChain2 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocals, composer, locals2);
                        ComposeHelpers.setKeyHash(currentCompositeKeyHash2, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, modifierChain2);
                        if (!(1.0f > 0.0)) {
                            Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // The controller block gets weight 1, and the option gets weight 1.3
                        // below. For example, in a 230-wide row with no fixed-size children, the
                        // block takes 100 and the option takes 130. Each weight is capped at
                        // Float.MAX_VALUE before the element is built.
                        composableLambda.invoke(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 48);
                        // With exactly one element, the last element is also the only one.
                        Object lastOf = CollectionUtils.lastOf(list);
                        if (!(1.3f > 0.0)) {
                            Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Passes the option, its weight-1.3 modifier, and the shared mask.
                        composableLambda2.invoke(lastOf, new LayoutWeightElement(!(1.3f > Float.MAX_VALUE) ? 1.3f : maxWeight, true), composer, num);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(671273546);
                        MeasurePolicy columnPolicy2 = BoxLayout.measurePolicy(new uy(8.0f, true, new cu(2)), columnAlignment, composer, 6);
                        int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals3 = composer.currentLocals();
                        Modifier modifierChain3 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy2);
                        ComposeNodeSetter.set(setLocals, composer, locals3);
                        ComposeHelpers.setKeyHash(currentCompositeKeyHash3, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, modifierChain3);
                        // Here the controller block gets the plain modifier and so takes its
                        // natural width inside the column, above the row.
                        composableLambda.invoke(modifierCompanion, composer, 54);
                        MeasurePolicy rowPolicy2 = BoxLayout2.measurePolicy(new uy(10.0f, true, new cu(2)), AlignmentCompanion.HORIZONTAL_START, composer, 6);
                        int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals4 = composer.currentLocals();
                        Modifier modifierChain4 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy2);
                        ComposeNodeSetter.set(setLocals, composer, locals4);
                        ComposeHelpers.setKeyHash(currentCompositeKeyHash4, composer, setKeyHash, composer);
                        // Writes the row's modifier and opens a group keyed by the given constant,
                        // then returns an iterator over the option list. That group is closed by
                        // the first endGroup(false) after the loop.
                        Iterator iterator = ComposeHelpers.setModifierAndIterate(composer, modifierChain4, setModifier, -1605873292, list);
                        while (iterator.hasNext()) {
                            // Every option gets weight 1, so the row is split evenly. For example,
                            // three options in a 300-wide row get 100 each.
                            composableLambda2.invoke((String) iterator.next(), new LayoutWeightElement(1.0f, true), composer, num);
                        }
                        // Closing order: the iteration group, the row node, the column node, then
                        // the multi-option branch group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Closes the group opened before the two lambdas were created, shared by both
                    // option layouts.
                    composer.endGroup(false);
                }
            }
        } else {
            // Nothing changed since the last run, so the previous output for this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the kind-26 header. It is a padded column with a row holding an icon and a text column
     * (an optional title above a body), optionally followed by an end-aligned link button.
     */
    private final Object renderPriceHeader(Object arg, Object changedArg) {
        // The link slot may hold null, which suppresses the button. The title may be blank, which
        // suppresses the title line.
        ActionLink link = (ActionLink) this.first;
        IconHolder iconHolder = (IconHolder) this.second;
        String title = (String) this.third;
        TypographySet typography = (TypographySet) this.fourth;
        String body = (String) this.fifth;
        Composer composer = (Composer) arg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier base = ModifierCompanion.INSTANCE;
            // 16 of padding on all sides of the outer column.
            Modifier padded = Paddings.padding(base, 16.0F);
            Alignment.Horizontal start = AlignmentCompanion.VERTICAL_TOP;
            Arrangement.Vertical columnTop = Alignments.COLUMN_TOP;
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(columnTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ComposeUtils.materializeModifier(composer, padded);
            NodeSetters.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeApplier = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeLocals.SET_RESOLVED_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            // The key hash is boxed and written first, then applyKeyHash is called. Other nodes in
            // this class use the single ComposeHelpers.setKeyHash call for the same step.
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Alignment.Horizontal top = AlignmentCompanion.HORIZONTAL_START;
            // Row inside the padded column, holding the icon and the text column side by side.
            MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(Alignments.ROW_START, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            IconImage icon = iconHolder.icon;
            // Only the top padding (2) is given. The mask 13 marks start, end and bottom as
            // defaults.
            Modifier iconModifier = Paddings.paddingDefault(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            long bodyColor = PaletteColors.BODY_TEXT;
            // The icon is tinted with the same colour used for the body text below.
            IconView.show(icon, iconModifier, null, bodyColor, false, composer, 3120, 20);
            // Weight 1 makes the text column take all row width left after the icon. The mask 14
            // keeps only the start padding of 12, which separates the column from the icon.
            Modifier textColumnModifier = Paddings.paddingDefault(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = BoxLayout.measurePolicy(columnTop, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext textLocals = composer.currentLocals();
            Modifier textMaterialized = ComposeUtils.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposeNodeSetter.set(setLocals, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, textMaterialized);
            // The title is drawn only when it is not blank. Both branches open a group with a
            // distinct key and share the single endGroup(false) that follows, so switching between
            // blank and non-blank stays balanced.
            if (!StringUtils.isBlank(title)) {
                composer.startGroup(-1715839147);
                TextStyle titleStyle = typography.titleSmall;
                Text.drawText(title, null, PaletteColors.TITLE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 131066);
            } else {
                composer.startGroup(-1721821899);
            }
            composer.endGroup(false);
            // The body is drawn whether or not a title is shown, using the small label style and
            // the body colour.
            Text.drawText(body, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelSmall, composer, 384, 0, 131066);
            // Closes the text column node, then the row node.
            composer.endGroup(true);
            composer.endGroup(true);
            // With no link, an empty group keeps the slot structure stable. With a link, the
            // helper opens the group and places an 8-high spacer before the button.
            if (link == null) {
                composer.startGroup(19532730);
            } else {
                ComposeHelpers.startGroupWithSpacer(composer, 19532731, base, 8.0F, composer);
                String label = link.label;
                Supplier onClick = link.onClick;
                Alignment.Horizontal end = AlignmentCompanion.HORIZONTAL_END;
                // The button shows the link's label, runs its onClick, and is aligned to the end
                // of the column.
                LinkButtons.textButton(label, onClick, typography, new AlignmentModifier(end), false, null, null, false, composer, 0, 496);
            }
            // Closes whichever link group was opened, then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        int kind = this.kind;
        Arrangement.Vertical columnTop = Alignments.COLUMN_TOP;
        Modifier baseModifier = ModifierCompanion.INSTANCE;
        Arrangement.Horizontal rowArrangement = Alignments.ROW_START;
        // Sentinel returned by rememberedValue when a slot has never been written. Comparing
        // against it is how each remember below decides whether to build its value for the first
        // time.
        Object empty = SharedCacheHolder.sharedCache;
        NodeConstructor nodeApplier = ComposeNodeFactory.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, so each case only casts them.
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                    NodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = ComposeLocals.SET_RESOLVED_LOCALS;
                    NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
                    ReportFormState form = (ReportFormState) first;
                    Function1 onDescriptionChange = (Function1) second;
                    Function1 onExcerptChange = (Function1) third;
                    Function1 onTypeSelect = (Function1) fourth;
                    Function1 onConsentChange = (Function1) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    // Same skip rule as in the private renderers: the form is rebuilt unless the
                    // low mask bits allow skipping.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier base = ModifierCompanion.INSTANCE;
                        // Full-width column whose height is capped at 460 and which scrolls
                        // vertically with a remembered scroll state. Content taller than 460
                        // scrolls instead of growing the dialog.
                        Modifier columnModifier = ScrollModifiers.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 460.0F, 1), ScrollModifiers.rememberScrollState(composer), true, true);
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(new uy(12.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                        ComposeNodeSetter.applyKeyHash(composer);
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        String submittedId = form.submittedId;
                        ReportType selectedType = form.selectedType;
                        boolean submitting = form.submitting;
                        // Precedence: a submitted id shows only the thank-you text, a failure
                        // shows only the error text, and otherwise the editable form is shown.
                        if (submittedId != null) {
                            composer.startGroup(-1055674877);
                            Text.drawText("\u611f\u8c22\u4f60\u7684\u53cd\u9988\u3002\u5de5\u4f5c\u4eba\u5458\u4f1a\u6838\u67e5\u8fd9\u6761\u5185\u5bb9\uff0c\u5904\u7406\u8fdb\u5ea6\u53ef\u5728\u300c\u6211\u7684\u2014\u610f\u89c1\u53cd\u9988\u300d\u4e2d\u67e5\u770b\u3002",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.bodyMedium, composer, 6,
                                    12582912, 131070);
                            composer.endGroup(false);
                        } else if (form.failed) {
                            composer.startGroup(-1055531502);
                            String errorMessage = form.errorMessage;
                            // A null error message falls back to the fixed text. A non-null one,
                            // even an empty string, is shown as given.
                            Text.drawText(errorMessage == null
                                    ? "\u8bf7\u5230\u300c\u6211\u7684\u2014\u610f\u89c1\u53cd\u9988\u300d\u67e5\u770b\u662f\u5426\u5df2\u53d7\u7406\uff0c\u6216\u6309\u539f\u5185\u5bb9\u91cd\u8bd5\u672c\u6b21\u63d0\u4ea4\uff1b\u4e0d\u4f1a\u521b\u5efa\u91cd\u590d\u4e3e\u62a5\u3002"
                                    : errorMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.bodyMedium, composer, 0,
                                    12582912, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1055339829);
                            Text.drawText("\u8bf7\u9009\u62e9\u95ee\u9898\u7c7b\u578b", null, 0L, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, MaterialTheme.typography.bodySmall, composer, 6, 12582912, 131070);
                            composer.startGroup(-726777199);
                            // One selectable row per report type, in the order of
                            // ReportType.entries. The whole loop sits in one group closed after
                            // it.
                            for (ReportType type : (Iterable<ReportType>) ReportType.entries) {
                                // At least 48 high and full width, so each choice row has a usable
                                // touch height.
                                Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
                                boolean selected = selectedType == type;
                                boolean enabled = !submitting;
                                SemanticRole role = new SemanticRole(3);
                                // The non-short-circuit | makes both changed checks run on every
                                // pass. Each check reads its own slot, and skipping the second one
                                // would shift every later slot read.
                                boolean invalid = composer.changed(onTypeSelect) | composer.changedInt(type.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    // A new click callback is built only when the handler or the
                                    // type's ordinal changed, or on first composition. It binds
                                    // the handler to this row's type.
                                    onClick = new BoundLambda(3, onTypeSelect, type);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The whole row is the click target for selection. It is disabled
                                // while submitting and tagged with a semantic role.
                                Modifier selectableModifier = SelectableModifiers.selectable(rowModifier, selected, enabled, role, (Supplier) onClick, 8);
                                MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_CENTER, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionContext rowLocals = composer.currentLocals();
                                Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, selectableModifier);
                                NodeSetters.COMPANION.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeApplier);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                                ComposeNodeSetter.set(setLocals, composer, rowLocals);
                                ComposeNodeSetter.set(setKeyHash, composer, rowKeyHash);
                                ComposeNodeSetter.applyKeyHash(composer);
                                ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                                // The radio button gets a null click handler, so taps are handled
                                // only by the selectable row around it.
                                RadioButtons.radioButton(selectedType == type, null, null, enabled, null, composer, 48, 52);
                                String label = type.label;
                                TextStyle labelStyle = MaterialTheme.typography.bodySmall;
                                // The label sits 8 after the radio button. Mask 14 keeps only the
                                // start padding.
                                Text.drawText(label, Paddings.paddingDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, labelStyle, composer, 48, 12582912, 131068);
                                // Closes this iteration's row node before the next type is drawn.
                                composer.endGroup(true);
                            }
                            // Closes the group that wraps the type loop.
                            composer.endGroup(false);
                            String description = form.description;
                            boolean enabled = !submitting;
                            Modifier descriptionModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                            Function3 descriptionLabel = ComposableLambdas.composableLambda(-2015810221, new ReportFormLambda(form, 2), composer);
                            // Description field bound to the form's text and its change callback.
                            // Like every input here, it is disabled while a submission is running.
                            TextFields.outlinedTextField(description, onDescriptionChange, descriptionModifier, enabled, null, KeyboardPresets.DEFAULT, null, null, null, null, descriptionLabel, false, null, null, null,
                                    false, 4, 2, null, null, composer, 1573248, 905970048, 0, 7598000);
                            TypographySet typography = MaterialTheme.typography;
                            Text.drawText("\u9ed8\u8ba4\u53d6\u56de\u7b54\u524d1200\u5b57\uff0c\u53ef\u7f16\u8f91\u4e3a\u9700\u8981\u4e3e\u62a5\u7684\u7247\u6bb5\u3002",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelMedium, composer, 6, 12582912,
                                    131070);
                            String excerpt = form.excerpt;
                            // Test tag lets UI tests find the excerpt field.
                            Modifier excerptModifier = SemanticsModifiers.testTag(SizeModifiers.fillMaxWidth(base, 1.0F), "ai_report_excerpt");
                            Function3 excerptLabel = ComposableLambdas.composableLambda(-428770806, new ReportFormLambda(form, 0), composer);
                            // Excerpt field using the multiline keyboard preset. Its label comes
                            // from a separate lambda over the same form state.
                            TextFields.outlinedTextField(excerpt, onExcerptChange, excerptModifier, enabled, null, KeyboardPresets.MULTILINE, null, null, null, null, excerptLabel, false, null, null, null,
                                    false, 6, 3, null, null, composer, 1573248, 905970048, 0, 7598000);
                            // Consent row, at least 48 high, holding a checkbox and its
                            // explanation text.
                            Modifier consentRowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
                            MeasurePolicy consentPolicy = BoxLayout2.measurePolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_START, composer, 48);
                            int consentKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext consentLocals = composer.currentLocals();
                            Modifier consentMaterialized = ComposeUtils.materializeModifier(composer, consentRowModifier);
                            NodeSetters.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeApplier);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, consentPolicy);
                            ComposeNodeSetter.set(setLocals, composer, consentLocals);
                            ComposeNodeSetter.set(setKeyHash, composer, consentKeyHash);
                            ComposeNodeSetter.applyKeyHash(composer);
                            ComposeNodeSetter.set(setModifier, composer, consentMaterialized);
                            // The checked state comes from form.consent. Toggling calls the
                            // callback from the fifth slot and does not change the form directly.
                            Checkboxes.checkbox(form.consent, onConsentChange, null, enabled, null, composer, 0, 52);
                            TextStyle hintStyle = typography.labelMedium;
                            // Mask 13 keeps only the top padding of 10, which shifts the text down
                            // next to the checkbox.
                            Text.drawText("\u540c\u610f\u5c06\u4ee5\u4e0a\u56de\u7b54\u7247\u6bb5\u548c\u8bf4\u660e\u4ea4\u7ed9\u5de5\u4f5c\u4eba\u5458\u6838\u67e5\u3002\u4ec5\u53d1\u9001\u8fd9\u6761\u5185\u5bb9\uff0c\u4e0d\u53d1\u9001\u5176\u4ed6\u804a\u5929\u3002",
                                    Paddings.paddingDefault(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, hintStyle, composer, 54, 12582912, 131068);
                            // Closes the consent row node, then the form branch group, then the
                            // scroll column node.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 forwards its five slots unchanged to the sheet composable.
                    SheetModel model = (SheetModel) first;
                    SheetLayout layout = (SheetLayout) second;
                    Supplier firstAction = (Supplier) third;
                    SheetHandlers handlers = (SheetHandlers) fourth;
                    Supplier secondAction = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    // The callee receives flags built from the constant 1 instead of the caller's
                    // mask.
                    SheetScreens.sheet(model, layout, firstAction, handlers, secondAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    // Kind 2 passes text, hint, a change callback and two actions to the input
                    // dialog. Note that the callback sits in the second slot and the hint in the
                    // third.
                    String text = (String) first;
                    String hint = (String) third;
                    Function1 onChange = (Function1) second;
                    Supplier onConfirm = (Supplier) fourth;
                    Supplier onDismiss = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    // Fixed flags from 24577 are sent instead of the caller's mask.
                    InputDialogs.inputDialog(text, hint, onChange, onConfirm, onDismiss, composer, ChangedFlags.update(24577));
                    return unit;
                }
            case 3:
                {
                    // Kind 3 wraps title, body and button content in a surface using the given
                    // shape and the palette's surface colour.
                    Shape shape = (Shape) first;
                    ColorPalette palette = (ColorPalette) second;
                    Function3 titleContent = (Function3) third;
                    Function2 bodyContent = (Function2) fourth;
                    Function3 buttonContent = (Function3) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The surface is 360 wide and at most 568 high. Its content is a
                        // remembered composable lambda that combines the three content pieces.
                        Surfaces.surface(SizeModifiers.heightIn(SizeModifiers.width(360.0F), 0.0F, 568.0F, 1), shape, palette.surface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(1782015378, new DialogContentLambda(titleContent, bodyContent, buttonContent, 14), composer), composer, 12582912, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 draws a full-width header: a row with an optional title and an
                    // optional action, then a divider.
                    Function2 title = (Function2) first;
                    Function2 action = (Function2) second;
                    Function2 footer = (Function2) third;
                    ColorPalette palette = (ColorPalette) fourth;
                    TextStyle titleStyle = (TextStyle) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(columnTop, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeLocals.SET_RESOLVED_LOCALS;
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
                        ComposeNodeSetter.set(setKeyHash, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        // Both title and action push them to opposite ends. No title pushes the
                        // action to the end. A title without an action keeps the initial start
                        // arrangement.
                        if (title != null && action != null) {
                            rowArrangement = Alignments.SPACE_BETWEEN;
                        } else if (title == null) {
                            rowArrangement = Alignments.ROW_END;
                        }
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_CENTER, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocals, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                        // The title is drawn inside a provided text style, so it inherits
                        // titleStyle. An empty group keeps the slots aligned when it is absent.
                        if (title != null) {
                            composer.startGroup(1552443252);
                            Text.provideTextStyle(titleStyle, ComposableLambdas.composableLambda(-818278020, new LambdaHolder(4, title), composer), composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1552633530);
                            composer.endGroup(false);
                        }
                        // The action is invoked directly with mask 0. Both branches share the
                        // endGroup(false) below.
                        if (action == null) {
                            composer.startGroup(1552672465);
                        } else {
                            composer.startGroup(-504103120);
                            action.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                        // Closes the header row node before the divider is placed under it in the
                        // column.
                        composer.endGroup(true);
                        // The divider uses the palette's outline colour and is drawn if any of
                        // footer, title or action is non-null.
                        if (footer == null && title == null && action == null) {
                            composer.startGroup(555234774);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(555152128);
                            Dividers.divider(null, 0.0F, palette.outline, composer, 0, 3);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 reads the picker state and passes it to the date picker content, with
                    // two callbacks remembered against the state.
                    DatePickerModel state = (DatePickerModel) first;
                    CalendarSource calendar = (CalendarSource) second;
                    DateTextFormatter formatter = (DateTextFormatter) third;
                    ColorPalette palette = (ColorPalette) fourth;
                    PickerSettings settings = (PickerSettings) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The selection may be null. The displayed month is read as the start of
                        // that month in UTC milliseconds.
                        Long selectedDate = state.selectedDateMillis();
                        long displayedMonth = ((CalendarMonthInfo) state.displayedMonth.getValue()).startUtcMillis;
                        int displayMode = state.displayMode();
                        // Each remembered callback needs its own changed check, because every
                        // check reads its own slot. Both callbacks are rebuilt when a different
                        // state object arrives.
                        boolean stateChanged = composer.changed(state);
                        Object onSelect = composer.rememberedValue();
                        if (stateChanged || onSelect == empty) {
                            onSelect = new DatePickerLambda(state, 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onSelectChange = (Function1) onSelect;
                        boolean stateChangedAgain = composer.changed(state);
                        Object onModeChange = composer.rememberedValue();
                        if (stateChangedAgain || onModeChange == empty) {
                            onModeChange = new DatePickerLambda(state, 2);
                            composer.updateRememberedValue(onModeChange);
                        }
                        // The year range and selectable dates are taken from the state at this
                        // composition.
                        DatePickers.datePickerContent(selectedDate, displayedMonth, displayMode, onSelectChange, (Function1) onModeChange, calendar, state.yearRange, formatter, (SelectableDatesRef) state.selectableDates.getValue(), palette, settings, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 forwards label, time, hint, change callback and dismiss action to the
                    // time field. The callback is stored in the second slot.
                    String label = (String) first;
                    LocalTime time = (LocalTime) third;
                    String hint = (String) fourth;
                    Function1 onChange = (Function1) second;
                    Supplier onDismiss = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    // Fixed flags from 24577 are sent instead of the caller's mask.
                    TimeFields.timeField(label, time, hint, onChange, onDismiss, composer, ChangedFlags.update(24577));
                    return unit;
                }
            case 7:
                {
                    // Kind 7 forwards a draft entry, three actions and extra content to the draft
                    // editor.
                    DraftEntry entry = (DraftEntry) first;
                    Supplier firstAction = (Supplier) second;
                    Supplier secondAction = (Supplier) third;
                    Supplier thirdAction = (Supplier) fourth;
                    Function2 extraContent = (Function2) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    DraftEditors.draftEditor(entry, firstAction, secondAction, thirdAction, extraContent, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    // Kind 8 draws the share confirm button. Its label and enabled state come from
                    // the draft, the available options, the submit status and the current instant.
                    ShareDraft draft = (ShareDraft) first;
                    ShareOptions options = (ShareOptions) second;
                    SubmitStatus status = (SubmitStatus) third;
                    ButtonCallbacks callbacks = (ButtonCallbacks) fourth;
                    Instant now = (Instant) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The number of days may be null. That case selects the plain label below.
                        Integer days = draft.selection.days;
                        ArrayList optionList = options.options;
                        int size = optionList.size();
                        int index = 0;
                        Object found;
                        ShareOption option;
                        ShareChannel channel;
                        ShareSelection selection;
                        // find the option matching the draft's current channel and target
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = optionList.get(index);
                            index++;
                            option = (ShareOption) found;
                            channel = option.channel;
                            selection = draft.selection;
                        } while (channel != selection.channel || !option.target.equals(selection.target));
                        ShareOption match = (ShareOption) found;
                        String label;
                        // While submitting, a fixed in-progress label is shown. With days set and
                        // a matching option, the label is the days value wrapped by a prefix and
                        // suffix. Otherwise a plain label is shown.
                        if (status.submitting) {
                            label = "\u6b63\u5728\u63d0\u4ea4";
                        } else if (days != null && match != null) {
                            Map table = LabelTables.TABLE;
                            label = StringJoiners.wrap(days, "\u786e\u8ba4\u5206\u4eab ", " \u5929");
                        } else {
                            label = "\u786e\u8ba4\u5206\u4eab";
                        }
                        // Enabled only when not submitting, not finished, and ShareRules accepts
                        // the draft at the given instant.
                        Buttons.primaryButton(0, 20, (Supplier) callbacks.onConfirm, composer, null, label, !status.submitting && !status.finished && ShareRules.isValid(draft, now), false);
                        // This branch returns early, so the skip path below runs only when the
                        // body was skipped.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 9:
                {
                    // Kind 9 passes the model, the items and the status flags to the group list.
                    GroupListModel model = (GroupListModel) first;
                    GroupInfo group = (GroupInfo) second;
                    List items = (List) third;
                    SubmitStatus status = (SubmitStatus) fourth;
                    EventHandlers handlers = (EventHandlers) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A null group counts as collapsed.
                        GroupLists.groupList(model, group != null && group.expanded, items, status.busy, status.submitting, handlers, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 draws a column with a title and a confirm/dismiss button row.
                    String title = (String) first;
                    String confirmLabel = (String) second;
                    String dismissLabel = (String) third;
                    Supplier onConfirm = (Supplier) fourth;
                    Supplier onDismiss = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(columnTop, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentLocals();
                        Modifier base = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposeUtils.materializeModifier(composer, base);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.SET_RESOLVED_LOCALS, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
                        // The title uses the theme's title colour and style.
                        Text.drawText(title, null, ThemeTokens.TITLE_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.TITLE_STYLE, composer, 384,
                                12582912, 131066);
                        // The button row sits 20 below the title. Mask 13 keeps only the top
                        // padding.
                        DialogButtons.buttonRow(confirmLabel, dismissLabel, onConfirm, onDismiss, Paddings.paddingDefault(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), false, composer, 24576);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 forwards a list, time zone, instant, set and change callback to the
                    // schedule list. The callback is in the second slot.
                    ArrayList list = (ArrayList) first;
                    ZoneId zone = (ZoneId) third;
                    Instant instant = (Instant) fourth;
                    Set set = (Set) fifth;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    ScheduleViews.scheduleList(list, zone, instant, set, onChange, composer, ChangedFlags.update(24577));
                    return unit;
                }
            case 12:
                {
                    // Kind 12 forwards the header model, action, text, icon and content to the
                    // header composable.
                    HeaderModel model = (HeaderModel) first;
                    Supplier action = (Supplier) second;
                    String text = (String) third;
                    HeaderIcon icon = (HeaderIcon) fourth;
                    Function3 content = (Function3) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    Headers.header(model, action, text, icon, content, composer, ChangedFlags.update(24577));
                    return unit;
                }
            case 13:
                {
                    // Kind 13 draws a row with two anchored boxes: a filter icon button with its
                    // menu, and an edit text button with its menu. The open menu is chosen by the
                    // shared mode state.
                    FilterState filter = (FilterState) first;
                    MutableState mode = (MutableState) second;
                    FilterActions actions = (FilterActions) third;
                    FilterOptions filterOptions = (FilterOptions) fourth;
                    Supplier onApply = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_CENTER, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, baseModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeLocals.SET_RESOLVED_LOCALS;
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
                        ComposeNodeSetter.set(setKeyHash, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        // Each box uses top-start alignment, so the dropdown menu is anchored to
                        // the button it shares the box with.
                        Alignment topStart = AlignmentCompanion.TOP_START;
                        BoxMeasurePolicy filterBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int filterKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext filterLocals = composer.currentLocals();
                        Modifier filterMaterialized = ComposeUtils.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, filterBoxPolicy);
                        ComposeNodeSetter.set(setLocals, composer, filterLocals);
                        ComposeHelpers.setKeyHash(filterKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, filterMaterialized);
                        // Both buttons are disabled when the filter is read-only.
                        boolean filterEnabled = !filter.readOnly;
                        // The semantics block is rebuilt only when a different filter instance
                        // arrives, because it captures the filter.
                        boolean filterChanged = composer.changedInstance(filter);
                        Object semanticsBlock = composer.rememberedValue();
                        if (filterChanged || semanticsBlock == empty) {
                            semanticsBlock = new FilterLambda(26, filter);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier filterButtonModifier = NodeSemantics.semantics(baseModifier, false, (Function1) semanticsBlock);
                        // The open and close callbacks capture only the mode state. They are
                        // remembered once, on first composition, and never rebuilt.
                        Object openFilter = composer.rememberedValue();
                        if (openFilter == empty) {
                            openFilter = new ModeLambda(3, mode);
                            composer.updateRememberedValue(openFilter);
                        }
                        IconButtons.iconButton((Supplier) openFilter, filterButtonModifier, filterEnabled, null, null, null, ComposableLambdas.composableLambda(-2046581241, new FilterIconLambda(29, filter), composer), composer, 1572870,
                                56);
                        // The filter menu is expanded only while the mode holds FILTER, and the
                        // edit menu only while it holds EDIT. At most one of the two is open at a
                        // time.
                        boolean filterExpanded = (PanelMode) mode.getValue() == PanelMode.FILTER;
                        Object closeFilter = composer.rememberedValue();
                        if (closeFilter == empty) {
                            closeFilter = new ModeLambda(4, mode);
                            composer.updateRememberedValue(closeFilter);
                        }
                        DropdownMenus.dropdownMenu(filterExpanded, (Supplier) closeFilter, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.composableLambda(-517745458, new MenuLambda(actions, filterOptions, mode, filter, 18), composer), composer, 48, 2044);
                        // Closes the filter box node before the edit box is opened in the same
                        // row.
                        composer.endGroup(true);
                        BoxMeasurePolicy editBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int editKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext editLocals = composer.currentLocals();
                        Modifier editMaterialized = ComposeUtils.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, editBoxPolicy);
                        ComposeNodeSetter.set(setLocals, composer, editLocals);
                        ComposeHelpers.setKeyHash(editKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, editMaterialized);
                        Object openEdit = composer.rememberedValue();
                        if (openEdit == empty) {
                            openEdit = new ModeLambda(5, mode);
                            composer.updateRememberedValue(openEdit);
                        }
                        // The edit button has horizontal content padding of 6, and its content
                        // comes from a shared constant.
                        TextButtons.textButton((Supplier) openEdit, null, !filter.readOnly, null, null, Paddings.paddingValues(6.0F, 0.0F, 2), null, EditButtonContent.CONTENT, composer, 817889286, 378);
                        boolean editExpanded = (PanelMode) mode.getValue() == PanelMode.EDIT;
                        Object closeEdit = composer.rememberedValue();
                        if (closeEdit == empty) {
                            closeEdit = new ModeLambda(6, mode);
                            composer.updateRememberedValue(closeEdit);
                        }
                        DropdownMenus.dropdownMenu(editExpanded, (Supplier) closeEdit, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.composableLambda(2143730373, new MenuLambda(filter, actions, onApply, mode, 19), composer), composer, 48, 2044);
                        // Closes the edit box node, then the row node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 forwards the profile model and four actions to the profile card.
                    ProfileModel model = (ProfileModel) first;
                    Supplier firstAction = (Supplier) second;
                    Supplier secondAction = (Supplier) third;
                    Supplier thirdAction = (Supplier) fourth;
                    Supplier fourthAction = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    ProfileCards.profileCard(model, firstAction, secondAction, thirdAction, fourthAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    // Kind 15 forwards the listing model, filter, two actions and a change
                    // callback. The callback sits in the second slot.
                    ListingModel model = (ListingModel) first;
                    ListingFilter listingFilter = (ListingFilter) third;
                    Supplier firstAction = (Supplier) fourth;
                    Function1 onChange = (Function1) second;
                    Supplier secondAction = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    Listings.listing(model, listingFilter, firstAction, onChange, secondAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 16:
                {
                    // Kind 16 forwards the filter state, two actions, a change callback and filter
                    // options to the filter panel.
                    FilterState filter = (FilterState) first;
                    Supplier firstAction = (Supplier) third;
                    Supplier secondAction = (Supplier) fourth;
                    Function1 onChange = (Function1) second;
                    FilterOptions filterOptions = (FilterOptions) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    FilterPanels.filterPanel(filter, firstAction, secondAction, onChange, filterOptions, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                {
                    // Kind 17 forwards the listing filter, a text, an action, content and a change
                    // callback to the filter editor.
                    ListingFilter listingFilter = (ListingFilter) first;
                    String text = (String) third;
                    Supplier action = (Supplier) fourth;
                    Function2 content = (Function2) fifth;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    FilterEditors.filterEditor(listingFilter, text, action, content, onChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    // Kind 18 forwards the keyword model, input, hints and two callbacks. The
                    // change callback is in the second slot and the submit callback in the third.
                    KeywordModel model = (KeywordModel) first;
                    KeywordInput input = (KeywordInput) fourth;
                    KeywordHints hints = (KeywordHints) fifth;
                    Function1 onChange = (Function1) second;
                    Function1 onSubmit = (Function1) third;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    KeywordPanels.keywordPanel(model, input, hints, onChange, onSubmit, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 19:
                {
                    // Kind 19 forwards the location model, three actions and a change callback to
                    // the location panel.
                    LocationModel model = (LocationModel) first;
                    Supplier firstAction = (Supplier) third;
                    Supplier secondAction = (Supplier) fourth;
                    Function1 onChange = (Function1) second;
                    Supplier thirdAction = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    LocationPanels.locationPanel(model, firstAction, secondAction, onChange, thirdAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    // Kind 20 forwards the member model, options, two actions and a change
                    // callback to the member panel.
                    MemberModel model = (MemberModel) first;
                    MemberOptions memberOptions = (MemberOptions) third;
                    Supplier firstAction = (Supplier) fourth;
                    Supplier secondAction = (Supplier) fifth;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    MemberPanels.memberPanel(model, memberOptions, firstAction, secondAction, onChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                // Kind 21 is drawn by renderCouponSection.
                return renderCouponSection(arg, changedArg);
            case 22:
                {
                    // Kind 22 forwards the menu model, three handlers and an action, with fixed
                    // flags from 24577.
                    MenuModel model = (MenuModel) first;
                    Function1 firstHandler = (Function1) second;
                    Function1 secondHandler = (Function1) third;
                    Function1 thirdHandler = (Function1) fourth;
                    Supplier action = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    MenuPanels.menuPanel(model, firstHandler, secondHandler, thirdHandler, action, composer, ChangedFlags.update(24577));
                    return unit;
                }
            case 23:
                {
                    // Kind 23 wraps content in a box that reports its placement into a size state,
                    // then renders the slot with the action.
                    Modifier outerModifier = (Modifier) first;
                    MutableState size = (MutableState) second;
                    Function3 content = (Function3) third;
                    ContentSlot slot = (ContentSlot) fourth;
                    Supplier action = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The placement callback captures the size state and is remembered once.
                        // It writes into that state whenever the box is laid out.
                        Object onPlaced = composer.rememberedValue();
                        if (onPlaced == empty) {
                            onPlaced = new SizeLambda(23, size);
                            composer.updateRememberedValue(onPlaced);
                        }
                        Modifier boxModifier = LayoutModifiers.onGloballyPositioned(outerModifier, (Function1) onPlaced);
                        // The box aligns children top-start and passes its minimum constraints on
                        // to them.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, boxModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposeNodeSetter.set(ComposeLocals.SET_RESOLVED_LOCALS, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
                        // The content is emitted before the slot, so the slot is drawn on top of
                        // it inside the box.
                        content.invoke(composer, 0);
                        slot.render(action, composer, 6);
                        // Closes the box node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    // Kind 24 forwards a list, a start date, an end date, a set and a change
                    // callback to the date range view.
                    List list = (List) first;
                    LocalDate startDate = (LocalDate) third;
                    LocalDate endDate = (LocalDate) fourth;
                    Set set = (Set) fifth;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    DateRangeViews.dateRange(list, startDate, endDate, set, onChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 25:
                {
                    // Kind 25 forwards the order model, items, a list, an action and an item
                    // callback to the order view.
                    OrderModel model = (OrderModel) first;
                    OrderItems items = (OrderItems) second;
                    List list = (List) third;
                    Supplier action = (Supplier) fourth;
                    ItemCallback callback = (ItemCallback) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    OrderViews.orderView(model, items, list, action, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 26:
                // Kind 26 is drawn by renderPriceHeader.
                return renderPriceHeader(arg, changedArg);
            case 27:
                {
                    // Kind 27 forwards title, current selection, option list and two callbacks to
                    // the selector. The flags are built from 7.
                    String title = (String) first;
                    String selected = (String) fourth;
                    List list = (List) fifth;
                    Function1 onSelect = (Function1) second;
                    Function1 onDismiss = (Function1) third;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    SelectorViews.selector(title, selected, list, onSelect, onDismiss, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 28:
                {
                    // Kind 28 forwards the record model, metadata, text style and two actions to
                    // the record view.
                    RecordModel model = (RecordModel) first;
                    RecordMeta meta = (RecordMeta) second;
                    TextStyle style = (TextStyle) third;
                    Supplier firstAction = (Supplier) fourth;
                    Supplier secondAction = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    RecordViews.recordView(model, meta, style, firstAction, secondAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    // Any kind not matched above forwards a step model, input, output, change
                    // callback and action to the step view, with flags built from 49.
                    StepModel model = (StepModel) first;
                    StepInput input = (StepInput) third;
                    StepOutput output = (StepOutput) fourth;
                    Function1 onChange = (Function1) second;
                    Supplier action = (Supplier) fifth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    StepViews.stepView(model, input, output, onChange, action, composer, ChangedFlags.update(49));
                    return unit;
                }
        }
    }

    /**
     * Stores the Function1 in the second slot, with the remaining values placed by their parameter
     * names. It suits kinds whose branch casts the second slot to Function1.
     */
    public ComposeLambda2(Object first, Object third, Object fourth, Function1 second, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Same slot layout as the previous constructor, but the Function1 parameter comes after fifth.
     * Both store the callback in the second slot.
     */
    public ComposeLambda2(Object first, Object third, Object fourth, Object fifth, Function1 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Stores the values in order and takes a ComposableSlot for the fifth slot. The kind is passed
     * in.
     */
    public ComposeLambda2(Object first, Object second, Object third, Object fourth, ComposableSlot fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores all five values in order with no typed parameter. The caller alone decides that the
     * types match the kind.
     */
    public ComposeLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Places two Function1 values in the second and third slots, as kinds 0, 18 and 22 expect.
     */
    public ComposeLambda2(Object first, Object fourth, Object fifth, Function1 second, Function1 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }
}
