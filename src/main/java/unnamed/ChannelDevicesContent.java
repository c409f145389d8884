/*
 * Renders the channel-devices section as a three-argument composable lambda, with mode choosing
 * between two layouts. Mode 0 draws inside a column: a compensated-device sentence and its closing
 * sentence when both the owner name and the compensated device name are set, then an owned-device
 * sentence when that name is set. Any other mode measures the three texts with their own font
 * sizes, adds 56 of padding, and compares the sum with the box's maximum width to pick a
 * full-width row or a stacked layout. Both layouts then show the same card and hint.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;
import kotlin.Unit;

public final class ChannelDevicesContent implements cy2 {
    public final int mode;
    public final String ownerName;
    public final String ownedDeviceName;
    public final String compensatedDeviceName;

    /**
     * Arguments are not in field order: the second string is the compensated device name and the
     * third is the owned device name.
     */
    public ChannelDevicesContent(String str, int i, String str2, String str3) {
        this.mode = i;
        this.ownerName = str;
        this.compensatedDeviceName = str2;
        this.ownedDeviceName = str3;
    }

    @Override // unnamed.cy2
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; that
                // result and bit 0 go to W, and when W returns false the body is skipped and Z()
                // is called instead.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String str = this.ownerName;
                    String str2;
                    if (str != null && (str2 = this.compensatedDeviceName) != null) {
                        // Each branch passes its own integer key to f0, and both paths reach the
                        // single q(false) below, so the with-text and without-text shapes never
                        // share a key.
                        composer.f0(-1482007763);
                        String compensatedText = StringResources_androidKt.stringResource(R.string.ch_devices_compensated, new Object[]{str, str2}, composer, 0);
                        Modifier emptyModifier = Modifier.Companion;
                        // The test tag lets UI tests find this text, and the compensated device
                        // name is passed a second time as a separate argument next to the full
                        // sentence.
                        StatusComposablesKt.StyledText(compensatedText, xcc.c(emptyModifier, "channel_device_compensated"), str2, true, false, false, composer, 3120, 48);
                        StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_compensated_end, composer, 0), xcc.c(emptyModifier, "channel_device_compensated_end"), null, false, false, false, composer, 48, 60);
                    } else {
                        composer.f0(-1497571096);
                    }
                    composer.q(false);
                    String str3 = this.ownedDeviceName;
                    if (str3 != null) {
                        composer.f0(-1481558480);
                        StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_owned, new Object[]{str3}, composer, 0), xcc.c(Modifier.Companion, "channel_device_owned"), null, true, false, false, composer, 3120, 52);
                        composer.q(false);
                    } else {
                        // The null case still pairs f0 with q(false), so it makes the same number
                        // of calls as the non-null branch.
                        composer.f0(-1481558481);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                break;
            default:
                dd0 boxWithConstraintsScope = (dd0) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxWithConstraintsScope.getClass();
                // When bits 1 and 2 are both clear, one of them is filled from g(scope): 4 if it
                // returns true, 2 otherwise; the W call below then reads bits 0, 1 and 4 through
                // the mask 19.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer2.W(intValue2 & 1, (intValue2 & 19) != 18)) {
                    he9 rememberDeviceCallbacks = eob.p(composer2);
                    Density density = (Density) composer2.k(LocalKeys.DENSITY);
                    TextStyle titleStyle = TextStyles.create(0L, tm5.d(40), FontWeights.SEMI_BOLD, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
                    String str4 = this.ownerName;
                    // he9.a returns a packed size, and shifting right by 32 and casting to int
                    // keeps its upper half, which is summed here as the text width.
                    int i = (int) (he9.a(rememberDeviceCallbacks, str4, titleStyle, 0L, 1020).c >> 32);
                    TextStyle deviceStyle = TextStyles.create(0L, tm5.d(14), null, null, 0L, null, 0, 0, 0L, null, 0, 16777213);
                    String str5 = this.compensatedDeviceName;
                    int i2 = i + ((int) (he9.a(rememberDeviceCallbacks, str5, deviceStyle, 0L, 1020).c >> 32));
                    TextStyle hintStyle = TextStyles.create(0L, tm5.d(13), null, null, 0L, null, 0, 0, 0L, null, 0, 16777213);
                    String str6 = this.ownedDeviceName;
                    float textWidth = i2 + ((int) (he9.a(rememberDeviceCallbacks, str6, hintStyle, 0L, 1020).c >> 32));
                    // For example, texts measuring 120, 80 and 60 add up to 260, so the row layout
                    // is used only when the converted maximum width is at least 260 plus the
                    // converted 56.
                    float neededWidth = density.o0(56.0f) + textWidth;
                    float maxWidth = density.o0(boxWithConstraintsScope.c());
                    NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                    Modifier emptyModifier2 = Modifier.Companion;
                    // One line when all texts fit the available width, otherwise the stacked layout
                    if (neededWidth <= maxWidth) {
                        composer2.f0(-923157566);
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier2, 1.0f);
                        // Both branches set the measure policy, resolved locals, key hash and
                        // modifier in the same order and then call showCard and showHint with
                        // identical arguments, so only the container policy and the full-width
                        // modifier differ.
                        MeasurePolicy measurePolicy = x48.a(qe4.i, r03.m, composer2, 54);
                        int i4 = Long.hashCode(composer2.T);
                        zl6 localMap = composer2.m();
                        Modifier modifier = a0c.e(composer2, fillWidth);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer2, measurePolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer2, localMap);
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer2, i4);
                        gub.h(composer2);
                        gub.i(NodeSetters.SET_MODIFIER, composer2, modifier);
                        HealthRecordContent.showCard(null, str4, str5, false, composer2, 6, 8);
                        HealthRecordContent.showHint(0, 2, composer2, str6, false);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.f0(385869672);
                        MeasurePolicy measurePolicy2 = f41.a(qe4.e, r03.o, composer2, 0);
                        int i5 = Long.hashCode(composer2.T);
                        zl6 localMap2 = composer2.m();
                        Modifier modifier2 = a0c.e(composer2, emptyModifier2);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer2, measurePolicy2);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer2, localMap2);
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer2, i5);
                        gub.h(composer2);
                        gub.i(NodeSetters.SET_MODIFIER, composer2, modifier2);
                        HealthRecordContent.showCard(null, str4, str5, false, composer2, 6, 8);
                        HealthRecordContent.showHint(0, 2, composer2, str6, false);
                        composer2.q(true);
                        composer2.q(false);
                    }
                } else {
                    composer2.Z();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
