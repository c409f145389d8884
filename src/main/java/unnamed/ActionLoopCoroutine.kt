package unnamed

// Consumes every change of each event seen in the main phase, forever.
suspend fun actionLoop(flowController: TimerHolder): Nothing {
    while (true) {
        flowController.awaitEvent(Phase.Main).changes.forEach { it.consume() }
    }
}

/**
 * Same as actionLoop: consumes every main-phase change and never returns.
 */
suspend fun actionLoopAgain(flowController: TimerHolder): Nothing {
    while (true) {
        flowController.awaitEvent(Phase.Main).changes.forEach { it.consume() }
    }
}
