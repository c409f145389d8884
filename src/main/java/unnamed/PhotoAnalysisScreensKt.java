/*
 * Draws the progress screen shown while photos are analyzed, as a set of composable functions
 * driven by a Composer. AnalysisContent is the entry point. It resolves its defaults, turns the
 * state's phase into a current step index and picks per-type labels. It also starts two infinite
 * animations, sweep and pulse, and passes their values to AnalysisHeader, PreviewCard and
 * StepList; when animation is off it passes 0 or null instead, which removes the moving parts.
 * Each composable computes change flags for its parameters, skips its body when allowed, emits
 * layout nodes between matching start and end group calls, and stores its arguments on a restart
 * callback. The static fields hold the colours, shapes and text styles that all of them share.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for the shared look of the screen plus the composable functions; it has no instances and
 * all members are static.
 */
public abstract class PhotoAnalysisScreensKt {
    /**
     * Text styles used by every text in this file: label, numeric, sectionTitle, body, headline,
     * stepTitle and note are read from it.
     */
    public static final AppTypography typography = DefaultTimeouts.TYPOGRAPHY;
    /**
     * Outer card shape, 32 units of corner rounding, used to clip the gradient background in
     * AnalysisContent.
     */
    public static final RoundedCornerShape cardShape = CornerShapes.rounded(32.0F);
    /**
     * Very faint ink tint (7% alpha) used as the fill of chips and pills so they stand just off
     * the background.
     */
    public static final long dimmedTrackColor = Color2.withAlpha(0.07F, ActionTextDefaults.INK);
    /**
     * Ink at 14% alpha, twice the fill alpha above, used for chip borders, the divider bar and the
     * outline of steps not yet reached.
     */
    public static final long trackColor = Color2.withAlpha(0.14F, ActionTextDefaults.INK);
    /**
     * Single accent colour shared by the pulse dot, step icons, preview ring and frame.
     */
    public static final long accentColor = ActionTextDefaults.ACCENT;
    /**
     * Accent at 62% alpha, used as a muted text colour for secondary labels and for step titles
     * past the current step.
     */
    public static final long doneColor = Color2.withAlpha(0.62F, PhotoAnalysisScreensKt.accentColor);

    /**
     * Emits an empty box whose only content is what the remembered draw-behind function paints
     * over the given modifier's bounds; PreviewCard sizes it 18 units larger than the photo.
     */
    public static final void ClickableFrame(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(516709665);
        // Bits 1-2 of dirty say whether the modifier changed (4) or not (2); OR-ing in i keeps the
        // caller's flags, including bit 0.
        int dirty = (composer.changed(modifier) ? 4 : 2) | i;
        // The second argument is false only when the modifier is reported unchanged and bit 0 is
        // clear: with i = 0 and an unchanged modifier, dirty = 2 and (2 & 3) == 2, so the body may
        // be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The draw function has no inputs that change, so it is built once when the slot still
            // holds the shared sentinel and reused on every later pass.
            Object frameDraw = composer.rememberedValue();
            if (frameDraw == SharedCacheHolder.sharedCache) {
                frameDraw = new StepDispatcher(PhotoAnalysisScreensKt.accentColor, 8);
                composer.updateRememberedValue(frameDraw);
            }
            BoxLayout.emptyBox(DrawModifiers.drawBehind(modifier, (SingleArgFunction) frameDraw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to re-run this group; otherwise the
        // callback stores the same modifier and flags so this call can be replayed on its own.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ModifierRestart(modifier, i, 5);
        }
    }

    // Draws one horizontal and one vertical stroke starting at (x, y), pointing along dirX / dirY.
    public static final void drawCornerLines(DrawingScope scope, long color, float length, float strokeWidth, float x,
            float y, float dirX, float dirY) {
        // Each point is packed into one long with x's float bits in the high half and y's in the
        // low half; the 0xffffffffL mask stops y's sign bit from spreading into the x half. The
        // first line is horizontal: with x = 100, dirX = -1 and length = 10 it ends at (90, y).
        DrawingScope.drawLineDefault(scope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(dirX * length + x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 1,
                null, 480);
        // The second line keeps x fixed and moves only y, so with y = 40, dirY = 1 and length = 10
        // it runs from (x, 40) to (x, 50); together the two strokes form an L-shaped corner mark.
        DrawingScope.drawLineDefault(scope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(dirY * length + y) & 0xffffffffL, strokeWidth, 1,
                null, 480);
    }

    /**
     * Shows a pill-shaped chip with a fixed label and the elapsed time; AnalysisContent calls it
     * only when it has a non-null elapsed value in seconds.
     */
    public static final void ElapsedTime(long seconds, Composer composer, int i) {
        composer.startRestartGroup(1239781880);
        // A changed seconds value sets 4, an unchanged one 2; bit 0 from i forces the body to run.
        int dirty = i | (composer.changed(seconds) ? 4 : 2);
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Formats the elapsed seconds as mm:ss
            String time = StringJoins.concat3(StringPadding.padStart(2, String.valueOf(seconds / 60L)), ":",
                    StringPadding.padStart(2, String.valueOf(seconds % 60L)));
            Shape circle = CornerShapes.CIRCLE;
            // The chip is built inside out: a dimmed circle fill, then a 1-unit trackColor border
            // on the same circle shape, then padding of 16 and 4 inside the border.
            Modifier chip = Padding2.paddingSymmetric(Alignments.border(ComposeUtilsKt.background(ModifierCompanion.INSTANCE,
                    PhotoAnalysisScreensKt.dimmedTrackColor, circle), 1.0F, PhotoAnalysisScreensKt.trackColor, circle), 16.0F, 4.0F);
            // (dirty & 0xe) == 4 means only the changed bit is set for seconds, so the semantics
            // object is rebuilt whenever the time ticks and reused otherwise.
            int secondsChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object semantics = composer.rememberedValue();
            if (secondsChanged != 0 || semantics == SharedCacheHolder.sharedCache) {
                semantics = new StepDispatcher(seconds, 7);
                composer.updateRememberedValue(semantics);
            }
            // Passing true merges the chip's children into one semantics node, so the label and
            // the time are read as a single item.
            Modifier rowModifier = CardSurface.semantics(chip, true, (SingleArgFunction) semantics);
            VerticalAlignment centerVertically = RecordHelper.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                    centerVertically, composer, 54);
            // The key hash and current composition locals are taken before the node is started
            // because they are written into the node below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Node protocol used throughout this file: start a reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, locals, key hash and
            // modifier on it. Each start is closed by a matching endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, materialized);
            AppTypography styles = PhotoAnalysisScreensKt.typography;
            TextStyle labelStyle = styles.label;
            // The fixed label is drawn in the muted doneColor with the label style; 390 and 384 in
            // the trailing flag slots differ only in the text's own change bits.
            Texts.text("\u5df2\u7528\u65f6", null, PhotoAnalysisScreensKt.doneColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 390, 12582912, 131066);
            TextStyle numericStyle = styles.numeric;
            // The formatted time uses full ink and the numeric style so it stands out from the
            // label before it.
            Texts.text(time, null, ActionTextDefaults.INK, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numericStyle,
                    composer, 384, 12582912, 131066);
            // Closes the row node opened above; a missing or extra endGroup would misalign every
            // later slot in this composition.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay callback keeps the original flags and seconds so a restart re-runs with
            // the same input.
            scope.callback = new ElapsedRestart(i, 2, seconds);
        }
    }

    /**
     * Shows a titled column of four chips that lists, per analysis type, what the analysis will
     * look at; large font scales stack the chips one per row instead of two.
     */
    public static final void AnalysisPreview(AnalysisType farmingType, Composer composer, int i) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        composer.startRestartGroup(1296356484);
        // Only the enum ordinal is compared for change, so two calls with the same type value
        // count as unchanged.
        int dirty = i | (composer.changed(farmingType.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Vertical column for the title and the chip rows, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    RecordHelper.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeRememberHelper.materialize(composer, companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeNodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            AppTypography styles = PhotoAnalysisScreensKt.typography;
            TextStyle titleStyle = styles.sectionTitle;
            long ink = ActionTextDefaults.INK;
            // The title's semantics function has no inputs, so it is created once and reused.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == SharedCacheHolder.sharedCache) {
                titleSemantics = new ModifierLambdas(23);
                composer.updateRememberedValue(titleSemantics);
            }
            // The title goes through semantics with false, so unlike the merged chips it is not
            // folded into a parent node.
            Texts.text("\u8fd9\u6b21\u4f1a\u770b", CardSurface.semantics(companion, false, (SingleArgFunction) titleSemantics), ink,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131064);
            // Large font scales show one chip per row
            int largeFont = ((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.3F ? 1 : 0;
            // A replaceable group wraps the type-dependent rows so that a type change replaces
            // this block as a whole.
            composer.startReplaceableGroup(-1078527782);
            farmingType.getClass();
            // Ordinals 0 to 3 each pick four labels; any other ordinal goes to noWhenBranch.
            int ordinal = farmingType.ordinal();
            List items;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.noWhenBranch();
                            return;
                        }
                        items = Lists.listOf(new String[]{"\u8bc6\u522b\u98df\u6750", "\u4f30\u7b97\u4efd\u91cf",
                                "\u8ba1\u7b97\u70ed\u91cf", "\u8425\u517b\u642d\u914d"});
                    } else {
                        items = Lists.listOf(new String[]{"\u836f\u54c1\u540d\u79f0", "\u89c4\u683c\u4e0e\u7528\u6cd5",
                                "\u6ce8\u610f\u4e8b\u9879", "\u6709\u6548\u671f\u4fe1\u606f"});
                    }
                } else {
                    items = Lists.listOf(new String[]{"\u8bc6\u522b\u5404\u9879\u6307\u6807",
                            "\u5bf9\u7167\u53c2\u8003\u8303\u56f4", "\u6807\u51fa\u5f02\u5e38\u9879",
                            "\u6574\u7406\u6210\u4eba\u8bdd"});
                }
            } else {
                items = Lists.listOf(new String[]{"\u624b\u638c\u7eb9\u7406\u4e0e\u989c\u8272",
                        "\u820c\u8272\u4e0e\u820c\u82d4", "\u9762\u8272\u4e0e\u6c14\u8272",
                        "\u7167\u7247\u6e05\u6670\u5ea6"});
            }
            // Each list has four entries, so chunking by 2 gives two rows of two and chunking by 1
            // gives four rows of one; no row ends up with a lone chip.
            ArrayList rows = ListUtils.chunked(items, largeFont != 0 ? 1 : 2);
            int size = rows.size();
            int rowIndex = 0;
            // Each row is a separate row node; the index moves ahead before the row body so the
            // loop always advances.
            while (rowIndex < size) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List rowItems = (List) rowItem;
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                        RecordHelper.TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, companion);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, rowLocals);
                ComposeNodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                // The helper sets the row's modifier, opens a group keyed for the loop, and
                // returns an iterator over this row's labels.
                Iterator iterator = ComposeNodeHelpers.iterateWithModifier(composer, rowMaterialized, setModifier, -985340436,
                        rowItems);
                while (iterator.hasNext()) {
                    String label = (String) iterator.next();
                    // Weight 1 makes every chip in a row take an equal share of its width; the
                    // chip is clipped to 16-unit rounded corners before the fill so the rectangle
                    // fill shows rounded, then bordered and padded by 12 on each axis.
                    Modifier chip = Padding2.paddingSymmetric(Alignments.border(ComposeUtilsKt.background(
                            BackgroundModifiers.clip(new LayoutWeightElement(1.0F, true), CornerShapes.rounded(16.0F)),
                            PhotoAnalysisScreensKt.dimmedTrackColor, RectShapes.RECTANGLE), 1.0F,
                            PhotoAnalysisScreensKt.trackColor, CornerShapes.rounded(16.0F)), 12.0F, 12.0F);
                    VerticalAlignment centerVertically = RecordHelper.CENTER_VERTICALLY;
                    // Inside each chip the dot and the label sit in a row centred vertically.
                    MeasurePolicy chipPolicy = RowLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                            centerVertically, composer, 54);
                    int chipKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap chipLocals = composer.currentCompositionLocalScope();
                    Modifier chipMaterialized = ComposeRememberHelper.materialize(composer, chip);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, chipPolicy);
                    ComposeNodeSetter.set(setLocals, composer, chipLocals);
                    ComposeNodeHelpers.setKeyHash(chipKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, chipMaterialized);
                    // A 6-unit accent circle acts as a bullet before the label.
                    BoxLayout.emptyBox(ComposeUtilsKt.background(AnimationSpecs2.size(companion, 6.0F),
                            PhotoAnalysisScreensKt.accentColor, CornerShapes.CIRCLE), composer, 0);
                    TextStyle chipStyle = styles.body;
                    Texts.text(label, null, ActionTextDefaults.INK, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            chipStyle, composer, 384, 12582912, 131066);
                    // Closes the chip node; the endGroup(false) that follows closes the loop group
                    // from iterateWithModifier, and the endGroup(true) after it closes the row
                    // node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the replaceable group for the type-dependent rows and then the outer column
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // TypeRestart keeps the type and flags so this block can be recomposed alone.
            scope.callback = new TypeRestart(farmingType, i, 19);
        }
    }

    /**
     * Draws a full-width bar one unit tall in trackColor; its flags parameter comes first, unlike
     * the other composables here.
     */
    public static final void SectionDivider(int i, Composer composer) {
        composer.startRestartGroup(274563245);
        // With i = 0, as AnalysisContent passes it, the second argument is false and the body may
        // be skipped, because the divider has no inputs that can change.
        if (composer.shouldExecute(i & 1, i != 0)) {
            BoxLayout.emptyBox(ComposeUtilsKt.background(AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(
                    ModifierCompanion.INSTANCE, 1.0F), 1.0F), PhotoAnalysisScreensKt.trackColor, RectShapes.RECTANGLE),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // IntRestart holds only the flags, since there are no other arguments to replay.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IntRestart(i, 9);
        }
    }

    /**
     * Draws the top line of the screen: a pulsing dot, a fixed title, the type label taking the
     * spare width, and a photo-count pill when there is more than one photo.
     */
    public static final void AnalysisHeader(AnalysisType farmingType, int photoCount, float animPulse, Composer composer, int i) {
        composer.startRestartGroup(578160990);
        // Each parameter gets two flag bits: the type uses 4/2, the count 32/16 and the pulse
        // 256/128.
        int i12 = i | (composer.changed(farmingType.ordinal()) ? 4 : 2) | (composer.changed(photoCount) ? 32 : 16)
                | (composer.changed(animPulse) ? 256 : 128);
        // 0x93 picks bit 0 plus the "unchanged" bit of each parameter; 146 (0x92) is the value
        // when all three are unchanged and bit 0 is clear, the only case where the body may be
        // skipped.
        if (composer.shouldExecute(i12 & 1, (i12 & 0x93) != 146)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier t = AnimationSpecs2.fillMaxWidth(companion, 1.0F);
            VerticalAlignment centerVertically = RecordHelper.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier t2 = ComposeRememberHelper.materialize(composer, t);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, t2);
            // An 18-unit centred box stacks the halo and the dot so both share one centre point.
            Modifier t3 = AnimationSpecs2.size(companion, 18.0F);
            MeasurePolicy dotPolicy = BoxLayout.boxMeasurePolicy(RecordHelper.CENTER, false);
            int dotKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap dotLocals = composer.currentCompositionLocalScope();
            Modifier dotMaterialized = ComposeRememberHelper.materialize(composer, t3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, dotPolicy);
            ComposeNodeSetter.set(setLocals, composer, dotLocals);
            ComposeNodeHelpers.setKeyHash(dotKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, dotMaterialized);
            Modifier haloSize = AnimationSpecs2.size(companion, 18.0F);
            // (i12 & 0x380) == 256 means the pulse was reported changed, so the graphics-layer
            // function that holds animPulse is rebuilt on each new pulse value.
            int pulseChanged = (i12 & 0x380) == 256 ? 1 : 0;
            Object haloLayer = composer.rememberedValue();
            if (pulseChanged != 0 || haloLayer == SharedCacheHolder.sharedCache) {
                haloLayer = new ViewPropertyAnimation(6, animPulse);
                composer.updateRememberedValue(haloLayer);
            }
            // The halo is an 18-unit circle in half-alpha accent whose layer is driven by the
            // pulse value; with animPulse fixed at 0 it stays still.
            Modifier halo = Filter2.graphicsLayer(haloSize, (SingleArgFunction) haloLayer);
            long blue_500 = PhotoAnalysisScreensKt.accentColor;
            long b = Color2.withAlpha(0.5F, blue_500);
            Shape circle = CornerShapes.CIRCLE;
            BoxLayout.emptyBox(ComposeUtilsKt.background(halo, b, circle), composer, 0);
            // The solid 8-unit dot is emitted after the halo, so it is drawn on top of it.
            BoxLayout.emptyBox(ComposeUtilsKt.background(AnimationSpecs2.size(companion, 8.0F), blue_500, circle), composer, 0);
            // Closes the dot box; the texts below become children of the outer row again.
            composer.endGroup(true);
            AppTypography styles = PhotoAnalysisScreensKt.typography;
            Texts.text("AI \u5206\u6790\u4e2d", null, blue_500, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    styles.body, composer, 390, 12582912, 131066);
            // The type label comes from ReportCompareScreens.typeLabel and is prefixed with a
            // middle dot and a space.
            String typeText = "\u00b7 ".concat(ReportCompareScreens.typeLabel(farmingType));
            TextStyle bodyStyle = styles.body;
            // Weight 1 lets the type text take all leftover width, which pushes the optional count
            // pill to the row's end edge.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long secondaryColor = PhotoAnalysisScreensKt.doneColor;
            Texts.text(typeText, weight, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 384, 12582912, 131064);
            // One photo or none shows no pill; 3 photos give the text "3 " followed by the fixed
            // suffix.
            if (photoCount > 1) {
                composer.startReplaceableGroup(-55277147);
                // The pill reuses the ElapsedTime chip style (dimmed circle fill, trackColor
                // border) with padding of 12 and 4.
                String countText = photoCount + " \u5f20\u7167\u7247";
                TextStyle labelStyle = styles.label;
                Texts.text(countText, Padding2.paddingSymmetric(Alignments.border(ComposeUtilsKt.background(companion,
                        PhotoAnalysisScreensKt.dimmedTrackColor, circle), 1.0F, PhotoAnalysisScreensKt.trackColor, circle),
                        12.0F, 4.0F), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 384, 12582912, 131064);
            } else {
                // The empty branch still opens a group with its own key so the slot layout stays
                // matched when the count crosses 1.
                composer.startReplaceableGroup(-65086136);
            }
            // Closes whichever branch group was opened, then the outer row.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HeaderRestart(farmingType, photoCount, animPulse, i);
        }
    }

    /**
     * Entry composable for the analysis screen: builds the gradient card and lays out, top to
     * bottom, the header, photo preview, status headline with elapsed time, step list, divider,
     * preview chips and the estimate note.
     */
    public static final void AnalysisContent(PhotoAnalysisState state, List list, Long l, Modifier modifier,
            boolean animating, DispatchingFunction onCancel, Composer composer, int i) {
        // state and list must be non-null; getClass() on them throws at once if either is null.
        state.getClass();
        boolean adviceMode = state.adviceMode;
        list.getClass();
        composer.startRestartGroup(993036873);
        // The constant 0x32c00 marks the modifier, animating and onCancel slots as not needing a
        // comparison, so only state, list and l are checked here.
        int i13 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changed(l) ? 256 : 128) | 0x32c00;
        DispatchingFunction photoContent;
        Modifier t;
        // 0x12493 selects bit 0 and the "unchanged" bit of all six slots; with i = 0 and the first
        // three unchanged, i13 & 0x12493 == 0x12492 (74898) and the body may be skipped.
        if (composer.shouldExecute(i13 & 1, (0x12493 & i13) != 74898)) {
            composer.startDefaults();
            Modifier companion = ModifierCompanion.INSTANCE;
            int defaultsDirty;
            // Bit 0 of i set with valid defaults means the defaults were already resolved, so the
            // caller's modifier and content function are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                photoContent = onCancel;
                defaultsDirty = i13 & ~0xe000;
                t = modifier;
            } else {
                // Otherwise animating is read from ContentUtil, the modifier falls back to the
                // empty companion, and the photo content function falls back to
                // Lookup.DEFAULT_CONTENT.
                animating = ContentUtil.animationsEnabled(composer);
                PhotoContentLambda defaultContent = Lookup.DEFAULT_CONTENT;
                // Both paths clear the 0xe000 flag bits before they are forwarded to child
                // composables.
                defaultsDirty = i13 & ~0xe000;
                t = companion;
                photoContent = defaultContent;
            }
            composer.endDefaults();
            AnalysisType farmingType = state.type;
            // Maps the analysis phase onto the three displayed steps
            int phase = state.phase.ordinal();
            int currentStepIndex;
            // Phase ordinal 1 gives step 0, 2 gives step 1, 3 gives step 2; every other ordinal
            // gives -1.
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        currentStepIndex = -1;
                    } else {
                        currentStepIndex = 2;
                    }
                } else {
                    currentStepIndex = 1;
                }
            } else {
                currentStepIndex = 0;
            }
            // A negative index is clamped to 0, so any unmapped phase shows the first step as
            // current rather than none.
            if (currentStepIndex < 0) {
                currentStepIndex = 0;
            }
            farmingType.getClass();
            // Each type gets three step labels that share the same first entry; type 0 changes its
            // third label by adviceMode.
            int typeOrdinal = farmingType.ordinal();
            List steps;
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    if (typeOrdinal != 2) {
                        if (typeOrdinal != 3) {
                            Unreachable.noWhenBranch();
                            return;
                        }
                        steps = Lists.listOf(new String[]{"\u4e0a\u4f20\u7167\u7247", "\u8bc6\u522b\u8fd9\u4e00\u9910",
                                "\u6574\u7406\u8425\u517b"});
                    } else {
                        steps = Lists.listOf(new String[]{"\u4e0a\u4f20\u7167\u7247", "\u8bc6\u522b\u836f\u76d2",
                                "\u6574\u7406\u7528\u836f"});
                    }
                } else {
                    steps = Lists.listOf(new String[]{"\u4e0a\u4f20\u7167\u7247", "\u8bfb\u53d6\u62a5\u544a",
                            "\u6574\u7406\u89e3\u8bfb"});
                }
            } else {
                steps = Lists.listOf(new String[]{"\u4e0a\u4f20\u7167\u7247", "\u68c0\u67e5\u5e76\u5206\u6790",
                        adviceMode ? "\u6574\u7406\u5efa\u8bae" : "\u751f\u6210\u62a5\u544a"});
            }
            // One infinite transition owns both animations below, so they are driven by the same
            // running clock.
            TransitionHandle transition = InfiniteAnimations.rememberTransition("photo-analysis", composer, 0);
            // The sweep runs 0 to 1 over 2600 ms and then reverses, moving back and forth rather
            // than jumping back to 0.
            FloatAnimation sweep = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F, AnimationSpecBuilders.repeatable(
                    AnimationSpecBuilders.tween(2600, 2, Easings.SWEEP), RepeatBehavior.Reverse, 4), "sweep", composer, 29112, 0);
            // The pulse runs 0 to 1 over 1800 ms and then restarts from 0, giving a repeating
            // outward beat.
            FloatAnimation pulse = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F, AnimationSpecBuilders.repeatable(
                    AnimationSpecBuilders.tween(1800, 2, Easings.PULSE), RepeatBehavior.Restart, 4), "pulse", composer, 29112, 0);
            // The gradient stays plain surface colour from the top down to 55% of the height and
            // only then blends into the background colour at the bottom.
            Pair2[] stops = new Pair2[3];
            Float startStop = 0.0F;
            long surface = ActionTextDefaults.SURFACE;
            Color2 startColor = new Color2(surface);
            stops[0] = new Pair2(startStop, startColor);
            Float middleStop = 0.55F;
            Color2 middleColor = new Color2(surface);
            stops[1] = new Pair2(middleStop, middleColor);
            Float endStop = 1.0F;
            long background = ActionTextDefaults.BACKGROUND;
            Color2 endColor = new Color2(background);
            stops[2] = new Pair2(endStop, endColor);
            LinearGradientBrush readyPhotos = RecordHelper.verticalGradientStops(stops, 0.0F, 0.0F, 14);
            // The gradient is clipped to cardShape after fillMaxWidth, so the rounded corners fit
            // the full-width card.
            Modifier backgroundGradientEffect = ComposeUtilsKt.backgroundBrush(BackgroundModifiers.clip(
                    AnimationSpecs2.fillMaxWidth(t, 1.0F), PhotoAnalysisScreensKt.cardShape), readyPhotos, null, 6);
            // The draw-behind function has no inputs, so it is created once and shared by every
            // later pass.
            Object frameDraw = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (frameDraw == empty) {
                frameDraw = new ModifierLambdas(20);
                composer.updateRememberedValue(frameDraw);
            }
            // The padding of 20 and 24 sits inside the drawn background, and the test tag lets UI
            // tests find this card.
            Modifier photoAnalysisInProgressTestTag = TestTagModifier.testTag(Padding2.paddingSymmetric(
                    DrawModifiers.drawBehind(backgroundGradientEffect, (SingleArgFunction) frameDraw), 20.0F, 24.0F),
                    "photo_analysis_in_progress");
            // The card's column is start-aligned; the children below are laid out in order of
            // emission.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(20.0F, true, new cu(2)),
                    RecordHelper.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeRememberHelper.materialize(composer, photoAnalysisInProgressTestTag);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // The header gets the live pulse value, or 0 when animations are off, which keeps its
            // halo still.
            AnalysisHeader(farmingType, list.size(), animating ? ((Number) pulse.state.getValue()).floatValue() : 0.0F,
                    composer, 0);
            // Null sweep and pulse values tell PreviewCard to leave out its moving overlay and
            // ring instead of freezing them.
            Float sweepValue = animating ? Float.valueOf(((Number) sweep.state.getValue()).floatValue()) : null;
            Float pulseValue = animating ? Float.valueOf(((Number) pulse.state.getValue()).floatValue()) : null;
            // Shifting by 3 moves l's flag bits from 0x380 down to 0x70, the second-parameter slot
            // that EstimateNote reads.
            int shiftedDirty = defaultsDirty >> 3;
            // The list's flags at 0x70 line up with PreviewCard's list slot; 0x6000 fills
            // PreviewCard's content slot so it skips its own comparison of the function.
            PreviewCard(farmingType, list, sweepValue, pulseValue, photoContent, composer, defaultsDirty & 0x70 | 0x6000);
            Modifier statusModifier = AnimationSpecs2.fillMaxWidth(companion, 1.0F);
            Object statusSemantics = composer.rememberedValue();
            if (statusSemantics == empty) {
                statusSemantics = new ModifierLambdas(21);
                composer.updateRememberedValue(statusSemantics);
            }
            // The status column merges its semantics, so the headline and elapsed chip are read
            // together; its children are centred horizontally.
            Modifier statusColumn = CardSurface.semantics(statusModifier, true, (SingleArgFunction) statusSemantics);
            CrossAxisBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy statusPolicy = ColumnLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                    centerHorizontally, composer, 54);
            int statusKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalScope();
            Modifier statusMaterialized = ComposeRememberHelper.materialize(composer, statusColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, statusPolicy);
            ComposeNodeSetter.set(setLocals, composer, statusLocals);
            ComposeNodeHelpers.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, statusMaterialized);
            String sectionLabel;
            // Step 0 always uses one fixed headline; step 2 and the other steps each choose per
            // type, and type 0 also depends on adviceMode.
            if (currentStepIndex != 0) {
                if (currentStepIndex != 2) {
                    int ordinal2 = farmingType.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                if (ordinal2 != 3) {
                                    Unreachable.noWhenBranch();
                                    return;
                                }
                                sectionLabel = "AI \u6b63\u5728\u8bc6\u522b\u8fd9\u4e00\u9910";
                            } else {
                                sectionLabel = "AI \u6b63\u5728\u8bc6\u522b\u836f\u76d2";
                            }
                        } else {
                            sectionLabel = "AI \u6b63\u5728\u8bfb\u53d6\u62a5\u544a";
                        }
                    } else {
                        sectionLabel = "AI \u6b63\u5728\u68c0\u67e5\u5e76\u5206\u6790\u7167\u7247";
                    }
                } else {
                    // This branch runs only for step index 2, the final step.
                    int ordinal2 = farmingType.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                if (ordinal2 != 3) {
                                    Unreachable.noWhenBranch();
                                    return;
                                }
                                sectionLabel = "\u6b63\u5728\u6574\u7406\u8425\u517b\u7ed3\u679c";
                            } else {
                                sectionLabel = "\u6b63\u5728\u6574\u7406\u7528\u836f\u4fe1\u606f";
                            }
                        } else {
                            sectionLabel = "\u6b63\u5728\u6574\u7406\u6307\u6807\u89e3\u8bfb";
                        }
                    } else {
                        sectionLabel = adviceMode ? "\u6b63\u5728\u6574\u7406\u5206\u6790\u4e0e\u5efa\u8bae"
                                : "\u6b63\u5728\u751f\u6210\u89c2\u5bdf\u62a5\u544a";
                    }
                }
            } else {
                sectionLabel = "\u6b63\u5728\u5b89\u5168\u4e0a\u4f20\u7167\u7247";
            }
            TextStyle headlineStyle = PhotoAnalysisScreensKt.typography.headline;
            long ink = ActionTextDefaults.INK;
            Object headlineSemantics = composer.rememberedValue();
            if (headlineSemantics == empty) {
                headlineSemantics = new ModifierLambdas(22);
                composer.updateRememberedValue(headlineSemantics);
            }
            // The headline keeps a separate semantics node and passes an explicit text alignment,
            // unlike most texts in this file.
            Texts.text(sectionLabel, CardSurface.semantics(companion, false, (SingleArgFunction) headlineSemantics), ink, 0L,
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 12582912,
                    130040);
            // Two group keys that differ by one keep the null and non-null branches apart, so
            // showing or hiding the time chip does not disturb later slots.
            if (l == null) {
                composer.startReplaceableGroup(-1493658166);
            } else {
                composer.startReplaceableGroup(-1493658165);
                ElapsedTime(l.longValue(), composer, 0);
            }
            // Closes the branch group and then the status column.
            composer.endGroup(false);
            composer.endGroup(true);
            // The step list gets the pulse value for its current-step ring, or null to leave the
            // ring out.
            StepList(steps, currentStepIndex, animating ? Float.valueOf(((Number) pulse.state.getValue()).floatValue()) : null,
                    composer, 0);
            SectionDivider(0, composer);
            AnalysisPreview(farmingType, composer, 0);
            // The type slot is left 0 so EstimateNote compares the type itself, while l's shifted
            // flags let it trust the parent's check of l.
            EstimateNote(farmingType, l, composer, shiftedDirty & 0x70);
            // Closes the card column opened at the top of the body.
            composer.endGroup(true);
        } else {
            // When skipped, the caller's modifier and content function are kept so the replay
            // below passes them on unchanged.
            composer.skipToGroupEnd();
            t = modifier;
            photoContent = onCancel;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values, not the raw defaults, are stored so that a replay shows the
            // same modifier, flag and content.
            scope.callback = new ContentRestart(state, list, l, t, animating, photoContent, i);
        }
    }

    /**
     * Shows the photo preview card: the first photo (or a per-type hero image) in a rounded frame,
     * a shade, an optional sweep overlay, an optional pulsing ring and a corner frame around it;
     * the onCancel parameter is the function that draws the photo.
     */
    public static final void PreviewCard(AnalysisType uiText, List list, Float f, Float f2, DispatchingFunction onCancel,
            Composer composer, int i) {
        composer.startRestartGroup(409773415);
        int i12;
        // A parameter's flags are computed here only when the caller left its slot 0; a non-zero
        // slot means the caller already knows whether it changed.
        if ((i & 6) == 0) {
            i12 = (composer.changed(uiText.ordinal()) ? 4 : 2) | i;
        } else {
            i12 = i;
        }
        if ((i & 0x30) == 0) {
            i12 |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i12 |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i12 |= composer.changed(f2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i12 |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the "unchanged" bit of the first five slots; 9362 (0x2492) means
        // all five are unchanged and bit 0 is clear.
        if (composer.shouldExecute(i12 & 1, (i12 & 0x2493) != 9362)) {
            float previewSize;
            // Font scales above 1.3 shrink the photo from 220 to 176 units, leaving more room for
            // the larger text.
            if (((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.3F) {
                previewSize = 176.0F;
            } else {
                previewSize = 220.0F;
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier w2 = AnimationSpecs2.fillMaxWidth(companion, 1.0F);
            Object semantics = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (semantics == empty) {
                semantics = new ModifierLambdas(24);
                composer.updateRememberedValue(semantics);
            }
            // The full-width outer box gets its semantics from replaceSemantics, unlike the
            // semantics calls with a merge flag used elsewhere.
            Modifier outer = CardSurface.replaceSemantics(w2, (SingleArgFunction) semantics);
            BoxAlignment center = RecordHelper.CENTER;
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier outerMaterialized = ComposeRememberHelper.materialize(composer, outer);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, outerMaterialized);
            // The ring box is 44 units wider than the photo: 264 for a 220 preview, 220 for 176,
            // which leaves room for the pulse ring and the corner frame.
            float ringSize = 44.0F + previewSize;
            Modifier w3 = AnimationSpecs2.size(companion, ringSize);
            MeasurePolicy ringPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int ringKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap ringLocals = composer.currentCompositionLocalScope();
            Modifier ringMaterialized = ComposeRememberHelper.materialize(composer, w3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, ringPolicy);
            ComposeNodeSetter.set(setLocals, composer, ringLocals);
            ComposeNodeHelpers.setKeyHash(ringKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, ringMaterialized);
            // With no pulse value the ring is not emitted; the empty group keeps the slot layout
            // matched with the pulsing case.
            if (f2 == null) {
                composer.startReplaceableGroup(742528228);
            } else {
                composer.startReplaceableGroup(742528229);
                float previewSize3 = f2.floatValue();
                Modifier w4 = AnimationSpecs2.size(companion, ringSize);
                boolean changed = composer.changed(previewSize3);
                Object rememberedValue = composer.rememberedValue();
                // The graphics-layer function holds the pulse value, so it is rebuilt when the
                // value changes and reused when it does not.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ViewPropertyAnimation(8, previewSize3);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The ring fills the ring box and uses 40-unit corners with a 1.5-unit accent
                // border; its layer is what moves it with the pulse.
                Modifier ring = Filter2.graphicsLayer(w4, (SingleArgFunction) rememberedValue);
                RoundedCornerShape b2 = CornerShapes.rounded(40.0F);
                BoxLayout.emptyBox(Alignments.border(ring, 1.5F, PhotoAnalysisScreensKt.accentColor, b2), composer, 0);
            }
            composer.endGroup(false);
            // The photo frame is clipped to 26-unit corners and filled with the preview
            // background, which shows wherever the photo does not cover.
            Modifier w6 = ComposeUtilsKt.background(BackgroundModifiers.clip(AnimationSpecs2.size(companion, previewSize),
                    CornerShapes.rounded(26.0F)), ActionTextDefaults.PREVIEW_BACKGROUND, RectShapes.RECTANGLE);
            MeasurePolicy framePolicy = BoxLayout.boxMeasurePolicy(RecordHelper.TOP_START, false);
            int frameKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap frameLocals = composer.currentCompositionLocalScope();
            Modifier frameMaterialized = ComposeRememberHelper.materialize(composer, w6);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, framePolicy);
            ComposeNodeSetter.set(setLocals, composer, frameLocals);
            ComposeNodeHelpers.setKeyHash(frameKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, frameMaterialized);
            // Only the first photo is shown; an empty list falls back to a bundled image chosen by
            // type.
            PhotoItem photo = (PhotoItem) ListUtils.firstOrNull(list);
            if (photo != null) {
                composer.startReplaceableGroup(-1956835804);
                // i12 >> 6 moves the content function's flags from 0xe000 to 0x380, its third
                // argument slot; 0x30 marks the modifier slot as known.
                onCancel.invoke(photo, AnimationSpecs2.fillMaxSize(companion, 1.0F), composer, i12 >> 6 & 0x380 | 0x30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1956833656);
                uiText.getClass();
                // Ordinals 0 to 3 each map to a hero drawable; any other value goes to
                // noWhenBranch.
                int ordinal = uiText.ordinal();
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noWhenBranch();
                                return;
                            }
                            resId = R.drawable.photo_food_hero_v1;
                        } else {
                            resId = R.drawable.photo_medicine_hero_v1;
                        }
                    } else {
                        resId = R.drawable.photo_report_hero_v1;
                    }
                } else {
                    resId = R.drawable.photo_observation_hero_v1;
                }
                // The hero image is cropped to fill the frame, so it keeps its aspect ratio and
                // trims its edges.
                ImageBox.image(ShaderDrawHelper.loadPainter(resId, composer, 0), null, AnimationSpecs2.fillMaxSize(companion, 1.0F),
                        null, ImageScaling.CROP, 0.0F, null, composer, 25016, 104);
                composer.endGroup(false);
            }
            Modifier w7 = AnimationSpecs2.fillMaxSize(companion, 1.0F);
            Color2[] shade = new Color2[2];
            long surface = ActionTextDefaults.SURFACE;
            long topShade = Color2.withAlpha(0.05F, surface);
            shade[0] = new Color2(topShade);
            long bottomShade = Color2.withAlpha(0.28F, surface);
            shade[1] = new Color2(bottomShade);
            // The overlay fades from 5% to 28% surface tint top to bottom, darkening the lower
            // part of the photo.
            Modifier shaded = ComposeUtilsKt.backgroundBrush(w7, RecordHelper.verticalGradient(Lists.listOf(shade), 0.0F,
                    0.0F, 14), null, 6);
            // The corner drawing has no inputs, so it is built once and drawn behind the shaded
            // overlay.
            Object cornerDraw = composer.rememberedValue();
            if (cornerDraw == empty) {
                cornerDraw = new ModifierLambdas(25);
                composer.updateRememberedValue(cornerDraw);
            }
            BoxLayout.emptyBox(DrawModifiers.drawBehind(shaded, (SingleArgFunction) cornerDraw), composer, 0);
            // The sweep overlay exists only while a sweep value is given; its lambda receives that
            // value each pass.
            if (f == null) {
                composer.startReplaceableGroup(-531402935);
            } else {
                composer.startReplaceableGroup(-531402934);
                float previewSize2 = f.floatValue();
                LayoutContainers.constrainedBox(AnimationSpecs2.fillMaxSize(companion, 1.0F), null,
                        ComposeSupport2.composableLambda(970257606, new Axe(0, previewSize2), composer), composer, 3078, 6);
            }
            // Closes the sweep branch and then the photo frame box.
            composer.endGroup(false);
            composer.endGroup(true);
            // The frame is 18 units larger than the photo (238 for 220) and sits in the centred
            // ring box, so it sticks out 9 units on each side.
            ClickableFrame(AnimationSpecs2.size(companion, previewSize + 18.0F), composer, 0);
            // The two closes end the ring box and then the outer box, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // PreviewRestart stores all five inputs and the flags so the card can be redrawn on
            // its own.
            scope.callback = new PreviewRestart(uiText, list, f, f2, onCancel, i, 16);
        }
    }

    /**
     * Draws one row of the vertical step list: the step icon, the step title and a status label; s
     * is the title, i the row's index and i2 the current step index.
     */
    public static final void StepRow(String s, int i, int i2, Float previewSize, Composer composer, int i3) {
        composer.startRestartGroup(-703626255);
        int i12;
        // Each slot's flags are computed only when the caller left it 0, as in PreviewCard.
        if ((i3 & 6) == 0) {
            i12 = (composer.changed(s) ? 4 : 2) | i3;
        } else {
            i12 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i12 |= composer.changed(i) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i12 |= composer.changed(i2) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            i12 |= composer.changed(previewSize) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 and the "unchanged" bits of all four inputs; 1170 (0x492) means
        // nothing changed.
        if (composer.shouldExecute(i12 & 1, (i12 & 0x493) != 1170)) {
            Modifier t = AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            int textChanged = i12 & 0xe;
            // The row semantics depend on title, index and current step, so a change to any of the
            // three rebuilds them; only previewSize is left out.
            int stateChanged = (textChanged == 4 ? 1 : 0) | ((i12 & 0x70) == 32 ? 1 : 0) | ((i12 & 0x380) == 256 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (stateChanged != 0 || semantics == SharedCacheHolder.sharedCache) {
                semantics = new TextSelectionFunction(s, i, i2, 1);
                composer.updateRememberedValue(semantics);
            }
            // Merged semantics let the icon, title and status be read as one row.
            Modifier row = CardSurface.semantics(t, true, (SingleArgFunction) semantics);
            VerticalAlignment centerVertically = RecordHelper.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, row);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // Shifting by 3 moves i, i2 and previewSize's flags down into StepIcon's three slots;
            // 0x3fe keeps exactly those and drops the rest.
            StepIcon(i, i2, previewSize, composer, i12 >> 3 & 0x3fe);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The text column takes the row's leftover width through weight 1.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutContainers.ARRANGE_TOP, RecordHelper.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocals);
            ComposeNodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            AppTypography styles = PhotoAnalysisScreensKt.typography;
            TextStyle titleStyle = styles.stepTitle;
            // Steps up to and including the current one use full ink and later ones use doneColor;
            // the title's own flags come from textChanged.
            Texts.text(s, null, i <= i2 ? ActionTextDefaults.INK : PhotoAnalysisScreensKt.doneColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, textChanged, 12582912, 131066);
            // The first label marks finished steps (i < i2), the second the current step, and the
            // third steps still ahead.
            String result = i < i2 ? "\u5df2\u5b8c\u6210" : i == i2 ? "\u8fdb\u884c\u4e2d" : "\u7b49\u5f85\u4e2d";
            TextStyle labelStyle = styles.label;
            Texts.text(result, null, PhotoAnalysisScreensKt.doneColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 12582912, 131066);
            // Closes the text column, then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StepRowRestart(s, i, i2, previewSize, i3);
        }
    }

    /**
     * Draws the 28-unit step marker in one of three forms: a filled check for finished steps, a
     * ringed dot with an optional pulsing ring for the current step, and a plain outlined circle
     * for later steps.
     */
    public static final void StepIcon(int i, int i2, Float previewSize, Composer composer, int i3) {
        composer.startRestartGroup(576071292);
        int i12;
        if ((i3 & 6) == 0) {
            i12 = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            i12 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i12 |= composer.changed(i2) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i12 |= composer.changed(previewSize) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the three inputs' "unchanged" bits, the same test as in
        // AnalysisHeader.
        if (composer.shouldExecute(i12 & 1, (i12 & 0x93) != 146)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // Every form is drawn inside one fixed 28-unit centred box, so rows and cells stay
            // aligned no matter which form is shown.
            Modifier t = AnimationSpecs2.size(companion, 28.0F);
            BoxAlignment center = RecordHelper.CENTER;
            MeasurePolicy areaPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier areaMaterialized = ComposeRememberHelper.materialize(composer, t);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, areaPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, areaMaterialized);
            long blue_500 = PhotoAnalysisScreensKt.accentColor;
            // Each branch opens a replaceable group with its own key, so moving from one state to
            // another swaps the contents cleanly.
            if (i < i2) {
                composer.startReplaceableGroup(2034939944);
                // A finished step is a solid accent disc the size of the whole box.
                Modifier t2 = ComposeUtilsKt.background(AnimationSpecs2.size(companion, 28.0F), blue_500, CornerShapes.CIRCLE);
                MeasurePolicy discPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int discKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap discLocals = composer.currentCompositionLocalScope();
                Modifier discMaterialized = ComposeRememberHelper.materialize(composer, t2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, discPolicy);
                ComposeNodeSetter.set(setLocals, composer, discLocals);
                ComposeNodeHelpers.setKeyHash(discKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, discMaterialized);
                Modifier checkSize = AnimationSpecs2.size(companion, 18.0F);
                long surface = ActionTextDefaults.SURFACE;
                // The 18-unit check icon is drawn in the surface colour so it shows on the accent
                // disc.
                ListCheck.icon(IconType.CHECK, checkSize, null, surface, false, composer, 3126, 20);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (i == i2) {
                composer.startReplaceableGroup(-1341138860);
                // A null pulse leaves only the fixed ring; the empty group keeps the slot layout
                // stable.
                if (previewSize == null) {
                    composer.startReplaceableGroup(-1341123051);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1341123050);
                    float previewSize2 = previewSize.floatValue();
                    Modifier t3 = AnimationSpecs2.size(companion, 28.0F);
                    boolean changed = composer.changed(previewSize2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new ViewPropertyAnimation(7, previewSize2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The pulse ring is a 2-unit accent circle whose graphics layer is driven by
                    // the pulse value.
                    BoxLayout.emptyBox(Alignments.border(Filter2.graphicsLayer(t3, (SingleArgFunction) rememberedValue), 2.0F,
                            blue_500, CornerShapes.CIRCLE), composer, 0);
                    composer.endGroup(false);
                }
                Modifier t4 = AnimationSpecs2.size(companion, 28.0F);
                long surface = ActionTextDefaults.SURFACE;
                Shape circle = CornerShapes.CIRCLE;
                // The fixed ring is a surface-filled circle with a 2-unit accent border, holding
                // the 10-unit accent dot drawn below.
                Modifier ring = Alignments.border(ComposeUtilsKt.background(t4, surface, circle), 2.0F, blue_500, circle);
                MeasurePolicy ringPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int ringKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap ringLocals = composer.currentCompositionLocalScope();
                Modifier ringMaterialized = ComposeRememberHelper.materialize(composer, ring);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, ringPolicy);
                ComposeNodeSetter.set(setLocals, composer, ringLocals);
                ComposeNodeHelpers.setKeyHash(ringKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, ringMaterialized);
                BoxLayout.emptyBox(ComposeUtilsKt.background(AnimationSpecs2.size(companion, 10.0F), blue_500, circle),
                        composer, 0);
                // Closes the ring box, then the current-step group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2034962478);
                Modifier t5 = AnimationSpecs2.size(companion, 28.0F);
                long surface = ActionTextDefaults.SURFACE;
                Shape circle = CornerShapes.CIRCLE;
                // A later step is a surface circle with a thin 1.5-unit trackColor outline,
                // lighter than the accent used by the other two forms.
                BoxLayout.emptyBox(Alignments.border(ComposeUtilsKt.background(t5, surface, circle), 1.5F,
                        PhotoAnalysisScreensKt.trackColor, circle), composer, 0);
                composer.endGroup(false);
            }
            // Closes the outer 28-unit box for whichever branch ran.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StepIconRestart(i, i2, previewSize, i3);
        }
    }

    /**
     * Lays out the step labels, using i as the current step index: as a vertical list of StepRow
     * at font scales above 1.3, otherwise as a horizontal row of equal cells with a header drawn
     * across them.
     */
    public static final void StepList(List list, int i, Float previewSize, Composer composer, int i3) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        composer.startRestartGroup(1722024028);
        // The list is compared by instance, the index and pulse by value, giving flags 4/2, 32/16
        // and 256/128.
        int i9 = i3 | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(i) ? 32 : 16)
                | (composer.changed(previewSize) ? 256 : 128);
        cn7 scope;
        ElementSink restart;
        if (composer.shouldExecute(i9 & 1, (i9 & 0x93) != 146)) {
            // Only the font scale is read from the density; it decides which of the two layouts
            // below is used.
            float previewSize5 = ((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale();
            Modifier companion = ModifierCompanion.INSTANCE;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // The vertical branch closes its own restart group and returns early, so the code
            // after this block runs only for the horizontal layout.
            if (previewSize5 > 1.3F) {
                composer.startReplaceableGroup(1728611550);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(8.0F, true,
                        new cu(2)), RecordHelper.START, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, companion);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeNodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                // The iterator walks the step labels inside a loop group keyed separately from the
                // horizontal layout's loop.
                Iterator iterator = ComposeNodeHelpers.iterateWithModifier(composer, columnMaterialized, setModifier,
                        -2063732947, list);
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only go negative by wrapping past Integer.MAX_VALUE, which is
                    // reported as an overflow.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    // Shifting left by 3 moves i's flags into StepRow's third slot and
                    // previewSize's into its fourth; 0x1f80 drops the shifted list flags, so
                    // StepRow checks each title itself.
                    StepRow((String) item, index, i, previewSize, composer, i9 << 3 & 0x1f80);
                    index = nextIndex;
                }
                // Closes the loop group, the column node and the replaceable group, in that order.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                // The last argument of ElementSink is 0 here and 1 in the horizontal layout's
                // replay below.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ElementSink(list, i, previewSize, i3, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // The horizontal layout starts with an empty group under a different key, keeping it
            // apart from the vertical one in the slot table.
            composer.startReplaceableGroup(1714310630);
            composer.endGroup(false);
            Modifier t2 = AnimationSpecs2.fillMaxWidth(companion, 1.0F);
            // A full-width top-start box holds both the header layer and the row of cells, so the
            // header is drawn under the cells.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(RecordHelper.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ComposeRememberHelper.materialize(composer, t2);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeNodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
            // The header layer gets the current index and the whole list, so it can draw across
            // all the cells at once.
            LayoutContainers.constrainedBox(Padding2.paddingDefault(AnimationSpecs2.fillMaxWidth(companion, 1.0F), 0.0F, 13.0F,
                    0.0F, 0.0F, 13), null, ComposeSupport2.composableLambda(224230456, new StepsHeaderContent(i, list),
                    composer), composer, 3078, 6);
            Modifier t4 = AnimationSpecs2.fillMaxWidth(companion, 1.0F);
            // Cells are laid out in a start-arranged, top-aligned row.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutContainers.ARRANGE_START, RecordHelper.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier t5 = ComposeRememberHelper.materialize(composer, t4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            ComposeNodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // Each label becomes one cell; the loop group key differs from the vertical branch's.
            Iterator iterator = ComposeNodeHelpers.iterateWithModifier(composer, t5, setModifier, -790998308, list);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // Each cell's semantics are rebuilt when its label, its index or the current step
                // changes; (i9 & 0x70) == 32 is the changed flag for i.
                boolean stateChanged = composer.changed(str) | composer.changed(index) | (i9 & 0x70) == 32;
                Object semantics = composer.rememberedValue();
                if (stateChanged || semantics == SharedCacheHolder.sharedCache) {
                    semantics = new TextSelectionFunction(str, index, i, 0);
                    composer.updateRememberedValue(semantics);
                }
                // Weight 1 gives every cell an equal share of the width: three steps means a third
                // each.
                Modifier cell = CardSurface.semantics(weight, true, (SingleArgFunction) semantics);
                CrossAxisBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                MeasurePolicy cellPolicy = ColumnLayout.measurePolicy(new uy(8.0F, true,
                        new cu(2)), centerHorizontally, composer, 54);
                int cellKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap cellLocals = composer.currentCompositionLocalScope();
                Modifier cellMaterialized = ComposeRememberHelper.materialize(composer, cell);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, cellPolicy);
                ComposeNodeSetter.set(setLocals, composer, cellLocals);
                ComposeNodeHelpers.setKeyHash(cellKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, cellMaterialized);
                // 0x3f0 passes i's and previewSize's flags straight into StepIcon's second and
                // third slots; the index slot is 0, so StepIcon compares the index itself.
                StepIcon(index, i, previewSize, composer, i9 & 0x3f0);
                TextStyle labelStyle = PhotoAnalysisScreensKt.typography.label;
                // Cell labels use the label style and take the same ink/doneColor split as StepRow
                // titles.
                Texts.text(str, null, index <= i ? ActionTextDefaults.INK : PhotoAnalysisScreensKt.doneColor, 0L, null, null,
                        0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 130042);
                composer.endGroup(true);
                index = nextIndex;
            }
            // Closes the cell loop group, the row node and the outer box node in a single call.
            ComposeNodeHelpers.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Replay for the horizontal layout and the skipped case; the vertical layout installed its
        // own replay and returned earlier.
        restart = new ElementSink(list, i, previewSize, i3, 1);
        scope.callback = restart;
    }

    /**
     * Shows the note under the analysis: after a long wait it shows a single note in full ink;
     * otherwise an optional per-type line in accent and then a general note in doneColor.
     */
    public static final void EstimateNote(AnalysisType farmingType, Long l, Composer composer, int i) {
        composer.startRestartGroup(937428861);
        int i12;
        // Type and l flags are computed only for slots the caller left at 0; AnalysisContent
        // passes the l slot already filled.
        if ((i & 6) == 0) {
            i12 = i | (composer.changed(farmingType.ordinal()) ? 4 : 2);
        } else {
            i12 = i;
        }
        if ((i & 0x30) == 0) {
            i12 |= composer.changed(l) ? 32 : 16;
        }
        // 0x13 checks bit 0 and both "unchanged" bits; 18 (0x12) is the skippable case.
        if (composer.shouldExecute(i12 & 1, (i12 & 0x13) != 18)) {
            int showDelayedHint;
            // A null elapsed time never shows the long-wait note.
            if (l != null) {
                long elapsed = l;
                farmingType.getClass();
                // FOOD switches at 240 s and every other type at 300 s: 250 s shows the long-wait
                // note for FOOD but not for the other types.
                if (elapsed >= (farmingType == AnalysisType.FOOD ? 240L : 300L)) {
                    showDelayedHint = 1;
                } else {
                    showDelayedHint = 0;
                }
            } else {
                showDelayedHint = 0;
            }
            Modifier m = AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // The notes are stacked in a full-width column aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(4.0F, true, new cu(2)),
                    RecordHelper.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeRememberHelper.materialize(composer, m);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, materialized);
            AppTypography styles = PhotoAnalysisScreensKt.typography;
            // The two branches use different group keys, so switching to the long-wait note swaps
            // the whole block.
            if (showDelayedHint != 0) {
                composer.startReplaceableGroup(579838707);
                TextStyle modalHintHost = styles.note;
                // In the long-wait case only this one text is shown, in full ink.
                Texts.text("\u8fd9\u6b21\u6bd4\u5e73\u65f6\u4e45\u4e00\u4e9b\uff0c\u4ecd\u5728\u7ee7\u7eed\u5206\u6790\u3002\u53ef\u4ee5\u5148\u53bb\u522b\u7684\u9875\u9762\uff0c\u5b8c\u6210\u540e\u4f1a\u63d0\u9192\u4f60\u3002",
                        null, ActionTextDefaults.INK, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modalHintHost,
                        composer, 390, 12582912, 131066);
                composer.endGroup(false);
            } else {
                // Normal case: an optional type-specific line followed by a shared note.
                composer.startReplaceableGroup(579958367);
                farmingType.getClass();
                int ordinal = farmingType.ordinal();
                String showEtaHint8;
                // Ordinals 1, 2 and 3 each have their own line; ordinal 0 and any other value get
                // null and show nothing.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            showEtaHint8 = null;
                        } else {
                            showEtaHint8 = "\u9884\u8ba1\u7ea6 2\u20134 \u5206\u949f";
                        }
                    } else {
                        showEtaHint8 = "\u9884\u8ba1\u7ea6 3\u20135 \u5206\u949f";
                    }
                } else {
                    showEtaHint8 = "\u5355\u9875\u9884\u8ba1\u7ea6 3\u20135 \u5206\u949f\uff0c\u591a\u9875\u53ef\u80fd\u66f4\u4e45";
                }
                // Null still opens and closes its own group so the slot layout stays the same
                // whether or not a line is shown.
                if (showEtaHint8 == null) {
                    composer.startReplaceableGroup(579989149);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(579989150);
                    TextStyle spacer = styles.note;
                    Texts.text(showEtaHint8, null, PhotoAnalysisScreensKt.accentColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, spacer, composer, 384, 12582912, 131066);
                    composer.endGroup(false);
                }
                TextStyle noteStyle = styles.note;
                // The shared note is shown whenever the long-wait note is not, in the muted
                // doneColor.
                Texts.text("\u53ef\u4ee5\u5148\u53bb\u522b\u7684\u9875\u9762\uff0c\u5b8c\u6210\u540e\u4f1a\u63d0\u9192\u4f60\u3002",
                        null, PhotoAnalysisScreensKt.doneColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle,
                        composer, 390, 12582912, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // NoteRestart stores the type, elapsed time and flags for a later replay of this note
            // on its own.
            scope.callback = new NoteRestart(farmingType, l, i, 16);
        }
    }
}
