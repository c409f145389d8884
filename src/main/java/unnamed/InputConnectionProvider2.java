/*
 * Serves input connections for one View, keeping the current text value, IME options and editor,
 * chart and tile state in mutable fields. createInputConnection first fills the IME's EditorInfo
 * from the text, selection and options, and lets EditorInfoUpdater adjust it when configured. It
 * then builds an EditorInputConnection from the current field values and tracks it by weak
 * reference. Callers must set those fields before the IME asks for a connection.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InputConnectionProvider2 extends Object implements InputConnectionFactory {

    public final View view;

    public final CursorAnchorUpdater legacyHandler;

    /**
     * Each created connection is added as a WeakReference, so this list does not keep a closed
     * connection alive.
     */
    public final ArrayList activeConnections;

    public final MultiModeHelper inputModeListener;

    public Payload textFieldValue;

    public nx2 onEditorAction;

    public bb4 imeOptions;

    public ChartState chartState;

    public EditorFieldState editorState;

    public nx2 onKeyEvent;

    public Rect bounds;

    public final lo4 lazyHandle;

    public TileMetrics tileMetrics;

    public InputConnectionProvider2(View view, LayoutHost layoutHost, MultiModeHelper inputModeListener) {
        super();
        this.view = view;
        this.inputModeListener = inputModeListener;
        this.onEditorAction = new DispatchLambda3(10);
        this.onKeyEvent = new DispatchLambda3(11);
        this.textFieldValue = new Payload(4, "", le9.b);
        this.imeOptions = bb4.g;
        this.activeConnections = new ArrayList();
        this.lazyHandle = ButtonHost.lazy(ThreadSafetyMode.NONE, new TaskRunner6(6, this));
        this.legacyHandler = new CursorAnchorUpdater(layoutHost, inputModeListener);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo outAttrs) {
        // The EditorInfo reflects the text and selection as they are at this call; later edits to
        // textFieldValue are not written back into it.
        SessionComposeUtils.configureEditorInfo(outAttrs, this.textFieldValue.content.text, this.textFieldValue.selection, this.imeOptions);
        // Reading the shared factory makes sure it is initialized.
        ViewHolderFactory factory = ViewHolderFactories.instance;
        if(EditorInfoUpdater.isConfigured()) {
            EditorInfoUpdater.get().updateEditorInfo(outAttrs);
        }

        Payload value = this.textFieldValue;
        boolean autoCorrect = this.imeOptions.c;
        ServiceHolder callback = new ServiceHolder(28, this);
        EditorFieldState state = this.editorState;
        ChartState chart = this.chartState;
        TileMetrics metrics = this.tileMetrics;
        // The connection receives the references held now, so reassigning these fields later does
        // not change what an existing connection holds.
        EditorInputConnection connection = new EditorInputConnection(value, callback, autoCorrect, state, chart, metrics);
        WeakReference reference = new WeakReference(connection);
        this.activeConnections.add(reference);
        return connection;
    }
}
