/*
 * Turns sleep sessions and a map of daily step counts into at most three insight cards, or a
 * pending result when none qualify, and also holds Compose rememberSaveable helpers and nine
 * static SpringConfig pairs. buildSleepInsights filters sessions into usable nights and keeps
 * dates with exactly one night that overlaps no other. It then slices those dates into windows
 * ending today for the bedtime and steps-versus-sleep cards. The weekend card reads only the step
 * map, and the streak card reads every session unfiltered. Clock times are handled as minutes
 * after 18:00, so bedtimes either side of midnight sort and average in order.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SleepInsightsKt {
    public static final SpringConfig firstPair;

    public static final SpringConfig secondPair;

    public static final SpringConfig thirdPair;

    public static final SpringConfig fourthPair;
    public static final SpringConfig fifthPair;
    public static final SpringConfig sixthPair;
    public static final SpringConfig seventhPair;
    public static final SpringConfig eighthPair;
    public static final SpringConfig ninthPair;
    
    static {
        // Each pair is built once at class load: firstPair joins ActionFunction 25 with
        // MutableStateHolder2 12, the next two join ActionFunctions 26 to 29, and the last six
        // join MutableStateHolder2 values 0 to 11 in consecutive order.
        ActionFunction left = new ActionFunction(25);
        MutableStateHolder2 station = new MutableStateHolder2(12);
        firstPair = new SpringConfig(left, station);
        left = new ActionFunction(26);
        ActionFunction mut = new ActionFunction(27);
        secondPair = new SpringConfig(left, mut);
        left = new ActionFunction(28);
        mut = new ActionFunction(29);
        thirdPair = new SpringConfig(left, mut);
        station = new MutableStateHolder2(0);
        MutableStateHolder2 nextStation = new MutableStateHolder2(1);
        fourthPair = new SpringConfig(station, nextStation);
        station = new MutableStateHolder2(2);
        nextStation = new MutableStateHolder2(3);
        fifthPair = new SpringConfig(station, nextStation);
        station = new MutableStateHolder2(4);
        nextStation = new MutableStateHolder2(5);
        sixthPair = new SpringConfig(station, nextStation);
        station = new MutableStateHolder2(6);
        nextStation = new MutableStateHolder2(7);
        seventhPair = new SpringConfig(station, nextStation);
        station = new MutableStateHolder2(8);
        nextStation = new MutableStateHolder2(9);
        eighthPair = new SpringConfig(station, nextStation);
        station = new MutableStateHolder2(10);
        nextStation = new MutableStateHolder2(11);
        ninthPair = new SpringConfig(station, nextStation);
    }

    /** Minutes since 18:00 local time, in the range 0..1439. */
    public static int minutesFromEvening(Instant pause, ZoneId zoneId) {
        // getClass is called only so that a null argument throws NullPointerException here.
        pause.getClass();
        zoneId.getClass();
        ZonedDateTime zdt = pause.atZone(zoneId);
        // Subtracting 1080 (18:00 in minutes) and taking floorMod 1440 wraps the clock at the
        // evening: 23:30 gives 1410 − 1080 = 330, 02:00 gives floorMod(−960, 1440) = 480, and
        // 17:59 gives 1439. Seconds are dropped.
        return Math.floorMod(zdt.getHour() * 60 + zdt.getMinute() - 1080, 1440);
    }

    public static String formatEveningOffset(int i) {
        // Reverses minutesFromEvening: 330 gives 1410, shown as 23:30, and 480 gives
        // floorMod(1560, 1440) = 120, shown as 2:00 because the hour is not zero-padded.
        int j = Math.floorMod(1080 + i, 1440);
        String result = String.format("%d:%02d", Arrays.copyOf(new Object[]{(j / 60), (j % 60)}, 2));
        return result;
    }

    public static final String unsaveableValueMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Object rememberSaveableDefault(Object[] arg, lx2 init, Composer pause, int j) {
        // DefaultSavers.DEFAULT is the saver, and the flag word is rebuilt from j shifted left by
        // six and masked with 0x1c00, with 0x180 always set; the 0x70 field is therefore always 0.
        return rememberSaveableInternal(Arrays.copyOf(arg, arg.length), DefaultSavers.DEFAULT, init, pause, j << 6 & 0x1c00 | 0x180);
    }

    public static final Object rememberSaveableInternal(Object[] keys, Holder2 stateSaver, Supplier init, Composer composer, int changed) {

        // The key used for the registry lookup and later registration is the long composer.T
        // written in base 36; for example 1295 becomes zz.
        long seed = composer.T;
        OrderStatusUtils.checkRadix(36);
        String serialNumber = Long.toString(seed, 36);
        serialNumber.getClass();
        stateSaver.getClass();

        // The registry may be null, in which case no lookup is made and the first value comes from
        // init.
        Registry result = (Registry)composer.k(c68.a);
        Object message = composer.T();
        Object insert = SharedCacheHolder.sharedCache;
        // Only when composer.T() returns the SharedCacheHolder.sharedCache marker is a Computation
        // built and stored with o0; its value is the registry entry under the key passed through
        // stateSaver.restore, and init runs only when there is no entry or restore yields null.
        if (message == insert) {
            Object localeList = (result != null) ? result.lookup(serialNumber) : null;
            Object intent = (localeList != null) ? stateSaver.restore(localeList) : null;
            if (intent == null) {
                intent = init.invoke();
            }
            message = new Computation(stateSaver, result, serialNumber, intent, keys);
            composer.o0(message);
        }
        Computation duplicate = (Computation)message;
        // The held value is reused only while keys equal the stored inputs element by element; a
        // changed key or a null held value makes init run again.
        Object workout = Arrays.equals(keys, duplicate.inputs) ? duplicate.value : null;
        if (workout == null) {
            workout = init.invoke();
        }
        // Single | makes each composer.i and composer.g call run even after one returns true.
        // composer.i(stateSaver) runs only when (changed & 0x70) ^ 0x30 exceeds 32: field 0 gives
        // 0x30 and field 0x40 gives 0x70, both calling it; field 0x20 skips the call but counts as
        // changed through (changed & 0x30) == 32; field 0x10 counts as unchanged.
        boolean content = (composer.i(duplicate)
                | ((changed & 0b01110000 ^ 0b00110000) > 32 && composer.i(stateSaver) || (changed & 0b00110000) == 32)
                | composer.i(result) | composer.g(serialNumber) | composer.i(workout)
                | composer.i(keys)
        );
        Object fraction = composer.T();
        // A new ContinuationTask over the current holder, saver, registry, key, value and keys
        // replaces the stored one when any check reported true or the slot held the marker.
        if (content || fraction == insert) {
            fraction = new ContinuationTask(duplicate, stateSaver, result, serialNumber, workout, keys, 4);
            composer.o0(fraction);
        }
        // The stored task, whether new or reused, is handed to registerEffect on every call.
        ComposeStateHelpers.registerEffect((Supplier)fraction, composer);
        return workout;
    }

    public static final Object rememberSaveableWithSaver(Object[] caret, Holder2 station, Supplier init, Composer transform, int j) {
        // Here j moves left by three into 0x1C00 while its own 0x70 bits are kept, so the field
        // tested before checking the saver comes from the caller; in rememberSaveableDefault that
        // field is always 0.
        return rememberSaveableInternal(Arrays.copyOf(caret, caret.length), station, init, transform, (j << 3 & 0x1C00) | (j & 0x0070 | 0x180));
    }

    public static InsightsSection buildSleepInsights(List sessions, Map dailySteps, ZoneId zone, Instant now) {
        // Only zone and now are null-checked; sessions and dailySteps are used directly.
        zone.getClass();
        now.getClass();
        // Every date window below counts back from this local date of now in zone.
        LocalDate today = now.atZone(zone).toLocalDate();

        // Nights of at least three hours that begin between 18:00 and 06:00
        ArrayList validNights = new ArrayList();
        for (Object item : sessions) {
            SleepSession session = (SleepSession) item;
            Long duration = session.durationSeconds;
            Instant start = session.start;
            // A null duration excludes the session; exactly 10800 seconds passes; start must be
            // strictly before end; an offset of 720 (06:00) passes while 06:01 gives 721 and
            // fails. The stored duration is checked, not end minus start.
            if (duration != null && duration >= 10800L && start.compareTo(session.end) < 0 && minutesFromEvening(start, zone) <= 720) {
                validNights.add(item);
            }
        }

        // Group the nights by the date on which they ended
        LinkedHashMap nightsByDate = new LinkedHashMap();
        for (Object item : validNights) {
            // Nights are keyed by their end date in zone, so a night from 23:00 to 07:00 belongs
            // to the following date.
            LocalDate date = ((SleepSession) item).end.atZone(zone).toLocalDate();
            Object nights = nightsByDate.get(date);
            if (nights == null) {
                nights = new ArrayList();
                nightsByDate.put(date, nights);
            }
            ((List) nights).add(item);
        }

        LinkedHashMap singleNightDates = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) nightsByDate.entrySet()) {
            // A date with two or more valid nights is dropped entirely instead of one of them
            // being chosen.
            if (((List) entry.getValue()).size() == 1) {
                singleNightDates.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap nightByDate = new LinkedHashMap(ReportComposables2.calculateCapacity(singleNightDates.size()));
        for (Map.Entry entry : (Set<Map.Entry>) singleNightDates.entrySet()) {
            nightByDate.put(entry.getKey(), (SleepSession) CollectionUtils.single((List) entry.getValue()));
        }

        // Keep only nights that do not overlap another valid night
        LinkedHashMap integrityItems = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) nightByDate.entrySet()) {
            SleepSession sessionB = (SleepSession) entry.getValue();
            boolean overlapped = false;
            for (Object item : validNights) {
                SleepSession sessionA = (SleepSession) item;
                // Overlap is tested against every valid night, including nights on dates dropped
                // above. The comparisons are strict, so a night ending at 07:00 and another
                // starting at 07:00 do not overlap. The identity check skips the night itself.
                if (sessionA != sessionB && sessionA.start.compareTo(sessionB.end) < 0
                        && sessionB.start.compareTo(sessionA.end) < 0) {
                    overlapped = true;
                    break;
                }
            }
            if (!overlapped) {
                integrityItems.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap weekMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) integrityItems.entrySet()) {
            LocalDate key = (LocalDate) entry.getKey();
            // Keeps dates from today minus 6 through today, seven dates in all.
            if (!key.isBefore(today.minusDays(6L)) && !key.isAfter(today)) {
                weekMap.put(entry.getKey(), entry.getValue());
            }
        }
        Collection sevenDayNights = weekMap.values();

        // Bedtime insight
        HealthInsight healthInsight1;
        // Fewer than four of those seven nights gives no bedtime insight.
        if (sevenDayNights.size() < 4) {
            healthInsight1 = null;
        } else {
            ArrayList recentOffsets = new ArrayList(MembershipOrderUiKt.sizeHint(sevenDayNights));
            for (Object item : sevenDayNights) {
                recentOffsets.add(Integer.valueOf(minutesFromEvening(((SleepSession) item).start, zone)));
            }
            // Offsets are averaged and rounded to the nearest 5 minutes: 300, 320, 330 and 345
            // average 323.75, and 323.75 / 5 = 64.75 rounds to 65, giving 325, shown as 23:25.
            int recentAverage = BundleUtils.roundToInt(CollectionUtils.averageOfInts(recentOffsets) / 5.0) * 5;

            LinkedHashMap weekRange = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) integrityItems.entrySet()) {
                LocalDate key = (LocalDate) entry.getKey();
                // The comparison week is today minus 13 through today minus 7, the seven dates
                // just before the recent window.
                if (!key.isBefore(today.minusDays(13L)) && key.isBefore(today.minusDays(6L))) {
                    weekRange.put(entry.getKey(), entry.getValue());
                }
            }
            Collection previousNights = weekRange.values();
            if (previousNights.size() >= 4) {
                ArrayList prevOffsets = new ArrayList(MembershipOrderUiKt.sizeHint(previousNights));
                for (Object item : previousNights) {
                    prevOffsets.add(Integer.valueOf(minutesFromEvening(((SleepSession) item).start, zone)));
                }
                // Both averages are multiples of 5, so the difference is too; a positive value
                // means later bedtimes recently.
                int difference = recentAverage - BundleUtils.roundToInt(CollectionUtils.averageOfInts(prevOffsets) / 5.0) * 5;
                Map strings = HealthSummaryTexts.strings;
                String source = Strings.concatIntStrings(previousNights.size() + sevenDayNights.size(), "依据：手表记下的 ", " 晚入睡时间");
                // A gap under 15 minutes, so at most 10 after rounding, is reported as unchanged;
                // 15 or more names the direction and size.
                if (Math.abs(difference) < 15) {
                    String subtypeText = Strings.concat3("最近你平均 ", formatEveningOffset(recentAverage), " 入睡，和前些天差不多。");
                    List highlights = MembershipOrderUiKt.listOf(new String[]{formatEveningOffset(recentAverage), "和前些天差不多"});
                    healthInsight1 = new HealthInsight(ReminderKind.BEDTIME, subtypeText, highlights, source);
                } else {
                    boolean later = difference > 0;
                    String change = (later ? "晚" : "早") + "了 " + Math.abs(difference) + " 分钟";
                    String text = Strings.concat5("最近你平均 ", formatEveningOffset(recentAverage), " 入睡，比前些天", change, "。");
                    List highlights = MembershipOrderUiKt.listOf(new String[]{formatEveningOffset(recentAverage), change});
                    healthInsight1 = new HealthInsight(ReminderKind.BEDTIME, text, highlights, source);
                }
            } else {
                // Without a comparison week the card shows the spread of recent bedtimes. Min and
                // max work on evening offsets, so 23:50 (350) ranks before 00:30 (390).
                String earliest = formatEveningOffset(((Number) CollectionUtils.min(recentOffsets)).intValue());
                String latest = formatEveningOffset(((Number) CollectionUtils.max(recentOffsets)).intValue());

                // Nights that began after midnight
                int cut = 0;
                for (Object offset : recentOffsets) {
                    // Offsets of 360 or more are starts at or after 00:00; the overflow branch is
                    // reached only if the counter wraps negative.
                    if (((Number) offset).intValue() >= 360 && ++cut < 0) {
                        MembershipOrderUiKt.throwCountOverflow();
                        throw null;
                    }
                }
                Map strings = HealthSummaryTexts.strings;
                // The after-midnight clause appears only for two or more such nights; otherwise
                // the sentence ends with a plain full stop.
                String bindingType = cut >= 2 ? Strings.concat3("，", Strings.concatIntStrings(cut, "有 ", " 晚在 0 点以后"), "。") : "。";
                StringBuilder phone = new StringBuilder();
                phone.append("最近你的入睡时间在 ");
                phone.append(earliest);
                phone.append("–");
                phone.append(latest);
                phone.append(" 之间");
                phone.append(bindingType);
                String text = phone.toString();
                String windows = Strings.concat3(earliest, "–", latest);

                Number lateNights = cut;
                if (cut < 2) {
                    lateNights = null;
                }
                // listOfNotNull drops the second highlight when lateNights is null, leaving one
                // highlight.
                List cycles = ArrayUtils.listOfNotNull(new String[]{windows, lateNights != null ? Strings.concatIntStrings(lateNights.intValue(), "有 ", " 晚在 0 点以后") : null});
                // Unlike the comparison case, this source line counts only the recent nights.
                String modeText = Strings.concatIntStrings(sevenDayNights.size(), "依据：手表记下的 ", " 晚");

                healthInsight1 = new HealthInsight(ReminderKind.BEDTIME, text, cycles, modeText);
            }
        }

        LinkedHashMap monthNights = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) integrityItems.entrySet()) {
            LocalDate key = (LocalDate) entry.getKey();
            // Twenty-eight dates, today minus 27 through today.
            if (!key.isBefore(today.minusDays(27L)) && !key.isAfter(today)) {
                monthNights.put(entry.getKey(), entry.getValue());
            }
        }

        // Steps of the previous day paired with the length of the night
        ArrayList pairs = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) monthNights.entrySet()) {
            LocalDate key = (LocalDate) entry.getKey();
            SleepSession night = (SleepSession) entry.getValue();
            // Steps come from the day before the night's end date; a date with no entry or fewer
            // than 500 steps gives no pair.
            Number stepCount = (Long) dailySteps.get(key.minusDays(1L));
            Pair2 pair;
            if (stepCount != null) {
                if (stepCount.longValue() < 500L) {
                    stepCount = null;
                }
                if (stepCount != null) {
                    Long position = stepCount.longValue();
                    Long duration = night.durationSeconds;
                    // durationSeconds cannot be null here, because the first filter rejected null
                    // durations.
                    duration.getClass();
                    pair = new Pair2(position, duration);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }

        // Steps and sleep insight
        HealthInsight healthInsight2;
        // At least six pairs are needed before any split is tried.
        if (pairs.size() >= 6) {
            ArrayList stepCounts = new ArrayList(MembershipOrderUiKt.sizeHint(pairs));
            for (Object pair : pairs) {
                stepCounts.add(Long.valueOf(((Number) ((Pair2) pair).first).longValue()));
            }
            List sortedSteps = CollectionUtils.sorted(stepCounts);
            // The threshold is the element at index size/2 of the sorted steps, rounded to the
            // nearest thousand and raised to at least 1000: for 3200, 4800, 6100, 7400, 8800 and
            // 9900, index 3 gives 7400, which rounds to 7000.
            long threshold = BundleUtils.roundToLong(((Number) sortedSteps.get(sortedSteps.size() / 2)).longValue() / 1000.0) * 1000L;
            if (threshold < 1000L) {
                threshold = 1000L;
            }

            ArrayList activeDays = new ArrayList();
            ArrayList quietDays = new ArrayList();
            for (Object pair : pairs) {
                // A day exactly at the threshold counts as active.
                if (((Number) ((Pair2) pair).first).longValue() >= threshold) {
                    activeDays.add(pair);
                } else {
                    quietDays.add(pair);
                }
            }

            // Both groups need three or more days, otherwise there is no steps-and-sleep insight.
            if (activeDays.size() >= 3 && quietDays.size() >= 3) {
                ArrayList activeSleep = new ArrayList(MembershipOrderUiKt.sizeHint(activeDays));
                for (Object pair : activeDays) {
                    activeSleep.add(Long.valueOf(((Number) ((Pair2) pair).second).longValue()));
                }
                double activeAverage = CollectionUtils.averageOfLongs(activeSleep);
                ArrayList quietSleep = new ArrayList(MembershipOrderUiKt.sizeHint(quietDays));
                for (Object pair : quietDays) {
                    quietSleep.add(Long.valueOf(((Number) ((Pair2) pair).second).longValue()));
                }
                // Durations are in seconds; the gap in averages is turned into minutes and rounded
                // to the nearest 5: 27000 against 25200 seconds is 1800 seconds, which gives 30.
                int difference = BundleUtils.roundToInt((activeAverage - CollectionUtils.averageOfLongs(quietSleep)) / 60.0 / 5.0) * 5;
                if (Math.abs(difference) >= 15) {
                    Map strings = HealthSummaryTexts.strings;
                    boolean isMore = difference > 0;
                    String tag = "平均" + (isMore ? "多" : "少") + "睡 " + Math.abs(difference) + " 分钟";
                    String text = "走过 " + threshold + " 步的那些天，当晚你" + tag + "。";
                    List highlights = MembershipOrderUiKt.singletonListOf(tag);
                    String mod = Strings.concatIntStrings(pairs.size(), "依据：", " 组白天步数和当晚睡眠 · 只是你自己的对照，不代表一定有关");
                    healthInsight2 = new HealthInsight(ReminderKind.STEPS_SLEEP, text, highlights, mod);
                } else {
                    healthInsight2 = null;
                }
            } else {
                healthInsight2 = null;
            }
        } else {
            healthInsight2 = null;
        }

        LinkedHashMap segments = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) dailySteps.entrySet()) {
            LocalDate date2 = (LocalDate) entry.getKey();
            long stepCount = ((Number) entry.getValue()).longValue();
            // Step days come straight from dailySteps, not from the nights: the 27 dates before
            // today, with today itself excluded, and only days with at least 500 steps.
            if (!date2.isBefore(today.minusDays(27L)) && date2.isBefore(today) && stepCount >= 500L) {
                segments.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList weekend = new ArrayList();
        ArrayList weekdays = new ArrayList();
        for (Object item : segments.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            DayOfWeek dayOfWeek = ((LocalDate) entry.getKey()).getDayOfWeek();
            // Saturday and Sunday are weekend days; every other day is a weekday.
            if (dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY) {
                weekdays.add(item);
                continue;
            }
            weekend.add(item);
        }

        // Weekend steps insight
        HealthInsight healthInsight3;
        // Needs two or more weekend days and four or more weekdays.
        if (weekend.size() >= 2 && weekdays.size() >= 4) {
            ArrayList weekendSteps = new ArrayList(MembershipOrderUiKt.sizeHint(weekend));
            for (Object item : weekend) {
                weekendSteps.add(Long.valueOf(((Number) ((Map.Entry) item).getValue()).longValue()));
            }
            double weekendAverage = CollectionUtils.averageOfLongs(weekendSteps);
            ArrayList weekdaySteps = new ArrayList(MembershipOrderUiKt.sizeHint(weekdays));
            for (Object item : weekdays) {
                weekdaySteps.add(Long.valueOf(((Number) ((Map.Entry) item).getValue()).longValue()));
            }
            // The gap in average steps is rounded to the nearest hundred: 9350 against 7120 gives
            // 2230, and 22.3 rounds to 22, so 2200. Below 1000 in either direction nothing is
            // reported.
            long roundToLong = BundleUtils.roundToLong((weekendAverage - CollectionUtils.averageOfLongs(weekdaySteps)) / 100.0) * 100L;
            if (Math.abs(roundToLong) >= 1000L) {
                Map strings = HealthSummaryTexts.strings;
                boolean isMore = roundToLong > 0L;
                long settings6 = Math.abs(roundToLong);
                String change = (isMore ? "多" : "少") + "走 " + settings6 + " 步";
                String str2 = Strings.concat3("周末你平均每天比工作日", change, "。");
                List highlights = MembershipOrderUiKt.singletonListOf(change);
                // The source counts every qualifying day, weekend and weekday together.
                String absString2 = Strings.concatIntStrings(segments.size(), "依据：手表记下的 ", " 天步数");
                healthInsight3 = new HealthInsight(ReminderKind.WEEKEND, str2, highlights, absString2);
            } else {
                healthInsight3 = null;
            }
        } else {
            healthInsight3 = null;
        }

        // Streak of consecutive recorded nights, counted back from today or yesterday
        ArrayList endDates = new ArrayList(MembershipOrderUiKt.sizeHint(sessions));
        // The streak reads every input session, not the filtered nights, so any session ending on
        // a date marks that date.
        for (Object item : sessions) {
            endDates.add(((SleepSession) item).end.atZone(zone).toLocalDate());
        }
        Set nightDates = CollectionUtils.toSet(endDates);
        LocalDate day;
        // Counting starts today if a session ended today, otherwise yesterday. If sessions ended
        // yesterday and on the two days before but not today, the streak is 3. If none ended
        // yesterday either, it is 0.
        if (nightDates.contains(today)) {
            day = today;
        } else {
            day = today.minusDays(1L);
        }
        int streak = 0;
        while (nightDates.contains(day)) {
            streak++;
            day = day.minusDays(1L);
        }

        HealthInsight healthInsight4;
        // A streak below three gives no streak insight.
        if (streak < 3) {
            healthInsight4 = null;
        } else {
            Map strings = HealthSummaryTexts.strings;
            String concatInt2 = Strings.concatIntStrings(streak, "连续 ", " 晚");
            String concatenation = Strings.concat3("已经", concatInt2, "戴着手表睡觉。");
            List stringCache = MembershipOrderUiKt.singletonListOf(concatInt2);
            healthInsight4 = new HealthInsight(ReminderKind.STREAK, concatenation, stringCache, "记录越完整，越能看出你自己的规律");
        }

        // Cards keep the order bedtime, steps-and-sleep, weekend, streak. Nulls are dropped and
        // only the first three remain, so the streak card appears only when another card is
        // absent.
        List digits = CollectionUtils.take(ArrayUtils.listOfNotNull(new HealthInsight[]{healthInsight1, healthInsight2, healthInsight3, healthInsight4}), 3);
        if (!digits.isEmpty()) {
            return new Insights(digits);
        }

        // No insight yet: report how many of the last seven nights are usable, at most four
        int recentNights = 0;
        // Counts usable nights among the last seven dates; the overflow branch is reached only if
        // the counter wraps negative.
        for (Object key : integrityItems.keySet()) {
            LocalDate date = (LocalDate) key;
            if (!date.isBefore(today.minusDays(6L)) && !date.isAfter(today) && ++recentNights < 0) {
                MembershipOrderUiKt.throwCountOverflow();
                throw null;
            }
        }
        // The count is capped at 4, the number of nights the bedtime insight requires.
        return new InsightsPending(recentNights > 4 ? 4 : recentNights);
    }

}
