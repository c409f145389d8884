/*
 * Checks the tongue repository against the test backend. It covers analysis of a generated photo,
 * moving JSON history from preferences into Room, a failed upload left pending and synced later,
 * and a follow-up stored here and on the server. Each test signs in first, and the @After step
 * makes the backend reachable again. The private synced helper is the shared pass condition for a
 * record: a Room row exists, its status is SYNCED and it has a remote id. Asynchronous answers
 * reach the tests through Backend.Result objects, which are read with get() before any assertion.
 */
package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.util.List;

/**
 * Tongue diagnosis: the AI's reading of a photo, and the move of old history into Room and up; a record
 * whose upload fails stays pending with the failure counted, and is synced later; a follow-up goes up once.
 */
@RunWith(RobolectricTestRunner.class)
public class TongueDiagnosisRepositoryTest {

    private final TongueDiagnosisRepository repo = TongueDiagnosisRepository.getInstance();
    private AppDatabase db;

    @Before
    public void signedIn() {
        AuthRepositoryTest.signIn("13900000021");
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void online() {
        AuthRepositoryTest.backend().setReachable(true);
    }

    /**
     * A missing row counts as not synced, so the check can be repeated before the record has been
     * written.
     */
    private boolean synced(String recordId) {
        TongueRecordEntity e = Backend.offMain(() -> db.tongueRecordDao().getById(recordId));
        return e != null && "SYNCED".equals(e.getSyncStatus()) && e.getRemoteId() != null;
    }

    @Test
    public void tonguePhotoIsReadSavedAndSynced() {
        Backend.Result<TongueHistoryItem> r = new Backend.Result<>();
        // The photo is made from one colour (red 200, green 90, blue 90) and sent with a symptom
        // note in zh.
        repo.analyzeTongue(Backend.picture(new Color(200, 90, 90), null), null, "口干", false, null, "zh",
                Backend.into(TongueDiagnosisRepository.TongueCallback.class, r));
        TongueHistoryItem item = r.get();

        // The expected colour and constitution are what the test backend answers for that photo.
        assertTrue(item.getResult().isHasValidTongueImage());
        assertEquals("淡红", item.getResult().getTongueFeatures().getTongueColor());
        assertEquals("平和质", item.getResult().getConstitutionHint());
        // Saving and upload come after the callback, so the sync is waited for rather than
        // asserted at once.
        Backend.eventually("record synced", () -> synced(item.getRecordId()));
    }

    @Test
    public void historyKeptInPreferencesMovesToRoomAndIsBatchSynced() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // Two old records, each with a record id, a creation time and a constitution hint.
        prefs.putString("tongue_history_json", "[{\"recordId\":\"old-1\",\"createdAt\":\"2025-01-02 08:30\","
                + "\"result\":{\"constitutionHint\":\"湿热质\"}},{\"recordId\":\"old-2\",\"createdAt\":\"2025-01-09 08:30\","
                + "\"result\":{\"constitutionHint\":\"平和质\"}}]");
        // The migration flag is reset to false so that migrateFromSharedPrefsIfNeeded moves the
        // history.
        prefs.putBoolean("tongue_room_migrated", false);

        repo.migrateFromSharedPrefsIfNeeded();
        // batchSync comes after the migration so that the moved rows are uploaded.
        repo.batchSync();

        Backend.eventually("both old records synced", () -> synced("old-1") && synced("old-2"));
        assertTrue(prefs.getBoolean("tongue_room_migrated", false));
        // old-1's hint is carried into its Room row.
        assertEquals("湿热质", Backend.offMain(() -> db.tongueRecordDao().getById("old-1")).getConstitutionHint());
    }

    @Test
    public void recordWhoseUploadFailsStaysPendingAndIsSyncedLater() {
        AuthRepositoryTest.signIn("13762000052");
        Backend.Result<TongueHistoryItem> r = new Backend.Result<>();
        // The analysis is answered; the network goes before the record's upload.
        repo.analyzeTongue(Backend.picture(new Color(200, 90, 90), null), null, "口干", false, null, "zh",
                new TongueDiagnosisRepository.TongueCallback<TongueHistoryItem>() {
                    @Override public void onSuccess(TongueHistoryItem item) {
                        // Cutting the network inside onSuccess puts the outage after the answer
                        // and before the record's upload.
                        AuthRepositoryTest.backend().setReachable(false);
                        r.ok(item);
                    }
                    @Override public void onFailure(String message) { r.err(message); }
                });
        String recordId = r.get().getRecordId();
        // One failed upload: the retry count is 1 and the status is still PENDING.
        Backend.eventually("failure counted", () -> {
            TongueRecordEntity e = Backend.offMain(() -> db.tongueRecordDao().getById(recordId));
            return e != null && e.getSyncRetryCount() == 1 && "PENDING".equals(e.getSyncStatus());
        });

        // Synced by the next batch sync (the app's start), or by its own retry 15 s on.
        AuthRepositoryTest.backend().setReachable(true);
        // Called once the backend is back, so the pending record goes up now.
        repo.batchSync();
        Backend.eventually("record synced", () -> synced(recordId));
    }

    @Test
    public void followUpOnASyncedRecordIsKeptOnceHereAndOnTheServer() {
        Backend.Result<TongueHistoryItem> r = new Backend.Result<>();
        repo.analyzeTongue(Backend.picture(new Color(200, 90, 90), null), null, "口干", false, null, "zh",
                Backend.into(TongueDiagnosisRepository.TongueCallback.class, r));
        TongueHistoryItem item = r.get();
        // The follow-up is asked only after the record is synced, so a server-side record exists
        // for it.
        Backend.eventually("record synced", () -> synced(item.getRecordId()));

        Backend.Result<String> answer = new Backend.Result<>();
        repo.askFollowup(item.getRecordId(), "舌苔厚怎么办", item.getResult(), false, null, "zh",
                Backend.into(TongueDiagnosisRepository.TongueCallback.class, answer));
        answer.get();
        // No pending follow-ups left for the record means the question went up.
        Backend.eventually("follow-up sent", () -> Backend.offMain(() ->
                db.tongueFollowupDao().getPendingSyncByRecordId(item.getRecordId())).isEmpty());
        // A batch sync after the follow-up was sent must not send it again; the count below checks
        // this.
        repo.batchSync();

        Backend.Result<List<TongueFollowupEntity>> history = new Backend.Result<>();
        repo.fetchFollowupHistory(item.getRecordId(), Backend.into(TongueDiagnosisRepository.TongueCallback.class, history));
        // Exactly two entries come back even after the extra batch sync.
        assertEquals(2, history.get().size());
    }
}
