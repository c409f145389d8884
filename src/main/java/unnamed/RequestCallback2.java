/*
 * Listener that, on event B, completes its future with null and then registers itself as the
 * host's listener.
 */
package unnamed;

public final class RequestCallback2 extends ListenerAdapter {
    public final FutureCompleter completer;
    public final DisplayHost host;

    public RequestCallback2(FutureCompleter completer, DisplayHost host) {
        this.completer = completer;
        this.host = host;
    }

    @Override
    public void onEventB(int i, ExifFlashData exifFlashData) {
        this.completer.set(null);
        this.host.setListener(this);
    }
}
