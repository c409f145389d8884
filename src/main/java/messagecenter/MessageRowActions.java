/*
 * Serves as both row listeners of the message adapter in the message center. A tap first marks an
 * unread message read through the repository. It then builds an intent from the message's target
 * action and id, and starts it when one exists. A long press shows a confirmation dialog whose OK
 * deletes the message by id.
 */
package messagecenter;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.MessageEntity;
import com.obvato.timelandapp.ui.companion.AiReportActivity;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.PalmHomeActivity;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.medicine.MedicineScanActivity;
import com.obvato.timelandapp.ui.message.MessageCenterActivity;
import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.util.MessageDispatcher;

/**
 * A tapped message is marked read and opens what it points at (by its target action and id, as
 * MessageDispatcher and the background analysis write them; a recheck reminder's "home" is the page
 * its own notification opens, a dose reminder's the scan page, which calls itself the medicine home;
 * other targets only mark it read). A long press offers to delete it.
 */
public final class MessageRowActions
        implements MessageAdapter.OnMessageClickListener, MessageAdapter.OnMessageLongClickListener {

    private final MessageCenterActivity activity;

    public MessageRowActions(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageClick(MessageEntity message) {
        // Messages already read skip the repository call. The marking happens before navigation
        // and even when no page opens.
        if (!message.isRead()) {
            activity.messageRepository.markAsRead(message.getId());
        }
        // A null intent, from a missing or unknown action, means the tap only marks the message
        // read.
        Intent intent = targetIntent(message);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean onMessageLongClick(MessageEntity message) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.message_delete_confirm)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> activity.messageRepository.deleteMessage(message.getId()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Returns true at once so the press is consumed; the deletion itself waits for OK.
        return true;
    }

    private Intent targetIntent(MessageEntity message) {
        String action = message.getTargetAction();
        String id = message.getTargetId();
        // A null action returns early, because a switch on a null String would throw.
        if (action == null) {
            return null;
        }
        // The cases use the dispatcher's constants, so those must stay compile-time constant
        // strings.
        switch (action) {
            case MessageDispatcher.ACTION_RECOMMENDATION_DETAIL:
                // Each page gets the id under its own key: "extra_recommendation_id" here,
                // "extra_record_id" for the report, tongue and palm results, and "record_id" for
                // the medicine result.
                return new Intent(activity, RecommendationDetailActivity.class)
                        .putExtra("extra_recommendation_id", id);
            case MessageDispatcher.ACTION_REPORT_RESULT:
                return new Intent(activity, ReportAnalysisResultActivity.class).putExtra("extra_record_id", id);
            case MessageDispatcher.ACTION_MEDICINE_RESULT:
                return new Intent(activity, MedicineAnalysisResultActivity.class).putExtra("record_id", id);
            case MessageDispatcher.ACTION_TONGUE_RESULT:
                return new Intent(activity, TongueAnalysisResultActivityV2.class).putExtra("extra_record_id", id);
            case MessageDispatcher.ACTION_PALM_RESULT:
                return new Intent(activity, PalmAnalysisResultActivityV2.class).putExtra("extra_record_id", id);
            // The quick health result and the three home pages open without the id, which is then
            // unused.
            case MessageDispatcher.ACTION_QUICK_HEALTH_RESULT:
                return new Intent(activity, AiReportActivity.class);
            case MessageDispatcher.ACTION_MEDICINE_HOME:
                // The scan page builds its own intent through a factory method instead of a bare
                // class intent.
                return MedicineScanActivity.createIntent(activity);
            case MessageDispatcher.ACTION_PALM_HOME:
                return new Intent(activity, PalmHomeActivity.class);
            case MessageDispatcher.ACTION_TONGUE_HOME:
                return new Intent(activity, TongueDiagnosisActivity.class);
            default:
                return null;
        }
    }
}
