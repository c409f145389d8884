package unnamed

import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

// The mall's image memory cache names that no file holds, written from what MallComposeUiKt and
// ResultCache do with them (inferred).

/** The product image variants MallComposeUiKt caches one entry each for (the code names CARD and DETAIL; their order is given nowhere). */
enum class ImageSize {
    CARD,
    DETAIL,
}

/** A cache entry's key: its owner and its name (a URL, whose part before '?' ResultCache.removeMatching compares). */
data class CacheKey(@JvmField val type: CacheOwner2, @JvmField val name: String?)

/** The key of a decoded app resource. */
data class ResourceImageKey(val resId: Int)

/** Where fetchImageWithLock and loadCachedImage get an image's bytes by its key. */
interface CacheOwner2 {
    suspend fun fetchBytes(key: String?): ByteArray
}

/** Turns fetched bytes into a bitmap, or null when they hold none. */
fun interface BitmapDecoder {
    fun decode(bytes: ByteArray): ImageBitmap?
}

/** An image whose bytes were dropped while being fetched; it is not served. */
class ImageInvalidatedException : Exception()

/** One fetch in flight, registered in SubscriptionRegistry under its query-less key; SubscriptionRegistry.invalidateAll flags it. */
class Subscription(@JvmField val key: CacheKey) {
    @Volatile
    @JvmField
    var invalidated = false
}

/** A cached bitmap with the bytes it was decoded from (ResultCache serves it only for those same bytes). */
class ResultEntry(@JvmField val key: ByteArray, @JvmField val value: ImageBitmap)

/** ResultCache's LRU, measured in the bytes its bitmaps take (maxSize 48 MiB). The second argument is used by no caller. */
class SizedLruCache(maxSize: Int, @Suppress("UNUSED_PARAMETER") flags: Int) : LruCache<Any, Any>(maxSize) {
    override fun sizeOf(key: Any, value: Any): Int =
        if (value is ResultEntry) value.value.asAndroidBitmap().byteCount.coerceAtLeast(1) else 1
}
