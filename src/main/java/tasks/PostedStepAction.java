package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;

/**
 * The screens' posted follow-up steps, one kind each: 7 hides the AI report's faded-out loading
 * card and shows the report; 9 starts the biometric capture preview; 17 scrolls the tongue result chat to its newest message.
 */
public class PostedStepAction implements Runnable {

    public final int kind;
    public final Object host;

    public PostedStepAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                TongueAnalysisResultActivity activity = (TongueAnalysisResultActivity) host;
                RecyclerView chat = activity.binding.rvChat;
                if (!activity.chatMessages.isEmpty()) chat.scrollToPosition(activity.chatMessages.size() - 1);
                break;
            }
            case 7: {
                com.obvato.timelandapp.ui.companion.AiReportActivity activity =
                        (com.obvato.timelandapp.ui.companion.AiReportActivity) host;
                activity.binding.layoutLoading.setVisibility(android.view.View.GONE);
                activity.binding.layoutReport.setVisibility(android.view.View.VISIBLE);
                activity.fadeInView(activity.binding.layoutReport, 0);
                break;
            }
            case 9:
                ((com.obvato.timelandapp.ui.companion.BiometricCaptureActivity) host).startCamera();
                break;
            default:
                break;
        }
    }
}
