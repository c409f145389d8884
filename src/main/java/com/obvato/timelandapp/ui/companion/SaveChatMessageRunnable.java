/*
 * Carries one message's role and content to `PalmDiagnosisRepository`; `activity.recordId` is read
 * when `run` executes, not when the runnable is built.
 */
package com.obvato.timelandapp.ui.companion;

import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;

/** Saves one palm follow-up message (kind 23) with the shown record, off the main thread. */
public class SaveChatMessageRunnable implements Runnable {

    public final PalmAnalysisResultActivityV2 activity;
    public final String role;
    public final String content;
    public final int kind;

    public SaveChatMessageRunnable(PalmAnalysisResultActivityV2 activity, String role, String content, int kind) {
        this.activity = activity;
        this.role = role;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The record id is taken from the activity at run time, so it is whatever record the
        // screen holds at that moment.
        PalmDiagnosisRepository.getInstance().saveChatMessage(activity.recordId, role, content);
    }
}
