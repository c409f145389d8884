package unnamed

/**
 * DailyPushManager's state in this process: the principal that push was started for, whether a
 * registration is running, and the generation counter that every clear and every registration
 * bumps.
 */
class DailyPushState {
    var sessionCounter: Int = 0
    var registering: Boolean = false
    var statePrincipal: String? = null
}
