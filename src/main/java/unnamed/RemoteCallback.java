/*
 * Binder interface with one operation that delivers a CallPayload to its receiver.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void call(CallPayload data);
}
