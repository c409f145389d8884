package unnamed

/** The session's version as a view model reads it (`get()`): java.util.function.Supplier under the app's name. */
typealias VersionSource<T> = java.util.function.Supplier<T>
