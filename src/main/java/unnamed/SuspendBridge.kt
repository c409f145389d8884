/*
 * Small suspend helpers that each forward one call: a scroll step into the host's collector, a
 * transformed or combined value into a flow collector, a goal ticket through the view model, and
 * topic and submit requests to remote services.
 */
package unnamed

private suspend fun SuspendBridgeScroll(scroller: ScrollController, bounds: ScrollBounds, host: ScrollHost, anchor: AnchorHolder) {
    host.collect(ScrollStep(5, anchor, scroller))
}

private suspend fun SuspendBridgeStream(collector: FlowCollector2, value: Any?, op: suspend (Any?) -> Any?): Any? = collector.emit(op(value))

/**
 * Only the first two values are combined, and an array shorter than two throws.
 */
private suspend fun SuspendBridgeCombine(collector: FlowCollector2, values: Array<Any?>, combiner: ThrowHelpersCombiner): Any? = collector.emit(combiner.combine(values[0], values[1]))

private suspend fun SuspendBridgeTicket(goal: GoalCategory, vm: HealthTabViewModel, ticket: Ticket) {
    vm.secondaryRepository.waitThenStore(goal)
    vm.verifyRequest(ticket); vm.selectBaseline(goal.name); vm.restartLoading()
}

private suspend fun SuspendBridgeTopics(repository: DataRepository, first: String, second: String): Any? = repository.settings.getTopics(first, second, null)

private suspend fun SuspendBridgeItem(membership: MembershipSync, value: String, payload: JsonObject): Any? = membership.api.submit(value, payload)
