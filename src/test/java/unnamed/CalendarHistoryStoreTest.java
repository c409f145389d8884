/*
 * Checks CalendarHistoryStore against the app's files under Robolectric. Watch instance ids and
 * history records written by one store must be read back by a new store over the same files. A
 * save that lowers a record's revision or changes its recordId must be refused, and keys starting
 * with CALENDAR| must go to a store of their own. Every store call runs through
 * ComposeServer.call, which returns the result or throws the failure for assertThrows to catch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.keystore.StandInKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarHistoryStoreTest {
    private Context context;

    @Before
    public void setUp() {
        // Runs in @Before, so it is in place before either test makes a store.
        StandInKeyStore.install();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a minimal record: recordId and revision are the two fields the store's checks compare
     * in these tests.
     */
    private static JSONObject record(String recordId, long revision) throws Exception {
        return new JSONObject().put("recordId", recordId).put("revision", revision);
    }

    @Test
    public void instanceIdsAndRecordsOutliveTheStoreAndAnOlderRevisionIsRefused() throws Exception {
        CalendarHistoryStore store = new CalendarHistoryStore(context);
        // The id for this user and watch; every later read and save in the test names it.
        String instance = ComposeServer.call(c -> store.getOrCreateWatchInstanceId("user-1", "watch-A", c));
        LinkedHashMap<String, JSONObject> batch = new LinkedHashMap<>();
        batch.put("steps:1", record("r1", 2));
        batch.put("steps:2", record("r2", 1));
        // The batch saves steps:1 at revision 2 and steps:2 at revision 1.
        ComposeServer.call(c -> store.saveHistoryRecords("user-1", instance, batch, c));

        // A new store over the same files (as after a restart) gives the same id and records.
        CalendarHistoryStore reopened = new CalendarHistoryStore(context);
        // The same user and watch give back the same id, while another watch gives a different
        // one.
        assertEquals(instance, ComposeServer.call(c -> reopened.getOrCreateWatchInstanceId("user-1", "watch-A", c)));
        assertNotEquals(instance, ComposeServer.call(c -> reopened.getOrCreateWatchInstanceId("user-1", "watch-B", c)));
        // Only keys that were found come back: steps:9 was never saved, so the map holds one
        // entry.
        Map<String, ? extends JSONObject> read = ComposeServer.call(c -> reopened.getHistoryRecords("user-1", instance, Arrays.asList("steps:1", "steps:9"), c));
        assertEquals(1, read.size());
        assertEquals(2L, read.get("steps:1").getLong("revision"));
        // The prefix steps: matches both saved keys.
        assertEquals(2, ((Map<?, ?>) ComposeServer.call(c -> reopened.getHistoryMap("user-1", instance, "steps:", c))).size());

        // One record of the batch going back a revision fails the whole batch: nothing is written.
        LinkedHashMap<String, JSONObject> stale = new LinkedHashMap<>();
        // steps:2 moves forward from 1 to 5 and comes first in insertion order, while steps:1 goes
        // back from 2 to 1.
        stale.put("steps:2", record("r2", 5));
        stale.put("steps:1", record("r1", 1));
        assertThrows(IllegalArgumentException.class, () -> ComposeServer.call(c -> reopened.saveHistoryRecords("user-1", instance, stale, c)));
        // steps:2 still holds revision 1, so its forward record was not written before the
        // backward one was refused.
        JSONObject kept = ComposeServer.call(c -> reopened.getHistoryRecord("user-1", instance, "steps:2", c));
        assertEquals(1L, kept.getLong("revision"));
        // Another record id under the same source is refused too.
        JSONObject other = record("other", 3);
        // A higher revision of 3 is still refused, because steps:1 holds recordId r1 and this
        // record says other.
        assertThrows(IllegalArgumentException.class, () -> ComposeServer.call(c -> reopened.saveHistoryRecord("user-1", instance, "steps:1", other, c)));
    }

    @Test
    public void calendarRecordsAreKeptInTheirOwnStore() throws Exception {
        CalendarHistoryStore store = new CalendarHistoryStore(context);
        String instance = ComposeServer.call(c -> store.getOrCreateWatchInstanceId("user-2", "watch-A", c));
        JSONObject calendar = record("cal", 1);
        // A CALENDAR| key is saved through the single-record call.
        ComposeServer.call(c -> store.saveHistoryRecord("user-2", instance, "CALENDAR|2026-01-01", calendar, c));

        assertEquals("cal", ((JSONObject) ComposeServer.call(c -> store.getHistoryRecord("user-2", instance, "CALENDAR|2026-01-01", c))).getString("recordId"));
        // There too a record may not go back a revision.
        JSONObject older = record("cal", 0);
        // Revision 0 is below the saved 1, so the save is refused.
        assertThrows(IllegalArgumentException.class, () -> ComposeServer.call(c -> store.saveHistoryRecord("user-2", instance, "CALENDAR|2026-01-01", older, c)));
        // The shared document does not hold it, and a batch may not name it.
        assertTrue(((Map<?, ?>) ComposeServer.call(c -> store.getHistoryRecords("user-2", instance, Arrays.asList("steps:1"), c))).isEmpty());
        LinkedHashMap<String, JSONObject> batch = new LinkedHashMap<>();
        batch.put("CALENDAR|2026-01-02", record("cal2", 1));
        // The batch call refuses a CALENDAR| key, and the read after it shows nothing was stored
        // under that key.
        assertThrows(IllegalArgumentException.class, () -> ComposeServer.call(c -> store.saveHistoryRecords("user-2", instance, batch, c)));
        assertNull(ComposeServer.call(c -> store.getHistoryRecord("user-2", instance, "CALENDAR|2026-01-02", c)));

        // It went to the calendar records' own store, one entry there.
        File[] files = new File(context.getNoBackupFilesDir(), "watch-entries-v1-calendar-history-identities").listFiles();
        assertEquals(1, files.length);
    }
}
