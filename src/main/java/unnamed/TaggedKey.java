/*
 * StacklessCancellationException subclass that passes its event string and int value to the
 * parent.
 */
package unnamed;

public final class TaggedKey extends StacklessCancellationException {
    public TaggedKey(String event, int value) {
        super(event, value);
    }
}
