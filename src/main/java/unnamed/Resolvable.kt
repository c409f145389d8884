package unnamed

/**
 * AddressListViewModel's address writer (the container's RemoteRepository over AddressApiService,
 * AddressStubs.empty when anonymous: another class of that name than the built orders one, in no file). The view model keeps it and calls nothing
 * on it, so it has no members yet.
 */
interface Resolvable
