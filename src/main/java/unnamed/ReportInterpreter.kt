/*
 * Turns a stored report into a titled list of ReportCard entries for sharing, in one of two
 * layouts chosen by shareMode. interpret first checks that the stored report still matches the
 * copy the share was prepared from. It may then refresh the self-reported medication in medHolder,
 * build a snapshot through ReportUtils4, and walk the snapshot's items and explanation to add
 * cards in display order. medHolder, confirmedFlag and errorMessage are holders shared with the
 * caller: interpret reads the flag, may overwrite the medication, and writes the error text before
 * failing. Failures are raised as exceptions carrying a code string.
 */
package unnamed

import java.time.LocalDate

/**
 * Builds the shareable card list for a report, either as a visit cheat sheet or as a full interpretation.
 */
class ReportInterpreter(
    private val reportRepository: ReportRepository,
    private val reportId: String,
    private val sharedReport: ReportJson,
    private val shareMode: VisitNoteScope,
    private val medHolder: ObjectHolder<MedicationRecord?>,
    private val visitMedicationSource: suspend () -> MedicationRecord?,
    private val confirmedFlag: StateHolder<Boolean>,
    private val errorMessage: StateHolder<String>
) {

    /**
     * Returns the cards inside an ExplanationResult with a title for the layout, the date headline
     * and a fixed footnote. Every check runs before any card is built, so a failing call yields no
     * partial result.
     */
    suspend fun interpret(): ExplanationResult {
        val currentReport = reportRepository.getReport(reportId)
        // The report must still match the content the share was prepared from
        if (ReportUtils4.buildReportSnapshot(sharedReport) != ReportUtils4.buildReportSnapshot(currentReport)) {
            // error throws IllegalStateException, so a share prepared from content that has since
            // changed is refused instead of built from the new data.
            error("REPORT_SHARE_CONTENT_CHANGED")
        }
        // Medication is fetched again only when the user has ticked the confirmation and the
        // layout is the visit note. In every other case, whatever medHolder already holds is used
        // as it is.
        if (confirmedFlag.value && shareMode == VisitNoteScope.VISIT_NOTE) {
            medHolder.value = visitMedicationSource()
            // When the source returns nothing, the holder stays null and a message is stored in
            // errorMessage for the caller to show. The call then aborts.
            if (medHolder.value == null) {
                errorMessage.value = "\u6863\u6848\u4e2d\u6ca1\u6709\u53ef\u52a0\u5165\u7684\u672c\u4eba\u7528\u836f\u8bb0\u5f55\u3002\u53d6\u6d88\u52fe\u9009\u540e\u53ef\u7ee7\u7eed\u751f\u6210\u3002"
                error("NO_VISIT_MEDICATIONS")
            }
        }
        // Read after the refresh above, so it holds the freshly fetched record when one was
        // loaded.
        val medication = medHolder.value
        val today = LocalDate.now()
        val snapshot = ReportUtils4.assembleReport(currentReport)
        // A report that cannot be assembled is reported as REPORT_SHARE_UNAVAILABLE through
        // IllegalArgumentException. The content-change check above raises IllegalStateException
        // instead.
        if (snapshot == null) {
            throw IllegalArgumentException("REPORT_SHARE_UNAVAILABLE")
        }
        val corrected = snapshot.correctedIds
        val facts = snapshot.items
        val merged = snapshot.reading
        val explanation = snapshot.explanation
        val examDate = snapshot.checkDate
        // The headline falls back in three steps. It uses the snapshot's check date with one
        // prefix, else a date that ReportMerger resolves from the merged reading's source relative
        // to today with another prefix, else an empty string.
        val headline = examDate?.let { "\u68c0\u67e5\u65e5\u671f ${DividerUtil.formatFullDate(it)}" }
            ?: ReportMerger.resolveDate(merged.source, today)?.let { "\u62a5\u544a\u4e0a\u7684\u65e5\u671f ${DividerUtil.formatFullDate(it)}" }
            ?: ""
        // Self-reported medications may only be shared in a confirmed visit note
        if (medication != null) {
            // require throws IllegalArgumentException in two cases. One is a medication value left
            // in medHolder when the layout is the health report. The other is a report whose
            // confirmation object is missing or whose state is anything but CONFIRMED.
            require(shareMode == VisitNoteScope.VISIT_NOTE)
            val confirmation = currentReport.getObjectOrNull("confirmation")
            require(confirmation?.getStringOrEmpty("state") == "CONFIRMED")
        }
        // This when is an expression with no else branch, so these two branches cover every
        // VisitNoteScope value.
        return when (shareMode) {
            VisitNoteScope.VISIT_NOTE -> {
                val cards = buildList<ReportCard> {
                    // Items are handled in groups below. Abnormal ones are listed with details.
                    // Highlighted items that are not abnormal are only counted. Items flagged
                    // UNKNOWN and not highlighted are listed for checking. An abnormal item that
                    // is also highlighted is listed once, in the abnormal section, with a caveat
                    // line. For example, five items with two abnormal, one highlighted and in
                    // range, and one unknown give a headline count of 2, a count card of 1 and one
                    // pending entry.
                    val abnormals = facts.filter { s -> s.isAbnormal() }
                    add(ReportUtils4.buildReportSummary(snapshot))
                    // The title is chosen in order. Any abnormal item makes it state their count.
                    // Otherwise, any item not IN_RANGE or highlighted selects the undetermined
                    // wording. Only when every item is IN_RANGE and unhighlighted does it state
                    // the total, which is 0 for an empty list.
                    val title = if (abnormals.isNotEmpty()) {
                        "${abnormals.size} \u9879\u6807\u4e3a\u5f02\u5e38\u6216\u8d85\u51fa\u53c2\u8003\u8303\u56f4"
                    } else if (facts.any { w -> w.getFlag() != AbnormalStatus.IN_RANGE || w.isHighlighted() }) {
                        "\u90e8\u5206\u9879\u76ee\u5c1a\u4e0d\u80fd\u5224\u65ad\u662f\u5426\u5728\u53c2\u8003\u8303\u56f4\u5185"
                    } else {
                        "\u8bfb\u5230\u7684 ${facts.size} \u9879\u90fd\u5728\u5404\u81ea\u53c2\u8003\u8303\u56f4\u5185"
                    }
                    add(ReportCard(CardScope.SUMMARY_HEADLINE, title, section = "\u62a5\u544a\u6982\u51b5"))
                    if (abnormals.isNotEmpty()) {
                        add(ReportCard(CardScope.SECTION, "\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee", section = "\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee"))
                        for (s in abnormals) {
                            // The card label falls back from the item name to its report date,
                            // then to a fixed text.
                            val label = s.itemName ?: s.reportDate ?: "\u62a5\u544a\u7ed3\u8bba"
                            val flagLabel = when (s.getFlag()) {
                                AbnormalStatus.HIGH -> "\u504f\u9ad8"
                                AbnormalStatus.LOW -> "\u504f\u4f4e"
                                AbnormalStatus.ABNORMAL -> "\u62a5\u544a\u6807\u6ce8\u5f02\u5e38"
                                else -> null
                            }
                            // The body can hold three lines: the fact description, a note when the
                            // fact id is among the snapshot's corrected ids, and a caveat when the
                            // item is highlighted. Absent lines are dropped before joining with
                            // newlines.
                            val parts = listOfNotNull(
                                ReportUtils4.describeFact(s, flagLabel),
                                if (s.factId in corrected) "\u542b\u672c\u4eba\u6838\u5bf9\u540e\u7684\u66f4\u6b63" else null,
                                if (s.isHighlighted()) "\u8fd9\u4e00\u9879\u8bfb\u5f97\u6ca1\u628a\u63e1\uff0c\u8bf7\u4ee5\u539f\u62a5\u544a\u4e3a\u51c6" else null
                            ).joinToString("\n")
                            add(ReportCard(CardScope.FEATURE, label, parts, "\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee"))
                        }
                    }
                    val unreadCount = facts.count { s -> s.isHighlighted() && !s.isAbnormal() }
                    if (unreadCount > 0) {
                        add(ReportCard(CardScope.SCOPE, "\u53e6\u6709 ${unreadCount} \u9879\u6ca1\u6709\u8bfb\u6e05\uff0c\u6ca1\u6709\u5217\u5728\u8fd9\u91cc\uff0c\u8bf7\u5bf9\u7167\u539f\u62a5\u544a\u3002", section = "\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee"))
                    }
                    val notchecked = ArrayList<LabResultItem>()
                    for (s in facts) if (s.getFlag() == AbnormalStatus.UNKNOWN && !s.isHighlighted()) notchecked.add(s)
                    if (notchecked.isNotEmpty()) {
                        add(ReportCard(CardScope.SECTION, "\u5c1a\u4e0d\u80fd\u5224\u65ad\u7684\u9879\u76ee", section = "\u5f85\u6838\u5bf9"))
                        for (s in notchecked) {
                            add(ReportCard(CardScope.FEATURE, s.getDisplayName(), ReportUtils4.describeFact(s, null), "\u5f85\u6838\u5bf9"))
                        }
                    }
                    // The comparison lines are optional: a null explanation or an empty link list
                    // adds no section.
                    val links = explanation?.links ?: emptyList()
                    if (links.isNotEmpty()) {
                        add(ReportCard(CardScope.SECTION, "\u548c\u4e0a\u6b21\u6bd4", section = "\u548c\u4e0a\u6b21\u6bd4"))
                        for (link in links) add(ReportCard(CardScope.BODY, link, section = "\u548c\u4e0a\u6b21\u6bd4"))
                    }
                    val steps = explanation?.steps ?: emptyList()
                    // Questions and things to bring are pooled across all steps, deduplicated and
                    // sorted, so they follow string order, not step order.
                    val presenting = steps.flatMap { g -> g.points }.distinct().sorted()
                    val remember = steps.flatMap { g -> g.notes }.distinct().sorted()
                    // This header is always added, even with no questions; only its title differs.
                    add(ReportCard(CardScope.SECTION, if (presenting.isEmpty()) "\u5c31\u8bca\u65f6" else "\u53ef\u4ee5\u95ee\u533b\u751f\u7684\u95ee\u9898", section = "\u5c31\u8bca\u65f6"))
                    for (q in presenting) add(ReportCard(CardScope.BODY, "\u00b7 $q", section = "\u5c31\u8bca\u65f6"))
                    if (remember.isNotEmpty()) add(ReportCard(CardScope.SCOPE, "\u8bb0\u5f97\u5e26\u4e0a\uff1a${remember.joinToString("\u3001")}", section = "\u5c31\u8bca\u65f6"))
                    // Without a medication record, a reminder card closes this section. With one,
                    // a new section header starts, and each of the record's lines follows as a
                    // body card.
                    add(if (medication == null) ReportCard(CardScope.SCOPE, "\u522b\u5fd8\u4e86\u544a\u8bc9\u533b\u751f\u4f60\u6b63\u5728\u7528\u7684\u836f\u548c\u4fdd\u5065\u54c1\u3002", section = "\u5c31\u8bca\u65f6") else ReportCard(CardScope.SECTION, "\u672c\u4eba\u5728\u5065\u5eb7\u6863\u6848\u4e2d\u586b\u5199\u7684\u7528\u836f", section = "\u672c\u4eba\u81ea\u8ff0"))
                    if (medication != null) {
                        for (line in medication.lines) add(ReportCard(CardScope.BODY, line, section = "\u672c\u4eba\u81ea\u8ff0"))
                    }
                }
                ExplanationResult("\u5c31\u8bca\u5c0f\u6284", headline, "\u7531 AI \u4ece\u62a5\u544a\u7167\u7247\u8bfb\u53d6\u548c\u6574\u7406\uff0c\u672a\u7ecf\u533b\u751f\u5ba1\u6838 \u00b7 \u8bf7\u4ee5\u539f\u62a5\u544a\u4e3a\u51c6", cards)
            }
            VisitNoteScope.HEALTH_REPORT -> {
                // The full interpretation cannot be built without an explanation. The visit note,
                // by contrast, treats the explanation as optional.
                if (explanation == null) {
                    throw IllegalArgumentException("REPORT_SHARE_UNAVAILABLE")
                }
                val rules = explanation.steps
                val warnings = explanation.details
                val references = explanation.references
                val recommendations = explanation.tags
                val urgency = explanation.source
                // Maps fact id to item so recommendation entries can be resolved. With duplicate
                // ids, associateBy keeps the last item.
                val eMap = facts.associateBy { s -> s.factId }
                val cards = buildList<ReportCard> {
                    add(ReportUtils4.buildReportSummary(snapshot))
                    val links = explanation.links
                    // The advice label for the urgency is followed by a bracketed source note.
                    // When explanation.primary is true, the note credits the report's own advice;
                    // otherwise it marks the text as an AI judgement.
                    val urgencyLabel = adviceLabel(urgency) + "（" + (if (explanation.primary) "依据报告上的建议" else "AI 判断") + "）"
                    add(ReportCard(CardScope.SCOPE, urgencyLabel, section = "报告概况"))
                    add(ReportCard(CardScope.SUMMARY_HEADLINE, explanation.title, section = "结论"))
                    // Summary and description each become a SUMMARY card only when non-empty, in
                    // that order.
                    for (p in listOf(explanation.summary, explanation.description).filter { it.isNotEmpty() }) {
                        add(ReportCard(CardScope.SUMMARY, p, section = "结论"))
                    }
                    val action = explanation.metadata
                    // The action section appears when there is at least one step, a recheck
                    // action, any warning, or URGENT urgency. URGENT on its own yields just the
                    // header plus the emergency-call card.
                    if (rules.isNotEmpty() || action != null || warnings.isNotEmpty() || urgency == Urgency.URGENT) {
                        add(ReportCard(CardScope.SECTION, "现在该做什么", section = "现在该做什么"))
                        // n numbers the steps from 1 and equals the step count after the loop, so
                        // the recheck card continues the sequence. Two steps give "1." and "2.",
                        // and the recheck is "3.".
                        var n = 0
                        for (step in rules) {
                            n++
                            val title = step.title; val questions = step.points; val extra = step.notes
                            val rpTitle = "${n}. ${title}"
                            add(ReportCard(CardScope.FEATURE, rpTitle, step.detail, "现在该做什么"))
                            // The subtitle and the formatted recheck interval are each optional;
                            // whichever are present are joined with " · ".
                            val meta = listOfNotNull(step.subtitle, ConsentTexts.formatRecheckInterval(step.interval)).joinToString(" · ")
                            add(ReportCard(CardScope.SCOPE, meta, section = "现在该做什么"))
                            if (extra.isNotEmpty()) add(ReportCard(CardScope.BODY, "带上：" + extra.joinToString("、"), section = "现在该做什么"))
                            if (questions.isNotEmpty()) {
                                add(ReportCard(CardScope.BODY, "可以问医生：\n" + questions.joinToString("\n", transform = ValueMapper2(21)), section = "现在该做什么"))
                            }
                        }
                        if (action != null) {
                            val days = action.days
                            // When days is present, it is converted with toInt and formatted by
                            // ConsentTexts as a future-day text followed by the recheck word.
                            // Otherwise a generic recheck label is used.
                            val label = if (days != null) ConsentTexts.formatFutureDays(days.toInt()) + "复查" else "建议复查"
                            add(ReportCard(CardScope.FEATURE, "${n + 1}. $label", action.detail, "现在该做什么"))
                            action.preparation?.let { b -> add(ReportCard(CardScope.BODY, "复查前：$b", section = "现在该做什么")) }
                            // fromReport decides whether this note credits the report or marks the
                            // recheck as AI advice that defers to the doctor.
                            add(ReportCard(CardScope.SCOPE, if (action.fromReport) "这是报告上的建议" else "这是 AI 的建议，具体时间请听医生的", section = "现在该做什么"))
                        }
                        if (warnings.isNotEmpty()) add(ReportCard(CardScope.FEATURE, "出现这些情况时", warnings.joinToString("\n", transform = ValueMapper2(22)), "现在该做什么"))
                        if (urgency == Urgency.URGENT) add(ReportCard(CardScope.BODY, "如有胸痛、呼吸困难、意识不清等情况，请立即拨打 120。", section = "现在该做什么"))
                    }
                    // Each recommendation uses its own label as the section name, so every body
                    // system gets a separate section under this shared header.
                    if (recommendations.isNotEmpty()) add(ReportCard(CardScope.SECTION, "按身体系统看", section = "按身体系统看"))
                    for (rec in recommendations) {
                        val cat = rec.category; val ttl = rec.title; val ent = rec.entries
                        // A blank title falls back to the label of the category.
                        val rpLabel = ttl.ifBlank { categoryLabel(cat) }
                        val lvStr = when (rec.level) {
                            ExplanationLevel.HIGH -> "需关注"
                            ExplanationLevel.MODERATE -> "留意"
                            ExplanationLevel.LOW -> "范围内"
                        }
                        add(ReportCard(CardScope.SUGGESTION, "$rpLabel · $lvStr", section = rpLabel))
                        if (rec.description.length > 0) add(ReportCard(CardScope.BODY, rec.description, section = rpLabel))
                        if (rec.cautious) add(ReportCard(CardScope.SCOPE, "这一部分把握不大，请以医生的判断为准。", section = rpLabel))
                        for (source in ent) {
                            // fact is null when the entry id matches no item. In that case the
                            // name comes only from the entry's label, or is empty if that is blank
                            // too, and no fact details are shown.
                            val fact = eMap[source.id]
                            val name = source.label.ifBlank { fact?.getDisplayName().orEmpty() }
                            // The original item name is appended in full-width brackets only when
                            // it differs from the shown name. For example, the label Glucose with
                            // item name GLU gives "Glucose（GLU）".
                            val originalName = fact?.itemName?.let { u -> if (u == name) null else u }?.let { "（$it）" }
                            val valLabel = listOfNotNull(name, originalName).joinToString("")
                            val factLabel = fact?.let { obj ->
                                val flg = when (obj.getFlag()) {
                                    AbnormalStatus.HIGH -> "偏高"
                                    AbnormalStatus.LOW -> "偏低"
                                    AbnormalStatus.ABNORMAL -> "报告标注异常"
                                    else -> null
                                }
                                val det = ReportUtils4.describeFact(obj, flg)
                                // An empty description becomes null, so listOfNotNull drops it
                                // instead of leaving a blank line.
                                if (det.isEmpty()) null else det
                            }
                            val correctedNote = if (source.id in corrected) "含本人核对后的更正" else null
                            val panelBody = listOfNotNull(
                                factLabel,
                                correctedNote,
                                source.analysis.takeIf { s -> s.isNotEmpty() }?.let { "AI 解读：" + it }
                            ).joinToString("\n")
                            add(ReportCard(CardScope.FEATURE, valLabel, panelBody, rpLabel))
                            // Each source id is resolved through explanation.findEntry, and ids it
                            // cannot resolve are dropped. If none resolve, the evidence line
                            // states that no source is attached.
                            val chainResults = source.sourceIds.mapNotNull { id -> explanation.findEntry(id) }
                            val reasonLine = source.causes.ifEmpty { null }?.let { "常见原因：" + it.joinToString("、") }
                            val likely = if (fact != null && fact.isHighlighted()) "这一项读得没把握，请以原报告为准" else null
                            val evidenceLine = if (chainResults.isEmpty()) "本条未附来源" else "参考：" + chainResults.joinToString("、", transform = ValueMapper2(23)) + "（未经核验）"
                            val chainPanel = listOfNotNull(reasonLine, likely, evidenceLine).joinToString("\n")
                            add(ReportCard(CardScope.SOURCE, chainPanel, section = rpLabel))
                        }
                    }
                    if (links.isNotEmpty()) {
                        add(ReportCard(CardScope.SECTION, "和上次比", section = "和上次比"))
                        for (link in links) add(ReportCard(CardScope.BODY, link, section = "和上次比"))
                    }
                    // Diet, exercise and rest advice come from the left, center and right chart
                    // fields, and missing ones are skipped. The section header appears only if at
                    // least one exists.
                    val sections = listOfNotNull(
                        explanation.leftChart?.let { adv -> "饮食" to adv },
                        explanation.centerChart?.let { adv -> "运动" to adv },
                        explanation.rightChart?.let { adv -> "作息" to adv }
                    )
                    if (sections.isNotEmpty()) {
                        add(ReportCard(CardScope.SECTION, "生活上怎么做", section = "生活上怎么做"))
                        for (i in 0 until sections.size) {
                            val (lbl, adv) = sections[i]
                            add(ReportCard(CardScope.FEATURE, lbl, adv.summary, "生活上怎么做"))
                            val bullets = adv.tips.map { t -> "· $t" }
                            val caveats = adv.avoid.ifEmpty { null }?.let { "尽量避免：" + it.joinToString("、") }
                            val cautions = adv.cautions.ifEmpty { null }?.let { "留意：" + it.joinToString("、") }
                            val lines = bullets + listOfNotNull(caveats, cautions)
                            // Tips become bullet lines, followed by the avoid and caution lists
                            // when they are non-empty. The label and summary card is always added,
                            // but this body card only when there is at least one line.
                            if (lines.isNotEmpty()) add(ReportCard(CardScope.BODY, lines.joinToString("\n"), section = "生活上怎么做"))
                        }
                    }
                    // The notes section is always present. It holds each explanation item, then
                    // the references panel when any references exist, then the disclaimer.
                    add(ReportCard(CardScope.SECTION, "说明", section = "说明"))
                    for (n in explanation.items) add(ReportCard(CardScope.SOURCE, n, section = "说明"))
                    if (references.isNotEmpty()) {
                        val refPanel = "参考网站：\n" + references.joinToString("\n", transform = ValueMapper2(24)) + "\n以上网页由 AI 检索得到，内容由第三方提供，本平台没有核验，也不代表本平台观点。"
                        add(ReportCard(CardScope.SOURCE, refPanel, section = "说明"))
                    }
                    // The disclaimer mentions public web pages only when references were listed.
                    val disclaimer = "这份解读由 AI 根据报告" + (if (references.isNotEmpty()) "和公开网页" else "") + "生成，未经医生审核，不能替代医生的诊断。"
                    add(ReportCard(CardScope.SOURCE, disclaimer, section = "说明"))
                }
                // The title and footnote are fixed; only the headline and cards vary between
                // reports.
                ExplanationResult(
                    "报告解读",
                    headline,
                    "由 AI 根据报告生成，未经医生审核 · 不能替代医生的诊断",
                    cards
                )
            }
        }
    }
}
