/*
 * Loads an arrears snapshot for a scene into shared loader state, and renders grouped text slices
 * onto share-card bitmaps that are saved as PNG files. loadScene queries through the repository
 * and drops the result when its generation is no longer current. Otherwise it writes the mapped
 * snapshot into loader.table and publishes UI state to the state flow. fetchBytes sends each media
 * request through one shared limiter. renderPages draws one page per call, chosen from grouped by
 * partIndex.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import kotlinx.coroutines.sync.withPermit

internal class PageImageExporter(private val loader: SceneLoader) {
    suspend fun loadScene(scene: SceneSpec, active: ActionTarget, generation: Int) {
        val repository = loader.repository
        val request = OrderRequest()
        request.put("scene", scene.scene.name)
        val snapshotEnvelope = repository.runStored(
            SnapshotProbe.DEVICE_ARREARS,
            repository.dataSource,
            scene,
            { it },
        ) { repository.querySnapshot(scene, request) }
        // A newer generation may have started during the query; this result is then stale, so it
        // is dropped before the table is touched.
        if (!loader.isCurrent(generation)) return
        loader.table.pending = null
        val message = active.note?.message.orEmpty()
        // Mapping needs the envelope snapshot and the target's amount and task code; if any of
        // them is null, table.current is set to null.
        val snapshot = if (snapshotEnvelope.snapshot != null && active.amount != null && active.taskCode != null) {
            ArrearsMapper.buildSnapshot(snapshotEnvelope.snapshot, snapshotEnvelope.revision, active.amount, active.taskCode)
        } else {
            null
        }
        loader.table.current = snapshot
        val approvalLink = snapshot?.let { ArrearsMapper.loadLaunchNote(loader.cache, it) }
        // The generation is checked again before publishing, so only the current load writes UI
        // state, even though table.current was already set above.
        if (loader.isCurrent(generation)) {
            val current = loader.stateFlow.value
            // Only snapshots with items that are still created or pending can be reopened
            val canReopen = snapshot != null && snapshot.items.isNotEmpty() &&
                    (snapshot.status == ArrearsStatus.CREATED || snapshot.status == ArrearsStatus.PENDING)
            loader.stateFlow.value = current.copy(
                arrears = ArrearsUi(
                    message = message,
                    approvalUrl = approvalLink,
                    canReopen = canReopen,
                    false
                )
            )
        }
    }

    suspend fun fetchBytes(http: MediaFetcher, request: FetchStep): ByteArray? {
        val usesCache = request.size
        // The retry-window wait happens before a permit is taken, so a waiting call does not hold
        // a limiter slot.
        if (http.httpClient != null && usesCache.width != null) http.awaitRetryWindow()
        // Both branches run under the same limiter, so media fetches and plain byte loads share
        // one concurrency cap.
        return http.requestLimiter.withPermit {
            if (http.httpClient != null && usesCache.width != null) http.getMedia(request) else http.loadBytes(request)
        }
    }

    fun renderPages(
        shareKey: PageSpec,
        context: Context,
        segments: ArrayList<TextLayoutHolder>,
        grouped: ArrayList<List<PhotoRowSlice>>,
        pageIndex: String,
        cardLimit: Int,
        partIndex: Int
    ): ByteArray? {
        // imageStore must be set before rendering; checkNotNull throws IllegalStateException when
        // it is null.
        val request = checkNotNull(PhotoShareRenderer.imageStore)
        request.checkAvailable(shareKey.key)
        val emphasized = grouped[partIndex]
        val bodyTop = 470f
        val footerHeight = 80
        val pageNumber = partIndex + 1
        val pageCount = grouped.size
        // Each run adds d plus the pixel height of lines b through c-1 of segments[a]; for
        // example, d=10 with lines spanning 0 to 300 adds 310.
        val requestedBodyHeight = emphasized.sumOf { run ->
            (run.d + segments[run.a].layout.getLineBottom(run.c - 1) -
                    segments[run.a].layout.getLineTop(run.b)).toDouble()
        }.toFloat()
        val topSpacing = bodyTop + requestedBodyHeight + 32f + cardLimit + footerHeight
        // Height is 470 + body + 32 + cardLimit + 80, with a floor of 900; a 310 body with
        // cardLimit 0 gives 892, which is raised to 900, and anything above 4000 fails the check.
        val cardHeight = topSpacing.toInt().coerceAtLeast(900)
        check(cardHeight <= 4000)
        // 936 leaves a 72px margin on each side of the 1080px bitmap, which matches the 72f
        // translations and the rule from 72 to 1008.
        val contentWidth = 936
        val item = Bitmap.createBitmap(1080, cardHeight, Bitmap.Config.ARGB_8888)
        // The finally recycles the bitmap whether drawing, a check or the write fails;
        // writeNewFile runs inside the try, so it gets the pixels before they are recycled.
        try {
            val target = Canvas(item)
            target.drawColor(0xFFF7F4EF.toInt())
            PhotoShareRenderer.drawCover(
                context,
                target,
                pageIndex,
                shareKey.subtitle
            )
            if (shareKey.showBrand) target.drawBrand(pageCount > 1)
            // The header appears for multi-page output or when there is no explanation;
            // emphasized.first() throws on an empty group.
            if (shareKey.explanation == null || pageCount > 1) {
                val note = PhotoShareRenderer.createTextPaint(26f, 0xFF6F848C.toInt(), false, italic = false)
                val summary = emphasized.first()
                val excerpt = segments[summary.a].text.replace('\n', ' ')
                val clipped = TextUtils.ellipsize(excerpt, note, contentWidth.toFloat(), TextUtils.TruncateAt.END)
                val heading = "本组 ${shareKey.groupName} · 第 $pageNumber / $pageCount 页\n$clipped"
                val summaryLayout = PhotoShareRenderer.buildLayout(heading, note, contentWidth, 1.2f)
                // The header is drawn from 368, so a height of up to 100 ends before the body
                // starts at 470; taller layouts fail the check.
                check(summaryLayout.height <= 100)
                target.save()
                target.translate(72f, bodyTop - 102f)
                summaryLayout.draw(target)
                target.restore()
            }
            var offset = bodyTop
            emphasized.forEach { run ->
                val source = segments[run.a].layout
                val slice = source.getLineTop(run.b)
                val sliceHeight = source.getLineBottom(run.c - 1) - slice
                val destination = offset + run.d
                // The canvas is moved to the destination, clipped to the slice height, then
                // shifted up by the slice top, so only lines b through c-1 of the layout show.
                target.save()
                target.translate(72f, destination)
                target.clipRect(0f, 0f, contentWidth.toFloat(), sliceHeight.toFloat())
                target.translate(0f, -slice.toFloat())
                source.draw(target)
                target.restore()
                // offset moves past this slice, so the next run's d acts as a gap below it.
                offset = destination + sliceHeight
            }
            // The footer starts cardLimit + 80 above the bottom edge, and the rule is drawn 20 to
            // 22px above it.
            val footerTop = cardHeight - footerHeight - cardLimit
            target.drawRect(
                72f,
                footerTop - 22f,
                1008f,
                footerTop - 20f,
                Paint().apply { color = 0xFFDDD4C8.toInt() }
            )
            // When there is no explanation summary, a fixed default footer text is used.
            val footerText = shareKey.explanation?.summary
                ?: "请连同全部页面阅读 · 照片辅助观察，不替代面诊"
            val footer = PhotoShareRenderer.buildLayout(
                footerText,
                PhotoShareRenderer.createTextPaint(26f, 0xFF6F848C.toInt(), false, italic = false),
                contentWidth,
                1.25f
            )
            target.save()
            target.translate(72f, footerTop.toFloat())
            footer.draw(target)
            target.restore()
            val store = checkNotNull(PhotoShareRenderer.imageStore)
            return store.writeNewFile(shareKey.key, shareKey.showBrand, BitmapPngWriter(item))
        } finally {
            item.recycle()
        }
    }

}
