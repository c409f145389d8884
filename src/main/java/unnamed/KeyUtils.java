/*
 * Static helpers that shift an int into the high half of a long, load a drawable by resource id
 * through xz7, and join two candidates' refs into a pipe-separated key.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class KeyUtils {
    public static final long packIntToLong(int i) {
        int defaultValue = KeySym.DEFAULT;
        // The int is widened before the shift: 1 becomes 4294967296, and -1 becomes
        // 0xFFFFFFFF00000000, with the low 32 bits always zero.
        return (long) i << 32;
    }

    public static Drawable loadDrawable(Context context, int i) {
        return xz7.c().d(context, i);
    }

    public static final String buildKey(PrimaryCandidate primaryCandidate, PrimaryCandidate primaryCandidate2) {
        // The result has the form firstKey|secondType|secondKey; the first candidate's type is not
        // part of it.
        return primaryCandidate.ref.key + '|' + primaryCandidate2.ref.type + '|' + primaryCandidate2.ref.key;
    }
}
