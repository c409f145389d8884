package unnamed

/**
 * The main navigation's back stack (kind 1 of the merged class; its other kinds are
 * PlanConnectionPool2): a tab's own page is a TabKey, a content page a PageKey over its
 * ContentTarget. first holds the stack, second the last transition, third the listener told of
 * the pages that leave the stack.
 */
class PlanConnectionPool {
    var number: Long = 0
    val first: Any?
    val second: Any?
    var third: Any?

    fun stack(): List<Keyed> {
        return (first as ParcelableMutableState).value as List<Keyed>
    }

    fun currentDestination(): ContentTarget? {
        return (topEntry() as? PageKey)?.page
    }

    fun previousEntry(): Keyed? {
        // With only one entry on the stack, "back" falls back to the HOME tab unless HOME is
        // already the current tab.
        if (stack().size > 1) {
            return stack()[stack().size - 2]
        }
        val tab = currentTab()
        val home = Tab.HOME
        if (tab != home) {
            return TabKey(home)
        }
        return null
    }

    fun currentTab(): Tab {
        // last() throws if the stack holds no TabKey. The no-argument constructor seeds the
        // stack with a HOME tab entry.
        return stack().filterIsInstance<TabKey>().last().tab
    }

    fun topEntry(): Keyed {
        return stack().last()
    }

    fun contains(destination: ContentTarget): Boolean {
        return stack().any { it is PageKey && it.page == destination }
    }

    fun navigate(destination: ContentTarget) {
        val list = stack()
        // A destination already on the stack is not pushed again. Everything from it upward is
        // dropped and it is re-added with its old id. The transition is NONE when it was already
        // on top, and POP otherwise.
        val index = list.indexOfLast { it is PageKey && it.page == destination }
        if (index < 0) {
            // New entry ids come from ++number, so the first pushed entry gets 1.
            setStack(stack() + PageKey(destination, ++number), NavTransitionType.PUSH)
            return
        }
        val entry = stack()[index] as PageKey
        val head = stack().subList(0, index)
        val id = entry.serial
        setStack(head + PageKey(destination, id), if (index == stack().lastIndex) NavTransitionType.NONE else NavTransitionType.POP)
    }

    fun navigateFrom(entry: Keyed, destination: ContentTarget): Boolean {
        if (topEntry() != entry) {
            return false
        }
        navigate(destination)
        return true
    }

    /**
     * Unlike navigate, this keeps the matching entry itself and only pops what lies above it. When
     * the top is a tab entry, it defers to navigate instead.
     */
    fun navigateOrPopTo(destination: ContentTarget) {
        if (topEntry() !is PageKey) {
            navigate(destination)
            return
        }
        val list = stack().toMutableList()
        val index = list.indexOfLast { it is PageKey && it.page == destination }
        if (index >= 0) {
            setStack(list.subList(0, index + 1), NavTransitionType.POP)
            return
        }
        setStack(list + PageKey(destination, ++number), NavTransitionType.PUSH)
    }

    fun setStack(list: List<Keyed>, transition: NavTransitionType) {
        val previous = stack()
        val copy = list.toList()
        (first as ParcelableMutableState).value = copy
        (second as ParcelableMutableState).value = transition
        // 不再出现在新栈中的条目
        val removed = previous.filter { entry -> list.none { it.key == entry.key } }
        if (removed.isNotEmpty()) {
            (third as Function1<Any?, Any?>).invoke(removed)
        }
    }

    fun switchTab(tab: Tab) {
        val list = stack()
        val index = list.indexOfLast { it == TabKey(tab) }
        // Switching to the tab that is already on top does nothing.
        if (index != stack().lastIndex) {
            if (index >= 0) {
                setStack(stack().subList(0, index + 1), NavTransitionType.POP)
                return
            }
            setStack(stack() + TabKey(tab), NavTransitionType.SWITCH)
        }
    }

    constructor() {
        first = StateFactory.mutableStateOf(listOf(TabKey(Tab.HOME)))
        second = StateFactory.mutableStateOf(NavTransitionType.NONE)
        // Until the host sets its own, the pages that leave the stack are ignored.
        third = { _: Any? -> Unit }
    }
}
