/*
 * Forwards flings up a nested-scroll chain. Pre-fling goes only to the context's parent, while
 * post-fling goes to that parent or, when it is absent, to the modifier. Only x is kept from the
 * reply, with 0 when nobody answers.
 */
package unnamed

class NestedScrollDispatcher {
    var _modifier: Owner? = null
    var _context: Owner? = null
    var _coroutineScope: () -> CoroutineScope3? = { _cachedCoroutineScope }
    var _cachedCoroutineScope: CoroutineScope3? = null

    suspend fun dispatchPostFling(consumed: DurationValue, available: DurationValue): DurationValue {
        return if (_context?.parent() == null) {
            val r = _modifier?.postFling(consumed, available)
            DurationValue(r?.x ?: 0L)
        } else {
            val r = _context?.parent()?.postFling(consumed, available)
            DurationValue(r?.x ?: 0L)
        }

    }

    suspend fun dispatchPreFling(available: DurationValue): DurationValue {
        val r = _context?.parent()?.preFling(available)
        return DurationValue(r?.x ?: 0L)
    }

    /**
     * Uses the replaceable provider, which by default returns the cached scope, and fails with an
     * error while that yields null.
     */
    fun requireScope(): CoroutineScope3 {
        return _coroutineScope.invoke()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
