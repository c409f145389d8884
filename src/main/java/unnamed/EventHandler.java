/*
 * Base class whose subclasses must implement process. NO_OP is one shared ReleaseCallback
 * instance.
 */
package unnamed;

public abstract class EventHandler {
    public static final ReleaseCallback NO_OP = new ReleaseCallback();

    public abstract void process(HandlerEvent event);

    // Does nothing unless overridden.
    public void onEvent(EventSource source, EventDetail detail) {
    }
}
