package unnamed

import android.content.Context

class LoadStoresLambda(
    private val context: Context,
    private val pageSpec: FeedEntry,
    private val outputPhotos: MutableHolder<List<RenderedPhoto>>,
) {
    // Renders the photos and keeps them in the shared holder as well as returning them.
    suspend fun run(): List<RenderedPhoto> {
        // applicationContext is passed so rendering keeps no reference to a shorter-lived context.
        val photos = PhotoShareRenderer.renderPhotos(context.applicationContext, this.pageSpec)
        this.outputPhotos.value = photos
        return photos
    }
}
