/*
 * Builds its own small layout in code, with no XML. It shows the message under a spinner until the
 * caller dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal wait dialog: a spinner over a message; the back key does not close it. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: at density 2.0 this is 48 px. The text's top gap below is half
        // of that, 24 px.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(0, padding / 2, 0, 0);
        content.addView(text);
        setContentView(content);
    }
}
