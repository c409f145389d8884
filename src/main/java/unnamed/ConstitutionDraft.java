/*
 * Holds a constitution questionnaire draft as an immutable value and evaluates it against a
 * ConstitutionTemplate. copy produces updated drafts. questionsFor filters the template's
 * questions by scope, and isEligible combines the age band, eligible, checked and support gates.
 * hasAnsweredQuestion uses both to look for any in-scope answered question. The no-argument
 * constructor gives an unconfirmed, unchecked, ineligible draft with no answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ConstitutionDraft {
    public final String ageBandStatus;
    public final boolean eligible;
    public final String questionScope;
    public final boolean checked;
    public final Map answersByKey;
    public final String supportStatus;

    public ConstitutionDraft(String ageBandStatus, boolean eligible, String questionScope, boolean checked, Map answersByKey, String supportStatus) {
        this.ageBandStatus = ageBandStatus;
        this.eligible = eligible;
        this.questionScope = questionScope;
        this.checked = checked;
        this.answersByKey = answersByKey;
        this.supportStatus = supportStatus;
    }

    // Each set bit in flags keeps the existing value of the matching field; "checked" always becomes true unless kept.
    public static ConstitutionDraft copy(ConstitutionDraft draft, String ageBandStatus, boolean eligible, String questionScope, Map answersByKey, String supportStatus, int flags) {
        String newAgeBandStatus = (flags & 1) != 0 ? draft.ageBandStatus : ageBandStatus;
        boolean newEligible = (flags & 2) != 0 ? draft.eligible : eligible;
        String newQuestionScope = (flags & 4) != 0 ? draft.questionScope : questionScope;
        boolean newChecked = (flags & 8) != 0 ? draft.checked : true;
        Map newAnswersByKey = (flags & 16) != 0 ? draft.answersByKey : answersByKey;
        String newSupportStatus = (flags & 32) != 0 ? draft.supportStatus : supportStatus;
        // Each resulting reference field is dereferenced here, so a null draft or a null resulting
        // field fails at copy time instead of later in hashCode.
        draft.getClass();
        newAgeBandStatus.getClass();
        newQuestionScope.getClass();
        newAnswersByKey.getClass();
        newSupportStatus.getClass();
        return new ConstitutionDraft(newAgeBandStatus, newEligible, newQuestionScope, newChecked, newAnswersByKey, newSupportStatus);
    }

    /**
     * Keeps questions with a null scope or a scope equal to questionScope, in template order.
     * Example: with questionScope X, questions scoped null, X and Y yield the first two.
     */
    public final ArrayList questionsFor(ConstitutionTemplate template) {
        template.getClass();
        ArrayList questions = template.questions;
        ArrayList list = new ArrayList();
        int size = questions.size();
        int index = 0;
        while (index < size) {
            Object o = questions.get(index);
            index++;
            String scope = ((ConstitutionQuestion) o).scope;
            if (scope != null && !scope.equals(this.questionScope)) {
                continue;
            }
            list.add(o);
        }
        return list;
    }

    /**
     * Requires ageBandStatus CONFIRMED_18_64, eligible and checked all at once. A template whose
     * status is UNREVIEWED_INITIAL_RELEASE also needs supportStatus CONFIRMED_SUPPORTED; any other
     * template status skips that last check.
     */
    public final boolean isEligible(ConstitutionTemplate template) {
        template.getClass();
        return Objects2.nullSafeEquals(ageBandStatus, "CONFIRMED_18_64") && eligible && checked && (!template.templateStatus.equals("UNREVIEWED_INITIAL_RELEASE") || Objects2.nullSafeEquals(supportStatus, "CONFIRMED_SUPPORTED"));
    }

    /**
     * Returns true at the first in-scope question whose stored answer type is ANSWERED. An
     * ineligible draft, no in-scope questions, or no such answer gives false, and answers stored
     * under out-of-scope keys are not counted.
     */
    public final boolean hasAnsweredQuestion(ConstitutionTemplate template) {
        template.getClass();
        if (isEligible(template)) {
            ArrayList list = questionsFor(template);
            if (!list.isEmpty()) {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object o = list.get(index);
                    index++;
                    ConstitutionQuestion question = (ConstitutionQuestion) o;
                    ConstitutionAnswer answer = (ConstitutionAnswer) answersByKey.get(question.key);
                    if (Objects2.nullSafeEquals(answer != null ? answer.type : null, "ANSWERED")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstitutionDraft)) {
            return false;
        }
        ConstitutionDraft other = (ConstitutionDraft) o;
        if (!Objects2.nullSafeEquals(ageBandStatus, other.ageBandStatus)) {
            return false;
        }
        if (eligible != other.eligible) {
            return false;
        }
        if (!Objects2.nullSafeEquals(questionScope, other.questionScope)) {
            return false;
        }
        if (checked != other.checked) {
            return false;
        }
        if (!Objects2.nullSafeEquals(answersByKey, other.answersByKey)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(supportStatus, other.supportStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in field order. ageBandStatus and supportStatus are
        // dereferenced directly here, so both must be non-null.
        int hash = HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithBoolean(ageBandStatus.hashCode() * 31, 31, eligible), 31, questionScope), 31, checked);
        int answersHash = HashUtils.hashWithObject(answersByKey, hash, 31);
        return supportStatus.hashCode() + answersHash;
    }

    @Override
    public final String toString() {
        // Prints no field values, so answers never appear in the string form.
        return "ConstitutionDraft[redacted]";
    }

    /**
     * Default draft: nothing confirmed, not eligible, not checked, scope NEITHER_OR_UNCERTAIN and
     * no answers, so isEligible is false.
     */
    public ConstitutionDraft() {
        this("UNCONFIRMED", false, "NEITHER_OR_UNCERTAIN", false, EmptyMap.INSTANCE, "UNCONFIRMED");
    }
}
