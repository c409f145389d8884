/*
 * Decides and shows at most one health reminder dialog per day, based on today's screen time and a
 * step count passed in by the caller. tryShowTip is the entry point. It checks the activity and a
 * date stored in private preferences, reads today's foreground time from UsageStatsManager, asks
 * decideTip for a tip type, records today's date and the type, then builds the dialog. decideTip
 * is public and needs no Context. The preferences file is the only shared state, and it is written
 * before the dialog appears, so later calls the same day return early.
 */
package com.obvato.timelandapp.util;

import android.app.Dialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.theme.ThemeManager;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 健康情景小贴士工具类
 *
 * 根据手机使用时长与今日步数，以对话框形式弹出一条极简的健康提醒。
 * 每天最多弹出一次，避免打扰用户。
 *
 * 规则（优先级从高到低）：
 *   1. 10:00 后屏幕使用时间 >= 4h（很高） → 休息眼睛
 *   2. 10:00 后屏幕使用时间 >= 2h（较高） → 久坐建议活动
 *   3. 14:00 后今日步数 >= 10000          → 夸夸用户
 *   4. 14:00 后今日步数 < 3000            → 鼓励多走动
 */
public class HealthTipHelper {

    /**
     * Preference file and keys for the day a tip was last shown and its type. Only the date is
     * read back, by hasShownTipToday, to enforce the once-a-day rule.
     */
    private static final String PREFS_NAME = "health_tip_prefs";
    private static final String KEY_LAST_TIP_DATE = "last_tip_date";
    private static final String KEY_LAST_TIP_TYPE = "last_tip_type";

    // 阈值常量
    private static final long SCREEN_HIGH_THRESHOLD_MS = 2L * 60L * 60L * 1000L;      // 2 小时
    /**
     * Checked before the 2-hour threshold in decideTip, so 5 hours of use gives SCREEN_VERY_HIGH
     * rather than SCREEN_HIGH.
     */
    private static final long SCREEN_VERY_HIGH_THRESHOLD_MS = 4L * 60L * 60L * 1000L; // 4 小时
    private static final int STEPS_LOW_THRESHOLD = 3000;
    private static final int STEPS_GREAT_THRESHOLD = 10000;

    // 时间段
    private static final int MIN_HOUR_FOR_SCREEN_TIP = 10;
    /**
     * The hour compared against these limits is the 0-23 HOUR_OF_DAY value read in tryShowTip.
     */
    private static final int MIN_HOUR_FOR_STEP_TIP = 14;

    // 步数低于该值时不弹步数相关提示
    private static final int MIN_VALID_STEPS = 100;

    public enum TipType {
        SCREEN_HIGH,
        SCREEN_VERY_HIGH,
        STEPS_LOW,
        STEPS_GREAT
    }

    /**
     * 根据屏幕时间 + 今日步数 + 当前时间决定弹哪一条（按优先级）
     *
     * @return 命中的 TipType，空则表示今日不弹
     */
    @Nullable
    public static TipType decideTip(long screenTimeMs, int steps, int hour) {
        // 屏幕时间类优先级最高
        if (screenTimeMs > 0) {
            // A non-positive screen time, including the -1 failure value, skips both screen rules.
            // Example: 3 h at 11:00 fails the 4 h check and matches the 2 h check, giving
            // SCREEN_HIGH. The same 3 h at 09:00 falls through to the step rules.
            if (hour >= MIN_HOUR_FOR_SCREEN_TIP && screenTimeMs >= SCREEN_VERY_HIGH_THRESHOLD_MS) {
                return TipType.SCREEN_VERY_HIGH;
            }
            if (hour >= MIN_HOUR_FOR_SCREEN_TIP && screenTimeMs >= SCREEN_HIGH_THRESHOLD_MS) {
                return TipType.SCREEN_HIGH;
            }
        }
        // 步数类其次
        if (steps >= MIN_VALID_STEPS && hour >= MIN_HOUR_FOR_STEP_TIP) {
            // Counts under 100 give no step tip at all. From 3000 to 9999 neither branch matches,
            // so 5000 steps at 15:00 with 1 h of screen time returns null.
            if (steps >= STEPS_GREAT_THRESHOLD) {
                return TipType.STEPS_GREAT;
            }
            if (steps < STEPS_LOW_THRESHOLD) {
                return TipType.STEPS_LOW;
            }
        }
        return null;
    }

    /** 格式化屏幕时间（不足一小时时只显示分钟，最少 1 分钟） */
    @NonNull
    private static String formatScreenTime(@NonNull Context context, long screenTimeMs) {
        // Integer division truncates: 150 min 30 s becomes 2 h 30 min. Thirty seconds gives 0
        // minutes, which the minutes branch shows as 1. A -1 failure value also prints as 1
        // minute, but only screen tips use this text.
        int totalMinutes = (int) (screenTimeMs / 60000);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours > 0) {
            return context.getString(R.string.home_screen_time_hours, hours, minutes);
        }
        return context.getString(R.string.home_screen_time_minutes, Math.max(minutes, 1));
    }

    /** 取今日日期字符串 yyyy-M-d */
    @NonNull
    private static String getTodayDateString() {
        // Calendar months are 0-based, hence the +1, and fields are not zero-padded. The string is
        // only compared for equality with the stored one, so the format just has to stay the same
        // between calls.
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /** 取今日屏幕使用时长（毫秒），失败返回 -1 */
    private static long getTodayScreenTimeMs(@NonNull Context ctx) {
        try {
            UsageStatsManager usm = (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usm == null) return -1;

            // The query window runs from local midnight today until now, in the device's default
            // time zone.
            Calendar cal = Calendar.getInstance();
            long endTime = cal.getTimeInMillis();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long startTime = cal.getTimeInMillis();

            // Foreground times are summed over every returned package, so the total covers all
            // apps. A null or empty map is reported as -1, the same as a failure, not as zero.
            Map<String, UsageStats> stats = usm.queryAndAggregateUsageStats(startTime, endTime);
            if (stats == null || stats.isEmpty()) return -1;

            long total = 0;
            for (UsageStats s : stats.values()) {
                total += s.getTotalTimeInForeground();
            }
            return total;
        } catch (Exception e) {
            // Any exception from the service also maps to -1, which decideTip treats as no screen
            // data.
            return -1;
        }
    }

    private static boolean hasShownTipToday(@NonNull Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // True only when the stored date string equals today's string.
        String lastDate = prefs.getString(KEY_LAST_TIP_DATE, "");
        return getTodayDateString().equals(lastDate);
    }

    private static void markTipShown(@NonNull Context ctx, TipType type) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LAST_TIP_DATE, getTodayDateString());
        editor.putString(KEY_LAST_TIP_TYPE, type.name());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a second tryShowTip in the same process already sees today's date.
        editor.apply();
    }

    /**
     * 尝试展示小贴士弹窗
     *
     * 确保 Activity 未销毁、当天尚未弹过、且命中阈值。
     *
     * @param activity 当前 Activity
     * @param steps 今日步数
     */
    public static void tryShowTip(AppCompatActivity activity, int steps) {
        // Stops before building a dialog for an activity that is closing or already destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (hasShownTipToday(activity)) return;

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);

        long screenMs = getTodayScreenTimeMs(activity);
        TipType tip = decideTip(screenMs, steps, hour);
        if (tip == null) return;

        // The day is marked before the dialog is built. If show() fails below, the tip still
        // counts as shown and is not retried until the next day.
        markTipShown(activity, tip);
        showTipDialog(activity, tip, screenMs, steps);
    }

    /** 显示自定义弹窗 */
    private static void showTipDialog(@NonNull AppCompatActivity activity, @NonNull TipType tip, long screenMs, int steps) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_health_tip, null);
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Width is 82% of the display width, so 1080 px gives 885 px, and height wraps the
            // content. The transparent window background leaves only the inflated layout's own
            // background visible.
            int width = (int) (screenWidth * 0.82);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Sets how much the content behind the dialog is dimmed, on a 0 to 1 scale.
            params.dimAmount = 0.4f;
            window.setAttributes(params);
        }

        ImageView ivIcon = root.findViewById(R.id.iv_tip_icon);
        TextView tvTitle = root.findViewById(R.id.tv_tip_title);
        TextView tvMessage = root.findViewById(R.id.tv_tip_message);
        TextView btnOk = root.findViewById(R.id.btn_tip_ok);

        // 按钮颜色跟随当前主题主色
        btnOk.setBackgroundTintList(ColorStateList.valueOf(
                ThemeManager.getCurrentPalette(activity).getPrimaryColor()));
        btnOk.setText(R.string.health_tip_btn_ok);
        btnOk.setOnClickListener(v -> dialog.dismiss());

        // 数值格式化
        String screenStr = formatScreenTime(activity, screenMs);
        // Steps are formatted with the default locale's digit grouping, so 12000 may print as
        // 12,000. LocaleHelper.updateLocale changes that default.
        String stepsStr = NumberFormat.getNumberInstance(Locale.getDefault()).format(steps);

        // Screen tips share one icon and insert the formatted time; step tips share another and
        // insert the formatted step count.
        switch (tip) {
            case SCREEN_HIGH:
                ivIcon.setImageResource(R.drawable.ic_tip_screen_time);
                tvTitle.setText(R.string.health_tip_screen_high_title);
                tvMessage.setText(activity.getString(R.string.health_tip_screen_high_msg, screenStr));
                break;
            case SCREEN_VERY_HIGH:
                ivIcon.setImageResource(R.drawable.ic_tip_screen_time);
                tvTitle.setText(R.string.health_tip_screen_very_high_title);
                tvMessage.setText(activity.getString(R.string.health_tip_screen_very_high_msg, screenStr));
                break;
            case STEPS_LOW:
                ivIcon.setImageResource(R.drawable.ic_tip_steps);
                tvTitle.setText(R.string.health_tip_steps_low_title);
                tvMessage.setText(activity.getString(R.string.health_tip_steps_low_msg, stepsStr));
                break;
            case STEPS_GREAT:
                ivIcon.setImageResource(R.drawable.ic_tip_steps);
                tvTitle.setText(R.string.health_tip_steps_great_title);
                tvMessage.setText(activity.getString(R.string.health_tip_steps_great_msg, stepsStr));
                break;
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // show() can throw if the activity's window is gone by now; the exception is swallowed and
        // nothing is shown.
        try {
            dialog.show();
        } catch (Exception e) {
            // Activity 可能已销毁
        }
    }
}
