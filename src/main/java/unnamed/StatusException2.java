/*
 * Exception carrying a Play services Status, passed unchanged to StatusException3.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException2 extends StatusException3 {
    public StatusException2(Status status) {
        super(status);
    }
}
