/*
 * Binds two strings to a one-argument function with three modes chosen by i. Two modes set a label
 * on a Builder through Checker.setLabel. The third records first as a question key with second as
 * its answer in a QuestionSet, but only when the set's template allows that choice.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class StringActionFunction implements SuspendFunction1 {
    public final int i;
    public final String first;
    public final String second;

    public StringActionFunction(String first, String second, int i) {
        this.i = i;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.i;
        Object unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        switch (i) {
            case 0: {
                Builder builder = (Builder) obj;
                builder.getClass();
                // The label is set from second only when first is null; otherwise the Builder is
                // left untouched.
                if (first == null) {
                    Checker.setLabel(builder, second);
                }
                return unit;
            }
            case 1:
                // Joins the strings with a comma and a space, so "Mon" and "9" give "Mon, 9"; a
                // null first is printed as "null".
                Checker.setLabel((Builder) obj, first + ", " + second);
                return unit;
            // Returns a copy at the first question whose key equals first and whose choices
            // contain second, with answers extended by the pair (first, second). A missing
            // template, an empty question list or no match returns the same QuestionSet object.
            default: {
                QuestionSet questionSet = (QuestionSet) obj;
                questionSet.getClass();
                QuestionTemplate questionTemplate = questionSet.template;
                if (questionTemplate != null) {
                    ArrayList questions = questionTemplate.questions;
                    if (!questions.isEmpty()) {
                        int size = questions.size();
                        for (int index = 0; index < size; index++) {
                            Question question = (Question) questions.get(index);
                            if (question.key.equals(first) && question.choices.contains(second)) {
                                return QuestionSet.copy$default(questionSet, null, MapLookup.plus(questionSet.answers, new Pair2(first, second)), 3);
                            }
                        }
                    }
                }
                return questionSet;
            }
        }
    }
}
