/*
 * Drives the follow-up chat of four result screens through Robolectric against the test backend.
 * Each test signs a user in and puts a record on a screen: from a real report or palm analysis,
 * from a medicine record passed as JSON, or from the tongue loading screen's next start. It then
 * types a question, clicks send and calls ScreenDriver.until until the answer has arrived. The
 * report and medicine tests then open the same record on a new screen instance and expect both
 * messages back. NATIVE graphics mode lets Bitmap really encode the JPEG photos used for tongue
 * and palm.
 */
package com.obvato.timelandapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;
import com.obvato.timelandapp.ui.companion.TongueAnalysisLoadingActivity;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.util.PalmScanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each result screen's follow-up chat: a question typed and sent is answered on the screen; the report's
 * and the medicine's chats are kept with the record and shown again when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultFollowupChatsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Makes a 900 × 900 picture filled with one ARGB colour and encodes it as JPEG at quality 90;
     * the tongue and palm tests use these bytes as their photo.
     */
    private static byte[] jpeg(int colour) {
        Bitmap picture = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The follow-up messages Room keeps for a medicine record (read off the main thread, as Room wants). */
    private int medicineFollowups(String recordId) {
        // Each call gets a new single-thread executor. The Future's get blocks the test until the
        // count is read, and shutdown in finally frees the thread whether or not the read failed.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> AppDatabase.getInstance(app).medicineFollowupDao().getByRecordId(recordId).size()).get();
        } catch (Exception e) {
            // Any failure, including the read's own exception wrapped by get, fails the test.
            throw new AssertionError(e);
        } finally {
            reader.shutdown();
        }
    }

    @Test
    public void reportResultAnswersAFollowUpQuestionAndShowsItAgain() throws Exception {
        ScreenDriver.signIn("13762000001");
        ReportScanRepository.getInstance().init(app);
        ReportHistoryItem[] item = new ReportHistoryItem[1];
        // The printed lab page is sent as a base64 data URL of the file's bytes; NO_WRAP keeps
        // line breaks out of the URL.
        String page = "data:image/jpeg;base64," + Base64.encodeToString(java.nio.file.Files.readAllBytes(
                new File(SignedIn.printedPage(app, "lab.jpg").getPath()).toPath()), Base64.NO_WRAP);
        ReportScanRepository.getInstance().analyzeReport(Collections.singletonList(page), null, false, "zh",
                new ReportScanRepository.Callback<ReportHistoryItem>() {
                    @Override
                    public void onSuccess(ReportHistoryItem data) {
                        item[0] = data;
                    }

                    @Override
                    public void onFailure(String message) {
                        throw new AssertionError(message);
                    }
                });
        // until idles the main looper between checks, so a callback posted to it is delivered
        // while the test waits.
        ScreenDriver.until(() -> item[0] != null);
        Intent open = ScreenDriver.intent(ReportAnalysisResultActivity.class).putExtra("extra_record_id", item[0].getRecordId());
        ReportAnalysisResultActivity result = ScreenDriver.start(ReportAnalysisResultActivity.class, open).get();
        // historyItem is set once the record has loaded; the question is typed only after that.
        ScreenDriver.until(() -> result.historyItem != null);

        result.questionInput.setText("Which value should I watch?");
        result.sendButton.performClick();
        List<ChatMessage> chat = result.chatAdapter.messages;
        // The user's message is added at once, before any answer.
        assertEquals("Which value should I watch?", chat.get(0).getContent());
        // Size 2 alone is not enough: the second message must also have text.
        ScreenDriver.until(() -> chat.size() == 2 && !chat.get(1).getContent().isEmpty());
        assertEquals("assistant", chat.get(1).getRole());

        // Saved with the record once the stream ends: the record opened again shows the chat.
        ScreenDriver.until(() -> !result.chatSending);
        // A second instance for the same record id can show the chat only if it was stored with
        // the record.
        ReportAnalysisResultActivity again = ScreenDriver.start(ReportAnalysisResultActivity.class, open).get();
        ScreenDriver.until(() -> again.chatAdapter.messages.size() == 2);
        assertEquals("Which value should I watch?", again.chatAdapter.messages.get(0).getContent());
        // The reloaded answer must match the received one exactly.
        assertEquals(chat.get(1).getContent(), again.chatAdapter.messages.get(1).getContent());
    }

    @Test
    public void medicineResultAnswersAFollowUpQuestionAndShowsItAgain() {
        ScreenDriver.signIn("13762000002");
        // The record is built here with an empty result and handed to the screen as JSON; no
        // analysis is run.
        MedicineHistoryItem record = new MedicineHistoryItem();
        record.setRecordId("medicine_chat1");
        record.setMedicineName("布洛芬缓释胶囊");
        record.setScanPurpose("general_info");
        record.setResult(new MedicineAnalysisResult());
        Intent open = ScreenDriver.intent(MedicineAnalysisResultActivity.class).putExtra("record_json", new Gson().toJson(record));
        MedicineAnalysisResultActivity result = ScreenDriver.start(MedicineAnalysisResultActivity.class, open).get();

        result.followupInput.setText("Can I take it with coffee?");
        result.findViewById(R.id.btnSendFollowup).performClick();
        List<ChatMessage> chat = result.chatAdapter.messages;
        assertEquals("Can I take it with coffee?", chat.get(0).getContent());
        // chat.get(1) is read with no size check, so the assistant's row must be present right
        // after the click.
        ScreenDriver.until(() -> !chat.get(1).getContent().isEmpty());
        assertEquals("assistant", chat.get(1).getRole());

        // Kept with the record once answered: the record opened again shows the chat.
        ScreenDriver.until(() -> medicineFollowups("medicine_chat1") == 2);
        // The same intent is used, so the record comes from the JSON extra again and the chat must
        // come from what was stored.
        MedicineAnalysisResultActivity again = ScreenDriver.start(MedicineAnalysisResultActivity.class, open).get();
        ScreenDriver.until(() -> again.chatAdapter.messages.size() == 2);
        assertEquals(View.VISIBLE, again.chatList.getVisibility());
        assertEquals("Can I take it with coffee?", again.chatAdapter.messages.get(0).getContent());
        assertEquals(chat.get(1).getContent(), again.chatAdapter.messages.get(1).getContent());
    }

    @Test
    public void medicineQuestionSentBeforeTheRecordLoadsWaitsInTheInput() {
        ScreenDriver.signIn("13762000098");
        // Only a record id that no test stores is passed, so the record never loads.
        MedicineAnalysisResultActivity result = ScreenDriver.start(MedicineAnalysisResultActivity.class,
                ScreenDriver.intent(MedicineAnalysisResultActivity.class).putExtra("record_id", "medicine_not_loaded")).get();

        result.followupInput.setText("Can I take it with coffee?");
        result.findViewById(R.id.btnSendFollowup).performClick();
        // While the record is missing, the question stays in the input and no message is added.
        assertEquals("Can I take it with coffee?", result.followupInput.getText().toString());
        assertTrue(result.chatAdapter.messages.isEmpty());
    }

    @Test
    public void tongueResultAnswersAFollowUpQuestion() throws Exception {
        ScreenDriver.signIn("13800000723");
        // The loading screen takes a file path, so the JPEG is written to a temporary file first.
        File photo = File.createTempFile("tongue", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(jpeg(0xFFC8505A));
        }
        TongueAnalysisLoadingActivity loading = ScreenDriver.start(TongueAnalysisLoadingActivity.class,
                ScreenDriver.intent(TongueAnalysisLoadingActivity.class).putExtra("image_path", photo.getPath())).get();
        // The loading screen starts the result screen once the analysis returns. peek leaves the
        // intent in place for getNextStartedActivity to take.
        ScreenDriver.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent shown = shadowOf(loading).getNextStartedActivity();
        // Robolectric does not launch started activities, so the result screen is built from the
        // captured intent.
        TongueAnalysisResultActivity result = ScreenDriver.start(TongueAnalysisResultActivity.class, shown).get();
        ScreenDriver.until(() -> result.historyItem != null);

        ((EditText) result.binding.etQuestion).setText("Should I drink more water?");
        result.binding.btnSend.performClick();
        // Checked right after the click: sending is true while the request is in flight and goes
        // back to false once the answer is in.
        assertTrue(result.sending);
        ScreenDriver.until(() -> !result.sending);
        // One exchange leaves exactly two messages.
        assertEquals(2, result.chatMessages.size());
        tongue.ChatMessage reply = (tongue.ChatMessage) result.chatMessages.get(1);
        assertFalse(reply.isFromUser());
        assertFalse(reply.getText().isEmpty());
    }

    @Test
    public void palmResultAnswersAFollowUpQuestion() {
        ScreenDriver.signIn("13800000724");
        PalmAnalysisResult[] analysed = new PalmAnalysisResult[1];
        // The palm photo is passed as base64 of the JPEG bytes with no line breaks.
        PalmDiagnosisRepository.getInstance().analyzePalm(app, Base64.encodeToString(jpeg(0xFFE0A98C), Base64.NO_WRAP),
                null, null, "left", false, new PalmDiagnosisRepository.PalmCallback<PalmAnalysisResult>() {
                    @Override
                    public void onSuccess(PalmAnalysisResult data) {
                        analysed[0] = data;
                    }

                    @Override
                    public void onFailure(String message) {
                        throw new AssertionError(message);
                    }
                });
        ScreenDriver.until(() -> analysed[0] != null);
        // The result screen opens on the record id that PalmScanManager holds as pending after the
        // analysis.
        PalmAnalysisResultActivity result = ScreenDriver.start(PalmAnalysisResultActivity.class,
                ScreenDriver.intent(PalmAnalysisResultActivity.class)
                        .putExtra("extra_record_id", PalmScanManager.getInstance().getPendingRecordId())).get();
        // The test waits for the result as well as the item, so the opening lines are in place
        // before shown is counted.
        ScreenDriver.until(() -> result.historyItem != null && result.historyItem.getResult() != null);

        // The chat opens with the result's own lines; the question and its answer follow them.
        int shown = result.chatMessages.size();
        ((EditText) result.binding.etQuestion).setText("What does the life line say?");
        result.binding.btnSend.performClick();
        // The question goes in at index shown, right after the opening lines.
        assertTrue(result.chatMessages.get(shown).isFromUser());
        // isAsking clears once the answer is in.
        ScreenDriver.until(() -> !result.isAsking);
        // For example, with 3 opening lines, shown is 3: the question sits at index 3, the reply
        // at 4, and the size ends at 5.
        assertEquals(shown + 2, result.chatMessages.size());
        tongue.ChatMessage reply = result.chatMessages.get(shown + 1);
        assertFalse(reply.isFromUser());
        assertFalse(reply.getText().isEmpty());
    }
}
