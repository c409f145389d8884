/*
 * Suspend extensions on ScreenController that call its text handler, await a run, or build flows
 * from controller state and collect them with ControllerCollector instances.
 */
package unnamed

internal suspend fun ScreenController.runScan() {
    val state = textState
    // The state is captured before prepare, but its text and selection are read only after prepare
    // returns.
    prepare()
    (textHandler as TextChangeHandler?)?.onTextChanged(state.current().text, state.current().selection)
}

internal suspend fun ScreenController.scheduleRun() {
    awaitRun()
}

internal suspend fun ScreenController.runFlowCollect() {
    val flow = n6c.i(ghc.c(ControllerStateReader(this, 5)), n6c.a, ControllerEquivalence.instance)
    val collector = ControllerCollector(this, 0)
    val ref = bp7()
    flow.a(RefCollector(6, ref, collector))
}

internal suspend fun ScreenController.runFlowCollectAlt() {
    n6c.i(ghc.c(ControllerStateReader(this, 4)), ControllerKeySelector(0), n6c.b).a(ControllerCollector(this, 1))
}
