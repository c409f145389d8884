package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * kotlinx.coroutines' Job as the app types it: the job of a coroutine or of a deferred value,
 * which complete(value) finishes as JobSupport's makeCompleting does (false once it is already
 * completing).
 */
public interface Job extends kotlinx.coroutines.Job {
    default boolean complete(Object value) {
        return ((JobSupport) this).makeCompleting$kotlinx_coroutines_core(value);
    }
}
