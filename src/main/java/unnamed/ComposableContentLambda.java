/*
 * Compose content lambda with two layouts chosen by kind. Kind 0 emits a layout node filling the
 * full width and 90 percent of the height; it holds the LegalPage title text above the policy
 * body, and the body takes the remaining space. Any other kind shows only the policy body, filling
 * the whole size. Both kinds run their body only when composer.W allows it, and otherwise call
 * composer.Z.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableContentLambda implements by2 {
	public final int kind;
	public final LegalPage content;

	public ComposableContentLambda(LegalPage content, int kind) {
		this.kind = kind;
		this.content = content;
	}

	@Override
	public final Object n(Object arg0, Object arg1) {
		Composer composer;
		Unit unit;
		switch (kind) {
			case 0: {
				composer = (Composer) arg0;
				int i = (Integer) arg1;
				int changed = i & 1;
				// needRestart is false only when the low two bits equal 2. A mask of 6 gives 6 & 3
				// = 2, so false. A mask of 7 gives changed 1 and true.
				boolean needRestart = (i & 3) != 2;
				if (composer.W(changed, needRestart)) {
					Modifier scaleModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.9f);
					Modifier heightClampModifier = ndc.D(scaleModifier);
					MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
					int keyInt = Long.hashCode(composer.T);
					zl6 compositionLocalScope = composer.m();
					Modifier materialized = a0c.e(composer, heightClampModifier);
					composer.i0();
					// The node is created with NodeSetters.CONSTRUCTOR in one branch and not in
					// the other. Either way, its measure policy, locals, key hash and modifier are
					// set next, in that order.
					if (composer.S) {
						composer.l(NodeSetters.CONSTRUCTOR);
					} else {
						composer.r0();
					}
					Integer keyBoxed = keyInt;
					gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
					gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionLocalScope);
					gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyBoxed);
					gub.h(composer);
					gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
					LegalPage content = this.content;
					String title = content.title;
					Modifier titleTextModifier = pac.o(Modifier.Companion, 20.0f, 20.0f, 20.0f, 8.0f);
					TextStyle titleTextStyle = kh9.b.d;
					xd9.b(title, titleTextModifier, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 384, 12582912, 131064);
					Modifier fillModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
					// Weight 1 with fill true lets the policy body take whatever height the title
					// leaves.
					Modifier floatAnimationModifier = fillModifier.B(new LayoutWeightElement(1.0f, true));
					HealthRecordUiKt.showPrivacyPolicy(content, floatAnimationModifier, composer, 0);
					composer.q(true);
				} else {
					composer.Z();
				}
				unit = Unit.INSTANCE;
				break;
			}
			default: {
				composer = (Composer) arg0;
				int i = (Integer) arg1;
				int changed = i & 1;
				boolean needRestart = (i & 3) != 2;
				if (composer.W(changed, needRestart)) {
					Modifier fillModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
					LegalPage content = this.content;
					HealthRecordUiKt.showPrivacyPolicy(content, fillModifier, composer, 48);
				} else {
					composer.Z();
				}
				unit = Unit.INSTANCE;
				break;
			}
		}
		return unit;
	}
}
