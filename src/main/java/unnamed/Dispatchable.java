package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Declares no members of its own; it only narrows ListenableFuture as a type.
 */
public interface Dispatchable extends ListenableFuture {
}
