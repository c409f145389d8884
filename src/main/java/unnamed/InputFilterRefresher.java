/*
 * Reruns emoji processing over a TextView's text by posting itself to the view's handler, holding
 * the view and the filter only through weak references. scheduleRefresh queues run on that
 * handler. run does the work only while this exact filter is still installed and the view is
 * attached. It then replaces the text and restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRefresher extends DelayedRunner implements Runnable {
    /**
     * If the view or filter is collected while a refresh is pending, run does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterRefresher(TextView view, EmojiInputFilter filter) {
        this.viewRef = new WeakReference(view);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public void scheduleRefresh() {
        TextView view = (TextView) viewRef.get();
        if (view != null) {
            Handler handler = view.getHandler();
            // With no handler the refresh is dropped rather than queued.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public void run() {
        TextView view;
        InputFilter filter;
        InputFilter[] filters;
        view = (TextView) viewRef.get();
        filter = (InputFilter) filterRef.get();
        if (filter == null) return;
        if (view == null) return;
        filters = view.getFilters();
        if (filters == null) return;

        boolean found = false;
        // This is an identity check, so the refresh applies only if this same filter instance is
        // still among the view's filters.
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == filter) {
                found = true;
                break;
            }
        }
        if (!found) return;
        if (!view.isAttachedToWindow()) return;

        CharSequence original = view.getText();
        EmojiProcessor emoji = EmojiProcessor.get();
        CharSequence safeText = emoji.process(0, original == null ? 0 : original.length(),
                0, original);

        // Getting the same instance back means processing changed nothing, so setText and the
        // selection work are skipped.
        if (original == safeText) return;

        // The selection is read from the processed text before setText so it can be put back
        // afterwards; -1 means that bound is absent.
        int selStart = Selection.getSelectionStart(safeText);
        int selEnd = Selection.getSelectionEnd(safeText);

        view.setText(safeText);

        if (safeText instanceof Spannable) {
            Spannable spannable = (Spannable) safeText;
            // Both bounds are restored when present; otherwise the cursor collapses to whichever
            // bound exists.
            if (selStart >= 0 && selEnd >= 0) {
                Selection.setSelection(spannable, selStart, selEnd);
            } else if (selStart >= 0) {
                Selection.setSelection(spannable, selStart);
            } else if (selEnd >= 0) {
                Selection.setSelection(spannable, selEnd);
            }
        }
    }
}
