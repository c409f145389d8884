/*
 * A suspend lambda on a JournalStore that works on one stored object named by fileKey and
 * fileName: label 0 reads the object and label 1 deletes it. invoke builds a fresh copy through
 * create and runs its invokeSuspend with Unit. Label 0 returns the read result, while label 1
 * discards its result and returns Unit. Both paths first rethrow a failed resume value and
 * validate the id before they touch storage.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.util.AtomicFile;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class EncryptedJournalTask extends TaggedContinuation implements BinaryOperation {
	public final int label;
	public final JournalStore store;
	public final String fileKey;
	public final String fileName;
	public EncryptedJournalTask(JournalStore encryptedJournalStore, String str, String str2, Continuation continuation2, int i)
	{
		super(2, continuation2);
		this.label = i;
		this.store = encryptedJournalStore;
		this.fileKey = str;
		this.fileName = str2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		int i = this.label;
		Unit unit = Unit.INSTANCE;
		CoroutineScope routeHolder = (CoroutineScope) obj;
		Continuation continuation2 = (Continuation) obj2;
		switch (i) {
			case 0:
				return ((EncryptedJournalTask) create(continuation2, routeHolder)).invokeSuspend(unit);
			default:
				((EncryptedJournalTask) create(continuation2, routeHolder)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation continuation2, Object obj)
	{
		switch (this.label) {
			case 0:
				// create keeps the label, so the new instance runs the same branch as this one.
				return new EncryptedJournalTask(this.store, this.fileKey, this.fileName, continuation2, 0);
			default:
				return new EncryptedJournalTask(this.store, this.fileKey, this.fileName, continuation2, 1);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		int i = this.label;
		String str = this.fileName;
		String str2 = this.fileKey;
		JournalStore encryptedJournalStore = this.store;
		switch (i) {
			case 0:
				ResultKt.throwOnFailure(obj);
				JournalStore.validateObjectId(str2, str);
				return encryptedJournalStore.readObject(str2, str);
			default:
				ResultKt.throwOnFailure(obj);
				JournalStore.validateObjectId(str2, str);
				// The AtomicFile for the derived object name is deleted first, and then the base
				// file and its two suffixed neighbours are checked.
				AtomicFile atomicFile = encryptedJournalStore.fileStore.atomicFile(JournalStore.objectName(str2, str));
				atomicFile.delete();
				List listOf = ProtectionType.listOf(new File[]{atomicFile.getBaseFile(), new File(HashUtil.appendSuffix(atomicFile.getBaseFile().getPath(), "")), new File(HashUtil.appendSuffix(atomicFile.getBaseFile().getPath(), ".new"))});
				// If any of the three files still exists after the delete, the removal counts as
				// failed and ThrowUtils raises an error instead of returning Unit.
				if (!listOf.isEmpty()) {
					Iterator it = listOf.iterator();
					while (it.hasNext()) {
						if (((File) it.next()).exists()) {
							ThrowUtils.throwIoException("Cannot remove encrypted journal object");
							return null;
						}
					}
				}
				return Unit.INSTANCE;
		}
	}
}
