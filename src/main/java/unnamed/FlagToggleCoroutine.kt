/*
 * Calls turnOn or turnOff on the toggler to match isChecked, passing 0 either way.
 */
package unnamed

internal suspend fun toggleFlag(toggler: Toggler, isChecked: Boolean) {
    if (isChecked) {
        toggler.turnOn(0)
    } else {
        toggler.turnOff(0)
    }
}
