/*
 * Builds a camera2 SessionConfiguration by handing a session type, a list of outputs, the executor
 * that runs callbacks and the session state callback straight to the platform constructor.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class SessionConfigurationKt {
    public static SessionConfiguration create(int i, ArrayList arrayList, Executor executor, SessionStateCallback stateCallback) {
        SessionConfiguration sessionConfiguration = new SessionConfiguration(i, arrayList, executor, stateCallback);
        return sessionConfiguration;
    }
}
