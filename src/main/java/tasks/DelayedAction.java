package tasks;

import android.view.View;

import com.obvato.timelandapp.ui.settings.AboutActivity;
import com.obvato.timelandapp.ui.settings.CardRevealScrollListener;
import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

/**
 * The entrance animation of a settings page, run once its views are laid out. 3: About, the hero
 * rises in and the cards already on screen are revealed (the others as they scroll in). 5: the
 * help center, the search bar, the category chips and the list fade up in turn. The number is the
 * decompiler's index of the lambda, one per page.
 */
public final class DelayedAction implements Runnable {

    private final int index;
    private final Object screen;

    public DelayedAction(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void run() {
        if (index == 3) {
            AboutActivity activity = (AboutActivity) screen;
            View[] cards = {activity.binding.cardAi, activity.binding.cardFuture, activity.binding.cardProduct,
                    activity.binding.cardValue, activity.binding.cardVision};
            for (View card : cards) {
                card.setAlpha(0f);
            }
            activity.animateIn(activity.binding.heroContent, 0L);
            activity.animateIn(activity.binding.footer, 300L);
            new CardRevealScrollListener(activity, 16, cards).onScrollChange(activity.binding.scrollView, 0,
                    activity.binding.scrollView.getScrollY(), 0, 0);
            activity.loaded = true;
        } else if (index == 5) {
            HelpCenterActivity activity = (HelpCenterActivity) screen;
            View[] parts = {(View) activity.binding.layoutSearchBar, (View) activity.binding.scrollCategories,
                    (View) activity.binding.rvFaq};
            for (int i = 0; i < parts.length; i++) {
                parts[i].animate().alpha(1f).translationY(0f).setStartDelay(80L * i).setDuration(350L).start();
            }
        }
    }
}
