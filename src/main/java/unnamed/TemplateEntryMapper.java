/*
 * Acts as a one-argument function whose behavior is chosen by `kind`. Kind 0 keeps only those
 * answers whose key names a question of the template and whose value is one of that question's
 * options, then copies the answers with the template and the filtered map. Every other kind checks
 * a record's `entryId`, `templateKey`, `templateVersion` and `receivedAt` against the template,
 * and returns the entry id. Checked exceptions from the record helpers are rethrown unchanged
 * through `sneakyThrow`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TemplateEntryMapper implements nx2 {
    /**
     * 0 selects answer filtering; any other value selects record validation.
     */
    public final int kind;
    public final QuestionTemplate template;

    public TemplateEntryMapper(QuestionTemplate template, int kind) {
        this.kind = kind;
        this.template = template;
    }

    @Override
    public final Object g(Object obj) {
        try {
            int kind = this.kind;
            QuestionTemplate template = this.template;
            switch (kind) {
                case 0: {
                    TemplateAnswers answers = (TemplateAnswers) obj;
                    answers.getClass();
                    Map values = answers.values;
                    // `LinkedHashMap` keeps the kept entries in their original iteration order.
                    Map filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        ArrayList<Question> questions = template.questions;
                        // With no questions, every entry is skipped and the copy gets an empty
                        // map.
                        if (questions.isEmpty()) {
                            continue;
                        }
                        for (Question question : questions) {
                            // The first matching question is enough. With a question `mood` whose
                            // options are good and bad, the answer `mood=good` is kept, while
                            // `mood=great` and an unknown key such as `extra=x` are dropped.
                            if (question.key.equals(key) && question.options.contains(value)) {
                                filtered.put(entry.getKey(), entry.getValue());
                                break;
                            }
                        }
                    }
                    return TemplateAnswers.copy(answers, template, filtered, 1);
                }
                default: {
                    JsonRecord sk = (JsonRecord) obj;
                    sk.getClass();
                    HealthTabMapper healthTabMapper = HealthTabMapper.INSTANCE;
                    template.getClass();
                    // A blank or missing `entryId` fails as an invalid field.
                    String nonBlankString = HealthTabMapper.getNonBlankString(sk, "entryId");
                    if (nonBlankString == null) {
                        throw HealthTabMapper.invalidField("entryId");
                    }
                    String stringField = HealthTabMapper.getStringField(sk, "templateKey");
                    if (stringField == null) {
                        throw HealthTabMapper.invalidField("templateKey");
                    }
                    // A wrong key and a wrong version are both reported as an invalid
                    // `templateKey`.
                    if (!stringField.equals(template.key) || HealthTabMapper.getRequiredInt(sk, "templateVersion") != template.version) {
                        throw HealthTabMapper.invalidField("templateKey");
                    }
                    String stringField2 = HealthTabMapper.getStringField(sk, "receivedAt");
                    if (stringField2 == null) {
                        throw HealthTabMapper.invalidField("receivedAt");
                    }
                    // The parsed instant is discarded; `receivedAt` is only checked, and the
                    // method returns just the id.
                    HealthTabMapper.parseInstant(stringField2);
                    return nonBlankString;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
