/*
 * Holds final references to the tongue history screen's views, all supplied through one positional
 * constructor. The class looks up nothing and checks nothing: whoever builds it decides which
 * views go in, and each field then keeps that view, null included, for the binding's lifetime.
 * Field names mirror the constructor's parameter names one to one, so a change to the layout's
 * id'd views means changing the field, the parameter and every call site together.
 */
package databinding;

import com.obvato.timelandapp.ui.companion.MiniTrendChartView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of activity_tongue_history.xml: its root and the views the screen looks up, by id. */
public final class ActivityTongueHistoryBinding {

    /**
     * First constructor argument; rootContainer further down is a separate ConstraintLayout
     * parameter, and nothing here ties the two to the same view or to different ones.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView btnBack;
    public final TextView btnCompare;
    public final TextView btnGoDetect;
    public final MaterialButton btnQuickRecheck;
    public final MaterialButton btnSyncSystemReminder;
    public final MaterialCardView cardTrendSummary;
    /**
     * The group and its three chips arrive as separate arguments; the binding does not check that
     * the chips sit inside the group.
     */
    public final ChipGroup chipGroupReminderTime;
    public final Chip chipReminderMorning;
    public final Chip chipReminderNight;
    public final Chip chipReminderNoon;
    public final ImageView ivEmpty;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutHeader;
    /**
     * The two ProgressBars come next to each other in 30-then-7 order, and the chart labels and
     * trend TextViews follow the same order, so a call site has to keep that pairing consistent.
     */
    public final ProgressBar progressTrend30;
    public final ProgressBar progressTrend7;
    public final ConstraintLayout rootContainer;
    public final RecyclerView rvHistory;
    public final SwitchMaterial switchRecheckReminder;
    public final TextView tvChart30Label;
    public final TextView tvChart7Label;
    public final TextView tvEmptyDesc;
    public final TextView tvEmptyTitle;
    public final TextView tvHint;
    public final TextView tvReminderLabel;
    public final TextView tvReminderTime;
    public final TextView tvSystemSyncState;
    public final TextView tvToolbarTitle;
    public final TextView tvTrend30;
    public final TextView tvTrend7;
    public final TextView tvTrendTitle;
    public final TextView tvTrendTouchHint;
    /**
     * Typed as MiniTrendChartView, so the caller must pass that class or a subclass; a plain View
     * would not compile.
     */
    public final MiniTrendChartView viewTrendChart;

    /**
     * Thirty-three arguments, many of the same type in a row: swapping two TextViews, say tvTrend7
     * and tvTrend30, still compiles, and each field then holds the other's view, so text meant for
     * one shows in the other. Keep call sites in exactly this parameter order.
     */
    public ActivityTongueHistoryBinding(ConstraintLayout rootLayout, ImageView btnBack, TextView btnCompare,
            TextView btnGoDetect, MaterialButton btnQuickRecheck,
            MaterialButton btnSyncSystemReminder, MaterialCardView cardTrendSummary,
            ChipGroup chipGroupReminderTime, Chip chipReminderMorning, Chip chipReminderNight,
            Chip chipReminderNoon, ImageView ivEmpty, LinearLayout layoutEmpty,
            LinearLayout layoutHeader, ProgressBar progressTrend30, ProgressBar progressTrend7,
            ConstraintLayout rootContainer, RecyclerView rvHistory,
            SwitchMaterial switchRecheckReminder, TextView tvChart30Label, TextView tvChart7Label,
            TextView tvEmptyDesc, TextView tvEmptyTitle, TextView tvHint, TextView tvReminderLabel,
            TextView tvReminderTime, TextView tvSystemSyncState, TextView tvToolbarTitle,
            TextView tvTrend30, TextView tvTrend7, TextView tvTrendTitle,
            TextView tvTrendTouchHint, MiniTrendChartView viewTrendChart) {
        // Plain stores with no null check; a null argument surfaces only when screen code first
        // touches that field.
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnCompare = btnCompare;
        this.btnGoDetect = btnGoDetect;
        this.btnQuickRecheck = btnQuickRecheck;
        this.btnSyncSystemReminder = btnSyncSystemReminder;
        this.cardTrendSummary = cardTrendSummary;
        this.chipGroupReminderTime = chipGroupReminderTime;
        this.chipReminderMorning = chipReminderMorning;
        this.chipReminderNight = chipReminderNight;
        this.chipReminderNoon = chipReminderNoon;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.layoutHeader = layoutHeader;
        this.progressTrend30 = progressTrend30;
        this.progressTrend7 = progressTrend7;
        this.rootContainer = rootContainer;
        this.rvHistory = rvHistory;
        this.switchRecheckReminder = switchRecheckReminder;
        this.tvChart30Label = tvChart30Label;
        this.tvChart7Label = tvChart7Label;
        this.tvEmptyDesc = tvEmptyDesc;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvHint = tvHint;
        this.tvReminderLabel = tvReminderLabel;
        this.tvReminderTime = tvReminderTime;
        this.tvSystemSyncState = tvSystemSyncState;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTrend30 = tvTrend30;
        this.tvTrend7 = tvTrend7;
        this.tvTrendTitle = tvTrendTitle;
        this.tvTrendTouchHint = tvTrendTouchHint;
        this.viewTrendChart = viewTrendChart;
    }
}
