/*
 * Finds numbers in Chinese text that a sentence states about the person addressed, such as steps,
 * hours or pressure readings. extractCandidates splits the text into sentences and then into
 * clauses, and decides for each clause from the keyword patterns whether its numbers describe that
 * person. It keeps Arabic or Chinese numerals that have a unit after them or sit in a clause with
 * a health word. parseChineseNumber and normalizeNumber turn numeral text into plain values.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class ChineseTextUtils {
    public static final tp7 SENTENCE_PATTERN = new tp7("[^。！？!?\\n]+[。！？!?\\n]?");
    /**
     * These separators end a clause only when no digit follows them, so 7:30 and 3,000 stay whole.
     */
    public static final tp7 COMMA_PATTERN = new tp7("[，,；;、：:](?!\\d)");
    public static final tp7 YOU_PATTERN = new tp7("你|您");
    /**
     * Arabic numbers not preceded by 第 or another digit, with an optional decimal or clock part
     * and an optional 千 or 万; a 千 that starts a unit such as 千卡 is not taken.
     */
    public static final tp7 NUMBER_PATTERN = new tp7("(?<![第\\d])\\d+(?:[.:：]\\d+)?(?:\\s*[千万](?![卡克米瓦焦]))?");
    /**
     * A Chinese numeral counts only when a unit follows it, and a lone 一 is skipped before 天, 次,
     * 晚, 回 or 下.
     */
    public static final tp7 CHINESE_NUMBER_PATTERN = new tp7("(?<![零一二两三四五六七八九十百千万])(?<!第)(?:一(?!\\s*(?:天|次|晚|回|下))|[零一二两三四五六七八九十百千万]{2,}|[零二两三四五六七八九十百千万])(?=\\s*(?:步(?!步)|小时|分钟|次|公斤|斤|公里|千卡|晚|天))");
    public static final tp7 CALC_PATTERN = new tp7("算下来|算出来|我算|合起来|加起来|折合|平均下来");
    public static final tp7 WEEK_PATTERN = new tp7("最近|这一?周|这几天|工作日|周末|每天|平时");
    public static final tp7 ACTIVITY_PATTERN = new tp7("有人|热线|在线|开放|营业");
    public static final tp7 ACTION_PREFIX_PATTERN = new tp7("^\\s*(先|再|然后|接着|之后|静坐|坐下|躺下|测|量|每隔|每次)");
    public static final tp7 HEALTH_PATTERN = new tp7("血压|高压|低压|收缩压|舒张压|心率|心跳|脉搏|血糖|血氧|体温|体重|步|睡|醒|千卡|卡路里|公里|血脂|胆固醇|尿酸");
    public static final tp7 UNIT_PATTERN = new tp7("^\\s*(步|小时|分钟|分|次|mmHg|毫米汞柱|mmol|毫摩尔|%|℃|度|公斤|千克|斤|kg|公里|千卡|bpm|晚|天)");
    public static final tp7 SUGGESTION_PATTERN = new tp7("建议|可以|试试|不妨|要不要|争取|目标|计划|打算|准备|定在|设在|安排|一般|通常|正常|标准|参考|指南|低于|高于|不超过|超过|以下|以上|小于|大于|范围|多数|成年人|大部分|理想|推荐|最好|控制在|如果|假如|比如|例如|相当于|差不多|大约|今晚|明天|明早|明晚|以后|往后|接下来|下次|下周|再|先(?!前)|静坐|测量前|量之前|要不|快|将近|接近|(?<!最)近|还差");
    public static final tp7 ASK_PATTERN = new tp7("吧|试试|好不好|怎么样");

    /**
     * Parses a Chinese numeral such as 三千五百 into its value, or returns null when the text is not one.
     */
    public static Long parseChineseNumber(String text) {
        // Two digit characters in a row (e.g. 三四) are not a single numeral
        int pairCount = text.length() - 1;
        Collection pairs;
        // Texts shorter than two characters have no pairs to check, and an empty text returns 0.
        if (pairCount < 1) {
            pairs = EmptyList.INSTANCE;
        } else {
            ArrayList pairList = new ArrayList<>(pairCount);
            int i = 0;
            while (i < pairCount) {
                char current = text.charAt(i);
                i++;
                char next = text.charAt(i);
                pairList.add(new Pair2(current, next));
            }
            pairs = pairList;
        }
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair2 pair = (Pair2) it.next();
            char first = (Character) pair.first;
            char second = (Character) pair.second;
            if (StringsKt.contains("一二两三四五六七八九", first, false) && StringsKt.contains("一二两三四五六七八九", second, false)) {
                return null;
            }
        }
        Map digits = sm5.j(new Pair2[]{new Pair2('零', 0), new Pair2('一', 1), new Pair2('二', 2), new Pair2('两', 2), new Pair2('三', 3), new Pair2('四', 4), new Pair2('五', 5), new Pair2('六', 6), new Pair2('七', 7), new Pair2('八', 8), new Pair2('九', 9)});
        Map units = sm5.j(new Pair2[]{new Pair2('十', 10L), new Pair2('百', 100L), new Pair2('千', 1000L)});
        long total = 0;
        long section = 0;
        // digit is -1 while no digit is pending, so a unit with no digit before it counts as one:
        // 十二 gives section 10, then digit 2, so the result is 12.
        long digit = -1;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (digits.containsKey(Character.valueOf(ch))) {
                digit = ((Number) sm5.h(Character.valueOf(ch), digits)).intValue();
            } else if (units.containsKey(Character.valueOf(ch))) {
                if (digit < 0) {
                    digit = 1;
                }
                section += ((Number) sm5.h(Character.valueOf(ch), units)).longValue() * digit;
                digit = -1;
            } else {
                if (ch != '万') {
                    return null;
                }
                // 万 closes the current section: in 一万五千, 1 × 10000 moves into total, then 五千
                // builds a new section of 5000, giving 15000.
                total += (section + Math.max(digit, 0L)) * 10000;
                digit = -1;
                section = 0;
            }
        }
        // A trailing digit with no unit is added as ones, as in 一百零五: 零 sets digit to 0, 五 then
        // sets it to 5, so the result is 100 + 5 = 105.
        return Long.valueOf(total + section + Math.max(digit, 0L));
    }

    /**
     * Removes whitespace and expands a trailing 千 or 万 into the plain number.
     */
    public static String normalizeNumber(String text) {
        String replaced = text.replace('：', ':');
        Pattern pattern = Pattern.compile("\\s");
        String normalized = pattern.matcher(replaced).replaceAll("");
        Character last;
        if (normalized.length() == 0) {
            last = null;
        } else {
            last = normalized.charAt(normalized.length() - 1);
        }
        int multiplier;
        // Only a final 千 (×1000) or 万 (×10000) scales the value; any other text, or empty text,
        // comes back just with the colon changed and whitespace removed.
        if (last == null || last.charValue() != '千') {
            if (last == null || last.charValue() != '万') {
                return normalized;
            }
            multiplier = 10000;
        } else {
            multiplier = 1000;
        }
        int end = normalized.length() - 1;
        // Example: '1.5 万' becomes '1.5万', and 1.5 × 10000 = 15000.0 prints as '15000' after
        // stripTrailingZeros and toPlainString.
        BigDecimal number = new BigDecimal(Strings.h0(end < 0 ? 0 : end, normalized));
        BigDecimal product = number.multiply(BigDecimal.valueOf(multiplier));
        // A zero product comes back as plain 0, whatever the scale of the input.
        return (product.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : product.stripTrailingZeros())
                .toPlainString();
    }

    public static List extractCandidates(String text, ArrayList lines) {
        // Numbers already present in the given lines are not reported again
        ArrayList quoted = new ArrayList<>();
        int size = lines.size();
        for (int index = 0; index < size; index++) {
            String line = (String) lines.get(index);
            eo2 lineNumbers = id8.j(new mk9(tp7.c(NUMBER_PATTERN, line), new MatchMapper(3)), id8.i(tp7.c(CHINESE_NUMBER_PATTERN, line), new MatchMapper(6)));
            hn2 lineIterator = new hn2(lineNumbers);
            while (lineIterator.hasNext()) {
                quoted.add(lineIterator.next());
            }
        }
        // A number found here is never reported, because the check in the clause loop drops any
        // number whose text is in known.
        Set known = CollectionUtils.F0(quoted);
        // A LinkedHashSet drops repeated numbers and keeps them in the order they are first seen.
        Collection candidates = new LinkedHashSet<>();
        uz2 sentences = new uz2(tp7.c(SENTENCE_PATTERN, text));
        while (sentences.hasNext()) {
            String value = ((gn5) sentences.next()).c();
            CharSequence charSequence = "";
            // Trailing characters accepted by mob.c are cut off before the question-mark test.
            for (int end = value.length() - 1; end >= 0; end--) {
                if (!mob.c(value.charAt(end))) {
                    charSequence = value.subSequence(0, end + 1);
                    break;
                }
            }
            String trimmed = charSequence.toString();
            boolean isQuestion = StringsKt.endsWith(trimmed, '？', false) || StringsKt.endsWith(trimmed, '?', false);
            Strings.Y(0);
            Matcher matcher = COMMA_PATTERN.a.matcher(value);
            List clauses;
            if (!matcher.find()) {
                clauses = Collections.singletonList(value.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(value.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(value.subSequence(start, value.length()).toString());
                clauses = parts;
            }
            Iterator clauseIterator = clauses.iterator();
            int clauseIndex = 0;
            // addressed is reset for each sentence, so it never carries over into the next one.
            boolean addressed = false;
            while (clauseIterator.hasNext()) {
                int nextIndex = clauseIndex + 1;
                String clause = (String) clauseIterator.next();
                boolean mentionsYou = YOU_PATTERN.a(clause);
                // A clause is relevant if it has 你 or 您, or a calculation phrase, or if an earlier
                // clause of the same sentence set addressed and this clause does not open with an
                // action word such as 先 or 然后.
                boolean relevant = mentionsYou || CALC_PATTERN.a(clause) || (addressed && !ACTION_PREFIX_PATTERN.a(clause));
                if (mentionsYou && (HEALTH_PATTERN.a(clause) || WEEK_PATTERN.a(clause))) {
                    // When a you-clause names a health or week word, addressed becomes true only
                    // if the clause has no suggestion or asking words; otherwise it becomes false.
                    addressed = !SUGGESTION_PATTERN.a(clause) && !ASK_PATTERN.a(clause);
                }
                // Example: in 你走了8000步，睡了7小时。 the first clause sets addressed, and the second is
                // relevant through it. The last clause of a question is skipped.
                if (relevant && !ASK_PATTERN.a(clause) && !ACTIVITY_PATTERN.a(clause) && (!isQuestion || clauseIndex != clauses.size() - 1)) {
                    eo2 clauseNumbers = id8.j(new mk9(tp7.c(NUMBER_PATTERN, clause), new MatchMapper(4)), id8.i(tp7.c(CHINESE_NUMBER_PATTERN, clause), new MatchMapper(5)));
                    hn2 matchIterator = new hn2(clauseNumbers);
                    while (matchIterator.hasNext()) {
                        Triple match = (Triple) matchIterator.next();
                        int matchStart = ((Number) match.first).intValue();
                        int matchEnd = ((Number) match.second).intValue();
                        String number = (String) match.third;
                        // A number is kept when no suggestion word comes before it, a unit follows
                        // it (whitespace allowed) or the clause has a health word, and it is not
                        // in known.
                        if (!SUGGESTION_PATTERN.a(clause.substring(0, matchStart))
                                && (UNIT_PATTERN.a(clause.substring(matchEnd)) || HEALTH_PATTERN.a(clause))
                                && !known.contains(number)) {
                            candidates.add(number);
                        }
                    }
                }
                clauseIndex = nextIndex;
            }
        }
        return CollectionUtils.A0(candidates);
    }
}
