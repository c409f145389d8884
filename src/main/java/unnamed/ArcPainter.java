/*
 * Paints an image driven by a progress value read from progress.a(), in one of two styles fixed by
 * which constructor built it. Style 0 draws a fading gradient spot near the top right, then
 * reveals the image from the left by clipping its width to the progress. Style 1 draws the whole
 * image with an opacity that rises with the progress. Sizes come from drawScope.h(), which packs
 * the width's float bits in the high 32 bits and the height's in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ArcPainter implements nx2 {
    /**
     * Selects the style in g: the (image, progress) constructor sets 1 and the (progress, image)
     * constructor sets 0.
     */
    public final int mode;
    public final fi image;
    public final lx2 progress;

    public ArcPainter(fi image, lx2 progress) {
        this.mode = 1;
        this.image = image;
        this.progress = progress;
    }

    @Override
    public final Object g(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        lx2 progress = this.progress;
        switch (mode) {
            case 0:
                {
                    fi image = this.image;
                    e82 drawScope = (e82) obj;
                    t31[] stops = new t31[2];
                    float value = ((Number) progress.a()).floatValue();
                    // The first stop's colour comes from a fixed colour and the factor (1 - value)
                    // * 0.25, which falls from 0.25 at value 0 to 0 at value 1.
                    long glow = t31.b((1.0F - value) * 0.25F, lsb.c(4294298246L));
                    stops[0] = new t31(glow);
                    long transparent = t31.f;
                    stops[1] = new t31(transparent);
                    List list = ListUtils.n(stops);
                    nk7 gradient = new nk7(list, null, 9205357640488583168L, Float.POSITIVE_INFINITY);
                    // Radius is 0.4 of the width; the centre sits at 73% of the width and 25% of
                    // the height, repacked in the same high/low float layout.
                    float radius = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.4F;
                    float centerX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.73F;
                    float centerY = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) * 0.25F;
                    e82.G(drawScope, gradient, radius,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, 120);
                    float width = Float.intBitsToFloat((int) (drawScope.h() >> 32));
                    // Clamped reveal fraction: value 0.435 gives (0.435 - 0.12) / 0.63 = 0.5, so
                    // half the width shows; values up to 0.12 show nothing and values from 0.75 on
                    // show everything.
                    float clipWidth = kcc.f((value - 0.12F) / 0.63F, 0.0F, 1.0F) * width;
                    float height = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL));
                    fw context = drawScope.v0();
                    // The state saved here is restored in the finally block, so the clip does not
                    // carry into later drawing even if drawing the image throws.
                    long previousSize = context.H();
                    context.A().i();
                    try {
                        // Reveal the image from the left in step with the progress
                        ((rva) context.b).f(0.0F, 0.0F, clipWidth, height, 1);
                        e82.c0(drawScope, image, 0L, 0L, 0L,
                                (long) (int) Float.intBitsToFloat((int) (drawScope.h() >> 32)) << 32
                                | 0xffffffffL & (int) Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)), 0.0F, null, 0,
                                1006);
                    } finally {
                        dn1.w(context, previousSize);
                    }
                    return unit;
                }
            default:
                {
                    e82 drawScope = (e82) obj;
                    long size = (long) (int) Float.intBitsToFloat((int) (drawScope.h() >> 32)) << 32
                            | 0xffffffffL & (int) Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL));
                    // Opacity ramps over progress 0.6 to 0.86: 0.73 gives (0.73 - 0.6) / 0.26 =
                    // 0.5.
                    float alpha = kcc.f((((Number) progress.a()).floatValue() - 0.6F) / 0.26F, 0.0F, 1.0F);
                    e82.c0(drawScope, this.image, 0L, 0L, 0L, size, alpha, null, 0, 974);
                    return unit;
                }
        }
    }

    public ArcPainter(lx2 progress, fi image) {
        this.mode = 0;
        this.progress = progress;
        this.image = image;
    }
}
