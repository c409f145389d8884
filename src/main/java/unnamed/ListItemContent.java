/*
 * Item content for a lazy list of ProductDto. Each call looks up the item by index, builds a
 * checked modifier and an ItemClickHandler, and draws a mall product card. The four invoke
 * arguments are the item scope, the index, the Composer and a changed-flag word.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class ListItemContent implements QuadFunction {
    public final List items;
    public final AppSettings listState;
    public final boolean enabled;

    public ListItemContent(
            List items,
            AppSettings listState,
            boolean enabled,
            KeyHolder2 theme,
            CallbackHandle onSelect,
            SuspendFunction1 onDismiss
    ) {
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    public final KeyHolder2 theme;
    public final CallbackHandle onSelect;
    public final SuspendFunction1 onDismiss;

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        vo4 itemScope = (vo4) o;
        int intValue = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int intValue2 = ((Number) o4).intValue();
        int i = intValue2;
        // An unset slot is filled from composer.g for the scope (4 or 2) and from composer.e for
        // the index (32 or 16).
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.g(itemScope) ? 4 : 2);
        }
        int i2 = i;
        if ((i & 48) == 0) {
            i2 = i | (composer.e(intValue) ? 32 : 16);
        }
        // The second argument is false only when bit 0 is clear and both slots have their low bits
        // set, that is, when masking with 0x93 gives 0x92.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            ProductDto productDto = (ProductDto) this.items.get(intValue);
            composer.f0(54290267);
            // intValue % 6 cycles through 0 to 5 across rows; for example, index 7 passes 1.
            Modifier checkedModifier = PaymentScreens.withCheckedModifier(Modifier.Companion, this.theme, productDto.getTitle(), this.enabled, intValue % 6);
            boolean changed = composer.g(this.onSelect) | composer.g(this.onDismiss) | composer.i(productDto);
            Object rememberedValue = composer.T();
            // The ItemClickHandler is rebuilt when onSelect, onDismiss or the product changes, or
            // when composer.T returned the shared cache sentinel.
            if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new ItemClickHandler(this.onSelect, this.onDismiss, productDto, 3);
                composer.o0(rememberedValue);
            }
            CardHelpers.drawMallProductCard(productDto, this.listState, this.enabled, checkedModifier, (lx2) rememberedValue, composer, 0);
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
