/*
 * Adapts a platform Magnifier to RangeListener, exchanging points and sizes as two 32-bit halves
 * packed into one long. show unpacks only the source center, so the magnifier center and zoom
 * arguments have no effect here.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements RangeListener {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    // The packed offset holds x in the high 32 bits and y in the low 32 bits.
    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        // intBitsToFloat reinterprets each half's bits as a float; it does not convert the integer
        // value.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes into the high half and height into the low half, masked so its sign bits
        // cannot spill into the width. For example, width 200 and height 100 pack to (200 << 32) |
        // 100.
        return (((long) this.magnifier.getWidth()) << 32) | (((long) this.magnifier.getHeight()) & 4294967295L);
    }

    public final void update() {
        this.magnifier.update();
    }
}
