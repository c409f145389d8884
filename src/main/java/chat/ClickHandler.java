/*
 * Routes taps on the tongue result page to actions by the index fixed at construction, mostly by
 * calling methods on the activity. Adding check-in items is the one network step. It converts the
 * activity's suggested items into task items and sends them under the loaded record's id. It uses
 * the activity's checkinLoading flag together with the disabled button to keep a second request
 * from starting while one is open. The repository's answer is moved onto the main thread before
 * any view or flag changes.
 */
package chat;

import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest;
import com.obvato.timelandapp.data.remote.response.AddCheckinItemsResponse;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The result page's buttons, one index each: 0 back, 1 retake (a new capture on the diagnosis
 * screen), 2 add the suggested check-in items, 3 ask (focus the input), 4 send, 5 to 8 the quick
 * questions (the chip's text is asked).
 */
public class ClickHandler implements View.OnClickListener {

    public final TongueAnalysisResultActivity activity;
    public final int index;

    public ClickHandler(TongueAnalysisResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent = new Intent(activity, TongueDiagnosisActivity.class);
                intent.putExtra("extra_auto_open_capture", true);
                activity.startActivity(intent);
                // Closes this page so going back from the new capture doesn't return to the old
                // result.
                activity.finish();
                break;
            case 2:
                addCheckinItems();
                break;
            case 3:
                activity.binding.etQuestion.requestFocus();
                break;
            case 4:
                activity.sendFollowupQuestion();
                break;
            // Any other index assumes the clicked view is a Chip; another view type would make the
            // cast fail.
            default:
                activity.fillQuestion(((Chip) v).getText().toString());
                break;
        }
    }

    private void addCheckinItems() {
        // Nothing is sent until RecordDetailCallback has stored the record, nor while a request is
        // in flight.
        if (activity.historyItem == null || activity.checkinLoading) return;
        List<TongueAnalysisResult.CheckinTaskItem> tasks = new ArrayList<>();
        for (Object entry : activity.checkinItems) {
            // Entries must be AddCheckinItemsRequest.CheckinItem; only title, frequency, category
            // and description are copied.
            AddCheckinItemsRequest.CheckinItem item = (AddCheckinItemsRequest.CheckinItem) entry;
            TongueAnalysisResult.CheckinTaskItem task = new TongueAnalysisResult.CheckinTaskItem();
            task.setTitle(item.getTitle());
            task.setFrequency(item.getFrequency());
            task.setCategory(item.getCategory());
            task.setDescription(item.getDescription());
            tasks.add(task);
        }
        // Set before sending so a fast second tap hits the guard above.
        activity.checkinLoading = true;
        MaterialButton button = activity.binding.btnAddCheckin;
        button.setEnabled(false);
        activity.tongueRepository.addCheckinItems(activity.historyItem.getRecordId(), tasks,
                new TongueDiagnosisRepository.TongueCallback<AddCheckinItemsResponse>() {
                    @Override
                    public void onSuccess(AddCheckinItemsResponse result) {
                        activity.runOnUiThread(() -> {
                            activity.checkinLoading = false;
                            // The button stays disabled after success, so the same items are not
                            // added twice; its text now says they were added.
                            button.setText(R.string.tongue_result_checkin_added);
                            activity.showSuccessToast(activity.getString(R.string.tongue_result_checkin_added));
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        activity.runOnUiThread(() -> {
                            activity.checkinLoading = false;
                            // Only a failure re-enables the button so the user can retry.
                            button.setEnabled(true);
                            activity.showErrorToast(message);
                        });
                    }
                });
    }
}
