/*
 * Static helpers in three groups. One is a binary search that matches a sequence of byte-array
 * labels against a sorted, newline-separated byte list. One builds the stage messages shown for a
 * HealthTab. The rest are index and range checks that build bounds messages through
 * badIndexMessage and then either throw IndexOutOfBoundsException or report them.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class TextUtils2 {

    public static final ContextSpec DEFAULT_OPTIONS = new ContextSpec();

    // Binary search over newline-separated entries for the labels from labelIndex on, joined by '.'
    public static String findEntry(byte[] entries, byte[][] labels, int labelIndex) {
        int high = entries.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Walks back to the newline that ends the previous entry, or to -1 at the start of the
            // array, so start lands on the first byte of the entry containing mid.
            while (mid > -1 && entries[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward from the entry's second byte for the newline that ends it. Every entry
            // must therefore be non-empty, and every entry, including the last, must be followed
            // by a newline.
            while (true) {
                end = start + offset;
                if (entries[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            // Compares the joined labels with the entry byte by byte as unsigned values. When a
            // label runs out, a '.' is compared next, and labelByte restarts at -1 so the
            // increment brings it to 0 for the next label; labels {"a","b"} therefore compare as
            // "a.b".
            while (true) {
                int value;
                if (expectDot != 0) {
                    value = 46;
                    expectDot = 0;
                } else {
                    byte labelValue = labels[currentLabel][labelByte];
                    byte[] labelTable = ArrayChecks.BYTE_TABLE;
                    value = labelValue & 255;
                }
                byte entryValue = entries[start + entryByte];
                byte[] entryTable = ArrayChecks.BYTE_TABLE;
                compare = value - (entryValue & 255);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                if (entryByte == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByte = -1;
                expectDot = 1;
            }
            // A positive difference means the labels sort after this entry, so the search moves
            // past its newline. A negative difference narrows high to mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // On a shared prefix, lengths decide: remaining label bytes, without the dots
                // still owed, against remaining entry bytes. Equal means a full match, more label
                // bytes searches higher, and fewer searches lower. For entries "com\nnet\norg\n"
                // and labels {"net"}, mid 6 backs up to start 4 with end 7, all three bytes match,
                // both remainders are 0, and "net" is returned.
                int entryRemaining = entryLength - entryByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                currentLabel++;
                for (; currentLabel < labels.length; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        return new String(entries, start, entryLength, StandardCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Null once the range empties without an exact match.
        return null;
    }

    /**
     * Returns the explanatory lines for a HealthTab's stage. stageInfo is used only when the stage
     * result is AVAILABLE.
     */
    public static List describeStage(HealthTab healthTab) {
        ConversationStage conversationStage = TimeRules.resolveStageConfig(healthTab.program).stage;
        StageInfo stageInfo = healthTab.stageResult.status == AvailabilityStatus2.AVAILABLE ? (StageInfo) healthTab.stageResult.value : null;
        String text = null;
        if (conversationStage == ConversationStage.NEXT_STAGE) {
            // In the next-stage case, an OPEN_MEMBERSHIP verdict gives two lines: the detail text
            // when present and not blank, otherwise a fixed default, followed by a fixed line.
            if (TimeRules.resolveStageConfig(healthTab.program).accessPolicy.evaluate(healthTab) == PlanStep.OPEN_MEMBERSHIP) {
                Detail detail = stageInfo != null ? stageInfo.detail : null;
                if (detail != null && !StringUtils.isBlank(detail.text)) {
                    text = detail.text;
                }
                return ArrayUtils.asList(new String[]{text == null ? "下一阶段计划属于会员" : text, "你的记录和以前的对比结果都可以照常查看。"});
            }
            // Any other verdict gives three lines. The first line is null unless the branch is
            // NEXT_STAGE_UNAVAILABLE, so callers can receive a null entry.
            return ArrayUtils.asList(new String[]{(stageInfo != null ? stageInfo.branch : null) == ProposalBranch.NEXT_STAGE_UNAVAILABLE ? "下一阶段计划暂未开放" : null, "你的记录和以前的对比结果都可以照常查看。", "已经在做的习惯，也可以继续。"});
        }
        // Outside the next stage, only a GRACE_CURRENT_STAGE branch yields a line, either the
        // detail text or a default. Everything else, including a missing stageInfo, gives the
        // empty list.
        if (((stageInfo != null ? stageInfo.branch : null) != ProposalBranch.GRACE_CURRENT_STAGE) || stageInfo == null) {
            return EmptyList.INSTANCE;
        }
        Detail detail2 = stageInfo.detail;
        if (detail2 != null && !StringUtils.isBlank(detail2.text)) {
            text = detail2.text;
        }
        return ListUtils.singletonListOf(text == null ? "这个阶段可以做完。下一阶段再看要不要继续。" : text);
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // Valid indices run from 0 to size-1. A negative index always throws. An index at or past
        // size throws unless size is negative; in that case an error is logged and the method
        // returns without throwing. Index 5 with size 3 takes the "less than size" message.
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = Base64Codec.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                if (size < 0) {
                    Logger2.error(MessageUtils.prefixed(size, "negative size: "));
                    return;
                }
                message = Base64Codec.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike the element check, an index equal to size passes (index 3 with size 3 is
        // accepted). An out-of-range index is handed to ErrorReporter.report instead of being
        // thrown here.
        if (index < 0 || index > size) {
            ErrorReporter.report(badIndexMessage(index, size, "index"));
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        String message;
        // Valid when 0 <= start <= end <= size. The message blames start first if start lies
        // outside 0..size, then end, and otherwise reports end being below start. For example,
        // start 2, end 1, size 5 gives the ordering message.
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badIndexMessage(start, size, "start index");
            } else {
                if (end < 0 || end > size) {
                    message = badIndexMessage(end, size, "end index");
                } else {
                    message = Base64Codec.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String badIndexMessage(int index, int size, String desc) {
        String message;
        // The checks run in order, so a negative index wins over a negative size: index -1 with
        // size -4 still gets the "must not be negative" text. A negative size with a valid index
        // logs an error and returns null instead of a message.
        if (index < 0) {
            message = Base64Codec.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            Logger2.error(MessageUtils.prefixed(size, "negative size: "));
            return null;
        } else {
            message = Base64Codec.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        return message;
    }
}
