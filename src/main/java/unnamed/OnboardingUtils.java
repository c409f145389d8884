/*
 * Onboarding UI plus small shared helpers. `OnboardingScreen` draws a full-size colored
 * background, centers a column of symbol image, wordmark image and tagline text, and ties their
 * drawing to a remembered animation value. `ActionButtonRow` fills in default arguments and
 * forwards everything to `Format.d`. The rest are standalone helpers: background modifiers,
 * null-tolerant equality, three-way comparisons, and stack trimming used to raise the
 * uninitialized-lateinit error.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.Arrays;

public abstract class OnboardingUtils {
    public static final void OnboardingScreen(int i, Composer composer, boolean z) {
        int i2;
        composer.g0(993567224);
        // When bits 1–2 of `i` are clear, the caller gave no change information for `z`. The
        // composer is then asked, adding 4 if `z` changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = i | (composer.h(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (!composer.W(i2 & 1, (i2 & 3) != 2)) {
            composer.Z();
        } else {
            // The animation is enabled only when both `IsLocked.j` and `z` are true.
            boolean z2 = IsLocked.j(composer) && z;
            Object T = composer.T();
            Object macVar = SharedCacheHolder.sharedCache;
            // The `Animation2` is created once, with argument 0.0 when `z2` holds and 1.0
            // otherwise. Later changes to `z2` do not recreate it; they reach it through the
            // effect and supplier below.
            if (T == macVar) {
                T = LayoutUtils.createSpacer(z2 ? 0.0f : 1.0f);
                composer.o0(T);
            }
            Animation2 animation2 = (Animation2) T;
            // The effect and the alpha supplier are rebuilt whenever `z2` or the remembered
            // animation changes. A stale closure would keep the old flag.
            boolean h = composer.h(z2) | composer.i(animation2);
            Object T2 = composer.T();
            if (h || T2 == macVar) {
                T2 = new AlphaAnimationEffect(z2, animation2, null, 0);
                composer.o0(T2);
            }
            // The effect lambda is registered with `z2` as its key, so it is restarted when `z2`
            // flips.
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) T2, composer, Boolean.valueOf(z2));
            boolean h2 = composer.h(z2) | composer.i(animation2);
            Object T3 = composer.T();
            if (h2 || T3 == macVar) {
                T3 = new AlphaValueLambda(z2, animation2, 2);
                composer.o0(T3);
            }
            Supplier supplier = (Supplier) T3;
            ContentProvider cachedBitmap = ShaderDrawHelper.getCachedBitmap(R.drawable.onboarding_symbol, composer, 0);
            ContentProvider cachedBitmap2 = ShaderDrawHelper.getCachedBitmap(R.drawable.brand_wordmark, composer, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Outer box filling the available size, with a fixed background color and the default
            // `EmptyStyle` shape.
            Modifier withSlotA = HeartRateHistoryKt.withSlotA(withBackground(AnimationSpecs2.d(emptyModifier, 1.0f), ColorUtils.longToHighBits(4294506482L), EmptyStyle.a));
            MeasurePolicy resolveTransform = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.T);
            ComposeScopeState m = composer.m();
            Modifier e = ComposeRememberHelper.e(composer, withSlotA);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, resolveTransform);
            ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, m);
            ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, e);
            // The column is shifted by −50 on its second axis relative to the box center.
            Modifier h3 = OffsetModifier3.h(emptyModifier, 0.0f, -50.0f, 1);
            Alignment.Horizontal horizontalBiasAlignment2 = Alignments.VERTICAL_CENTER;
            MeasurePolicy a = Layout2.a(Arrangements.SPACE_AROUND_ARRANGEMENT, horizontalBiasAlignment2, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            ComposeScopeState m2 = composer.m();
            Modifier e2 = ComposeRememberHelper.e(composer, h3);
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, a);
            ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, m2);
            CompositeKeyHelper.applyKeyHash(hashCode2, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, e2);
            Modifier symbolSize = AnimationSpecs2.h(AnimationSpecs2.t(emptyModifier, 216.0f), 103.0f);
            // Both image draw lambdas read the same supplier, so the symbol and wordmark follow
            // one shared animation value.
            boolean g = composer.g(supplier) | composer.i(cachedBitmap);
            Object T4 = composer.T();
            if (g || T4 == macVar) {
                T4 = new PainterDrawLambda(supplier, cachedBitmap);
                composer.o0(T4);
            }
            DividerKt.a(symbolSize, (nx2) T4, composer, 6);
            // Modifiers of 23 and 40 passed to `updateNode` separate the symbol from the wordmark
            // and the wordmark from the tagline.
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 23.0f));
            Modifier wordmarkSize = AnimationSpecs2.h(AnimationSpecs2.t(emptyModifier, 174.0f), 66.0f);
            boolean g2 = composer.i(cachedBitmap2) | composer.g(supplier);
            Object T5 = composer.T();
            if (g2 || T5 == macVar) {
                // This lambda receives the image first and the supplier second, the reverse of the
                // symbol lambda above.
                T5 = new PainterDrawLambda(cachedBitmap2, supplier);
                composer.o0(T5);
            }
            DividerKt.a(wordmarkSize, (nx2) T5, composer, 6);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 40.0f));
            boolean g3 = composer.g(supplier);
            Object T6 = composer.T();
            if (g3 || T6 == macVar) {
                // The tagline text's modifier also gets its own `nx2` built from the same
                // supplier.
                T6 = new ActionDispatcher9(supplier, 0);
                composer.o0(T6);
            }
            Modifier b = ErrorUtils.b(emptyModifier, (nx2) T6);
            long packInt = ReportComposables2.packInt(14);
            ComposeStyles.StyledTextField("越来越懂你的 AI 健康管家", b, ColorUtils.longToHighBits(4281687644L), packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120);
            // These close the column and then the box, in the reverse order of their `i0()` calls.
            // Dropping one would unbalance the node tree.
            composer.q(true);
            composer.q(true);
        }
        cn7 v = composer.v();
        if (v != null) {
            // The stored callback keeps the original `z` and `i`.
            v.callback = new OnboardingRecomposeLambda(z, i, 0);
        }
    }

    public static final void ActionButtonRow(vw8 vw8Var, Modifier chainedStep, hs4 hs4Var, ng6 ng6Var, float f, ty tyVar, fo2 fo2Var, boolean z, lh lhVar, nx2 content, Composer ez2Var, int i) {
        int i2;
        fo2 fo2Var2;
        boolean z2;
        lh lhVar2;
        ez2Var.g0(-578931208);
        // Change bits are packed per parameter: 4 or 2 for `vw8Var`, 256 or 128 for `hs4Var`. The
        // remaining parameters are marked with the constant `0x16406000`, and the caller's `i` is
        // OR-ed in.
        int g = ez2Var.g(vw8Var) ? 4 : 2;
        int i3 = 128;
        if (ez2Var.g(hs4Var)) {
            i3 = 256;
        }
        int i4 = g | i3 | 0x16406000 | i;
        int g2 = ez2Var.i(content) ? 4 : 2;
        // `Z()` skips only when the main mask equals its unchanged pattern and the content mask
        // `(g2 & 3)` is 2. If either signals a change, the body runs.
        if (!ez2Var.W(i4 & 1, (306783379 & i4) != 306783378 || (g2 & 3) != 2)) {
            ez2Var.Z();
            fo2Var2 = fo2Var;
            z2 = z;
            lhVar2 = lhVar;
        } else {
            ez2Var.b0();
            Object macVar = SharedCacheHolder.sharedCache;
            // With bit 1 of `i` set and `E()` false, the passed `fo2Var`, `z` and `lhVar` are
            // kept. Otherwise they are replaced by a remembered `kw1` around `bw8.a`, by `Key3.b`,
            // and by `true`, and the caller's values are ignored.
            if ((i & 1) != 0 && !ez2Var.E()) {
                ez2Var.Z();
                i2 = i4 & 0x8e3fffff;
                fo2Var2 = fo2Var;
                z2 = z;
                lhVar2 = lhVar;
            } else {
                ValueHolder2 a = bw8.a(ez2Var);
                boolean g3 = ez2Var.g(a);
                Object T = ez2Var.T();
                if (g3 || T == macVar) {
                    T = new kw1(a);
                    ez2Var.o0(T);
                }
                fo2Var2 = (kw1) T;
                lhVar2 = Key3.b(ez2Var);
                i2 = i4 & 0x8e3fffff;
                z2 = true;
            }
            ez2Var.r();
            float f2 = tyVar.a();
            int i5 = i2 & 0xe | 0x1b0;
            int i6 = i5 & 0xe;
            // `z3` is true when `vw8Var` changed, or when its bits equal 4. The remembered `fs4`
            // is then rebuilt so it captures the current `vw8Var`, `ng6Var` and `tyVar`.
            boolean z3 = ((i6 ^ 6) > 4 && ez2Var.g(vw8Var)) || (i5 & 6) == 4;
            Object T3 = ez2Var.T();
            if (z3 || T3 == macVar) {
                T3 = new fs4(new ComposeContentLambda2(ng6Var, vw8Var, tyVar, 5));
                ez2Var.o0(T3);
            }
            Format.d(hs4Var, (fs4) T3, chainedStep, ng6Var, fo2Var2, z2, lhVar2, f, f2, content, ez2Var, i2 >> 6 & 0xe | 0x30c36c30, g2 << 3 & 0x70);
        }
        cn7 v = ez2Var.v();
        if (v != null) {
            // The callback captures the resolved `fo2Var2`, `z2` and `lhVar2`, not the raw
            // arguments.
            v.callback = new qr4(vw8Var, chainedStep, hs4Var, ng6Var, f, tyVar, fo2Var2, z2, lhVar2, content, i);
        }
    }

    public static NeverRetryHandler newEmptyHolder() {
        return new NeverRetryHandler(null);
    }

    /**
     * Two nulls are equal, null and non-null are not, and otherwise the first object's `equals`
     * decides.
     */
    public static boolean nullSafeEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    public static Modifier applyBackground(Modifier chainedStep, Bound bound, ColorSpec colorSpec, int i) {
        // Bit 2 of `i` replaces `colorSpec` with the default `EmptyStyle.a`. The node gets color 0
        // and the given `bound`, with tag 1.
        if ((i & 2) != 0) {
            colorSpec = EmptyStyle.a;
        }
        return chainedStep.then(new ColorNodeSpec(0L, bound, colorSpec, 1));
    }

    public static final Modifier withBackground(Modifier chainedStep, long j, ColorSpec colorSpec) {
        // A solid color node: the given color, no bound, tag 2.
        return chainedStep.then(new ColorNodeSpec(j, null, colorSpec, 2));
    }

    public static Modifier withBackgroundColor(long j, Modifier chainedStep) {
        return withBackground(chainedStep, j, EmptyStyle.a);
    }

    /**
     * Returns −1, 0 or 1 by direct comparison, not subtraction. For example,
     * `compareInts(Integer.MIN_VALUE, 1)` gives −1 where `MIN_VALUE − 1` would overflow to a
     * positive value.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    public static void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        // Keeps the last matching frame index, so all frames up to and including the deepest call
        // inside `str` are dropped. For example, frames [A, U, U, B] with `str` = U give i = 2,
        // leaving [B]. With no match, i stays −1 and the whole trace is kept.
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static void throwLateinit(String str) {
        ParcelException parcelException = new ParcelException(Strings.concat3("lateinit property ", str, " has not been initialized"), 17);
        String name = OnboardingUtils.class.getName();
        // Frames belonging to this class are cut, so the trace begins at the code that reached the
        // uninitialized property.
        trimStackTrace(parcelException, name);
        throw parcelException;
    }
}
