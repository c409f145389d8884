/*
 * Holds the state of a suspended insertSleepRecord call on SleepRecordRepository. Its public
 * fields keep that call's values between suspensions, and state tracks its progress.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class InsertContinuation extends Continuation2 {

	public RecordInput input;

	public RecordDraft recordDraft;

	public String token;

	public Long timestamp;

	public RecordResponse response;

	public Object result;

	public int state;

	public final SleepRecordRepository service;

	public InsertContinuation(SleepRecordRepository service, Continuation2 completion) {
		super(completion);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException, RequestException, RecordStateException, RecordWriteException {
		this.result = result;
		// Sets the sign bit of state to mark this call as a resumption before insertSleepRecord is
		// re-entered with this object.
		this.state |= Integer.MIN_VALUE;
		return service.insertSleepRecord(null, null, null, null, this);
	}

}
