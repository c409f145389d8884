/*
 * Draws and labels a sleep chart from a SleepRecord as a one-argument nx2 callback, with mode
 * picking the task. Mode 0 draws one bar per input colored by stageColor, and mode 1 builds a text
 * label for a SleepSource. Mode 2 draws a rounded background plus rounded ASLEEP runs, and any
 * other mode draws input bars with per-source colors, brushes and a hatch. Drawing modes lay
 * entries left to right, each taking a share of the canvas width equal to its count over
 * chart.epochCount.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SleepSegmentRenderer implements nx2 {
    public final int mode;
    public final SleepRecord chart;

    public SleepSegmentRenderer(SleepRecord sleepRecord, int mode) {
        this.mode = mode;
        this.chart = sleepRecord;
    }

    @Override
    public final Object g(Object obj) {
        switch (mode) {
            case 0: {
                e82 segment = (e82) obj;
                segment.getClass();
                List<SleepInput> sources = chart.inputs;
                int totalCount = chart.epochCount;
                int processedCount = 0;
                for (SleepInput input : sources) {
                    // h() packs the canvas size as float bits, with width in the high 32 bits and
                    // height in the low 32. For example, width 300, epochCount 100 and counts 20
                    // then 30 give x ranges 0–60 and 60–150.
                    float start = Float.intBitsToFloat((int) (segment.h() >> 32)) * processedCount / (float) totalCount;
                    float end = Float.intBitsToFloat((int) (segment.h() >> 32)) * (input.count + processedCount) / (float) totalCount;
                    long sleepColor = SleepCharts.stageColor(input.source);
                    // Packs x = start into the high half and y = 0 into the low half. The
                    // 0xffffffffL mask stops a negative int bit pattern from sign-extending over
                    // the high half.
                    long topLeft = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                    // Bars are at least one unit wide, so very short inputs still show.
                    float width = Math.max(end - start, 1.0f);
                    float height = Float.intBitsToFloat((int) (segment.h() & 0xffffffffL));
                    long size = (Float.floatToRawIntBits(height) & 0xffffffffL) | ((long) Float.floatToRawIntBits(width) << 32);
                    e82.r0(segment, sleepColor, topLeft, size, 0.0f, 120);
                    // Advancing the running count moves the next bar's start to this bar's end.
                    processedCount += input.count;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SleepSource segment2 = (SleepSource) obj;
                segment2.getClass();
                String obj2;
                // Each ordinal from 0 to 4 has its own fixed label. The result joins that label, a
                // fixed joining word and the formatted duration of the epochs the chart counts for
                // this source.
                switch (segment2.ordinal()) {
                    case 0:
                        obj2 = "播放助眠声音";
                        break;
                    case 1:
                        obj2 = "麦克风被静音";
                        break;
                    case 2:
                        obj2 = "没收到声音";
                        break;
                    case 3:
                        obj2 = "声音断断续续";
                        break;
                    case 4:
                        obj2 = "收到声音";
                        break;
                    default:
                        // An ordinal outside 0–4 calls cn1.n() and returns null instead of a
                        // label.
                        cn1.n();
                        return null;
                }
                return Strings.concat3(obj2, "约", SleepCharts.formatSlotDuration(chart.countEpochs(segment2)));
            }
            case 2: {
                e82 segment3 = (e82) obj;
                segment3.getClass();
                // The corner radius is half the canvas height. It is packed into both halves of j3
                // and used for the background and every ASLEEP run.
                float radius = Float.intBitsToFloat((int) (segment3.h() & 0xffffffffL)) / 2.0f;
                long j3 = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
                e82.I0(segment3, t31.b(0.08f, SleepCharts.colorBackground), 0L, 0L, j3, null, 246);
                List<StageRun> stages = chart.stages;
                int totalCount2 = chart.epochCount;
                int processedCount2 = 0;
                for (StageRun stageRun : stages) {
                    SleepStage2 stage = stageRun.stage;
                    int count = stageRun.count;
                    // Only ASLEEP runs are drawn, but every run's count still advances the
                    // position, so gaps stay where other stages were.
                    if (stage == SleepStage2.ASLEEP) {
                        float start2 = Float.intBitsToFloat((int) (segment3.h() >> 32)) * processedCount2 / (float) totalCount2;
                        float end2 = Float.intBitsToFloat((int) (segment3.h() >> 32)) * (processedCount2 + count) / (float) totalCount2;
                        long topLeft2 = ((long) Float.floatToRawIntBits(start2) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                        // Each run is at least as wide as the canvas height, so with a radius of
                        // height/2 a short run still draws as a full rounded shape. For example,
                        // with height 20, a run 2 wide is drawn 20 wide.
                        float width2 = Math.max(end2 - start2, Float.intBitsToFloat((int) (segment3.h() & 0xffffffffL)));
                        float height2 = Float.intBitsToFloat((int) (segment3.h() & 0xffffffffL));
                        long size2 = (Float.floatToRawIntBits(height2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(width2) << 32);
                        e82.I0(segment3, SleepCharts.colorBackground, topLeft2, size2, j3, null, 240);
                    }
                    processedCount2 += count;
                }
                return Unit.INSTANCE;
            }
            default: {
                e82 segment4 = (e82) obj;
                segment4.getClass();
                List<SleepInput> sources2 = chart.inputs;
                int totalCount3 = chart.epochCount;
                int processedCount3 = 0;
                for (SleepInput input2 : sources2) {
                    float start3 = Float.intBitsToFloat((int) (segment4.h() >> 32)) * processedCount3 / (float) totalCount3;
                    float end3 = Float.intBitsToFloat((int) (segment4.h() >> 32)) * (input2.count + processedCount3) / (float) totalCount3;
                    SleepSource source2 = input2.source;
                    float width = Math.max(end3 - start3, 1.0f);
                    long topLeft3 = ((long) Float.floatToRawIntBits(start3) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                    float height3 = Float.intBitsToFloat((int) (segment4.h() & 0xffffffffL));
                    // Same packing as size in mode 0, written in the other operand order. OR gives
                    // the same long either way.
                    long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height3) & 0xffffffffL);
                    switch (source2.ordinal()) {
                        // Ordinals 0 and 4 fill with a brush that r03.Y builds from two colors,
                        // ordinals 1 to 3 use one flat color, and ordinal 3 also gets
                        // drawHatchPattern with segment4.o0(5.0f).
                        case 0: {
                            t31[] col = new t31[]{new t31(SleepCharts.colorAwake), new t31(SleepCharts.colorInBed)};
                            e82.V0(segment4, r03.Y(ListUtils.n(col), 0.0f, 0.0f, 14), topLeft3, size, 0.0f, null, 120);
                            break;
                        }
                        case 1:
                            e82.r0(segment4, SleepCharts.colorAxisLabel, topLeft3, size, 0.0f, 120);
                            break;
                        case 2:
                            e82.r0(segment4, SleepCharts.colorOutOfBed, topLeft3, size, 0.0f, 120);
                            break;
                        case 3:
                            e82.r0(segment4, SleepCharts.colorRemSleep, topLeft3, size, 0.0f, 120);
                            SleepCharts.drawHatchPattern(segment4, topLeft3, size, segment4.o0(5.0f));
                            break;
                        case 4: {
                            t31[] col2 = new t31[]{new t31(SleepCharts.colorDeepSleep), new t31(SleepCharts.colorLightSleep)};
                            e82.V0(segment4, r03.Y(ListUtils.n(col2), 0.0f, 0.0f, 14), topLeft3, size, 0.0f, null, 120);
                            break;
                        }
                        default:
                            // An unknown ordinal stops the loop and returns null, so bars drawn
                            // earlier stay.
                            cn1.n();
                            return null;
                    }
                    processedCount3 += input2.count;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
