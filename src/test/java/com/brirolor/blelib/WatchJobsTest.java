package com.brirolor.blelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.time.LocalTime;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.core.content.ContextCompat;

import com.brirolor.blelib.bluetooth.BleConnection;
import com.brirolor.blelib.ota.zk.Cus5610OTANotifyWriteUtils;
import com.brirolor.blelib.ota.zk.OtaConfig;
import com.obvato.android.watch.WatchSyncService;

import standin.watch.StandInWatch;
import unnamed.ActivityReminderSetting;
import unnamed.AutoHeartWindow;
import unnamed.AutoTempWindow;
import unnamed.FineSettingsCodec;
import unnamed.GattCallbackGuard;
import unnamed.HandOption;
import unnamed.HandSetting;
import unnamed.Key2;
import unnamed.StringResources;
import unnamed.TimeRangeSetting;
import unnamed.VibrationToggle;

/**
 * The watch jobs as the app's watch sync runs them: each goes to the watch worker
 * (HryFineWorkerService) through its Messenger, the worker drives BleManager, and the stand-in
 * watch answers over Robolectric's Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an untouched watch;
     * flags that the connect must see (temperature, messageReminders, dfuMode) are set before the
     * rig is built.
     */
    private final StandInWatch watch = new StandInWatch("AA:BB:CC:DD:EE:01", "W1");

    @Test
    public void connectPairsTheWatchSetsItsClockAndAnswersWithTheClockMarks() {
        WatchRig rig = WatchRig.connected(watch);
        // connected stops waiting at the pairing prompt alone, so the bind code may arrive only
        // after it returns.
        rig.waitFor("the bind code", () -> watch.bindCode != null);

        assertEquals(StringResources.getBindCode(), watch.bindCode);
        assertTrue(watch.clock != null);
        // The body is one JSON object whose clock holds the before mark (carrying a zoneId), then
        // queued, then acknowledged, in that order.
        assertTrue(rig.connectAnswer, rig.connectAnswer.matches(
                "\\{\"clock\":\\{\"before\":\\{.*\"zoneId\":.*},\"queued\":\\{.*},\"acknowledged\":\\{.*}}}"));
    }

    @Test
    public void theWatchsClockIsSetToThePhonesTime() {
        WatchRig.connected(watch);
        // Calendar months count from 0, hence the + 1 below when building the phone's time.
        java.util.Calendar now = java.util.Calendar.getInstance();

        // Year from 2000 (6 bits), month (4), day (5), hour (5), minute (6), second (6), high bits first.
        java.time.LocalDateTime phone = java.time.LocalDateTime.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE),
                now.get(java.util.Calendar.SECOND));
        // watch.clock holds the six decoded fields in the order LocalDateTime.of takes them: year,
        // month, day, hour, minute, second.
        java.time.LocalDateTime set = java.time.LocalDateTime.of(watch.clock[0], watch.clock[1], watch.clock[2], watch.clock[3],
                watch.clock[4], watch.clock[5]);
        // The difference is taken in either direction and allowed up to a minute, to cover the
        // time between the watch being set and this read.
        assertTrue(set + " vs " + phone, Math.abs(java.time.Duration.between(set, phone).getSeconds()) < 60);
    }

    @Test
    public void aDroppedLinkIsReportedAndEndsTheWorker() {
        WatchRig rig = WatchRig.connected(watch);

        watch.dropLink();
        // The worker sends 101 with a reason when the link goes; reasons() gathers those messages.
        rig.waitFor("the worker's report", () -> !rig.reasons().isEmpty());

        // Exactly one report is expected, so a lost link must not be reported twice.
        assertEquals(List.of("DISCONNECTED"), rig.reasons());
        assertTrue(rig.service.stopped);
    }

    @Test
    public void connectSwitchesTheWatchsMessageRemindersOn() {
        WatchRig rig = WatchRig.connected(watch);

        // pushSwitches stays -1 until a reminder switch write reaches the watch.
        rig.waitFor("the reminder switches", () -> watch.pushSwitches != -1);

        // Every app's reminder shown and on: bits 0/1 and 4/5 of each byte.
        assertEquals(0x33, watch.pushSwitches);
    }

    @Test
    public void aWatchUnboundOnItselfEndsTheWorker() {
        WatchRig rig = WatchRig.connected(watch);

        watch.unbindOnWatch();
        rig.waitFor("the worker's report", () -> !rig.reasons().isEmpty());

        // A watch unbound on itself gives a different reason from a dropped link, though both end
        // the worker.
        assertEquals(List.of("BINDING_REFUSED"), rig.reasons());
        assertTrue(rig.service.stopped);
    }

    @Test
    public void batteryRequestAnswersWithTheDeviceInformation() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = rig.call(3, new Bundle());

        assertTrue(answer.getBoolean("success"));
        String body = answer.getString("body");
        // The body is JSON carrying the firmware text, the battery level and feature flags such as
        // oxygen and workout.
        assertTrue(body, body.contains("\"firmware\":\"1.2.7\"") && body.contains("\"battery\":80"));
        assertTrue(body, body.contains("\"oxygen\":true") && body.contains("\"workout\":true"));
    }

    @Test
    public void aRequestWhileAnotherIsPendingIsAnsweredBusy() {
        WatchRig rig = WatchRig.connected(watch);

        // send does not wait, so the sync (request 4) is still pending when request 3 arrives.
        int sync = rig.send(4, new Bundle());
        // This call returns at once with the refusal, while the sync goes on.
        Bundle busy = rig.call(3, new Bundle());

        assertFalse(busy.getBoolean("success"));
        assertEquals("BUSY", busy.getString("body"));
        // answer matches by request id, so the sync's answer is still found after the busy refusal
        // came first.
        assertTrue(rig.answer(sync).getBoolean("success"));
    }

    @Test
    public void historySyncCollectsEachKindAndHandsItOutPageByPage() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle synced = rig.call(4, new Bundle());
        Bundle from = new Bundle();
        from.putInt("from", 0);
        Bundle page = rig.call(5, from);

        // The sync answers only with the count of items it collected; the items come from request
        // 5.
        assertEquals("{\"total\":7}", synced.getString("body"));
        String items = page.getString("body");
        for (String kind : new String[]{"ACTIVITY", "HEART", "OXYGEN", "SLEEP_SUMMARY", "SLEEP_SEGMENTS", "WORKOUT"}) {
            assertTrue(kind, items.contains("\"kind\":\"" + kind + "\""));
        }
        // Temperature is not taken while no environment opens its gate.
        assertFalse(items.contains("TEMPERATURE"));
        // next is 7, the index after the last item, so this page holds all seven; the item values
        // are escaped because each item travels as a JSON string inside the page body.
        assertTrue(items, items.contains("\"next\":7") && items.contains("\\\"value\\\":88"));
        // The first sync turns the watch's live step reports on; its sample reaches the client.
        assertTrue(watch.stepAutoUpdate);
        assertTrue(rig.events(103).get(0).contains("\"steps\":2000"));
    }

    @Test
    public void heartMeasurementReportsItsReadingAndTheWatchEndingIt() {
        WatchRig rig = WatchRig.connected(watch);
        // A random run id ties the start, the stop and the answers to this one measurement.
        String run = UUID.randomUUID().toString();

        Bundle start = new Bundle();
        start.putString("action", "HEART_START");
        start.putString("run", run);
        Bundle started = rig.call(8, start);
        // The first 102 event is the reading; the test then makes the watch end the measurement,
        // which yields a second event.
        rig.waitFor("the reading", () -> rig.events(102).size() == 1);
        watch.exitHeartMeasurement();
        rig.waitFor("the end", () -> rig.events(102).size() == 2);

        // Heart measurement goes to the watch under key 13; the oxygen tests below expect key 28.
        assertTrue(started.getString("body").contains("\"action\":\"HEART_START\",\"key\":13,\"success\":true"));
        List<String> journal = rig.events(102);
        assertTrue(journal.get(0), journal.get(0).contains("\"event\":\"DATA\",\"total\":1,\"values\":[{\"time\":\"2025-03-15 10:00:00\",\"value\":\"76\"}]"));
        assertTrue(journal.get(1), journal.get(1).contains("\"kind\":\"HEART\"") && journal.get(1).contains("\"event\":\"EXIT\""));
    }

    @Test
    public void heartMeasurementStopTurnsTheWatchsSensorOff() {
        WatchRig rig = WatchRig.connected(watch);
        String run = UUID.randomUUID().toString();
        Bundle start = new Bundle();
        start.putString("action", "HEART_START");
        start.putString("run", run);
        // The stop must carry the same run id as the start.
        rig.call(8, start);
        rig.waitFor("the reading", () -> rig.events(102).size() == 1);

        Bundle stop = new Bundle();
        stop.putString("action", "HEART_STOP");
        stop.putString("run", run);
        Bundle stopped = rig.call(8, stop);

        assertTrue(stopped.getString("body"), stopped.getString("body").contains("\"action\":\"HEART_STOP\",\"key\":13,\"success\":true"));
        // The watch's own flag shows the stop command reached it, not only that the worker
        // answered.
        assertFalse(watch.measuringHeart);
    }

    @Test
    public void bloodOxygenMeasurementReportsItsReadingAndTheWatchEndingIt() {
        WatchRig rig = WatchRig.connected(watch);
        String run = UUID.randomUUID().toString();

        Bundle start = new Bundle();
        start.putString("action", "BLOOD_OXYGEN_START");
        start.putString("run", run);
        Bundle started = rig.call(8, start);
        rig.waitFor("the reading", () -> rig.events(102).size() == 1);
        watch.exitOxygenMeasurement();
        rig.waitFor("the end", () -> rig.events(102).size() == 2);

        assertTrue(started.getString("body"), started.getString("body").contains("\"action\":\"BLOOD_OXYGEN_START\",\"key\":28,\"success\":true"));
        List<String> journal = rig.events(102);
        assertTrue(journal.get(0), journal.get(0).contains("\"event\":\"DATA\",\"total\":1,\"values\":[{\"time\":\"2025-03-15 10:00:00\",\"value\":\"98\"}]"));
        assertTrue(journal.get(1), journal.get(1).contains("\"kind\":\"OXYGEN\"") && journal.get(1).contains("\"event\":\"EXIT\""));
    }

    @Test
    public void bloodOxygenMeasurementStartsOnAWatchWithoutTemperature() {
        // Set before connecting, so the watch lacks the temperature feature throughout the
        // session.
        watch.temperature = false;
        WatchRig rig = WatchRig.connected(watch);

        Bundle start = new Bundle();
        start.putString("action", "BLOOD_OXYGEN_START");
        start.putString("run", UUID.randomUUID().toString());
        String body = rig.call(8, start).getString("body");

        assertTrue(body, body.contains("\"action\":\"BLOOD_OXYGEN_START\",\"key\":28,\"success\":true"));
    }

    @Test
    public void findWatchAnswersWithTheWatchsAcknowledgement() {
        WatchRig rig = WatchRig.connected(watch);
        String run = UUID.randomUUID().toString();

        Bundle find = new Bundle();
        find.putString("run", run);
        Bundle answer = rig.call(9, find);

        assertTrue(answer.getString("body"), answer.getString("body").startsWith("{\"run\":\"" + run + "\",\"key\":11,\"success\":true"));
        // The find command is stored by the watch under setting 0x0B, the same 11 as the key in
        // the answer, with a single byte 1.
        assertArrayEquals(new byte[]{1}, watch.settings.get(0x0B));
    }

    @Test
    public void aWriteWhoseAcknowledgementNeverCameDoesNotStopLaterWrites() {
        WatchRig rig = WatchRig.connected(watch);
        // Waits until the connect-time setting writes are done, so the gate planted below is the
        // only write left holding it.
        rig.waitFor("the link to settle", () -> com.brirolor.blelib.bledata.BleCommandManager.getInstance().obvatoSettingsIdle());
        // A write on this link that the stack never acknowledged still holds the write gate.
        synchronized (GattCallbackGuard.writeGate) {
            GattCallbackGuard.writeGate.target = BleConnection.getInstance().getGatt();
            GattCallbackGuard.writeGate.owner = new Object();
        }
        String run = UUID.randomUUID().toString();

        Bundle find = new Bundle();
        find.putString("run", run);
        Bundle answer = rig.call(9, find);

        assertTrue(answer.getString("body"), answer.getString("body").startsWith("{\"run\":\"" + run + "\",\"key\":11,\"success\":true"));
    }

    @Test
    public void settingsReadAnswersWithTheWatchsSettingsFrame() {
        WatchRig rig = WatchRig.connected(watch);
        // Set after connecting, so the read shows that request 10 fetches the watch's settings at
        // request time.
        watch.imperial = true;
        String run = UUID.randomUUID().toString();

        Bundle read = new Bundle();
        read.putString("run", run);
        Bundle answer = rig.call(10, read);

        String body = answer.getString("body");
        assertTrue(body, body.startsWith("{\"schema\":\"samplehealth-1.2.4-settings-read-v1\",\"run\":\"" + run + "\""));
        // With this watch's defaults the notifications field is null; the next test turns message
        // reminders on and gets a frame there.
        assertTrue(body, body.endsWith("\"notifications\":null}"));
        // The regex keeps only the base field's value, which is Base64 of the settings frame the
        // watch sent.
        byte[] frame = java.util.Base64.getDecoder().decode(body.replaceAll(".*\"base\":\"([^\"]+)\".*", "$1"));
        assertEquals(9, frame[4]);
        // 9 + 6 reads offset 6 of the block that starts at byte 9.
        assertEquals(1, frame[9 + 6]); // the imperial flag of the units block
    }

    @Test
    public void settingsReadCarriesTheMessageRemindersOfAWatchThatKeepsThem() {
        watch.messageReminders = true;
        WatchRig rig = WatchRig.connected(watch);
        // Reading before the switches are written would return the reminders without them.
        rig.waitFor("the reminder switches", () -> watch.pushSwitches != -1);

        Bundle read = new Bundle();
        read.putString("run", UUID.randomUUID().toString());
        String body = rig.call(10, read).getString("body");

        byte[] reminders = java.util.Base64.getDecoder().decode(body.replaceAll(".*\"notifications\":\"([^\"]+)\".*", "$1"));
        assertEquals(0x12, reminders[4]);
        // Byte 9 of the reminders frame carries the same 0x33 that connect wrote to the watch.
        assertEquals(0x33, reminders[9]);
    }

    @Test
    public void settingsWriteSendsTheSettingAndAnswersOnceTheWatchConfirmsIt() {
        WatchRig rig = WatchRig.connected(watch);
        String run = UUID.randomUUID().toString();

        Bundle write = new Bundle();
        // The body holds the run id, the value before and the value requested; here vibration goes
        // from on to off.
        write.putString("body", FineSettingsCodec.formatSettingsWrite(run, new VibrationToggle(true), new VibrationToggle(false)));
        Bundle answer = rig.call(11, write);

        // The watch's vibration flag is checked directly, so the write must have reached it before
        // the answer came back.
        assertFalse(watch.vibration);
        assertTrue(answer.getString("body"), answer.getString("body").startsWith(
                "{\"schema\":\"fitband-1.2.4-settings-write-v1\",\"run\":\"" + run + "\",\"kind\":\"VIBRATION\",\"key\":8,"));
    }

    /** Writes one setting through the worker (request 11) and answers the worker's answer. */
    private static Bundle write(WatchRig rig, unnamed.FineSettingValue before, unnamed.FineSettingValue requested) {
        // Each write gets its own random run id, since these tests check the kind and key rather
        // than the run.
        Bundle write = new Bundle();
        write.putString("body", FineSettingsCodec.formatSettingsWrite(UUID.randomUUID().toString(), before, requested));
        return rig.call(11, write);
    }

    @Test
    public void doNotDisturbGoesToTheWatchAsMinutesOfTheDay() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new TimeRangeSetting(Key2.DO_NOT_DISTURB, false, LocalTime.of(22, 0), LocalTime.of(7, 0)),
                new TimeRangeSetting(Key2.DO_NOT_DISTURB, true, LocalTime.of(22, 30), LocalTime.of(7, 15)));

        assertTrue(answer.getString("body"), answer.getString("body").contains("\"kind\":\"DO_NOT_DISTURB\",\"key\":20,"));
        // 22:30 is minute 1350 (0x0546), 7:15 minute 435 (0x01B3).
        assertArrayEquals(new byte[]{1, 0x05, 0x46, 0x01, (byte) 0xB3}, watch.settings.get(20));
    }

    @Test
    public void raiseToWakeGoesWithItsTimes() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new TimeRangeSetting(Key2.RAISE_TO_WAKE, false, LocalTime.of(8, 0), LocalTime.of(22, 0)),
                new TimeRangeSetting(Key2.RAISE_TO_WAKE, true, LocalTime.of(7, 45), LocalTime.of(7, 45)));

        assertTrue(answer.getString("body"), answer.getString("body").contains("\"kind\":\"RAISE_TO_WAKE\",\"key\":9,"));
        // Start and end may be the same time here: minute 465 (0x01D1) both.
        assertArrayEquals(new byte[]{1, 0x01, (byte) 0xD1, 0x01, (byte) 0xD1}, watch.settings.get(9));
    }

    @Test
    public void automaticHeartMonitoringGoesWithItsIntervalAndWindow() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new AutoHeartWindow(false, false, 60, LocalTime.of(8, 0), LocalTime.of(20, 0)),
                new AutoHeartWindow(true, false, 10, LocalTime.of(6, 0), LocalTime.of(23, 0)));

        assertTrue(answer.getString("body"), answer.getString("body").contains("\"kind\":\"AUTO_HEART\",\"key\":22,"));
        // After the on flag come the interval 10 and the window: 6:00 is minute 360 (0x0168) and
        // 23:00 minute 1380 (0x0564), high byte first.
        assertArrayEquals(new byte[]{1, 0, 0, 10, 0x01, 0x68, 0x05, 0x64}, watch.settings.get(22));
    }

    @Test
    public void sedentaryReminderSendsItsIntervalInQuarterHoursAboveHalfAnHour() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new ActivityReminderSetting(false, false, 200, 60, 9, 18, 0x1F),
                new ActivityReminderSetting(true, true, 200, 90, 8, 20, 0x7F));

        assertTrue(answer.getString("body"), answer.getString("body").contains("\"kind\":\"SEDENTARY\",\"key\":5,"));
        // vibration, on, the threshold (200), (90 - 30) / 15, the hours, the weekdays.
        assertArrayEquals(new byte[]{1, 1, 0, (byte) 200, 4, 8, 20, 0x7F}, watch.settings.get(5));
    }

    @Test
    public void wearHandGoesAsOneForTheLeftHand() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new HandSetting(HandOption.RIGHT), new HandSetting(HandOption.LEFT));

        assertTrue(answer.getString("body"), answer.getString("body").contains("\"kind\":\"WEAR_HAND\",\"key\":6,"));
        // Only the requested hand is sent: LEFT as a single byte 1.
        assertArrayEquals(new byte[]{1}, watch.settings.get(6));
    }

    @Test
    public void automaticTemperatureIsRefusedWhileNoEnvironmentOpensItsGate() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new AutoTempWindow(false, 60, LocalTime.of(8, 0), LocalTime.of(20, 0)),
                new AutoTempWindow(true, 90, LocalTime.of(8, 0), LocalTime.of(20, 0)));

        // The refusal comes from the worker's side: no key 24 is ever written to the watch.
        assertFalse(answer.getBoolean("success"));
        assertEquals("SDK_OPERATION_FAILED", answer.getString("body"));
        assertFalse(watch.settings.containsKey(24));
    }

    @Test
    public void sleepMonitorIsRefusedByAWatchWithTheSleepAlgorithmButNotItsMonitor() {
        WatchRig rig = WatchRig.connected(watch);

        Bundle answer = write(rig, new TimeRangeSetting(Key2.SLEEP_MONITOR, false, LocalTime.of(22, 0), LocalTime.of(7, 0)),
                new TimeRangeSetting(Key2.SLEEP_MONITOR, true, LocalTime.of(22, 0), LocalTime.of(7, 0)));

        assertFalse(answer.getBoolean("success"));
        // The refused setting leaves no key 15 on the watch.
        assertFalse(watch.settings.containsKey(15));
    }

    @Test
    public void aDroppedHistoryCannotBeReadAgain() {
        WatchRig rig = WatchRig.connected(watch);
        rig.call(4, new Bundle());

        // Request 6 answers with an empty object and discards the collected history.
        Bundle dropped = rig.call(6, new Bundle());
        Bundle from = new Bundle();
        from.putInt("from", 0);
        Bundle page = rig.call(5, from);

        assertEquals("{}", dropped.getString("body"));
        assertFalse(page.getBoolean("success"));
        // Once dropped, reading page 0 fails instead of returning an empty page.
        assertEquals("SDK_OPERATION_FAILED", page.getString("body"));
    }

    @Test
    public void sosIsAcknowledged() {
        WatchRig rig = WatchRig.connected(watch);

        // sosAck stays null until an acknowledgement with 0x1A at byte 4 reaches the watch.
        watch.pressSos();
        rig.waitFor("the acknowledgement", () -> sosAck() != null);

        byte[] ack = sosAck();
        // Byte 3 is copied from the acknowledgement itself, so it is the one byte not compared.
        assertArrayEquals(new byte[]{(byte) 0xFD, 0, 5, ack[3], 0x1A, 0x13, 0, 0, 1}, ack);
    }

    @Test
    public void theWatchsDialsAreKeptOnceItIsBound() {
        WatchRig rig = WatchRig.connected(watch);

        // The dial information lands in the app's shared preferences some time after binding,
        // hence the wait.
        rig.waitFor("the dial information", () -> !dials(rig).isEmpty());

        assertTrue(dials(rig), dials(rig).contains("\"currentCode\":\"0101\"")
                && dials(rig).contains("\"watchFaceCodeArr\":[\"0101\",\"0102\",\"0103\"]"));
    }

    private static String dials(WatchRig rig) {
        // Returns the empty string until the entry has been written, which the wait above relies
        // on.
        return rig.app.getSharedPreferences("lhzl_ble_shared", Context.MODE_PRIVATE)
                .getString("SHAREDPREFERENCES_KEY_WATCH_FACE_SETTING", "");
    }

    private byte[] sosAck() {
        // Takes the first acknowledgement whose byte 4 is 0x1A, the same marker the expected array
        // has at index 4.
        for (byte[] ack : watch.acks) {
            if (ack[4] == 0x1A) {
                return ack;
            }
        }
        // No matching acknowledgement yet; waitFor keeps polling until one appears.
        return null;
    }

    @Test
    public void aWatchInFirmwareModeIsRefusedAndItsOtaQueueAdvancesOnConfirmedWrites() {
        watch.dfuMode = true;
        // A rig built directly opens a session but does not connect, so the connect is sent here
        // by hand to see it refused.
        WatchRig rig = new WatchRig(watch);
        Bundle connect = new Bundle();
        connect.putString("address", watch.address);

        Bundle refused = rig.call(2, connect);
        // Notifications are turned on for the characteristic before the OTA writes, so the watch's
        // answers to them can reach the SDK.
        BleConnection.getInstance().setNotify(BleUuids.serviceUuid, BleUuids.characteristicUuid);
        Cus5610OTANotifyWriteUtils ota = Cus5610OTANotifyWriteUtils.getInstance();
        // Two commands differing in their second byte (0x01, then 0x02) let the test see which
        // command the queue reached.
        ota.write(new byte[]{(byte) 0xD6, 0x01, 0, 0x01, 0, 0, 0, 0, 0});
        ota.write(new byte[]{(byte) 0xD6, 0x02, 0, 0x02, 0, 0, 0, 0, 0});
        rig.waitFor("both commands", () -> watch.dfuCommands.size() == 2);
        rig.waitFor("the identity", () -> !otaUniqueCode().isEmpty());

        assertFalse(refused.getBoolean("success"));
        assertEquals("FIRMWARE_MODE", refused.getString("body"));
        // The second recorded command is the 0x02 one, so the queue moved on after the first write
        // was confirmed.
        assertEquals(0x02, watch.dfuCommands.get(1)[1]);
        // The code is the answer from byte 9 on: the fields, then serial and model with their lengths.
        assertEquals("0100000006534E30303031025731", otaUniqueCode());
    }

    @Test
    public void syncServiceShowsItsNotificationWhileTheWatchIsRead() {
        // Started as the watch sync starts it before a read, and not kept after its process ends.
        Application app = RuntimeEnvironment.getApplication();
        ContextCompat.startForegroundService(app, new Intent(app, WatchSyncService.class));
        // Robolectric records the started intent instead of starting the service, so it is taken
        // here and the service built from it.
        Intent start = shadowOf(app).getNextStartedService();
        WatchSyncService sync = Robolectric.buildService(WatchSyncService.class, start).create().get();
        // onStartCommand is called by hand; START_NOT_STICKY means the system will not restart the
        // service after its process dies.
        assertEquals(Service.START_NOT_STICKY, sync.onStartCommand(start, 0, 1));

        android.app.Notification shown = shadowOf(sync).getLastForegroundNotification();
        // The notification must be shown with this id on the watch_sync channel, and tapping it
        // must open the app's main activity.
        assertEquals(7301, shadowOf(sync).getLastForegroundNotificationId());
        assertEquals("watch_sync", shown.getChannelId());
        assertEquals("com.obvato.android.MainActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** What the SDK keeps of the watch's identity answer (OtaConfig has no reader). */
    private static String otaUniqueCode() {
        try {
            // The field is private, so it is read through reflection with access forced open.
            java.lang.reflect.Field code = OtaConfig.class.getDeclaredField("otaUniqueCode");
            code.setAccessible(true);
            return (String) code.get(OtaConfig.getInstance());
        } catch (ReflectiveOperationException e) {
            // Reflection failures are turned into an AssertionError so the test fails with the
            // cause instead of declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}
