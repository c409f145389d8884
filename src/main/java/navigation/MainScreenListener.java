package navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.ScreenshotDetector;

/**
 * The main screen's two listeners: it lifts the floating bottom nav bar above the system
 * navigation bar, and tells the user when a screenshot was taken.
 */
public final class MainScreenListener
        implements OnApplyWindowInsetsListener, ScreenshotDetector.OnScreenshotListener {

    /** The nav bar's own gap to the screen's bottom edge, as activity_main.xml gives it. */
    private static final int NAV_BAR_MARGIN_DP = 12;

    private final MainActivity activity;

    public MainScreenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.bottomMargin = activity.dpToPx(NAV_BAR_MARGIN_DP) + bottom;
        v.setLayoutParams(lp);
        return insets;
    }

    @Override
    public void onScreenshotTaken(String imageUri) {
        activity.showToast(activity.getString(R.string.main_screenshot_detected));
    }
}
