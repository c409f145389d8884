/*
 * Renders the name screen by remembering a coroutine scope and five states and handing
 * LoadNameEffect to launchedEffect keyed on r. The resolved name and a remembered callback go to
 * the screen content. While v1 is true a LoadingOverlay dialog is also composed, and its buttons
 * and text share the same states. loadName sets a busy flag, stores the loaded name, and records a
 * fixed error message on failure.
 */
package unnamed

import com.obvato.android.onboarding.CompanionName
import java.util.concurrent.CancellationException

val defaultStore = TaskFactory(LocalDefaultProvider(6), 1)

fun NameScreen(r: AccountChangeGuard, l: Long?, changeImpressionLambda4: ComposableLambda, ez: Composer, i: Int) {
    ez.startRestartGroup(1388568338)
    // Change bits: 4/2 for r, 32/16 for l
    val r2: Int = i or (if (ez.changedInstance(r)) 4 else 2) or (if (ez.changed(l)) 32 else 16)
    // The body runs unless r2 & 147 equals 146, which happens when r and l both report unchanged
    // (2 and 16) and i carries 128; the low bit goes in separately.
    if (ez.shouldExecute(r2 and 1, (r2 and 147) != 146)) {
        // Keyed by l, so a different l opens a different group whose remembered values below start
        // fresh.
        ez.startMovableGroup(-1320649332, l)
        val a = ComposerSlots.empty
        // A slot holds ComposerSlots.empty only on first composition, when the value is created
        // and stored; later compositions reuse it.
        var o: Any? = ez.rememberedValue()
        if (o === a) {
            o = Effects.createCompositionScope(ez)
            ez.updateRememberedValue(o)
        }
        val r10: TaskScope = o as TaskScope
        var o1: Any? = ez.rememberedValue()
        if (o1 === a) {
            o1 = StateFactory.mutableState(null)
            ez.updateRememberedValue(o1)
        }
        val v: MutableState<CompanionName?> = o1 as MutableState<CompanionName?>
        var o2: Any? = ez.rememberedValue()
        if (o2 === a) {
            o2 = StateFactory.mutableState(false)
            ez.updateRememberedValue(o2)
        }
        val v1: MutableState<Boolean> = o2 as MutableState<Boolean>
        var o3: Any? = ez.rememberedValue()
        if (o3 === a) {
            o3 = StateFactory.mutableState("")
            ez.updateRememberedValue(o3)
        }
        val v2: MutableState<String> = o3 as MutableState<String>
        val v3: MutableState<Boolean>
        var o4: Any? = ez.rememberedValue()
        if (o4 === a) {
            o4 = StateFactory.mutableState(false)
            ez.updateRememberedValue(o4)
        }
        v3 = o4 as MutableState<Boolean>
        var o5: Any? = ez.rememberedValue()
        if (o5 === a) {
            o5 = StateFactory.mutableState(null)
            ez.updateRememberedValue(o5)
        }
        val v4: MutableState<String?> = o5 as MutableState<String?>
        // The effect is rebuilt whenever r has changed
        val rChanged: Boolean = (r2 and 14) == 4
        var o6: Any? = ez.rememberedValue()
        if (rChanged || o6 === a) {
            // r, v3, v, v2 and v4 follow the order of loadName's r, d, e, f and g.
            o6 = LoadNameEffect(r, v3, v, v2, v4, null, 0)
            ez.updateRememberedValue(o6)
        }
        Effects.launchedEffect(o6 as suspend TaskScope.() -> Unit, ez, r)
        // Falls back to a fixed name until a CompanionName has been loaded.
        val name: String? = v.value?.name ?: "岛仔"
        val lx: Boolean
        lx = ez.changed(r10) or rChanged
        var o8: Any? = ez.rememberedValue()
        if (lx || o8 === a) {
            o8 = ServiceLookupContinuation(r10, v1, v, v2, r, v3, v4)
            ez.updateRememberedValue(o8)
        }
        val lxCallback: () -> Unit = o8 as () -> Unit
        val nd = ScreenContentLambda4(
            name,
            lxCallback
        )
        ComposeStates.rememberKeyed(
            defaultStore.provides(nd),
            ComposableLambdas.create(-855325185, ComposableLambda3(changeImpressionLambda4, 4), ez),
            ez,
            56
        )
        // Dialog shown while v1 holds true
        if (v1.value) {
            ez.startReplaceGroup(-1320618617)
            var o9: Any? = ez.rememberedValue()
            if (o9 === a) {
                // Remembered once, while the button and text contents below are recreated on every
                // composition.
                o9 = StatePredicate(v3, v1, 1)
                ez.updateRememberedValue(o9)
            }
            val lambda0: () -> Unit = o9 as () -> Unit
            val confirmButton = ComposableLambdas.create(1618206738, ConfirmButtonContent(r10, r, v3, v, v2, v1, v4, 0), ez)
            val dismissButton = ComposableLambdas.create(1831823824, DismissButtonContent(v1, v3, 0), ez)
            val text = ComposableLambdas.create(4765805, DialogTextContent(r10, r, v2, v3, v, v4, 1), ez)
            IntroductionScreenKt.LoadingOverlay(
                lambda0,
                confirmButton,
                null,
                dismissButton,
                null,
                NameDialogParts.title,
                text,
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                ez,
                1772598,
                0,
                16276
            )
        } else {
            ez.startReplaceGroup(2008725456)
        }
        // Closes whichever replace group the branch opened; the next end closes the movable group.
        ez.end(false)
        ez.end(false)
    } else {
        ez.skipToGroupEnd()
    }
    val cn = ez.endRestartGroup()
    if (cn != null) {
        cn.updateBlock = RestartLambda(i, 11, r, l, changeImpressionLambda4)
    }
}

fun setFlag(v: MutableState<Boolean>, z: Boolean) {
    v.value = z
    return
}

suspend fun loadName(
    r: AccountChangeGuard,
    d: MutableState<Boolean>,
    e: MutableState<CompanionName?>,
    f: MutableState<String>,
    g: MutableState<String?>
) {
    setFlag(d, true)
    try {
        // A null result passes this cast but fails the !! below, so it ends in the error branch
        // with e left null.
        e.value = r.call(GuardCallLambda(r, null, 0)) as CompanionName?
        f.value = e.value!!.name
        g.value = null
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        g.value = "暂时没能读取名字，请再试一次"
    } finally {
        setFlag(d, false)
    }
}
