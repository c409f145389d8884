/*
 * Renders one of seven title rows whose toggle text or layout depends on shared mutable state.
 * Flags selects the row, and Compose supplies a scope, a composer and a change mask. Case 0 lays
 * out inside a column and all the others inside a row. Case 2 reads the state as a String and
 * compares it with the title. The rest read it as a Boolean that picks between two labels and, in
 * case 0, the title's line limit. Each case either renders its content or calls skipToGroupEnd,
 * according to the composer's decision on the change bits, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;



import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExpandToggleContent implements ThreeArgFunction {
    public final int flags;
    public final String $title;
    public final MutableState $expanded$delegate;

    /**
     * Flags picks the branch. The state must hold a Boolean for every flags value except 2, where
     * it must hold a String, or the casts below fail.
     */
    public ExpandToggleContent(String title, MutableState mutableState, int i) {
        this.flags = i;
        this.$title = title;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // Every branch builds its modifiers from this empty base.
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState expanded = this.$expanded$delegate;
        switch (this.flags) {
            case 0: {
                ColumnScope column = (ColumnScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                // Throws NullPointerException for a null scope; this branch uses the scope for
                // nothing else.
                column.getClass();
                // Only bits 0 and 4 of the mask are read here. The second argument is false when
                // bit 4 is set and bit 0 is clear, and the composer decides from both values
                // whether to render or skip.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Alignment.Vertical verticalAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
                    // Measures a child layout node with the ROW_SPACING_ARRANGEMENT arrangement
                    // and the HORIZONTAL_CENTER alignment, passing 48 as the mask. Its children
                    // are the heading and the toggle label.
                    MeasurePolicy measurePolicy = BoxLayout2.layout(Alignments.ROW_SPACING_ARRANGEMENT, verticalAlignment, $composer, 48);
                    int hash = Long.hashCode($composer.key);
                    CompositionContext localCompositionContext = $composer.getCompositionContext();
                    Modifier modifiersBuildModifier = ComposeUtils.buildModifier($composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // The node is created only while the composer is inserting. On recomposition
                    // the existing group is skipped over instead. The setters below then push the
                    // measure policy, composition context and key hash onto the node before
                    // commit.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ComposeNodeFactory.NODE_FACTORY);
                    } else {
                        $composer.skipCurrentGroup();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, $composer, measurePolicy);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, $composer, localCompositionContext);
                    ComposeNodeSetter.set(ComposeLocals.zeroCounter, $composer, Integer.valueOf(hash));
                    ComposeNodeSetter.commit($composer);
                    // The heading gets a weighted modifier of 1.0 with the fill flag on and no
                    // tag.
                    ComposerEmpty.titledMessage(6, 4, $composer, CollectionsUtil.weightedModifier($composer, modifiersBuildModifier, ComposeLocals.modifierSetter, 1.0f, true), "\u4eca\u5929\u7684\u624b\u8bb0", null);
                    // The label text flips between two fixed strings on the Boolean state.
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                    long primaryColor = Color2.PRIMARY;
                    PanelStyle typography = AppTypography.current;
                    Text.StyledTextField(toggleLabel, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodySmall, $composer, 384, 12582912, 131066);
                    // endGroup(true) closes the node opened by startReusableNode, so the details
                    // panel below follows that node rather than sitting inside it.
                    $composer.endGroup(true);
                    TextStyle titleStyle = TextStyle2.copy(typography.titleSmall, 0L, 0L, null, Defaults2.SERIF, 0L, 0L, null, null, 0, 16777183);
                    // Expanded shows every line of the title; collapsed caps it at 3 lines.
                    int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                    ComposerEmpty.detailsPanel(this.$title, null, null, titleStyle, maxLines, null, $composer, 0, 38);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                // When bits 1 and 2 carry no information, the composer is asked whether the row
                // scope changed, and the answer is recorded as 4 for changed or 2 for unchanged.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(row) ? 4 : 2;
                }
                // After masking with 19, the second argument is false only for 18: scope known
                // unchanged, bit 4 set and bit 0 clear.
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    // The title takes the row's 1.0 weight modifier; the toggle label gets none.
                    Modifier weighted = row.scale(modifier, 1.0f, true);
                    PanelStyle typography = ReportCompareScreens.typography;
                    TextStyle labelLarge = typography.labelLarge;
                    long weight = Color2.SECONDARY;
                    // The title uses labelLarge in SECONDARY colour; the toggle label uses
                    // subtitle style in ACCENT colour.
                    Text.StyledTextField(this.$title, weighted, weight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, $composer, 384, 12582912, 131064);
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                    TextStyle subtitle = typography.subtitle;
                    Text.StyledTextField(toggleLabel, null, Color2.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, $composer, 384, 12582912, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Compares the state's String with this title through a null-safe equality,
                    // showing the first string when they match and the second otherwise. Unlike
                    // the other row cases, this branch never asks whether the row changed.
                    Text.StyledTextField(Objects2.nullSafeEquals((String) expanded.getValue(), this.$title) ? "\u5b8c\u6210" : "\u4fee\u6539", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(row) ? 4 : 2;
                }
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    Modifier weighted = row.scale(modifier, 1.0f, true);
                    // The same title-plus-label row as the cases that follow, varying only in
                    // sizes, padding and colour. Here the title is 14 over a 22 line height, the
                    // label 12 over 20 with padding 12, and both use accentColor.
                    long fontSize = ColorKt.packInt(14);
                    long lineHeight = ColorKt.packInt(22);
                    long accentColor = SectionStyles.accentColor;
                    Text.StyledTextField(this.$title, weighted, accentColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48, 260072);
                    Text.StyledTextField(((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00", Padding2.paddingEach(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), accentColor, ColorKt.packInt(12), null, null, 0L, null, ColorKt.packInt(20), 0, false, 0, 0, null, null, $composer, 25008, 48, 260072);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(row) ? 4 : 2;
                }
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    Modifier weighted = row.scale(modifier, 1.0f, true);
                    // The title is BACKGROUND-coloured at 15 over 24; the label is
                    // CONTENT-coloured at 12 over 20 with padding 10.
                    long background = ColorDefaults2.BACKGROUND;
                    long fontSize = ColorKt.packInt(15);
                    long lineHeight = ColorKt.packInt(24);
                    Text.StyledTextField(this.$title, weighted, background, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48, 260072);
                    Text.StyledTextField(((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00", Padding2.paddingEach(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), ColorDefaults2.CONTENT, ColorKt.packInt(12), null, null, 0L, null, ColorKt.packInt(20), 0, false, 0, 0, null, null, $composer, 25008, 48, 260072);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(row) ? 4 : 2;
                }
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    Modifier weighted = row.scale(modifier, 1.0f, true);
                    long background = ColorDefaults2.BACKGROUND;
                    long fontSize = ColorKt.packInt(15);
                    long lineHeight = ColorKt.packInt(23);
                    // A bold title at 15 over 23; the label is 13 over 21 with padding 12.
                    ColorDefault weight = ColorDefault.BOLD;
                    Text.StyledTextField(this.$title, weighted, background, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260008);
                    Text.StyledTextField(((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00", Padding2.paddingEach(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), ColorDefaults2.CONTENT, ColorKt.packInt(13), null, null, 0L, null, ColorKt.packInt(21), 0, false, 0, 0, null, null, $composer, 25008, 48, 260072);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope row = (RowScope) scopeObj;
                Composer $composer = (Composer) composerObj;
                int $changed = ((Integer) changedObj).intValue();
                row.getClass();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(row) ? 4 : 2;
                }
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    Modifier weighted = row.scale(modifier, 1.0f, true);
                    long fontSize = ColorKt.packInt(16);
                    long lineHeight = ColorKt.packInt(25);
                    // A medium-weight title at 16 over 25, followed by a 16-size icon instead of a
                    // text label. This is the only branch that attaches a click handler, a
                    // HistoryKey built from 26 and the state.
                    ColorDefault weight = ColorDefault.MEDIUM;
                    long background = ColorDefaults2.BACKGROUND;
                    Text.StyledTextField(this.$title, weighted, background, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260008);
                    Modifier iconModifier = SizeModifiers.size(Padding2.paddingEach(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f);
                    boolean stateChanged = $composer.changed(expanded);
                    Object remembered = $composer.rememberedValue();
                    // Recreate the click handler only when the state object changed or nothing was remembered yet
                    if (stateChanged || remembered == SharedCacheHolder.sharedCache) {
                        // Caching the handler in the composer's remembered slot keeps one instance
                        // across recompositions while the state object stays the same.
                        remembered = new HistoryKey(26, expanded);
                        $composer.updateRememberedValue(remembered);
                    }
                    Modifier clickableModifier = Utils.clickable(iconModifier, (Function1) remembered);
                    long iconTint = ColorDefaults2.ICON_TINT;
                    // The icon is tinted ICON_TINT, with 390 and 8 passed as mask arguments.
                    NoBrush.deviceIcon(IconType2.NEXT, clickableModifier, iconTint, 0.0f, $composer, 390, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
