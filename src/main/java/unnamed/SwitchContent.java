/*
 * Compose lambda holder whose n method draws one of three UI pieces chosen by switchField, taking
 * the composer and change flags as its two arguments. Variant 0 builds a sized layout node, or
 * renders directly when no size is given. Variant 1 shows a clickable label, and any other value
 * shows an action footer. The packed long serves as a size in variant 0 and as a color elsewhere,
 * and the boolean picks the arrangement or whether to dim. Remembered callbacks are cached in the
 * composer and rebuilt only when their key object changes.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SwitchContent implements by2 {
	public final int switchField;
	public final long nitText;
	public final boolean modifier;
	public final Object content;
	public final Object nitInfo;

	/**
	 * This constructor always selects variant 0, storing a packed size, a loader and a context.
	 */
	public SwitchContent(long nitText, boolean modifier, PostIdLoader content, FabricContext nitInfo) {
	    this.switchField = 0;
	    this.nitText = nitText;
	    this.modifier = modifier;
	    this.content = content;
	    this.nitInfo = nitInfo;
	}

	@Override
	public final Object n(Object obj, Object obj2) {
	    int variant = this.switchField;
	    Object empty = SharedCacheHolder.sharedCache;
	    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
	    Unit unit = Unit.INSTANCE;
	    long packedValue = this.nitText;
	    boolean flag = this.modifier;
	    Object infoObject = this.nitInfo;
	    Object contentObject = this.content;
	    boolean skipFallback = false;
	    switch (variant) {
	        case 0: {
	            PostIdLoader postIdLoader = (PostIdLoader) contentObject;
	            FabricContext fabricContext = (FabricContext) infoObject;
	            Composer composer = (Composer) obj;
	            int intValue = (Integer) obj2;
	            // composer.W decides from the low flag bits whether this call must run; when it
	            // declines, Z skips the content.
	            if (composer.W(intValue & 1, (intValue & 3) != 2)) {
	                // the sentinel marks an unspecified size
	                if (packedValue != 9205357640488583168L) {
	                    composer.f0(3458246);
	                    ThumbArrangement arrangement = flag ? ThumbPlacement.TWO_VALUES : ThumbPlacement.bottom;
	                    // The packed size is unpacked into width and height to constrain the
	                    // loader.
	                    PostIdLoader h2 = SizeModifiers.constrain(postIdLoader, FastHashCode.unpackWidth(packedValue), FastHashCode.unpackHeight(packedValue), 0.0f, 0.0f, 12);
	                    ComposeState a2 = SUBSCRIBER.measurePolicy(arrangement, AlignmentCompanion.HORIZONTAL_LOCALS_MAP, composer, 0);
	                    int a3 = Long.hashCode(composer.T);
	                    zl6 m = composer.m();
	                    PostIdLoader e = ComposeUtils.materialize(composer, h2);
	                    composer.i0();
	                    // S selects creating a new node through the node factory or reusing the
	                    // current one via r0, before the setters apply measure policy, locals,
	                    // hash and modifier.
	                    if (composer.S) {
	                        composer.l(tuples.nodeFactory);
	                    } else {
	                        composer.r0();
	                    }
	                    ComposeNodeSetter.set(accounts.measurePolicySetter, composer, a2);
	                    ComposeNodeSetter.set(accounts.localMapSetter, composer, m);
	                    Integer num = a3;
	                    ComposeNodeSetter.set(accounts.hashSetter, composer, num);
	                    ComposeNodeSetter.syncHash(composer);
	                    ComposeNodeSetter.set(accounts.modifierSetter, composer, e);
	                    boolean i2 = composer.i(fabricContext);
	                    Object T = composer.T();
	                    // DerivedAction is rebuilt only when the context changed or nothing is
	                    // remembered yet, so the same callback object survives recompositions.
	                    if (i2 || T == empty) {
	                        T = new DerivedAction(fabricContext, 0);
	                        composer.o0(T);
	                    }
	                    SizePacked.render(6, (Callback2) T, composer, modifierCompanion, flag);
	                    // This branch closes with two q calls, one more than the fallback branch,
	                    // which creates no node.
	                    composer.q(true);
	                    composer.q(false);
	                } else {
	                    composer.f0(4389176);
	                    boolean i3 = composer.i(fabricContext);
	                    Object T2 = composer.T();
	                    if (i3 || T2 == empty) {
	                        T2 = new DerivedAction(fabricContext, 1);
	                        composer.o0(T2);
	                    }
	                    // Without a size, the loader itself is passed as the modifier and
	                    // DerivedAction variant 1 is used.
	                    SizePacked.render(0, (Callback2) T2, composer, postIdLoader, flag);
	                    composer.q(false);
	                }
	            } else {
	                composer.Z();
	            }
	            return unit;
	        }
	        case 1: {
	            String str = (String) contentObject;
	            String str2 = (String) infoObject;
	            Composer composer2 = (Composer) obj;
	            int intValue2 = (Integer) obj2;
	            if (composer2.W(1 & intValue2, (intValue2 & 3) != 2)) {
	                // A fixed 23 size modifier is made clickable with a StatusMessage built from
	                // the second string and remembered per string value.
	                PostIdLoader p = SizeModifiers.fixed(modifierCompanion, 23.0f);
	                boolean g = composer2.g(str2);
	                Object T3 = composer2.T();
	                if (g || T3 == empty) {
	                    T3 = new StatusMessage(str2, 7);
	                    composer2.o0(T3);
	                }
	                // When the flag is false the label uses the base color copied at 0.5;
	                // otherwise packedValue is used as the color.
	                LabelText.show(str, ArrowIcons.clickable(p, false, (nx2) T3), !flag ? ColorConstants.copy(0.5f, SSL.baseColor) : packedValue, composer2, 0, 0);
	            } else {
	                composer2.Z();
	            }
	            return unit;
	        }
	        default: {
	            ActionType actionType = (ActionType) contentObject;
	            String description = (String) infoObject;
	            Composer composer3 = (Composer) obj;
	            int intValue3 = (Integer) obj2;
	            // skipFallback is always false, so this condition matches the other variants'
	            // checks.
	            if (composer3.W(intValue3 & 1, (intValue3 & 3) != 2 ? true : skipFallback)) {
	                // Same color choice as variant 1 but without the 0.5 copy: the base color when
	                // the flag is false.
	                ActionButton2.ContentFooter(actionType, null, description, !flag ? SSL.baseColor : packedValue, false, composer3, 0, 2);
	            } else {
	                composer3.Z();
	            }
	            return unit;
	        }
	    }
	}

	/**
	 * Lets the caller choose the variant. Variant 1 needs a String content, and any value other
	 * than 0 or 1 needs an ActionType content.
	 */
	public SwitchContent(Object content, String nitInfo, boolean modifier, long nitText, int switchField) {
	    this.switchField = switchField;
	    this.content = content;
	    this.nitInfo = nitInfo;
	    this.modifier = modifier;
	    this.nitText = nitText;
	}
}
