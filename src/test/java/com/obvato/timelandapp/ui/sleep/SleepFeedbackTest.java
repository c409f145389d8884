package com.obvato.timelandapp.ui.sleep;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sleep report's feedback on the last night: the user's note and ticks are kept on the night's session. */
@RunWith(RobolectricTestRunner.class)
public class SleepFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    @Test
    public void feedbackOnTheLastNightIsKeptWithItsSession() throws Exception {
        long userId = ScreenDriver.signIn("13762000003");
        // The night as the monitoring service leaves it in Room.
        SleepSessionEntity night = new SleepSessionEntity();
        night.setSessionId("night-1");
        night.setUserId(String.valueOf(userId));
        night.setStartTimeMs(System.currentTimeMillis() - 8 * 3600_000L);
        night.setEndTimeMs(System.currentTimeMillis());
        night.setTotalSleepMinutes(450);
        offMain(() -> {
            AppDatabase.getInstance(app).sleepSessionDao().insert(night);
            return null;
        });

        SleepReportActivity report = ScreenDriver.open(SleepReportActivity.class);
        ScreenDriver.until(() -> report.latestSession != null);
        report.binding.cbDeepSleepEnough.setChecked(true);
        report.binding.etFeedbackNote.setText("slept well");
        report.binding.btnSubmitFeedback.performClick();

        ScreenDriver.until(() -> {
            try {
                SleepSessionEntity kept = offMain(() -> AppDatabase.getInstance(app).sleepSessionDao().getByIdSync("night-1"));
                return "深睡时长足够；slept well".equals(kept.getNotes());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
