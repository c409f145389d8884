/*
 * Holds two composable content blocks selected by kind: kind 0 lays out a box whose inner child is
 * capped at a height of 320 and made opaque or transparent by the flag, and kind 1 draws the
 * content followed by a drop-down arrow icon whose description and one modifier value follow the
 * flag. The two constructors differ only in argument order, and that order picks the kind: (flag,
 * content) gives 0 and (content, flag) gives 1.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.ArrayList;

public final class DatePickerLambda implements Function3 {
    /**
     * Read only by invoke; any value other than 0 runs the icon branch.
     */
    public final int kind;
    public final ComposableLambda10 content;
    public final boolean flag;

    public DatePickerLambda(ComposableLambda10 content, boolean flag) {
        this.kind = 1;
        this.content = content;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) scope;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                BoxWithConstraints.getClass();
                // When the caller left the scope's bits 1 and 2 clear, they are filled in here: 4
                // if the scope changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4; the layout is skipped only when those bits equal
                // 18, as in a changed value of exactly 18.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    float maxHeight = BoxWithConstraints.maxHeight();
                    // Height is capped at 320
                    float cappedHeight = ((Dp) Comparisons.minOf(new Dp(maxHeight), new Dp(320.0f))).value;
                    // The boolean passed to combine is true only while the available height is
                    // below 320, e.g. 250 gives true and 400 gives false.
                    Modifier composedModifier = ModifierBuilder.combine(AnimationSpecs2.fillFraction(emptyModifier, 1.0f), ModifierBuilder.remember(composer), Dp.compareFloats(BoxWithConstraints.maxHeight(), 320.0f) < 0, 12);
                    BoxAlignment topStart = BoxAlignments.topStart;
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeRememberHelper.remember(composer, composedModifier);
                    LayoutNode.Companion.getClass();
                    // On first composition a new layout node is created, otherwise the existing
                    // one is reused; either way its measure policy, local map, key hash and
                    // modifier are applied next.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor defaultProvider = ComposeCompositionKey.NODE_CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocalMap = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
                    ComposeNodeSetter.finish(composer);
                    NodeSetter setModifier = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    // Inner box: its width is set from the capped height, with alpha 1 when the
                    // flag is true and 0 otherwise.
                    Modifier composedModifier2 = AlphaHelper.alpha(AnimationSpecs2.fixedWidth(cappedHeight), this.flag ? 1.0f : 0.0f);
                    MeasurePolicy measurePolicy2 = BoxMeasurePolicies.forAlignment(topStart, false);
                    int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ComposeRememberHelper.remember(composer, composedModifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy2);
                    ComposeNodeSetter.set(setLocalMap, composer, localMap2);
                    StringUtil.updateInt(keyHash2, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, materialized2);
                    // Content is emitted inside the inner node; the two end(true) calls then close
                    // the inner and outer nodes in that order.
                    this.content.invoke(composer, 0);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScrollAdjuster CustomIconButton = (ScrollAdjuster) scope;
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                // Mask 17 keeps bits 0 and 4; the branch is skipped only when they equal 16.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    this.content.invoke(composer2, 0);
                    ComposableHelpersKt.updateNode(composer2, AnimationSpecs2.padding(emptyModifier, ColorDefaults.DEFAULT_PADDING));
                    ImageVector asPainter = IconCache.arrowDropDown;
                    // The arrow vector is built once and cached in a static field, so later calls
                    // and other instances reuse the same ImageVector.
                    if (asPainter == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int i = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.Black);
                        ArrayList arrayList = new ArrayList<>(32);
                        // The path moves to (7,10) then draws relative lines of (5,5) and (5,-5),
                        // a V whose tip sits at (12,15) in the 24 by 24 viewport.
                        arrayList.add(new MoveTo(7.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(5.0f, 5.0f));
                        arrayList.add(new RelativeLineTo(5.0f, -5.0f));
                        arrayList.add(FixedIntProvider.INSTANCE);
                        ImageVectorBuilder.addPath(builder, arrayList, solidColorBrush);
                        asPainter = builder.build();
                        IconCache.arrowDropDown = asPainter;
                    }
                    String str;
                    if (this.flag) {
                        // Each branch uses its own replace-group key, so switching the flag
                        // replaces the group instead of reusing the other branch's slots.
                        composer2.startReplaceGroup(1509384391);
                        // A true flag selects the switch-to-day text, a false one the
                        // switch-to-year text.
                        str = LayoutHelper.getStringResource(R.string.m3c_date_picker_switch_to_day_selection, composer2);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1509478662);
                        str = LayoutHelper.getStringResource(R.string.m3c_date_picker_switch_to_year_selection, composer2);
                        composer2.end(false);
                    }
                    // The same flag passes 180 or 0 into the modifier, and the icon is drawn with
                    // that modifier and the looked-up description.
                    BackButton.renderIcon(asPainter, str, MessageUtils2.withAlpha(emptyModifier, this.flag ? 180.0f : 0.0f), 0L, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public DatePickerLambda(boolean flag, ComposableLambda10 content) {
        this.kind = 0;
        this.flag = flag;
        this.content = content;
    }
}
