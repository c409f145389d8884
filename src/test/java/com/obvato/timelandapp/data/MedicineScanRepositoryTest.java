/*
 * Runs MedicineScanRepository against the replacement backend for a signed-in user and checks its
 * results both in callbacks and in the app's Room database. Callbacks are turned into
 * Backend.Result objects through Backend.into, and Room is read only through Backend.offMain,
 * because Room refuses the main thread. Most tests start with analyse, which sends one generated
 * picture; a striped white picture comes back as a valid medicine, while a plain grey one does
 * not. Some tests make the shared backend unreachable to take the offline paths, and the @After
 * method makes it reachable again.
 */
package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineRecordEntity;
import com.obvato.timelandapp.data.local.entity.MedicineReminderEntity;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Medicine scanning: the AI's analysis, the saved record and its sync (retried after a failure), reminders, the
 * local answer to a follow-up question that the AI could not take, and the history kept on the phone when offline.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineScanRepositoryTest {

    /**
     * The same singleton instance the app uses, so the records, reminders and follow-ups it writes
     * are the ones the tests read back.
     */
    private final MedicineScanRepository repo = MedicineScanRepository.getInstance();
    private AppDatabase db;

    @Before
    public void signedIn() {
        // Each test signs in again, because the repository's calls and sync need a stored token.
        AuthRepositoryTest.signIn("13900000011");
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void online() {
        // The backend is one per class loader and is shared by every test here, so a test that
        // went offline would otherwise leave the next test offline.
        AuthRepositoryTest.backend().setReachable(true);
    }

    private MedicineHistoryItem analyse(String image, PopulationInfo population, List<String> others) {
        Backend.Result<MedicineHistoryItem> r = new Backend.Result<>();
        // The symptom context and the "identify" purpose are fixed; only the picture, the
        // population and the list of other medicines change from test to test.
        repo.analyzeMedicine(Collections.singletonList(image), null, "identify", null,
                new SymptomContext("头部", Collections.singletonList("头痛"), "2天", "轻度"), others, population,
                false, null, "zh", Backend.into(MedicineScanRepository.MedicineCallback.class, r));
        // get() waits up to 20 s while running the main looper, and fails the test if the callback
        // reported an error.
        return r.get();
    }

    @Test
    public void scannedMedicineIsAssessedSavedAndSynced() {
        PopulationInfo pregnant = new PopulationInfo();
        pregnant.setPregnant(true);
        MedicineHistoryItem item = analyse(Backend.picture(Color.WHITE, Color.DARK_GRAY), pregnant,
                Arrays.asList("阿司匹林", "布洛芬"));

        // A white picture with dark stripes, which looks like print, is the input that the backend
        // judges to be a medicine image.
        assertTrue(item.getResult().isValidMedicineImage());
        // In the codes that the result page and the pre-scan badge test.
        assertEquals("not_recommended", item.getResult().getSuitabilityAssessment().getLevel());
        assertEquals("孕期用药须遵医嘱", item.getResult().getPopulationSafety().getPregnancy());
        // findRecord returning a record shows that the analysis was saved on the phone, not only
        // returned to the caller.
        assertNotNull(repo.findRecord(item.getRecordId()));
        // Uploading happens after the callback, so the test polls Room until the record is SYNCED,
        // has a remote id and has image URLs, which shows the photo went up with it.
        Backend.eventually("record uploaded with its photo", () -> {
            MedicineRecordEntity e = Backend.offMain(() -> db.medicineRecordDao().getById(item.getRecordId()));
            return e != null && "SYNCED".equals(e.getSyncStatus()) && e.getRemoteId() != null && e.getImageUrls() != null;
        });
    }

    @Test
    public void photoThatIsNoMedicineIsNotKept() {
        // A plain grey picture with no stripes is judged not to be a medicine.
        MedicineHistoryItem item = analyse(Backend.picture(new Color(120, 120, 120), null), null, null);
        assertFalse(item.getResult().isValidMedicineImage());
        // A rejected scan keeps its "temp_" id and is never stored, so findRecord cannot find it.
        assertTrue(item.getRecordId().startsWith("temp_"));
        assertNull(repo.findRecord(item.getRecordId()));
    }

    @Test
    public void reminderSyncedToTheServerComesBackAfterLocalLoss() {
        // The reminder is built by hand as PENDING, so the test checks only the sync and the
        // fetch, not the screen that creates reminders.
        MedicineReminderEntity reminder = new MedicineReminderEntity();
        reminder.setReminderId("rem-local-1");
        reminder.setMedicineName("阿莫西林");
        reminder.setTimesPerDay(3);
        reminder.setTabletsPerTime(1);
        reminder.setReminderTimesJson("[\"08:00\",\"13:00\",\"19:00\"]");
        reminder.setChannelsJson("[\"notification\"]");
        reminder.setDurationDays(5);
        reminder.setStartDate("2025-03-01");
        reminder.setActive(true);
        reminder.setSyncStatus("PENDING");
        Backend.offMain(() -> {
            db.medicineReminderDao().insert(reminder);
            return null;
        });
        repo.syncReminderToBackend("rem-local-1");
        // The status is read from Room on each poll until the upload marks it SYNCED.
        Backend.eventually("reminder synced", () -> "SYNCED".equals(
                Backend.offMain(() -> db.medicineReminderDao().getById("rem-local-1")).getSyncStatus()));

        Backend.offMain(() -> {
            // Deleting the local copy means that anything found afterwards must have come from the
            // server.
            db.medicineReminderDao().deleteById("rem-local-1");
            return null;
        });
        Backend.Result<List<MedicineReminderEntity>> fetched = new Backend.Result<>();
        repo.fetchRemindersFromServer(Backend.into(MedicineScanRepository.MedicineCallback.class, fetched));
        // Taking the first item assumes that this reminder is the only one the server holds for
        // the account.
        MedicineReminderEntity back = fetched.get().get(0);
        assertEquals("阿莫西林", back.getMedicineName());
        // An end date is never set on the local reminder, so it comes back derived: five days
        // counted from the start date, with the start day included, end four days after it.
        assertEquals("2025-03-05", back.getEndDate());
        assertEquals("SYNCED", back.getSyncStatus());
    }

    @Test
    public void recordThatFailsToSyncIsMarkedAndRetriedLater() {
        // The record is inserted directly as PENDING with an empty JSON result, so no analysis is
        // needed to get something to sync.
        MedicineRecordEntity record = new MedicineRecordEntity();
        record.setRecordId("med-local-1");
        record.setScanPurpose("identify");
        record.setResultJson("{}");
        record.setSyncStatus("PENDING");
        Backend.offMain(() -> {
            db.medicineRecordDao().insert(record);
            return null;
        });
        AuthRepositoryTest.backend().setReachable(false);
        repo.syncAllPending();
        Backend.eventually("failure counted", () -> {
            MedicineRecordEntity e = Backend.offMain(() -> db.medicineRecordDao().getById("med-local-1"));
            // The record must be SYNC_FAILED with a retry count of exactly 1, which proves one
            // failed attempt was counted and not repeated.
            return "SYNC_FAILED".equals(e.getSyncStatus()) && e.getSyncRetryCount() == 1;
        });

        // The first retry is scheduled 5 s later, with no call from the screens.
        AuthRepositoryTest.backend().setReachable(true);
        // Nothing here calls sync again, so reaching SYNCED with a remote id proves the repository
        // scheduled its own retry.
        Backend.eventually("retried and synced", () -> {
            MedicineRecordEntity e = Backend.offMain(() -> db.medicineRecordDao().getById("med-local-1"));
            return "SYNCED".equals(e.getSyncStatus()) && e.getRemoteId() != null;
        });
    }

    @Test
    public void followupTheAiCannotTakeGetsALocalAnswerKeptInTheChat() {
        MedicineHistoryItem item = analyse(Backend.picture(Color.WHITE, Color.DARK_GRAY), null, null);
        // The network is cut only after the analysis, so the record exists while the follow-up
        // cannot reach the AI service.
        AuthRepositoryTest.backend().setReachable(false);
        Backend.Result<String> answer = new Backend.Result<>();
        repo.askFollowup(item.getRecordId(), "饭后可以吃吗", item.getResult(), false, null, "zh",
                Backend.into(MedicineScanRepository.MedicineCallback.class, answer));
        // The callback still succeeds, and the local answer names the medicine from the analysis
        // at the start of its text.
        assertTrue(answer.get(), answer.get().startsWith("关于" + item.getResult().getMedicineName() + "的这个问题"));

        Backend.Result<List<ChatMessage>> chat = new Backend.Result<>();
        repo.getChatHistory(item.getRecordId(), Backend.into(MedicineScanRepository.MedicineCallback.class, chat));
        // The chat keeps exactly the question and then the local answer, in that order.
        assertEquals(Arrays.asList("饭后可以吃吗", answer.get()),
                chat.get().stream().map(ChatMessage::getContent).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void answeredFollowupIsNotDoubledByTheServerHistory() {
        MedicineHistoryItem item = analyse(Backend.picture(Color.WHITE, Color.DARK_GRAY), null, null);
        // Follow-ups are sent only after the record has a remote id, so the test waits for the
        // record's sync first.
        Backend.eventually("record synced", () -> Backend.offMain(() ->
                db.medicineRecordDao().getById(item.getRecordId())).getRemoteId() != null);
        Backend.Result<String> answer = new Backend.Result<>();
        repo.askFollowup(item.getRecordId(), "饭后可以吃吗", item.getResult(), false, null, "zh",
                Backend.into(MedicineScanRepository.MedicineCallback.class, answer));
        answer.get();
        // The wait ends when nothing is left pending and Room holds exactly two rows, the question
        // and the answer, both sent.
        Backend.eventually("question and answer sent", () -> Backend.offMain(() ->
                db.medicineFollowupDao().getPendingSyncByRecordId(item.getRecordId())).isEmpty()
                && Backend.offMain(() -> db.medicineFollowupDao().getByRecordId(item.getRecordId())).size() == 2);

        Backend.Result<List<ChatMessage>> chat = new Backend.Result<>();
        repo.fetchFollowupHistory(item.getRecordId(), Backend.into(MedicineScanRepository.MedicineCallback.class, chat));
        // The server history holds the same two messages that Room holds; getting exactly two
        // back, not four, shows that the merge drops the duplicates.
        assertEquals(Arrays.asList("饭后可以吃吗", answer.get()),
                chat.get().stream().map(ChatMessage::getContent).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void historyRefreshOfflineGivesTheHistoryKeptOnThePhone() {
        MedicineHistoryItem item = analyse(Backend.picture(Color.WHITE, Color.DARK_GRAY), null, null);
        AuthRepositoryTest.backend().setReachable(false);
        Backend.Result<List<MedicineHistoryItem>> history = new Backend.Result<>();
        // Page 1 of size 20 is requested from an unreachable server; the callback still succeeds,
        // with the records kept in Room.
        repo.refreshHistoryFromServer(1, 20, Backend.into(MedicineScanRepository.MedicineCallback.class, history));
        assertTrue(history.get().stream().anyMatch(i -> item.getRecordId().equals(i.getRecordId())));
    }
}
