/*
 * Draws a vertical column: a medium-weight caption, then either a dimmed placeholder line when the
 * pair list is empty, or a key line and a value line for each pair. Each call first sets up the
 * column node on the composer by writing its measure policy, local map, key hash and modifier. It
 * then emits the text calls in order and ends with composer.q(true). The two stored colors are its
 * only state and are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

/** Column with a caption followed by label/value pairs, or a placeholder line when there are none. */
public final class SleepCaptureContent implements FiveArgFunction {
    /**
     * Colors the caption. dimColor colors each value line, and when scaled through Color2.copy
     * with 0.6f or 0.65f it also colors the placeholder and key lines.
     */
    public final long textColor;
    public final long dimColor;

    public SleepCaptureContent(long textColor, long dimColor) {
        this.textColor = textColor;
        this.dimColor = dimColor;
    }

    @Override
    public final Object invoke(Object captionObj, Object pairsObj, Object modifierObj, Object composerObj, Object changedObj) {
        String caption = (String) captionObj;
        List pairs = (List) pairsObj;
        Modifier modifier = (Modifier) modifierObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // getClass() on each argument acts as a null check, throwing NullPointerException before
        // any composer call is made.
        caption.getClass();
        pairs.getClass();
        modifier.getClass();
        // Policy built from uy(8.0f, true, new cu(2)) and Alignments.VERTICAL_TOP. It is written
        // to the node below, first among the four node values.
        MeasurePolicy layoutPolicy = Layout2.columnPolicy(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
        int nestedScope = Long.hashCode(composer.T);
        ComposeScopeState localMap = composer.m();
        Modifier applied = ComposeRememberHelper.applyModifier(composer, modifier);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        composer.i0();
        if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
        } else {
            composer.r0();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layoutPolicy);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(nestedScope));
        ComposeNodeSetter.updateKeyHash(composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, applied);
        long captionSize = ReportComposables2.packInt(14);
        FontWeight BOLD = FontWeights.MEDIUM;
        // The flags sent keep bits 1 to 3 of changed and OR in 0x186180; for example changed 0x7
        // gives 0x6 | 0x186180 = 0x186186.
        ComposeStyles.StyledTextField(caption, null, this.textColor, captionSize, BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & changed | 0x186180, 0, 262058);
        // Only the placeholder text depends on this test. Each branch calls f0 with its own key,
        // and both are followed by the same q(false).
        if (pairs.isEmpty()) {
            composer.f0(-2061379159);
            ComposeStyles.StyledTextField("这次没有补充", null, Color2.copy(0.6f, this.dimColor), ReportComposables2.packInt(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
        } else {
            composer.f0(520226872);
        }
        composer.q(false);
        composer.f0(-2061376092);
        // Each pair gives two lines, key first and then value. An empty list skips the loop,
        // leaving the placeholder as the only line after the caption. An element whose parts are
        // not Strings throws ClassCastException.
        for (Pair2 pair2 : (List<Pair2>) pairs) {
            String key = (String) pair2.first;
            String value = (String) pair2.second;
            ComposeStyles.StyledTextField(key, null, Color2.copy(0.65f, this.dimColor), ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
            ComposeStyles.StyledTextField(value, null, this.dimColor, ReportComposables2.packInt(17), null, null, 0L, null, ReportComposables2.packInt(26), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
        }
        composer.q(false);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
