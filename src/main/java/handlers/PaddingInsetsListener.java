package handlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.ui.companion.PalmHistoryActivity;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

/**
 * Root insets listener of the companion screens whose header must stay below the status bar:
 * the header gets its own padding, taken before any insets, plus the system bars on top and
 * sides. The kind names the screen: 0 palm history, 1 tongue history, 2 tongue report guide, 3
 * tongue shoot guide; with any other kind the listener's own view is the header.
 */
public class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    public final Object screen;
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    public final int kind;

    public PaddingInsetsListener(Object screen, int start, int top, int end, int bottom, int kind) {
        this.screen = screen;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        View header;
        if (kind == 0) {
            header = ((PalmHistoryActivity) screen).binding.header;
        } else if (kind == 1) {
            header = ((TongueHistoryActivity) screen).binding.layoutHeader;
        } else if (kind == 2) {
            header = ((com.obvato.timelandapp.ui.companion.TongueReportGuideActivity) screen).binding.layoutHeader;
        } else if (kind == 3) {
            header = ((com.obvato.timelandapp.ui.companion.TongueShootGuideActivity) screen).binding.layoutHeader;
        } else {
            header = v;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        header.setPaddingRelative(start + bars.left, top + bars.top, end + bars.right, bottom);
        return insets;
    }
}
