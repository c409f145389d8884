package unnamed;

/**
 * Runs one of two feedback view-model actions, chosen by kind, against the page's submission or
 * session token, and always returns the unit symbol.
 */
public final class FeedbackAction implements ValueProvider {
    public final int kind;
    public final FeedbackViewModel viewModel;
    public final FeedbackMessagesPage page;

    public FeedbackAction(FeedbackViewModel feedbackViewModel, FeedbackMessagesPage feedbackMessagesPage, int kind) {
        this.kind = kind;
        this.viewModel = feedbackViewModel;
        this.page = feedbackMessagesPage;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        UnitSymbol unitSymbol = UnitSymbol.INSTANCE;
        FeedbackMessagesPage page = this.page;
        FeedbackViewModel viewModel = this.viewModel;
        // Only kind 2 loads the detail for the session token; 0, 1 and every other value start an
        // appeal with the submission token. Tokens are read from the page when get() runs, not at
        // construction.
        switch (kind) {
            case 0:
                viewModel.startAppeal(page.getSubmission().getToken());
                return unitSymbol;
            case 1:
                viewModel.startAppeal(page.getSubmission().getToken());
                return unitSymbol;
            case 2:
                viewModel.loadDetail(page.getSession().getToken());
                return unitSymbol;
            default:
                viewModel.startAppeal(page.getSubmission().getToken());
                return unitSymbol;
        }
    }
}
