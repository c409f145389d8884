package animation;

import android.view.View;

/** The same frame loop as {@link n1.FrameCallbackHelper}, under the name this package's callers import. */
public class FrameCallbackHelper extends n1.FrameCallbackHelper {

    public FrameCallbackHelper(View view, int kind) {
        super(view, kind);
    }
}
