package listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

/**
 * The companion screens' small hooks, one kind each: 5 a palm history row opens that record's
 * result; 6 the palm home header takes the status bar height as top padding; 7 the tongue
 * analysis loading content keeps clear of both system bars.
 */
public class CompanionScreenListener implements OnApplyWindowInsetsListener, adapters.ChatAdapter.OnItemClickListener {

    public final int kind;
    public final Object host;

    public CompanionScreenListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (kind == 6) {
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
        } else {
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    @Override
    public void onItemClick(Object item) {
        if (kind == 5) {
            android.app.Activity activity = (android.app.Activity) host;
            Intent intent = new Intent(activity, PalmAnalysisResultActivityV2.class);
            intent.putExtra("extra_record_id", ((PalmHistoryItem) item).getRecordId());
            activity.startActivity(intent);
        }
    }
}
