/*
 * Implements one callback whose behavior is picked by kind: 0 draws one of three small icons into
 * a DrawScope, 1 decides from a camera capture result whether AF, AE and AWB have settled, and any
 * other kind returns a copy of notification settings with one quiet-hours bound moved by 30
 * minutes. The lock and spotMetering flags are set once at construction and steer the branch taken
 * inside each kind, with a different meaning in each. Each kind casts obj to a different type, so
 * an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.time.LocalTime;
import java.util.List;

public final class CameraLockCondition implements nx2 {
    /**
     * Chooses the branch in g: 0 for drawing, 1 for the capture check, and any other value for the
     * quiet-hours shift.
     */
    public final int kind;
    /**
     * When drawing, this selects the check mark. In the capture check it gates the AWB test. In
     * the quiet-hours shift it picks +30 minutes when true and -30 when false.
     */
    public final boolean lock;
    /**
     * When drawing with lock false, this selects the rotated shape over the circled mark. In the
     * capture check it tightens the AF test. In the quiet-hours shift it moves the start bound
     * instead of the end.
     */
    public final boolean spotMetering;

    public CameraLockCondition(int kind, boolean lock, boolean spotMetering) {
        this.kind = kind;
        this.lock = lock;
        this.spotMetering = spotMetering;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.o0(3.0F);
                // The size arrives packed in one long: the high 32 bits hold the width's float
                // bits and the low 32 bits hold the height's. Every point below is built in the
                // same layout.
                float width = Float.intBitsToFloat((int) (drawScope.h() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL));
                if (this.lock) {
                    // Check mark
                    long color = LockIconColors.accent;
                    // Points are fractions of the size, so for a 48 by 48 area the stroke runs
                    // from (8.64, 24) down to (20.16, 35.52) and then up to (40.8, 10.56).
                    long start = (long) Float.floatToRawIntBits(width * 0.18F) << 32
                            | Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL;
                    long corner = (long) Float.floatToRawIntBits(width * 0.42F) << 32
                            | Float.floatToRawIntBits(height * 0.74F) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(width * 0.85F) << 32
                            | Float.floatToRawIntBits(height * 0.22F) & 0xffffffffL;
                    DrawScope.W0(drawScope, color, start, corner, strokeWidth, 1, null, 480);
                    DrawScope.W0(drawScope, color, corner, end, strokeWidth, 1, null, 480);
                } else if (this.spotMetering) {
                    // Drawn rotated by 42 degrees around the pivot; the previous transform is restored afterwards
                    long pivot = drawScope.G0();
                    fw drawContext = drawScope.v0();
                    long previousSize = drawContext.H();
                    drawContext.A().i();
                    // The finally block restores the saved state even if path building or drawing
                    // throws, so later drawing is not left rotated.
                    try {
                        ((rva) drawContext.b).x(42.0F, pivot);
                        ij path = lj.a();
                        // Two open outlines share x from 0.32 to 0.68 of the width. The upper one
                        // spans 4% to 40% of the height and the lower one 60% to 96%, so a 100 by
                        // 100 area leaves a gap between y 40 and 60.
                        path.i(width * 0.32F, height * 0.4F);
                        path.h(width * 0.32F, height * 0.22F);
                        path.f(width * 0.32F, height * 0.04F, width * 0.68F, height * 0.04F, width * 0.68F, height * 0.22F);
                        path.h(width * 0.68F, height * 0.4F);
                        path.i(width * 0.32F, height * 0.6F);
                        path.h(width * 0.32F, height * 0.78F);
                        path.f(width * 0.32F, height * 0.96F, width * 0.68F, height * 0.96F, width * 0.68F, height * 0.78F);
                        path.h(width * 0.68F, height * 0.6F);
                        long color = LockIconColors.primary;
                        DrawScope.Q0(drawScope, path, color, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 0, null, 26), 52);
                        // Two short ticks sit at mid-height beside that gap, from 12% to 23% and
                        // from 77% to 88% of the width, which is x 12–23 and 77–88 on a 100-wide
                        // area.
                        long leftStart = (long) Float.floatToRawIntBits(width * 0.12F) << 32
                                | Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL;
                        long leftEnd = (long) Float.floatToRawIntBits(width * 0.23F) << 32
                                | Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL;
                        DrawScope.W0(drawScope, color, leftStart, leftEnd, strokeWidth, 1, null, 480);
                        long rightStart = (long) Float.floatToRawIntBits(width * 0.77F) << 32
                                | Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL;
                        long rightEnd = (long) Float.floatToRawIntBits(width * 0.88F) << 32
                                | Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL;
                        DrawScope.W0(drawScope, color, rightStart, rightEnd, strokeWidth, 1, null, 480);
                    } finally {
                        dn1.w(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                } else {
                    // Exclamation mark inside a circle
                    long color = LockIconColors.primary;
                    // The circle radius is 0.44 of the width, so a 50-wide area gets a radius of
                    // 22, drawn as an outline of strokeWidth.
                    DrawScope.q0(drawScope, color, 0.44F * width, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 0, 108);
                    long lineStart = (long) Float.floatToRawIntBits(width * 0.5F) << 32
                            | Float.floatToRawIntBits(height * 0.25F) & 0xffffffffL;
                    long lineEnd = (long) Float.floatToRawIntBits(width * 0.5F) << 32
                            | Float.floatToRawIntBits(height * 0.55F) & 0xffffffffL;
                    // The bar runs from 25% to 55% of the height at the horizontal center. The dot
                    // at 73% below it has radius strokeWidth / 2 and gets no stroke style.
                    DrawScope.W0(drawScope, color, lineStart, lineEnd, strokeWidth, 1, null, 480);
                    long dotCenter = (long) Float.floatToRawIntBits(width * 0.5F) << 32
                            | Float.floatToRawIntBits(height * 0.73F) & 0xffffffffL;
                    DrawScope.q0(drawScope, color, strokeWidth / 2.0F, dotCenter, null, 0, 120);
                }
                return Unit.INSTANCE;
            }
            case 1:
                FrameMetadata frameMetadata = (FrameMetadata) obj;
                CaptureResult captureResult = frameMetadata.captureResult;
                Integer afMode = (Integer) captureResult.get(CaptureResult.CONTROL_AF_MODE);
                boolean meetsAfCondition;
                // A missing AF mode fails the AF test outright, and mode 0 passes it without
                // reading AF state.
                if (afMode != null) {
                    List afModes = AfMode.ALL_MODES;
                    int intValue = afMode.intValue();
                    if (intValue != 0) {
                        // With spotMetering, any non-zero mode passes only when the AF state is
                        // absent or listed in AF_OK; this check takes priority over the mode 3/4
                        // rule.
                        if (this.spotMetering) {
                            Object afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
                            meetsAfCondition = afState == null || ConvergedStates.AF_OK.contains(afState);
                        } else if (intValue == 3 || intValue == 4) {
                            meetsAfCondition = CollectionUtils.containsValue(ConvergedStates.AF_SCANNING, captureResult.get(CaptureResult.CONTROL_AF_STATE));
                        } else {
                            meetsAfCondition = true;
                        }
                    } else {
                        meetsAfCondition = true;
                    }
                } else {
                    meetsAfCondition = false;
                }
                Integer aeMode = (Integer) captureResult.get(CaptureResult.CONTROL_AE_MODE);
                boolean meetsAeCondition;
                // AE follows the same pattern with no flag involved: a missing mode fails, mode 0
                // passes, and other modes need the state to be absent or in AE_OK.
                if (aeMode != null) {
                    List aeModes = AeMode.ALL;
                    if (aeMode.intValue() != 0) {
                        Object aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
                        meetsAeCondition = aeState == null || ConvergedStates.AE_OK.contains(aeState);
                    } else {
                        meetsAeCondition = true;
                    }
                } else {
                    meetsAeCondition = false;
                }
                Integer awbMode = (Integer) captureResult.get(CaptureResult.CONTROL_AWB_MODE);
                int awbModeValue = awbMode != null ? awbMode.intValue() : 0;
                List awbModes = AwbMode.ALL;
                boolean meetsAwbCondition;
                // AWB is checked only when lock is set: a missing mode then fails, mode 0 passes,
                // and other modes need the state to be absent or in AWB_OK. With lock false the
                // AWB test always passes.
                if (this.lock && awbMode == null) {
                    meetsAwbCondition = false;
                } else if (this.lock && awbModeValue != 0) {
                    Object awbState = captureResult.get(CaptureResult.CONTROL_AWB_STATE);
                    meetsAwbCondition = awbState == null || ConvergedStates.AWB_OK.contains(awbState);
                } else {
                    meetsAwbCondition = true;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("lock3AForCapture state ");
                sb.append(FrameId.formatFrame(captureResult.getFrameNumber()));
                sb.append(": meetsAeCondition = ");
                sb.append(meetsAeCondition);
                sb.append(", meetsAfCondition = ");
                sb.append(meetsAfCondition);
                sb.append(", meetsAwbCondition = ");
                sb.append(meetsAwbCondition);
                Log.d("CXCP", sb.toString());
                // The frame qualifies only when all three tests pass, so AE and AF true with AWB
                // false yields false.
                return Boolean.valueOf(meetsAeCondition && meetsAfCondition && meetsAwbCondition);
            default:
                NotificationSettings notificationSettings = (NotificationSettings) obj;
                long minutes = 30;
                if (!this.lock) {
                    minutes = -30;
                }
                if (this.spotMetering) {
                    // LocalTime arithmetic wraps around midnight, so a start of 23:45 moved by +30
                    // becomes 00:15, and 00:10 moved by -30 becomes 23:40.
                    LocalTime plusMinutes = notificationSettings.quietHours.start.plusMinutes(minutes);
                    return NotificationSettings.copyWith$default(notificationSettings, null, QuietHours.copyWith$default(notificationSettings.quietHours, false, plusMinutes, null, 5), null, 55);
                }
                // Without spotMetering the end bound moves instead; for example, an end of 07:00
                // with lock false becomes 06:30.
                LocalTime plusMinutes2 = notificationSettings.quietHours.end.plusMinutes(minutes);
                return NotificationSettings.copyWith$default(notificationSettings, null, QuietHours.copyWith$default(notificationSettings.quietHours, false, null, plusMinutes2, 3), null, 55);
        }
    }
}
