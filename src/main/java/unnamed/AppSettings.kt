package unnamed

/** The mall's repository as the trade view model asks it: whether the mall is locked for this user. */
interface AppSettings {
    fun isLocked(): Boolean
}
