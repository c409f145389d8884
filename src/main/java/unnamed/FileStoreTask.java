/*
 * Runs one storage operation against CalendarHistoryStore2, chosen by mode and applied to the
 * record id and scope. Mode 0 loads and parses a draft, and mode 1 removes draft and local records
 * and rewrites matching upload journal entries. Mode 2 loads a journal record, mode 3 deletes one,
 * and any other mode reads a SleepFailureReason from the local record. Modes 0 and default swallow
 * load and parse errors and return null for them. Mode 2 lets them reach the caller.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileStoreTask implements Supplier {

    /**
     * Fixed at construction; the three-argument constructor sets it to 1.
     */
    public final int mode;
    public final String orderId;
    public final CalendarHistoryStore2 store;
    public final String scope;

    /**
     * Always selects mode 1, the cleanup path; orderId may be null to clean the whole scope.
     */
    public FileStoreTask(String orderId, CalendarHistoryStore2 store, String scope) {
        this.mode = 1;
        this.orderId = orderId;
        this.store = store;
        this.scope = scope;
    }

    public FileStoreTask(CalendarHistoryStore2 store, String orderId, String scope, int mode) {
        this.mode = mode;
        this.store = store;
        this.orderId = orderId;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;

        Object orgValue = null;
        Object value;
        String scope = this.scope;
        String orderId = this.orderId;
        CalendarHistoryStore2 store = this.store;
        switch (mode) {
            case 0: {
                try {
                    String res = store.loadRecord("draft", orderId, scope);
                    if (res != null) {
                        value = SessionParser.parseSession(res);
                    } else {
                        value = null;
                    }
                } catch (Throwable e) {
                    value = new FailureResult(e);
                }
                // orgValue is null, so a failed load or parse returns null, just as a missing
                // record does.
                return (PhoneSleepDraft) (!(value instanceof FailureResult) ? value : orgValue);
            }
            case 1: {
                if (orderId == null) {
                    // With no record id, every draft and local file listed for the scope is a
                    // candidate, not just one record.
                    ArrayList files = CollectionUtils.concat(store.listFilesFor("draft", scope), store.listFilesFor("local", scope));

                    for (Object entry : files) {
                        File file = (File) entry;
                        // an existing draft file that cannot be removed aborts the cleanup
                        if (file.exists() && !file.delete()) {
                            // The cleanup stops at this file, so files after it stay in place and
                            // no journal entry is rewritten.
                            ThrowUtils.throwIoException("Cannot delete draft");
                            return null;
                        }
                    }
                } else {
                    // With a record id, only the draft and local files of that record are deleted.
                    store.deleteRecordFile("draft", scope, orderId);
                    store.deleteRecordFile("local", scope, orderId);
                }

                for (File journalFile : (List<File>) store.listFilesFor("journal", scope)) {
                    String name = journalFile.getName();
                    name.getClass();
                    // The file name minus its .enc suffix, trimmed, is the id used to decrypt. For
                    // example, a file named abc.enc gives abc.
                    String operationId = Strings.trim(Strings.removeSuffix(name, ".enc"));

                    Object record;
                    try {
                        String content = store.readEncryptedFile(journalFile, "journal", scope, operationId);
                        record = MessagePanels.parseMessageRecord(content);
                    } catch (Throwable e) {
                        record = new FailureResult(e);
                    }

                    // A journal file that cannot be decrypted or parsed becomes null and is
                    // skipped, so one bad entry does not stop the loop.
                    if (record instanceof FailureResult) {
                        record = null;
                    }
                    JournalEntry entry = (JournalEntry) record;

                    // Only UPLOAD entries that still carry a body are rewritten. When a record id
                    // is given, the entry's localRecordId must also match it; a null id matches
                    // every entry in scope.
                    if (entry != null
                            && entry.kind == ConsentOperation.UPLOAD
                            && entry.bodyBase64 != null
                            && (orderId == null || Objects2.nullSafeEquals(entry.localRecordId, orderId))
                    ) {
                        String entryOperationId = entry.operationId;
                        String json = MessagePanels.toJson(JournalEntry.copy(entry, null, 0, 0L, null, null, 1048543));
                        // The rewritten entry is saved under the operationId stored in the entry,
                        // not under the id derived from the file name.
                        store.saveEncryptedFile("journal", scope, entryOperationId, json);
                    }
                }
                return unit;
            }
            case 2: {
                // Parse errors here are not caught. A missing record returns null.
                String res = store.loadRecord("journal", orderId, scope);
                return res != null ? MessagePanels.parseMessageRecord(res) : orgValue;
            }
            case 3: {
                store.deleteRecordFile("journal", scope, orderId);
                return unit;
            }
            default: {
                try {
                    String res = store.loadRecord("local", orderId, scope);
                    if (res != null) {
                        // valueOf throws for a string that names no constant. That is caught
                        // below, so the method returns null.
                        value = SleepFailureReason.valueOf(res);
                    } else {
                        value = null;
                    }
                } catch (Throwable e) {
                    value = new FailureResult(e);
                }

                return (SleepFailureReason) (!(value instanceof FailureResult) ? value : orgValue);
            }
        }
    }
}
