/*
 * Contract for a host that implementations fill in with accessors and an executor-based execute
 * call; only the two default methods come with a body.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface DisplayHost {
    /**
     * Writes the static SinkRegistry.sink, so the value is shared by every DisplayHost and the
     * last call wins.
     */
    default void setSink(CalendarHistoryStore2 step) {
        SinkRegistry.sink = step;
    }

    /**
     * Returns the same object, typed as DisplayHost.
     */
    default DisplayHost asBase() {
        return this;
    }

    ComponentList getSettings();

    List getItems(int i);

    Set getKeys();

    Set getValues();

    boolean isEnabled();

    void setListener(ListenerAdapter listenerAdapter);

    Metrics getMetrics();

    int getFlags();

    boolean isReady();

    String getName();

    Rect getBounds();

    EvCompValue getController();

    int getCount();

    String getTitle();

    int getOffset(int i);

    Object getPayload();

    boolean isActive();

    void execute(Executor executor, RequestCallback2 callback);
}
