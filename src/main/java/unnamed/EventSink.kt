package unnamed

/** The order tickets' source the container hands the trade view model (no call of it is in the built code). */
interface EventSink
