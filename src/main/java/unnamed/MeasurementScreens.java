/*
 * Renders a watch measurement screen and its result card from a command state, and turns a photo
 * form's metadata into a stored record. MeasurementPage looks up the state for the chosen
 * MeasureKind and derives idle, terminal and active flags from it. It tries to read a plausible
 * blood pressure reading from the parsed record, then picks which card, notice, hints and controls
 * to emit; MeasurementResultCard draws that reading. Both composables fold their arguments into
 * packed flag groups and forward shifted slices to child calls, so argument order and bit
 * positions must stay aligned. buildMeasurementRecord works on plain data only.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementScreens {
    /**
     * Built once when the class loads, wrapping HealthContentLambda(26) under a fixed key.
     */
    public static final ComposableLambda10 PREVIEW_CONTENT;

    static {
        HealthContentLambda healthContentLambda = new HealthContentLambda(26);
        PREVIEW_CONTENT = new ComposableLambda10(-1759434350, false, healthContentLambda);
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
    public static final long packFloats(float f, float f2) {
        long j = 4294967295L;
        // The low half is masked so that a negative second float, whose raw int bits sign-extend
        // when widened, cannot fill the high half; e.g. (1.0f, 2.0f) gives 0x3F800000 shifted up,
        // OR 0x40000000, which is 0x3F80000040000000.
        return (j & Float.floatToRawIntBits(f2)) | (j & Float.floatToRawIntBits(f)) << 32;
    }

    /**
     * Draws one reading from exportState: the systolic/diastolic pair, an optional heart rate, an
     * optional blood pressure badge with its hint, and the elapsed time since measuredAt.
     */
    public static final void MeasurementResultCard(ExportState exportState, ez composer, int i) {
        composer.g0(483259482);
        // Adds 4 to the caller's flags when composer.i(exportState) is true and 2 otherwise. The
        // second argument to W is false only when bit 0 is clear and the low two bits read 2; e.g.
        // i = 0 with a false check gives i2 = 2.
        int i2 = i | (composer.i(exportState) ? 4 : 2);
        if (!composer.W(i2 & 1, (i2 & 3) != 2)) {
            composer.Z();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            Modifier paddedModifier = pac.n(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 12.0f, 1);
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.p, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, paddedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer boxedHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Pressure is shown as systolic over diastolic, e.g. 120 and 80 become 120/80.
            String s = exportState.systolic + "/" + exportState.diastolic;
            yo pressureText = SettingsUiHelpers.buildSuffixedText(s, tm5.d(18), "", ActionTextDefaults.secondaryText);
            TextStyle valueStyle = HealthRecordScreens.labelStyle();
            SettingsUiHelpers.AnnotatedLabel(pressureText, valueStyle, null, ActionTextDefaults.primaryText, 0.0f, composer, 3072, 20);
            xd9.b("", null, ActionTextDefaults.secondaryText, tm5.d(13), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
            // Heart rate is optional; MeasurementPage leaves it null when it is missing or not
            // positive, and the null branch draws no heart-rate label.
            Integer heartRate = (Integer) exportState.heartRate;
            if (heartRate == null) {
                composer.f0(-747460701);
                composer.q(false);
            } else {
                composer.f0(-747460700);
                SettingsUiHelpers.AnnotatedLabel(SettingsUiHelpers.buildSuffixedText(String.valueOf(((int) heartRate)), tm5.d(14), "", ActionTextDefaults.secondaryText), HealthRecordScreens.valueStyle(), pac.p(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), ActionTextDefaults.primaryText, 0.0f, composer, 3456, 16);
                xd9.b("", null, ActionTextDefaults.secondaryText, tm5.d(13), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                composer.q(false);
            }
            // The badge lookup takes fixed arguments, so it does not depend on the reading's
            // values; a null badge skips both the icon and the hint.
            MetricBadge indicator = ProgressIndicator.badgeFor(MetricType.BLOOD_PRESSURE, FilterType.D1);
            if (indicator == null) {
                composer.f0(-746799688);
            } else {
                composer.f0(-746799687);
                urb.d(ProgressIndicator.iconOf(indicator), DefaultTimeouts.timeoutInterceptor, pac.p(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), ProgressIndicator.colorOf(indicator), composer, 0x1B0, 0);
                String s1 = indicator.hint;
                // The hint line is drawn only when the badge carries one.
                if (s1 == null) {
                    composer.f0(1864494048);
                } else {
                    composer.f0(1864494049);
                    DeviceDetailScreen.HintText(s1, pac.p(emptyModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), true, composer, 432, 0);
                }
                composer.q(false);
            }
            composer.q(false);

            // The elapsed time comes from the reading's measuredAt Instant, which MeasurementPage
            // takes from the record's secondary field.
            String s2 = "".concat(MeasureScreenKt.formatElapsed((Instant) exportState.measuredAt));
            DeviceDetailScreen.TitleText(s2, pac.p(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 0x30, 0);
            composer.q(true);
        }

        // When a scope is returned, it stores a DispatchFunction4 holding the same exportState and
        // flags.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new DispatchFunction4(exportState, i, 20);
        }
    }

    /**
     * screenState and every lambda must be non-null, or the getClass() calls fail with
     * NullPointerException. Flag word i covers the first ten arguments, and i1 covers onOpenGuide.
     */
    public static final void MeasurementPage(ColorScheme screenState, MeasureKind screenCommand, boolean showFullCard, boolean useDetailColors, boolean onScheduleMidnightUpdate, lx2 supplier1, lx2 onStartAdvertising, lx2 onStartMeasurement, lx2 onSaveMeasurement, lx2 onStopMeasurement, lx2 onOpenGuide, ez composer, int i, int i1) {
        screenState.getClass();
        BleDeviceInfo deviceInfo = screenState.device;
        supplier1.getClass();
        onStartAdvertising.getClass();
        onStartMeasurement.getClass();
        onSaveMeasurement.getClass();
        onStopMeasurement.getClass();
        onOpenGuide.getClass();
        composer.g0(1189171075);
        // Argument n (counting from 0) owns bits 3n+1 and 3n+2, e.g. screenCommand uses bits 4-5
        // with value 16 or 32. A group the caller already set is kept; otherwise the lower or
        // higher value is added from the composer check.
        int v = (i & 6) == 0 ? i | (composer.i(screenState) ? 4 : 2) : i;
        if ((i & 0x30) == 0) {
            v |= composer.e(screenCommand.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            v |= composer.h(showFullCard) ? 0x100 : 0x80;
        }
        if ((i & 0xC00) == 0) {
            v |= composer.h(useDetailColors) ? 0x800 : 0x400;
        }
        if ((i & 0x6000) == 0) {
            v |= composer.h(onScheduleMidnightUpdate) ? 0x4000 : 0x2000;
        }
        if ((i & 0x30000) == 0) {
            v |= composer.i(supplier1) ? 0x20000 : 0x10000;
        }
        if ((0x180000 & i) == 0) {
            v |= composer.i(onStartAdvertising) ? 0x100000 : 0x80000;
        }
        if ((0xC00000 & i) == 0) {
            v |= composer.i(onStartMeasurement) ? 0x800000 : 0x400000;
        }
        if ((0x6000000 & i) == 0) {
            v |= composer.i(onSaveMeasurement) ? 0x4000000 : 0x2000000;
        }
        if ((0x30000000 & i) == 0) {
            v |= composer.i(onStopMeasurement) ? 0x20000000 : 0x10000000;
        }
        int v1 = (i1 & 6) == 0 ? i1 | (composer.i(onOpenGuide) ? 4 : 2) : i1;
        // The second argument to W is false only when bit 0 is clear and every group in v holds
        // its lower value (2, 0x10, 0x80 … 0x10000000, together 0x12492492), with v1's low bits
        // equal to 2. Any check that returned true makes it true.
        if (!composer.W(v & 1, (v & 0x12492493) != 0x12492492 || (v1 & 3) != 2)) {
            composer.Z();
        } else {
            WatchCommandState eventState = MeasurementUtils.getStateFor(screenCommand, screenState);
            // IDLE is the only state counted as candidate; the terminal and active flags come from
            // MeasurementUtils and steer which hints appear.
            boolean candidate = eventState.state == TransferState.IDLE;
            boolean terminal = MeasurementUtils.isTerminal(eventState);
            boolean activeTimestamp = MeasurementUtils.isActive(eventState);
            ReadResult event = eventState.progress;
            ObjectWrapper record = event.parsedRecord;
            ReadStatus lastErrorKey = event.readStatus;
            // noResult is true only when there is neither a parsed nor a raw record. It separates
            // the notice for a record that gave no usable reading from the plain controls.
            boolean noResult = record == null && event.rawRecord == null;
            WatchDataType cryptoProfile = record == null ? null : (WatchDataType) record.payload;
            ExportState measurement = null;
            // Only a plausible blood pressure reading (systolic above diastolic, both positive) is shown as a result card
            if (cryptoProfile == WatchDataType.BLOOD_PRESSURE_1539) {
                Integer bloodSBP = PhotoReviewBuilder.findIntTag(record, "bloodSBP");
                if (bloodSBP != null) {
                    Integer bloodDBP = PhotoReviewBuilder.findIntTag(record, "bloodDBP");
                    // E.g. bloodSBP 120, bloodDBP 80 and heartValue 0 yield a card whose heart
                    // rate is null. 80 over 120, or a missing tag, leaves measurement null;
                    // record.secondary must hold an Instant or null for the cast.
                    if (bloodDBP != null && bloodSBP > 0 && bloodDBP > 0 && bloodSBP > bloodDBP) {
                        Integer heartValue = PhotoReviewBuilder.findIntTag(record, "heartValue");
                        measurement = new ExportState(bloodSBP, bloodDBP, heartValue == null || heartValue <= 0 ? null : heartValue, (Instant) record.secondary);
                    }
                }
            }
            String measurementStatusMessage = MeasurementUtils.getStatusMessage(eventState, screenCommand);
            // Picks one of three fixed messages: the first when terminal, otherwise one for
            // RESPIRATION and one for every other kind.
            String s4 = terminal ? "\u624b\u673a\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u6d4b\u91cf\u662f\u5426\u7ed3\u675f\u3002" : (screenCommand == MeasureKind.RESPIRATION ? "\u81ea\u7136\u547c\u5438\uff0c\u4fdd\u6301\u9759\u6b62\u3002" : "\u8ddf\u968f\u624b\u8868\u63d0\u793a\uff0c\u4ece\u5bb9\u5f00\u59cb\u3002");
            // (v >> 6) & 0x380 moves onScheduleMidnightUpdate from bits 13-14 to bits 7-8, the
            // group of HintText's third argument.
            PhotoCheckScreenKt.HintText(measurementStatusMessage, s4, onScheduleMidnightUpdate, composer, (v >> 6) & 0x380);
            Modifier emptyModifier0 = Modifier.Companion;
            // Exactly one of three middle blocks is drawn. The result card appears when the state
            // is neither idle nor terminal and a plausible reading exists; a fixed notice appears
            // when a record exists but gave no such reading; otherwise the control row is drawn.
            if (!candidate && !terminal && measurement != null) {
                composer.f0(1706544817);
                MeasurementResultCard(measurement, composer, 0);
                composer.q(false);
            }
            else if (!candidate && !terminal && !noResult) {
                composer.f0(1706642095);
                StatusNoticeKt.StatusNotice(NoticeKind.NOT_SYNCED, "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b\u8fd9\u6b21\u7ed3\u679c", "\u8fd9\u6b21\u7684\u8bfb\u6570\u4ee5\u624b\u8868\u5c4f\u5e55\u4e3a\u51c6\u3002", pac.n(emptyModifier0, 0.0f, 8.0f, 1), null, null, R.drawable.watch_measure_companion_v4, 140.0f, false, null, false, composer, 12586422, 0, 0x730);
                composer.q(false);
            }
            else {
                Integer modelCode = null;
                composer.f0(1706917344);
                // A model code is resolved only for the connection type compared here; for any
                // other device, or no device, ControlRow receives null.
                if ((deviceInfo == null ? null : deviceInfo.connectionType) == ConnectionType.HRYFINE) {
                    modelCode = DeviceCatalog.resolveDevice(screenState.deviceModel, deviceInfo, screenState.deviceVariant).modelCode;
                }

                // Shifts screenCommand (bits 4-5 to 1-2), useDetailColors (10-11 to 4-5) and
                // onScheduleMidnightUpdate (13-14 to 7-8) into ControlRow's first, second and
                // third groups.
                PhotoCheckScreenKt.ControlRow(screenCommand, useDetailColors, onScheduleMidnightUpdate, terminal, modelCode, composer, ((v >> 3) & 14) | ((v >> 6) & 0x70) | ((v >> 6) & 0x380), 0);
                composer.q(false);
            }
            // A second block is chosen on its own. When idle with showFullCard set, it shows the
            // wrist hint plus an extra fixed line only for BLOOD_PRESSURE. When not idle and
            // nothing was received, it shows a title block whose texts depend on terminal and
            // active. Otherwise a title block appears only when terminal.
            if (candidate && showFullCard) {
                composer.f0(1707195321);
                PhotoCheckScreenKt.WristTouchHint(0, 3, composer, null, false);
                if (screenCommand == MeasureKind.BLOOD_PRESSURE) {
                    composer.f0(332168699);
                    DeviceDetailScreen.TitleText("\u666e\u901a\u6d4b\u91cf\uff0c\u8868\u5e26\u4e0d\u4f1a\u6536\u7d27\u3002", pac.p(emptyModifier0, 0.0f, 10.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                }
                else {
                    composer.f0(1704072319);
                }

                composer.q(false);
                composer.q(false);
            }
            else if (!candidate && noResult) {
                composer.f0(1707396015);
                PhotoCheckScreenKt.TitleBlock(terminal ? "" : (activeTimestamp ? "" : "\u6ca1\u6709\u6536\u5230\u8bfb\u6570"), terminal ? "\u8bf7\u67e5\u770b\u624b\u8868\uff0c\u786e\u8ba4\u8fd9\u6b21\u6d4b\u91cf\u662f\u5426\u5df2\u7ecf\u7ed3\u675f\u3002" : (activeTimestamp ? "" : "\u53ef\u4ee5\u5148\u67e5\u770b\u624b\u8868\u4e0a\u7684\u7ed3\u679c\u3002"), terminal, composer, 0, 0);
                composer.q(false);
            }
            else {
                if (terminal) {
                    composer.f0(1707711564);
                    PhotoCheckScreenKt.TitleBlock("", "\u8bf7\u67e5\u770b\u624b\u8868\uff0c\u786e\u8ba4\u8fd9\u6b21\u6d4b\u91cf\u662f\u5426\u5df2\u7ecf\u7ed3\u675f\u3002", true, composer, 0x1B6, 0);
                }
                else {
                    composer.f0(1704072319);
                }

                composer.q(false);
            }

            String code = screenState.notice;
            // The screen notice is hidden when it is null or equals the state's payloadId.
            String s = code == null || code.equals(eventState.payloadId) ? null : code;
            if (s == null) {
                composer.f0(1707851001);
            }
            else {
                composer.f0(1707851002);
                DeviceDetailScreen.HintText(s, pac.p(emptyModifier0, 0.0f, 10.0f, 0.0f, 0.0f, 13), true, composer, 0x1B0, 0);
            }

            composer.q(false);
            // Keeps bits 1-9 (screenState, screenCommand and showFullCard, with bit 0 dropped) and
            // shifts supplier1, onStartAdvertising and onStartMeasurement down by 6 into the
            // fourth to sixth groups. onOpenGuide moves from i1 bits 1-2 to bits 19-20, the
            // seventh group.
            PhotoCheckScreenKt.MeasureControls(screenState, screenCommand, showFullCard, supplier1, onStartAdvertising, onStartMeasurement, onOpenGuide, null, null, composer, v & 0x3FE | ((v >> 6) & 0x1C00) | ((v >> 6) & 0xE000) | ((v >> 6) & 0x70000) | ((v1 << 18) & 0x380000), 0x180);
            // The temperature read button appears only when all of these hold: the device has the
            // connection type compared here, the command is TEMPERATURE, the state is active and
            // ended, and the read is not yet complete.
            if ((deviceInfo == null ? null : deviceInfo.connectionType) != ConnectionType.LANROVIO || screenCommand != MeasureKind.TEMPERATURE || !activeTimestamp || !eventState.ended || event.readComplete) {
                composer.f0(1704072319);
            }
            else {
                composer.f0(1708189336);
                khc.c(composer, SizeModifiers.height(emptyModifier0, 10.0f));
                // The button label is empty while the read status is READING.
                String s5 = lastErrorKey == ReadStatus.READING ? "" : "\u8bfb\u53d6\u8fd9\u6b21\u4f53\u6e29";
                boolean eligibleForTest = ImageQualityChecker.isEligibleForTest(screenState);
                // (v >> 15) & 0x1C00 moves onSaveMeasurement from bits 25-26 to 10-11,
                // ActionButton's fourth group; whether the button is enabled comes from
                // ImageQualityChecker.isEligibleForTest.
                DeviceDetailScreen.ActionButton(s5, eligibleForTest, true, onSaveMeasurement, composer, ((v >> 15) & 0x1C00) | 0x180, 0);
                // Read status ordinals 2 and 3 each add a fixed line under the button; any other
                // status adds none.
                switch (lastErrorKey.ordinal()) {
                    case 2: {
                        composer.f0(332211548);
                        DeviceDetailScreen.TitleText("\u5df2\u8bfb\u5230\uff0c\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b\u4f53\u6e29\u3002", pac.p(emptyModifier0, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                        composer.q(false);
                        break;
                    }
                    case 3: {
                        composer.f0(332208215);
                        DeviceDetailScreen.TitleText("\u8fd9\u6b21\u6ca1\u6709\u8bfb\u5230\u4f53\u6e29\u3002", pac.p(emptyModifier0, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                        composer.q(false);
                        break;
                    }
                    default: {
                        composer.f0(332213991);
                        composer.q(false);
                    }
                }
            }

            composer.q(false);
            khc.c(composer, SizeModifiers.height(emptyModifier0, 14.0f));
            // (v >> 12) & 0x70000 moves onStopMeasurement from bits 28-29 to 16-17, InfoCard's
            // sixth group.
            DeviceDetailScreen.InfoCard("", "\u4e86\u89e3\u4f69\u6234\u4e0e\u624b\u8868\u4e0a\u7684\u64cd\u4f5c\u65b9\u6cd5", WatchModel.GUIDE, false, 0L, onStopMeasurement, composer, (v >> 12) & 0x70000 | 0x1B6);
            khc.c(composer, SizeModifiers.height(emptyModifier0, 12.0f));
            // The chip content captures eventState and its progress, so the info chip works from
            // the same state used above.
            ComposableLambda10 infoContent = szb.d(999447034, new ContentRenderer5(26, eventState, event), composer);
            DeviceDetailScreen.showChip("", WatchModel.INFO, onScheduleMidnightUpdate, false, infoContent, composer, ((v >> 6) & 0x380) | 0x6036, 8);
        }

        // As in the card, a returned scope gets a CallbackInvoker holding every argument and both
        // flag words.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CallbackInvoker(screenState, screenCommand, showFullCard, useDetailColors, onScheduleMidnightUpdate, supplier1, onStartAdvertising, onStartMeasurement, onSaveMeasurement, onStopMeasurement, onOpenGuide, i, i1);
        }
    }

    /**
     * Returns null when the form has no metadata. The metadata's captureSource must equal the
     * form's source; otherwise Preconditions2.fail is called with the message shown.
     */
    public static final PhotoMetadata buildMeasurementRecord(Box formData) {
        PhotoMetadata photoMetaData = formData.metadata;

        if (photoMetaData == null) {
            return null;
        }

        if (Intrinsics.areEqual(photoMetaData.captureSource, formData.source)) {
            // For IN_APP_CAMERA the evidence kind follows the chosen time: DEVICE_RECORDED when a
            // time was found, UNKNOWN when none was.
            if (Intrinsics.areEqual(formData.source, "IN_APP_CAMERA")) {
                // Prefer the metadata's own capture time, falling back to the form's
                String str = photoMetaData.capturedAt;
                if (str == null || Strings.Q(str)) {
                    str = formData.capturedAt;
                    // A form time rejected by Strings.Q becomes null, which yields
                    // EvidenceKind.UNKNOWN below.
                    if (Strings.Q(str)) {
                        str = null;
                    }

                }
                photoMetaData = PhotoMetadata.copy(photoMetaData, null, null, null, str, (str == null) ? EvidenceKind.UNKNOWN : EvidenceKind.DEVICE_RECORDED, null, null, 0xE7);
            }
            else {
                // Other sources take the form's importedAt only when their own value is null or
                // rejected by Strings.Q; an existing value is kept.
                String importedAt = photoMetaData.importedAt;
                if (importedAt == null || Strings.Q(importedAt)) {
                    photoMetaData = PhotoMetadata.copy(photoMetaData, null, null, null, null, null, formData.importedAt, null, 0xDF);
                }
            }

            // Both paths return the normalized copy, including metadata that needed no change.
            return photoMetaData.normalized();
        }

        Preconditions2.fail("Failed requirement.");
        return null;
    }
}
