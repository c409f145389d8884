/*
 * Builds a watch's settings screen through a composer and supplies two small helpers.
 * deviceSettingsContent chooses one of three outputs: a fine-settings card when the fine phase is
 * not IDLE, a read-prompt card when there is no settings snapshot, or a stack of section cards
 * built from the latest snapshot. Each section row is drawn by settingsRow, which shows a title
 * and value and can expand to show details, a note and an edit button. Both composable functions
 * turn their change bits into a flag word, let composer.W decide whether the body runs, and then
 * store a restart object with their arguments as the scope's callback. createSavedState copies a
 * Bundle into a new e68, and reminderSlotById finds a ReminderSlot by its id.
 */
package unnamed;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import android.os.Bundle;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Collections;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static functions, and being abstract it cannot be instantiated directly.
 */
public abstract class WatchSettingsScreens {
    /**
     * The result is drawn through the composer, not returned. There are three exits: after the
     * fine card, after the read prompt, and at the end, which covers both a full draw and a
     * skipped body. Each exit stores a SettingsContentRestart whose last argument is 0, 1 or 2, so
     * the exits can be told apart. The low bits of changed and changed1 describe the parameters,
     * and every nested call receives flags derived from allFlags.
     */
    public static final void deviceSettingsContent(DeviceState device, boolean canEdit, boolean fineEditing,
            lx2 onRefresh, lx2 onEdit, boolean rebuildDaily, HryFineSettingsActions hryActions, Composer composer,
            int changed, int changed1) {
        // getClass() is used as a null check here. A null device, onRefresh or onEdit throws
        // NullPointerException before anything is drawn.
        device.getClass();
        SettingsReadState readState = device.readState;
        FineSettingsState hry = device.fineState;
        onRefresh.getClass();
        onEdit.getClass();
        composer.g0(-1874625427);
        // Two change bits per parameter; bit 0x20 of changed1 means rebuildDaily takes its default value.
        int flags;
        // The composer is consulted for a parameter only when that parameter's bits in changed are
        // all zero. For example, with changed = 0 the device slot becomes 4 if composer.i(device)
        // is true and 2 if it is false. Otherwise the bits from changed are kept as they are.
        if ((changed & 6) == 0) {
            flags = (composer.i(device) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(canEdit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(fineEditing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.i(onEdit) ? 16384 : 8192;
        }
        // When bit 0x20 of changed1 is set, both rebuildDaily bits (0x30000) are forced on and the
        // composer is not asked. The default value itself is applied later, inside the body.
        int rebuildDefault = changed1 & 0x20;
        if (rebuildDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.h(rebuildDaily) ? 131072 : 65536;
        }
        // hryActions is the only parameter checked with composer.g rather than composer.i or
        // composer.h. Its answer fills the 0x180000 slot with 1048576 or 524288.
        int allFlags = (0x180000 & changed) == 0 ? flags | (composer.g(hryActions) ? 1048576 : 524288) : flags;
        cn7 scope;
        SettingsContentRestart restart;
        // The mask keeps bit 0 and the lower bit of each of the seven parameter slots. The second
        // argument is false only when the masked value equals 0x92492: bit 0 clear and every slot
        // holding its lower value (2, 16, 128, 1024, 8192, 65536, 524288). Any parameter that
        // reported its higher value makes it true.
        if (composer.W(allFlags & 1, (0x92493 & allFlags) != 599186)) {
            composer.b0();
            // If bit 0 of changed is set and composer.E() is false, composer.Z() runs and the
            // incoming rebuildDaily is kept. Only in the other case does a set default bit reset
            // rebuildDaily to false.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            } else if (rebuildDefault != 0) {
                rebuildDaily = false;
            }
            composer.r();
            // Any fine phase other than IDLE hands the whole area to the fine-settings card and
            // returns early. In that case the snapshot, the restriction checks and the sections
            // below are never evaluated.
            if (hry.phase != FinePhase.IDLE) {
                composer.f0(493981462);
                FineSettingsState fineState = device.fineState;
                WatchModelInfo defaultInfo = WatchModels.DEFAULT;
                // When the model is not found in the HRYFINE family, WatchModels.FALLBACK provides
                // the display name, so the card always receives a name.
                WatchModelInfo modelInfo = WatchModels.find(device.model, WatchModelFamily.HRYFINE);
                // The flag argument moves each slot into the callee's parameter positions. canEdit
                // stays at 0x30, hryActions moves from 0x180000 to 0x180 by shifting right 12
                // bits, and onEdit moves from 0x6000 to 0xC00 by shifting right 3 bits. For
                // example, an onEdit value of 0x4000 arrives as 0x800.
                FineSettingsScreens.fineSettingsCard(fineState, canEdit, hryActions, onEdit,
                        (modelInfo == null ? WatchModels.FALLBACK : modelInfo).displayName, composer,
                        allFlags & 0x70 | allFlags >> 12 & 0x380 | allFlags >> 3 & 0x1c00);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    restart = new SettingsContentRestart(device, canEdit, fineEditing, onRefresh, onEdit, rebuildDaily,
                            hryActions, changed, changed1, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(492596661);
            composer.q(false);
            // A null result from latestSnapshot selects the read-prompt branch below. A non-null
            // result selects the full section list.
            SettingsSnapshot snapshot = WatchStatusFormatter.latestSnapshot(device);
            ReadStatus status = readState.status;
            ReadStatus currentStatus = readState.status;
            ReadStatus readingStatus = ReadStatus.READING;
            boolean isReading = status == readingStatus;
            CommandState command = device.command;
            // restriction is the reason a refresh is blocked, and null means a refresh is allowed.
            // The checks run in a fixed order and the first one that fails chooses the message:
            // support, connection READY, owner confirmation, record syncing, pending sync
            // operation, finding the watch, a busy or locked command, busy transfer/fine/measure
            // state, and finally a read in progress.
            String restriction;
            if (!SettingsSupport.isSupported(device)) {
                restriction = "\u8fd9\u6b3e\u624b\u8868\u7684\u8bbe\u7f6e\u6682\u4e0d\u80fd\u5728 App \u4e2d\u8bfb\u53d6\u6216\u4fee\u6539\uff0c\u8bf7\u5728\u624b\u8868\u4e0a\u64cd\u4f5c\u3002";
            } else if (device.connection != ConnectionStatus.READY) {
                restriction = "\u8fde\u63a5\u624b\u8868\u540e\uff0c\u53ef\u8bfb\u53d6\u5f53\u524d\u8bbe\u7f6e\u3002";
            } else if (!device.ownerConfirmed) {
                restriction = "\u8bf7\u5148\u786e\u8ba4\u624b\u8868\u7531\u672c\u4eba\u4f7f\u7528\u3002";
            } else if (!device.recordSyncing) {
                DeviceOperation[] syncOperations = new DeviceOperation[3];
                DeviceOperation uploading = DeviceOperation.UPLOADING;
                DeviceOperation updatingHome = DeviceOperation.UPDATING_HOME;
                syncOperations[0] = DeviceOperation.READING;
                syncOperations[1] = uploading;
                syncOperations[2] = updatingHome;
                // The pending operation is matched against READING, UPLOADING and UPDATING_HOME. A
                // match gives the same message as recordSyncing being true.
                if (!iz.N(syncOperations).contains(device.pendingOperation)) {
                    command.getClass();
                    if (command.kind == CommandKind.FIND_WATCH && command.inProgress) {
                        restriction = "\u8bf7\u5148\u7ed3\u675f\u5bfb\u627e\u624b\u8868\uff0c\u518d\u8bfb\u53d6\u8bbe\u7f6e\u3002";
                    } else if (!command.busy && !command.locked) {
                        if (!device.transfer.isBusy() && !hry.isBusy() && !device.measure.isBusy()) {
                            // An ongoing read still yields a non-null message, so refresh stays
                            // disabled while READING, even when every other check passes.
                            if (currentStatus == readingStatus) {
                                restriction = "\u6b63\u5728\u8bfb\u53d6\u8bbe\u7f6e\u2026";
                            } else {
                                restriction = null;
                            }
                        } else {
                            restriction = "\u6b63\u5728\u6838\u5bf9\u8bbe\u7f6e\uff0c\u8bf7\u7a0d\u5019\u3002";
                        }
                    } else {
                        restriction = "\u8bf7\u5148\u5904\u7406\u5f53\u524d\u8bbe\u5907\u64cd\u4f5c\u3002";
                    }
                } else {
                    restriction = "\u65e5\u5e38\u8bb0\u5f55\u6b63\u5728\u540c\u6b65\uff0c\u5b8c\u6210\u540e\u53ef\u8bfb\u53d6\u8bbe\u7f6e\u3002";
                }
            } else {
                restriction = "\u65e5\u5e38\u8bb0\u5f55\u6b63\u5728\u540c\u6b65\uff0c\u5b8c\u6210\u540e\u53ef\u8bfb\u53d6\u8bbe\u7f6e\u3002";
            }
            Modifier emptyModifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(emptyModifier, 8.0F));
            // With no snapshot, the prompt card receives the read state, the restriction and both
            // callbacks, and the method returns after storing restart variant 1.
            if (snapshot == null) {
                composer.f0(494646815);
                boolean failed;
                // Only the FAILED status switches the card to WatchTheme.ERROR_TINT. Every other
                // status, including READING, uses CardColors.NEUTRAL.
                if (currentStatus == ReadStatus.FAILED) {
                    failed = true;
                } else {
                    failed = false;
                }
                SettingsUi.card(failed ? WatchTheme.ERROR_TINT : CardColors.NEUTRAL, 22,
                        szb.d(360812478, new ReadPromptContent(isReading, fineEditing, failed, readState, restriction,
                                device, onEdit, onRefresh), composer),
                        composer, 432, 0);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    restart = new SettingsContentRestart(device, canEdit, fineEditing, onRefresh, onEdit, rebuildDaily,
                            hryActions, changed, changed1, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(492596661);
            composer.q(false);
            // The relative read time is computed against Instant.now() in the system default zone.
            // The same snapshot can therefore show different text on later draws.
            ZoneId zone = ZoneId.systemDefault();
            Instant readAt = snapshot.readAt;
            Instant now = Instant.now();
            now.getClass();
            zone.getClass();
            SettingsUi.hintText("\u8bbe\u7f6e\u66f4\u65b0\u4e8e ".concat(TimeTexts.relative(readAt, now, zone)),
                    pac.p(emptyModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), false, composer, 48, 4);
            // The refresh button is enabled only when restriction is null. Its callback bits come
            // from the onRefresh slot (0xC00) of allFlags, with 0x186 added.
            SettingsUi.actionButton("\u91cd\u65b0\u8bfb\u53d6", restriction == null, true, onRefresh, composer,
                    allFlags & 0x1c00 | 0x186, 0);
            // A non-null restriction is shown as a hint under the button, so the user sees why
            // refresh is disabled.
            if (restriction == null) {
                composer.f0(496038497);
                composer.q(false);
            } else {
                composer.f0(496038498);
                SettingsUi.hintText(restriction, pac.p(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer,
                        48, 4);
                composer.q(false);
            }
            khc.c(composer, SizeModifiers.height(emptyModifier, 18.0F));
            composer.d0(-1923657101, composer.K(snapshot, rebuildDaily));
            composer.f0(-1923654038);
            WatchSettings settings = snapshot.settings;
            SettingValue wearSide = settings.wearSide;
            SedentarySettings sedentary = settings.sedentary;
            ValueState wearState = wearSide.state;
            // repeatText starts with the same text that the other conversions below use for
            // ordinal 1. Because of this, its later switch has no ordinal-1 branch.
            String repeatText = "\u624b\u8868\u672a\u63d0\u4f9b";
            ValueState known = ValueState.KNOWN;
            Object rawSide;
            String wearText;
            // Every setting value here is converted the same way. A KNOWN state with a non-null
            // value is formatted. Otherwise the state's ordinal chooses the text: 0 and 2 share
            // one text, 1 and 3 each have their own, and a higher ordinal calls cn1.n() and
            // returns. A KNOWN state whose value is null also falls through to the ordinal switch.
            if (wearState == known && (rawSide = wearSide.value) != null) {
                // The value is compared only with WristSide.LEFT, so any other side gets the
                // second label.
                wearText = (WristSide) rawSide == WristSide.LEFT ? "\u5de6\u624b" : "\u53f3\u624b";
            } else {
                int ordinal = wearState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        wearText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            // This return leaves the method before any sections are drawn and
                            // before a restart callback is stored.
                            cn1.n();
                            return;
                        }
                        wearText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    } else {
                        wearText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    }
                } else {
                    wearText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            // The daily section always has four rows, in this order: wear side, vibration,
            // raise-to-wake and do-not-disturb. The first two are built directly with null
            // details; the last two come from createStatusCard.
            SettingsRow[] dailyRows = new SettingsRow[4];
            WatchModel watchIcon = WatchModel.WATCH;
            dailyRows[0] = new SettingsRow("wear", "\u4f69\u6234\u4fa7", wearText, watchIcon, null, 48);
            String vibrationText = WatchStatusFormatter.formatStatus(settings.vibration);
            dailyRows[1] = new SettingsRow("vibration", "\u632f\u52a8", vibrationText, watchIcon, null, 48);
            dailyRows[2] = WatchStatusFormatter.createStatusCard("raise", "\u62ac\u8155\u4eae\u5c4f",
                    settings.raiseToWake, WatchModel.POWER);
            TimedSetting doNotDisturb = settings.doNotDisturb;
            WatchModel moonIcon = WatchModel.MOON;
            dailyRows[3] = WatchStatusFormatter.createStatusCard("dnd", "\u52ff\u6270\u65f6\u6bb5", doNotDisturb,
                    moonIcon);
            List dailyList = ListUtils.n(dailyRows);
            SettingsSection dailySection = new SettingsSection("\u65e5\u5e38\u4f7f\u7528", dailyList);
            TimedSetting heartRate = settings.heartRate;
            // heartRate is nested. primary is itself a TimedSetting, and its primary is the on/off
            // value used for the row text. The same inner setting provides the time rows. tertiary
            // is the monitoring interval, and secondary is an optional sleep-assist value.
            String heartRateText = WatchStatusFormatter
                    .formatStatus((SettingValue) ((TimedSetting) heartRate.primary).primary);
            List heartTimeRows = WatchStatusFormatter.buildTimeRows((TimedSetting) heartRate.primary);
            SettingValue intervalValue = (SettingValue) heartRate.tertiary;
            ValueState intervalState = intervalValue.state;
            Object rawInterval;
            String intervalText;
            if (intervalState == known && (rawInterval = intervalValue.value) != null) {
                // A known interval is turned into text by p39.o with the integer and a fixed
                // suffix string.
                intervalText = p39.o((Integer) rawInterval, " \u5206\u949f");
            } else {
                int ordinal = intervalState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        intervalText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        intervalText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    } else {
                        intervalText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    }
                } else {
                    intervalText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            ArrayList heartRowsWithInterval = CollectionUtils.h0(heartTimeRows,
                    Collections.singletonList(new Pair2("\u76d1\u6d4b\u95f4\u9694", intervalText)));
            SettingValue sleepAssist = (SettingValue) heartRate.secondary;
            EmptyList emptyList = EmptyList.INSTANCE;
            // A null sleepAssist passes EmptyList.INSTANCE, so no extra detail pair is added.
            // Otherwise one ml4.t pair carries its formatted status.
            ArrayList heartDetails = CollectionUtils.h0(heartRowsWithInterval, sleepAssist != null
                    ? ml4.t("\u5fc3\u7387\u8f85\u52a9\u7761\u7720", WatchStatusFormatter.formatStatus(sleepAssist))
                    : emptyList);
            WatchModel heartIcon = WatchModel.HEART;
            SettingsRow heartRow = new SettingsRow("heart", "\u81ea\u52a8\u5fc3\u7387\u76d1\u6d4b", heartRateText,
                    heartIcon, heartDetails, 32);
            SettingsRow sleepRow = WatchStatusFormatter.createStatusCard("sleep", "\u7761\u7720\u76d1\u6d4b",
                    settings.sleepMonitor, moonIcon);
            // sedentary.enabled is formatted twice: once for the row's summary value and once for
            // the switch detail pair.
            String sedentaryText = WatchStatusFormatter.formatStatus(sedentary.enabled);
            String switchText = WatchStatusFormatter.formatStatus(sedentary.enabled);
            Pair2 switchPair = new Pair2("\u5f00\u5173", switchText);
            SettingValue startHour = sedentary.startHour;
            ValueState startState = startHour.state;
            Object rawStart;
            String startText;
            if (startState == known && (rawStart = startHour.value) != null) {
                Object[] formatArgs = {(Integer) rawStart};
                // The hour is zero-padded to two digits with ":00" appended, so 7 becomes "07:00"
                // and 22 stays "22:00". Locale.ROOT keeps the digits independent of the device
                // locale.
                startText = String.format(Locale.ROOT, "%02d:00", Arrays.copyOf(formatArgs, 1));
            } else {
                int ordinal = startState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        startText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        startText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    } else {
                        startText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    }
                } else {
                    startText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            Pair2 startPair = new Pair2("\u5f00\u59cb\u65f6\u95f4", startText);
            SettingValue endHour = sedentary.endHour;
            ValueState endState = endHour.state;
            Object rawEnd;
            String endText;
            if (endState == known && (rawEnd = endHour.value) != null) {
                Object[] formatArgs = {(Integer) rawEnd};
                endText = String.format(Locale.ROOT, "%02d:00", Arrays.copyOf(formatArgs, 1));
            } else {
                int ordinal = endState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        endText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        endText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    } else {
                        endText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    }
                } else {
                    endText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            Pair2 endPair = new Pair2("\u7ed3\u675f\u65f6\u95f4", endText);
            SettingValue reminderInterval = sedentary.interval;
            ValueState reminderState = reminderInterval.state;
            Object rawReminder;
            String reminderText;
            if (reminderState == known && (rawReminder = reminderInterval.value) != null) {
                reminderText = p39.o((Integer) rawReminder, " \u5206\u949f");
            } else {
                int ordinal = reminderState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        reminderText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        reminderText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    } else {
                        reminderText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    }
                } else {
                    reminderText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            Pair2 reminderPair = new Pair2("\u63d0\u9192\u95f4\u9694", reminderText);
            SettingValue repeatDays = sedentary.repeatDays;
            ValueState repeatState = repeatDays.state;
            Object rawDays;
            // A known repeat list has two outcomes. An empty list gets its own text. A non-empty
            // list is passed to CollectionUtils.V with a separator string and a zg3 built from
            // WatchStatusFormatter.INSTANCE and the day(DayOfWeek) descriptor.
            if (repeatState == known && (rawDays = repeatDays.value) != null) {
                List days = (List) rawDays;
                if (days.isEmpty()) {
                    repeatText = "\u672a\u9009\u62e9\u91cd\u590d\u65e5";
                } else {
                    WatchStatusFormatter formatter = WatchStatusFormatter.INSTANCE;
                    repeatText = CollectionUtils.V(days, "\u3001", null, null,
                            new zg3(1, formatter, WatchStatusFormatter.class, "day",
                                    "day(Ljava/time/DayOfWeek;)Ljava/lang/String;", 0, 7),
                            30);
                }
            } else {
                int ordinal = repeatState.ordinal();
                if (ordinal != 0) {
                    // Ordinal 1 keeps the "not provided by the watch" text.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                cn1.n();
                                return;
                            }
                            repeatText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                        } else {
                            repeatText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                        }
                    }
                } else {
                    repeatText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                }
            }
            SettingsRow[] reminderRows = new SettingsRow[3];
            reminderRows[0] = heartRow;
            reminderRows[1] = sleepRow;
            // The pairs are assigned out of order, but the final order is fixed: switch, start,
            // end, interval, repeat days, lunch-break pause, activity threshold.
            Pair2[] sedentaryPairs = new Pair2[7];
            sedentaryPairs[0] = switchPair;
            sedentaryPairs[1] = startPair;
            Pair2 repeatPair = new Pair2("\u91cd\u590d\u65e5\u671f", repeatText);
            String lunchBreakText = WatchStatusFormatter.formatStatus(sedentary.lunchBreakPause);
            Pair2 lunchBreakPair = new Pair2("\u5348\u4f11\u6682\u505c", lunchBreakText);
            // The activity threshold is not read from the snapshot. It always shows the same text
            // that the conversions use for ordinals 0 and 2.
            Pair2 thresholdPair = new Pair2("\u6d3b\u52a8\u9608\u503c", "\u6682\u65e0\u6cd5\u786e\u8ba4");
            sedentaryPairs[2] = endPair;
            sedentaryPairs[3] = reminderPair;
            sedentaryPairs[4] = repeatPair;
            sedentaryPairs[5] = lunchBreakPair;
            sedentaryPairs[6] = thresholdPair;
            List sedentaryDetails = ListUtils.n(sedentaryPairs);
            WatchModel activityIcon = WatchModel.ACTIVITY;
            reminderRows[2] = new SettingsRow("sedentary", "\u4e45\u5750\u63d0\u9192", sedentaryText, activityIcon,
                    sedentaryDetails, 32);
            List reminderList = ListUtils.n(reminderRows);
            SettingsSection reminderSection = new SettingsSection("\u63d0\u9192\u4e0e\u76d1\u6d4b", reminderList);
            ArrayList notifyRows = new ArrayList<>();
            // One candidate row is built per entry of AppNotice.ALL_APPS, and the entries keep
            // that order. An app may produce no row at all.
            for (AppNotice app : (Iterable<AppNotice>) AppNotice.ALL_APPS) {
                NotificationSupport support = snapshot.notificationSupport;
                Pair2 notifyRow;
                buildRow: {
                    String valueText;
                    resolveValue: {
                        // When the watch reported an entry for the app, that entry decides the
                        // text and the stored slots are ignored. A statusCode other than 0, or
                        // enabled being true while supported is false, gives the uncertain text.
                        // Otherwise an unsupported app gets the first label, and a supported app
                        // gets the on or off label according to enabled.
                        if (support != null) {
                            app.getClass();
                            SupportInfo info = (SupportInfo) sm5.h(app, (LinkedHashMap) support.entries);
                            if (info != null) {
                                boolean enabled = info.enabled;
                                if (info.statusCode == 0) {
                                    boolean supported = info.supported;
                                    if (supported || !enabled) {
                                        valueText = !supported ? "\u672a\u62a5\u544a\u652f\u6301"
                                                : enabled ? "\u5f00\u542f" : "\u5173\u95ed";
                                        break resolveValue;
                                    }
                                }
                                valueText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                                break resolveValue;
                            }
                        }
                        // No support entry from the watch: fall back to the stored notification slots.
                        app.getClass();
                        // This path is reached both when there is no support map and when the map
                        // has no entry for this app. An app missing from NOTIFICATION_APPS (index
                        // -1) gets no slot.
                        int indexOf = WatchSettings.NOTIFICATION_APPS.indexOf(app);
                        Number slotIndex = indexOf;
                        if (indexOf < 0) {
                            slotIndex = null;
                        }
                        SettingValue slot;
                        if (slotIndex != null) {
                            slot = (SettingValue) settings.notificationSlots.get(slotIndex.intValue());
                        } else {
                            slot = null;
                        }
                        // A missing index or a null slot makes notifyRow null. The app is then
                        // left out of the list rather than shown as unknown.
                        if (slot == null) {
                            notifyRow = null;
                            break buildRow;
                        }
                        valueText = WatchStatusFormatter.formatStatus(slot);
                    }
                    String title;
                    // The title depends only on the app's ordinal. Ordinals 0 to 23 each have a
                    // label, and any other ordinal calls cn1.n() and returns without drawing the
                    // remaining sections.
                    switch (app.ordinal()) {
                        case 0:
                            title = "\u6765\u7535";
                            break;
                        case 1:
                            title = "\u77ed\u4fe1";
                            break;
                        case 2:
                            title = "\u5fae\u4fe1";
                            break;
                        case 3:
                            title = "QQ";
                            break;
                        case 4:
                            title = "\u9489\u9489";
                            break;
                        case 5:
                            title = "\u5fae\u535a";
                            break;
                        case 6:
                            title = "\u652f\u4ed8\u5b9d";
                            break;
                        case 7:
                            title = "Teams";
                            break;
                        case 8:
                            title = "Facebook";
                            break;
                        case 9:
                            title = "Twitter";
                            break;
                        case 10:
                            title = "WhatsApp";
                            break;
                        case 11:
                            title = "Snapchat";
                            break;
                        case 12:
                            title = "Instagram";
                            break;
                        case 13:
                            title = "Messenger";
                            break;
                        case 14:
                            title = "LinkedIn";
                            break;
                        case 15:
                            title = "Skype";
                            break;
                        case 16:
                            title = "KakaoTalk";
                            break;
                        case 17:
                            title = "Telegram";
                            break;
                        case 18:
                            title = "VK";
                            break;
                        case 19:
                            title = "Zalo";
                            break;
                        case 20:
                            title = "Viber";
                            break;
                        case 21:
                            title = "LINE";
                            break;
                        case 22:
                            title = "\u5176\u4ed6\u901a\u77e5";
                            break;
                        case 23:
                            title = "Outlook";
                            break;
                        default:
                            cn1.n();
                            return;
                    }
                    notifyRow = new Pair2(title, valueText);
                }
                if (notifyRow != null) {
                    notifyRows.add(notifyRow);
                }
            }
            WatchModel phoneIcon = WatchModel.PHONE;
            // The notification section always holds exactly one row. All per-app pairs become that
            // row's details, and the last constructor argument is used as its note.
            List notifications = Collections.singletonList(new SettingsRow("notifications", "\u624b\u8868\u901a\u77e5\u8bbe\u7f6e",
                    "\u67e5\u770b\u5404\u5e94\u7528\u7684\u5f00\u5173", phoneIcon, notifyRows,
                    "\u8fd9\u91cc\u53ea\u663e\u793a\u624b\u8868\u4e0a\u7684\u901a\u77e5\u5f00\u5173\uff0c\u624b\u673a\u6682\u4e0d\u4f1a\u628a\u901a\u77e5\u8f6c\u53d1\u5230\u624b\u8868\u3002"));
            SettingsSection notificationSection = new SettingsSection("\u901a\u77e5\u5f00\u5173", notifications);
            // When rebuildDaily is true, the daily section is replaced by an empty list. The
            // screen then shows two cards (reminders, notifications) instead of three.
            ArrayList allSections = CollectionUtils.h0(rebuildDaily ? emptyList : Collections.singletonList(dailySection),
                    ListUtils.n(new SettingsSection[]{reminderSection, notificationSection}));
            int size = allSections.size();
            // Each section is drawn in its own card built from SectionCardContent. A 14-unit
            // height element follows every card, including the last one.
            for (int index = 0; index < size; index++) {
                SettingsSection section = (SettingsSection) allSections.get(index);
                SettingsUi.card(0L, 18, szb.d(742729269, new SectionCardContent(section, restriction, device, snapshot,
                        canEdit, fineEditing, hryActions), composer), composer, 432, 1);
                khc.c(composer, SizeModifiers.height(emptyModifier, 14.0F));
            }
            composer.q(false);
            composer.q(false);
            SettingsUi.footnote(
                    "\u65f6\u6bb5\u6309\u624b\u8868\u4e0a\u7684\u65f6\u95f4\u663e\u793a\u3002\u63d0\u9192\u662f\u5426\u751f\u6548\uff0c\u8bf7\u4ee5\u624b\u8868\u4e3a\u51c6\u3002",
                    pac.p(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 54, 0);
        } else {
            // The body was not run, so only composer.Z() happens here, and the restart below is
            // still stored.
            composer.Z();
        }
        // Variant 2 is stored both after a full draw and after a skipped body. The early exits
        // have already stored variants 0 and 1.
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restart = new SettingsContentRestart(device, canEdit, fineEditing, onRefresh, onEdit, rebuildDaily, hryActions,
                changed, changed1, 2);
        scope.callback = restart;
    }

    /**
     * Draws one settings row as a column. It contains a header row with an optional icon, the
     * title and value text and an optional arrow, followed by an expandable block with details, an
     * optional note and an optional edit button. The expanded flag lives in composer memory rather
     * than in the row.
     */
    public static final void settingsRow(SettingsRow row, boolean canEdit, boolean editable, lx2 onEdit, Composer composer,
            int changed) {
        composer.g0(-1039768216);
        // Unlike deviceSettingsContent, every parameter is asked about regardless of its bits in
        // changed, and the answers are ORed on top of changed. The body is skipped only when the
        // masked flags equal 0x492: bit 0 clear and all four slots at their lower value.
        int flags = changed | (composer.i(row) ? 4 : 2) | (composer.h(canEdit) ? 32 : 16)
                | (composer.h(editable) ? 256 : 128) | (composer.i(onEdit) ? 2048 : 1024);
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            String id = row.id;
            String note = row.note;
            List details = row.details;
            // The remembered value is rebuilt whenever the row id changes, so a different row
            // shown in this position starts collapsed (Boolean.FALSE).
            boolean idChanged = composer.g(id);
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The expanded flag is remembered per row id.
            if (idChanged || remembered == empty) {
                remembered = hhc.b(Boolean.FALSE);
                composer.o0(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            int expandable;
            // A row can expand if at least one of these holds: it has details, it has a note, or
            // onEdit is non-null. A row with none of them gets no click handler and no arrow.
            if (details.isEmpty() && note == null && onEdit == null) {
                expandable = 0;
            } else {
                expandable = 1;
            }
            // ngc.r receives 180 when editable is true and 0 otherwise. The result is applied to
            // the outer column through ro1.b.
            ul9 sizeAnimation = ngc.r(editable ? 180 : 0, 6, null);
            Modifier emptyModifier = Modifier.Companion;
            Modifier headerModifier = emptyModifier;
            Modifier columnModifier = ro1.b(headerModifier, sizeAnimation);
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical topArrangement = qe4.e;
            MeasurePolicy columnPolicy = f41.a(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // composer.S selects the path: when it is true the node is created with nodeFactory,
            // otherwise composer.r0() runs. The same measure policy, locals, key hash and modifier
            // setters then run on either path.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, hash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            // Only expandable rows get a clickable header. Its label switches between two texts
            // according to the current expanded value.
            if (expandable != 0) {
                composer.f0(-861588175);
                String label = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77"
                        : "\u67e5\u770b\u8be6\u60c5";
                SemanticRole role = new SemanticRole(0);
                boolean toggleChanged = composer.g(expanded);
                Object toggle = composer.T();
                // The toggle action and the semantics object are remembered. Each is recreated
                // only when the expanded state object changes or nothing is stored yet.
                if (toggleChanged || toggle == empty) {
                    toggle = new ToggleAction(11, expanded);
                    composer.o0(toggle);
                }
                Modifier clickable = m56.d(emptyModifier, false, label, role, (lx2) toggle, 9);
                boolean semanticsChanged = composer.g(expanded);
                Object semantics = composer.T();
                if (semanticsChanged || semantics == empty) {
                    semantics = new ExpandSemantics(1, expanded);
                    composer.o0(semantics);
                }
                headerModifier = mc8.b(clickable, false, (nx2) semantics);
            } else {
                composer.f0(-861586022);
            }
            composer.q(false);
            Modifier rowModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F).B(headerModifier), 64.0F, 0.0F, 2), 0.0F,
                    12.0F, 1);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            ValueProvider3 expandedState = expanded;
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocals, composer, rowLocals);
            tl0.s(rowKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            // The icon and the 12-unit width element after it are drawn only when canEdit is
            // false. With canEdit true, the text starts at the row edge.
            if (!canEdit) {
                composer.f0(248609362);
                SettingsUi.icon(row.glyph, WatchTheme.ICON_TINT, TextColors.ACCENT, 32.0F, composer, 3504, 0);
                khc.c(composer, SizeModifiers.width(emptyModifier, 12.0F));
            } else {
                composer.f0(242263476);
            }
            composer.q(false);
            // A weight of 1 with fill set makes the title-and-value column take the width left
            // over after the icon and the arrow.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textColumnPolicy = f41.a(topArrangement, startAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            zl6 textLocals = composer.m();
            Modifier textMaterialized = a0c.e(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textColumnPolicy);
            gub.i(setLocals, composer, textLocals);
            tl0.s(textKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, textMaterialized);
            String title = row.title;
            long titleSize = tm5.d(15);
            long titleLineHeight = tm5.d(24);
            xd9.b(title, null, TextColors.PRIMARY, titleSize, FontWeights.MEDIUM, null, 0L, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, 1597824, 48, 260010);
            String value = row.value;
            Modifier valueModifier = pac.p(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            long valueSize = tm5.d(13);
            long valueLineHeight = tm5.d(22);
            long secondary = TextColors.SECONDARY;
            xd9.b(value, valueModifier, secondary, valueSize, null, null, 0L, null, valueLineHeight, 0, false, 0, 0,
                    null, null, composer, 25008, 48, 260072);
            composer.q(true);
            if (expandable != 0) {
                composer.f0(-823250261);
                // The arrow modifier receives 90 when the row is expanded and 0 when it is
                // collapsed, so its direction follows the state read from expandedState.
                Modifier arrowModifier = iec.b(SizeModifiers.size(pac.p(emptyModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                        ((Boolean) expandedState.getValue()).booleanValue() ? 90.0F : 0.0F);
                WatchTheme.icon(WatchModel.NEXT, arrowModifier, secondary, 0.0F, composer, 390, 8);
            } else {
                composer.f0(242263476);
            }
            composer.q(false);
            composer.q(true);
            // The details block is composed only while expanded is true. Collapsing removes it
            // instead of hiding it.
            if ((Boolean) expandedState.getValue()) {
                composer.f0(-861560252);
                Modifier detailsModifier = pac.p(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                MeasurePolicy detailsPolicy = f41.a(topArrangement, startAlignment, composer, 0);
                int detailsKeyHash = Long.hashCode(composer.T);
                zl6 detailsLocals = composer.m();
                Modifier detailsMaterialized = a0c.e(composer, detailsModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, detailsPolicy);
                gub.i(setLocals, composer, detailsLocals);
                tl0.s(detailsKeyHash, composer, setKeyHash, composer);
                Iterator iterator = tl0.q(composer, detailsMaterialized, setModifier, -1808779863, details);
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index counts up from 0, and a negative value can only come from int
                    // overflow. That case throws through CollectionsKt.throwIndexOverflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair2 detailPair = (Pair2) item;
                    // The third argument is true for every pair except the last. For three details
                    // it is true, true, false.
                    SettingsUi.detailRow((String) detailPair.first, (String) detailPair.second, index != details.size() - 1,
                            composer, 0, 0);
                    index = nextIndex;
                }
                composer.q(false);
                if (note == null) {
                    composer.f0(-237476563);
                } else {
                    composer.f0(-237476562);
                    SettingsUi.hintText(note, pac.p(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48,
                            4);
                }
                composer.q(false);
                // The edit button appears only when onEdit is given. Its label is built by dn1.A
                // from a fixed prefix and the row title.
                if (onEdit == null) {
                    composer.f0(-237402287);
                    composer.q(false);
                } else {
                    tl0.u(composer, -237402286, emptyModifier, 10.0F, composer);
                    SettingsUi.actionButton(dn1.A("\u4fee\u6539", row.title), false, true, onEdit, composer, 384, 2);
                    composer.q(false);
                }
                composer.q(true);
            } else {
                composer.f0(-945512560);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restart stores the same four arguments and changed, with 4 as its final
            // argument.
            scope.callback = new ComposableRestart(row, canEdit, editable, onEdit, changed, 4);
        }
    }

    /**
     * Prefers restoredState, then falls back to defaultState. When both are null, the new e68 gets
     * a c8 built from ic2.a. Otherwise it gets a c8 over a copy of every key and value in the
     * bundle.
     */
    public static e68 createSavedState(Bundle restoredState, Bundle defaultState) {
        if (restoredState == null) {
            restoredState = defaultState;
        }
        if (restoredState == null) {
            e68 handle = new e68();
            new LinkedHashMap<>();
            handle.a = new c8(ic2.a);
            return handle;
        }
        // The bundle's class loader is set to this class's loader before its size and values are
        // read. Without it, custom Parcelable values in the bundle might fail to unparcel. A null
        // loader would throw at getClass().
        ClassLoader classLoader = e68.class.getClassLoader();
        classLoader.getClass();
        restoredState.setClassLoader(classLoader);
        int size = restoredState.size();
        // The builder is sized to the bundle's entry count. Each key is null-checked and copied
        // together with its current value.
        gm5 builder = new gm5(size);
        for (String key : restoredState.keySet()) {
            key.getClass();
            builder.put(key, restoredState.get(key));
        }
        gm5 values = builder.b();
        e68 handle = new e68();
        new LinkedHashMap<>();
        handle.a = new c8(values);
        return handle;
    }

    /**
     * Scans ReminderSlot.ALL in order and returns the first slot whose id equals i. It returns
     * null when no slot matches, and duplicate ids resolve to the earliest slot.
     */
    public static ReminderSlot reminderSlotById(int i) {
        Iterable values = ReminderSlot.ALL;
        for (Object slot : values) {
            ReminderSlot reminderSlot = (ReminderSlot) slot;
            if (reminderSlot.id == i) {
                return reminderSlot;
            }
        }
        return null;
    }
}
