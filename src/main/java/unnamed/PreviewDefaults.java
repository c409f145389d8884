/*
 * Holds two shared defaults: a 320 by 240 preview Size and a BooleanFlag constructed with false.
 */
package unnamed;

import android.util.Size;

public abstract class PreviewDefaults {
    public static final Size defaultPreviewSize = new Size(320, 240);
    public static final BooleanFlag disabledOption = new BooleanFlag(false);
}
