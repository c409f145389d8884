package faq;

/** One question of the help center and its answer; the answer shows once the question is tapped. */
public final class FaqItem {

    public final String question;
    public final String answer;
    public boolean expanded;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
