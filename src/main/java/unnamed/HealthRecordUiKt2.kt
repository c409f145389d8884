/*
 * Builds the health-record screens on a low-level Composer: a record list, a single-record detail
 * view, a usage and history list, basic profile information, and shared rows, cards and buttons.
 * Each screen reads a ScreenState, turns each parameter into three change-tracking bits, runs its
 * body only when something changed or a run is forced, and stores values and callbacks in
 * composer-remembered slots so they are rebuilt only when their inputs change. Each run ends by
 * registering a restarter that holds the same arguments, so the composer can re-run that function
 * alone. The detail view also parses a saved JSON payload into rows, and the last three functions
 * wait on pointer input.
 */
package unnamed


import androidx.compose.ui.Modifier
import com.brirolor.blelib.bean.DeviceBean
import com.obvato.timelandapp.R

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.coroutineContext

@Volatile
@JvmField
var device: DeviceBean? = null

/**
 * A zero-length array has no elements to overwrite, so this one instance can be handed out
 * wherever an empty stack trace is needed.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Draws one usage item inside a tinted surface whose body is a remembered RecordItemBody lambda
 * built from all five values. The five parameters take three bits each, starting at bit 1, so a
 * caller can pass their change state in `changed` and the function checks the composer itself only
 * for slots the caller left at zero.
 */
fun showRecordItem(
    item: OverviewRequest,
    portrait: PortraitResult,
    sourceKey: String,
    enabled: Boolean,
    onSelect: ArgCallback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2089737867)
    // A slot gets 4 when the composer reports a new value and 2 when the value is the same. For
    // example, changed = 0 with a new item sets the first slot to 4, while a caller-supplied slot
    // is copied through unchecked.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(portrait)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(sourceKey)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
    }
    // The masked value equals 9362 only when bit 0 is clear and every slot holds the "same" marker
    // 2. In every other case the surface is drawn, and in that one case the whole group is
    // skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        SectionStyles.drawTintedSurface(
            0L,
            ComposableLambdas.rememberLambda(-1977959380, RecordItemBody(item, portrait, enabled, onSelect, sourceKey), composer),
            composer, 48, 1
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing read here can trigger a restart. Otherwise the restarter stores
    // the original arguments so a later recomposition can call this function again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuintupleRestarter(item, portrait, sourceKey, enabled, onSelect, changed, 14)
    }
}

/**
 * Shows the saved text in an expandable card only when the content is available and the text is
 * non-null and non-blank; otherwise it shows a fixed status line.
 */
fun showSavedContent(content: SavedContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(1142683165)
    val dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val text = content.savedText
        if (content.available && text != null && !StringUtils.isBlank(text)) {
            // The two branches open replace groups with different keys, so switching between the
            // card and the status line replaces the old subtree instead of reusing its slots.
            composer.startReplaceGroup(-1393101758)
            HealthRecordComposables.ExpandableInfoCard(
                "\u67e5\u770b\u5df2\u4fdd\u5b58\u5185\u5bb9",
                ComposableLambdas.rememberLambda(-1183660560, TextContentLambda(text, 26), composer),
                composer, 54
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1393098410)
            SectionStyles.drawStatusText(6, 2, composer, "\u8fd9\u9879\u5185\u5bb9\u5f53\u524d\u4e0d\u53ef\u7528", false)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ObjectLambda(content, changed, 26)
    }
}

/**
 * Detail view for the selected record, laid out in order: header, the record's content (a computed
 * summary, parsed payload rows, or a raw fallback), its source and time, a back button, and a
 * manage button for some record types. The summary and the parsed payload are cached in remembered
 * slots.
 */
fun showRecordDetail(state: ScreenState, onBack: NoArgCallback, onManage: BinaryOperation, composer: Composer, changed: Int) {
    val query = state.query
    composer.startRestartGroup(758668977)
    val flags = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)
    val dirty = (if (composer.changedInstance(onManage)) 256 else 128) or flags
    // Mask 0x93 covers bit 0 plus the "same" bit of the three parameter slots, so the body is
    // skipped only when state, onBack and onManage are all unchanged and no run is forced.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        HealthRecordComposables.EmptyPortraitPlaceholder("\u67e5\u770b\u8fd9\u6b21\u8bb0\u5f55", 0, composer, 6, 2)
        val selection = state.selectedRecord
        // With no selection, only the header is drawn. The restart group is closed early and a
        // restarter is still registered, so the view redraws once a selection exists.
        if (selection == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecordDetailRestarter(state, onBack, onManage, changed, 0)
                return
            }
            return
        }
        val record = selection.record
        val sourceKey = query.sourceKey
        val selectionChanged = composer.changed(selection)
        // The summary depends on both the source key and the selection, so a change to either one
        // discards the cached value.
        val summaryInvalid = composer.changed(sourceKey) or selectionChanged
        var cachedSummary = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // The summary is built by converting the record with the source key, limiting it to the
        // selection's lower and upper bounds, and passing the result to SummaryFactory; it may be
        // null, and a null result is cached too.
        if (summaryInvalid || cachedSummary === empty) {
            val key = query.sourceKey
            cachedSummary = SummaryFactory.create(
                RecordHelper.withRange(RecordHelper.converter.convert(record, key), selection.lowerBound, selection.upperBound)
            )
            composer.updateRememberedValue(cachedSummary)
        }
        val summary = cachedSummary as RecordSummary?
        val parsedInvalid = composer.changed(selection)
        var cachedParsed = composer.rememberedValue()
        // The parsed payload depends only on the selection, so it is parsed once per selected
        // record and not again when just the source key changes.
        if (parsedInvalid || cachedParsed === empty) {
            val entry = record.entry
            val payload = entry.payload
            // Parse the saved JSON payload; oversized, unknown or broken payloads yield null.
            cachedParsed = try {
                run parse@{
                    val type = entry.type
                    // Payloads over 262144 characters are not parsed at all, which caps the work
                    // done during composition.
                    if (payload.length > 262144) {
                        return@parse null
                    }
                    val root = JsonParsing.parseElement(payload).asObject()
                    val isNote = type == "NOTE"
                    val noRows = EmptyRows.instance
                    // For a NOTE, a blank text is shown as no note. The completeness flag only
                    // checks that a string "text" field exists, so a present but blank text still
                    // counts as complete.
                    if (isNote) {
                        var text = JsonFields.stringOrNull(root, "text")
                        if (text == null || StringUtils.isBlank(text)) {
                            text = null
                        }
                        val hasText = JsonFields.stringOrNull(root, "text") != null
                        return@parse SectionResult2(text, noRows, noRows, hasText)
                    }
                    // Only NOTE and QUESTIONNAIRE payloads yield rows; any other type returns
                    // null, which sends rendering to the raw-record fallback.
                    if (type != "QUESTIONNAIRE") {
                        return@parse null
                    }
                    // A questionnaire without a submission or profile object returns null rather
                    // than an empty result.
                    val submission = root.objectAt("submission") ?: return@parse null
                    val profile = submission.objectAt("profile") ?: return@parse null
                    val birthdayText = JsonFields.stringOrNull(profile, "birthday")
                    // LocalDate.parse expects ISO yyyy-MM-dd. A malformed birthday throws, the
                    // outer catch turns the whole payload into null, and none of the other rows
                    // are shown.
                    val birthday = if (birthdayText == null) "\u672a\u586b\u5199" else LocalDate.parse(birthdayText).toString()
                    val birthdayRow = Pair2("\u751f\u65e5", birthday)
                    // An absent gender and UNSPECIFIED map to the same "not filled" label used for
                    // birthday; any unknown value falls through to a separate label.
                    val genderLabel = when (JsonFields.stringOrNull(profile, "gender")) {
                        null -> "\u672a\u586b\u5199"
                        "MALE" -> "\u7537"
                        "UNSPECIFIED" -> "\u672a\u586b\u5199"
                        "FEMALE" -> "\u5973"
                        else -> "\u5f85\u786e\u8ba4"
                    }
                    val genderRow = Pair2("\u6027\u522b", genderLabel)
                    val height = JsonFields.numberWithUnit(profile, "heightCm", "\u5398\u7c73")
                    val heightRow = Pair2("\u8eab\u9ad8", height)
                    val weight = JsonFields.numberWithUnit(profile, "weightKg", "\u5343\u514b")
                    val profileRows = CollectionBuilders.listOf(arrayOf(birthdayRow, genderRow, heightRow, Pair2("\u4f53\u91cd", weight)))
                    // A missing answers object still shows the profile rows but marks the result
                    // incomplete; an answers object with zero entries counts as complete with no
                    // answer rows.
                    val answers = submission.objectAt("answers")
                        ?: return@parse SectionResult2(null, profileRows, noRows, false)
                    val answerEntries = answers.entries
                    if (answerEntries.count == 0) {
                        return@parse SectionResult2(null, profileRows, noRows, true)
                    }
                    // Answers are listed only when the payload has a non-null template whose key
                    // is present and equals the submission's templateKey and whose version equals
                    // templateVersion; any mismatch falls through to profile rows marked
                    // incomplete.
                    var template = root.elementAt("template")
                    if (template != null) {
                        if (template is JsonNullNode) {
                            template = null
                        }
                        if (template != null) {
                            val templateObject = template.asObject()
                            if (JsonFields.stringOrNull(templateObject, "key") != null
                                && Equality.areEqual(JsonFields.stringOrNull(templateObject, "key"), JsonFields.stringOrNull(submission, "templateKey"))
                                && Equality.areEqual(templateObject.elementAt("version"), submission.elementAt("templateVersion"))
                            ) {
                                // A matching template without a questions array also shows profile
                                // rows only and marks the result incomplete.
                                val questions = templateObject.arrayAt("questions")
                                    ?: return@parse SectionResult2(null, profileRows, noRows, false)
                                val seenIds = LinkedHashSet<String>()
                                val answeredIds = LinkedHashSet<String>()
                                val answerRows = ArrayList<Pair2<String, String>>()
                                for (question in questions.items) {
                                    val questionObject = question.asObject()
                                    // A question without an id throws, and so does a repeated id
                                    // through the failed seenIds.add. Both exceptions reach the
                                    // outer catch, so the whole payload parses to null.
                                    val id = JsonFields.stringOrNull(questionObject, "id")
                                        ?: throw IllegalStateException("Missing saved question")
                                    if (!seenIds.add(id)) {
                                        throw IllegalArgumentException("Failed requirement.")
                                    }
                                    val answer = JsonFields.stringOrNull(answers, id)
                                    var row: Pair2<String, String>? = null
                                    // A row is produced only when the answer is a string, the
                                    // question has a non-blank title, and one of the string
                                    // options equals the answer exactly. Otherwise the question is
                                    // silently skipped.
                                    if (answer != null) {
                                        var title = JsonFields.stringOrNull(questionObject, "title")
                                        if (title != null && StringUtils.isBlank(title)) {
                                            title = null
                                        }
                                        if (title != null) {
                                            val options = questionObject.arrayAt("options")
                                            if (options != null) {
                                                // Only answers matching one of the template's options are shown.
                                                for (option in options.items) {
                                                    if (option is JsonPrimitiveNode
                                                        && option.asPrimitive().value is String
                                                        && Equality.areEqual(option.content(), answer)
                                                    ) {
                                                        answeredIds.add(id)
                                                        row = Pair2(title, answer)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (row != null) {
                                        answerRows.add(row)
                                    }
                                }
                                // Completeness compares matched answers against every saved
                                // answer. For example, three saved answers with two matching
                                // options gives 2 != 3, so the incomplete notice is shown; an
                                // answer for an id the template lacks also prevents completeness.
                                return@parse SectionResult2(null, profileRows, answerRows, answeredIds.size == answerEntries.count)
                            }
                            return@parse SectionResult2(null, profileRows, noRows, false)
                        }
                    }
                    SectionResult2(null, profileRows, noRows, false)
                }
            } catch (error: Throwable) {
                // Any exception thrown while parsing ends as a null cached value, so a broken
                // payload never breaks composition and instead gets the fallback display.
                null
            }
            composer.updateRememberedValue(cachedParsed)
        }
        val parsed = cachedParsed as SectionResult2?
        if (summary != null) {
            // The computed summary takes priority over the parsed payload, and its caption depends
            // on whether the summary kind is SLEEP.
            composer.startReplaceGroup(1390057425)
            SectionStyles.drawTintedSurface(
                0L,
                ComposableLambdas.rememberLambda(1420206512, PairLambda(27, summary, state), composer),
                composer, 48, 1
            )
            SectionStyles.drawStatusText(
                0, 2, composer,
                if (summary.kind == SummaryKind.SLEEP)
                    "\u8fd9\u6bb5\u7761\u7720\u7684\u65f6\u957f\uff0c\u4e0d\u4ee3\u8868\u5168\u5929\u7761\u7720\u662f\u5426\u5145\u8db3\u3002"
                else
                    "\u4e0d\u540c\u6d4b\u91cf\u72b6\u6001\u7684\u5fc3\u7387\u6709\u6240\u4e0d\u540c\u3002",
                false
            )
            composer.endGroup(false)
        } else if (parsed != null) {
            val profileRows = parsed.profileRows
            // Every optional part opens a group even when it draws nothing, using the shared empty
            // key 1382994385 or a separate key, so the group structure matches on every run.
            composer.startReplaceGroup(1390319406)
            if (profileRows.isNotEmpty()) {
                composer.startReplaceGroup(-1063528689)
                showInfoRows(profileRows, composer, 0)
            } else {
                composer.startReplaceGroup(1382994385)
            }
            composer.endGroup(false)
            val noteText = parsed.noteText
            if (noteText == null) {
                composer.startReplaceGroup(1390406794)
            } else {
                composer.startReplaceGroup(1390406795)
                SectionStyles.drawTintedSurface(
                    0L,
                    ComposableLambdas.rememberLambda(120282519, TextContentLambda(noteText, 25), composer),
                    composer, 48, 1
                )
            }
            composer.endGroup(false)
            if (parsed.answerRows.isNotEmpty()) {
                composer.startReplaceGroup(-1063522843)
                SectionStyles.drawTintedSurface(
                    0L,
                    ComposableLambdas.rememberLambda(-1590121899, ValueLambda(24, parsed), composer),
                    composer, 48, 1
                )
            } else {
                composer.startReplaceGroup(1382994385)
            }
            composer.endGroup(false)
            // The incomplete notice appears when the parse flagged missing or unmatched content.
            if (!parsed.complete) {
                composer.startReplaceGroup(-1063512108)
                SectionStyles.drawStatusText(
                    6, 2, composer,
                    "\u90e8\u5206\u5185\u5bb9\u6682\u65f6\u65e0\u6cd5\u663e\u793a\uff0c\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248\u3002",
                    false
                )
            } else {
                composer.startReplaceGroup(1382994385)
            }
            composer.endGroup(false)
            // Closes the outer parsed-payload group opened before the profile rows.
            composer.endGroup(false)
        } else {
            // Used when there is neither a summary nor a parse result, which covers unsupported
            // types, oversized or broken payloads, and parse failures.
            composer.startReplaceGroup(-1063510011)
            SectionStyles.drawTintedSurface(
                0L,
                ComposableLambdas.rememberLambda(1003972807, ValueLambda(25, record), composer),
                composer, 48, 1
            )
            composer.endGroup(false)
        }
        SectionStyles.drawLabeledContent(
            "\u8bb0\u5f55\u6765\u6e90\u4e0e\u65f6\u95f4", null, null,
            ComposableLambdas.rememberLambda(586892674, TripleLambda(record, summary, selection, 21), composer),
            composer, 3078, 6
        )
        // Shifting left by 6 moves onBack's change bits (slot 2, bits 4–6) into bits 10–12, the
        // slot of wideButton's fourth parameter, its click callback.
        MessageText.wideButton("\u8fd4\u56de\u5065\u5eb7\u8bb0\u5f55", false, false, onBack, composer, ((dirty shl 6) and 0x1c00) or 6, 6)
        // Only HEART_RATE and SLEEP records get the manage button.
        if (ArrayHelpers.setOf(arrayOf("HEART_RATE", "SLEEP")).contains(record.entry.type)) {
            composer.startReplaceGroup(-1063488686)
            // (dirty and 0x380) == 256 means the onManage slot was marked changed; together with a
            // changed record, this rebuilds the bound click callback.
            val manageChanged = (dirty and 0x380) == 256
            val manageInvalid = composer.changedInstance(record) or manageChanged
            var onManageClick = composer.rememberedValue()
            if (manageInvalid || onManageClick === empty) {
                onManageClick = CallbackBinder(15, onManage, record)
                composer.updateRememberedValue(onManageClick)
            }
            HealthRecordComposables.TextActionButton(6, 2, onManageClick as NoArgCallback, composer, "\u7ba1\u7406\u8fd9\u6761\u8bb0\u5f55", false)
        } else {
            composer.startReplaceGroup(1382994385)
        }
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecordDetailRestarter(state, onBack, onManage, changed, 1)
    }
}

/**
 * Record list screen: a header and a filter card, a day-range caption, the sorted records of the
 * current form kind (collapsed to three by default), then expand or load-more buttons, a button
 * for other records, a management section, and a fixed note.
 */
fun showRecordList(
    state: ScreenState,
    onFillRecord: ArgCallback,
    onOpenRecord: ArgCallback,
    onLoadMore: NoArgCallback,
    onOtherRecords: NoArgCallback,
    onManageRecords: NoArgCallback,
    composer: Composer,
    changed: Int
) {
    val loading = state.loading
    val formKind = state.formKind
    composer.startRestartGroup(1262302046)
    val flags = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onFillRecord)) 32 else 16) or
        (if (composer.changedInstance(onOpenRecord)) 256 else 128) or (if (composer.changedInstance(onLoadMore)) 2048 else 1024) or
        (if (composer.changedInstance(onOtherRecords)) 16384 else 8192)
    val dirty = (if (composer.changedInstance(onManageRecords)) 131072 else 65536) or flags
    // 0x12493 checks bit 0 plus the "same" bit of all six callback and state slots; 74898 is that
    // value with bit 0 clear, so the body is skipped only when nothing changed and no run is
    // forced.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        HealthRecordComposables.EmptyPortraitPlaceholder("\u8bb0\u5f55\u90fd\u5728\u8fd9\u91cc", 0, composer, 6, 2)
        val portrait = state.portrait
        // Without a portrait, only the header is drawn, and the restarter is registered so the
        // list appears once the portrait arrives.
        if (portrait == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecordListRestarter(state, onFillRecord, onOpenRecord, onLoadMore, onOtherRecords, onManageRecords, changed, 1)
                return
            }
            return
        }
        val forms = FormKind.FORMS
        val showingForms = formKind == forms
        // Bits 4–6 equal to 32 mean onFillRecord was marked changed, which is the only case where
        // the remembered wrapper is rebuilt.
        val fillChanged = (dirty and 0x70) == 32
        var onFill = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (fillChanged || onFill === empty) {
            onFill = CallbackWrapper(11, onFillRecord)
            composer.updateRememberedValue(onFill)
        }
        // The card shows as selected when the current form kind is FORMS.
        showActionCard("\u5065\u5eb7\u8bb0\u5f55", "\u586b\u5199\u8bb0\u5f55", showingForms, onFill as ArgCallback, composer, 54)
        SectionStyles.drawStatusText(0, 2, composer, StringUtils2.join(state.query.days, "\u8fd1 ", " \u5929"), false)
        // The sorted list is rebuilt when the portrait or the form kind changes. FORMS reads
        // formRecords and every other kind reads otherRecords, both ordered by
        // RecordComparator(24).
        val listInvalid = composer.changed(portrait) or composer.changedInt(formKind.ordinal)
        var cachedList = composer.rememberedValue()
        if (listInvalid || cachedList === empty) {
            cachedList = CollectionUtils.sortedWith(if (formKind == forms) portrait.formRecords else portrait.otherRecords, RecordComparator(24))
            composer.updateRememberedValue(cachedList)
        }
        val list = cachedList as List<*>
        // The expanded flag is keyed on the form kind only, so switching kinds collapses the list
        // again.
        val expandedInvalid = composer.changedInt(formKind.ordinal)
        var cachedExpanded = composer.rememberedValue()
        if (expandedInvalid || cachedExpanded === empty) {
            cachedExpanded = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(cachedExpanded)
        }
        val expanded = cachedExpanded as MutableValue
        // An empty list shows a highlighted placeholder built from the state and the portrait
        // instead of the section title.
        if (list.isEmpty()) {
            composer.startReplaceGroup(-1492677985)
            SectionStyles.drawTintedSurface(
                SectionStyles.highlightColor,
                ComposableLambdas.rememberLambda(-1678716838, PairLambda(26, state, portrait), composer),
                composer, 54, 0
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1492317300)
            SectionStyles.drawSectionTitle("\u5df2\u8bfb\u53d6\u7684\u8bb0\u5f55", composer, 6)
            // Collapsed lists show only the first three records.
            for (element in (if (expanded.getValue() as Boolean) list else CollectionUtils.take(list, 3))) {
                val record = element as HealthRecord
                val entry = record.entry
                val type = entry.type
                // A movable group keyed on entry id plus source id lets each row keep its
                // remembered slots when the sorted order changes.
                composer.startMovableGroup(139540376, composer.joinKey(entry.entryId, record.source.id))
                val label = JsonFields.typeLabel(type)
                // The icon is chosen by record type, and any type not listed gets the notebook
                // icon.
                val icon = when (type) {
                    "QUESTIONNAIRE" -> R.drawable.health_record_profile_v3
                    "SLEEP" -> R.drawable.health_record_sleep_v3
                    "HEART_RATE" -> R.drawable.health_record_heart_v3
                    else -> R.drawable.health_record_notebook_v3
                }
                val recordedAt = entry.recordedAt
                // Times are formatted in the device's current default zone, so the same record can
                // show a different time after the zone changes.
                val id = ZoneId.systemDefault()
                val timeText = "\u8bb0\u5f55\u65f6\u95f4 \u00b7 " + RecordHelper.formatTime(recordedAt, null, false, id)
                // The open callback is rebuilt when onOpenRecord was marked changed or when this
                // row's record changed.
                val openInvalid = ((dirty and 0x380) == 256) or composer.changedInstance(record)
                var onOpen = composer.rememberedValue()
                if (openInvalid || onOpen === empty) {
                    onOpen = CallbackBinder(13, onOpenRecord, record)
                    composer.updateRememberedValue(onOpen)
                }
                HealthRecordComposables.ActionButton(label, icon, timeText, onOpen as NoArgCallback, composer, 0, 0)
                composer.endGroup(false)
            }
            composer.endGroup(false)
        }
        // While collapsed with more than three records, only the expand button appears, disabled
        // during loading. For example, 5 records show 3 plus this button, and after expanding, the
        // load-more button can appear.
        if (!(expanded.getValue() as Boolean) && list.size > 3) {
            composer.startReplaceGroup(1891536551)
            val enabled = !loading
            val expandedChanged = composer.changed(expanded)
            var onExpand = composer.rememberedValue()
            if (expandedChanged || onExpand === empty) {
                onExpand = StateToggle(6, expanded)
                composer.updateRememberedValue(onExpand)
            }
            MessageText.wideButton("\u67e5\u770b\u5168\u90e8\u8bb0\u5f55", enabled, false, onExpand as NoArgCallback, composer, 6, 4)
            composer.endGroup(false)
        } else {
            // A load-more button appears only when the portrait has a next cursor; its label
            // switches while loading, and it stays disabled until loading ends.
            if (portrait.nextCursor != null) {
                composer.startReplaceGroup(1891540196)
                MessageText.wideButton(
                    if (loading) "\u6b63\u5728\u8bfb\u53d6\u2026" else "\u7ee7\u7eed\u8bfb\u53d6\u8bb0\u5f55",
                    !loading, false, onLoadMore, composer, dirty and 0x1c00, 4
                )
            } else {
                composer.startReplaceGroup(-1498042876)
            }
            composer.endGroup(false)
        }
        // Shifting right by 3 moves onOtherRecords' change bits (bits 13–15) into bits 10–12, the
        // slot of ActionButton's fourth parameter, its click callback.
        HealthRecordComposables.ActionButton(
            "\u624b\u8868\u5176\u4ed6\u8bb0\u5f55", R.drawable.health_record_notebook_v3, null, onOtherRecords, composer,
            ((dirty shr 3) and 0x1c00) or 6, 4
        )
        SectionStyles.drawLabeledContent(
            "\u8bb0\u5f55\u7ba1\u7406", null, null,
            ComposableLambdas.rememberLambda(-342034641, CallbackContent(onManageRecords, 16), composer),
            composer, 3078, 6
        )
        SectionStyles.drawStatusText(6, 2, composer, "\u67e5\u770b\u8bb0\u5f55\u4e0d\u4f1a\u81ea\u52a8\u52a0\u5165\u8fd1\u671f\u56de\u987e\u3002", false)
    } else {
        composer.skipToGroupEnd()
    }
    // Once the body finishes, the restarter uses a different last argument than the early-return
    // path uses.
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = RecordListRestarter(state, onFillRecord, onOpenRecord, onLoadMore, onOtherRecords, onManageRecords, changed, 0)
}

/**
 * Usage screen that switches between currently active usage items and the history list. It draws
 * the header, a toggle card, the items (collapsed to three outside history), then either a
 * show-history button or a load-more-history button, and finally a section for other saved
 * content.
 */
fun showUsageHistory(
    state: ScreenState,
    onLoadMoreHistory: NoArgCallback,
    onOtherContent: NoArgCallback,
    onSelectItem: ArgCallback,
    onToggleHistory: ArgCallback,
    composer: Composer,
    changed: Int
) {
    val busy = state.busy
    val loading = state.loading
    composer.startRestartGroup(1547045187)
    val flags = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onLoadMoreHistory)) 32 else 16) or
        (if (composer.changedInstance(onOtherContent)) 256 else 128) or (if (composer.changedInstance(onSelectItem)) 2048 else 1024)
    val dirty = (if (composer.changedInstance(onToggleHistory)) 16384 else 8192) or flags
    // Five slots are checked here, so the mask is the same 0x2493 against 9362 as in
    // showRecordItem.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        HealthRecordComposables.EmptyPortraitPlaceholder("\u7531\u4f60\u51b3\u5b9a\u5982\u4f55\u4f7f\u7528", R.drawable.portrait_evidence_header_v3, composer, 6, 0)
        val portrait = state.portrait
        if (portrait == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UsageHistoryRestarter(state, onLoadMoreHistory, onOtherContent, onSelectItem, onToggleHistory, changed, 0)
                return
            }
            return
        }
        val showHistory = state.showHistory
        // Unlike the record list, this expanded flag has no key, so it keeps its value for as long
        // as this position stays in the composition.
        var cachedExpanded = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (cachedExpanded === empty) {
            cachedExpanded = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(cachedExpanded)
        }
        val expanded = cachedExpanded as MutableValue
        // onToggleHistory's bits 13–15 move down to bits 10–12, the fourth-parameter slot of
        // showActionCard; 0x36 supplies the flags for the two constant titles and the selected
        // flag.
        showActionCard("\u5f53\u524d\u4f7f\u7528", "\u5386\u53f2\u8bb0\u5f55", showHistory, onToggleHistory, composer, ((dirty shr 3) and 0x1c00) or 0x36)
        val items: List<*>
        // History mode shows the state's history items unchanged. Otherwise, only usage items that
        // UsageFilter reports active for this portrait are kept, then sorted with
        // RecordComparator(27).
        if (showHistory) {
            items = state.historyItems
        } else {
            val usageItems = portrait.usageItems
            val active = ArrayList<OverviewRequest>()
            for (candidate in usageItems) {
                if (UsageFilter.isActive(candidate, portrait)) {
                    active.add(candidate)
                }
            }
            items = CollectionUtils.sortedWith(active, RecordComparator(27))
        }
        if (items.isNotEmpty()) {
            composer.startReplaceGroup(651760723)
            SectionStyles.drawSectionTitle(if (showHistory) "\u4f7f\u7528\u8bb0\u5f55" else "\u5f53\u524d\u4f7f\u7528\u7684\u5185\u5bb9", composer, 0)
        } else {
            composer.startReplaceGroup(-1279579361)
        }
        composer.endGroup(false)
        // The empty placeholder is withheld while loading, so an empty list does not read as
        // "nothing here" before a load finishes.
        if (items.isEmpty() && !loading) {
            composer.startReplaceGroup(651763951)
            SectionStyles.drawTintedSurface(
                SectionStyles.highlightColor,
                ComposableLambdas.rememberLambda(1834294334, FlagLambda(showHistory, 11), composer),
                composer, 54, 0
            )
        } else {
            composer.startReplaceGroup(-1279579361)
        }
        composer.endGroup(false)
        composer.startReplaceGroup(651773935)
        // Outside history mode the collapsed list shows only the first three items.
        for (element in (if (!showHistory && !(expanded.getValue() as Boolean)) CollectionUtils.take(items, 3) else items)) {
            val item = element as OverviewRequest
            // Keying each item on its key and revision gives a new revision of the same item its
            // own group instead of reusing stale slots.
            composer.startMovableGroup(-930859249, composer.joinKey(item.key, item.revision))
            // onSelectItem's bits 10–12 shift left by 3 into bits 13–15, the slot of
            // showRecordItem's fifth parameter, onSelect. Items are disabled while the state is
            // busy.
            showRecordItem(item, portrait, state.query.sourceKey, !busy, onSelectItem, composer, (dirty shl 3) and 0xe000)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        // The expand button is never shown in history mode, where the full list always appears.
        if (!showHistory && !(expanded.getValue() as Boolean) && items.size > 3) {
            composer.startReplaceGroup(651778705)
            var onExpand = composer.rememberedValue()
            if (onExpand === empty) {
                onExpand = StateToggle(7, expanded)
                composer.updateRememberedValue(onExpand)
            }
            HealthRecordComposables.TextActionButton(390, 2, onExpand as NoArgCallback, composer, "\u67e5\u770b\u5df2\u8bfb\u53d6\u7684\u5168\u90e8\u5185\u5bb9", false)
        } else {
            composer.startReplaceGroup(-1279579361)
        }
        composer.endGroup(false)
        if (!showHistory) {
            composer.startReplaceGroup(651780800)
            val enabled = !busy && !loading
            // 16384 in bits 13–15 means onToggleHistory was marked changed, so the adapter that
            // calls it is rebuilt.
            val toggleChanged = (dirty and 0xe000) == 16384
            var onShowHistory = composer.rememberedValue()
            if (toggleChanged || onShowHistory === empty) {
                onShowHistory = ArgCallbackAdapter(20, onToggleHistory)
                composer.updateRememberedValue(onShowHistory)
            }
            MessageText.wideButton("\u67e5\u770b\u5386\u53f2\u8bb0\u5f55", enabled, false, onShowHistory as NoArgCallback, composer, 6, 4)
            composer.endGroup(false)
        } else {
            // In history mode, a load-more button appears only while more history remains.
            // onLoadMoreHistory's bits 4–6 are shifted into wideButton's fourth-parameter slot.
            if (state.hasMoreHistory) {
                composer.startReplaceGroup(651784952)
                MessageText.wideButton(
                    if (loading) "\u6b63\u5728\u8bfb\u53d6\u2026" else "\u7ee7\u7eed\u8bfb\u53d6\u5386\u53f2",
                    !busy && !loading, false, onLoadMoreHistory, composer, (dirty shl 6) and 0x1c00, 4
                )
            } else {
                composer.startReplaceGroup(-1279579361)
            }
            composer.endGroup(false)
        }
        SectionStyles.drawLabeledContent(
            "\u5176\u4ed6\u5df2\u4fdd\u5b58\u5185\u5bb9", null, null,
            ComposableLambdas.rememberLambda(530613842, TripleLambda(portrait, state, onOtherContent, 19), composer),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = UsageHistoryRestarter(state, onLoadMoreHistory, onOtherContent, onSelectItem, onToggleHistory, changed, 1)
}

/**
 * Basic-info screen: renders birthday, gender, height and weight rows from the portrait's profile
 * summary, a note when any field was filled in, a button to view the filled-in records, and a
 * sources section when the profile has sources.
 */
fun showBasicInfo(state: ScreenState, onViewRecords: NoArgCallback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-122321015)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(onViewRecords)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        HealthRecordComposables.EmptyPortraitPlaceholder("\u5173\u4e8e\u4f60\u7684\u57fa\u672c\u4fe1\u606f", R.drawable.portrait_profile_header_v3, composer, 6, 0)
        val portrait = state.portrait
        if (portrait == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BasicInfoRestarter(state, onViewRecords, changed, 0)
                return
            }
            return
        }
        // Each missing value shows the same "not filled" label that the questionnaire rows in
        // showRecordDetail use.
        val profile = portrait.summary.profile
        val birthday = profile.birthday
        val notFilled = "\u672a\u586b\u5199"
        val birthdayText = birthday?.toString() ?: "\u672a\u586b\u5199"
        val birthdayRow = Pair2("\u751f\u65e5", birthdayText)
        val genderLabel = when (profile.gender) {
            null -> "\u672a\u586b\u5199"
            "MALE" -> "\u7537"
            "UNSPECIFIED" -> "\u672a\u586b\u5199"
            "FEMALE" -> "\u5973"
            else -> "\u5f85\u786e\u8ba4"
        }
        val genderRow = Pair2("\u6027\u522b", genderLabel)
        val height = profile.heightCm
        // Zero is replaced with a zero of scale 0 so it prints as "0", and other values drop
        // trailing zeros before toPlainString. For example, 170.50 gives "170.5", and 180 (which
        // stripTrailingZeros turns into 1.8E+2) still prints as "180".
        val heightText = if (height != null)
            TextConcat.concat(
                (if (height.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else height.stripTrailingZeros()).toPlainString(),
                " \u5398\u7c73"
            )
        else
            "\u672a\u586b\u5199"
        val heightRow = Pair2("\u8eab\u9ad8", heightText)
        val weight = profile.weightKg
        val weightText = if (weight != null)
            TextConcat.concat(
                (if (weight.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else weight.stripTrailingZeros()).toPlainString(),
                " \u5343\u514b"
            )
        else
            notFilled
        showInfoRows(CollectionBuilders.listOf(arrayOf(birthdayRow, genderRow, heightRow, Pair2("\u4f53\u91cd", weightText))), composer, 0)
        // The note is shown only when the profile reports at least one filled field.
        if (profile.filledCount > 0) {
            composer.startReplaceGroup(-1586367711)
            SectionStyles.drawStatusText(6, 2, composer, "\u6765\u81ea\u4f60\u586b\u5199\u7684\u8d44\u6599", false)
        } else {
            composer.startReplaceGroup(-1936781095)
        }
        composer.endGroup(false)
        Spacers.spacer(composer, Sizing.height(BaseModifier.instance, 12.0f))
        MessageText.wideButton("\u67e5\u770b\u586b\u5199\u8bb0\u5f55", false, false, onViewRecords, composer, ((dirty shl 6) and 0x1c00) or 6, 6)
        // The sources section uses a remembered ProfileSourceContent lambda over the portrait and
        // appears only when there is at least one profile source.
        if (portrait.profileSources.isNotEmpty()) {
            composer.startReplaceGroup(-1586362940)
            SectionStyles.drawLabeledContent(
                "\u8d44\u6599\u6765\u6e90", null, null,
                ComposableLambdas.rememberLambda(-898999352, ProfileSourceContent(portrait, 0), composer),
                composer, 3078, 6
            )
        } else {
            composer.startReplaceGroup(-1936781095)
        }
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = BasicInfoRestarter(state, onViewRecords, changed, 1)
}

/**
 * Lays out label/value rows in a full-width column; with a single parameter, the body is skipped
 * only when the list is unchanged and bit 0 is clear.
 */
fun showInfoRows(list: List<Pair2<String, String>>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1002592813)
    val dirty = (if (composer.changedInstance(list)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        ColumnLayout.column(
            Sizing.fillWidth(BaseModifier.instance, 1.0f), null,
            ComposableLambdas.rememberLambda(19028099, ListLambda(9, list), composer),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IntObjectRestarter(changed, 11, list)
    }
}

/**
 * Non-restartable helper that draws one row on a rounded card-colored surface. It moves the
 * modifier's change bits from bits 4–6 down to bits 1–3, the slot of the surface's first
 * parameter, and relies on its caller for recomposition.
 */
fun showInfoItem(row: Pair2<String, String>, modifier: Modifier, composer: Composer, changed: Int) {
    SurfaceBlocks.surface(
        modifier, CornerShapes.rounded(20.0f), Palette.cardColor, 0L, 0.0f, 0.0f, null,
        ComposableLambdas.rememberLambda(798512579, ObjectLambda(25, row), composer),
        composer, ((changed shr 3) and 0xe) or 0xc00180, 120
    )
}

/**
 * Draws a full-width column with the title, the selected flag, the toggle callback and the
 * secondary title. With four slots, mask 0x493 against 1170 skips the body only when all four are
 * unchanged and no run is forced.
 */
fun showActionCard(title: String, secondaryTitle: String, selected: Boolean, onToggle: ArgCallback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1980190994)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(secondaryTitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onToggle)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        ColumnLayout.column(
            Sizing.fillWidth(BaseModifier.instance, 1.0f), null,
            ComposableLambdas.rememberLambda(-1396544808, ActionCardContent(title, selected, onToggle, secondaryTitle, 18), composer),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionCardRestarter(title, secondaryTitle, selected, onToggle, changed, 16)
    }
}

/**
 * Clickable rounded button at least 48 wide or high (per the Sizing helper) whose background
 * depends on the selected flag.
 */
fun showActionButton(changed: Int, onClick: NoArgCallback, composer: Composer, modifier: Modifier, label: String, selected: Boolean) {
    val sized = Sizing.minSize(modifier, 48.0f, 0.0f, 2)
    val selectedChanged = composer.changedBoolean(selected)
    var semantics = composer.rememberedValue()
    // The semantics lambda captures the selected flag, so it is rebuilt only when that flag
    // changes; it is attached to the sized modifier.
    if (selectedChanged || semantics === ComposerDefaults.empty) {
        semantics = BooleanLambda(selected, 19)
        composer.updateRememberedValue(semantics)
    }
    SurfaceBlocks.clickableSurface(
        onClick, SemanticsModifiers.withSemantics(sized, false, semantics as ArgCallback), false, CornerShapes.rounded(16.0f),
        if (selected) SectionStyles.selectedColor else ColorValues.fromArgb(4293915895L), 0L, 0.0f, null, null,
        ComposableLambdas.rememberLambda(1912532128, LabelContent(0.toByte(), label, selected, 6), composer),
        composer, 0, 996
    )
}

/**
 * Returns true when no change in the latest pointer event is pressed, which includes an event with
 * no changes.
 */
fun noPointerPressed(scope: PointerAwaitScope): Boolean {
    val changes = scope.owner.latestEvent.changes
    val size = changes.size
    var anyPressed = false
    for (index in 0 until size) {
        if (changes[index].pressed) {
            anyPressed = true
            break
        }
    }
    return !anyPressed
}

/**
 * Returns at once if nothing is pressed; otherwise it suspends, reading events on the given pass
 * until an event arrives with every pointer released. If a pointer is never released, it stays
 * suspended.
 */
suspend fun awaitPointersReleased(scope: PointerAwaitScope, pass: PointerPass) {
    if (noPointerPressed(scope)) {
        return
    }
    // Keep reading events until no pointer is pressed any more.
    do {
        val event = scope.awaitEvent(pass)
    } while (event.changes.any { it.pressed })
}

/**
 * The host must be a PointerInputNode, or the cast throws; the loop block receives the caller's
 * coroutine context together with the handler.
 */
suspend fun runPointerLoop(host: PointerInputHost, handler: BinaryOperation) {
    (host as PointerInputNode).awaitPointerScope(PointerLoopBlock(coroutineContext, handler, null, 0))
}
