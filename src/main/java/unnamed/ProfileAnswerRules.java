package unnamed;

import com.obvato.android.health.profile.M03Definition;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The health profile's answer rules (ConsentViewModel's check before a save), moved out of the
 * merged class FieldUtils, whose other members are Compose text-selection and coroutine code.
 */
public final class ProfileAnswerRules {
    /**
     * Returns the cleaned answers, or an empty list for an accepted non-KNOWN status; an answer that
     * breaks a rule throws IllegalArgumentException with the message to show.
     */
    public static final List<String> validateAnswer(M03Definition profileField, String str, String str2) {
        if (!str.equals("KNOWN")) {
            // UNKNOWN and DECLINED are always accepted. NONE and NOT_APPLICABLE are accepted only
            // when the field allows them.
            if (!CollectionUtils.asList(new String[]{"UNKNOWN", "DECLINED"}).contains(str)
                    && (!str.equals("NONE") || !profileField.getAllowNone())
                    && (!str.equals("NOT_APPLICABLE") || !profileField.getAllowNotApplicable())) {
                ArgumentChecks.failArgument("请核对这一项的填写方式");
                return null;
            }
            return EmptyList.INSTANCE;
        }
        // LIST fields are split into several entries, and every other type is treated as a single
        // entry.
        Iterable iterable = Objects2.nullSafeEquals(profileField.getType(), "LIST") ? Strings.lines(str2) : ListUtils.singletonListOf(str2);
        ArrayList arrayList = new ArrayList<>(ListUtils.sizeHint(iterable));
        for (String input : (Iterable<String>) iterable) {
            // Trims and applies NFC normalization before the emptiness and duplicate checks, so
            // visually equal inputs collapse to one entry.
            arrayList.add(Normalizer.normalize(Strings.trim(input).toString(), Normalizer.Form.NFC));
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object element : arrayList) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        // Duplicates are removed here, so the limit of 20 counts distinct answers.
        List answers = CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
        if (answers.isEmpty()) {
            ArgumentChecks.failArgument("请填写内容，或选择不清楚");
            return null;
        }
        int maxLines = Objects2.nullSafeEquals(profileField.getType(), "LIST") ? 20 : 1;
        if (answers.size() > maxLines) {
            ArgumentChecks.failArgument("最多填写20条，每行一条");
            return null;
        }
        for (String answer : (List<String>) answers) {
            // Counts code points rather than chars, so a surrogate pair counts as one toward the
            // limit of 500.
            if (answer.codePointCount(0, answer.length()) > 500) {
                ArgumentChecks.failArgument("每条内容最多500个字");
                return null;
            }
            if (!answer.codePoints().noneMatch(new UnsafeCodePointFilter())) {
                ArgumentChecks.failArgument("内容含无法保存的字符，请重新输入");
                return null;
            }
        }
        if (Objects2.nullSafeEquals(profileField.getType(), "CHOICE") && !profileField.getOptions().contains(CollectionUtils.first(answers))) {
            ArgumentChecks.failArgument("请选择列表中的选项");
            return null;
        }
        if (Objects2.nullSafeEquals(profileField.getType(), "DATE")) {
            Object parsed;
            try {
                // A parse failure is caught and turned into a null date, which is then reported as
                // incomplete.
                parsed = LocalDate.parse((CharSequence) CollectionUtils.first(answers));
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }
            LocalDate birthDate = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
            LocalDate now = LocalDate.now();
            if (birthDate == null) {
                ArgumentChecks.failArgument("请把出生日期的年、月、日填完整");
                return null;
            }
            // Accepts today, rejects future dates, and accepts dates up to exactly 150 years
            // before today.
            if (birthDate.isAfter(now) || birthDate.isBefore(now.minusYears(150L))) {
                ArgumentChecks.failArgument("出生日期不在有效范围内，请再核对一下");
                return null;
            }
        }
        if (Objects2.nullSafeEquals(profileField.getType(), "NUMBER")) {
            String first = (String) CollectionUtils.first(answers);
            BigDecimal parse = DecimalParser.parse(first);
            BigDecimal limit = BigDecimal.valueOf(Objects2.nullSafeEquals(profileField.getKey(), "height") ? 300L : 1000L);
            // The value must be greater than 0, at most the limit (300 for height, 1000 otherwise)
            // and have at most two decimals. 180.50 passes, while 0 and 1.234 fail.
            if (parse == null || parse.compareTo(BigDecimal.ZERO) <= 0 || parse.compareTo(limit) > 0 || parse.scale() > 2) {
                String label = profileField.getLabel();
                String unit = profileField.getUnit();
                // A missing unit leaves the limit without a suffix in the message.
                if (unit == null) {
                    unit = "";
                }
                throw new IllegalArgumentException("请填写有效数值，最多两位小数；" + label + "不得超过" + limit + unit);
            }
        }
        return answers;
    }
}
