/*
 * Runnable that holds a call until run. Kind 0 calls a on a FileBrowseManager with a List and the
 * flag; any other kind calls a on an RcspWatch with a String and the flag.
 */
package unnamed;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

import java.util.List;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean param;
    public final Object target;

    public DeferredCall(Object owner, Object target, boolean param, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        // owner and target are cast only when run executes, so a kind that does not match the
        // objects fails with ClassCastException at that point, not at construction.
        switch (this.kind) {
            case 0:
                ((FileBrowseManager) this.owner).a((List) this.target, this.param);
                break;
            default:
                RcspWatch rcspWatch = (RcspWatch) this.owner;
                String str = (String) this.target;
                rcspWatch.a(str, this.param);
                break;
        }
    }
}
