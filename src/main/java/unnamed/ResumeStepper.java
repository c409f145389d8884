/*
 * Continuation for PolicyRepository.fetchPolicy. On resume it stores the result, sets the sign bit
 * of label, and calls fetchPolicy again with itself. The delegate field is never written in this
 * class.
 */
package unnamed;

public final class ResumeStepper extends ContinuationImpl2 {
    public Object result;
    public int label;
    public PolicyRepository delegate;
    public final PolicyRepository repository;

    public ResumeStepper(final PolicyRepository repository, final ContinuationImpl2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPolicy(this);
    }
}
