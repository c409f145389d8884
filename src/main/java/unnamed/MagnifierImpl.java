/*
 * Passes range changes to an Android Magnifier: a zoom that is not NaN is applied first, then the
 * magnifier is shown at a center unpacked from a long, with an explicit size unless the size is
 * unset.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierWrapper {

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void onRangeChanged(long sourceCenter, long magnifierSize, float zoom) {
        if(!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // Both size components NaN means no size was given, so the default size is used.
        if((magnifierSize & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            // Each long packs two float bit patterns, x in the high 32 bits and y in the low 32
            // bits.
            magnifier.show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))));
            return;
        }
        magnifier.show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(magnifierSize >> 0x20))), Float.intBitsToFloat(((int)(magnifierSize & 0xFFFFFFFFL))));
    }
}
