/*
 * Composable lambda body that receives a Modifier, the Composer and a change mask, and draws one
 * block from ten values captured at construction. It widens the passed modifier to fill its size
 * and caches a BlockContent built from the captured values in the composition. The cached content
 * and the filled modifier are then handed to ComposeHelpers.SINGLE_SPEC. When the composer reports
 * nothing to do, the group is skipped instead.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableBlock3 implements ThreeArgFunction {
    public final long $border;
    public final Callback2 $onClick;
    public final int $maxLines;
    public final Function2 $content;
    public final String $backgroundColorForThisDay;
    public final PanelStyle $date;
    public final Modifier $modifier;
    public final BorderStroke $shape;
    public final TextStyle $style;
    public final ComposableLambda $textStyle;

    public ComposableBlock3(int i, long j, ComposableLambda composableLambda, Callback2 callback2, Function2 function2, Modifier modifier2, BorderStroke borderStroke, TextStyle textStyle2, PanelStyle panelStyle, String str) {
        this.$modifier = modifier2;
        this.$onClick = callback2;
        this.$border = j;
        this.$textStyle = composableLambda;
        this.$content = function2;
        this.$date = panelStyle;
        this.$maxLines = i;
        this.$backgroundColorForThisDay = str;
        this.$style = textStyle2;
        this.$shape = borderStroke;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Throws NullPointerException when the passed modifier is null, before any composer call
        // is made.
        modifier2.getClass();
        // When the caller left bits 2 and 4 of the mask clear, the modifier's change state is
        // recorded there: 4 if the composer sees it changed, otherwise 2. Example: mask 0 with an
        // unchanged modifier becomes 2.
        if ((iIntValue & 6) == 0) {
            if (composer.changed(modifier2)) {
                i = 4;
            } else {
                i = 2;
            }
            iIntValue |= i;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear, as with
        // mask 18; mask 2 gives true. shouldExecute decides from both arguments.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            Modifier modifierF = SizeModifiers.fill(modifier2, 1.0f);
            // Every input is checked so the remembered content lambda is rebuilt when one changes
            boolean zG2 = composer.changed(this.$modifier) | composer.changed(this.$shape) | composer.changed(this.$onClick) | composer.changed(this.$border) | composer.changed(this.$textStyle) | composer.changed(this.$content) | composer.changed(this.$date) | composer.changed(this.$maxLines) | composer.changed(this.$backgroundColorForThisDay) | composer.changed(this.$style);
            Object objT2 = composer.rememberedValue();
            // A new BlockContent is also built when the slot still holds the shared sentinel
            // SharedCacheHolder.sharedCache, and it is stored back so later passes reuse it.
            if (zG2 || objT2 == SharedCacheHolder.sharedCache) {
                BlockContent blockContent = new BlockContent(this.$maxLines, this.$border, this.$textStyle, this.$onClick, this.$content, this.$modifier, this.$shape, this.$style, this.$date, this.$backgroundColorForThisDay);
                composer.updateRememberedValue(blockContent);
                objT2 = blockContent;
            }
            ComposeHelpers.SINGLE_SPEC(modifierF, (Function2) objT2, composer, 0, 0);
        } else {
            // Nothing needs running, so the composer skips the rest of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
