package reminders;

import android.view.View;

import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

/**
 * A help center category chip: selects its category and filters the list by it. The number is the
 * decompiler's index of the lambda.
 */
public final class HelpCategoryClickListener implements View.OnClickListener {

    private final HelpCenterActivity activity;
    private final String categoryId;

    public HelpCategoryClickListener(HelpCenterActivity activity, int index, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View v) {
        activity.selectedCategory = categoryId;
        activity.applyChipStyles();
        activity.filterFaqItems();
    }
}
