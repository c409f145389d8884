/*
 * Coroutine body that reports upload progress for one record. invoke makes a fresh copy through
 * create and runs it at once with Unit, and invokeSuspend writes an UPLOADING status to the
 * WatchSyncController. The status is written only while the record id is the controller's current
 * session, so progress for any other record is dropped. The text joins the source label with
 * completed/total, chosen by the phase ordinal.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UploadProgressJob extends TaggedContinuation implements BinaryOperation {
	public final WatchSyncController repository;
	public final long recordId;
	public final UploadProgress progress;
	public final UploadSource source;

	public UploadProgressJob(final WatchSyncController repository, final long recordId, final UploadProgress progress,
			final UploadSource source, final Continuation continuation) {
		super(2, continuation);
		this.repository = repository;
		this.recordId = recordId;
		this.progress = progress;
		this.source = source;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		// The scope is passed as create's second argument, but create does not use it.
		UploadProgressJob job = (UploadProgressJob) create((Continuation) obj2, scope);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		UploadProgress q = progress;
		UploadSource whVar = source;
		return new UploadProgressJob(repository, recordId, q, whVar, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		String label = source.label;
		// A failed resume result is rethrown before any status work.
		ResultKt.throwOnFailure(obj);
		long recordId = this.recordId;
		WatchSyncController repository = this.repository;
		if (repository.isCurrentSession(recordId)) {
			UploadProgress progress = this.progress;
			UploadPhase phase = progress.phase;
			int total = progress.total;
			int completed = progress.completed;
			int ordinal = phase.ordinal();
			String status;
			// Only the second phase carries a status prefix
			if (ordinal != 0) {
				// An ordinal above 2 goes to Errors.noWhenBranchMatched, so any added phase needs
				// its own branch here.
				if (ordinal != 1) {
					if (ordinal != 2) {
						Errors.noWhenBranchMatched();
						return null;
					}
					// With completed 3 and total 10, the text ends in 3/10.
					status = LabelText.begin("", label, "", completed, "/").append(total).toString();
				} else {
					status = LabelText.begin("\u6b63\u5728\u51c6\u5907\u4fdd\u5b58", label, "", completed, "/").append(total)
							.toString();
				}
			} else {
				status = LabelText.begin("", label, "", completed, "/").append(total).toString();
			}
			repository.setStatus(ConnectionState2.UPLOADING, status);
		}
		return Unit.INSTANCE;
	}
}
