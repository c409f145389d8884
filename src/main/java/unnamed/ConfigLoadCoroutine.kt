/*
 * Both functions cast the mapper's store to ConfigStore and fetch the key.
 */
package unnamed

suspend fun loadConfig(source: ResponseMapper3, key: String) =
    (source.store as ConfigStore).fetch(key)

suspend fun loadConfigAlternate(source: ResponseMapper3, key: String) =
    (source.store as ConfigStore).fetchAlternate(key)
