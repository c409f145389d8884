/*
 * Runs ReportScanRepository against the replacement backend: the server's reading of a report
 * page, storage in Room, the history refresh with and without the server, the sync of follow-up
 * chat, and the point at which sync gives up. The repository is initialised with the application
 * before each test, and Room is read through Backend.offMain because it refuses the main thread. A
 * near-white picture with black stripes is read as a valid report, while a plain blue one is
 * rejected. Tests that cut the network rely on the @After method to restore it for the next test.
 */
package com.obvato.timelandapp.data;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.ReportScanRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

/**
 * Scanned reports: read by the server, kept in Room, the history's server merge and offline fallback, and a record
 * whose tenth sync fails, given up.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScanRepositoryTest {

    /**
     * The app's singleton repository, so what it stores in Room is what the tests read.
     */
    private final ReportScanRepository repo = ReportScanRepository.getInstance();

    @Before
    public void signedIn() {
        AuthRepositoryTest.signIn("13900000071");
        // init is given the application before any call in the test.
        repo.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void online() {
        // The backend is shared across the class loader, so reachability is restored here even
        // when a test fails while offline.
        AuthRepositoryTest.backend().setReachable(true);
    }

    private Backend.Result<ReportHistoryItem> analyse(String page) {
        Backend.Result<ReportHistoryItem> r = new Backend.Result<>();
        // The Result is returned without waiting, so each caller chooses get() for a success or
        // error() for a rejection.
        repo.analyzeReport(Collections.singletonList(page), null, true, "zh", Backend.into(ReportScanRepository.Callback.class, r));
        return r;
    }

    private List<ReportHistoryItem> refresh() {
        Backend.Result<ReportScanRepository.PagedHistoryResult> r = new Backend.Result<>();
        // Page 1 with a page size of 1 is requested.
        repo.refreshHistoryPage(1, 1, Backend.into(ReportScanRepository.Callback.class, r));
        ReportScanRepository.PagedHistoryResult page = r.get();
        // hasMore must be false both online and offline; it is asserted for every refresh in this
        // class.
        assertFalse(page.isHasMore());
        return page.getList();
    }

    private static boolean has(List<ReportHistoryItem> items, String recordId) {
        return items.stream().anyMatch(i -> recordId.equals(i.getRecordId()));
    }

    @Test
    public void reportPageIsReadAndKept() {
        // A near-white page with black stripes, which looks like printed text, comes back as a
        // low-risk report with valid OCR quality.
        ReportHistoryItem item = analyse(Backend.picture(new Color(250, 250, 250), Color.BLACK)).get();
        assertEquals("low", item.getOverallRiskLevel());
        assertEquals("valid", item.getResult().getOcrQualityStatus());
        // Saving to Room happens after the callback, so the test polls until the record is there.
        Backend.eventually("kept in Room", () -> Backend.offMain(() ->
                AppDatabase.getInstance(RuntimeEnvironment.getApplication()).reportRecordDao().getById(item.getRecordId())) != null);

        String error = analyse(Backend.picture(new Color(40, 60, 200), null)).error();
        // A plain blue picture fails with the backend's message saying that no medical report was
        // recognised.
        assertTrue(error, error.contains("未识别到医学报告"));
    }

    @Test
    public void historyRefreshMergesServerRecordsAndFallsBackToRoomOffline() {
        String recordId = analyse(Backend.picture(new Color(250, 250, 250), Color.BLACK)).get().getRecordId();
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        Backend.eventually("kept in Room", () -> Backend.offMain(() -> db.reportRecordDao().getById(recordId)) != null);
        Backend.offMain(() -> {
            // Removing the Room copy means that a record found by the online refresh must come
            // from the server.
            db.reportRecordDao().deleteById(recordId);
            return null;
        });

        // A page of one from the server is merged, and the whole Room history comes back as one page.
        assertTrue(has(refresh(), recordId));
        AuthRepositoryTest.backend().setReachable(false);
        // This offline result can include the record only if the online merge wrote it back to
        // Room.
        assertTrue(has(refresh(), recordId));
    }

    @Test
    public void chatOfAReportReadOnlineIsSyncedToTheServer() {
        String recordId = analyse(Backend.picture(new Color(250, 250, 250), Color.BLACK)).get().getRecordId();
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // One user message is saved locally, and then the record's follow-ups are synced to the
        // server.
        repo.saveChatMessage(recordId, new ChatMessage("user", "Which value should I watch?", System.currentTimeMillis()));
        repo.syncFollowups(recordId);
        // The wait ends once any follow-up stored for the record is marked SYNCED.
        Backend.eventually("chat synced", () -> Backend.offMain(() ->
                db.reportFollowupDao().getByRecordId(recordId)).stream().anyMatch(m -> "SYNCED".equals(m.getSyncStatus())));
    }

    /**
     * Presetting the failure count lets a test begin one failure short of the limit without
     * running the failing syncs, and createdAt sets how old the record is.
     */
    private static ReportRecordEntity unsynced(String recordId, int failures, String createdAt) {
        ReportRecordEntity record = new ReportRecordEntity();
        record.setRecordId(recordId);
        record.setResultJson("{}");
        record.setSyncStatus("PENDING");
        record.setSyncRetryCount(failures);
        record.setCreatedAt(createdAt);
        return record;
    }

    @Test
    public void recordWhoseTenthSyncFailsIsGivenUp() {
        // A second account is signed in here, on top of the one from signedIn, before the record
        // is inserted.
        AuthRepositoryTest.signIn("13762000056");
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        Backend.offMain(() -> {
            // Nine earlier failures are preset, so one more failed sync brings the count to 10.
            db.reportRecordDao().insert(unsynced("rep-local-9", 9, "2025-03-01 08:00:00"));
            return null;
        });
        AuthRepositoryTest.backend().setReachable(false);
        repo.syncAllPendingRecords();
        Backend.eventually("marked failed", () -> {
            ReportRecordEntity e = Backend.offMain(() -> db.reportRecordDao().getById("rep-local-9"));
            // After the tenth failure the record must be SYNC_FAILED with a count of 10.
            return e.getSyncRetryCount() == 10 && "SYNC_FAILED".equals(e.getSyncStatus());
        });

        // Back online, the next run sends a newer pending record and leaves the given-up one.
        AuthRepositoryTest.backend().setReachable(true);
        Backend.offMain(() -> {
            db.reportRecordDao().insert(unsynced("rep-local-0", 0, "2025-03-02 08:00:00"));
            return null;
        });
        repo.syncAllPendingRecords();
        // The wait ends once the newer record is SYNCED, so this sync run has finished.
        Backend.eventually("newer record synced", () -> "SYNCED".equals(
                Backend.offMain(() -> db.reportRecordDao().getById("rep-local-0")).getSyncStatus()));
        // It is checked after that run, so a given-up record that the run had sent would no longer
        // be SYNC_FAILED here.
        assertEquals("SYNC_FAILED", Backend.offMain(() -> db.reportRecordDao().getById("rep-local-9")).getSyncStatus());
    }
}
