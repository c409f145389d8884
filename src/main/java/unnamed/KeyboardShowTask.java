/*
 * A task that posts itself to an EditText's handler and, when it runs, calls KeyboardUtil.update
 * with mode 1 for that field. The field is held through a weak reference.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class KeyboardShowTask extends DelayedRunner implements Runnable {
    public final WeakReference editTextRef;

    public KeyboardShowTask(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void schedule() {
        View view = (EditText) editTextRef.get();
        // Nothing is posted if the field has been collected. Nothing is posted either if
        // getHandler returns null, which Android does while the view is not attached.
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // The reference is read again here, so the field may already be gone. In that case null is
        // passed to KeyboardUtil.update.
        KeyboardUtil.update((EditText) this.editTextRef.get(), 1);
    }
}
