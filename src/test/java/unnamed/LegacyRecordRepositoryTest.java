/*
 * Builds a Repository over a LegacyRecordStore that talks to ComposeServer's backend through a
 * ComposeSession for one phone number. Each test composes legacy records on the backend and
 * selects one with setRecord. It then waits on the state flow through await-based helpers, acts on
 * the record, and checks the mode, the source's offered actions, the task list, the note and the
 * count flow. The backend's hold and release keep an action unanswered, so the test can see the
 * busy state while the action is still running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The legacy record management (Repository over LegacyRecordStore) against the replacement backend.
 * LegacyRecordState's Java fields are read under Repository's names: title is the activity id,
 * source the loaded record, items the tasks, dirty busy and note the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyRecordRepositoryTest {
    /**
     * Every record the backend composes is made for this same account, the one the session signs
     * in as.
     */
    private static final String PHONE = "13800000093";
    @Rule
    public final ComposeServer server = new ComposeServer();
    private ComposeSession session;
    private Repository repository;

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, PHONE);
        // The store uses the session's transport and renewal, so it sends its calls as the
        // signed-in account.
        LegacyRecordStore store = new LegacyRecordStore(server.service(LegacyRecordApi.class), session.transport,
                session.renewal);
        repository = new Repository(store, new ProfileStore(session.store), session.ready);
    }

    /** Runs the main looper until the state passes the test. */
    private LegacyRecordState await(Predicate<LegacyRecordState> done) throws InterruptedException {
        return ComposeServer.await(() -> repository.getStateFlow().getValue(), done);
    }

    private LegacyRecordState loaded() throws InterruptedException {
        // Waits for a record that is both available and actually loaded into source, which is more
        // than the status alone shows.
        return await(s -> s.status == LoadState8.AVAILABLE && s.source != null);
    }

    private LegacyRecordState settled() throws InterruptedException {
        // The state after an action: a note has been set, the repository is no longer busy, and
        // the state is available again.
        return await(s -> s.note != null && !s.dirty && s.status == LoadState8.AVAILABLE);
    }

    private static RecordItem task(LegacyRecordState state, int index) {
        // items holds untyped entries; the tests expect each one to be a RecordItem.
        return (RecordItem) state.items.get(index);
    }

    @Test(timeout = 60_000)
    public void aRecordIsStoppedAndTheTasksListTheAction() throws Exception {
        String id = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE", "SLEEP");

        // The id is passed upper-cased, but the title asserted below equals the id in the
        // backend's own case.
        repository.setRecord(id.toUpperCase(), "SLEEP", new RecordConfig(2), false);
        LegacyRecordState record = loaded();
        assertEquals(RecordMode.RECORD, record.mode);
        assertEquals(id, record.title);
        assertEquals("SLEEP", record.source.getMetric());
        assertEquals(Arrays.asList(ActionType2.STOP_USE, ActionType2.ERASE), record.source.getActions());
        assertTrue(record.items.isEmpty());

        // While the backend holds its answer, the state shows busy (dirty) right after onAction
        // returns.
        server.backend.hold();
        repository.onAction(ActionType2.STOP_USE);
        assertTrue(repository.getStateFlow().getValue().dirty);
        server.backend.release();
        // settled only waits for the note; the reloaded record with RESUME among its actions comes
        // later, so the test waits for it separately.
        settled();
        // The record is read again after the message: now it can be resumed.
        LegacyRecordState done = await(s -> s.source.getActions().contains(ActionType2.RESUME));
        assertEquals("这次操作已完成。最新使用状态请查看对应记录。", done.note);
        assertEquals(Arrays.asList(ActionType2.RESUME, ActionType2.ERASE), done.source.getActions());
        assertEquals(1, done.items.size());
        assertSame(ApplyState.APPLIED, task(done, 0).state);
        // One action has been sent so far, so the count flow reads 1.
        assertEquals(Long.valueOf(1), repository.getCountFlow().getValue());

        // Without a record the management tasks of all records are listed.
        String other = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE");
        // A null metric still selects a record when the id is valid.
        repository.setRecord(other, null, new RecordConfig(2), false);
        loaded();
        repository.onAction(ActionType2.STOP_USE);
        settled();
        repository.clearRecord();
        // After clearRecord the state lists the management tasks: two, one from each record's
        // STOP_USE.
        LegacyRecordState tasks = await(s -> s.status == LoadState8.AVAILABLE && s.items.size() == 2);
        assertEquals(RecordMode.TASKS, tasks.mode);
        assertNull(tasks.title);
        // The list is in descending id order, so the newer task comes first.
        assertTrue(task(tasks, 0).id > task(tasks, 1).id);
    }

    @Test(timeout = 60_000)
    public void anErasureIsClearedAtOnceOnlyWithoutBackups() throws Exception {
        String plain = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE");
        String backedUp = server.backend.composeLegacyRecord(PHONE, true, "SLEEP");

        repository.setRecord(plain, "HEART_RATE", new RecordConfig(2), false);
        loaded();
        repository.onAction(ActionType2.ERASE);
        settled();
        // Once the plain record is erased it offers no further actions.
        LegacyRecordState cleared = await(s -> s.source.getActions().isEmpty());
        assertEquals("记录和备份均已清理完成。", cleared.note);

        repository.setRecord(backedUp, "SLEEP", new RecordConfig(2), false);
        loaded();
        repository.onAction(ActionType2.ERASE);
        LegacyRecordState pending = settled();
        assertEquals("已受理删除并停止使用，清理结果尚未全部确认。", pending.note);
        // With backups the erasure task stays PENDING rather than APPLIED.
        assertSame(ApplyState.PENDING, task(pending, 0).state);
    }

    @Test(timeout = 60_000)
    public void onlyValidRecordsAndOfferedActionsRunAndARefusalIsTold() throws Exception {
        String id = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE");

        // An id that is no UUID, or a metric other than HEART_RATE and SLEEP, leaves the state as it is.
        repository.setRecord("record-1", null, new RecordConfig(2), false);
        // Neither call changes anything: the state is still the initial TASKS mode with status
        // IDLE, checked at once.
        repository.setRecord(id, "STEPS", new RecordConfig(2), false);
        assertEquals(RecordMode.TASKS, repository.getStateFlow().getValue().mode);
        assertSame(LoadState8.IDLE, repository.getStateFlow().getValue().status);

        repository.setRecord(id, "HEART_RATE", new RecordConfig(2), false);
        loaded();
        // RESUME is not offered on an active record: nothing is sent.
        repository.onAction(ActionType2.RESUME);
        // The refusal happens at once, inside onAction: the state never turns busy and the count
        // stays at 0.
        assertFalse(repository.getStateFlow().getValue().dirty);
        assertEquals(Long.valueOf(0), repository.getCountFlow().getValue());

        // Closing the account's health archive makes the backend refuse the next action.
        server.backend.closeComposeHealthArchive(PHONE);
        repository.onAction(ActionType2.STOP_USE);
        LegacyRecordState refused = settled();
        assertEquals("健康档案已关闭，暂不能管理记录。已有删除任务仍可查询进度。", refused.note);
        // A refused action creates no task, and the record keeps the actions it offered before.
        assertEquals(Collections.emptyList(), refused.items);
        assertEquals(Arrays.asList(ActionType2.STOP_USE, ActionType2.ERASE), refused.source.getActions());
        // A refused attempt counts too.
        assertEquals(Long.valueOf(1), repository.getCountFlow().getValue());
    }

    @Test(timeout = 60_000)
    public void anActionCutOffByANewSessionLeavesTheRecordReloadedAndFree() throws Exception {
        String id = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE");
        repository.setRecord(id, "HEART_RATE", new RecordConfig(2), false);
        loaded();

        server.backend.hold();
        repository.onAction(ActionType2.STOP_USE);
        assertTrue(repository.getStateFlow().getValue().dirty);
        // The account signs in again while the action is on its way: a new session id.
        session.store.save(session.store.getSession());
        // Once released, the old action's result arrives under a different session. The repository
        // must still leave the busy state and show the same record again.
        server.backend.release();
        LegacyRecordState reloaded = await(s -> !s.dirty && s.status == LoadState8.AVAILABLE && s.source != null);
        assertEquals(id, reloaded.title);
    }

    @Test(timeout = 60_000)
    public void aReloadLoadsTheRecordAgainAndFreesTheRepository() throws Exception {
        String id = server.backend.composeLegacyRecord(PHONE, false, "HEART_RATE");
        repository.setRecord(id, "HEART_RATE", new RecordConfig(2), false);
        loaded();

        // beginReload marks the repository busy at once; the reload then clears it and brings back
        // the same record.
        repository.beginReload();
        assertTrue(repository.getStateFlow().getValue().dirty);
        LegacyRecordState reloaded = await(s -> !s.dirty && s.status == LoadState8.AVAILABLE && s.source != null);
        assertEquals(id, reloaded.title);
    }
}
