package input;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obvato.timelandapp.ui.community.PostDetailActivity;

/** The keyboard's send key in a post's comment box (the decompiler's lambda 5). */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    private final PostDetailActivity activity;

    public EditorActionHandler(PostDetailActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.submitComment();
        return true;
    }
}
