/*
 * Holds three composable bodies in one class, selected by caseIndex, with payload cast to the type
 * each one needs. Index 0 draws an icon in a color taken from scope. Index 1 draws a
 * MallAddressView card, and any other index draws a row for a SearchItem. Each body runs only when
 * composer.W(...) returns true and otherwise calls composer.Z(). Optional pieces open their branch
 * with composer.f0 and a distinct integer, then reach a shared composer.q(false).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SettingsCardLambda implements cy2 {
    public final int caseIndex;
    /**
     * d casts this to j99, MallAddressView or SearchItem according to caseIndex; a mismatched pair
     * throws ClassCastException.
     */
    public final Object payload;

    public SettingsCardLambda(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object dirtyArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                // In case 0 the scope must be a Color2; its value is the color passed on.
                long colorValue = ((Color2) scope).value;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) dirtyArg).intValue();
                // When bits 2 and 4 of dirty are both clear, one of them is set from
                // composer.f(colorValue): 4 if the call returns true, 2 otherwise.
                if ((dirty & 6) == 0) {
                    dirty |= composer.f(colorValue) ? 4 : 2;
                }
                if (composer.W(dirty & 1, (dirty & 19) != 18)) {
                    // Shifting left by 3 and masking with 112 moves bits 2, 4 and 8 of dirty into
                    // bits 16, 32 and 64. For example, dirty 4 gives 32 and dirty 18 gives 16.
                    IconRenderer.render(((j99) payload).c, (dirty << 3) & 112, colorValue, composer);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                WeightModifierScope weightScope = (WeightModifierScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) dirtyArg).intValue();
                MallAddressView y = (MallAddressView) payload;
                // getClass throws NullPointerException for a null scope; the scope is not used
                // otherwise.
                weightScope.getClass();
                if (composer.W(dirty & 1, (dirty & 17) != 16)) {
                    // The name is drawn semi-bold at size 16 with the value 22 in the later size
                    // slot, in the surface color.
                    String name = y.getAddress().getName();
                    long titleColor = AccountComponentsKt.colorOnSurface;
                    long size1 = ReportComposables2.packInt(16);
                    long size2 = ReportComposables2.packInt(22);
                    FontWeight weight = FontWeights.SEMI_BOLD;
                    ComposeStyles.StyledTextField(name, null, titleColor, size1, weight, null, 0L, null, size2, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    String phone = y.getAddress().getPhone();
                    // Only a phone value of exactly 11 characters is masked. It keeps the first 3
                    // and last 4 characters with four asterisks between, so the length stays 11.
                    // Any other length is shown unchanged.
                    if (phone.length() == 11) {
                        // hide the middle digits of an 11-digit phone number
                        phone = Strings.concat3(Strings.take(3, phone), "****", Strings.takeLast(4, phone));
                    }
                    ComposeStyles.StyledTextField(phone, null, AccountComponentsKt.colorOutline, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 1, 0, null, null, composer, 24960, 27696, 235498);
                    // The badge is emitted only for the default address.
                    if (y.isDefaultAddress()) {
                        composer.f0(1141160645);
                        CartUi.CaptionText("默认", null, false, composer, 390, 2);
                    } else {
                        composer.f0(1008382106);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                Object columnScope = scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) dirtyArg).intValue();
                columnScope.getClass();
                if (composer.W(dirty & 1, (dirty & 17) != 16)) {
                    // The row is padded by 16 on every side and laid out with uy(10.0f, true, new
                    // cu(2)) and top alignment.
                    Modifier padded = HealthRecordMapper.paddingAll(EmptyModifier.INSTANCE, 16.0f);
                    uy horizontal = new uy(10.0f, true, new cu(2));
                    SearchItem item = (SearchItem) payload;
                    MeasurePolicy placeable = Layout2.measure(horizontal, Alignments.VERTICAL_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    ComposeScopeState context = composer.m();
                    Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeNodeFactory.constructor);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, placeable);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(keyHash));
                    ComposeNodeSetter.endUpdate(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                    // An unread item gets a leading badge and, below, a SEMI_BOLD title; a read
                    // item gets a MEDIUM title.
                    if (item.isUnread()) {
                        composer.f0(-142711505);
                        ComposeStyles.StyledTextField("未读", null, Dimen.unreadColor, ReportComposables2.packInt(12), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    } else {
                        composer.f0(-135228473);
                    }
                    composer.q(false);
                    String title = item.getTitle();
                    String resolvedTitle;
                    // A null, empty or Strings.isBlank title falls back to the same fixed literal,
                    // so a title of three spaces shows the fallback.
                    if (title != null) {
                        String title2 = Strings.isBlank(title) ? null : title;
                        resolvedTitle = title2 == null ? "商城通知" : title2;
                    } else {
                        resolvedTitle = "商城通知";
                    }
                    long titleColor = Dimen.titleColor;
                    long size1 = ReportComposables2.packInt(17);
                    long size2 = ReportComposables2.packInt(24);
                    ComposeStyles.StyledTextField(resolvedTitle, null, titleColor, size1, item.isUnread() ? FontWeights.SEMI_BOLD : FontWeights.MEDIUM, null, 0L, null, size2, 0, false, 0, 0, null, null, composer, 24960, 48, 260010);
                    String subtitle = item.getSubtitle();
                    // A null or blank subtitle is dropped, and its branch emits no text.
                    if (subtitle == null || Strings.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        composer.f0(-128652227);
                    } else {
                        composer.f0(-128652226);
                        ComposeStyles.StyledTextField(subtitle, null, Dimen.subtitleColor, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(22), 2, false, 3, 0, null, null, composer, 24960, 25008, 239594);
                    }
                    composer.q(false);
                    // A null result from MessageScreenKt.formatMessageTime skips the timestamp
                    // text.
                    String timestamp = MessageScreenKt.formatMessageTime(item.getTimestamp());
                    if (timestamp == null) {
                        composer.f0(-128388851);
                    } else {
                        composer.f0(-128388850);
                        ComposeStyles.StyledTextField(timestamp, null, Dimen.timestampColor, ReportComposables2.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
