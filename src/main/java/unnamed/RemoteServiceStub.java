/*
 * Abstract Binder base for RemoteCallbackListener; defines the transaction code constant 0.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteCallbackListener {

  public static final int DEFAULT_TRANSACTION = 0;

}
