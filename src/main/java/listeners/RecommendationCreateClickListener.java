package listeners;

import android.view.View;
import android.widget.RadioButton;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.recommendation.RecommendationCreateActivity;
import com.obvato.timelandapp.util.RecommendationGenerationManager;
import com.obvato.timelandapp.util.UiHelper;

import java.math.BigDecimal;

import dialogs.LoadingDialog;

/**
 * Clicks of the new-recommendation form, by the decompiler's index of the lambda. 0: back. 1: the
 * chosen duration (its button's tag) and the budget start a generation; a missing or non-positive
 * budget is refused. The result arrives through the page's generation listener.
 */
public final class RecommendationCreateClickListener implements View.OnClickListener {

    private final RecommendationCreateActivity activity;
    private final int index;

    public RecommendationCreateClickListener(RecommendationCreateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        BigDecimal budget;
        try {
            budget = new BigDecimal(UiHelper.trimmedText(activity.budgetInput));
        } catch (NumberFormatException e) {
            budget = null;
        }
        if (budget == null || budget.signum() <= 0) {
            activity.showWarningToast(activity.getString(R.string.recommendation_budget_required));
            return;
        }
        RadioButton checked = activity.findViewById(activity.durationGroup.getCheckedRadioButtonId());
        String duration = String.valueOf(checked.getTag());
        activity.submitButton.setEnabled(false);
        activity.loadingDialog = new LoadingDialog(activity, activity.getString(R.string.recommendation_generating));
        activity.loadingDialog.show();
        RecommendationGenerationManager.getInstance().startGeneration(activity, duration, budget);
    }
}
