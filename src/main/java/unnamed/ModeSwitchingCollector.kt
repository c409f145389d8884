/*
 * Implements one FlowCollector that acts as one of several flow operators, picked by the integer
 * mode fixed at construction. The three untyped slots are cast inside emit to whatever that mode
 * needs, so each constructor must put the right objects in the right slots. A wrong pairing only
 * shows up as a ClassCastException at the first emission. Modes that remember values across
 * emissions keep them in the Ref holders passed in as state, which the caller creates and shares
 * with this collector.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Flow collector whose behaviour is chosen by [mode]; [state], [scope] and [collector] hold what that mode needs.
class ModeSwitchingCollector(
    val state: Any?,
    val scope: Any?,
    val collector: Any?,
    val mode: Int
) : FlowCollector<Any?> {

    // Emits downstream inside [context] without dispatching.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        run<suspend (Any?) -> Unit> { { downstream.emit(it) } },
        6
    )

    /**
     * Builds the distinct-until-changed variant with mode 3: the key holder goes into state, the
     * DistinctFlow into scope and the downstream into collector, which is the slot order mode 3
     * reads.
     */
    constructor(distinct: DistinctFlow, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(previousKey, distinct, downstream, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Cancels the previous run before starting a new one for the latest value.
                val previousJob = state as Ref.ObjectRef<Job?>
                // Joining after cancel lets the old run finish its cleanup before the new one
                // starts, so actions for two different values never run at the same time.
                previousJob.element?.let { job ->
                    job.cancel(ChildCancelledException())
                    job.join()
                }
                val launchScope = scope as CoroutineScope
                val action = collector as suspend (Any?) -> Unit
                // UNDISPATCHED runs the action on the calling thread until its first suspension,
                // and the Job is stored so the next value can cancel it.
                previousJob.element = launchScope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }
            1 -> {
                // When value is true, the predicate in collector is applied to the pair's first()
                // result and its second's current value; when false, the state is set to false
                // without calling the predicate.
                val enabled = value as Boolean
                val source = scope as ValuePair
                (state as MutableState<Boolean>).value =
                    if (enabled) {
                        (collector as State<(Any?, Any?) -> Boolean>).value(source.first(), source.second.value)
                    } else {
                        false
                    }
            }
            2 -> {
                val longValue = (value as Number).toLong()
                val lastId = state as Ref.ObjectRef<Long?>
                val graph = scope as AppGraph
                val previous = lastId.element
                // A null last id marks the first emission, so the listeners get onInitial; later
                // they hear only of real changes, and the cached entry is cleared under the
                // cache's lock only if the cache module already exists, so this step never forces
                // it to be created.
                if (previous == null) {
                    primaryListener?.onInitial()
                    secondaryListener?.onInitial()
                } else if (longValue != previous) {
                    primaryListener?.onChanged()
                    secondaryListener?.onChanged()
                    if (graph.cacheModule.isInitialized()) {
                        val cache = graph.cacheModule.value.memoryCache
                        synchronized(cache) {
                            cache.cached = null
                        }
                    }
                }
                // With no user signed in, work is scheduled on every emission; with a user, only
                // when the id differs from the stored one. For example, ids 5, 5, 7 with a user
                // schedule once, on 7.
                if (graph.services.session.state.value.user != null) {
                    val current = lastId.element
                    if (current != null && longValue != current) {
                        WorkScheduler.schedule(collector as Application)
                    }
                } else {
                    WorkScheduler.schedule(collector as Application)
                }
                // Stored last so both checks above compare against the previous id, not the
                // current one.
                lastId.element = longValue
            }
            3 -> {
                // Emits only when the key differs from the previous one.
                val previousKey = state as Ref.ObjectRef<Any?>
                val distinct = scope as DistinctFlow
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // A stored NULL object skips areEquivalent, so that value is emitted; after that
                // the stored key is replaced only when it changes.
                if (previous === NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = state as Ref.BooleanRef
                // Once the predicate has returned false, the flag stays set and later values are
                // emitted without evaluating it again.
                if (matched.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else if (!(collector as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (scope as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // Passes the first value on and then aborts the flow.
                val counter = state as Ref.IntRef
                val consumed = ++counter.element
                val downstream = scope as FlowCollector<Any?>
                if (consumed >= 1) {
                    downstream.emitAbort(value, collector)
                } else {
                    downstream.emit(value)
                }
            }
            else -> {
                // The default mode runs the downstream emit in the saved context, together with
                // the thread context elements taken from the first constructor, without
                // dispatching.
                withContextUndispatched(
                    state as CoroutineContext,
                    value,
                    scope,
                    collector as suspend (Any?) -> Unit
                )
            }
        }
    }
}
