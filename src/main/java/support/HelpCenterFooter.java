package support;

/**
 * The help center list's closing row, after the questions shown (it points to the feedback way
 * for questions the list does not answer). The number is the decompiler's index of the lambda.
 */
public final class HelpCenterFooter {

    public HelpCenterFooter(int index) {
    }
}
