/*
 * Builds a modal bottom sheet for Compose, plus three small helpers. ModalSheet records which
 * arguments changed in bit flags and fills in defaults for the ones the caller left out. It then
 * remembers a coroutine scope and two sheet callbacks, and hands a body lambda to SheetHost.show.
 * Once the sheet has an Expanded anchor it also launches an effect tied to the sheet state. The
 * other functions poll an upload request until it leaves a waiting status, block on a future while
 * keeping the thread's interrupt flag, and remember a sheet state limited to Hidden and Expanded.
 */
package unnamed


import androidx.compose.ui.Modifier
import java.util.concurrent.Future

/**
 * Each field pairs a fixed integer key with a content object chosen by a small index, and passes
 * the false flag to ComposableLambda10 unchanged.
 */
@JvmField
val sheetLambda20: ComposableLambda10 = ComposableLambda10(359666580, false, StoreMessageContent(20))

@JvmField
val sheetLambda21: ComposableLambda10 = ComposableLambda10(290283588, false, StoreMessageContent(21))

@JvmField
val sheetLambda22: ComposableLambda10 = ComposableLambda10(717962365, false, StoreMessageContent(22))

@JvmField
val sheetLambda28: ComposableLambda10 = ComposableLambda10(-810516509, false, HealthActionLambda(28))

@JvmField
val sheetLambda23: ComposableLambda10 = ComposableLambda10(-1478183358, false, StoreMessageContent(23))

@JvmField
val sheetLambda24: ComposableLambda10 = ComposableLambda10(100044134, false, StoreMessageContent(24))

@JvmField
val sheetLambda25: ComposableLambda10 = ComposableLambda10(-485333751, false, StoreMessageContent(25))

/**
 * Each bit of default marks an argument the caller left out: 4 is sheetState, 8 sheetMaxWidth,
 * 0x10 isScrimEnabled, 0x20 containerColor, 0x40 scrimColor, 0x80 contentColor, 0x200 borderColor,
 * 0x400 onDismissRequest and 0x800 dragHandle.
 */
@Suppress(names = ["NAME_SHADOWING"])
fun ModalSheet(content: Supplier, modifier: Modifier, sheetState: ViewModelState, sheetMaxWidth: Float, isScrimEnabled: Boolean, containerColor: ColorSpec, scrimColor: Long, contentColor: Long, borderColor: Long, onDismissRequest: WriteAction, dragHandle: WriteAction, windowInsets: InheritMarker, sheetContent: ComposableLambda10, composer: Composer, changed: Int, changed1: Int, default: Int) {
    var modifier = modifier
    var sheetState = sheetState
    var sheetMaxWidth = sheetMaxWidth
    var isScrimEnabled = isScrimEnabled
    var containerColor = containerColor
    var scrimColor = scrimColor
    var contentColor = contentColor
    var borderColor = borderColor
    var onDismissRequest = onDismissRequest
    var dragHandle = dragHandle
    var windowInsets = windowInsets
    composer.startRestartGroup(1904798512)
    // Change flags of the arguments, three bits per argument
    var dirty = (if (changed and 6 == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed) or 0x30
    if (changed and 0x180 == 0) {
        dirty = dirty or if (default and 4 == 0 && composer.changed(sheetState)) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (default and 8 == 0 && composer.changed(sheetMaxWidth)) 2048 else 1024
    }
    val scrimEnabledDefault = default and 0x10
    // A defaulted isScrimEnabled gets its slot filled directly, so it is never compared.
    if (scrimEnabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changed(isScrimEnabled)) 16384 else 8192
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or if (default and 0x20 == 0 && composer.changed(containerColor)) 131072 else 65536
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or if (default and 0x40 == 0 && composer.changed(scrimColor)) 1048576 else 524288
    }
    if (changed and 0xc00000 == 0) {
        dirty = dirty or if (default and 0x80 == 0 && composer.changed(contentColor)) 8388608 else 4194304
    }
    dirty = dirty or 0x6000000
    if (changed and 0x30000000 == 0) {
        dirty = dirty or if (default and 0x200 == 0 && composer.changed(borderColor)) 536870912 else 268435456
    }
    val dismissDefault = default and 0x400
    val dirty1 = (if (dismissDefault != 0) 3078 else if (changed1 and 6 == 0) changed1 or (if (composer.changedInstance(onDismissRequest)) 4 else 2) else changed1) or
        (if (default and 0x800 == 0 && composer.changedInstance(dragHandle)) 32 else 16) or 0x180
    // The body runs if bit 0 forces it, or if any slot lacks its low bit, meaning it was not
    // recorded as unchanged. For example, changed content puts 4 in slot 0, bit 1 stays clear, and
    // the test fails, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.startDefaults()
        // Bit 1 of changed with valid defaults means the defaults from the last pass still hold.
        // Only the slot bits of defaulted arguments are cleared, so later checks treat them as
        // uncertain.
        if (changed and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if (default and 4 != 0) {
                dirty = dirty and 0x380.inv()
            }
            if (default and 8 != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if (default and 0x20 != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if (default and 0x40 != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if (default and 0x80 != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if (default and 0x200 != 0) {
                dirty = dirty and 0x70000000.inv()
            }
        } else {
            // A first pass or invalid defaults: each omitted argument gets its default value and
            // its slot cleared.
            if (default and 4 != 0) {
                sheetState = SheetDefaults.rememberModalSheetState(composer)
                dirty = dirty and 0x380.inv()
            }
            if (default and 8 != 0) {
                dirty = dirty and 0x1c00.inv()
                sheetMaxWidth = 640.0f
            }
            if (scrimEnabledDefault != 0) {
                isScrimEnabled = true
            }
            if (default and 0x20 != 0) {
                containerColor = ColorSpecDefaults.resolve(3, composer)
                dirty = dirty and 0x70000.inv()
            }
            if (default and 0x40 != 0) {
                scrimColor = ColorTokens.fromToken(39, composer)
                dirty = dirty and 0x380000.inv()
            }
            if (default and 0x80 != 0) {
                // The default content colour is derived from scrimColor as already resolved above,
                // so this step must come after the scrim default.
                contentColor = ColorTokens.contentFor(scrimColor, composer)
                dirty = dirty and 0x1c00000.inv()
            }
            if (default and 0x200 != 0) {
                // The default border colour is token 29 at 32% alpha.
                borderColor = ColorMath.withAlpha(0.32f, ColorTokens.fromToken(29, composer))
                dirty = dirty and 0x70000000.inv()
            }
            if (dismissDefault != 0) {
                onDismissRequest = SheetSingletons.defaultAction
            }
            if (default and 0x800 != 0) {
                dragHandle = WriteActionLambda(3)
            }
            // In this branch windowInsets and modifier are replaced whatever the caller passed.
            windowInsets = InheritMarker()
            modifier = EmptyChainedStep.instance
        }
        composer.endDefaults()
        // rememberedValue returns the sharedCache sentinel when nothing is stored yet, so the
        // scope is created only once for this position.
        val empty = SharedCacheHolder.sharedCache
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ComposeStateHelpers.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as EffectScope
        // XOR with 0x180 sorts the sheetState slot into three cases. 0x100 (changed) gives 0x80,
        // and the second test catches it. 0x80 (unchanged) gives 0x100, which fails both tests. 0
        // (uncertain) gives 0x180, which is above 256, so composer.changed is asked.
        val stateBits = (dirty and 0x380) xor 0x180
        val contentBits = dirty and 0xe
        val stateChanged = (stateBits > 256 && composer.changed(sheetState)) || (dirty and 0x180) == 256
        // A contentBits value of 4 means the content slot was flagged as changed.
        val dismissChanged = stateChanged or composer.changedInstance(coroutineScope) or (contentBits == 4)
        var dismissValue = composer.rememberedValue()
        if (dismissChanged || dismissValue === empty) {
            // The two callbacks capture the same sheetState, scope and content and differ only in
            // selector 2 versus 3. Each is rebuilt only when one of those inputs changes.
            dismissValue = CompositionLambda(sheetState, coroutineScope, content, 2)
            composer.updateRememberedValue(dismissValue)
        }
        val dismissAction = dismissValue as Supplier
        // composer.changed stores its value in a slot of its own, so the test is repeated for each
        // remembered entry instead of reused.
        val stateChangedAgain = (stateBits > 256 && composer.changed(sheetState)) || (dirty and 0x180) == 256
        val hideChanged = stateChangedAgain or composer.changedInstance(coroutineScope) or (contentBits == 4)
        var hideValue = composer.rememberedValue()
        if (hideChanged || hideValue === empty) {
            hideValue = CompositionLambda(sheetState, coroutineScope, content, 3)
            composer.updateRememberedValue(hideValue)
        }
        val hideAction = hideValue as Supplier
        val body = SheetSingletons.rememberLambda(-1328793519,
            SheetBody(sheetState, windowInsets, dismissAction, borderColor, modifier, content, sheetMaxWidth, isScrimEnabled, onDismissRequest, dragHandle, containerColor, scrimColor, contentColor, sheetContent), composer)
        // Shifting right by 18 and masking with 0x70 moves the contentColor slot (bits 22 to 24)
        // into the second slot of show. The 0xd80 fills the next two slots with fixed values.
        SheetHost.show(hideAction, contentColor, windowInsets, body, composer, ((dirty shr 18) and 0x70) or 0xd80)
        // The effect starts only after the state has an Expanded anchor. Separate replace groups
        // keep the slot layout of the two branches apart.
        if (sheetState.draggableState.anchors().hasAnchorFor(SheetValue.Expanded)) {
            composer.startReplaceGroup(748189566)
            val effectChanged = (stateBits > 256 && composer.changed(sheetState)) || (dirty and 0x180) == 256
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = SheetStateEffect(sheetState, null, 7)
                composer.updateRememberedValue(effect)
            }
            ComposeStateHelpers.launchEffect(effect as WriteAction, composer, sheetState)
            composer.end(false)
        } else {
            composer.startReplaceGroup(748547058)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when no recompose scope is needed. Otherwise the block calls
    // again with the original arguments and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ServiceValues(content, modifier, sheetState, sheetMaxWidth, isScrimEnabled, containerColor, scrimColor, contentColor, borderColor, onDismissRequest, dragHandle, windowInsets, sheetContent, changed, changed1, default)
    }
}

/**
 * The preconditions are a non-blank id, maxPolls from 0 to 60 and a positive delay; anything else
 * throws IllegalArgumentException. Each round waits before it polls. With maxPolls 3 and a delay
 * of 2000 ms, there are at most 3 requests and at least 6 s of waiting. A maxPolls of 0, or an
 * initial status outside the three, returns initial unchanged.
 */
suspend fun pollUploadStatus(client: ComposeSource, requestId: String, initial: PollResult, maxPolls: Int, delayMillis: Long): PollResult {
    if (!initial.id.isBlank() && maxPolls >= 0 && maxPolls < 61 && delayMillis > 0) {
        var latest = initial
        var polls = 0
        while (polls < maxPolls && latest.error == null && listOf<String>("WAITING_UPLOAD", "UPLOADED", "PROCESSING").contains(latest.status)) {
            HeartRateRecordScreens.delayForMillis(delayMillis)
            val polled = client.poll(requestId, initial.id)
            // Every polled result must carry the id of initial; a mismatch goes to
            // CheckFailures.raise.
            if (polled.id != initial.id) {
                CheckFailures.raise()
            }
            latest = polled
            polls++
        }
        return latest
    }
    throw IllegalArgumentException("Failed requirement.")
}

/**
 * Waits until the future completes and retries get after each interrupt. The interrupt flag is set
 * again on the way out, whether get returns a value or throws.
 */
fun <V : Any> getUninterruptibly(future: Future<V>): V {
    var interrupted = false
    while (true) {
        try {
            val result = future.get()
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            return result
        } catch (e: InterruptedException) {
            interrupted = true
        } catch (t: Throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw t
        }
    }
}

fun rememberSheetState(confirmValueChange: ConfirmChange?, composer2: Composer, defaultMask: Int): ViewModelState {
    var confirmChange = confirmValueChange
    // Bit 2 of the mask means no callback was given. The default callback is remembered once, so
    // the same instance survives recomposition.
    if (defaultMask and 2 != 0) {
        var remembered = composer2.rememberedValue()
        if (remembered === SharedCacheHolder.sharedCache) {
            remembered = ConfirmChangeLambda(6)
            composer2.updateRememberedValue(remembered)
        }
        confirmChange = remembered as ConfirmChange
    }
    return SheetDefaults.rememberSheetState(listOf(SheetValue.Hidden, SheetValue.Expanded), confirmChange, composer2, 196992, 24)
}
