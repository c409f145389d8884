/*
 * Emits a row of picker items, one for each of `state.b` entries, then optionally a circular dial
 * below them. Each item shows `state.c(i)`, taken modulo 12 when the delegate of `colors` is
 * twelve-hour and the layout is not compact. Per-index semantics and input-handler objects are
 * kept in composer slots and rebuilt only when their keys change. The first item also carries a
 * modifier built from `startContent`, and the last one carries one built from `endContent`. When
 * `showHeader` is set, a 256-sized dial tagged `InnerCircle` is drawn with a `DialContent` lambda
 * that reuses the same colors, flags and content values.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ContentLayout implements by2 {
    /**
     * Supplies the item count through `b` and each item's raw value through `c(i)`.
     */
    public final t36 state;
    public final boolean showHeader;
    public final WheelPicker colors;
    public final boolean isCompact;
    public final zs2 startContent;
    public final zs2 endContent;
    public final boolean isEnabled;
    public final Haptics shape;
    public final boolean showFooter;
    public final zs2 leadingContent;
    public final zs2 trailingContent;

    public ContentLayout(t36 state, boolean showHeader, WheelPicker colors, boolean isCompact, zs2 startContent, zs2 endContent, boolean isEnabled, Haptics shape, boolean showFooter, zs2 leadingContent, zs2 trailingContent) {
        this.state = state;
        this.showHeader = showHeader;
        this.colors = colors;
        this.isCompact = isCompact;
        this.startContent = startContent;
        this.endContent = endContent;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.showFooter = showFooter;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When `W` reports nothing to redo, only `Z` runs and no item or dial is emitted. With
        // `changed` equal to 2, for example, `(changed & 3) != 2` is false.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Opens a group that the `q(false)` after the loop closes, so the two calls must stay
            // paired.
            composer.f0(1866274136);
            t36 state = this.state;
            int count = state.b;
            int i = 0;
            Modifier modifier;
            WheelPicker colors;
            boolean isEnabled;
            boolean showFooter;
            zs2 leadingContent;
            zs2 trailingContent;
            zs2 startContent;
            zs2 endContent;
            Haptics shape;
            // Each pass re-reads the fields and resets `modifier` to `Modifier.Companion` before
            // the exit test. After the loop, `modifier` is therefore the plain companion again,
            // even though the last item reassigned it, and the dial builds on that plain value.
            while (true) {
                modifier = Modifier.Companion;
                colors = this.colors;
                startContent = this.startContent;
                endContent = this.endContent;
                isEnabled = this.isEnabled;
                shape = this.shape;
                showFooter = this.showFooter;
                leadingContent = this.leadingContent;
                trailingContent = this.trailingContent;
                if (i >= count) {
                    break;
                }
                boolean twelveHour = colors.delegate.isTwelveHour();
                boolean isCompact = this.isCompact;
                // With a twelve-hour delegate and a non-compact layout, a value of 15 shows as 3
                // and 12 shows as 0. In compact mode, 15 stays 15.
                int value = twelveHour && !isCompact ? state.c(i) % 12 : state.c(i);
                boolean indexChanged = composer.e(i);
                Object semantics = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                // `SharedCacheHolder.sharedCache` marks an empty slot, so a fresh `ItemSemantics`
                // is stored on first composition or whenever the index differs from the remembered
                // one.
                if (indexChanged || semantics == empty) {
                    semantics = new ItemSemantics(i, 12);
                    composer.o0(semantics);
                }
                // Only index 0 gets the extra `startContent` modifier; every other item adds the
                // plain companion.
                Modifier item = mc8.b(modifier, false, (nx2) semantics).B(i == 0 ? t6c.i(modifier, startContent) : modifier);
                // Only the last index, `b - 1`, gets the `endContent` modifier. With a single
                // item, that item gets both the start and the end modifiers.
                if (i == state.b - 1) {
                    modifier = t6c.i(modifier, endContent);
                }
                Modifier itemModifier = item.then(modifier);
                // The handler is keyed on the index, `colors`, `isCompact` and `state` only. The
                // four content values are captured in it but not compared, so a change in those
                // alone keeps the stored handler.
                boolean inputsChanged = composer.e(i) | composer.i(colors) | composer.h(isCompact) | composer.i(state);
                Object handler = composer.T();
                if (inputsChanged || handler == empty) {
                    handler = new ItemInputHandler(i, colors, isCompact, leadingContent, endContent, state, trailingContent, startContent);
                    composer.o0(handler);
                }
                PickerComponents.PickerItem(r6c.d(itemModifier, (nx2) handler), colors, value, isEnabled, shape, showFooter, composer, 0);
                i++;
            }
            composer.q(false);
            if (this.showHeader) {
                composer.f0(2022552449);
                Modifier dial = SizeModifiers.size(ReportUtils.tagged(modifier, PickerPart.InnerCircle), 256.0f);
                RoundedCornerShape circle = s48.a;
                PickerComponents.PickerDial(OnboardingUtils.withBackground(dial, t31.f, circle), 0.26953125f,
                        szb.d(-1385767514, new DialContent(trailingContent, leadingContent, colors, isEnabled, shape, showFooter, endContent, startContent), composer),
                        composer, 384);
                composer.q(false);
            } else {
                // An empty group with its own key keeps the group layout distinct from the header
                // branch when no dial is shown.
                composer.f0(2024928041);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
