/*
 * Checks PendingOperationStore, which keeps one pending ReportRecord per user id behind suspend
 * calls. Each test writes through writePending and reads back through readPending, both run by
 * ComposeServer.call with the continuation c. A record is checked only when it is read. Blank
 * report and conversation ids come back as null, and a null write clears the user's entry. A
 * record that breaks the id, kind, profile or attachment rules is stored, but reading it throws
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.keystore.StandInKeyStore;

/** The health report's pending operation, kept per user in the encrypted store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingOperationStoreTest {
    private static final String ID = "0f8fad5b-d9cb-469f-a165-70867728950e";
    private PendingOperationStore store;

    @Before
    public void setUp() {
        // The key store is installed before the store is constructed, so the store is built with
        // it in place.
        StandInKeyStore.install();
        store = new PendingOperationStore(RuntimeEnvironment.getApplication());
    }

    private ReportRecord read(String user) throws Exception {
        return ComposeServer.call(c -> store.readPending(user, c));
    }

    private void write(String user, ReportRecord record) throws Exception {
        ComposeServer.call(c -> store.writePending(user, record, c));
    }

    @Test
    public void pendingOperationIsKeptPerUserUntilCleared() throws Exception {
        ReportRecord attach = new ReportRecord(ID, "ATTACH", "PHONE", "report-1", "chat-1");
        write("user-1", attach);
        assertEquals(attach, read("user-1"));
        // A different user id reads null, so entries are keyed by user and not shared.
        assertNull(read("user-2"));

        // Blank ids read as absent.
        write("user-1", new ReportRecord(ID, "GENERATE", "D1", "", " "));
        assertEquals(new ReportRecord(ID, "GENERATE", "D1", null, null), read("user-1"));

        // Writing null removes the user's entry instead of storing a null record.
        write("user-1", null);
        assertNull(read("user-1"));
    }

    @Test
    public void aRecordOutsideTheRulesIsRefused() throws Exception {
        // An id that is not the canonical (lower-case) UUID, an unknown kind or profile, and an
        // attachment without its report or conversation.
        ReportRecord[] bad = {
            new ReportRecord(ID.toUpperCase(), "DIARY", "PHONE", null, null),
            new ReportRecord(ID, "UPLOAD", "PHONE", null, null),
            new ReportRecord(ID, "DIARY", "WATCH", null, null),
            new ReportRecord(ID, "ATTACH", "T1", "report-1", null),
        };
        // Each bad record replaces the previous one under the same user, so every read checks only
        // the record just written; the write itself is expected to succeed.
        for (ReportRecord record : bad) {
            write("user-1", record);
            assertThrows(IllegalArgumentException.class, () -> read("user-1"));
        }
    }
}
