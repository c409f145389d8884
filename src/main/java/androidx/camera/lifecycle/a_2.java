package androidx.camera.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.ui.settings.AboutActivity;
import com.obvato.timelandapp.ui.settings.HealthInsightsActivity;

import common.ChatAdapter;

/**
 * Two settings pages' listeners and the medicine photo preview's, by the decompiler's index of
 * the lambda. 15: the preview's insets. 22: About runs under
 * the status bar, so its back button is moved below it. 23: a tapped health insight is dismissed
 * and leaves the list (the empty state shows after the last one).
 */
public final class a_2 implements OnApplyWindowInsetsListener, ChatAdapter.OnItemAction {

    private final int index;
    private final Object screen;

    public a_2(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (index == 15) {
            // The medicine photo preview: the page keeps clear of the side and bottom bars (the
            // header is inset on its own).
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        }
        AboutActivity activity = (AboutActivity) screen;
        View back = activity.binding.btnBack;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) back.getLayoutParams();
        lp.topMargin = activity.dpToPx(8) + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        back.setLayoutParams(lp);
        return insets;
    }

    @Override
    public void onItemAction(int position, Object item) {
        HealthInsightsActivity activity = (HealthInsightsActivity) screen;
        HealthInsightRepository.getInstance().dismissInsight(((HealthInsightEntity) item).getId());
        activity.adapter.items.remove(position);
        activity.adapter.notifyItemRemoved(position);
        if (activity.adapter.items.isEmpty()) {
            activity.insightsList.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
