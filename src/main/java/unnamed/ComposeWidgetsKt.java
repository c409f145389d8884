/*
 * Holds two composable entry points and two geometry tests. AnimatedSelectionBox and
 * ProgressIndicatorBar each fold their argument flags and default mask into one int, fill in
 * defaulted parameters, and render through a dialog or header helper. Each then sets, on the
 * handle from composer.v(), a callback block that captures every resolved argument.
 * rectOverlapsPath tests a tiny square around a point against a path. isPointInEllipse checks a
 * point against an ellipse whose two radii are packed into one long.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class ComposeWidgetsKt {
    /**
     * Bit 4 of i2 marks only the modifier as defaulted. Whenever the default branch runs, j,
     * throttledFlow, viewFlags, colorSpec, j2 and f always take their defaults and the passed
     * values are not read there.
     */
    public static final void AnimatedSelectionBox(final boolean z, final Supplier onDismiss, Modifier chainedStep,
                                                  long j, ThrottledFlow throttledFlow, ViewFlags viewFlags,
                                                  ColorSpec colorSpec, long j2, float f, ComposableLambda10 composableLambda10,
                                                  Composer composer, final int i, final int i2) {
        composer.g0(1725609375);
        // The lowest flag bits get 4 or 2 depending on composer.h(z). Bits 32 or 16 are set the
        // same way for onDismiss, but only when i has neither bit of 48 set.
        int i3 = (composer.h(z) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i3 |= composer.i(onDismiss) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier chainedStep2;
        if (i4 != 0) {
            i3 |= 384;
            chainedStep2 = chainedStep;
        } else if ((i & 384) == 0) {
            chainedStep2 = chainedStep;
            i3 |= composer.g(chainedStep) ? 256 : 128;
        } else {
            chainedStep2 = chainedStep;
        }
        // Fixed slot bits 0x12492c00 are ORed in before the W call. W receives the low bit and
        // whether i5 masked by 306783379 differs from 306783378.
        int i5 = i3 | 0x12492c00;
        ViewFlags viewFlags2;
        ThrottledFlow throttledFlow2;
        ColorSpec colorSpec2;
        if (composer.W(i5 & 1, (306783379 & i5) != 306783378)) {
            composer.b0();
            int i6;
            // When bit 0 of i is set and composer.E() is false, the caller's values are kept. Only
            // bits 0 to 12 and bit 31 of the flags survive the 0x80001fff mask.
            if ((i & 1) != 0 && !composer.E()) {
                composer.Z();
                i6 = i5 & 0x80001fff;
                throttledFlow2 = throttledFlow;
                viewFlags2 = viewFlags;
                colorSpec2 = colorSpec;
            } else {
                chainedStep2 = i4 != 0 ? EmptyModifier.INSTANCE : chainedStep2;
                // zero offset, both halves packed as raw float bits
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // Both halves are 0, so j becomes 0L. The 4294967295L mask keeps the low half from
                // sign-extending into the high 32 bits.
                j = Float.floatToRawIntBits(0.0f) & 4294967295L | zeroBits << 32;
                throttledFlow2 = ThrottledFlowKt.rememberThrottledFlow(composer);
                viewFlags2 = SizeConstants.DefaultShape;
                colorSpec2 = TextStyleResolver.resolveStyleFor(4, composer);
                j2 = ColorTokens.currentColorByToken(36, composer);
                f = SizeConstants.DefaultElevation;
                i6 = i5 & 0x80001fff;
            }
            composer.r();
            // When composer.T() returns the SharedCacheHolder sentinel, a new ObservableState
            // holding false is created and handed to o0. Otherwise the returned object is reused.
            Object remembered = composer.T();
            Object sentinel = SharedCacheHolder.sharedCache;
            if (remembered == sentinel) {
                remembered = new ObservableState(Boolean.FALSE);
                composer.o0(remembered);
            }
            ObservableState observableState = (ObservableState) remembered;
            // second mirrors z on every call, while first is not written here. The content branch
            // therefore keeps running after z turns false as long as first is true. The empty
            // branch runs only when both are false.
            observableState.second.setValue(Boolean.valueOf(z));
            if (!((Boolean) observableState.first.getValue()).booleanValue() && !((Boolean) observableState.second.getValue()).booleanValue()) {
                composer.f0(1166904067);
                composer.q(false);
            } else {
                composer.f0(1165885407);
                Density2 density2 = (Density2) composer.k(LocalKeys.density);
                boolean densityChanged = composer.g(density2);
                Object rememberedProvider = composer.T();
                // The provider is rebuilt only when composer.g reports density2 as changed or
                // nothing is remembered yet. A changed j alone keeps the earlier provider.
                if (densityChanged || rememberedProvider == sentinel) {
                    rememberedProvider = new DropdownMenuPositionProvider(j, density2);
                    composer.o0(rememberedProvider);
                }
                DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) rememberedProvider;
                // (i6 & 112) forwards onDismiss's flag bits 4 to 6, and 3072 adds fixed bits 10
                // and 11.
                ComposeDialogs.DialogLayout(
                        dropdownMenuPositionProvider, onDismiss, viewFlags2, ComposeSupport2.rememberLambda(-917492520, new SelectionContentBody(chainedStep2, observableState, dropdownMenuPositionProvider, throttledFlow2, colorSpec2, j2, f, composableLambda10), composer), composer, (i6 & 112) | 3072, 0);
                composer.q(false);
            }
        } else {
            composer.Z();
            throttledFlow2 = throttledFlow;
            colorSpec2 = colorSpec;
            viewFlags2 = viewFlags;
        }
        // The block captures the resolved modifier, offset and defaults rather than the raw
        // arguments, together with the original i and i2.
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new AnimatedSelectionBoxBlock(z, onDismiss, chainedStep2, j, throttledFlow2, viewFlags2, colorSpec2, j2, f, composableLambda10, i, i2);
        }
    }

    /**
     * Flags for supplier, the modifier, the two optional operations and z are folded in the same
     * way; binaryOperation gets no flag bits. Bits 4, 8, 16 and 32 of i2 mark the modifier,
     * binaryOperation2, binaryOperation3 and z as defaulted. These then become
     * EmptyModifier.INSTANCE, null, null and true.
     */
    public static final void ProgressIndicatorBar(final BinaryOperation binaryOperation, final Supplier supplier,

                                                  Modifier chainedStep, BinaryOperation binaryOperation2, BinaryOperation binaryOperation3, boolean z, ProgressColors progressColors,

                                                  ZoomRange zoomRange, Composer composer, final int i, final int i2) {
        composer.g0(-532959117);
        int i3;
        if ((i & 48) == 0) {
            i3 = (composer.i(supplier) ? 32 : 16) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 4;
        Modifier chainedStep2;
        if (i4 != 0) {
            i3 |= 384;
            chainedStep2 = chainedStep;
        } else if ((i & 384) == 0) {
            chainedStep2 = chainedStep;
            i3 |= composer.g(chainedStep) ? 256 : 128;
        } else {
            chainedStep2 = chainedStep;
        }
        int i5 = i2 & 8;
        BinaryOperation binaryOperation4;
        if (i5 != 0) {
            i3 |= 3072;
            binaryOperation4 = binaryOperation2;
        } else if ((i & 3072) == 0) {
            binaryOperation4 = binaryOperation2;
            i3 |= composer.i(binaryOperation2) ? 2048 : 1024;
        } else {
            binaryOperation4 = binaryOperation2;
        }
        int i6 = i2 & 16;
        BinaryOperation binaryOperation5;
        if (i6 != 0) {
            i3 |= 24576;
            binaryOperation5 = binaryOperation3;
        } else if ((i & 24576) == 0) {
            binaryOperation5 = binaryOperation3;
            i3 |= composer.i(binaryOperation3) ? 16384 : 8192;
        } else {
            binaryOperation5 = binaryOperation3;
        }
        int i7 = i2 & 32;
        int i8;
        if (i7 != 0) {
            i8 = i3 | 196608;
        } else {
            i8 = i3 | (composer.h(z) ? 131072 : 65536);
        }
        // 0x6480000 sets fixed bits 19, 22, 25 and 26. The W test compares i9 masked by 0x2492493
        // with 38347922.
        int i9 = i8 | 0x6480000;
        ZoomRange zoomRange2;
        ProgressColors colors;
        if (composer.W(i9 & 1, (0x2492493 & i9) != 38347922)) {
            composer.b0();
            int i10;
            if ((i & 1) != 0 && !composer.E()) {
                composer.Z();
                i10 = i9 & 0xfe07ffff;
                colors = progressColors;
                zoomRange2 = zoomRange;
            } else {
                if (i4 != 0) {
                    chainedStep2 = EmptyModifier.INSTANCE;
                }
                if (i5 != 0) {
                    binaryOperation4 = null;
                }
                if (i6 != 0) {
                    binaryOperation5 = null;
                }
                if (i7 != 0) {
                    z = true;
                }
                ViewFlags defaultShape = SizeConstants.DefaultShape;
                // Colors are cached on themeState.progressColors: they are built once, stored
                // back, and reused by later calls with the same themeState. The fallback uses
                // tokens 17 and 18, three Color2.copy(0.38f, ...) variants of token 17, and
                // Transparent for the last two slots.
                ThemeState themeState = ((ThemeSnapshot) composer.k(SleepCardKt.LocalSleepProfile)).themeState;
                colors = themeState.progressColors;
                if (colors == null) {
                    long jHp = Color2.Transparent;
                    colors = new ProgressColors(
                            ColorTokens.colorByToken(themeState, 17),
                            ColorTokens.colorByToken(themeState, 18),
                            ColorTokens.colorByToken(themeState, 18),
                            Color2.copy(0.38f, ColorTokens.colorByToken(themeState, 17)),
                            Color2.copy(0.38f, ColorTokens.colorByToken(themeState, 17)),
                            Color2.copy(0.38f, ColorTokens.colorByToken(themeState, 17)),
                            jHp, jHp);
                    themeState.progressColors = colors;
                }
                PaddingValuesImpl defaultPadding = SizeConstants.DefaultPadding;
                // Mask 0xfe07ffff clears bits 19 to 24 in both branches, which drops the fixed
                // bits 19 and 22 set above.
                i10 = i9 & 0xfe07ffff;
                zoomRange2 = defaultPadding;
            }
            composer.r();
            // 0xffffffe further clears bit 0 and bits 28 to 31 before the flags are forwarded.
            DropdownMenuKt.DropdownMenuHeader(binaryOperation, supplier, chainedStep2, binaryOperation4, binaryOperation5, z, colors, zoomRange2, composer, 0xffffffe & i10);
        } else {
            composer.Z();
            zoomRange2 = zoomRange;
            colors = progressColors;
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new ProgressIndicatorBarBlock(binaryOperation, supplier, chainedStep2, binaryOperation4, binaryOperation5, z, colors, zoomRange2, i, i2);
        }
    }

    /**
     * Builds a square 0.01 wide centred on (f, f2). For example, (1, 2) gives corners (0.995,
     * 1.995) and (1.005, 2.005). The square is combined with pathBuilder through op code 1 into a
     * fresh path, and overlap is reported when the result is non-empty.
     */
    public static final boolean rectOverlapsPath(float f, float f2, PathBuilder pathBuilder) {
        float f3 = 0.005f;
        float f4 = f - f3;
        float f5 = f2 - f3;
        float f6 = f + f3;
        float f7 = f2 + f3;
        PathBuilder rectPath = PathFactory.create();
        // A NaN coordinate is reported to PathFactory.invalidArgument before the rectangle is set.
        if (Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6) || Float.isNaN(f7)) {
            PathFactory.invalidArgument("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is allocated on first use and kept on the temporary path's rect field.
        RectF rectF = rectPath.rect;
        if (rectF == null) {
            rectF = new RectF();
            rectPath.rect = rectF;
        }
        rectF.set(f4, f5, f6, f7);
        Path path = rectPath.path;
        RectF rectF2 = rectPath.rect;
        path.addRect(rectF2, Path.Direction.CCW);
        PathBuilder resultPath = PathFactory.create();
        resultPath.op(pathBuilder, rectPath, 1);
        boolean zIsEmpty = resultPath.path.isEmpty();
        // Both temporary paths are reset after the emptiness check, so no geometry stays in them.
        resultPath.reset();
        rectPath.reset();
        return !zIsEmpty;
    }

    /**
     * j packs the x radius as float bits in its high 32 bits and the y radius in its low 32 bits.
     * The point is inside when dx²/rx² + dy²/ry² ≤ 1. For example, point (3, 0), centre (0, 0) and
     * radii (3, 2) give 1 + 0 = 1, so the result is true. A zero radius always gives false,
     * through infinity or NaN.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float fIntBitsToFloat = f - f3;
        float fIntBitsToFloat2 = f2 - f4;
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
        return ((fIntBitsToFloat2 * fIntBitsToFloat2) / (fIntBitsToFloat4 * fIntBitsToFloat4)) + ((fIntBitsToFloat * fIntBitsToFloat) / (fIntBitsToFloat3 * fIntBitsToFloat3)) <= 1.0f;
    }
}
