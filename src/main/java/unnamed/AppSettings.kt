package unnamed

/**
 * The mall's repository as the container types it (`getAppSettings()`, ViewModelLambda kind 8:
 * CacheRepository, or ApiClient2 in preview; both out), with the members built callers use:
 * AddressListViewModel's part ([ImageRepository]) and whether the mall is locked for this user,
 * which OrderCheckoutViewModel asks before each step.
 */
interface AppSettings : ImageRepository {
    fun isLocked(): Boolean
}
