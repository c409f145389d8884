/*
 * A one-method function object whose behaviour is picked by an integer kind fixed at construction.
 * g casts its input to the type that kind expects, then either returns a computed value or
 * performs a side effect and returns Unit. The kinds cover parsing a sleep session out of a JSON
 * record, setting fixed descriptions on a Builder, drawing on a draw scope, clearing a
 * heart-history file, dividing by three, building chart models, formatting values, stage durations
 * and bytes as text, feeding constant shapes to a path builder, and trimming strings. Nothing
 * changes after construction, so one instance can serve any number of calls.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import java.util.Map;

public final class ActionHandler implements nx2 {
   /**
    * Selects the branch in g: values 0 through 28 have their own cases, and any other value falls
    * to the string-trimming default.
    */
   public final int kind;

   /**
    * The holder argument is not read, so this constructor always yields kind 27, which answers
    * true for any FocusableNavigator input.
    */
   public ActionHandler(MutableHolder holder) {
      this.kind = 27;
   }
   public ActionHandler(int kind) {
      this.kind = kind;
   }
   @Override
   public final Object g(Object input) {
      Object result = null;
      Unit unit = Unit.INSTANCE;
      // Each case casts first, so input of the wrong type throws ClassCastException. The getClass
      // calls throw NullPointerException on null input before any work is done.
      switch(this.kind){
         case 0:
            {
               JsonRecord json = (JsonRecord)input;
               json.getClass();
               // The session is parsed from the nested "record" object rather than from the outer
               // JSON. If y returns null, the getClass on the next line throws before parsing
               // starts.
               JsonRecord record = json.y("record");
               record.getClass();
               return SleepParser.parseSleepSession(record);
            }
         case 1:
            Builder builder1 = (Builder)input;
            builder1.getClass();
            Checker.setDescription(builder1, "正在读取测量记录");
            return unit;
         case 2:
            Builder builder2 = (Builder)input;
            builder2.getClass();
            return unit;
         case 3:
            e82 drawScope = (e82)input;
            drawScope.getClass();
            // Draws a rounded bar inset top and bottom by the converted 4.0 value. For a 100 by 30
            // area with an inset of 4, the top-left is (0, 4), the size is 100 by 22 and the
            // corner radius is 11, so each end is a half circle.
            float inset = drawScope.o0(4.0F);
            long color = ThemeTokens.lineColor;
            // Positions and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits
            long topLeft = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(inset) & 4294967295L;
            float width = Float.intBitsToFloat((int)(drawScope.h() >> 32));
            float height = Float.intBitsToFloat((int)(drawScope.h() & 4294967295L));
            float doubleInset = inset * 2.0F;
            long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height - doubleInset) & 4294967295L;
            // Half the reduced height, so the radius matches the bar's half height; the same value
            // is packed as both the x and the y of the corner radius.
            float cornerRadius = (Float.intBitsToFloat((int)(drawScope.h() & 4294967295L)) - doubleInset) / 2.0F;
            e82.I0(drawScope, color, topLeft, size, (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L, null, 240);
            return unit;
         case 4:
            HeartStore heartStore = (HeartStore)input;
            heartStore.getClass();
            boolean cleared;
            // The file counts as cleared when it is already absent or when its delete succeeds.
            // Only a failed delete of an existing file takes the error path.
            if(heartStore.file.exists() && !heartStore.file.delete()) {
               cleared = false;
            } else {
               cleared = true;
            }

            if (cleared) {
               result = new ReadyState(EmptyList.INSTANCE);
            } else {
               ThrowUtils.throwIoException("Cannot clear heart history");
            }

            return result;
         case 5:
            int number = ((Integer)input).intValue();
            // Integer division truncates toward zero: 7 gives 2, and -7 gives -2.
            return number / 3;
         case 6:
            int negativeBase = ((Integer)input).intValue();
            // Negates before dividing: 7 gives -2, and 2 gives 0.
            return -negativeBase / 3;
         case 7:
            ((Long)input).getClass();
            return unit;
         case 8:
            Builder builder3 = (Builder)input;
            builder3.getClass();
            Checker.setDescription(builder3, "停止测量");
            return unit;
         case 9:
            ChartInput chartInput = (ChartInput)input;
            chartInput.getClass();
            // Kinds 9 and 10 differ only in the boolean passed to buildChartModel.
            return SignalIssues.buildChartModel(chartInput, true);
         case 10:
            ChartInput chartInput2 = (ChartInput)input;
            chartInput2.getClass();
            return SignalIssues.buildChartModel(chartInput2, false);
         case 11:
            SampleRecord sampleRecord = (SampleRecord)input;
            sampleRecord.getClass();
            // Kinds 11 and 12 behave the same, returning the record's value as a string.
            return String.valueOf(sampleRecord.value);
         case 12:
            SampleRecord sampleRecord2 = (SampleRecord)input;
            sampleRecord2.getClass();
            return String.valueOf(sampleRecord2.value);
         case 13:
            Builder builder4 = (Builder)input;
            builder4.getClass();
            Checker.setDescription(builder4, "返回首页");
            return unit;
         case 14:
            ij pathBuilder = (ij)input;
            pathBuilder.getClass();
            // Kinds 14 through 19 ignore the input's contents and send only constant coordinates
            // to the builder, so each one always yields the same shape. Kinds 16 through 19 end
            // with a call to e.
            pathBuilder.i(12.0F, 12.0F);
            pathBuilder.f(10.0F, 5.0F, 15.0F, 2.0F, 20.0F, 2.0F);
            pathBuilder.f(20.0F, 8.0F, 17.0F, 10.0F, 12.0F, 12.0F);
            pathBuilder.i(12.0F, 12.0F);
            pathBuilder.f(6.0F, 12.0F, 4.0F, 7.0F, 5.0F, 4.0F);
            pathBuilder.f(10.0F, 4.0F, 12.0F, 7.0F, 12.0F, 12.0F);
            return unit;
         case 15:
            ij pathBuilder2 = (ij)input;
            pathBuilder2.getClass();
            pathBuilder2.i(5.0F, 13.0F);
            pathBuilder2.h(7.0F, 8.0F);
            pathBuilder2.h(12.0F, 6.0F);
            pathBuilder2.h(16.0F, 12.0F);
            pathBuilder2.h(21.0F, 14.0F);
            pathBuilder2.i(12.0F, 6.0F);
            pathBuilder2.h(10.0F, 14.0F);
            pathBuilder2.h(16.0F, 18.0F);
            pathBuilder2.h(18.0F, 23.0F);
            pathBuilder2.i(10.0F, 14.0F);
            pathBuilder2.h(7.0F, 19.0F);
            pathBuilder2.h(3.0F, 23.0F);
            return unit;
         case 16:
            ij pathBuilder3 = (ij)input;
            pathBuilder3.getClass();
            pathBuilder3.i(3.0F, 10.0F);
            pathBuilder3.h(12.0F, 3.0F);
            pathBuilder3.h(21.0F, 10.0F);
            pathBuilder3.h(21.0F, 21.0F);
            pathBuilder3.h(15.0F, 21.0F);
            pathBuilder3.h(15.0F, 14.0F);
            pathBuilder3.h(9.0F, 14.0F);
            pathBuilder3.h(9.0F, 21.0F);
            pathBuilder3.h(3.0F, 21.0F);
            pathBuilder3.e();
            return unit;
         case 17:
            ij pathBuilder4 = (ij)input;
            pathBuilder4.getClass();
            pathBuilder4.i(15.0F, 2.0F);
            pathBuilder4.f(3.0F, 0.0F, -1.0F, 16.0F, 9.0F, 21.0F);
            pathBuilder4.f(15.0F, 24.0F, 22.0F, 19.0F, 22.0F, 14.0F);
            pathBuilder4.f(11.0F, 17.0F, 8.0F, 8.0F, 15.0F, 2.0F);
            pathBuilder4.e();
            return unit;
         case 18:
            ij pathBuilder5 = (ij)input;
            pathBuilder5.getClass();
            pathBuilder5.i(12.0F, 21.0F);
            pathBuilder5.f(9.0F, 18.0F, 2.0F, 13.0F, 2.0F, 8.0F);
            pathBuilder5.f(2.0F, 2.0F, 9.0F, 1.0F, 12.0F, 6.0F);
            pathBuilder5.f(15.0F, 1.0F, 22.0F, 2.0F, 22.0F, 8.0F);
            pathBuilder5.f(22.0F, 13.0F, 15.0F, 18.0F, 12.0F, 21.0F);
            pathBuilder5.e();
            return unit;
         case 19:
            ij pathBuilder6 = (ij)input;
            pathBuilder6.getClass();
            pathBuilder6.i(4.0F, 18.0F);
            pathBuilder6.f(7.0F, 15.0F, 5.0F, 8.0F, 8.0F, 5.0F);
            pathBuilder6.f(10.0F, 2.0F, 14.0F, 2.0F, 16.0F, 5.0F);
            pathBuilder6.f(19.0F, 8.0F, 17.0F, 15.0F, 20.0F, 18.0F);
            pathBuilder6.e();
            return unit;
         case 20:
            Builder builder5 = (Builder)input;
            builder5.getClass();
            return unit;
         case 21:
            e82 drawScope2 = (e82)input;
            drawScope2.getClass();
            ij pathBuilder7 = PathFactory.create();
            pathBuilder7.i(0.0F, 0.0F);
            // Builds a three-point path from the top-left corner, to the top-right corner, to a
            // bottom point at 0.38 of the width, and passes it to Q0 with bubbleBackground. For a
            // 100 by 40 area the points are (0,0), (100,0) and (38,40).
            pathBuilder7.h(Float.intBitsToFloat((int)(drawScope2.h() >> 32)), 0.0F);
            pathBuilder7.h(Float.intBitsToFloat((int)(drawScope2.h() >> 32)) * 0.38F, Float.intBitsToFloat((int)(drawScope2.h() & 4294967295L)));
            pathBuilder7.e();
            e82.Q0(drawScope2, pathBuilder7, HomeComponentsKt.bubbleBackground, 0.0F, null, 60);
            return unit;
         case 22:
            Builder builder6 = (Builder)input;
            builder6.getClass();
            Checker.setDescription(builder6, "搜索消息");
            return unit;
         case 23:
            Builder builder7 = (Builder)input;
            builder7.getClass();
            return unit;
         case 24:
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            // The entry maps a SleepStage to a duration number read as a long. The result joins
            // the stage label and the formatted duration with " · ".
            return Strings.concat3(SleepScreenKt.stageLabel((SleepStage)entry.getKey()), " · ", UiComponents.formatDuration(((Number)entry.getValue()).longValue()));
         case 25:
            Builder builder8 = (Builder)input;
            builder8.getClass();
            Checker.setDescription(builder8, "真实睡眠分段；灰色为未知，空隙未记录");
            return unit;
         case 26:
            RecentSleepStageTotal stageTotal = (RecentSleepStageTotal)input;
            stageTotal.getClass();
            // Same text shape as kind 24, but built from a RecentSleepStageTotal and using
            // describeSleepStage instead of stageLabel.
            return Strings.concat3(SleepDescriptions.describeSleepStage(stageTotal.stage), " · ", UiComponents.formatDuration(stageTotal.sleepMillis));
         case 27:
            ((FocusableNavigator)input).getClass();
            return true;
         case 28:
            Byte byteValue = (Byte)input;
            // Masking with 0xff maps the signed byte to 0 to 255, so negative bytes still print as
            // two digits: -1 gives "ff", and 10 gives "0a". The copied one-element array only
            // serves as the varargs argument.
            return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue.byteValue() & 0xff)}, 1));
         default:
            // Null input gives null. Input that Strings.k0 reduces to an empty string also gives null.
            // Anything else returns the reduced string.
            String text = (String)input;
            if (text != null) {
               String trimmed = Strings.k0(text).toString();
               if (trimmed != null && trimmed.length() > 0) {
                  result = trimmed;
               }
            }

            return result;
      }
   }
}
