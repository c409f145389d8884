package unnamed

/**
 * Names one store of text entries: the name goes into each entry's authenticated data and into
 * the alias of the Android Keystore key that the store's files are encrypted with.
 */
class StoreSpec private constructor(val name: String) {
    val keyAlias: String get() = "obvato.watch-entries.$name.v1"

    companion object {
        @JvmStatic
        fun of(name: String): StoreSpec {
            require(name.isNotBlank() && name.length <= 128)
            return StoreSpec(name)
        }
    }
}
