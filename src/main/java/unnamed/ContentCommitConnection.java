/*
 * Wraps an input connection so that content commits reach a ContentListener first, and passes them
 * on to the wrapped connection only when the listener declines them.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentListener listener;

    public ContentCommitConnection(InputConnection inputConnection, ContentListener contentListener) {
        // Passing false makes the wrapper immutable, so under InputConnectionWrapper rules
        // setTarget cannot later swap the wrapped connection.
        super(inputConnection, false);
        this.listener = contentListener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        CommitContentInfo contentInfo;
        // A null InputContentInfo reaches the listener as null rather than wrapped.
        if (inputContentInfo == null) {
            contentInfo = null;
        } else {
            contentInfo = new CommitContentInfo(25, new BindCallback(18, inputContentInfo));
        }
        // When the listener returns true the commit counts as handled and the wrapped connection
        // is not called; when it returns false, the super call's result is returned.
        return !this.listener.onCommitContent(contentInfo, flags, bundle) ? super.commitContent(inputContentInfo, flags, bundle) : true;
    }
}
