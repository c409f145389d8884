package com.brirolor.blelib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

/**
 * The rules BleDataProcessing reads the watch's history by, as the worker hands the history out
 * (requests 4 and 5): the day's date packed in two bytes, the hourly steps, the heart readings kept
 * and the sleep segments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchHistoryRulesTest {
    private final StandInWatch watch = new StandInWatch("AA:BB:CC:DD:EE:03", "W3");

    /** Syncs the watch's history through the worker and answers its first page. */
    private String history() {
        WatchRig rig = WatchRig.connected(watch);
        rig.call(4, new Bundle());
        Bundle from = new Bundle();
        from.putInt("from", 0);
        return rig.call(5, from).getString("body").replace("\\\"", "\"");
    }

    @Test
    public void anHourTheWatchMarksEmptyReadsMinusOneAndABusyHourIsCappedAtTwentyThousandSteps() {
        watch.hourlySteps[10] = 30000;
        watch.hourlySteps[11] = -1;

        String items = history();

        assertTrue(items, items.contains("{\"step\":20000,\"distance\":20000,\"calorie\":400000},{\"step\":-1,\"distance\":-1,\"calorie\":-1}"));
    }

    @Test
    public void heartReadingsCarryTheirDayAndSecondOfTheDayAndOnlyFortyToOneHundredSixtyAreKept() {
        // Month 12 takes the date's high month bit from the first byte.
        watch.year = 2026;
        watch.month = 12;
        watch.day = 31;
        watch.heartRates.add(new int[]{9 * 3600 + 61, 160});
        watch.heartRates.add(new int[]{9 * 3600 + 120, 161});

        String items = history();

        assertTrue(items, items.contains("{\"time\":\"2026-12-31 09:01:01\",\"value\":160}"));
        assertFalse(items, items.contains("\"value\":161"));
    }

    @Test
    public void aSleepSegmentPastMidnightLastsUntilItsEndOnTheNextDay() {
        watch.sleepSegments.add(new int[]{23 * 60 + 30, 45, 1});

        String items = history();

        assertTrue(items, items.contains("{\"startTime\":1410,\"endTime\":45,\"sleepTime\":75,\"mode\":1}"));
    }
}
