/*
 * Maps sleep-archive state to short Chinese messages for the UI. Most methods switch on an enum
 * ordinal, so each message depends on the declaration order of that enum, and an ordinal with no
 * case calls ErrorReporter.unreachable and returns null. resolveAccess chains the checks that
 * decide whether the notice can be opened. It returns either a ClosedState carrying the blocking
 * message or an OpenNotice with the notice title.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public final class SleepTextFormatter {
    public static final SleepTextFormatter INSTANCE = new SleepTextFormatter();
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm");

    public static String archiveStatusText(ConsentInfo archive) {
        int i = archive.consent.ordinal();
        if (i == 0) {
            return "睡眠档案未开启";
        }
        if (i != 1) {
            if (i != 2) {
                ErrorReporter.unreachable();
                return null;
            }
            return "睡眠档案已停止使用";
        }
        return "睡眠档案已开启";
    }

    public static String describeConsent(ConsentInfo archive) {
        NoticeRecord noticeRecord = archive.notice;
        // A CANDIDATE notice is reported as unregistered before its id and hash are ever compared.
        if (noticeRecord.status == NoticeStatus.CANDIDATE) {
            return "说明还没有正式登记，暂时不能同意";
        }
        // A notice whose id or content hash differs from the fixed pair expected here is treated
        // as newer than the app, even when it is registered.
        if (!noticeRecord.noticeId.equals("sleep-profile-use-v1-review4") || !noticeRecord.contentHash.equals("0b7c602614fd59f85999b4f00bee89f884ed8eda43a74f9c155858041d1e4d80")) {
            return "说明已更新，需要更新应用后才能查看";
        }
        return "说明已登记";
    }

    public static String formatDuration(long j) {
        long j2 = 60;
        // Input is in seconds: 5400 gives 1 hour 30 minutes, and 119 gives 1 minute because
        // leftover seconds are dropped. Negative input truncates toward zero, so -90 gives 0 hours
        // and -1 minute.
        long j3 = (j / j2) / j2;
        long j4 = 60;
        long j5 = (j / j4) % j4;
        // Under one hour only the minutes are shown, via appendUnit; from one hour up the minutes
        // are shown even when they are zero.
        if (j3 == 0) {
            return CollectionsUtil.appendUnit(j5, " 分钟");
        }
        return j3 + " 小时 " + j5 + " 分";
    }

    public static String formatTime(String offsetTime, ZoneId mode) {
        Object createFailure;
        try {
            OffsetDateTime parse = OffsetDateTime.parse(offsetTime);
            TemporalAccessor temporalAccessor = parse;
            // With a zone, the instant is converted before formatting; without one, the hour and
            // minute are those written under the string's own offset.
            createFailure = TIME_FORMATTER.format(mode != null ? parse.atZoneSameInstant(mode) : temporalAccessor);
        } catch (Throwable th) {
            createFailure = new FailureResult(th);
        }
        // Any throwable, including a parse failure or a null string, yields the placeholder
        // instead of propagating.
        return (String) (createFailure instanceof FailureResult ? "--:--" : createFailure);
    }

    public static String healthArchiveStatus(ConsentInfo archive) {
        int i = archive.scope.status.ordinal();
        if (i == 0) {
            return "还没有开启健康档案";
        }
        if (i != 1) {
            if (i != 2) {
                ErrorReporter.unreachable();
                return null;
            }
            return "健康档案已关闭，只能查看";
        }
        return "健康档案已开启";
    }

    public static String recordNightText(TargetState selection) {
        int i = selection.kind.ordinal();
        if (i == 0) {
            Object obj = selection.night;
            if (obj == null) {
                obj = "某一天";
            }
            // A null night falls back to a generic placeholder before the suffix is appended.
            return ((Object) obj) + " 这一晚";
        } else if (i == 1) {
            return "这一晚的记录";
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    public static String recordStatusText(PendingReason reason) {
        // Cases 0 through 25 must stay aligned with PendingReason's declaration order; inserting a
        // constant would shift every later message.
        switch (reason.ordinal()) {
            case 0:
                return "睡眠档案未开启";
            case 1:
                return "睡眠档案已停止使用";
            case 2:
                return "说明已更新，需要重新确认";
            case 3:
                return "健康档案已变化";
            case 4:
                return "数据恢复中，暂不使用";
            case 5:
                return "你已排除这一晚";
            case 6:
                return "你已停止使用这份记录";
            case 7:
                return "开启睡眠档案之前的记录不纳入";
            case 8:
                return "原记录已删除";
            case 9:
                return "原记录已停止使用";
            case 10:
                return "这一晚的记录已更新";
            case 11:
                return "还没能确认记录来自哪里";
            case 12:
                return "这个来源暂时还不能计入";
            case 13:
                return "这个来源已停止计入";
            case 14:
                return "手机睡眠估计还没准备好";
            case 15:
                return "还没确认是你本人的记录";
            case 16:
                return "记录时间还没能确认";
            case 17:
                return "这一晚的结果不完整";
            case 18:
                return "记录质量不够";
            case 19:
                return "部分数值暂时还不能计入";
            case 20:
                return "入睡或醒来时间没有估计";
            case 21:
                return "记录不在夜间时段";
            case 22:
                return "和相邻日期的记录重叠，相关几晚都先不计入";
            case 23:
                return "记录还没核对完";
            case 24:
                return "这一晚选用了其他来源";
            case 25:
                return "没有可用的睡眠记录";
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    public static AccessResult resolveAccess(ConsentInfo archive, String noticeTitle, String statusShort) {
        NoticeRecord noticeRecord = archive.notice;
        // The checks run in a fixed order and the first failing one decides the result: inactive
        // scope, consent already granted, feature disabled, migration not ready, notice not
        // registered, and then notice identity.
        if (archive.scope.status != ScopeStatus.ACTIVE) {
            return new ClosedState(healthArchiveStatus(archive));
        }
        if (archive.consent == ConsentStatus2.GRANTED) {
            return new ClosedState("已经开启");
        }
        if (!archive.enabled) {
            return new ClosedState("睡眠档案暂未开放");
        }
        if (archive.migration != MigrationState.READY) {
            return new ClosedState("服务还在准备，暂时不能开启");
        }
        if (noticeRecord.status != NoticeStatus.REGISTERED) {
            return new ClosedState(describeConsent(archive));
        }
        // For a registered notice that matches, a missing title blocks opening first, and then a
        // non-null statusShort blocks with its own text; the notice opens only when both checks
        // pass.
        if (noticeRecord.noticeId.equals("sleep-profile-use-v1-review4") && noticeRecord.contentHash.equals("0b7c602614fd59f85999b4f00bee89f884ed8eda43a74f9c155858041d1e4d80")) {
            if (noticeTitle == null) {
                return new ClosedState("说明内容没能正常打开，暂时不能开启");
            }
            if (statusShort != null) {
                return new ClosedState(statusShort);
            }
            return new OpenNotice(noticeTitle);
        }
        // Reached for a registered notice whose id or hash does not match, so describeConsent
        // returns its update-required message.
        return new ClosedState(describeConsent(archive));
    }

    public static String wearableName(SourceKind kind) {
        // Ordinal 0 maps to the phone label and 1 and 2 to watch labels; any higher ordinal
        // reaches unreachable.
        int i = kind.ordinal();
        if (i == 0) {
            return "手机睡眠监测";
        }
        if (i == 1) {
            return "D1 手表";
        }
        if (i == 2) {
            return "T1 手表";
        }
        ErrorReporter.unreachable();
        return null;
    }
}
