package unnamed;

public final class SettableFuture extends BaseFuture implements ObservableFuture {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }

    public final boolean trySet(Object value) {
        // a null result is stored as a marker so that an empty slot stays distinguishable
        Object stored = value == null ? BaseFuture.NULL_MARKER : value;
        if (BaseFuture.VALUE_UPDATER.compareAndSet(this, null, stored)) {
            BaseFuture.releaseWaiters(this, false);
            return true;
        }
        return false;
    }
}
