/*
 * Sends a preset question by copying the chip's text into the chat input and then calling
 * sendMessage, the same call the send button makes.
 */
package palm;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

/** A preset question chip of the palm result page: asks the chip's text. */
public class ChipClickListener implements View.OnClickListener {

    public final PalmAnalysisResultActivityV2 activity;
    public final Chip chip;
    public final int index;

    public ChipClickListener(PalmAnalysisResultActivityV2 activity, Chip chip, int index) {
        this.activity = activity;
        this.chip = chip;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The input must hold the chip's text before sendMessage runs.
        activity.chatInput.setText(chip.getText());
        activity.sendMessage();
    }
}
