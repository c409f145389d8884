/*
 * Holds one ClipData in a public final field that only the constructor sets.
 */
package unnamed;

import android.content.ClipData;

public final class ClipPayload {
    public final ClipData clip;

    public ClipPayload(ClipData clip) {
        this.clip = clip;
    }
}
