/*
 * Abstract Binder base that exposes a constant defaultCode, set to 0 when the class loads.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderSource {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
