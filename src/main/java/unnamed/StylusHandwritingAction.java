/*
 * When performed, starts stylus handwriting on the primary object through the input method
 * manager; primary must be a View.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingAction extends AuthApi {

    public StylusHandwritingAction(int apiTag, Object primary) {
        super(apiTag, primary);
    }

    @Override
    public final void perform() {
        getInputMethodManager().startStylusHandwriting((View) primary);
    }
}
