/*
 * Callback action that takes a posted FileObserver and passes it, together with the stored file
 * list, to one of two FileObserverHelper routines chosen by kind.
 */
package unnamed;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

import java.util.List;

public final class FileObserverAction implements BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final List files;

    public FileObserverAction(int i, List list) {
        this.kind = i;
        this.files = list;
    }

    @Override
    public final void onPost(Object obj) {
        int kind = this.kind;
        List list = this.files;
        // The posted object must be a FileObserver, or this cast throws ClassCastException.
        FileObserver fileObserver = (FileObserver) obj;
        // Kind 0 selects routine b; every other kind value, not only 1, selects routine a.
        switch (kind) {
            case 0:
                FileObserverHelper.b(list, fileObserver);
                break;
            default:
                FileObserverHelper.a(list, fileObserver);
                break;
        }
    }
}
