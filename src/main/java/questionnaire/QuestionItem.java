package questionnaire;

import java.util.ArrayList;

/** One AI question: its title, a tip (may be empty) and the answer options. */
public class QuestionItem {
    public String title;
    public String tip;
    public ArrayList<QuestionOption> options = new ArrayList<>();
}
