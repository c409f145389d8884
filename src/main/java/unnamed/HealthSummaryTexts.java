/*
 * Builds the Chinese display text of a health-tracking app: fixed label maps and note lists
 * created once at class initialisation, plus stateless static helpers that turn enum values,
 * instants, counts and records into strings. Most enum helpers switch on the constant's ordinal,
 * so their output follows the declaration order of each enum. Instant-based helpers first move the
 * instant into the caller's zone, then share formatMonthDay, so every date reads the same way.
 * Several helpers return null for some cases, and callers must handle that.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HealthSummaryTexts {
    /**
     * Prefixes a middle dot and a space for list rows; the getClass call makes a null line fail at
     * once with NullPointerException rather than concatenating "null".
     */
    public static final String bulletLine(String line) {
        line.getClass();
        return "\u00b7 ".concat(line);
    }

    /**
     * Device codes mapped to watch display names; also merged into sourceLabels below, so it must
     * be initialised before that field.
     */
    public static final Map deviceLabels = MapUtils.mapOfPairs(new Pair2("WATCH_D1", "腕部心电血压记录仪（Lumora Watch D1）"), new Pair2("WATCH_T1", "Lumora Watch T1"));
    /**
     * Device labels together with the generic questionnaire, app and watch sources, so
     * lookupSourceLabel resolves both kinds of code from one table; the two maps share no keys.
     */
    public static final LinkedHashMap sourceLabels = MapUtils.mergeMaps(deviceLabels, MapUtils.mapOfPairs(new Pair2("QUESTIONNAIRE", "问卷"), new Pair2("APP", "App 检测"), new Pair2("WATCH", "手表")));
    /**
     * Metric codes mapped to short Chinese metric names.
     */
    public static final Map metricLabels = MapUtils.mapOfPairs(new Pair2("HEART_RATE", "心率"), new Pair2("BLOOD_PRESSURE", "血压"), new Pair2("SPO2", "血氧"), new Pair2("TEMPERATURE", "体温"), new Pair2("RESPIRATION", "呼吸"), new Pair2("STEPS", "步数"), new Pair2("ACTIVITY", "活动"), new Pair2("SLEEP_DURATION", "睡眠时长"));
    /**
     * Full weekday names in Monday-first order, so index 0 is Monday and index 6 is Sunday;
     * weekdayLabels uses the same order with short forms.
     */
    public static final List weekdayNames = ListUtils.listOf(new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"});
    /**
     * Question and answer pairs for the AI privacy explanation, shown in this order.
     */
    public static final List privacyFaqs = ListUtils.listOf(new Pair2[]{new Pair2("会发送什么", "App 根据手表记录算出的几条摘要：最近的作息和活动规律（比如入睡时间范围、周末和工作日的步数差别）；聊天时还有今天到现在的步数，以及昨晚睡了多久、几点入睡、几点醒来。另外还有你正在练的方向、今天的日期和时段，以及你在「和管家聊聊」里输入的话。"), new Pair2("不会发送", "姓名、手机号、账号、原始手表记录，以及心率、血压这类身体读数。"), new Pair2("交给谁处理", "LumoraAI，模型技术服务由北京火山引擎科技有限公司提供。我们要求它不保存这次对话的历史记录。"), new Pair2("在手机上", "手记和聊天内容只在这次打开 App 时保留，不存到手机或云端。"), new Pair2("AI 写的是什么", "陪伴和回顾，不是医疗意见；身体不舒服请找医生。"), new Pair2("随时关闭", "在「健康记录 › AI 管家」里随时关闭，关闭后不再发送。")});
    public static final List chatStarters = ListUtils.listOf(new String[]{"最近有点累，想聊聊", "想说说今天的一件小事"});

    static {
        // The resulting list is built but not kept.
        ListUtils.listOf(new String[]{"读取哪些：只读取你已授权的手表记录里的三样——每天睡了多久、每天走了多少步、每天有没有心率记录。心率只看有没有记录，不读具体数值。", "用来做什么：在这里按天列出来，算一算最近几天有几晚、几天有记录，以及平均睡了多久、平均走了多少步，帮你看看自己作息和活动的规律。", "不用来做什么：不用来判断你的身体有没有问题；不会给真人管家或其他人看；不会用来向你推销商品。", "在哪里关闭：在「我的健康数据」→「管理我的设备」里撤销这块手表的来源授权。关闭后，这里不再读取这块手表的记录；已经保存的记录不会因此删除。"});
    }

    public static final List weekdayLabels = ListUtils.listOf(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"});
    public static final List inviteeNotes = ListUtils.listOf(new String[]{"邀请你的人可以做你的线下伙伴，在你需要时提醒你、陪伴你。", "邀请你的人可能是为你开通会员的服务商。", "默认 TA 只能看到你是否“需要跟进”：很久没有记录，阶段暂停了，到了复测日还没做，或者你希望 TA 联系一下。", "TA 看不到你的健康数值，也看不到你的回答。", "TA 不是医生，不会给你诊断或用药建议。", "你可以随时关掉。"});
    public static final List pauseNotes = ListUtils.listOf(new String[]{"TA 马上看不到你的“需要跟进”和所有分享。", "正在分享的内容会一起停止。", "以后想再开启，需要重新确认。"});
    public static final List revokeNotes = ListUtils.listOf(new String[]{"TA 不再做你的真人管家，马上看不到任何内容。", "正在分享的内容会一起停止，之前的分享也不会恢复。", "不会改变你们的邀请关系。", "以后想再开启，需要重新确认。"});
    public static final List contactOnlyNotes = ListUtils.listOf(new String[]{"TA 只会看到你希望被联系，看不到任何健康内容。", "3 天后自动失效，可以随时取消。"});

    /**
     * Ordinals 1 and 4 return null, meaning no day tag text, so callers must treat null as "show
     * nothing"; reordering DayTag constants changes which text each tag gets.
     */
    public static final String describeDayKind(DayTag dayKind) {
        dayKind.getClass();
        switch (dayKind.ordinal()) {
            case 0: {
                return "今天";
            }
            case 1:
            case 4: {
                return null;
            }
            case 2: {
                return "回顾日";
            }
            case 3: {
                return "复测日";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Unlike most helpers here there is no explicit null check, but kind.ordinal() still throws on
     * null.
     */
    public static final String describeCompareKind(ItemKind kind) {
        switch (kind.ordinal()) {
            case 0: {
                return "阶段前后对比";
            }
            case 1: {
                return "正在做的行动";
            }
            case 2: {
                return "其它内容";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Full sentence form; describeTaskOutcomeBrief maps the same four ordinals to shorter text, so
     * new TodayResult constants need a branch in both.
     */
    public static final String describeTaskOutcome(TodayResult result) {
        result.getClass();
        switch (result.ordinal()) {
            case 0: {
                return "今天做到了";
            }
            case 1: {
                return "今天没做到";
            }
            case 2: {
                return "手表记录显示今天做到了";
            }
            case 3: {
                return "今天已经记下了";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    public static final String describeTaskOutcomeBrief(TodayResult result) {
        result.getClass();
        switch (result.ordinal()) {
            case 0: {
                return "做到了";
            }
            case 1: {
                return "没做到";
            }
            case 2: {
                return "手表记录显示做到了";
            }
            case 3: {
                return "已记下";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * A null selectedLabel means the question was left unanswered; a null answer object itself
     * throws when the field is read.
     */
    public static final String describeSelectedAnswer(QuestionAnswer answer) {
        String str = answer.selectedLabel;
        if (str != null) {
            return Strings.concat3("选「", str, "」");
        }
        return "没有回答";
    }

    /**
     * Questionnaire records with a known time read as "<month-day>已答过"; any other type, or a
     * questionnaire with no measuredAt, falls back to "已有：" plus valueDescription, or a generic
     * "latest record" phrase when that is null. measuredAt may be null, but type and zone are
     * required when a time is given.
     */
    public static final String describeExistingRecord(String type, String valueDescription, Instant measuredAt, ZoneId zone) {
        LocalDate date = null;
        ZonedDateTime atZone = measuredAt != null ? measuredAt.atZone(zone) : null;
        if (atZone != null) {
            date = atZone.toLocalDate();
        }
        if (type.equals("QUESTIONNAIRE")) {
            if (date != null) {
                return new StringBuilder().append(formatMonthDay(date)).append("已答过").toString();
            }
        }
        return new StringBuilder().append("已有：").append(valueDescription == null ? "最近的记录" : valueDescription).toString();
    }

    public static final String describeUnmatchedAnswers(List questions) {
        // Only the first three questions are named, joined by the Chinese enumeration comma; with
        // five questions the last two are dropped from the warning text.
        String questionsText = CollectionUtils.joinToString(CollectionUtils.take(questions, 3), "、", null, null, null, 62);
        return Strings.concat3("提醒：回答里的「", questionsText, "」不在你的手表记录里，也不是你说过的数，请以「健康记录」里的为准。");
    }

    public static final String describeImprovement(Suggestion improvement) {
        switch (improvement.ordinal()) {
            case 0: {
                return "睡得更好";
            }
            case 1: {
                return "精神更足";
            }
            case 2: {
                return "吃得更合适";
            }
            case 3: {
                return "动得更轻松";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Equal bounds take the single-count form, so lo = hi = 3 names one number; lo = 2, hi = 4
     * passes both bounds to the range form.
     */
    public static final String describeRetestWindow(int lo, int hi) {
        return "再记几天的话，复测日会往后挪。".concat(lo == hi ? Strings.concatIntStrings(hi, "这次可以再记 ", " 天。") : HashCombiner.concatTwoInts(lo, hi, "这次可以再记 ", " 到 ", " 天。"));
    }

    /**
     * The month-day text becomes part of the format pattern, and hour and minute are zero-padded,
     * so 9:05 in the given zone is rendered as "09:05" after the date.
     */
    public static final String formatDateTime(Instant instant, ZoneId zone) {
        instant.getClass();
        zone.getClass();
        Object[] objArr = new Object[2];
        ZonedDateTime localDateTime = instant.atZone(zone);
        LocalDate localDate = localDateTime.toLocalDate();
        localDate.getClass();
        String pattern = formatMonthDay(localDate).concat(" %02d:%02d");
        objArr[0] = Integer.valueOf(localDateTime.getHour());
        objArr[1] = Integer.valueOf(localDateTime.getMinute());
        return String.format(pattern, Arrays.copyOf(objArr, 2));
    }

    /**
     * Ordinals 0 and 5 share the "new state this version can't show" text, acting as the fallback
     * for statuses without their own wording.
     */
    public static final String describeShareStatus(ShareStatus status) {
        status.getClass();
        switch (status.ordinal()) {
            case 0:
            case 5: {
                return "这里有新的状态，当前版本还不能显示";
            }
            case 1: {
                return "还没有开启";
            }
            case 2: {
                return "已开启，等 TA 确认管家守则后生效";
            }
            case 3: {
                return "已开启";
            }
            case 4: {
                return "已解除";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Goes through a switch map rather than the raw ordinal; mapped values 2 and 3 produce an
     * empty string, and a null branch, like any other unmatched value, gets the conditional "if
     * this is the free first stage" sentence.
     */
    public static final String describeTrialPhase(ProposalBranch branch) {
        int ordinal;
        if (branch == null) {
            ordinal = -1;
        } else {
            ordinal = HealthSummaryTextsSwitchMaps.$SwitchMap$unnamed$ProposalBranch[branch.ordinal()];
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return "如果这是免费的第一阶段，结束后就算用过了。";
                }
                return "";
            }
            return "";
        }
        return "这是免费的第一阶段，结束后就算用过了。";
    }

    public static final String formatDayProgress(int n, int total) {
        return HashCombiner.concatTwoInts(n, total, "第 ", " 天 / 共 ", " 天");
    }

    /**
     * Ordinal 0 yields null, so that stage has no next-step heading and callers must skip it.
     */
    public static final String describeNextStep(ConversationStage stage) {
        int ordinal = stage.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    return "从这里开始";
                }
                return "下一阶段";
            }
            return "推荐给你的事";
        }
        return null;
    }

    /**
     * The since text is optional; for ordinals 0, 1 and 3 it is wrapped as "from <since> on",
     * while ordinal 2 puts it in plain parentheses, so there it is shown as given rather than as a
     * start point.
     */
    public static final String describeAttentionState(ContactStage level, String since) {
        switch (level.ordinal()) {
            case 0: {
                StringBuilder text = new StringBuilder().append("阶段暂停了");
                String suffix = "";
                if (since != null) {
                    suffix = Strings.concat3("（从 ", since, " 起）");
                }
                return text.append(suffix).toString();
            }
            case 1: {
                StringBuilder text = new StringBuilder().append("到了复测日还没做");
                String suffix = "";
                if (since != null) {
                    suffix = Strings.concat3("（从 ", since, " 起）");
                }
                return text.append(suffix).toString();
            }
            case 2: {
                StringBuilder text = new StringBuilder().append("TA 希望你联系一下");
                String suffix = "";
                if (since != null) {
                    suffix = Strings.concat3("（", since, "）");
                }
                return text.append(suffix).toString();
            }
            case 3: {
                StringBuilder text = new StringBuilder().append("有需要留意的情况");
                String suffix = "";
                if (since != null) {
                    suffix = Strings.concat3("（从 ", since, " 起）");
                }
                return text.append(suffix).toString();
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Ordinal 5 has no category label and returns null.
     */
    public static final String categoryLabel(ReportCategory category) {
        switch (category.ordinal()) {
            case 0: {
                return "睡眠";
            }
            case 1: {
                return "活动";
            }
            case 2: {
                return "心率与身体指标";
            }
            case 3: {
                return "饮食与舌面";
            }
            case 4: {
                return "身体感受";
            }
            case 5: {
                return null;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Month and day without zero padding and without the year, followed by the Chinese month and
     * day characters; every date helper in this class goes through here.
     */
    public static final String formatMonthDay(LocalDate date) {
        date.getClass();
        return Strings.concatIntStringIntString(date.getMonthValue(), "月", date.getDayOfMonth(), "日");
    }

    /**
     * Both ends use formatMonthDay joined by an en dash, so a range across years shows no year.
     */
    public static final String formatDateRange(LocalDate start, LocalDate end) {
        start.getClass();
        end.getClass();
        return Strings.concat3(formatMonthDay(start), "–", formatMonthDay(end));
    }

    /**
     * Ordinal 7 is the generic "open health records" action rather than a specific metric.
     */
    public static final String describeViewAction(MeasureType2 measure) {
        switch (measure.ordinal()) {
            case 0: {
                return "看看睡眠记录";
            }
            case 1: {
                return "看看活动记录";
            }
            case 2: {
                return "看看心率";
            }
            case 3: {
                return "看看血压";
            }
            case 4: {
                return "看看血氧";
            }
            case 5: {
                return "看看体温";
            }
            case 6: {
                return "看看呼吸";
            }
            case 7: {
                return "看健康记录";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Unknown codes get the "other source" text instead of null, so this never returns null for a
     * non-null code.
     */
    public static final String lookupSourceLabel(String source) {
        source.getClass();
        String label = (String) sourceLabels.get(source);
        if (label == null) {
            return "其他来源";
        }
        return label;
    }

    /**
     * A null displayName falls back to "TA"; days, when given, is appended in full-width
     * parentheses, so no name and 3 days gives "TA（3）".
     */
    public static final String formatContactLabel(String displayName, Integer days) {
        String str = "TA";
        if (displayName != null) {
            str = displayName;
        }
        return new StringBuilder().append(str).append(days != null ? Strings.concatIntStrings(days.intValue(), "（", "）") : "").toString();
    }

    /**
     * Converts to the zone before taking the date, so an instant near midnight can land on
     * different days for different zones.
     */
    public static final String formatInstantDate(Instant instant, ZoneId zone) {
        instant.getClass();
        zone.getClass();
        LocalDate date = instant.atZone(zone).toLocalDate();
        date.getClass();
        return formatMonthDay(date);
    }

    /**
     * A total of 7 gives "共 7 天"; no range check is made, so zero or negative totals are printed
     * as is.
     */
    public static final String formatTotalDays(int totalDays) {
        return Strings.concatIntStrings(totalDays, "共 ", " 天");
    }

    public static final String describeOnboardingStep(PlanStep step) {
        step.getClass();
        switch (step.ordinal()) {
            case 0: {
                return "选一个想改善的方向";
            }
            case 1: {
                return "开始首测";
            }
            case 2: {
                return "重新开始";
            }
            case 3: {
                return "看看推荐的事";
            }
            case 4: {
                return "接着做";
            }
            case 5: {
                return "去复测";
            }
            case 6: {
                return "看看前后变化";
            }
            case 7: {
                return "了解会员";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * A null status is sent to -1, which shares the "nothing to show yet" text with mapped value
     * 6; other values come from the switch map, not the raw ordinal.
     */
    public static final String describeSummaryState(RecordStatus2 status) {
        switch (status == null ? -1 : HealthSummaryTextsSwitchMaps.$SwitchMap$unnamed$RecordStatus2[status.ordinal()]) {
            case -1:
            case 6: {
                return "暂时没有可显示的记录";
            }
            case 1: {
                return "最近没有记录";
            }
            case 2: {
                return "还没有可用于汇总的云端手表来源";
            }
            case 3: {
                return "这一项还在准备，之后会在这里显示";
            }
            case 4: {
                return "已有手表原始记录，时间待确认，".concat("暂未计入这里的汇总");
            }
            case 5: {
                return "需要你本人确认后，才会用于这里的汇总";
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }
}
