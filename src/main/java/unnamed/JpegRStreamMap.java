/*
 * Overrides three stream queries of ApiClient3 and checks isJpegRQuirkActive on each call, so the
 * outcome follows the registry at call time.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Hides the JPEG_R output format (4101) while the PixelJpegRSupportedQuirk is present.
 */
public final class JpegRStreamMap extends ApiClient3 {
    public JpegRStreamMap(int mode, Object source) {
        super(mode, source);
    }

    /**
     * True when EventBusHolder.getBus() holds an entry for the PixelJpegRSupportedQuirk class.
     */
    public static boolean isJpegRQuirkActive() {
        return EventBusHolder.getBus().get(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Integer[] getSupportedFormats() {
        Integer[] supported = super.getSupportedFormats();
        // A null array from the parent is returned unchanged. Example: {1, 4101, 2} comes back as
        // {1, 2}.
        if (!isJpegRQuirkActive() || supported == null) {
            return supported;
        }
        List<Integer> filtered = new ArrayList<>();
        for (Integer format : supported) {
            if (format.intValue() != 4101) {
                filtered.add(format);
            }
        }
        return filtered.toArray(new Integer[0]);
    }

    @Override
    public final long getOutputMinFrameDuration(int format, Size size) {
        // A null size throws NullPointerException before the format is checked; 4101 reports 0
        // while the quirk is active.
        size.getClass();
        return format == 4101 && isJpegRQuirkActive() ? 0L : super.getOutputMinFrameDuration(format, size);
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        // Null for 4101, as if the format had no sizes.
        return format == 4101 && isJpegRQuirkActive() ? null : super.getOutputSizes(format);
    }
}
