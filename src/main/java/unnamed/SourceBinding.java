/*
 * Holds one StreamRequest, fixed at construction, as a SourceInterface.
 */
package unnamed;

public final class SourceBinding implements SourceInterface {
    public final StreamRequest streamRequest;

    public SourceBinding(StreamRequest streamRequest) {
        this.streamRequest = streamRequest;
    }
}
