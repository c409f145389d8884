/*
 * Checks that DeviceRecordMapper hands records back through a CalendarHistoryStore built on the
 * Robolectric application. setUp installs StandInKeyStore, builds the store, gets a watch instance
 * id for user-1 and watch-A, and then builds the mapper over that same store. Each mapper call
 * goes through ComposeServer.call, which gives the call its c argument and returns the call's
 * result, so the test reads as plain sequential steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.keystore.StandInKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceRecordMapperTest {
    private DeviceRecordMapper mapper;
    private String instance;

    @Before
    public void setUp() throws Exception {
        StandInKeyStore.install();
        CalendarHistoryStore store = new CalendarHistoryStore(RuntimeEnvironment.getApplication());
        // The id is fetched once and reused as the instance for every save and fetch, so writes
        // and reads meet under the same user and watch instance.
        instance = ComposeServer.call(c -> store.getOrCreateWatchInstanceId("user-1", "watch-A", c));
        mapper = new DeviceRecordMapper(store);
    }

    @Test
    public void recordsComeBackUnderTheCallersKeysAndActivityByTheWatchClock() throws Exception {
        // The watch counts seconds from 2000-01-01: its time 10 is kept under 946684810.
        String activityKey = "ACTIVITY|device-clock:946684810";
        OperationRecord record = new OperationRecord("op-1", 1L, 10L, null, 3L, 1700000000L, "Asia/Shanghai", 28800, "hryfine", "d1", 1200L, null, 35L, null);
        LinkedHashMap<String, OperationRecord> records = new LinkedHashMap<>();
        records.put(activityKey, record);
        ComposeServer.call(c -> mapper.saveRecords("user-1", instance, records, c));

        // The keys are passed as a mutable list, and the result map is keyed by the same strings,
        // so the record is found under activityKey unchanged.
        Map<String, OperationRecord> read = ComposeServer.call(c -> mapper.fetchOperationRecords("user-1", instance, new ArrayList<>(Arrays.asList(activityKey)), c));
        assertEquals(record, read.get(activityKey));
        // Watch times 10 and 11 are asked for, but only 10 was saved (under 946684810), so one
        // entry comes back. It carries the record's op id and its 1200, null and 35 fields.
        Map<Long, OperationData> activity = ComposeServer.call(c -> mapper.fetchActivityEntries("user-1", instance, Arrays.asList(10L, 11L), c));
        assertEquals(1, activity.size());
        assertEquals(new OperationData("op-1", 1200L, null, 35L), activity.get(10L));

        // "DH|" records are stored under the prefix and handed back without it.
        LinkedHashMap<String, DhRecord> dh = new LinkedHashMap<>();
        dh.put("sleep-1", new DhRecord("op-2", "d2", 1L, "r-2"));
        // The map key is given without the prefix, and fetchDhRecords below is asked with the same
        // bare key.
        ComposeServer.call(c -> mapper.storeRecords("user-1", instance, dh, c));
        Map<String, DhRecord> dhRead = ComposeServer.call(c -> mapper.fetchDhRecords("user-1", instance, Arrays.asList("sleep-1"), c));
        assertEquals(dh.get("sleep-1"), dhRead.get("sleep-1"));
    }
}
