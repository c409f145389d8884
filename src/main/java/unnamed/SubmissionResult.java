package unnamed;

/**
 * The outcome of a submission; Accepted is one.
 */
public interface SubmissionResult {
}
