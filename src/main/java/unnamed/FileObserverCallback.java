/*
 * A callback-manager hook that passes each posted FileObserver, with the stored enable flag, to
 * one of two FileObserverHelper calls chosen by mode.
 */
package unnamed;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

public final class FileObserverCallback implements BaseCallbackManager.CallbackImpl {
    public final int mode;
    public final boolean enable;

    public FileObserverCallback(boolean enable, int mode) {
        this.mode = mode;
        this.enable = enable;
    }

    @Override public final void onPost(Object obj) {
        // Mode 0 calls a; any other value, negatives included, calls b.
        switch (mode) {
            default -> FileObserverHelper.b(enable, (FileObserver) obj);
            case 0 -> FileObserverHelper.a(enable, (FileObserver) obj);
        }
    }
}
