/*
 * Composable content with two layouts, chosen by kind. Kind 0 draws an order summary column: the
 * amount with an order label, a status tag, the last characters of the order number, a divider,
 * and a footer built from two remembered lambdas. Kind 1 draws a reminder card inside a
 * box-constraints scope, placing the title and optional subtitle above an image or on top of it,
 * based on available width, font scale and title length. Both follow the same emit pattern: open a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, then close
 * the groups in reverse order. Every start must be matched by an endGroup, or the slot table
 * becomes unbalanced.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class ReminderCardContent implements Function3 {
    /**
     * 0 for the order summary, 1 for the reminder card; only the two constructors set it.
     */
    public final int kind;

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        // One node factory serves every layout node created in either branch.
        NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
        switch (this.kind) {
            case 0: {
                // Kind 0 reads its order and action callback from the fields; obj1 is not used on
                // this path.
                MallOrderSummary order = (MallOrderSummary) primary;
                Supplier onAction = (Supplier) secondary;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The body runs only when shouldExecute allows it: with changed 16 the second
                // argument is false and bit 0 is clear, while with changed 0 or 17 the second
                // argument is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Modifier columnModifier = Paddings.padding(root, 14.0F, 12.0F, 14.0F, 8.0F);
                    MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(new uy(6.0F, true, new cu(2)), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.LOCALS;
                    NodeUpdates.set(setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    HashSetter setKeyHash = NodeSetters.KEY_HASH;
                    NodeUpdates.set(setKeyHash, composer, boxedHash);
                    // Commits the key hash set just above before the modifier is applied.
                    NodeUpdates.commitKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.MODIFIER;
                    NodeUpdates.set(setModifier, composer, materialized);
                    // Compact mode puts the label and tag directly in the column; otherwise they
                    // share a vertically centered row.
                    if (compact) {
                        // Each branch uses its own group key, so switching compact on or off
                        // replaces the group instead of reusing the other layout's slots.
                        composer.startReplaceGroup(-1333133701);
                        String label = CommonHelpers.concat(Formats.format(order.getAmount()), " 下单");
                        long color = Palette.TEXT_PRIMARY;
                        long fontSize = TextUnits.sp(15);
                        long lineHeight = TextUnits.sp(21);
                        Texts.text(label, null, color, fontSize, FontWeights.EMPHASIS, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824,
                                48, 260010);
                        OrderStatusTags.tag(order, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-42997660);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        KeyHashes.setIfChanged(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowMaterialized);
                        String label = CommonHelpers.concat(Formats.format(order.getAmount()), " 下单");
                        // Weight 1 with fill lets the label take the width left over after the
                        // tag, which pushes the tag to the row's end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        long color = Palette.TEXT_PRIMARY;
                        long fontSize = TextUnits.sp(15);
                        long lineHeight = TextUnits.sp(21);
                        Texts.text(label, weight, color, fontSize, FontWeights.EMPHASIS, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                                260008);
                        OrderStatusTags.tag(order, null, composer, 0);
                        // Closes the row node first, then the replace group opened for this
                        // branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Only the last six characters of the order number are shown, after a fixed
                    // prefix.
                    Texts.text("订单尾号 ".concat(StringTails.takeLast(6, order.getOrderNumber())), null, Palette.TEXT_SECONDARY, TextUnits.sp(13), null, null,
                            0L, null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    Dividers.horizontal(Paddings.paddingMasked(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F, Palette.DIVIDER, composer, 390, 2);
                    boolean highlightedNow;
                    // The highlighted flag is read once into highlightedNow, so both footer
                    // lambdas get the same value.
                    OrderFooters.footer(ComposableLambdas.remember(-1535987120, new OrderFooterStart(highlightedNow = highlighted, order, 4), composer),
                            ComposableLambdas.remember(-1672014417, new OrderFooterActions(order, useReviewIcon, highlightedNow, onAction), composer), null, composer, 54);
                    // Closes the column node opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    // When skipped, the whole group is left as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 reads a title and a subtitle that may be null from the fields, and the
                // box scope from obj1.
                String title = (String) primary;
                String subtitle = (String) secondary;
                BoxConstraintsScope scope = (BoxConstraintsScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // If the caller has not settled the scope's changed bits, they are set here: 4
                // when the scope changed, 2 otherwise. For example changed 0 with a changed scope
                // becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Same skip check as kind 0, but the mask also covers the scope bits; changed 18
                // lets it skip, while 20 forces execution.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    int largeLayout;
                    // Only a non-compact card at least 330 dp wide can use the side-by-side
                    // layout, and only if the font scale is at most 1.1. For example 360 dp at
                    // scale 1.0 gives 0 and at scale 1.3 gives 1; 300 dp always gives 1.
                    if (!compact && Dps.compare(scope.getMaxWidth(), 330.0F) >= 0) {
                        composer.startReplaceGroup(1940333239);
                        largeLayout = ((MorphDriver) composer.consume(CompositionLocals.DENSITY)).getFontScale() > 1.1F ? 1 : 0;
                        composer.endGroup(false);
                    } else {
                        // The narrow path opens and closes an empty group so that both paths leave
                        // the same group structure, whether or not density was read.
                        composer.startReplaceGroup(20757473);
                        composer.endGroup(false);
                        largeLayout = 1;
                    }
                    // Text goes above the image when the layout is stacked or the title is long.
                    int textOnTop;
                    // For example with largeLayout 0, a 12-character title keeps the overlay
                    // layout, while a 16-character title moves the text above the image.
                    if (largeLayout == 0 && title.length() <= 15) {
                        textOnTop = 0;
                    } else {
                        textOnTop = 1;
                    }
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // Full width, clipped to a 24 dp rounded shape, filled with the card
                    // background, and highlighted when highlighted is true.
                    Modifier cardModifier = Highlights.highlight(Intrinsics.withBackground(Clips.clip(Sizes.fillMaxWidth(root, 1.0F), Shapes.rounded(24.0F)), CardBackgrounds.DEFAULT, SurfaceShapes.DEFAULT), highlighted, null, 0.0F, composer,
                            0, 14);
                    Alignment.Horizontal start = Alignments.START;
                    MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(Arrangements.COLUMN_TOP, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.LOCALS;
                    NodeUpdates.set(setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    HashSetter setKeyHash = NodeSetters.KEY_HASH;
                    NodeUpdates.set(setKeyHash, composer, boxedHash);
                    NodeUpdates.commitKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.MODIFIER;
                    NodeUpdates.set(setModifier, composer, materialized);
                    // Stacked layout: a padded column holding the title and subtitle is emitted
                    // before the image box.
                    if (textOnTop != 0) {
                        composer.startReplaceGroup(-2117388172);
                        Modifier textModifier = Paddings.paddingAll(root, 18.0F);
                        MeasurePolicy textPolicy = MeasurePolicies.measurePolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentLocals();
                        Modifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, textPolicy);
                        NodeUpdates.set(setLocals, composer, textLocals);
                        KeyHashes.setIfChanged(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, textMaterialized);
                        ReminderTitles.title(0, 2, composer, title, false);
                        // Different group keys for a missing and a present subtitle make a change
                        // between the two replace the group.
                        if (subtitle == null) {
                            composer.startReplaceGroup(1095277121);
                        } else {
                            composer.startReplaceGroup(1095277122);
                            ReminderSubtitles.subtitle(subtitle, null, false, composer, 0, 6);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        // Opens an empty group so that the shared endGroup below stays balanced
                        // when the text is not on top.
                        composer.startReplaceGroup(-1230254778);
                    }
                    composer.endGroup(false);
                    // The image box fills the width at a 1.5 aspect ratio, and the overlay text is
                    // laid out inside it.
                    Modifier imageBoxModifier = AspectRatios.aspectRatio(Sizes.fillMaxWidth(root, 1.0F), 1.5F);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer, imageBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, boxPolicy);
                    NodeUpdates.set(setLocals, composer, boxLocals);
                    KeyHashes.setIfChanged(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, boxMaterialized);
                    // useReviewIcon picks which of two drawable resources the card shows.
                    Images.image(Painters.painterResource(useReviewIcon ? R.drawable.watch_reminder_review_v4 : R.drawable.watch_reminder_planner_v4, composer,
                            0), null, ImageAlignments.INSTANCE.anchor(), null, ContentScales.DEFAULT, 0.0F, null, composer, 24632, 104);
                    // Overlay layout: the text column takes 57% of the box width and is drawn over
                    // the image.
                    if (textOnTop == 0) {
                        composer.startReplaceGroup(622925506);
                        Modifier overlayModifier = Paddings.paddingMasked(Sizes.fillMaxWidth(root, 0.57F), 16.0F, 20.0F, 4.0F, 0.0F, 8);
                        MeasurePolicy overlayPolicy = MeasurePolicies.measurePolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
                        int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap overlayLocals = composer.currentLocals();
                        Modifier overlayMaterialized = ModifierMaterializer.materialize(composer, overlayModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, overlayPolicy);
                        NodeUpdates.set(setLocals, composer, overlayLocals);
                        KeyHashes.setIfChanged(overlayKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, overlayMaterialized);
                        ReminderTitles.title(0, 2, composer, title, false);
                        if (subtitle == null) {
                            composer.startReplaceGroup(1844738183);
                        } else {
                            composer.startReplaceGroup(1844738184);
                            ReminderSubtitles.subtitle(subtitle, null, false, composer, 0, 6);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        // Empty group, matching the one at the text-on-top branch, to keep the
                        // group count stable.
                        composer.startReplaceGroup(2114597964);
                    }
                    // Closes the overlay replace group, then the image box node, then the outer
                    // card column.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final boolean compact;
    public final boolean highlighted;
    /**
     * Kind 0 holds a MallOrderSummary here; kind 1 holds the title String.
     */
    public final Object primary;
    /**
     * Kind 0 holds the Supplier passed to the footer actions; kind 1 holds the subtitle String,
     * which may be null.
     */
    public final Object secondary;
    /**
     * Kind 0 passes it to the footer actions; kind 1 uses it to choose the image.
     */
    public final boolean useReviewIcon;

    public ReminderCardContent(boolean compact, MallOrderSummary primary, boolean highlighted, boolean useReviewIcon, Supplier secondary) {

        this.kind = 0;
        this.compact = compact;
        this.primary = primary;
        this.highlighted = highlighted;
        this.useReviewIcon = useReviewIcon;
        this.secondary = secondary;
    }

    public ReminderCardContent(boolean compact, String primary, boolean highlighted, String secondary, boolean useReviewIcon) {

        this.kind = 1;
        this.compact = compact;
        this.primary = primary;
        this.highlighted = highlighted;
        this.secondary = secondary;
        this.useReviewIcon = useReviewIcon;
    }
}
