/*
 * Adapts one FlowCollector2 into another by passing each emitted value through a branch that
 * caseIndex fixes at construction. Most branches cast the value to ArchiveState and forward either
 * its id or its profile's name. Case 27 drops nulls, and case 28 pairs the id and name into a
 * PortraitAccount. Any other index reads the value as a FlowState and walks its status, tab,
 * journey stage and plan data to build a text token or StatusMessage. Each invoke forwards at most
 * one value and suspends until the delegate returns.
 */
package unnamed

// Maps each incoming value according to caseIndex and forwards the result to the delegate.
class CoroutineLambda(
    val delegate: FlowCollector2,
    val caseIndex: Int
) : FlowCollector2 {
    /**
     * This runs once per emitted value. A value of the wrong type makes the `as` cast throw
     * ClassCastException, which leaves the collecting flow instead of being skipped.
     */
    override suspend fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0, 2 to 9, 11 to 22 and 24 to 26 all do the same thing: they forward the
                // state's id unchanged.
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            1 -> {
                val state = p1 as ArchiveState
                val profile = state.profile
                // A null profile gives a null name, and that null is still forwarded. Cases 10 and
                // 23 behave the same way.
                val name = profile?.name
                delegate.invoke(name)
            }
            2 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            3 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            4 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            5 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            6 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            7 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            8 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            9 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            10 -> {
                val state = p1 as ArchiveState
                val profile = state.profile
                val name = profile?.name
                delegate.invoke(name)

            }
            11 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            12 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }

            13 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            14 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            15 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            16 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            17 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }

            18 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)

            }
            19 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            20 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            21 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            22 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            23 -> {
                val state = p1 as ArchiveState
                val profile = state.profile
                val name = profile?.name
                delegate.invoke(name)
            }
            24 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            25 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            26 -> {
                val state = p1 as ArchiveState
                val id = state.id
                delegate.invoke(id)
            }
            27 -> {
                // Only this case filters. A null value is dropped with no delegate call, and any
                // non-null value is passed on without a cast.
                if (p1 != null) {
                    delegate.invoke(p1)
                }
            }
            28 -> {
                val state = p1 as ArchiveState
                val id = state.id
                val profile = state.profile
                val name = profile?.name
                // The id and the name, which may be null, are combined so the downstream collector
                // gets both in a single emission.
                val account = PortraitAccount(id, name)
                delegate.invoke(account)
            }
            else -> {
                // Every caseIndex outside 0 to 28, negatives included, ends up here, so the value
                // must be a FlowState.
                val state = p1 as FlowState
                // The branch uses the status's ordinal position, not its name, so reordering that
                // enum changes which message is produced. Ordinals 0 and 1 both give the text
                // saying the health page is being read.
                val message = when (state.status.ordinal) {
                    0, 1 -> ComposeLocals.newTokenFor("正在读取健康页内容。")
                    2 -> {
                        // Only an exact match on this message text gives the same not-loaded text
                        // as ordinal 3. Any other wording falls through to the tab checks.
                        if (state.message == "这次没有刷新成功，显示的是刚才的内容") {
                            ComposeLocals.newTokenFor("这次没有加载成功")
                        } else {
                            val tab = state.tab
                            if (tab == null) {
                                ComposeLocals.newTokenFor("健康数据暂不可用。")
                            } else {
                                val plan = tab.plan
                                val stageType = tab.journeyState
                                // Three cases give the unavailable text: an UNKNOWN stage, or a
                                // STAGE-kind config whose plan is not AVAILABLE or has a null
                                // value. For example, a STAGE-kind stage whose plan is AVAILABLE
                                // but whose value is null still counts as unavailable.
                                if (stageType == StageType.UNKNOWN) {
                                    ComposeLocals.newTokenFor("健康数据暂不可用。")
                                } else {
                                    val stageData = plan.value
                                    if (TimeRules.resolveStageConfig(stageType).kind == StageKind.STAGE &&
                                        (plan.status != AvailabilityStatus2.AVAILABLE || stageData == null)) {
                                        ComposeLocals.newTokenFor("健康数据暂不可用。")
                                    } else if (stageType == StageType.RETEST_DUE && stageData != null) {
                                        StatusMessage("今天可以复测了。", MessageKind.RETEST, 16)
                                    } else if (stageData?.review?.status == ReviewStatus.PENDING) {
                                        StatusMessage("今天可以回顾一下这几天。", MessageKind.REVIEW, 16)
                                    } else {
                                        val homeSummary = stageData?.reviewDetail
                                        // Only STAGE_ACTIVE with a non-null reviewDetail reaches
                                        // the item list. Every other stage gets the general text
                                        // pointing to the health page.
                                        if (stageType != StageType.STAGE_ACTIVE || homeSummary == null) {
                                            ComposeLocals.newTokenFor("在健康页查看近期记录和阶段安排。")
                                        } else {
                                            val activeItems =
                                                homeSummary.items.filter { it.status == ItemStatus2.ACTIVE }
                                            if (activeItems.isEmpty()) {
                                                ComposeLocals.newTokenFor("在健康页查看近期记录和阶段安排。")
                                            } else {
                                                // The first active item that has no result yet
                                                // becomes the call to action, carrying its title and
                                                // id into the StatusMessage.
                                                val nextItem =
                                                    activeItems.firstOrNull { it.result == null }
                                                if (nextItem == null) {
                                                    // This point is reached only when every active item
                                                    // has a result. If any result is neither DONE nor
                                                    // AUTO_DONE, the text says today's records are
                                                    // noted; otherwise it says everything is done. For
                                                    // example, results [DONE, AUTO_DONE] give the
                                                    // all-done text, while [DONE, any other result] give
                                                    // the records-noted text.
                                                    val text = if (activeItems.any {
                                                            it.result != TodayResult.DONE && it.result != TodayResult.AUTO_DONE
                                                        }) "今天的记录已经记下了。" else "今天的事都做完了。"
                                                    ComposeLocals.newTokenFor(text)
                                                } else {
                                                    StatusMessage(
                                                        nextItem.title,
                                                        "查看健康页",
                                                        "查看健康页",
                                                        MessageKind.ACTION,
                                                        nextItem.id
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    3 -> ComposeLocals.newTokenFor("这次没有加载成功")
                    4 -> ComposeLocals.newTokenFor("健康数据暂不可用。")
                    5 -> ComposeLocals.newTokenFor("请先登录，再查看健康页。")
                    else -> {
                        // For an ordinal above 5, the value is handed to
                        // ErrorReporter.unreachable. The return then skips the final delegate
                        // call, so nothing is emitted for that value.
                        ErrorReporter.unreachable()
                        return
                    }
                }
                // Plain text tokens and StatusMessage objects go through this same call, so the
                // delegate must accept either type.
                delegate.invoke(message)
            }
        }
    }
}
