/*
 * Turns parsed watch settings into typed setting values, checks and compares them, and builds the
 * text, checks and page layout for sharing a photo report. buildSettings reads each field through
 * unwrapKnownValue and drops any result that validateSettings rejects; modifyBlockReason and
 * changeErrorMessage reuse both to decide whether an edit may proceed, while displayItems and
 * changedItems turn values into label and text pairs for display and comparison. On the sharing
 * side, normalizeReport and findFrozenReport check report JSON and copy selected keys from it, the
 * append methods add lines to a ContentList, splitPhotoRows lays out pages, and collectIndexed
 * renders them. The object holds only constant fields, so calls share no state.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.Pair

internal object ReminderSettingsHelper {
    internal val whitePointC: WhitePoint = WhitePoint(0.31006f, 0.31616f)

    internal val whitePointD50: WhitePoint = WhitePoint(0.34567f, 0.35850f)

    internal val whitePointD55: WhitePoint = WhitePoint(0.32168f, 0.33767f)

    internal val whitePointD65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

    internal val d50WhiteXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
    /**
     * Returns null when settings is null, when any needed field is not KNOWN, or when
     * validateSettings returns a message for the built value. For example, an AutoHeartState with
     * level 0 is built and then dropped by the final takeIf.
     */
    internal fun buildSettings(settings: DeviceSettings?, setting: DeviceSetting): HeartEvent? {
        if (settings == null) return null
        return when (setting) {
            DeviceSetting.WRIST -> {
                val hand = unwrapKnownValue(settings.hand) as HandSide? ?: return null
                WristSettings(hand)
            }

            DeviceSetting.DISTURB -> {
                val enabled = unwrapKnownValue(settings.disturb.payload) as Boolean? ?: return null
                val start = unwrapKnownValue(settings.disturb.extra) as LocalTime? ?: return null
                val end = unwrapKnownValue(settings.disturb.secondary) as LocalTime? ?: return null
                DoNotDisturbMode(enabled, start, end)
            }

            DeviceSetting.AUTO_HEART -> {
                val config = unwrapKnownValue(settings.autoHeart.first) as MonitorMode? ?: return null
                val level = unwrapKnownValue(settings.autoHeart.second) as Int? ?: return null
                AutoHeartState(config, level)
            }
            DeviceSetting.SEDENTARY -> {
                val reminder = settings.sitReminder
                val enabled = unwrapKnownValue(reminder.state) as Boolean? ?: return null
                // Converting the list to a set merges repeated days, so [MONDAY, MONDAY] becomes
                // {MONDAY}.
                val days = (unwrapKnownValue(reminder.cache) as List<DayOfWeek>?)?.toSet() ?: return null
                val interval = unwrapKnownValue(reminder.enabled) as Int? ?: return null
                val start = unwrapKnownValue(reminder.notifier.first) as LocalTime? ?: return null
                val end = unwrapKnownValue(reminder.notifier.second) as LocalTime? ?: return null
                val quietStart = unwrapKnownValue(reminder.sink.first) as LocalTime? ?: return null
                val quietEnd = unwrapKnownValue(reminder.sink.second) as LocalTime? ?: return null
                ReminderSchedule(enabled, days, interval, start, end, quietStart, quietEnd)
            }
        }?.takeIf { validateSettings(it) == null }
    }

    /**
     * Both values have the same kind, so their label lists match, and the result is the labels
     * whose text differs, in the order of after. For example, turning do-not-disturb off with the
     * same times gives only the on/off label. Values of different kinds give an empty list, not
     * every label.
     */
    internal fun changedItems(before: HeartEvent, after: HeartEvent): List<String> {
        if (before.kind != after.kind) return emptyList()
        val original = before.displayItems().toMap()
        return after.displayItems().filter { (key, value) -> original[key] != value }.map { it.first }
    }

    /**
     * Each kind yields its labels in a fixed order. Days are sorted by DayOfWeek.value, so Monday
     * comes first, and an empty day set is shown as placeholder text instead of an empty string.
     */
    internal fun HeartEvent.displayItems(): List<Pair<String, String>> = when (this) {
        is WristSettings -> listOf("佩戴侧" to if (hand == HandSide.LEFT) "左手" else "右手")

        is DoNotDisturbMode -> listOf(
            "勿扰" to if (enabled) "开启" else "关闭",
            "开始钟点" to formatTime(startTime),
            "结束钟点" to formatTime(endTime),
        )

        is AutoHeartState -> listOf(
            "采样模式" to if (config == MonitorMode.AUTOMATIC) "自动" else "手动",
            "间隔" to "$level 分钟",
        )

        is ReminderSchedule -> listOf(
            "久坐提醒" to if (enabled) "开启" else "关闭",
            "重复星期" to days.sortedBy { it.value }
                .joinToString("、") { it.getDisplayName(TextStyle.SHORT, Locale.CHINESE) }
                .ifEmpty { "未选择" },
            "间隔" to "$interval 分钟",
            "第一段开始" to formatTime(startTime),
            "第一段结束" to formatTime(endTime),
            "第二段开始" to formatTime(quietStart),
            "第二段结束" to formatTime(quietEnd),
        )
    }

    /**
     * Seconds are not shown, so two times that differ only in seconds would print the same.
     * validateSettings rejects such times.
     */
    internal fun formatTime(time: LocalTime): String =
        time.format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Adds the photo-evidence lines, then at most one line noting the user's extra answers,
     * whatever the number of answerRefs.
     */
    internal fun appendObservationSources(
        explanation: JsonObject,
        facts: ObservationFacts,
        lines: ContentList,
        entry: JsonObject,
        group: String,
    ) {
        val prompt = ContentFormatter.getStringOrEmpty(explanation, "promptVersion")
        // Reports made with these two prompt versions get no source lines at all.
        if (prompt == "observation-explain-v8" || prompt == "observation-explain-v9") return
        val observationIds = ContentFormatter.getStringList(entry, "observationIds")
        val reports = facts.observations
        // Photo lines are added only if the ids are non-empty, have no duplicates and each matches
        // a factId among the observations. Otherwise none are added, so ["a", "a"] produces
        // nothing.
        val selected = if (observationIds.isNotEmpty() && observationIds.toSet().size == observationIds.size &&
            observationIds.all { id -> reports.any { it.factId == id } }
        ) PhotoReportParser.groupReports(reports.filter { it.factId in observationIds }) else emptyList()
        selected.forEach { report -> addBodyItem(lines, "照片依据：$report", group) }
        val answerRefs = ContentFormatter.getStringList(entry, "answerRefs")
        if (answerRefs.isNotEmpty()) addBodyItem(lines, "结合了你本次的补充。", group)
    }

    /**
     * Keeps the sources whose knowledgeRef appears in the entry's refs, in the order of sources
     * and not of refs. Among sources with the same url, version and locator, only the first is
     * kept. A kept source with a blank title or url makes require throw IllegalArgumentException.
     */
    internal fun appendKnowledgeSources(sources: List<JsonObject>, lines: ContentList, entry: JsonObject, group: String) {
        val refs = ContentFormatter.getStringList(entry, "knowledgeRefs")
        sources.filter { ContentFormatter.getStringOrEmpty(it, "knowledgeRef") in refs }
            .distinctBy { source ->
                listOf(
                    ContentFormatter.getStringOrEmpty(source, "url"),
                    ContentFormatter.getStringOrEmpty(source, "sourceVersion"),
                    ContentFormatter.getStringOrEmpty(source, "locator"),
                )
            }
            .forEach { source ->
                require(
                    ContentFormatter.getStringOrEmpty(source, "title").isNotBlank() &&
                        ContentFormatter.getStringOrEmpty(source, "url").isNotBlank()
                )
                // Blank version or locator parts are filtered out, so the joined text never holds
                // empty lines.
                val text = listOf(
                    "依据：" + ContentFormatter.getStringOrEmpty(source, "title"),
                    ContentFormatter.getStringOrEmpty(source, "sourceVersion"),
                    ContentFormatter.getStringOrEmpty(source, "locator"),
                    ContentFormatter.getStringOrEmpty(source, "url"),
                ).filter(String::isNotBlank).joinToString("\n")
                lines.add(ShareLine(ContentBlockType.SOURCE, text, group = group))
            }
    }

    /**
     * Blank text is skipped, so callers can pass strings that might be empty.
     */
    internal fun addBodyItem(lines: ContentList, text: String, group: String) {
        if (text.isNotBlank()) lines.add(ShareLine(ContentBlockType.BODY, text, group = group))
    }

    internal fun HeartEvent.withDeduplicatedSchedule(): HeartEvent =
        if (this !is ReminderSchedule) this else copy(days = days.toSet())

    /**
     * Only the KNOWN status yields the primary value. Any other status gives null, which
     * buildSettings treats as a missing field.
     */
    internal fun unwrapKnownValue(field: ParsedField): Any? =
        if (field.secondary == FieldStatus.KNOWN) field.primary else null

    // Packs photo rows into pages no taller than pageHeight; photos in keepTogether are kept with the next one.
    internal fun splitPhotoRows(
        rowHeights: ArrayList<List<Float>>,
        gaps: ArrayList<Float>,
        pageHeight: Float,
        keepTogether: Set<Int>,
    ): ArrayList<List<PhotoRowSlice>> {
        // Needs one gap per photo and a finite, positive page height.
        require(rowHeights.size == gaps.size && pageHeight.isFinite() && pageHeight > 0f)
        require(gaps.all { it.isFinite() && it >= 0f })
        // Every photo has at least one row, and every row fits on an empty page. This is why the
        // check after the bundle loop holds.
        require(rowHeights.all { rows -> rows.isNotEmpty() && rows.all { it.isFinite() && it > 0f && it <= pageHeight } })
        val pages = ArrayList<List<PhotoRowSlice>>()
        var current = mutableListOf<PhotoRowSlice>()
        var currentHeight = 0f

        // Closes the current page if it has content. The page-count check runs on every call, even
        // when nothing was added, and throws IllegalStateException.
        fun flush() {
            if (current.isNotEmpty()) {
                pages += current
                current = mutableListOf()
                currentHeight = 0f
            }
            check(pages.size < 128) { "PHOTO_SHARE_TOO_LONG" }
        }

        // If a whole photo fits on one page but not in the space left on this one, a new page is
        // started so the photo is not split. With pageHeight 100, currentHeight 70, gap 5 and rows
        // [20, 20], 70 + 5 + 40 = 115 > 100, so the page is flushed.
        rowHeights.forEachIndexed { photoIndex, rows ->
            if (current.isNotEmpty() && rows.sum() <= pageHeight &&
                currentHeight + gaps[photoIndex] + rows.sum() > pageHeight
            ) flush()
            // A run of keepTogether photos is measured together with the photo after it: that
            // photo's whole height if it fits a page, otherwise its first row. The run's leading
            // gap is left out of the fit test because a new page has no leading gap. With
            // pageHeight 100, current 50, a grouped photo of 20 with gap 5 and a next photo of 30
            // with gap 5, the group is 60; 55 ≤ 100 and 110 > 100, so the page is flushed.
            if (current.isNotEmpty() && photoIndex in keepTogether) {
                var groupHeight = 0f
                var lastIndex = photoIndex
                while (lastIndex < rowHeights.size && lastIndex in keepTogether) {
                    groupHeight += gaps[lastIndex] + rowHeights[lastIndex].sum()
                    lastIndex++
                }
                if (lastIndex < rowHeights.size) groupHeight += gaps[lastIndex] +
                    if (rowHeights[lastIndex].sum() <= pageHeight) rowHeights[lastIndex].sum() else rowHeights[lastIndex].first()
                if (lastIndex < rowHeights.size && groupHeight - gaps[photoIndex] <= pageHeight &&
                    currentHeight + groupHeight > pageHeight
                ) flush()
            }
            // Each pass emits one slice of consecutive rows of this photo. Only the first row of a
            // photo gets its gap, and only when the page already has content.
            var rowIndex = 0
            while (rowIndex < rows.size) {
                var gap = if (current.isNotEmpty() && rowIndex == 0) gaps[photoIndex] else 0f
                // After a flush, the gap is reset to 0 because a page never starts with a gap.
                if (currentHeight + gap + rows[rowIndex] > pageHeight) {
                    flush()
                    gap = 0f
                }
                val startRowIndex = rowIndex
                var bundleHeight = 0f
                // Adds rows greedily while they still fit on the current page.
                while (rowIndex < rows.size && currentHeight + gap + bundleHeight + rows[rowIndex] <= pageHeight) {
                    bundleHeight += rows[rowIndex]
                    rowIndex++
                }
                check(rowIndex > startRowIndex)
                current.add(PhotoRowSlice(gap, photoIndex, startRowIndex, rowIndex))
                currentHeight += gap + bundleHeight
                // Rows are still left only when the next row did not fit, so the page is closed
                // before the next slice.
                if (rowIndex < rows.size) flush()
            }
        }
        // The last page is added without calling flush. Together with the check inside flush, this
        // allows at most 128 pages, and empty input fails the check below.
        if (current.isNotEmpty()) pages += current
        check(pages.isNotEmpty() && pages.size <= 128) { "PHOTO_SHARE_TOO_LONG" }
        return pages
    }


    /**
     * Returns a message for the user, or null when the value is acceptable. Wrist settings always
     * pass. Auto heart rate needs a level from 1 to 60. Schedules check the interval range before
     * the times, so a value failing both reports the interval.
     */
    internal fun validateSettings(event: HeartEvent): String? = when (event) {
        is WristSettings -> null
        is AutoHeartState -> "自动心率间隔须为 1–60 的整数分钟。".takeIf { event.level !in 1..60 }
        is DoNotDisturbMode -> "钟点只能精确到分钟。".takeIf {
            // Times must be whole minutes, since formatTime and the watch fields carry only hours
            // and minutes.
            sequenceOf(event.startTime, event.endTime).any { time ->
                time.second != 0 || time.nano != 0
            }
        }
        is ReminderSchedule -> when {
            event.interval !in 1..255 -> "请输入 1–255 的整数分钟；具体可用间隔以手表为准。"
            sequenceOf(event.startTime, event.endTime, event.quietStart, event.quietEnd)
                .any { time -> time.second != 0 || time.nano != 0 } -> "钟点只能精确到分钟。"
            else -> null
        }
    }

    /**
     * Both reports go through normalizeReport, so a report that fails its checks throws there
     * before the comparison. A difference in any copied key throws IllegalStateException with the
     * content-changed code.
     */
    internal fun assertContentUnchanged(expected: JsonObject, actual: JsonObject) {
        check(normalizeReport(expected) == normalizeReport(actual)) { "PHOTO_SHARE_CONTENT_CHANGED" }
    }

    // Copies the shareable fields of a report so two versions can be compared.
    internal fun normalizeReport(report: JsonObject): JsonObject? {
        val id = ContentFormatter.getStringOrEmpty(report, "reportId")
        val version = ContentFormatter.getStringOrEmpty(report, "version")
        // A blank reportId or version throws IllegalArgumentException.
        require(id.isNotBlank() && version.isNotBlank())
        // Checks depend on the report kind. Food reports need one of two allowed schema versions
        // in their model report. Other reports are checked by validatePhotoBindings when they are
        // v3, and otherwise parseReport must return a result.
        if (ContentFormatter.getReportKind(report) == AnalysisType.FOOD) {
            val schema = ContentFormatter.getStringOrEmpty(ContentFormatter.getModelReport(report), "schemaVersion")
            require(schema in arrayOf("food-v1", "food-v2"))
        } else if (isPhotoReportV3(report)) validatePhotoBindings(report)
        else requireNotNull(PhotoReportParser.parseReport(report))

        val observation = if (ContentFormatter.getReportKind(report) != AnalysisType.FOOD) findFrozenReport(report) else null
        return JsonObject().apply {
            // Only the listed keys are copied, and any key missing from the report is skipped, so
            // extra fields never affect the comparison.
            listOf(
                "reportId",
                "version",
                "schemaVersion",
                "featureRegistryVersion",
                "capture",
                "captureBindings",
                "modelReport",
                "observedAt",
                "createdAt",
                "foodImages",
            ).forEach { key -> report[key]?.let { add(it.deepCopy(), key) } }
            if (ContentFormatter.getReportKind(report) == AnalysisType.FOOD) {
                report["confirmation"]?.let { add(it.deepCopy(), "confirmation") }
            }
            // The nested explanation is added only for non-food reports for which findFrozenReport
            // returns a value.
            if (observation != null) add(JsonObject().apply {
                listOf(
                    "explanationId",
                    "revision",
                    "reportVersion",
                    "analysisDigest",
                    "promptVersion",
                    "knowledgeVersion",
                    "modelReport",
                    "knowledgeReferences",
                    "answerEvidence",
                ).forEach { key -> observation[key]?.let { add(it.deepCopy(), key) } }
            }, "observationExplanation")
        }
    }

    /**
     * Goes through the media entries in insertion order. An entry is dropped if the cache has no
     * name for it or if none of its report ids has a record with a label. For example, labels 早餐
     * and 午餐 give "name（早餐、午餐）". Ids with no record are skipped.
     */
    internal fun buildDisplayNames(
        cache: PhotoRecoveryCache,
        map: LinkedHashMap<String, List<String>>,
    ): ArrayList<String> = map.mapNotNullTo(ArrayList()) { (mediaId, reportIds) ->
        val name = cache.getValue(mediaId)
            ?: return@mapNotNullTo null
        val labels = reportIds.mapNotNull { reportId -> cache.findRecord(reportId)?.label }
            .takeIf(List<String>::isNotEmpty)
            ?: return@mapNotNullTo null
        name + "（" + labels.joinToString("、") + "）"
    }

    /**
     * The capability flags must be exactly the Boolean true, so a missing key or the string "true"
     * blocks the change. Only auto heart rate and sedentary reminders check a flag. Every setting
     * is blocked if buildSettings cannot produce a valid current value.
     */
    internal fun modifyBlockReason(
        setting: DeviceSetting,
        settings: DeviceSettings?,
        map: Map<String, Any?>,
    ): String? {
        if (setting == DeviceSetting.AUTO_HEART && map["ISHASHEARTRATE"] != true) {
            return "本次连接尚未确认心率基础能力，暂不能修改。"
        }
        if (setting == DeviceSetting.SEDENTARY && map["ISHASLONGSITTING"] != true) {
            return "本次连接尚未确认久坐提醒能力，暂不能修改。"
        }
        buildSettings(settings, setting)
            ?: return "请先读取手表上的设置。"
        return null
    }

    /**
     * The kind check comes first, so the casts to the before types below always match the after
     * type. An invalid before value asks the user to read the settings again, and an invalid after
     * value returns validateSettings' own message.
     */
    internal fun changeErrorMessage(before: HeartEvent, after: HeartEvent): String? {
        if (before.kind != after.kind) return "一次只能修改同一组设置。"
        validateSettings(before)?.let { return "原设置不完整，请重新读取。" }
        validateSettings(after)?.let { return it }
        when (after) {
            is ReminderSchedule -> {
                val original = before as ReminderSchedule
                // Copying the original enabled flag into after makes the comparison test every
                // other field. So turning the reminder off while also changing the interval from
                // 30 to 45 is rejected.
                if (!after.enabled && after.copy(enabled = original.enabled) != original) {
                    return "关闭久坐提醒时，请保留已读的星期、间隔和两段钟点。"
                }
                if (after.enabled && after.days.isEmpty()) return "启用久坐提醒前，请至少选择一天。"
                if (after.enabled && (after.startTime == after.endTime || after.quietStart == after.quietEnd)) {
                    return "启用时，两段起止钟点均需不同；相同钟点的含义尚未确认。"
                }
            }
            is AutoHeartState -> {
                // Switching to manual must keep the read interval, while automatic mode may change
                // it.
                if (after.config == MonitorMode.MANUAL && after.level != (before as AutoHeartState).level) {
                    return "切换为手动时，请保留已读间隔。"
                }
            }
            is DoNotDisturbMode -> {
                val original = before as DoNotDisturbMode
                if (!after.enabled && after.copy(enabled = original.enabled) != original) {
                    return "关闭勿扰时，请保留已读的起止钟点。"
                }
                // Equal start and end times are rejected only when the mode is enabled.
                if (after.enabled && after.startTime == after.endTime) {
                    return "启用时请使用不同的起止钟点；相同钟点的含义尚未确认。"
                }
            }
            is WristSettings -> Unit
        }
        return null
    }

    // Returns the completed explanation bound to this report version, after checking it still matches the report.
    internal fun findFrozenReport(report: JsonObject): JsonObject? {
        // Reports whose model report has the v3 schema never have a frozen explanation, and this
        // returns before any other check.
        if ((report["modelReport"] as? JsonObject)?.asObject()
                ?.let { ContentFormatter.getStringOrEmpty(it, "schemaVersion") } == "photo-report-v3"
        ) return null
        val observation = (report["observationExplanation"] as? JsonObject)?.asObject()
            ?: return null
        // An explanation that is not completed gives null. From here on, a mismatch throws
        // IllegalArgumentException instead of returning null.
        if (ContentFormatter.getStringOrEmpty(observation, "status") != "COMPLETED") return null
        require(
            ContentFormatter.getStringOrEmpty(observation, "reportId") ==
                ContentFormatter.getStringOrEmpty(report, "reportId") &&
                ContentFormatter.getStringOrEmpty(observation, "reportVersion") ==
                ContentFormatter.getStringOrEmpty(report, "version")
        )
        val frozen = observation.getObject("frozenReport")
        // The frozen copy may wrap its report in a modelReport key or be the report itself.
        val frozenReport = (frozen["modelReport"] as? JsonObject)?.asObject() ?: frozen
        // The frozen observations and image assessments must equal those of the current model
        // report.
        require(frozenReport["observations"] == ContentFormatter.getModelReport(report)["observations"] &&
            frozenReport["imageAssessments"] == ContentFormatter.getModelReport(report)["imageAssessments"]
        )
        val output = ExplanationValidator.validateOutput(
            observation,
            observation.getObject("modelReport").toString(),
        )
        val inputs = requireNotNull(PhotoReportParser.parseReport(report))
        (ContentFormatter.getObjectList(output, "interpretations") +
            ContentFormatter.getObjectList(output, "actions")).forEach { item ->
            val ids = ContentFormatter.getStringList(item, "observationIds")
            // Every observation id cited by an interpretation or action must be a fact of the
            // parsed report, and empty id lists are allowed.
            require(ids.isEmpty() || ids.all { id -> inputs.observations.any { it.factId == id } })
        }
        return observation
    }

    // Produces count items in order; on failure the already produced items are handed to the handler.
    internal suspend fun collectIndexed(
        count: Int,
        exporter: PageImageExporter,
        handler: SyncActionHandler,
    ): Any? {
        // The range matches the 128-page limit of splitPhotoRows.
        require(count in 1..128)
        val values = mutableListOf<Any?>()
        try {
            // Cancellation is checked before and after each render, so a page finished after
            // cancellation is still collected and later passed to the handler.
            repeat(count) { index ->
                coroutineContext.ensureActive()
                values.add(exporter.render(index))
                coroutineContext.ensureActive()
            }
            return values.toList()
        } catch (error: Throwable) {
            values.forEach { handler.handle(it) }
            throw error
        }
    }
}
