package unnamed;

/**
 * Small objects of several uses share this class; kind tells which. Kind 24 stands for the watch
 * worker's pending history: the token that owns the worker's history queue, so only a sync the
 * worker started can fill it.
 */
public final class RecordCodec {
    public final int kind;

    public RecordCodec(int kind) {
        this.kind = kind;
    }
}
