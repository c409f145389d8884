package androidx.camera.core.processing;

import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

/** Saves one palm follow-up message (kind 23) with the shown record, off the main thread. */
public class c_2 implements Runnable {

    public final PalmAnalysisResultActivityV2 activity;
    public final String role;
    public final String content;
    public final int kind;

    public c_2(PalmAnalysisResultActivityV2 activity, String role, String content, int kind) {
        this.activity = activity;
        this.role = role;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run() {
        PalmDiagnosisRepository.getInstance().saveChatMessage(activity.recordId, role, content);
    }
}
