/*
 * Builds a photo question page, with three variants in one class. Variant 0 draws a full-width
 * background surface whose content is a variant-2 instance. Variant 1 calls
 * PhotoQuestionScreen.content with the stored text and callbacks. Variant 2 emits a column
 * containing a header row (back button, title, spacer), a scrolling body column (hint text and a
 * text field bound to text and onTextChange), and a done button. Each startReusableNode is closed
 * by a later finish(true), in nested order.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
public final class PhotoQuestionContent implements Invokable2 {
    public final int variant;
    public final String text;
    public final Invokable1 onTextChange;
    public final Callback2 onBack;

    /**
     * This constructor always sets variant 1 and ignores its last argument; its argument order is
     * text first, unlike the other constructor.
     */
    public PhotoQuestionContent(final String text, final Invokable1 onTextChange, final Callback2 onBack, final int ignored) {
        this.variant = 1;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Callback2 onBack = this.onBack;
        final Invokable1 onTextChange = this.onTextChange;
        final String text = this.text;
        final Modifier modifier = ModifierCompanion.INSTANCE;
        final NoValue done = NoValue.INSTANCE;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                // The body runs only when composer.shouldExecute agrees, given the low bit of
                // changed and whether its two low bits differ from 2; otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenEffects.apply(0, composer);
                    // The surface content is a remembered lambda wrapping a new variant-2
                    // instance, so the page layout runs inside the surface.
                    SurfaceKit.surface(SizeModifiers.fillMaxWidth(modifier, 1.0f), null, Palette.Background, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.rememberLambda(-5715211, new PhotoQuestionContent(onBack, text, onTextChange, 2), composer), composer, 12583302, 122);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 1: {
                final Composer composer = (Composer)o;
                // o2 is ignored here; a fixed flag value from ChangedFlags.update is passed
                // instead.
                PhotoQuestionScreen.content(text, onTextChange, onBack, composer, ChangedFlags.update(385));
                return done;
            }
            default: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The page fills the width, is tagged photo_question_page, and then gets
                    // symmetric and per-side padding.
                    final Modifier pageModifier = Padding2.paddingEach(Padding2.paddingSymmetric(HeartRateHistoryKt.withSlotC(HeartRateHistoryKt.withSlotA(TestTagModifier.withLabel(SizeModifiers.fillMaxWidth(modifier, 1.0f), "photo_question_page"))), 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 12.0f, 5);
                    final uy pageArrangement = new uy(8.0f, true, new cu(2));
                    final Alignment.Horizontal horizontal = Alignments.horizontal;
                    final MeasurePolicy pagePolicy = ColumnPolicies.measurePolicy(pageArrangement, horizontal, composer, 6);
                    // The key hash, locals and materialized modifier are captured before the node
                    // starts; the setters below then write them into it.
                    final int pageKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap pageLocals = composer.currentLocalMap();
                    final Modifier pageMaterialized = ModifierMaterializer.materialize(composer, pageModifier);
                    // Emit the page column node, reusing it when not inserting.
                    composer.startReusableNode();
                    final boolean inserting = composer.inserting;
                    final NodeConstructor factory = NodeFactories.DEFAULT;
                    if (inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The same setter objects are reused for the header and body nodes, so each
                    // node gets its policy, locals, key hash and modifier the same way.
                    final NodeSetter setPolicy = NodeSetters.measurePolicy;
                    NodeUpdates.set(setPolicy, composer, pagePolicy);
                    final NodeSetter setLocals = NodeSetters.localMap;
                    NodeUpdates.set(setLocals, composer, pageLocals);
                    final Integer pageKeyHashValue = pageKeyHash;
                    final HashSetter setKeyHash = NodeSetters.compositeKeyHash;
                    NodeUpdates.set(setKeyHash, composer, pageKeyHashValue);
                    NodeUpdates.touch(composer);
                    final NodeSetter setModifier = NodeSetters.modifier;
                    NodeUpdates.set(setModifier, composer, pageMaterialized);
                    // Header row: full width with a minimum height of 56.
                    final Modifier headerModifier = SizeModifiers.minHeight(SizeModifiers.fillMaxWidth(modifier, 1.0f), 56.0f, 0.0f, 2);
                    final Alignment.Vertical vertical = Alignments.vertical;
                    final MeasurePolicy headerPolicy = RowPolicies.measurePolicy(Arrangements.DEFAULT_ROW, vertical, composer, 48);
                    final int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap headerLocals = composer.currentLocalMap();
                    final Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, headerPolicy);
                    NodeUpdates.set(setLocals, composer, headerLocals);
                    ComposeNodeSetter.s(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, headerMaterialized);
                    final Modifier backModifier = TestTagModifier.withLabel(SizeModifiers.size(modifier, 48.0f), "photo_question_back");
                    final Callback2 back = this.onBack;
                    // The back button calls onBack, the same callback the done button uses, so
                    // both leave the page the same way.
                    IconButtons.iconButton(back, backModifier, false, null, null, null, MetricFormatter.BACK_ICON, composer, 1572912, 60);
                    final Modifier titleTag = TestTagModifier.withLabel(new LayoutWeightElement(1.0f, true), "photo_question_title");
                    // The semantics lambda is created only while the slot is EMPTY and then reused
                    // on recomposition, so the modifier receives the same instance each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.EMPTY) {
                        remembered = new SemanticsLambda(16);
                        composer.updateRememberedValue(remembered);
                    }
                    final Modifier titleModifier = SemanticsModifiers.semantics(titleTag, false, (Invokable1)remembered);
                    final long titleSize = TextUnits.sp(20);
                    final long titleLineHeight = TextUnits.sp(28);
                    final long textColor = Palette.Foreground;
                    // The title takes the remaining row width through the weight-1 element and
                    // uses 20sp text with a 28sp line height.
                    TextKit.text("\u60f3\u4e86\u89e3\u7684\u95ee\u9898", titleModifier, textColor, titleSize, FontWeights.title, null, 0L, new TextAlignment(3), titleLineHeight, 0,
                            false, 0, 0, null, null, composer, 1597830, 48, 258984);
                    // This 48-wide spacer matches the 48-sized back button on the other side of
                    // the title.
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 48.0f));
                    // Closes the header row.
                    composer.finish(true);
                    // The body takes the leftover height through weight 1 and scrolls with a
                    // remembered scroll state, between the header and the done button.
                    final Modifier bodyModifier = Scrolling.scrollable(SizeModifiers.fillMaxHeight(modifier, 1.0f).then(new LayoutWeightElement(1.0f, true)), Scrolling.rememberScrollState(composer), true, true);
                    final MeasurePolicy bodyPolicy = ColumnPolicies.measurePolicy(new uy(12.0f, true, new cu(2)), horizontal, composer, 6);
                    final int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap bodyLocals = composer.currentLocalMap();
                    final Modifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, bodyPolicy);
                    NodeUpdates.set(setLocals, composer, bodyLocals);
                    ComposeNodeSetter.s(bodyKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, bodyMaterialized);
                    TextKit.text("\u9009\u586b\uff0c\u4e0d\u586b\u5199\u4e5f\u53ef\u4ee5\u7ee7\u7eed\u5206\u6790\u3002",
                            null, textColor, TextUnits.sp(14), null, null, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, null, composer,
                            24966, 48, 260074);
                    // The input fills the height, has a default minimum size of 160 by 220, and is
                    // tagged photo_question_input.
                    final Modifier inputModifier = TestTagModifier.withLabel(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxHeight(modifier, 1.0f), 160.0f, 220.0f), "photo_question_input");
                    final RoundedCornerShape shape = CornerShapes.cornerRadius(16.0f);
                    final long white = ColorConstants.White;
                    final long transparent = ColorConstants.Transparent;
                    // Field colors are built from the white and transparent constants, with 0L in
                    // one slot.
                    final FieldColors colors = PayloadFactory.buildTextStyle(white, white, 0L, Palette.White, transparent, transparent, transparent, composer, 2147469007);
                    final String value = this.text;
                    // The placeholder is a remembered lambda that captures the current text value.
                    final ComposableBlock placeholder = ComposableLambdas.rememberLambda(-500711542, new LabelLambda(value, 14), composer);
                    // The field shows the text this instance was built with and reports edits
                    // through onTextChange; it never changes text itself.
                    ProgressIndicator.NormalTextField(value, this.onTextChange, inputModifier, false, null, MetricFormatter.INPUT_SLOT, placeholder, null, null, null, 6, 2, shape, colors, composer, 12583296,
                            905970048, 1306488);
                    // Closes the body column before the done button, so the button stays outside
                    // the scrolling area.
                    composer.finish(true);
                    // The done button is tagged photo_question_done and also calls onBack.
                    Button2.FilledButton("完成", false, TestTagModifier.withLabel(modifier, "photo_question_done"), null, back, composer, 390, 10);
                    // Closes the page column opened at the start of this branch.
                    composer.finish(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }

    /**
     * Variant 0 uses this constructor to build the variant-2 content; onBack comes first here.
     */
    public PhotoQuestionContent(final Callback2 onBack, final String text, final Invokable1 onTextChange, final int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.text = text;
        this.onTextChange = onTextChange;
    }
}
