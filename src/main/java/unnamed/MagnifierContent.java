/*
 * Holds four callbacks in one function object, chosen by the mode field. Modes 0 and 2 take an
 * anchor-position supplier and build a magnifier Modifier. They also create a sibling instance in
 * mode 1 or 3 to serve as its size-changed callback. Those size modes take a packed size, round
 * width and height to pixels through the shared density, and write the packed pair into the shared
 * center state. The builder and its callback share the same density and center objects, so what
 * the callback writes lands in the state the builder's caller passed in.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.os.Build;

public final class MagnifierContent implements UnaryFunction {
    public final int mode;
    public final DensityProvider density;
    public final ObservableState center;

    public MagnifierContent(DensityProvider density, ObservableState center, int mode) {
        this.mode = mode;
        this.density = density;
        this.center = center;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Modifier magnifier = null;
        MagnifierFactory platformFactory = PlatformMagnifierFactory.INSTANCE;
        AndroidMagnifierFactory androidFactory = AndroidMagnifierFactory.INSTANCE;
        Unit unit = UnitResult.INSTANCE;
        ObservableState center = this.center;
        DensityProvider density = this.density;
        switch (mode) {
            case 0:
                {
                    NoArgFunction anchorPosition = (NoArgFunction) p1;
                    // Mode 0 wraps the supplier with code 20 and pairs it with a mode-1 sibling;
                    // mode 2 below uses code 21 and a mode-3 sibling.
                    ActionDispatcher9 sourceCenter = new ActionDispatcher9(anchorPosition, 20);
                    MagnifierContent onSizeChanged = new MagnifierContent(density, center, 1);
                    if (MagnifierUtils.isMagnifierSupported()) {
                        // API level 28 gets the Android-specific factory; any other supported
                        // level gets the platform factory.
                        magnifier = MagnifierUtils.createMagnifier(sourceCenter, onSizeChanged, Build.VERSION.SDK_INT == 28 ? androidFactory : platformFactory);
                    } else {
                        // When support is reported missing, the message goes to the helper and
                        // magnifier stays null.
                        ThrowHelpers.throwUnsupportedWithMessage("Magnifier is only supported on API level 28 and higher.");
                    }
                    return magnifier;
                }
            case 1:
                {
                    PackedSize size = (PackedSize) p1;
                    // Example: 10 px wide and 20 px tall packs to (10L << 32) | 20. The
                    // 0xffffffffL mask stops a negative height from filling the high width bits.
                    int width = density.roundToPx(PackedSize.unpackWidth(size.packedValue));
                    // Width goes into the high 32 bits, height into the low 32 bits
                    long packedValue = density.roundToPx(PackedSize.unpackHeight(size.packedValue)) & 0xffffffffL | (long) width << 32;
                    // Each size report replaces the center value, so the last reported size wins.
                    center.setValue(new OffsetSource(packedValue));
                    return unit;
                }
            case 2:
                {
                    NoArgFunction anchorPosition2 = (NoArgFunction) p1;
                    ActionDispatcher9 sourceCenter = new ActionDispatcher9(anchorPosition2, 21);
                    MagnifierContent onSizeChanged = new MagnifierContent(density, center, 3);
                    if (MagnifierUtils.isMagnifierSupported()) {
                        magnifier = MagnifierUtils.createMagnifier(sourceCenter, onSizeChanged, Build.VERSION.SDK_INT == 28 ? androidFactory : platformFactory);
                    } else {
                        ThrowHelpers.throwUnsupportedWithMessage("Magnifier is only supported on API level 28 and higher.");
                    }
                    return magnifier;
                }
            default:
                {
                    // Any mode other than 0, 1 or 2 lands here, so mode 3 and out-of-range modes
                    // both update center the same way as mode 1.
                    PackedSize size = (PackedSize) p1;
                    int width = density.roundToPx(PackedSize.unpackWidth(size.packedValue));
                    long packedValue2 = density.roundToPx(PackedSize.unpackHeight(size.packedValue)) & 0xffffffffL | (long) width << 32;
                    center.setValue(new OffsetSource(packedValue2));
                    return unit;
                }
        }
    }
}
