/*
 * Single-argument callback that starts an image share through ShareInviteHelper.launchImageShare,
 * handing over every captured scope, state cell, view model, session id, title, identity, context
 * and thunk unchanged. The mode fixed at construction decides how the argument is read: mode 0
 * takes it as a LoadResultType and passes no Uri, while any other mode takes it as a Uri and
 * forces LoadResultType.SAVE_ALL. Either way the unit value is returned.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

public final class ExportAction implements UnaryCallback {
    public ExportAction(CoroutineScope scope, StateCell state, ShareViewModel viewModel, long sessionId, String title, InvitationShareIdentity repository, StateCell dateState, Context context, Thunk callback, StateCell startState, StateCell endState, StateCell exportStatus, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.sessionId = sessionId;
        this.title = title;
        this.repository = repository;
        this.dateState = dateState;
        this.context = context;
        this.callback = callback;
        this.startState = startState;
        this.endState = endState;
        this.exportStatus = exportStatus;
    }

    @Override
    public Object invoke(Object p0) {
        final int mode = this.mode;
        // The cast depends on mode matching what the caller passes: a mode-0 instance given a Uri,
        // or another mode given a LoadResultType, throws ClassCastException.
        switch (mode) {
            case 0: {
                final LoadResultType type = (LoadResultType) p0;
                ShareInviteHelper.launchImageShare(this.scope, this.state, this.viewModel, this.sessionId, this.title, this.repository, this.dateState, this.context, this.callback, this.startState, this.endState, this.exportStatus, type, null);
                return UnitValue.INSTANCE;
            }
            default: {
                final Uri uri = (Uri) p0;
                ShareInviteHelper.launchImageShare(this.scope, this.state, this.viewModel, this.sessionId, this.title, this.repository, this.dateState, this.context, this.callback, this.startState, this.endState, this.exportStatus, LoadResultType.SAVE_ALL, uri);
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int mode;
    public final StateCell exportStatus;
    public final Thunk callback;
    public final StateCell endState;
    /**
     * Session identifier forwarded as a primitive long to the share call.
     */
    public final long sessionId;
    public final InvitationShareIdentity repository;
    public final ShareViewModel viewModel;
    public final StateCell startState;
    public final Context context;
    public final StateCell state;
    public final String title;
    public final CoroutineScope scope;
    public final StateCell dateState;
}
