package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** View binding of dialog_loading.xml: its root and the views the screen looks up, by id. */
public final class LoadingDialogBinding {

    public final FrameLayout root;
    public final ProgressBar progress;
    public final TextView subtitle;
    public final TextView title;

    public LoadingDialogBinding(FrameLayout root, ProgressBar progress, TextView subtitle,
            TextView title) {
        this.root = root;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }
}
