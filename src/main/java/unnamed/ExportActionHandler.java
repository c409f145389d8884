/*
 * Forwards a one-argument callback to SettingFormatter.launchShare, passing the coroutine scope,
 * context, dispatcher and seven MutableState holders captured at construction. Mode 0 treats the
 * argument as the LoadResultType to share and passes no Uri. Any other mode treats the argument as
 * a destination Uri and always shares LoadResultType.SAVE_ALL. Both paths return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

public final class ExportActionHandler implements Function1 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState titleState;
    public final MutableState loadingState;
    public final MutableState selectionState;
    public final MutableState resultState;
    public final Callback2 dispatcher;
    public final MutableState errorState;
    public final MutableState uriState;
    public final MutableState statusState;
    public final Context context;

    /**
     * The constructor parameter order differs from the field order, but each value is assigned by
     * name. invoke then passes the states to launchShare in the order title, loading, error,
     * selection, result, context, dispatcher, uri, status.
     */
    public ExportActionHandler(CoroutineScope scope, MutableState titleState, MutableState loadingState, MutableState errorState, MutableState selectionState, MutableState resultState, Context context, Callback2 dispatcher, MutableState uriState, MutableState statusState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.titleState = titleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.resultState = resultState;
        this.context = context;
        this.dispatcher = dispatcher;
        this.uriState = uriState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object act) {
        Unit result;
        Object value;
        switch(mode) {
            case 0:
                value = act;
                ((LoadResultType) value).getClass();
                SettingFormatter.launchShare(scope, titleState, loadingState, errorState, selectionState, resultState, context, dispatcher, uriState, statusState, (LoadResultType) value, null);
                result = Unit.INSTANCE;
                break;
            default:
                // The cast makes a non-Uri argument fail with ClassCastException; a null Uri
                // passes the cast and is forwarded as is.
                value = (Uri) act;
                SettingFormatter.launchShare(scope, titleState, loadingState, errorState, selectionState, resultState, context, dispatcher, uriState, statusState, LoadResultType.SAVE_ALL, (Uri) value);
                result = Unit.INSTANCE;
        }
        return result;
    }
}
