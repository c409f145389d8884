/*
 * Loads a bitmap into an observable state as a (bitmap, done) pair. A placeholder is published
 * first, then the result from the cache or from fetched and decoded bytes. Missing input, a
 * refused key or a failure ends it with a null bitmap and done set.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun loadBitmap(
    key: String?,
    source: ComposeSource?,
    cacheKey: CommunityBitmapKey?,
    cache: CommunityBitmapCache?,
    bitmap: Bitmap?,
    maxSize: Int,
    state: jd7<Pair2<Bitmap?, Boolean>>
) {
    if (key == null || source == null) {
        state.value = Pair2(null, true)
        return
    }

    if (cacheKey != null && cache != null && !cache.allowed2(cacheKey)) {
        state.value = Pair2(null, true)
        return
    }

    // The caller's bitmap is shown with done false while the load runs, so observers keep a
    // picture until the result arrives.
    state.value = Pair2(bitmap, false)

    val result: Pair2<Bitmap?, Boolean> = try {
        val loaded = if (cacheKey != null && cache != null)
            cache.allowedFilter.getOrLoad(cacheKey, CacheLoadBlock(source, cacheKey, cache, null, 7)) as Bitmap?
        else {
            val bytes = source.fetchBytes(key) as ByteArray?
            CoroutineLauncher.withContext(z42.a, BitmapDecodeBlock(bytes, maxSize, null, 9)) as Bitmap?
        }
        Pair2(loaded, false)
    } catch (e: CancellationException) {
        // On cancellation, lgc.b gets the current coroutine context before the null, finished pair
        // is stored.
        lgc.b(coroutineContext)
        Pair2(null, true)
    } catch (e: Exception) {
        Pair2(null, true)
    }
    state.value = result
}
