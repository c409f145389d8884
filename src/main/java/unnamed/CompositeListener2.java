/*
 * Fans each result out to a list of listeners, which starts with a single LogEventTransport built
 * from the context and config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener2 implements ResultListener {
    public final ArrayList listeners = new ArrayList<>();

    public CompositeListener2(Context context, ListenerConfig config) {
        // Throws NullPointerException on a null config before anything is added.
        config.getClass();
        listeners.add(new LogEventTransport(context, config));
    }

    @Override
    public final void onResult(ResultNotifier notifier) {
        ArrayList listeners = this.listeners;
        // Forwards in insertion order, using the size read once before the loop.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((ResultListener) listener).onResult(notifier);
        }
    }
}
