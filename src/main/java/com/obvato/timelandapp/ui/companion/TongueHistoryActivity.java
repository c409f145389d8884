/*
 * Shows a user's tongue-diagnosis history together with a trend summary and the controls for a
 * recheck reminder. initView builds the view binding, wires every listener and then applies the
 * theme and reminder state. initData and onResume load local history on a private single-thread
 * executor and request the first server page, 7-day trend stats and the reminder config through
 * the repository singleton, with results going to the callback classes. Reminder state lives in
 * SharedPrefsManager keys and TongueRecheckSchedule, and refreshReminderUi mirrors it into the
 * switch and chips while guard flags are raised. Static helpers turn each item's createdAt text
 * into counts that updateTrendSummary shows as text, progress bars and a 7-slot chart.
 */
package com.obvato.timelandapp.ui.companion;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ChatAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.widget.CommonDialog;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import viewbinding.ViewFinder;

import listeners.RecheckReminderSwitchListener;

import databinding.ActivityTongueHistoryBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import handlers.HistoryBackgroundTask;
import handlers.HistoryEventListener;
import handlers.HistoryRefreshCallback;
import handlers.PaddingInsetsListener;
import handlers.ReminderConfigCallback;
import handlers.ReminderDialogListener;
import handlers.ReminderUpdateCallback;
import handlers.TongueClickListener;
import handlers.TrendStatsCallback;

/**
 * Most behaviour is reached through small listener and callback objects that receive this activity
 * plus an integer selector. The public fields and static methods below are the surface those
 * objects can use.
 */
public class TongueHistoryActivity extends BaseActivity {

    /**
     * Assigned once in initView when every required view is found. Every other method that touches
     * the UI dereferences it without a null check, so it must not run before initView succeeds.
     */
    public ActivityTongueHistoryBinding binding;
    /**
     * Replaced on each applyTheme call and also handed to the adapter, so the list rows and the
     * page share one palette.
     */
    public ThemePalette palette;
    public final TongueDiagnosisRepository repository = TongueDiagnosisRepository.getInstance();
    public final ChatAdapter adapter = new ChatAdapter(7);
    public final Gson gson = new Gson();
    /**
     * A single worker thread runs the HistoryBackgroundTask jobs one after another, so the loads
     * queued by initData and onResume never overlap each other. It is shut down in onDestroy.
     */
    private final ExecutorService historyExecutor = Executors.newSingleThreadExecutor();
    /**
     * True only while refreshReminderUi sets the switch from stored state. setReminderEnabled
     * returns at once while it is set, so syncing the UI does not re-enable or disable the
     * reminder.
     */
    public boolean reminderUpdating = false;
    /**
     * True only around the chipGroup.check call in refreshReminderUi, marking that chip change as
     * one made by code rather than by the user.
     */
    public boolean chipUpdating = false;
    /**
     * Starts false for each activity instance and is only ever set to true, in saveReminderHour.
     * Once set, the sync-state text stays visible for as long as the reminder is enabled.
     */
    public boolean showSyncHint = false;

    /**
     * Launchers are registered in field initializers because registerForActivityResult must run
     * before the activity is started. The result of the recheck screen goes to
     * HistoryEventListener with selector 2.
     */
    private final ActivityResultLauncher<Intent> quickRecheckLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new HistoryEventListener(this, 2));

    /**
     * The answer to the notification permission request goes to HistoryEventListener with selector
     * 3. setReminderEnabled launches this request instead of enabling the reminder when the
     * permission is missing.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new HistoryEventListener(this, 3));

    @Override
    public final void initView() {
        // Inflated without a parent. The root is cast to ConstraintLayout below and becomes the
        // content view itself.
        View rootView = getLayoutInflater().inflate(R.layout.activity_tongue_history, null, false);
        // id always holds the resource id of the view being looked up, so when a lookup returns
        // null the error at the end can name exactly the view that is missing.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, rootView);
        if (btnBack != null) {
            id = R.id.btnCompare;
            TextView btnCompare = (TextView) ViewFinder.findChildViewById(R.id.btnCompare, rootView);
            if (btnCompare != null) {
                id = R.id.btnGoDetect;
                TextView btnGoDetect = (TextView) ViewFinder.findChildViewById(R.id.btnGoDetect, rootView);
                if (btnGoDetect != null) {
                    id = R.id.btnQuickRecheck;
                    MaterialButton btnQuickRecheck = (MaterialButton) ViewFinder.findChildViewById(R.id.btnQuickRecheck, rootView);
                    if (btnQuickRecheck != null) {
                        id = R.id.btnSyncSystemReminder;
                        MaterialButton btnSyncSystemReminder = (MaterialButton) ViewFinder.findChildViewById(R.id.btnSyncSystemReminder, rootView);
                        if (btnSyncSystemReminder != null) {
                            id = R.id.cardTrendSummary;
                            MaterialCardView cardTrendSummary = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTrendSummary, rootView);
                            if (cardTrendSummary != null) {
                                id = R.id.chipGroupReminderTime;
                                ChipGroup chipGroupReminderTime = (ChipGroup) ViewFinder.findChildViewById(R.id.chipGroupReminderTime, rootView);
                                if (chipGroupReminderTime != null) {
                                    id = R.id.chipReminderMorning;
                                    Chip chipReminderMorning = (Chip) ViewFinder.findChildViewById(R.id.chipReminderMorning, rootView);
                                    if (chipReminderMorning != null) {
                                        id = R.id.chipReminderNight;
                                        Chip chipReminderNight = (Chip) ViewFinder.findChildViewById(R.id.chipReminderNight, rootView);
                                        if (chipReminderNight != null) {
                                            id = R.id.chipReminderNoon;
                                            Chip chipReminderNoon = (Chip) ViewFinder.findChildViewById(R.id.chipReminderNoon, rootView);
                                            if (chipReminderNoon != null) {
                                                id = R.id.ivEmpty;
                                                ImageView ivEmpty = (ImageView) ViewFinder.findChildViewById(R.id.ivEmpty, rootView);
                                                if (ivEmpty != null) {
                                                    id = R.id.layoutEmpty;
                                                    LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEmpty, rootView);
                                                    if (layoutEmpty != null) {
                                                        id = R.id.layoutHeader;
                                                        LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, rootView);
                                                        if (layoutHeader != null) {
                                                            id = R.id.progressTrend30;
                                                            ProgressBar progressTrend30 = (ProgressBar) ViewFinder.findChildViewById(R.id.progressTrend30, rootView);
                                                            if (progressTrend30 != null) {
                                                                id = R.id.progressTrend7;
                                                                ProgressBar progressTrend7 = (ProgressBar) ViewFinder.findChildViewById(R.id.progressTrend7, rootView);
                                                                if (progressTrend7 != null) {
                                                                    // The same root layout fills two binding slots, both
                                                                    // the root container and rootLayout. Insets
                                                                    // listeners and theming therefore act on the same
                                                                    // view.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                    id = R.id.rvHistory;
                                                                    RecyclerView rvHistory = (RecyclerView) ViewFinder.findChildViewById(R.id.rvHistory, rootView);
                                                                    if (rvHistory != null) {
                                                                        id = R.id.switchRecheckReminder;
                                                                        SwitchMaterial switchRecheckReminder = (SwitchMaterial) ViewFinder.findChildViewById(R.id.switchRecheckReminder, rootView);
                                                                        if (switchRecheckReminder != null) {
                                                                            id = R.id.tvChart30Label;
                                                                            TextView tvChart30Label = (TextView) ViewFinder.findChildViewById(R.id.tvChart30Label, rootView);
                                                                            if (tvChart30Label != null) {
                                                                                id = R.id.tvChart7Label;
                                                                                TextView tvChart7Label = (TextView) ViewFinder.findChildViewById(R.id.tvChart7Label, rootView);
                                                                                if (tvChart7Label != null) {
                                                                                    id = R.id.tvEmptyDesc;
                                                                                    TextView tvEmptyDesc = (TextView) ViewFinder.findChildViewById(R.id.tvEmptyDesc, rootView);
                                                                                    if (tvEmptyDesc != null) {
                                                                                        id = R.id.tvEmptyTitle;
                                                                                        TextView tvEmptyTitle = (TextView) ViewFinder.findChildViewById(R.id.tvEmptyTitle, rootView);
                                                                                        if (tvEmptyTitle != null) {
                                                                                            id = R.id.tvHint;
                                                                                            TextView tvHint = (TextView) ViewFinder.findChildViewById(R.id.tvHint, rootView);
                                                                                            if (tvHint != null) {
                                                                                                id = R.id.tvReminderLabel;
                                                                                                TextView tvReminderLabel = (TextView) ViewFinder.findChildViewById(R.id.tvReminderLabel, rootView);
                                                                                                if (tvReminderLabel != null) {
                                                                                                    id = R.id.tvReminderTime;
                                                                                                    TextView tvReminderTime = (TextView) ViewFinder.findChildViewById(R.id.tvReminderTime, rootView);
                                                                                                    if (tvReminderTime != null) {
                                                                                                        id = R.id.tvSystemSyncState;
                                                                                                        TextView tvSystemSyncState = (TextView) ViewFinder.findChildViewById(R.id.tvSystemSyncState, rootView);
                                                                                                        if (tvSystemSyncState != null) {
                                                                                                            id = R.id.tvToolbarTitle;
                                                                                                            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, rootView);
                                                                                                            if (tvToolbarTitle != null) {
                                                                                                                id = R.id.tvTrend30;
                                                                                                                TextView tvTrend30 = (TextView) ViewFinder.findChildViewById(R.id.tvTrend30, rootView);
                                                                                                                if (tvTrend30 != null) {
                                                                                                                    id = R.id.tvTrend7;
                                                                                                                    TextView tvTrend7 = (TextView) ViewFinder.findChildViewById(R.id.tvTrend7, rootView);
                                                                                                                    if (tvTrend7 != null) {
                                                                                                                        id = R.id.tvTrendTitle;
                                                                                                                        TextView tvTrendTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTrendTitle, rootView);
                                                                                                                        if (tvTrendTitle != null) {
                                                                                                                            id = R.id.tvTrendTouchHint;
                                                                                                                            TextView tvTrendTouchHint = (TextView) ViewFinder.findChildViewById(R.id.tvTrendTouchHint, rootView);
                                                                                                                            if (tvTrendTouchHint != null) {
                                                                                                                                id = R.id.viewTrendChart;
                                                                                                                                MiniTrendChartView viewTrendChart = (MiniTrendChartView) ViewFinder.findChildViewById(R.id.viewTrendChart, rootView);
                                                                                                                                if (viewTrendChart != null) {
                                                                                                                                    // Built only when all required child views exist.
                                                                                                                                    // Any null lookup skips this whole block and falls
                                                                                                                                    // through to the failure report.
                                                                                                                                    ActivityTongueHistoryBinding binding = new ActivityTongueHistoryBinding(
                                                                                                                                            rootLayout, btnBack, btnCompare, btnGoDetect,
                                                                                                                                            btnQuickRecheck, btnSyncSystemReminder, cardTrendSummary,
                                                                                                                                            chipGroupReminderTime, chipReminderMorning, chipReminderNight,
                                                                                                                                            chipReminderNoon, ivEmpty, layoutEmpty, layoutHeader,
                                                                                                                                            progressTrend30, progressTrend7, rootLayout, rvHistory,
                                                                                                                                            switchRecheckReminder, tvChart30Label, tvChart7Label,
                                                                                                                                            tvEmptyDesc, tvEmptyTitle, tvHint, tvReminderLabel,
                                                                                                                                            tvReminderTime, tvSystemSyncState, tvToolbarTitle,
                                                                                                                                            tvTrend30, tvTrend7, tvTrendTitle, tvTrendTouchHint,
                                                                                                                                            viewTrendChart);
                                                                                                                                    this.binding = binding;

                                                                                                                                    setContentView(rootLayout);
                                                                                                                                    // Called after setContentView so that findViewById
                                                                                                                                    // can find the header inside the attached layout.
                                                                                                                                    setupToolbarInsets(findViewById(R.id.layoutHeader), 56);

                                                                                                                                    // The header's padding is read once here so the
                                                                                                                                    // insets listener can add system bar insets to these
                                                                                                                                    // base values rather than to padding it has already
                                                                                                                                    // grown.
                                                                                                                                    int originalLeft = binding.layoutHeader.getPaddingStart();
                                                                                                                                    int originalTop = binding.layoutHeader.getPaddingTop();
                                                                                                                                    int originalRight = binding.layoutHeader.getPaddingEnd();
                                                                                                                                    int originalBottom = binding.layoutHeader.getPaddingBottom();

                                                                                                                                    // Re-apply the header's original padding plus system bar insets
                                                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(
                                                                                                                                            binding.rootContainer,
                                                                                                                                            new PaddingInsetsListener(this, originalLeft, originalTop, originalRight, originalBottom, 1));

                                                                                                                                    // A vertical LinearLayoutManager must be set before
                                                                                                                                    // the adapter, or the RecyclerView lays out no rows.
                                                                                                                                    binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
                                                                                                                                    binding.rvHistory.setAdapter(adapter);

                                                                                                                                    // Each control gets its own listener instance. The
                                                                                                                                    // integer picks which action the shared listener
                                                                                                                                    // class performs for this activity.
                                                                                                                                    binding.btnBack.setOnClickListener(new TongueClickListener(this, 0));
                                                                                                                                    binding.btnGoDetect.setOnClickListener(new TongueClickListener(this, 1));
                                                                                                                                    binding.btnQuickRecheck.setOnClickListener(new TongueClickListener(this, 2));
                                                                                                                                    binding.btnSyncSystemReminder.setOnClickListener(new TongueClickListener(this, 3));
                                                                                                                                    binding.switchRecheckReminder.setOnCheckedChangeListener(new RecheckReminderSwitchListener(this, 2));
                                                                                                                                    binding.chipGroupReminderTime.setOnCheckedStateChangeListener(new HistoryEventListener(this, 0));
                                                                                                                                    // The adapter reports row events through this field,
                                                                                                                                    // so taps on history items reach the activity
                                                                                                                                    // through HistoryEventListener with selector 1.
                                                                                                                                    adapter.itemListener = new HistoryEventListener(this, 1);

                                                                                                                                    binding.btnCompare.setOnClickListener(new TongueClickListener(this, 4));

                                                                                                                                    // Theme first, then reminder state.
                                                                                                                                    // refreshReminderUi reads the binding and checks a
                                                                                                                                    // chip, which fires the chip group listener that was
                                                                                                                                    // registered just above.
                                                                                                                                    applyTheme();
                                                                                                                                    refreshReminderUi();
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null. id still holds that view's id,
        // and getResourceName turns it into a readable name for the report.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // Loads local history on the activity's single-thread executor. It then requests the first
        // server page of 20 items, 7-day trend stats and the reminder config.
        historyExecutor.execute(new HistoryBackgroundTask(this, 0));
        // The three repository requests are issued without waiting for each other, so their
        // callbacks can arrive in any order.
        TongueDiagnosisRepository repo = repository;
        repo.refreshHistoryFromServer(1, 20, new HistoryRefreshCallback(this));
        repo.fetchTrendStats(7, new TrendStatsCallback(this));
        repo.fetchReminderConfig(new ReminderConfigCallback(this));
    }

    /**
     * Static so that listener objects can drive it with the activity passed in. It reads the
     * private permission launcher and repository through that argument.
     */
    public static void setReminderEnabled(TongueHistoryActivity activity, boolean isChecked) {
        // Ignores switch changes made by refreshReminderUi, which raises this flag around
        // setChecked.
        if (activity.reminderUpdating) {
            return;
        }
        if (isChecked) {
            // The runtime notification permission applies only on API 33 and later.
            // ContextCompat.checkSelfPermission returns 0 when the permission is granted, so any
            // other value means it must be requested first. The switch stays checked while the
            // request is open, and enabling is left to the permission result.
            if (Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            activity.enableReminder();
            return;
        }

        // Disabling runs entirely here: store the flag, cancel the alarm, tell the user, report to
        // the server, then redraw.
        SharedPrefsManager.getInstance().putBoolean("tongue_recheck_reminder_enabled", false);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService("alarm");
        if (alarmManager != null) {
            // AlarmManager.cancel only removes an alarm whose PendingIntent matches this request
            // code and an equal intent for TongueRecheckReminderReceiver.
            alarmManager.cancel(PendingIntent.getBroadcast(activity, 20731, new Intent(activity, TongueRecheckReminderReceiver.class), 201326592));
        }
        activity.showToast(activity.getString(R.string.tongue_diagnosis_recheck_disabled));
        // The server still receives the stored time with enabled set to false, so the chosen time
        // is kept while the reminder is off.
        int hour = TongueRecheckSchedule.hour();
        int minute = TongueRecheckSchedule.minute();
        ReminderUpdateCallback callback = new ReminderUpdateCallback();
        TongueDiagnosisRepository repo = activity.repository;
        repo.updateReminderConfig(false, hour, minute, callback);
        // Redraws from prefs, which now hold false. This hides the sync button and the sync-state
        // text and resets the switch under the reminderUpdating guard.
        activity.refreshReminderUi();
    }

    /**
     * Both boolean extras are read by TongueDiagnosisActivity. The result comes back through
     * quickRecheckLauncher to HistoryEventListener with selector 2.
     */
    public static void launchQuickRecheck(TongueHistoryActivity activity) {
        Intent intent = new Intent(activity, TongueDiagnosisActivity.class);
        intent.putExtra("extra_auto_open_capture", true);
        intent.putExtra("extra_recheck_task_mode", true);
        activity.quickRecheckLauncher.launch(intent);
    }

    /**
     * Stores the chosen hour with the minute fixed at 30. For example, picking hour 12 stores 12
     * and 30, and the alarm is rescheduled only when the reminder is already enabled.
     */
    public final void saveReminderHour(int hour) {
        SharedPrefsManager.getInstance().putInt("tongue_recheck_reminder_hour", hour);
        SharedPrefsManager.getInstance().putInt("tongue_recheck_reminder_minute", 30);
        if (SharedPrefsManager.getInstance().getBoolean("tongue_recheck_reminder_enabled", false)) {
            TongueRecheckSchedule.schedule(this, hour, 30);
        }

        // The enabled flag is sent even when it is false, so the server learns the new time
        // whether or not the reminder is on.
        boolean enabled = SharedPrefsManager.getInstance().getBoolean("tongue_recheck_reminder_enabled", false);
        ReminderUpdateCallback callback = new ReminderUpdateCallback();
        TongueDiagnosisRepository repo = repository;
        repo.updateReminderConfig(enabled, hour, 30, callback);

        // When enabled, the sync hint is switched on and the update form of the system sync dialog
        // is shown, so the user can copy the new time to a system alarm or calendar.
        if (SharedPrefsManager.getInstance().getBoolean("tongue_recheck_reminder_enabled", false)) {
            showSyncHint = true;
            showSystemSyncDialog(true);
        }
        if (SharedPrefsManager.getInstance().getBoolean("tongue_recheck_reminder_enabled", false)) {
            // The toast shows whatever TongueRecheckSchedule reports after the save, not the raw
            // hour argument. String.format without a Locale uses the default locale.
            int hour2 = TongueRecheckSchedule.hour();
            int minute2 = TongueRecheckSchedule.minute();
            showToast(getString(R.string.tongue_diagnosis_recheck_time_updated, String.format("%02d:%02d", hour2, minute2)));
        }
        // Redrawn last so the switch, time text and checked chip all reflect the values saved
        // above.
        refreshReminderUi();
    }

    /**
     * Recolours every themed view from the current palette. It runs from initView and again on
     * every onResume, so a palette change made on another screen shows up when the user returns.
     */
    public final void applyTheme() {
        palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();
        int pageBackgroundColor = palette.getPageBackgroundColor();
        int textPrimaryColor = palette.getTextPrimaryColor();
        int textSecondaryColor = palette.getTextSecondaryColor();
        // -1 is opaque white as an ARGB int. The card colour is the page background blended 92%
        // toward white, which gives a slightly lighter surface.
        int cardColor = ColorUtils.blendARGB(pageBackgroundColor, -1, 0.92f);

        binding.rootLayout.setBackgroundColor(pageBackgroundColor);
        binding.layoutHeader.setBackgroundColor(pageBackgroundColor);
        binding.tvToolbarTitle.setTextColor(primaryColor);
        binding.btnBack.setColorFilter(primaryColor);

        View backButton = binding.btnBack;
        // An alpha of 20 out of 255 (about 8%) tints the back button's oval background.
        // setShape(1) selects GradientDrawable's oval shape.
        int backBackground = ColorUtils.setAlphaComponent(primaryColor, 20);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(backBackground);
        backButton.setBackground(gradientDrawable);

        binding.tvHint.setTextColor(textSecondaryColor);

        binding.cardTrendSummary.setCardBackgroundColor(cardColor);
        // Alpha values here and below (34, 180, 170, 95, 100) are out of 255 and soften primary or
        // secondary colours for strokes, tracks and the second progress bar.
        binding.cardTrendSummary.setStrokeColor(ColorUtils.setAlphaComponent(primaryColor, 34));

        binding.tvTrendTitle.setTextColor(textPrimaryColor);
        binding.tvTrend7.setTextColor(textSecondaryColor);
        binding.tvTrend30.setTextColor(textSecondaryColor);
        binding.tvChart7Label.setTextColor(textSecondaryColor);
        binding.tvChart30Label.setTextColor(textSecondaryColor);
        binding.tvTrendTouchHint.setTextColor(ColorUtils.setAlphaComponent(textSecondaryColor, 180));
        binding.progressTrend7.setProgressTintList(ColorStateList.valueOf(primaryColor));
        binding.progressTrend30.setProgressTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 170)));
        binding.viewTrendChart.setLineColor(primaryColor);
        // The chart gets its line colour and its text and background colours in separate calls,
        // both taken from the same palette.
        binding.viewTrendChart.applyColors(textPrimaryColor, palette.getPageBackgroundColor());

        binding.tvReminderLabel.setTextColor(textPrimaryColor);
        binding.tvReminderTime.setTextColor(textSecondaryColor);
        binding.tvSystemSyncState.setTextColor(primaryColor);
        binding.switchRecheckReminder.setThumbTintList(ColorStateList.valueOf(primaryColor));
        binding.switchRecheckReminder.setTrackTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 95)));

        styleChip(binding.chipReminderMorning, primaryColor, textPrimaryColor);
        styleChip(binding.chipReminderNoon, primaryColor, textPrimaryColor);
        styleChip(binding.chipReminderNight, primaryColor, textPrimaryColor);

        binding.btnQuickRecheck.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        // Picks the text colour from the button fill's brightness. If the primary colour's
        // luminance is above 0.5 the button uses the palette's primary text colour, otherwise
        // white (-1).
        binding.btnQuickRecheck.setTextColor(ColorUtils.calculateLuminance(primaryColor) > 0.5 ? textPrimaryColor : -1);
        binding.btnQuickRecheck.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 100)));
        binding.btnSyncSystemReminder.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 100)));
        binding.btnSyncSystemReminder.setTextColor(primaryColor);

        binding.ivEmpty.setColorFilter(primaryColor);
        binding.tvEmptyTitle.setTextColor(textPrimaryColor);
        binding.tvEmptyDesc.setTextColor(textSecondaryColor);

        binding.btnGoDetect.setTextColor(-1);
        View goDetectButton = binding.btnGoDetect;
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        // The rounded corner radius is given in dp and converted to pixels, so the pill shape
        // keeps the same look across screen densities.
        gradientDrawable2.setCornerRadius(dpToPx(22));
        gradientDrawable2.setColor(primaryColor);
        goDetectButton.setBackground(gradientDrawable2);

        binding.btnCompare.setTextColor(primaryColor);

        // The adapter keeps its own palette reference. notifyDataSetChanged rebinds every visible
        // row so existing rows pick up the new colours.
        adapter.palette = palette;
        adapter.notifyDataSetChanged();

        // The same 0.5 cut on ColorUtils.luminance picks both the quick-recheck text colour above and the
        // system-bar appearance passed below.
        boolean isLightBackground = ColorUtils.calculateLuminance(pageBackgroundColor) > 0.5;
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The keyboard controller is created only to satisfy the helper constructors below.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);

        // Pick the insets controller implementation for the running API level
        SystemBarIconsHelper windowInsetsControllerCompat;
        // Three implementations share the SystemBarIconsHelper type: the platform insets
        // controller on API 30 and later, one for API 26 to 29, and a legacy one for older
        // releases.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper insetsControllerHelper = new InsetsControllerHelper(
                    window.getInsetsController(), keyboardController);
            windowInsetsControllerCompat = insetsControllerHelper;
            // Only the API 30 helper has its window field set here after construction. The other
            // two receive the window through their constructors.
            insetsControllerHelper.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsetsControllerCompat = new WindowInsetsHelper(window, keyboardController);
        } else {
            windowInsetsControllerCompat = new LegacyInsetsHelper(window, keyboardController);
        }
        // A light page background gets light-appearance bars, which means dark icons. Status and
        // navigation bars are switched together.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(isLightBackground);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(isLightBackground);
    }

    /**
     * Called when the switch is turned on and no permission request is needed. It schedules the
     * reminder at the stored time and reports enabled to the server.
     */
    public final void enableReminder() {
        int hour = TongueRecheckSchedule.hour();
        int minute = TongueRecheckSchedule.minute();
        TongueRecheckSchedule.enable(this, hour, minute);

        // The time is read again after enable, and that value is what the server receives.
        int reminderHour = TongueRecheckSchedule.hour();
        int reminderMinute = TongueRecheckSchedule.minute();
        ReminderUpdateCallback callback = new ReminderUpdateCallback();
        repository.updateReminderConfig(true, reminderHour, reminderMinute, callback);

        showToast(getString(R.string.tongue_diagnosis_recheck_enabled));
        refreshReminderUi();

        // The prompted flag is stored before the dialog is shown, so the first-time sync dialog
        // appears at most once across launches. Later enables skip it.
        if (SharedPrefsManager.getInstance().getBoolean("tongue_recheck_system_sync_prompted", false)) {
            return;
        }

        SharedPrefsManager.getInstance().putBoolean("tongue_recheck_system_sync_prompted", true);
        showSystemSyncDialog(false);
    }

    /**
     * isUpdate picks between the first-time and the time-changed texts for the title and the
     * message. The buttons are the same in both cases.
     */
    public final void showSystemSyncDialog(boolean isUpdate) {
        // Hour and minute are captured once and passed into both button listeners, so the alarm or
        // calendar action uses the same time the message shows.
        int hour = TongueRecheckSchedule.hour();
        int minute = TongueRecheckSchedule.minute();
        int titleRes = isUpdate
                ? R.string.tongue_diagnosis_system_sync_title_update
                : R.string.tongue_diagnosis_system_sync_title;
        int descRes = isUpdate
                ? R.string.tongue_diagnosis_system_sync_desc_update_rich
                : R.string.tongue_diagnosis_system_sync_desc_rich;

        // The alarm button uses ReminderDialogListener with selector 0 and the calendar button
        // uses selector 1. The "later" link has no listener.
        CommonDialog.info(this)
                .setIcon(R.drawable.ic_dialog_info)
                .setTitle(titleRes)
                .setMessage(getString(descRes, String.format(Locale.getDefault(), "%02d:%02d", hour, minute)))
                .setPrimaryButton(R.string.tongue_diagnosis_system_sync_alarm,
                        new ReminderDialogListener(this, hour, minute, 0))
                .setSecondaryButton(R.string.tongue_diagnosis_system_sync_calendar,
                        new ReminderDialogListener(this, hour, minute, 1))
                .setTextLink(R.string.tongue_diagnosis_system_sync_later, null)
                .show();
    }

    /**
     * Rebuilds all reminder controls from prefs and TongueRecheckSchedule. It is called after
     * every reminder change and on resume.
     */
    public final void refreshReminderUi() {
        boolean isEnabled = SharedPrefsManager.getInstance().getBoolean("tongue_recheck_reminder_enabled", false);
        // The flag keeps the switch listener from reacting to this programmatic change
        reminderUpdating = true;
        binding.switchRecheckReminder.setChecked(isEnabled);
        reminderUpdating = false;

        binding.tvReminderTime.setText(getString(R.string.tongue_diagnosis_recheck_time_hint,
                String.format("%02d:%02d", TongueRecheckSchedule.hour(), TongueRecheckSchedule.minute())));

        // 0 and 8 are View.VISIBLE and View.GONE. The sync-state text needs both an enabled
        // reminder and showSyncHint, while the sync button needs only an enabled reminder.
        binding.tvSystemSyncState.setVisibility(isEnabled && showSyncHint ? 0 : 8);
        binding.btnSyncSystemReminder.setVisibility(isEnabled ? 0 : 8);

        int hour = TongueRecheckSchedule.hour();
        int minute = TongueRecheckSchedule.minute();
        // Only exact times match the first two chips: 7:30 selects morning and 12:30 selects noon.
        // Any other time, such as 7:00 or 21:30, falls through to the night chip.
        int checkedChipId = hour == 7 && minute == 30 ? R.id.chipReminderMorning
                : hour == 12 && minute == 30 ? R.id.chipReminderNoon : R.id.chipReminderNight;

        // Raised for the duration of the check call only, matching how reminderUpdating guards the
        // switch.
        chipUpdating = true;
        ChipGroup chipGroup = binding.chipGroupReminderTime;

        // Check the chip for the stored time and notify the group's listeners. If no chip is
        // registered under that id, the group's checked state is left unchanged.
        chipGroup.check(checkedChipId);
        chipUpdating = false;
    }

    @Override
    public final void onResume() {
        // Each return to the foreground starts a batchSync and then repeats the same loads as
        // initData. The history list, the trend stats and the reminder state therefore refresh
        // after another screen changes them.
        super.onResume();
        TongueDiagnosisRepository repo = repository;
        repo.batchSync();
        historyExecutor.execute(new HistoryBackgroundTask(this, 0));
        repo.refreshHistoryFromServer(1, 20, new HistoryRefreshCallback(this));
        repo.fetchTrendStats(7, new TrendStatsCallback(this));
        repo.fetchReminderConfig(new ReminderConfigCallback(this));
        // The theme is reapplied here as well, so colours follow the current palette after the
        // user returns.
        applyTheme();
        refreshReminderUi();
    }

    @Override
    protected void onDestroy() {
        // shutdown lets any queued HistoryBackgroundTask finish but makes the executor reject new
        // tasks.
        historyExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * center is applied as the chip's text colour. The background uses the colour at alpha 20 and
     * the stroke uses it at alpha 70.
     */
    public static void styleChip(Chip chip, int color, int center) {
        chip.setChipBackgroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 20)));
        chip.setChipStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 70)));
        chip.setTextColor(center);
    }

    /**
     * Parses with the device's default locale and time zone. Null, empty or unparseable text
     * returns 0, the epoch, which is older than any window threshold, so such items are counted
     * nowhere.
     */
    public static long parseCreatedAt(String createdAt) {
        if (createdAt == null || createdAt.isEmpty()) {
            return 0L;
        }
        try {
            // DateFormat.parse(String) only needs a leading match, so text with extra trailing
            // characters after the minutes still parses.
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(createdAt);
            return parse != null ? parse.getTime() : 0L;
        } catch (ParseException ignored) {
            return 0L;
        }
    }

    /**
     * Uses a rolling window ending now rather than calendar days. For days = 7 the threshold is
     * 604,800,000 ms back, and the long literal keeps the multiplication from overflowing int.
     * Items stamped later than now also count.
     */
    public static int countItemsWithinDays(List<TongueHistoryItem> list, int days) {
        long threshold = System.currentTimeMillis() - 86400000L * days;
        int count = 0;
        for (TongueHistoryItem historyItem : list) {
            if (parseCreatedAt(historyItem.getCreatedAt()) >= threshold) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds seven MM/dd labels, oldest first, starting six days ago and ending today. Index i
     * lines up with bucket i of buildWeeklyCounts. Field 6 is Calendar.DAY_OF_YEAR, and add
     * carries across month and year ends.
     */
    public static ArrayList<String> buildLast7DayLabels() {
        ArrayList<String> labels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(6, -6);
        DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            labels.add(dateFormat.format(calendar.getTime()));
            calendar.add(6, 1);
        }
        return labels;
    }

    /**
     * Counts items per calendar day for the last seven days, with index 6 being today. A null or
     * empty list returns seven zeros.
     */
    public static ArrayList<Integer> buildWeeklyCounts(List<TongueHistoryItem> list) {
        ArrayList<Integer> counts = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(6, -6);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them moves the
        // start to local midnight six days ago.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);

        for (int i = 0; i < 7; i++) {
            counts.add(0);
        }

        if (list != null && !list.isEmpty()) {
            long startMillis = calendar.getTimeInMillis();
            for (TongueHistoryItem historyItem : list) {
                long timestamp = parseCreatedAt(historyItem.getCreatedAt());
                if (timestamp >= startMillis) {
                    // Integer division floors the elapsed time into whole days. For example, an
                    // item at 10:00 two days ago is 4 days and 10 hours after the start, so it
                    // lands in index 4.
                    int dayIndex = (int)((timestamp - startMillis) / 86400000L);
                    // Items dated after the end of today give an index of 7 or more and are
                    // dropped.
                    if (dayIndex >= 0 && dayIndex < 7) {
                        counts.set(dayIndex, counts.get(dayIndex) + 1);
                    }
                }
            }
        }
        return counts;
    }

    /**
     * Fills the trend card from a history list. An empty or null list shows zero counts, empty
     * bars and a flat seven-day chart with current labels.
     */
    public final void updateTrendSummary(List<TongueHistoryItem> list) {
        int count7 = 0;
        int improveCount = 0;

        if (list == null || list.isEmpty()) {
            binding.tvTrend7.setText(getString(R.string.tongue_diagnosis_history_trend_7, 0, 0));
            binding.tvTrend30.setText(getString(R.string.tongue_diagnosis_history_trend_30, 0));
            binding.progressTrend7.setProgress(0);
            binding.progressTrend30.setProgress(0);
            binding.viewTrendChart.updateValuesAndLabels(buildWeeklyCounts(null), buildLast7DayLabels());
            return;
        }

        // The 7-day count and the threshold below each read the clock separately, so their windows
        // can differ by the few milliseconds between the two calls.
        count7 = countItemsWithinDays(list, 7);
        long threshold7 = System.currentTimeMillis() - 86400000L * 7;
        // Counts items inside the 7-day window whose change summary contains either of two fixed
        // substrings. Items with a null summary are skipped.
        for (TongueHistoryItem item : list) {
            if (parseCreatedAt(item.getCreatedAt()) >= threshold7 && item.getChangeSummary() != null &&
                    (item.getChangeSummary().contains("\u6539\u5584") || item.getChangeSummary().contains("\u8c03\u6574"))) {
                improveCount++;
            }
        }

        int count30 = countItemsWithinDays(list, 30);
        binding.tvTrend7.setText(getString(R.string.tongue_diagnosis_history_trend_7, count7, improveCount));
        binding.tvTrend30.setText(getString(R.string.tongue_diagnosis_history_trend_30, count30));

        // Both bars are scaled to the larger count, which is normally count30 because its window
        // contains the 7-day one. For example, 3 and 12 give 25 and 100, and 1 and 3 give 33 and
        // 100 after truncation. The floor of 1 avoids division by zero when both counts are 0.
        int maxValue = Math.max(1, Math.max(count7, count30));
        binding.progressTrend7.setProgress((int)(count7 * 100.0f / maxValue));
        binding.progressTrend30.setProgress((int)(count30 * 100.0f / maxValue));
        // The chart always gets seven values and seven labels built for the same days, so points
        // and labels stay aligned.
        binding.viewTrendChart.updateValuesAndLabels(buildWeeklyCounts(list), buildLast7DayLabels());
    }
}
