/*
 * Turns a report, or generated text, into shareable PNG pages and then sends those pages to a
 * share launcher, a URI or the gallery. buildReportPage or buildTextPage first creates a
 * PhotoShareGroup tied to a cache session. renderPhotos then draws either one food card or a
 * series of paginated text pages into files held by imageStore, and records that list on the
 * group. publishGroup, shareToUri and exportFiles accept only that exact list: they call
 * ensureImagesReady to refresh the text source or compare a fresh server copy of the report, and
 * they check the session before finishing. imageStore, reportApi and imageApi are process-wide and
 * must be set before the paths that read them, because those paths call checkNotNull.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.StyleSpan
import com.google.gson.JsonObject
import com.obvato.timelandapp.R
import java.io.File
import java.security.MessageDigest
import java.time.ZoneId
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no per-group state of its own; everything that changes between calls lives in
 * PhotoShareGroup, apart from the four shared fields below.
 */
object PhotoShareRenderer {
    /**
     * Each use goes through checkNotNull, so clearing this makes later builds, renders and exports
     * throw IllegalStateException, while remove silently skips the deletion.
     */
    @Volatile
    var imageStore: ImageCache? = null

    var scope: CoroutineScope? = null

    /**
     * Supplies the server's current copy of a report; every fetch is compared with the group's
     * report, so a report changed on the server aborts the operation.
     */
    var reportApi: RequestContext? = null

    /**
     * Returns stored food images as JSON carrying base64 bytes, which loadVerifiedImage checks
     * against the hash listed in the report.
     */
    var imageApi: TokenExchangeTask? = null

    /**
     * Runs the checks in order: images are verified, the file list is compared again after that
     * suspending call, a report group is fetched once more, and only then does commit run the
     * share launcher.
     */
    suspend fun publishGroup(
        context: Context,
        group: PhotoShareGroup,
        files: List<File>,
    ) {
        ensureImagesReady(group, files)
        // A group is accepted only when files is non-empty and equals, in content and size, the
        // list renderPhotos recorded; anything else throws IllegalStateException.
        if (files.isEmpty() || files != group.renderedFiles || files.size != group.renderedCount) {
            error("PHOTO_SHARE_GROUP_CHANGED")
        }
        // Text groups carry a source and skip this step; report groups are fetched a second time
        // so the share starts from a copy confirmed just now.
        if (group.source == null) {
            val api = checkNotNull(reportApi)
            val fetched = api.fetchReport(ReportParser.requireString(group.report, "reportId"))
            ReportSupport.requireMatchingReportJson(group.report, fetched)
        }
        // Throws CancellationException if the caller was cancelled during the fetch, so no share
        // is launched for an abandoned request.
        coroutineContext.ensureActive()
        val store = checkNotNull(imageStore)
        // The launcher runs inside commit for the group's session; what commit does with that
        // session is up to the store.
        store.commit(group.session, files) { PhotoShareLauncher.share(context, group, files) }
    }

    /**
     * Confirms that a rendered group is still current before any export. Text groups refresh their
     * source. Report groups compare a fresh server copy and, when a food image exists, check its
     * status and either compare its metadata or download it again and verify its hash.
     */
    suspend fun ensureImagesReady(
        group: PhotoShareGroup,
        files: List<File>,
    ) {
        if (files.isEmpty() || files != group.renderedFiles || files.size != group.renderedCount) {
            error("PHOTO_SHARE_GROUP_CHANGED")
        }
        val source = group.source
        // For text groups, refreshing the source is the only check; the early return skips the
        // report comparison below.
        if (source != null) {
            source.refresh()
            coroutineContext.ensureActive()
            checkNotNull(imageStore).commit(group.session, files) { }
            return
        }
        val api = checkNotNull(reportApi)
        val fetched = api.fetchReport(ReportParser.requireString(group.report, "reportId"))
        ReportSupport.requireMatchingReportJson(group.report, fetched)
        val imageRef = group.foodImage?.imageRef
        if (imageRef != null) {
            // A food image the server marks REMOVED rejects the group with
            // IllegalArgumentException, even when the card has already been drawn.
            require(ReportParser.requireString(fetched, "mediaStatus") != "REMOVED")
            // When both copies report NOT_SAVED, no download happens and the foodImages arrays
            // must be equal instead; any other pair of statuses downloads the image through
            // loadVerifiedImage.
            if (ReportParser.requireString(group.report, "mediaStatus") == "NOT_SAVED" &&
                ReportParser.requireString(fetched, "mediaStatus") == "NOT_SAVED"
            ) {
                require(group.report.get("foodImages") == fetched.get("foodImages"))
            } else {
                // The download is only verified here; the bytes are wiped right away.
                loadVerifiedImage(fetched, imageRef).fill(0)
            }
        }
        // Cancellation is checked after the network work and before the session commit, which runs
        // with an empty action.
        coroutineContext.ensureActive()
        checkNotNull(imageStore).commit(group.session, files) { }
    }

    /**
     * Draws a group only once. A food group yields exactly one PNG card; any other group yields
     * one file per page. On success the list is stored in renderedFiles and renderedCount for
     * later comparison. On any failure, every file written so far is deleted and the image bytes
     * are zeroed before the error is rethrown.
     */
    suspend fun renderPhotos(
        context: Context,
        group: PhotoShareGroup,
    ): List<File> {
        // A second call on the same group fails, so the recorded file list is set at most once.
        if (group.renderedFiles != null) {
            error("PHOTO_SHARE_ALREADY_RENDERED")
        }
        val result = ArrayList<File>()
        try {
            if (group.foodImage != null) {
                // The session is checked before drawing and again after writing, so if the session
                // closes mid-render the catch block deletes the file already written.
                checkNotNull(imageStore).checkSession(group.session)
                val bitmap = FoodCardRenderer.render(group.report, group.foodImage, group.imageBytes)
                try {
                    val checkedStore = checkNotNull(imageStore)
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    result.add(
                        checkedStore.writeImage(group.session, group.complete) { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                    )
                } finally {
                    // Runs whether or not the write succeeds, so the bitmap is released and the
                    // source bytes are cleared on both paths.
                    bitmap.recycle()
                    group.imageBytes?.let { array ->
                        Arrays.fill(array, 0, array.size, 0.toByte())
                    }
                    group.imageBytes = null
                }
                coroutineContext.ensureActive()
                checkNotNull(imageStore).checkSession(group.session)
                // Enforces the single-file invariant that later comparisons rely on through
                // renderedCount.
                check(result.size == 1)
                group.renderedFiles = result.toList()
                group.renderedCount = 1
                scope?.launch(Dispatchers.IO) { }
                return result.toList()
            }
            val textResult = group.textResult
            // Text groups supply their own date. Report groups use observedAt, falling back to
            // createdAt when it is blank, and a null from formatDate becomes an empty string.
            val dateText = if (textResult != null) {
                textResult.dateText
            } else {
                var observedAt = ReportParser.requireString(group.report, "observedAt")
                if (observedAt.isBlank()) {
                    observedAt = ReportParser.requireString(group.report, "createdAt")
                }
                // Formatting uses the device's time zone, so the same timestamp can print as a
                // different day on different devices.
                PhotoReportUtils.formatDate(observedAt, "yyyy\u5e74M\u6708d\u65e5", ZoneId.systemDefault()) ?: ""
            }
            // The flag is true only for text groups, which turns on bold FEATURE titles and
            // emphasis on SECTION and SUGGESTION blocks.
            val blocks = buildSections(group.sections, group.textResult != null)
            // The footer is laid out only to measure its height; the page renderer receives that
            // height and draws the footer itself.
            val footerHeight = buildLayout(
                group.textResult?.footer
                    ?: "\u8bf7\u8fde\u540c\u5168\u90e8\u9875\u9762\u9605\u8bfb \u00b7 \u7167\u7247\u8f85\u52a9\u89c2\u5bdf\uff0c\u4e0d\u66ff\u4ee3\u9762\u8bca",
                createTextPaint(26f, -9468788, false, false),
                936,
                1.25f
            ).height
            // Height left for blocks on each page; for example, a footer measuring 64 pixels
            // leaves 3450 - 64 - 32 = 3354.
            val available = 3450f - footerHeight - 32f
            // The paginator receives per-line heights rather than layouts, together with each
            // block's leading spacing and the indexes of emphasized blocks.
            val lineHeights = blocks.map { block ->
                (0 until block.layout.lineCount).map { line ->
                    (block.layout.getLineBottom(line) - block.layout.getLineTop(line)).toFloat()
                }
            }
            val spacings = blocks.map { it.spacingBefore }
            val emphasizedIndexes = blocks.indices.filter { blocks[it].emphasized }
            val pages = ReportSupport.paginate(lineHeights, spacings, available, emphasizedIndexes.toSet())
            // Every page is drawn by PhotoPageRenderer from the same blocks, page breaks, date and
            // footer height; remove is handed over as the cleanup callback.
            result.addAll(
                ReportSupport.renderPages(
                    pages.size,
                    { page -> PhotoPageRenderer.render(group, context, blocks, pages, dateText, footerHeight, page) },
                    this::remove
                )
            )
            coroutineContext.ensureActive()
            checkNotNull(imageStore).checkSession(group.session)
            val pageCount = pages.size
            // The number of files must equal the number of pages before the list is recorded on
            // the group.
            check(result.size == pageCount)
            group.renderedFiles = result.toList()
            group.renderedCount = pageCount
            scope?.launch(Dispatchers.IO) { }
            return result.toList()
        } catch (failure: Throwable) {
            group.imageBytes?.let { array ->
                Arrays.fill(array, 0, array.size, 0.toByte())
            }
            group.imageBytes = null
            // Only files already collected in result are deleted here, through the store.
            for (file in result) {
                remove(file)
            }
            throw failure
        }
    }

    /**
     * Verifies the group and then lets UriExporter write the files to shareUri. The lambda reports
     * whether files still match the recorded list; when the exporter calls it is up to the
     * exporter.
     */
    suspend fun shareToUri(
        context: Context,
        group: PhotoShareGroup,
        files: List<File>,
        shareUri: Uri,
    ): Any? {
        ensureImagesReady(group, files)
        return UriExporter.export(context, files, shareUri) {
            files == group.renderedFiles && files.size == group.renderedCount
        }
    }

    /**
     * Saves to the gallery. A single page is saved as it is, while several pages are first
     * combined into one long image. Returns UNAVAILABLE without saving when no GallerySaver can be
     * created.
     */
    suspend fun exportFiles(
        context: Context,
        group: PhotoShareGroup,
        files: List<File>,
        target: GalleryTarget,
        listener: SaveListener,
    ): SaveResult {
        ensureImagesReady(group, files)
        val saver = GallerySaver.from(context) ?: return SaveResult.UNAVAILABLE
        val session = group.session
        var mergedFile: File? = null
        var saved = false
        try {
            val file = if (files.size == 1) {
                files.single()
            } else {
                // Composition runs on the IO dispatcher. mergedFile is assigned inside also, so
                // the finally block can delete the merged file even if the re-check after it
                // throws.
                val merged = withContext(Dispatchers.IO) {
                    LongImageComposer.compose(group, files).also { mergedFile = it }
                }
                // Checked again because composing takes time, and the report or source may have
                // changed in the meantime.
                ensureImagesReady(group, files)
                merged
            }
            // The first and last callbacks re-check the session around the save. The middle one
            // sets saved, so a merged file is kept once the gallery holds it.
            return saver.save(
                file,
                target,
                { checkNotNull(imageStore).checkSession(session) },
                {
                    saved = true
                    listener.onSaved()
                },
                { checkNotNull(imageStore).checkSession(session) }
            )
        } finally {
            // A merged image that never reached the gallery is only a temporary file.
            if (!saved) {
                mergedFile?.let { remove(it) }
            }
        }
    }

    /**
     * Deletes through the store, and does nothing when no store is set.
     */
    private fun remove(file: File) {
        imageStore?.delete(file)
    }

    /**
     * Paints a header band over the top 1080 by 360 pixels of the canvas and writes the title and
     * an optional subtitle on it. Text colours depend on whether the cover image could be drawn.
     */
    fun drawCover(
        context: Context,
        canvas: Canvas,
        subtitle: String,
        period: String,
    ) {
        // A decoding failure becomes null instead of an exception, so a missing or broken resource
        // falls back to a solid fill. inScaled = false keeps the bitmap at its pixel size instead
        // of scaling it by screen density.
        val coverBitmap = runCatching {
            val options = BitmapFactory.Options().apply { inScaled = false }
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.photo_share_header_v1,
                options
            )
        }.getOrNull()
        // An image of two pixels or fewer in either dimension is treated as missing.
        val drawnCover = coverBitmap?.takeIf {
            it.width.toFloat().isFinite() && it.height.toFloat().isFinite() && it.width > 2 && it.height > 2
        }
        if (drawnCover == null) {
            canvas.drawRect(
                0f,
                0f,
                1080f,
                360f,
                Paint().apply { color = -16221312 }
            )
        } else {
            // The larger ratio is used so the image covers the whole band; the width is cropped
            // from the centre and the height from the top. Example: a 2160 by 1080 image gives
            // scale max(0.5, 0.333) = 0.5, so a source strip 2160 wide and min(720, 1080) = 720
            // tall is drawn.
            val scale = max(1080f / drawnCover.width, 360f / drawnCover.height)
            val sourceWidth = 1080f / scale
            canvas.drawBitmap(
                drawnCover,
                Rect(
                    ((drawnCover.width - sourceWidth) / 2f).toInt(),
                    0,
                    ((drawnCover.width + sourceWidth) / 2f).toInt(),
                    min((360f / scale).toInt(), drawnCover.height)
                ),
                RectF(0f, 0f, 1080f, 360f),
                Paint(2)
            )
            // The bitmap is decoded fresh on every call, so it is recycled as soon as it has been
            // drawn.
            drawnCover.recycle()
        }
        // drawnCover still refers to the recycled bitmap rather than being null, so these colours
        // reflect whether a cover was drawn.
        val titleColor = if (drawnCover != null) -15581880 else -1
        val periodColor = if (drawnCover != null) -12690844 else -419430401
        // The title wraps at 648 pixels, starting 72 pixels from the left and 120 from the top.
        val titleLayout = buildLayout(
            "\u65f6\u5149\u5c9b \u00b7 " + period,
            createTextPaint(56f, titleColor, true, true),
            648,
            1.25f
        )
        canvas.save()
        canvas.translate(72f, 120f)
        titleLayout.draw(canvas)
        canvas.restore()
        if (!subtitle.isBlank()) {
            val subtitleLayout = buildLayout(
                subtitle,
                createTextPaint(34f, periodColor, false, false),
                648,
                1.25f
            )
            canvas.save()
            // The subtitle sits below the title's measured height plus an 18-pixel gap, so a title
            // that wraps to two lines pushes it down.
            canvas.translate(72f, titleLayout.height + 120f + 18f)
            subtitleLayout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Builds a group from a fresh server copy of the report. Non-food reports become a list of
     * text sections, and food reports keep the image bytes for a single card. The caller's report
     * must match the fetched one, and the group holds a deep copy of the fetched JSON, so later
     * changes to the fetched object do not reach it.
     */
    suspend fun buildReportPage(
        report: JsonObject,
        foodImage: FoodImage?,
        images: List<CapturedImage>,
    ): PhotoShareGroup {
        val reportId = ReportParser.requireString(report, "reportId")
        val cache = checkNotNull(imageStore)
        // A session is opened for each build and checked after every suspending fetch, so a
        // session that closes in the meantime aborts the build.
        val session = cache.open(reportId)
        val api = checkNotNull(reportApi)
        val fetched = api.fetchReport(reportId)
        cache.checkSession(session)
        ReportSupport.requireMatchingReportJson(report, fetched)
        val reportJson = fetched.deepCopy()
        if (ReportParser.analysisType(reportJson) != AnalysisType.FOOD) {
            val hasExplanation = ReportSupport.explanation(reportJson) != null
            val sections: List<Section>
            if (LegacyPhotoReport.isLegacy(reportJson)) {
                LegacyPhotoReport.validate(reportJson)
                sections = LegacyPhotoReport.sections(reportJson)
            } else {
                // No sections can be built without bound facts, so a null binding throws
                // IllegalArgumentException with this message.
                val facts = requireNotNull(PhotoFactBinder.bind(reportJson)) { "PHOTO_FACT_BINDING_UNAVAILABLE" }
                val explanation = ReportSupport.explanation(reportJson)
                val observation = ObservationJson.observation(reportJson)
                val plan = PhotoPlanParser.parse(ReportParser.photoPlan(observation))
                val regions = PhotoPlanParser.regions(reportJson)
                val binding = PhotoBinding(plan, regions, facts) { }
                // Explanation sections are added only when the report has an explanation;
                // otherwise the capture suggestions are added instead.
                val explanationSource = if (explanation != null) {
                    observation.getAsJsonObject("observationExplanation")
                } else {
                    null
                }
                val targetRegion = binding.targetRegion
                // Images are ordered by imageId, and the numbers in the headings follow that
                // order, starting at 1.
                val planImages = plan.images.sortedWith(compareBy<PlanImage> { it.imageId })
                planImages.mapIndexed { index, image -> image.imageId to index + 1 }.toMap()
                planImages.associateBy { it.imageId }
                sections = buildList {
                    if (planImages.isNotEmpty()) {
                        add(Section(ContentBlockType.SECTION, "\u672c\u6b21\u89c2\u5bdf\u8303\u56f4"))
                        planImages.forEachIndexed { index, image ->
                            val number = index + 1
                            val region = regions[image.imageId]
                            val resolved = PhotoReportUtils.resolveRegion(image, region)
                            val restricted = image.restrictedFeatures
                            val missing = image.missingAreas
                            val info = RegionCatalog.find(resolved)
                            val labeler = AreaLabeler(info)
                            // Uses the declared region's catalog name. When nothing is declared,
                            // or the catalog does not know the declared region, a fallback label
                            // is used, with the resolved region's display name appended when the
                            // catalog knows it.
                            var partName = region?.declared?.let { RegionCatalog.find(it) }?.displayName
                            if (partName == null) {
                                val recognized = if (info != null) {
                                    "\uff08\u672c\u6b21\u8bc6\u522b\u4e3a" + info.displayName + "\uff09"
                                } else {
                                    ""
                                }
                                partName = "\u90e8\u4f4d\u672a\u58f0\u660e" + recognized
                            }
                            // Hand text appears only for regions the catalog marks as sided; a
                            // null or unrecognized hand gets the unconfirmed label.
                            val handText = if (info != null && info.sided) {
                                when (region?.hand) {
                                    Hand.LEFT -> "\u5de6\u624b\uff08\u7528\u6237\u786e\u8ba4\uff09"
                                    Hand.RIGHT -> "\u53f3\u624b\uff08\u7528\u6237\u786e\u8ba4\uff09"
                                    else -> "\u5de6\u53f3\u624b\u672a\u786e\u8ba4"
                                }
                            } else {
                                null
                            }
                            // listOfNotNull drops the hand text when it is null, so unsided
                            // regions get a heading of two parts.
                            val heading = listOfNotNull("\u7b2c" + number + "\u5f20", partName, handText)
                                .joinToString(" \u00b7 ")
                            // An unusable image gets its heading and a fixed sentence; a usable
                            // one gets the phrases joined below.
                            val text = if (!image.isUsable()) {
                                heading + "\uff1a\u672c\u56fe\u672a\u7528\u4e8e\u89c2\u5bdf\u3002"
                            } else {
                                // Quality Q2 selects a different opening phrase from every other
                                // quality value.
                                val parts = mutableListOf(
                                    if (image.quality == "Q2") {
                                        "\u4ec5\u5728\u4ee5\u4e0b\u53ef\u89c2\u5bdf\u8303\u56f4\u5185\u8bb0\u5f55"
                                    } else {
                                        "\u4ec5\u4ee3\u8868\u672c\u56fe\u5217\u51fa\u7684\u533a\u57df\u4e0e\u7279\u5f81"
                                    }
                                )
                                val observed = ReportSupport.describeAreas(labeler, image.observedAreas)
                                parts.add(
                                    if (observed.isNotEmpty()) {
                                        "\u53ef\u89c2\u5bdf\uff1a" + observed.joinToString("\u3001")
                                    } else {
                                        "\u53ef\u89c2\u5bdf\u8303\u56f4\u4fe1\u606f\u4e0d\u5b8c\u6574"
                                    }
                                )
                                // When some missing areas have no label, the generic note below is
                                // added, so unlabelled areas are still mentioned. For example,
                                // three missing areas with two labels produce both labels plus the
                                // note.
                                val missingLabels = missing.mapNotNull { labeler.areaLabel(it) }
                                if (missingLabels.isNotEmpty()) {
                                    parts.add("\u672a\u89c2\u5bdf\uff1a" + missingLabels.joinToString("\u3001"))
                                }
                                if (missingLabels.size != missing.size) {
                                    parts.add("\u90e8\u5206\u533a\u57df\u672a\u89c2\u5bdf")
                                }
                                val restrictedLabels = ReportSupport.describeAreas(labeler, restricted)
                                if (restrictedLabels.isNotEmpty()) {
                                    parts.add(
                                        "\u53d7\u9650\uff0c\u672a\u4f5c\u89c2\u5bdf\uff1a" +
                                            restrictedLabels.joinToString("\u3001")
                                    )
                                }
                                // Each restricted entry pairs an area with its features. An entry
                                // counts as unlabelled when its area, or any one of its features,
                                // has no label.
                                val hasUnlabeledRestriction = restricted.any { (area, features) ->
                                    labeler.areaLabel(area) == null || !features.all { labeler.featureLabel(it) != null }
                                }
                                if (hasUnlabeledRestriction) {
                                    parts.add("\u90e8\u5206\u7279\u5f81\u53d7\u9650\uff0c\u672a\u4f5c\u89c2\u5bdf")
                                }
                                // The heading, a full-width colon, the parts joined by full-width
                                // semicolons and a closing full stop form one SCOPE block per
                                // image.
                                heading + "\uff1a" + parts.joinToString("\uff1b") + "\u3002"
                            }
                            add(Section(ContentBlockType.SCOPE, text))
                        }
                    }
                    add(Section(ContentBlockType.SUMMARY_HEADLINE, facts.headline))
                    for (line in facts.summaryLines(3)) {
                        add(Section(ContentBlockType.SUMMARY, line))
                    }
                    add(
                        Section(
                            ContentBlockType.SUMMARY,
                            "\u5916\u89c2\u6761\u76ee\u6309\u672c\u6b21\u7167\u7247\u8bb0\u5f55\u6574\u7406\uff1b\u89e3\u91ca\u548c\u5efa\u8bae\u53e6\u5217\u3002"
                        )
                    )
                    val primaryHand = binding.primaryImage?.let { regions[it.imageId] }?.hand
                    planImages.filter {
                        it.isUsable() &&
                            PhotoReportUtils.resolveRegion(it, regions[it.imageId]) == targetRegion &&
                            regions[it.imageId]?.hand == primaryHand
                    }.map { it.imageId }.toSet()
                    RegionCatalog.find(targetRegion)
                    // The heading for this group is added only when at least one feature section
                    // exists.
                    val featureSections = facts.features.map {
                        Section(ContentBlockType.FEATURE, it.title, it.describe())
                    }
                    if (featureSections.isNotEmpty()) {
                        add(Section(ContentBlockType.SECTION, "\u6309\u7167\u7247\u4e0e\u533a\u57df\u8bb0\u5f55"))
                        addAll(featureSections)
                    }
                    if (explanationSource != null) {
                        addAll(buildList {
                            val modelReport = explanationSource.getAsJsonObject("modelReport")
                            val references = ReportParser.objects(explanationSource, "knowledgeReferences")
                            add(Section(ContentBlockType.SECTION, "\u7efc\u5408\u7406\u89e3"))
                            ReportSupport.addBody(
                                this,
                                ReportParser.requireString(modelReport, "summary"),
                                "\u7efc\u5408\u7406\u89e3"
                            )
                            add(Section(ContentBlockType.SECTION, "\u8fd9\u4e9b\u8868\u73b0\u600e\u6837\u7406\u89e3"))
                            // Every block of an interpretation carries its numbered label as
                            // exercise, and buildSections uses that value as the block label.
                            ReportParser.objects(modelReport, "interpretations").forEachIndexed { index, interpretation ->
                                val label = "\u89e3\u8bfb" + (index + 1)
                                add(
                                    Section(
                                        ContentBlockType.SECTION,
                                        label + " \u00b7 " + ReportParser.requireString(interpretation, "title"),
                                        exercise = label
                                    )
                                )
                                val refs = ReportParser.strings(interpretation, "knowledgeRefs")
                                // A fixed note is added when any reference the interpretation
                                // cites appears in knowledgeReferences with evidenceType
                                // TRADITIONAL_THEORY.
                                val usesTraditionalTheory = refs.any { ref ->
                                    references.any {
                                        ReportParser.requireString(it, "knowledgeRef") == ref &&
                                            ReportParser.requireString(it, "evidenceType") == "TRADITIONAL_THEORY"
                                    }
                                }
                                if (usesTraditionalTheory) {
                                    ReportSupport.addBody(this, "\u4f20\u7edf\u7406\u8bba\u89e3\u91ca", label)
                                }
                                ReportSupport.addBody(this, ReportParser.requireString(interpretation, "explanation"), label)
                                ReportSupport.addEvidence(explanationSource, facts, this, interpretation, label)
                                for (condition in ReportParser.strings(interpretation, "conditions")) {
                                    ReportSupport.addBody(this, "\u9002\u7528\u6761\u4ef6\uff1a" + condition, label)
                                }
                                for (counter in ReportParser.strings(interpretation, "counterEvidence")) {
                                    ReportSupport.addBody(this, "\u8fd8\u8981\u8003\u8651\uff1a" + counter, label)
                                }
                                for (missingInfo in ReportParser.strings(interpretation, "missingInformation")) {
                                    ReportSupport.addBody(this, "\u5c1a\u4e0d\u6e05\u695a\uff1a" + missingInfo, label)
                                }
                                ReportSupport.addReferences(references, this, interpretation, label)
                            }
                            add(Section(ContentBlockType.SECTION, "\u63a5\u4e0b\u6765\u53ef\u4ee5\u8fd9\u6837\u505a"))
                            ReportParser.objects(modelReport, "actions").forEachIndexed { index, action ->
                                val label = "\u884c\u52a8" + (index + 1)
                                add(
                                    Section(
                                        ContentBlockType.SECTION,
                                        label + " \u00b7 " + ReportParser.requireString(action, "title"),
                                        exercise = label
                                    )
                                )
                                ReportSupport.addBody(this, ReportParser.requireString(action, "action"), label)
                                ReportSupport.addBody(
                                    this,
                                    "\u5efa\u8bae\u4f9d\u636e\uff1a" + ReportParser.requireString(action, "rationale"),
                                    label
                                )
                                ReportSupport.addEvidence(explanationSource, facts, this, action, label)
                                ReportSupport.addReferences(references, this, action, label)
                            }
                            // The retest object and its timing and instruction fields are read
                            // unconditionally through requireString.
                            val retest = modelReport.getAsJsonObject("retest")
                            add(
                                Section(
                                    ContentBlockType.SECTION,
                                    "\u4f55\u65f6\u518d\u770b\u4e00\u6b21",
                                    exercise = "\u590d\u62cd\u5b89\u6392"
                                )
                            )
                            ReportSupport.addBody(this, ReportParser.requireString(retest, "timing"), "\u590d\u62cd\u5b89\u6392")
                            ReportSupport.addBody(this, ReportParser.requireString(retest, "instruction"), "\u590d\u62cd\u5b89\u6392")
                            ReportSupport.addReferences(references, this, retest, "\u590d\u62cd\u5b89\u6392")
                            // The seek-help heading is added only when entries exist, while the
                            // limitations heading below is always added.
                            if (ReportParser.objects(modelReport, "seekHelp").isNotEmpty()) {
                                add(Section(ContentBlockType.SECTION, "\u8fd9\u4e9b\u60c5\u51b5\u8bf7\u5bfb\u6c42\u5e2e\u52a9"))
                            }
                            ReportParser.objects(modelReport, "seekHelp").forEachIndexed { index, help ->
                                val label = "\u6c42\u52a9\u6761\u4ef6" + (index + 1)
                                val condition = ReportParser.requireString(help, "condition")
                                ReportSupport.addBody(this, label + "\uff1a" + condition, label)
                                ReportSupport.addBody(this, ReportParser.requireString(help, "action"), label)
                                ReportSupport.addReferences(references, this, help, label)
                            }
                            add(Section(ContentBlockType.SECTION, "\u672c\u6b21\u89e3\u91ca\u7684\u5c40\u9650"))
                            for (limitation in ReportParser.strings(modelReport, "limitations")) {
                                ReportSupport.addBody(this, limitation, "\u89e3\u91ca\u5c40\u9650")
                            }
                            if (ReportParser.strings(modelReport, "questions").isNotEmpty()) {
                                add(Section(ContentBlockType.SECTION, "\u53ef\u9009\u8865\u5145\u95ee\u9898"))
                                for (question in ReportParser.strings(modelReport, "questions")) {
                                    ReportSupport.addBody(this, question, "\u53ef\u9009\u8865\u5145")
                                }
                            }
                        })
                    } else {
                        add(
                            Section(
                                ContentBlockType.BODY,
                                "\u672c\u6b21\u5206\u4eab\u4ec5\u542b\u7167\u7247\u89c2\u5bdf\u4e0e\u62cd\u6444\u63d0\u793a\uff0c\u8fdb\u4e00\u6b65\u89e3\u91ca\u5c1a\u672a\u5b8c\u6210\u3002",
                                exercise = "\u5206\u4eab\u8303\u56f4"
                            )
                        )
                        // Only CAPTURE steps with a non-blank instruction or title are kept; the
                        // instruction is preferred and the title is the fallback.
                        val captureSteps = plan.steps.filter {
                            it.type == "CAPTURE" && (!it.instruction.isBlank() || !it.title.isBlank())
                        }
                        if (captureSteps.isNotEmpty()) {
                            add(Section(ContentBlockType.SECTION, "\u7167\u7247\u8865\u62cd\u5efa\u8bae"))
                            for (step in captureSteps) {
                                var detail = step.instruction
                                if (detail.isBlank()) {
                                    detail = step.title
                                }
                                add(
                                    Section(
                                        ContentBlockType.SUGGESTION,
                                        "\u8865\u62cd",
                                        detail,
                                        "\u7167\u7247\u8865\u62cd\u5efa\u8bae"
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The first eight characters of a random UUID string are all hex digits before the
            // first hyphen, upper-cased here.
            val shareCode = UUID.randomUUID().toString().take(8).uppercase(Locale.ROOT)
            val title = if (hasExplanation) {
                "\u7167\u7247\u89c2\u5bdf\u4e0e\u89e3\u91ca"
            } else {
                "\u7167\u7247\u89c2\u5bdf\u8bb0\u5f55"
            }
            // A group is complete when it has an explanation or when modelReport declares
            // schemaVersion photo-report-v3; a missing or non-object modelReport counts as not
            // complete.
            val complete = hasExplanation ||
                (reportJson.get("modelReport") as? JsonObject)?.asJsonObject
                    ?.let { ReportParser.requireString(it, "schemaVersion") } == "photo-report-v3"
            return PhotoShareGroup(session, reportJson, sections, shareCode, title, complete = complete)
        }
        // Food reports require a food image; a null one throws IllegalArgumentException.
        val food = requireNotNull(foodImage)
        FoodReportBinder.bind(reportJson, food)
        var bytes: ByteArray? = null
        val imageRef = food.imageRef
        if (imageRef != null) {
            if (ReportParser.requireString(reportJson, "mediaStatus") == "NOT_SAVED") {
                require(ReportParser.requireString(reportJson, "mediaStatus") == "NOT_SAVED")
                // The report must list exactly one foodImages entry with this imageRef; none or
                // several throw.
                val entry = requireNotNull(
                    ReportParser.objects(reportJson, "foodImages").singleOrNull {
                        ReportParser.requireString(it, "imageRef") == imageRef
                    }
                )
                // Local captured images are matched by their SHA-256 against the hash in the
                // report entry, and the first match is used.
                val image = requireNotNull(
                    images.firstOrNull { it.sha256() == ReportParser.requireString(entry, "sha256") }
                )
                val data = image.bytes
                require(data.size in 1..2097152)
                // Copied so that zeroing the bytes in renderPhotos never clears the captured
                // image's own array.
                bytes = data.copyOf()
            } else {
                bytes = loadVerifiedImage(reportJson, imageRef)
            }
        }
        cache.checkSession(session)
        val shareCode = UUID.randomUUID().toString().take(8).uppercase(Locale.ROOT)
        return PhotoShareGroup(
            session,
            reportJson,
            emptyList(),
            shareCode,
            "\u8fd9\u4e00\u9910\u7684\u8425\u517b\u53c2\u8003",
            foodImage = food,
            imageBytes = bytes,
            complete = true
        )
    }

    /**
     * Builds a group from generated text. The report is an empty JsonObject, and the source is
     * kept so ensureImagesReady refreshes it instead of fetching a report.
     */
    suspend fun buildTextPage(
        reportId: String,
        source: TextShareSource,
        generator: thumb,
    ): PhotoShareGroup {
        val cache = checkNotNull(imageStore)
        val session = cache.open(reportId)
        val result = generator.generate()
        cache.checkSession(session)
        // A result without sections, or with a blank title or footer, is rejected with
        // IllegalArgumentException.
        require(result.sections.isNotEmpty() && !result.title.isBlank() && !result.footer.isBlank())
        val report = JsonObject()
        val sections = result.sections
        val shareCode = UUID.randomUUID().toString().take(8).uppercase(Locale.ROOT)
        return PhotoShareGroup(
            session,
            report,
            sections,
            shareCode,
            result.title,
            textResult = result,
            source = source,
            complete = true
        )
    }

    /**
     * Downloads one food image and checks it in stages: the report entry must be unique, the
     * payload's ref and hash must match that entry, the base64 text and the decoded bytes are both
     * size-capped, and a recomputed SHA-256 must equal the entry's hash.
     */
    suspend fun loadVerifiedImage(
        report: JsonObject,
        imageRef: String,
    ): ByteArray {
        val entry = requireNotNull(
            ReportParser.objects(report, "foodImages").singleOrNull {
                ReportParser.requireString(it, "imageRef") == imageRef
            }
        )
        val api = checkNotNull(imageApi)
        val payload = api.fetchImage(ReportParser.requireString(report, "reportId"), imageRef)
        require(
            ReportParser.requireString(payload, "imageRef") == imageRef &&
                ReportParser.requireString(payload, "sha256") == ReportParser.requireString(entry, "sha256")
        )
        // Caps the text before decoding: 3145728 base64 characters decode to at most 2359296
        // bytes, and the byte range check then narrows that further.
        require(ReportParser.requireString(payload, "bytesBase64").length <= 3145728)
        val decoded = Base64.getDecoder().decode(ReportParser.requireString(payload, "bytesBase64"))
        require(decoded.size in 1..2097152)
        val digest = MessageDigest.getInstance("SHA-256").digest(decoded)
        // %02x gives two lowercase hex digits per byte, so only a lowercase hash in the entry can
        // match.
        val hex = digest.joinToString("") { "%02x".format(it) }
        require(hex == ReportParser.requireString(entry, "sha256"))
        return decoded
    }

    fun buildLayout(
        sb: CharSequence,
        paint: TextPaint,
        maxWidth: Int,
        lineSpacingMultiplier: Float,
    ): StaticLayout {
        // A width below 1 is raised to 1, so StaticLayout.Builder always receives a positive
        // width.
        val useInt = maxOf(1, maxWidth)
        val compatInt = StaticLayout.Builder
            .obtain(sb, 0, sb.length, paint, useInt)
            .apply {
                setAlignment(Layout.Alignment.ALIGN_NORMAL)
                // Zero extra spacing plus a multiplier means line height scales only by
                // lineSpacingMultiplier, for example 1.35 times the font's natural height.
                setLineSpacing(0f, lineSpacingMultiplier)
            }
        // Without include-pad there is no extra top and bottom padding, so the layout height, and
        // the footer height measured from it, covers only the lines.
        compatInt.setIncludePad(false)
        return compatInt.build()
    }

    fun createTextPaint(
        size: Float,
        color: Int,
        isBold: Boolean,
        isSerif: Boolean,
    ): TextPaint {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        val paint = TextPaint(1).apply {
            this.textSize = size
            this.color = color
        }
        val family = if (isSerif) {
            Typeface.SERIF
        } else {
            Typeface.DEFAULT
        }
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, applied to the serif or default
        // family.
        paint.typeface = Typeface.create(family, if (isBold) 1 else 0)
        return paint
    }

    /**
     * Turns each section into one TextBlock, in the same order, holding its layout, leading
     * spacing, label and emphasis flag for pagination and page drawing.
     */
    fun buildSections(
        sections: List<Section>,
        interpreted: Boolean,
    ): ArrayList<TextBlock> {
        val blocks = ArrayList<TextBlock>(sections.size)
        for (line in sections) {
            val kind = line.kind
            // For interpreted FEATURE sections, the non-blank title and detail are joined by a
            // newline and the title is made bold; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the bold
            // does not spread to inserted text.
            val text: CharSequence = if (interpreted && kind == ContentBlockType.FEATURE) {
                val detail = listOf(line.text, line.detail)
                    .filter { !it.isBlank() }
                    .joinToString("\n")
                SpannableString(detail).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        line.text.length,
                        33
                    )
                }
            } else if (line.detail.isBlank()) {
                line.text
            } else {
                // Other sections with a detail get the title, a full-width colon and a line break
                // before the detail.
                line.text + "\uff1a\n" + line.detail
            }
            // Styles are chosen by the position of the kind in ContentBlockType.
            val detailPaint = when (kind.ordinal) {
                0 -> createTextPaint(30.0f, -12690844, false, false)
                1 -> createTextPaint(58.0f, -15581880, true, true)
                3 -> createTextPaint(42.0f, -15581880, true, true)
                4 -> createTextPaint(36.0f, -15581880, false, false)
                5 -> createTextPaint(36.0f, -16221312, false, false)
                7 -> createTextPaint(30.0f, -12690844, false, false)
                else -> createTextPaint(36.0f, -12690844, false, false)
            }
            val layout = buildLayout(
                text,
                detailPaint,
                936,
                1.35f
            )
            // SECTION and SUMMARY_HEADLINE blocks get 44 pixels of leading space and all other
            // kinds get 24.
            val spacing = if (setOf(ContentBlockType.SECTION, ContentBlockType.SUMMARY_HEADLINE).contains(kind)) {
                44.0f
            } else {
                24.0f
            }
            // A blank exercise falls back to a label chosen by the kind's ordinal.
            val label = if (line.exercise.isBlank()) {
                when (kind.ordinal) {
                    0 -> "\u672c\u6b21\u89c2\u5bdf\u8303\u56f4"
                    4 -> "\u7167\u7247\u89c2\u5bdf\u4f9d\u636e"
                    else -> "\u8fde\u7eed\u62a5\u544a\u5185\u5bb9"
                }
            } else {
                line.exercise
            }
            // Emphasis applies only to text groups, and only to SECTION and SUGGESTION blocks.
            val emphasized = interpreted &&
                setOf(ContentBlockType.SECTION, ContentBlockType.SUGGESTION).contains(kind)
            blocks.add(
                TextBlock(
                    layout,
                    spacing,
                    label,
                    emphasized
                )
            )
        }
        return blocks
    }
}
