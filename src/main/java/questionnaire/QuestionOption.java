package questionnaire;

/** One answer option of an AI question: its key (A, B, ...) and text. */
public class QuestionOption {
    public String key;
    public String label;
}
