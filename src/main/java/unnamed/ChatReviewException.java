/*
 * Checked exception for a failed chat review, holding a detail string and a retryable flag.
 */
package unnamed;

public final class ChatReviewException  extends Exception {
	public final boolean retryable;

	public ChatReviewException(String detail, boolean retryable) {
		super("chat review failed");
		this.detail = detail;
		this.retryable = retryable;
	}

	public final String detail;
}
