package unnamed

/** The session states a view model follows (the container's CollectStateMachine over the session): a Flow under the app's name. */
typealias ConfigStore = kotlinx.coroutines.flow.Flow<*>
