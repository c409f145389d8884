/*
 * Builds a fresh editor input connection on demand from collaborators fixed at construction. Each
 * createInputConnection call wraps the session and handlers into a new Request, fills the caller's
 * EditorInfo from the session's current value, selection and stored settings, and then passes both
 * to a new EditorInputConnection.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputConnectionProvider implements InputConnectionFactory {
    public final ServiceHost session;
    public final ImeOptions settings;
    public final MultiModeHelper keyboardHandler;
    public final nx2 inputHandler;
    public final CursorAnchorInfoBuilder editorState;
    public final TextInputHandler textHandler;
    public final lx2 selectionHandler;
    public final TileMetrics compositionHandler;
    public final nx2 commitHandler;

    public InputConnectionProvider(ServiceHost session, ImeOptions settings, MultiModeHelper keyboardHandler, nx2 inputHandler, CursorAnchorInfoBuilder editorState, TextInputHandler textHandler, lx2 selectionHandler, TileMetrics compositionHandler, nx2 commitHandler) {
        this.session = session;
        this.settings = settings;
        this.keyboardHandler = keyboardHandler;
        this.inputHandler = inputHandler;
        this.editorState = editorState;
        this.textHandler = textHandler;
        this.selectionHandler = selectionHandler;
        this.compositionHandler = compositionHandler;
        this.commitHandler = commitHandler;
    }

    @Override // unnamed.InputConnectionFactory
    public final InputConnection createInputConnection(EditorInfo outInfo) {
        ServiceHost session = this.session;
        // The session goes in twice, once wrapped in a new CameraGraphFactory and once directly,
        // followed by every stored field except settings, which only configureEditorInfo reads.
        Request request = new Request(
            new CameraGraphFactory(session),
            session,
            this.keyboardHandler,
            this.inputHandler,
            this.editorState,
            this.textHandler,
            this.selectionHandler,
            this.compositionHandler,
            this.commitHandler
        );
        SessionComposeUtils.configureEditorInfo(outInfo, session.getValue(), session.getValue().selection, this.settings);
        return new EditorInputConnection(request, outInfo);
    }
}
