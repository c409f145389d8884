/*
 * Handles the message center's toolbar clicks by index. Index 0 closes the screen, 1 marks all
 * messages read, and any other value asks for confirmation before deleting them all. Both bulk
 * actions go straight to the activity's message repository.
 */
package messagecenter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.message.MessageCenterActivity;

/**
 * Clicks of the message center, by the decompiler's index of the lambda. 0: back. 1: mark every
 * message read. 2: delete every message, once confirmed.
 */
public final class MessageCenterClickListener implements View.OnClickListener {

    private final MessageCenterActivity activity;
    private final int index;

    public MessageCenterClickListener(MessageCenterActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
        } else if (index == 1) {
            // Marks every message read at once, with no confirmation, unlike clearing.
            activity.messageRepository.markAllAsRead();
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.message_clear_all_confirm)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.messageRepository.clearAll())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
