/*
 * Builds two composable layouts and converts health measurement units. ImageGrid draws nothing for
 * an empty list, one full-width image sized by its aspect ratio, or rows of two or three equally
 * weighted cells padded with filler. AndroidViewHost keeps an EdgeToEdgeDialog remembered across
 * passes and feeds it content through a state holder. isDark classifies a colour by weighted
 * luminance. The remaining static methods translate between the platform Mass, Energy and Length
 * types and the app's own quantity types. Both composables first fill per-parameter slots of a
 * flags word, then register a restart callback on their way out.
 */
package unnamed;





import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

public abstract class ComposeHealthUtils
{
    /**
     * Six composable lambdas, each built once when the class loads from a fixed integer key, the
     * flag false and a renderer object.
     */
    public static final ComposableLambda10 ComposableCache1;
    public static final ComposableLambda10 ComposableCache2;
    public static final ComposableLambda10 ComposableCache3;
    public static final ComposableLambda10 ComposableCache4;
    public static final ComposableLambda10 ComposableCache5;
    public static final ComposableLambda10 ComposableCache6;
    static {
        ComposableCache1 = new ComposableLambda10(1227059384, false, new HealthActionLambda(29));
        ComposableCache2 = new ComposableLambda10(1943658683, false, new ContentRenderer4(0));
        ComposableCache3 = new ComposableLambda10(1950883695, false, new ContentRenderer4(1));
        ComposableCache4 = new ComposableLambda10(1459096305, false, new StoreMessageContent(26));
        ComposableCache5 = new ComposableLambda10(-985704266, false, new StoreMessageContent(27));
        ComposableCache6 = new ComposableLambda10(-653353631, false, new StoreMessageContent(28));
    }
    
    /**
     * Lays out a list of images and passes taps to suspendFunction1. Where a parameter's slot in n
     * is zero, it is filled from the composer's check of that parameter: 4 or 2 for list, 32 or 16
     * for composeSource, 256 or 128 for b, and 2048 or 1024 for suspendFunction1.
     */
    public static final void ImageGrid(final List list, final ComposeSource composeSource, final boolean b, final nx2 suspendFunction1, final Composer composer, final int n) {
        final NodeSetter e = NodeSetters.SET_MODIFIER;
        final NodeSetter zeroCounter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        final NodeSetter scoreFactory28 = NodeSetters.SET_RESOLVED_LOCALS;
        final NodeSetter scoreFactory29 = NodeSetters.SET_MEASURE_POLICY;
        composer.g0(812417443);
        int n2 = n;
        if ((n & 0x6) == 0x0) {
            int n3;
            if (composer.i(list)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n | n3);
        }
        int n4 = n2;
        if ((n2 & 0x30) == 0x0) {
            int n5;
            if (composer.i(composeSource)) {
                n5 = 32;
            }
            else {
                n5 = 16;
            }
            n4 = (n2 | n5);
        }
        int n6 = n4;
        if ((n4 & 0x180) == 0x0) {
            int n7;
            if (composer.h(b)) {
                n7 = 256;
            }
            else {
                n7 = 128;
            }
            n6 = (n4 | n7);
        }
        int n8 = n6;
        if ((n6 & 0xC00) == 0x0) {
            int n9;
            if (composer.i(suspendFunction1)) {
                n9 = 2048;
            }
            else {
                n9 = 1024;
            }
            n8 = (n6 | n9);
        }
        // The second argument is false only when bit 0 of n8 is clear and bits 1, 4, 7 and 10
        // (values 2, 16, 128 and 1024) are all set. When W returns false, the whole body is
        // skipped and Z runs instead.
        if (composer.W(n8 & 0x1, (n8 & 0x493) != 0x492)) {
            // An empty list emits no layout. The early return keeps the final callback assignment
            // from running after this one, which uses trailing index 0.
            if (list.isEmpty()) {
                final cn7 v0 = composer.v();
                if (v0 != null) {
                    // Every restart callback gets the caller's original n, not the computed n8.
                    v0.callback = new CollectionBase(list, composeSource, b, suspendFunction1, n, 0);
                }
                return;
            }
            final int size = list.size();
            final Modifier a = Modifier.Companion;
            // The single image fills the width, and CommunityImage receives the image,
            // composeSource, the ratio n20, b and the tap handler.
            if (size == 1) {
                composer.f0(587583113);
                final Image2 image2 = (Image2) CollectionsKt.single(list);
                // width / height, clamped; 4:3 when the size is unknown
                float n20;
                // A missing width or height counts as 0, so null and non-positive sizes both take
                // the default. n11 is a float, so the division keeps the fraction: 1600 by 900
                // gives about 1.78, which is inside the 0.8 and 1.8 bounds passed to kcc.f.
                final Integer d = image2.getWidth();
                if ((d != null ? d : 0) > 0) {
                    final Integer b2 = image2.getHeight();
                    if ((b2 != null ? b2 : 0) > 0) {
                        // The getters are read again and unboxed here, which relies on them
                        // returning the same non-null values as in the checks above.
                        final Integer d2 = image2.getWidth();
                        final float n11 = d2.intValue();
                        final Integer b3 = image2.getHeight();
                        n20 = kcc.f(n11 / b3.intValue(), 0.8f, 1.8f);
                    }
                    else {
                        n20 = 1.3333334f;
                    }
                }
                else {
                    n20 = 1.3333334f;
                }
                qe4.a(SizeModifiers.fillMaxWidth(a, 1.0f), null, szb.d(-1228418357, new CommunityImage(image2, composeSource, n20, b, suspendFunction1), composer), composer, 3078, 6);
                composer.q(false);
                final cn7 v2 = composer.v();
                if (v2 != null) {
                    // The single-image exit registers the callback with trailing index 1.
                    v2.callback = new CollectionBase(list, composeSource, b, suspendFunction1, n, 1);
                }
                return;
            }
            composer.f0(586857279);
            composer.q(false);
            // two images per row for 2 or 4 images, otherwise three
            int n12;
            // For example, 4 images give n12 = 2, while 3, 5 or 6 images give 3.
            if (list.size() != 2 && list.size() != 4) {
                n12 = 3;
            }
            else {
                n12 = 2;
            }
            final Modifier t = SizeModifiers.fillMaxWidth(a, 1.0f);
            final MeasurePolicy g1 = f41.a(new uy(6.0f, true, new cu(2)), r03.o, composer, 6);
            final int t2 = Long.hashCode(composer.T);
            final zl6 zl2 = composer.m();
            final Modifier t3 = a0c.e(composer, t);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // From here until the final q(true), the outer node is configured. When S is set, a
            // node is built with NodeSetters.CONSTRUCTOR; otherwise r0 runs. The setters then
            // apply in a fixed order: measure policy, resolved locals, composite key hash,
            // modifier. Each row below repeats that order.
            composer.i0();
            final boolean z2 = composer.S;
            final NodeConstructor jf = NodeSetters.CONSTRUCTOR;
            if (z2) {
                composer.l(jf);
            }
            else {
                composer.r0();
            }
            gub.i(scoreFactory29, composer, g1);
            gub.i(scoreFactory28, composer, zl2);
            CollectionsUtil.setCompositeHash(t2, composer, zeroCounter, composer);
            gub.i(e, composer, t3);
            composer.f0(-473201101);
            // Each element of rows is cast to a List of images. The index formula n13 * n12 + n15
            // gives the right overall position only if every row before the last holds exactly n12
            // images.
            final ArrayList rows = n31.H(list, n12);
            final int rowCount = rows.size();
            int rowIndex = 0;
            int n13 = 0;
            while (rowIndex < rowCount) {
                final Object next = rows.get(rowIndex);
                rowIndex++;
                final int n14 = n13 + 1;
                // A negative n13 can only come from the int counter wrapping past
                // Integer.MAX_VALUE. throwIndexOverflow throws in that case, so the throw null
                // line is never reached.
                if (n13 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final List list2 = (List) next;
                final Modifier rowModifier = SizeModifiers.fillMaxWidth(a, 1.0f);
                // Each row is a full-width container with its own measure policy, and it is closed
                // by the q(true) at the end of the row loop.
                final MeasurePolicy z3 = x48.a(new uy(6.0f, true, new cu(2)), r03.l, composer, 6);
                final int t4 = Long.hashCode(composer.T);
                final zl6 zl3 = composer.m();
                final Modifier t5 = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(jf);
                }
                else {
                    composer.r0();
                }
                gub.i(scoreFactory29, composer, z3);
                gub.i(scoreFactory28, composer, zl3);
                CollectionsUtil.setCompositeHash(t4, composer, zeroCounter, composer);
                final Iterator iterator = CollectionsUtil.setModifierAndIterate(composer, t5, e, 204293847, list2);
                int n15 = 0;
                while (iterator.hasNext()) {
                    final Object next2 = iterator.next();
                    final int n16 = n15 + 1;
                    if (n15 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final Image2 ca = (Image2) next2;
                    // n17 is the image's zero-based position in the whole list. With 3 columns,
                    // the second image (n15 = 1) of the second row (n13 = 1) gives 1 * 3 + 1 = 4.
                    final int n17 = n13 * n12 + n15;
                    // The key passed to d0 is built by K from both the position n17 and the image
                    // id.
                    composer.d0(1726176253, composer.K(n17, ca.getId()));
                    final String s = ca.getUrl();
                    // The label is built from the one-based position n17 + 1, while the tag string
                    // below uses the zero-based n17. For n17 = 4, they carry 5 and
                    // community_image_4.
                    final String s2 = Strings.withNumber(n17 + 1, "\u52a8\u6001\u56fe\u7247 ");
                    if (!(1.0f > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    // Every image cell gets weight 1 with fill true, the same as the filler cells,
                    // so all n12 slots of a row share its width equally.
                    final Modifier f = wrb.c(xcc.c(hg4.c(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f),
                            "community_image_" + n17), s48.b(12.0f));
                    // The tap handler is rebuilt when the suspendFunction1 slot (bits 10 to 12)
                    // holds exactly 2048, when composer.i(ca) is true, or when the remembered
                    // value is the shared sentinel. Otherwise the stored ClickableTask is reused.
                    final boolean i3 = (n8 & 0x1C00) == 2048 | composer.i(ca);
                    Object rememberedValue = composer.T();
                    if (i3 || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new ClickableTask(suspendFunction1, ca, 0);
                        composer.o0(rememberedValue);
                    }
                    // n8 & 0x70 forwards only composeSource's slot, and it sits in the same place
                    // because composeSource is the second argument here too.
                    CommunityComposablesKt.ClickableImage(s, composeSource, s2, f, false, (lx2) rememberedValue, composer, n8 & 0x70, 16);
                    composer.q(false);
                    n15 = n16;
                }
                composer.q(false);
                composer.f0(204307378);
                // fill the rest of a short row with empty weighted space
                final int n18 = n12 - list2.size();
                for (int n19 = 0; n19 < n18; n19++) {
                    if (!(1.0f > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    khc.c(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                }
                composer.q(false);
                composer.q(true);
                n13 = n14;
            }
            composer.q(false);
            composer.q(true);
        }
        else {
            composer.Z();
        }
        // Reached by both the grid path and the skipped path, with trailing index 2.
        final cn7 v3 = composer.v();
        if (v3 != null) {
            v3.callback = new CollectionBase(list, composeSource, b, suspendFunction1, n, 2);
        }
    }
    
    /**
     * Shows content inside an EdgeToEdgeDialog that is rebuilt only when the view or density check
     * fires. Slots in n2 are filled as in ImageGrid: 4 or 2 for supplier, 32 or 16 for the long n
     * (via f), 256 or 128 for inheritMarker (via g), and 2048 or 1024 for content.
     */
    public static final void AndroidViewHost(final lx2 supplier, final long n, final InheritMarker inheritMarker, final ComposableLambda10 content, final Composer composer, final int n2) {
        composer.g0(-85756322);
        int n3 = n2;
        if ((n2 & 0x6) == 0x0) {
            int n4;
            if (composer.i(supplier)) {
                n4 = 4;
            }
            else {
                n4 = 2;
            }
            n3 = (n2 | n4);
        }
        int n5 = n3;
        if ((n3 & 0x30) == 0x0) {
            int n6;
            if (composer.f(n)) {
                n6 = 32;
            }
            else {
                n6 = 16;
            }
            n5 = (n3 | n6);
        }
        int n7 = n5;
        if ((n5 & 0x180) == 0x0) {
            int n8;
            if (composer.g(inheritMarker)) {
                n8 = 256;
            }
            else {
                n8 = 128;
            }
            n7 = (n5 | n8);
        }
        int n9 = n7;
        if ((n7 & 0xC00) == 0x0) {
            int n10;
            if (composer.i(content)) {
                n10 = 2048;
            }
            else {
                n10 = 1024;
            }
            n9 = (n7 | n10);
        }
        if (composer.W(n9 & 0x1, (n9 & 0x493) != 0x492)) {
            composer.b0();
            if ((n2 & 0x1) != 0x0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // View, density and layout direction are read before the dialog is built, because its
            // constructor takes all three.
            final View view = (View) composer.k(ContextLocal.LOCAL_VIEW);
            final Density density2 = (Density) composer.k(LocalKeys.DENSITY);
            final LayoutDirection focusPoint = (LayoutDirection) composer.k(CompositionLocalsKt.getLocalLayoutDirection());
            final CompositionContext parentCompositionContext = rr9.e(composer);
            // Content is placed in state v, and the dialog's lambda is given v. Because the
            // rebuild check below looks only at view and density, a change of content alone keeps
            // the same dialog.
            final MutableState v = hhc.c(content, composer);
            final Object[] keys = new Object[0];
            // The UUID factory is stored the first time, when the slot still holds the sentinel,
            // and is reused afterwards.
            Object uuidFactory = composer.T();
            final Object empty = SharedCacheHolder.sharedCache;
            if (uuidFactory == empty) {
                uuidFactory = new ResourceTask(11);
                composer.o0(uuidFactory);
            }
            final UUID uuid = (UUID) idc.d(keys, (lx2) uuidFactory, composer, 48);
            final boolean g = composer.g(view) | composer.g(density2);
            Object rememberedValue = composer.T();
            if (g || rememberedValue == empty) {
                // composeView receives the parent context and the content lambda first. Only then
                // is shouldCreateComposition set and d() called, and the dialog is stored after
                // that.
                final EdgeToEdgeDialog dialog = new EdgeToEdgeDialog(supplier, inheritMarker, n, view, focusPoint, density2, uuid);
                final IndexedLambda obj = new IndexedLambda(15, v);
                final ComposableLambda10 xf2 = new ComposableLambda10(1379699857, true, obj);
                final DialogWindowHost contentViewInternal = dialog.composeView;
                contentViewInternal.setParentCompositionContext(parentCompositionContext);
                contentViewInternal.content.setValue(xf2);
                contentViewInternal.shouldCreateComposition = true;
                contentViewInternal.d();
                composer.o0(dialog);
                rememberedValue = dialog;
            }
            final EdgeToEdgeDialog c = (EdgeToEdgeDialog) rememberedValue;
            final boolean i4 = composer.i(c);
            Object rememberedValue2 = composer.T();
            if (i4 || rememberedValue2 == empty) {
                // The dispatcher for c is rebuilt only when composer.i(c) is true or the slot
                // holds the sentinel. d6c.a then receives the dialog and this object.
                rememberedValue2 = new CallbackDispatcher3(28, c);
                composer.o0(rememberedValue2);
            }
            d6c.a(c, (nx2) rememberedValue2, composer);
            // changed is true when composer.i(c) is true, supplier's slot is 4, inheritMarker's
            // slot is 256, n's slot is 32, or composer.e on the direction ordinal returns true.
            // The f(n) recheck runs only when n's slot is 0: 0 ^ 0x30 = 48 > 32, while a slot of
            // 16 gives exactly 32.
            final boolean changed = composer.i(c) | (n9 & 0xE) == 0x4 | (n9 & 0x380) == 256
                    | ((((n9 & 0x70) ^ 0x30) > 32 && composer.f(n)) || (n9 & 0x30) == 32) | composer.e(focusPoint.ordinal());
            Object rememberedValue3 = composer.T();
            if (changed || rememberedValue3 == empty) {
                // The update action captures the dialog, supplier, inheritMarker, n and layout
                // direction, and is passed to d6c.i on every pass through this branch.
                final ServiceDispatchAction obj2 = new ServiceDispatchAction(c, supplier, inheritMarker, n, focusPoint, 1);
                composer.o0(obj2);
                rememberedValue3 = obj2;
            }
            d6c.i((lx2) rememberedValue3, composer);
        }
        else {
            composer.Z();
        }
        final cn7 v3 = composer.v();
        if (v3 != null) {
            // The restart callback keeps the caller's original n2.
            v3.callback = new AndroidViewHostRestart(supplier, n, inheritMarker, content, n2);
        }
    }
    
    /**
     * Returns true when the colour's weighted luminance is at most 0.5. It returns false for
     * brighter colours and for the t31.f value.
     */
    public static final boolean isDark(final long n) {
        // A colour equal to t31.f returns false without any colour-space work.
        if (!tn9.a(n, t31.f)) {
            final y31 e = t31.e(n);
            if (!nsb.d(e.b, 12884901888L)) {
                fd4.a("The specified color must be encoded in an RGB color space. The supplied color space is ".concat(nsb.e(e.b)));
            }
            final n28 p = ((r28) e).p;
            // relative luminance, clamped to [0, 1]
            final double red = p.b(t31.g(n));
            final double green = p.b(t31.f(n));
            // The converted channels are weighted 0.2126, 0.7152 and 0.0722 (the Rec. 709
            // luminance weights). Converted values 0, 1, 0 give 0.7152, which is not dark; values
            // 1, 0, 0 give 0.2126, which is dark.
            float luminance = (float) (p.b(t31.d(n)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            // Exactly 0.5 counts as dark, because the test is <= 0.5.
            if ((luminance > 1.0f ? 1.0f : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one, so only that
     * tiny value maps to null; zero and negative masses are converted. mass must be non-null,
     * because getInGrams is called before any check.
     */
    public static final ComposeScopeState toDomainMassOrNull(Mass mass) {
        if (mass.getInGrams() == Double.MIN_VALUE) {
            mass = null;
        }
        if (mass != null) {
            final ComposeScopeStateCompanion c = ComposeScopeState.Companion;
            return ComposeScopeStateCompanion.fromGrams(mass.getInGrams());
        }
        return null;
    }
    
    /**
     * No conversion happens: the raw getInCalories value is stored and tagged CALORIES.
     */
    public static final MeasuredValue toDomainEnergy(final Energy energy) {
        final MeasuredValueCompanion c = MeasuredValue.Companion;
        final double inCalories = energy.getInCalories();
        return new MeasuredValue(inCalories, EnergyUnit.CALORIES);
    }
    
    /**
     * Conversion goes through meters: getInMeters feeds QuantityCompanion.fromMeters.
     */
    public static final Quantity toDomainLength(final Length length) {
        final QuantityCompanion c = Quantity.Companion;
        return QuantityCompanion.fromMeters(length.getInMeters());
    }
    
    public static final ComposeScopeState toDomainMass(final Mass mass) {
        final ComposeScopeStateCompanion c = ComposeScopeState.Companion;
        return ComposeScopeStateCompanion.fromGrams(mass.getInGrams());
    }
    
    /**
     * getValue() is read as calories, so the MeasuredValue must already hold calories for the
     * amount to be right.
     */
    public static final Energy toHealthEnergy(final MeasuredValue yd) {
        final Energy fromCalories = Energy.fromCalories(yd.getValue());
        return fromCalories;
    }
    
    /**
     * getValue() is read as meters by Length.fromMeters.
     */
    public static final Length toHealthLength(final Quantity vv) {
        final Length fromMeters = Length.fromMeters(vv.getValue());
        return fromMeters;
    }
    
    /**
     * getValue() is read as grams by Mass.fromGrams.
     */
    public static final Mass toHealthMass(final ComposeScopeState cn) {
        final Mass fromGrams = Mass.fromGrams(cn.getValue());
        return fromGrams;
    }
}
