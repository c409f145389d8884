/*
 * Groups helpers for scoped Compose content, modifier chaining, suspend error handling and
 * time-zone sample lookup. The two composables work as a pair. provideOptionalScope checks which
 * scope locals are already present and delegates, and when neither is present it calls
 * provideCacheScope. provideCacheScope remembers its own state, builds both scopes and provides
 * them around the content. Both are restartable: they compare their inputs, skip when nothing
 * changed, and register a ScopeUpdate so a recomposition can call them again with the same
 * arguments.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import java.time.Instant
import java.time.ZoneId

object ScheduleUtils {
    @JvmStatic
    fun provideCacheScope(
        modifier: Modifier,
        content: ComposableLambda,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        `$composer`.startRestartGroup(790527681)
        // For each parameter whose bits in $changed are unset, the composer is asked whether it
        // changed. The modifier slot records 4 when it changed and 2 when it did not, and the
        // content slot records 32 or 16.
        var `$dirty`: Int =
            if ((`$changed` and 6) == 0) `$changed` or (if (`$composer`.changed(modifier)) 4 else 2) else `$changed`
        if ((`$changed` and 48) == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changedInstance(content)) 32 else 16)
        }
        // The body is skipped only when both parameters were reported unchanged and bit 0 is
        // clear. With both unchanged, $dirty holds 2 or 16, which is 18, and 18 and 19 gives 18,
        // so execution is not requested.
        if (`$composer`.shouldExecute((`$dirty` and 19) != 18, `$dirty` and 1)) {
            // Each rememberedValue call reads the next slot, so this lookup and the next must keep
            // their order on every recomposition. The MutableState starts at null and is kept
            // across recompositions.
            var `it`: Any? = `$composer`.rememberedValue()
            if (`it` === Composer.Empty) {
                `it` = mutableStateOf<Any?>(null)
                `$composer`.updateRememberedValue(`it`)
            }
            @Suppress("UNCHECKED_CAST")
            val value = (`it` as MutableState<Any?>)
            var it2: Any? = `$composer`.rememberedValue()
            if (`it2` === Composer.Empty) {
                `it2` = Once(0, value)
                `$composer`.updateRememberedValue(`it2`)
            }
            // The Callback2 is created once from the remembered state, so later recompositions
            // pass the same instance on.
            val `$this$Providing$iv` = `it2` as Callback2
            val scope = ScopeHelper.rememberScope(ScopeKeys.PRIMARY, `$composer`, 6)
            val callbackScope = CallbackScopes.remember(`$this$Providing$iv`, `$composer`, 2)
            // Both scope locals are provided around a remembered lambda that receives the
            // modifier, the state, the content, the scope and the callback.
            ComposeStates.rememberKeyedArray(
                arrayOf(
                    ScopeLocals.localCallbackScope provides callbackScope,
                    ScopeLocals.localScope provides scope,
                ),
                ComposableLambdas.rememberLambda(
                    1070596993,
                    ComposeLambda2(
                        modifier,
                        value,
                        content,
                        scope,
                        `$this$Providing$iv`,
                        23,
                    ),
                    `$composer`,
                ),
                `$composer`,
                56,
            )
        } else {
            `$composer`.skipToGroupEnd()
        }
        val endRestartGroup = `$composer`.endRestartGroup()
        if (endRestartGroup != null) {
            // Registers how to rerun this function with its original arguments when its restart
            // scope is invalidated.
            endRestartGroup.updateScope(ScopeUpdate(modifier, content, `$changed`, 6, 0.toByte()))
        }
    }

    /**
     * Supplies whichever of the two scope locals is missing before showing [content];
     * when both are already present the content is placed in a plain layout node.
     */
    @JvmStatic
    fun provideOptionalScope(
        modifier: Modifier,
        content: ComposableLambda,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        `$composer`.startRestartGroup(155925518)
        var `$dirty`: Int =
            if ((`$changed` and 6) == 0) (if (`$composer`.changed(modifier)) 4 else 2) or `$changed` else `$changed`
        if ((`$changed` and 48) == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changedInstance(content)) 32 else 16)
        }
        if (`$composer`.shouldExecute((`$dirty` and 19) != 18, `$dirty` and 1)) {
            // Each local is only tested for null here; its value is not used by this function.
            val hasScope = `$composer`.consume(ScopeLocals.localScope) != null
            val hasCallbackScope = `$composer`.consume(ScopeLocals.localCallbackScope) != null
            // Each branch has its own replace-group key, so when the set of present locals
            // changes, the old branch's slots are replaced rather than reused.
            when {
                hasScope && hasCallbackScope -> {
                    `$composer`.startReplaceGroup(-1977187922)
                    val measurePolicy = ColumnDefaults.measurePolicy(r03.c, true)
                    val keyHash = `$composer`.compositeKeyHashCode.hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    val materialized = ComposeLocals.materialize(`$composer`, modifier)
                    // A node is created only while inserting; on later compositions the existing
                    // node is reused and the setters below update its properties.
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(ComposeCompositionKey.NODE_FACTORY)
                    } else {
                        `$composer`.useNode()
                    }
                    NodeUpdater.set(ComposeSupport.SET_MEASURE_POLICY, `$composer`, measurePolicy)
                    NodeUpdater.set(ComposeSupport.SET_LOCALS, `$composer`, localMap)
                    NodeUpdater.set(ComposeSupport.SET_KEY_HASH, `$composer`, keyHash)
                    NodeUpdater.reconcile(`$composer`)
                    NodeUpdater.set(ComposeSupport.SET_MODIFIER, `$composer`, materialized)
                    // Shifting right by 3 moves the content's change bits from the second
                    // parameter slot into the first, and masking with 14 keeps only that slot,
                    // because content takes a single parameter.
                    content.invoke(`$composer`, (`$dirty` shr 3) and 14)
                    `$composer`.endNode()
                    `$composer`.endReplaceGroup()
                }

                hasScope -> {
                    `$composer`.startReplaceGroup(-1976997706)
                    // Masking with 126 keeps bits 1 through 6, the two parameter slots, and drops
                    // bit 0 before delegating.
                    CallbackScopes.provide(
                        modifier,
                        content,
                        `$composer`,
                        `$dirty` and 126,
                    )
                    `$composer`.endReplaceGroup()
                }

                hasCallbackScope -> {
                    `$composer`.startReplaceGroup(-1976846922)
                    ScopeProviders.provide(
                        modifier,
                        content,
                        `$composer`,
                        `$dirty` and 126,
                    )
                    `$composer`.endReplaceGroup()
                }

                else -> {
                    `$composer`.startReplaceGroup(-1976716505)
                    provideCacheScope(
                        modifier,
                        content,
                        `$composer`,
                        `$dirty` and 126,
                    )
                    `$composer`.endReplaceGroup()
                }
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
        val endRestartGroup = `$composer`.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ScopeUpdate(modifier, content, `$changed`, 5, 0.toByte()))
        }
    }

    /**
     * Runs [block] for [collector] with [cause]. If [block] throws, [cause] is attached
     * to that failure as a suppressed exception before it is rethrown.
     */
    @JvmStatic
    suspend fun awaitWithRecovery(
        collector: ValueMapper3,
        block: suspend (ValueMapper3, Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            block(collector, cause)
        } catch (failure: Throwable) {
            // The identity check is needed because Throwable.addSuppressed throws
            // IllegalArgumentException when given the exception itself, which would hide the real
            // failure. A null cause leaves the failure as it is.
            if (cause != null && cause !== failure) {
                failure.addSuppressed(cause)
            }
            throw failure
        }
    }

    /**
     * The new element is placed after the modifiers already in the chain.
     */
    @JvmStatic
    fun appendModifier(
        modifier: Modifier,
        state: TransformState,
        listener: TransformListener,
        orientation: yd6,
        enabled: Boolean,
    ): Modifier =
        modifier.then(
            TransformHolder(state, listener, orientation, enabled),
        )

    /**
     * Walks the samples in the order set by FirstNSelector(12) and returns the time of the last
     * sample accepted before the walk stops, or null if none is accepted. Samples later than
     * zone.timeMillis are skipped. The walk stops at the first sample whose zone id or offset
     * differs from zone, or that lies before the zone's previous transition.
     */
    @JvmStatic
    fun findPreviousTransitionInstant(list: List<ZoneSample>, zone: TimeZoneInfo): Instant? {
        val timeMs = zone.timeMillis
        val zoneId = zone.zoneId
        val rules = try {
            ZoneId.of(zoneId).rules
        } catch (e: RuntimeException) {
            // An unknown or malformed zone id makes ZoneId.of throw, and the lookup returns no
            // answer instead of failing.
            return null
        }
        // Null when the rules record no earlier transition; then only the zone id and the offset
        // can end the walk.
        val transitionMs =
            rules.previousTransition(Instant.ofEpochMilli(timeMs))
                ?.instant
                ?.toEpochMilli()
        var bestSampleMillis: Long? = null
        for (sample in list.sortedWith(FirstNSelector(12))) {
            val sampleMillis = sample.timeMillis
            if (sampleMillis > timeMs) {
                continue
            }
            if (sample.zoneId != zoneId || sample.offset != zone.offset ||
                transitionMs != null && sampleMillis < transitionMs
            ) {
                // Example: with timeMs 1000 and a transition at 500, samples met in the order 900,
                // 700, 400 accept 900 and 700, stop at 400 and return 700.
                break
            }
            bestSampleMillis = sampleMillis
        }
        return bestSampleMillis?.let(Instant::ofEpochMilli)
    }
}
