/*
 * Declares no members of its own, so implementers only need to provide IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackListener extends IInterface {
}
