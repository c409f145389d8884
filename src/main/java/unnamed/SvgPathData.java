/*
 * Parses an SVG path string into a list of path segment nodes, using the values array of the given
 * SvgPathData as a growable scratch buffer for numbers. parsePath trims the string, finds each
 * command letter and collects the numbers after it. It then makes one node for each complete group
 * of arguments that command takes. The buffer stays on the instance between calls, so each call
 * overwrites its contents and may replace it with a larger array.
 */
package unnamed;

import java.util.ArrayList;

public final class SvgPathData {
   /**
    * This instance is built from a fixed nine-value array. Any parsePath call given this instance
    * overwrites those values.
    */
   public static final SvgPathData DEFAULT = new SvgPathData(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
   /**
    * Selects what toString returns. The array constructor sets it to 0 and the no-argument
    * constructor sets it to 1.
    */
   public final int classId;
   public float[] values;

   public SvgPathData(float[] values) {
      classId = 0;
      this.values = values;
   }

   public static ArrayList parsePath(SvgPathData data, String path) {
      ArrayList nodes = new ArrayList<>();
      int end = path.length();
      int start;
      // Characters at or below 32, which are space and the control characters, count as whitespace
      // and are trimmed from both ends.
      for (start = 0; start < end && OnboardingUtils.compareInts(path.charAt(start), 32) <= 0; start++) {
      }

      for (; end > start && OnboardingUtils.compareInts(path.charAt(end - 1), 32) <= 0; end--) {
      }

      int count = 0;
      while (start < end) {
         int pos;
         char command;
         // Skip ahead to the next command letter; 'e' belongs to a number's exponent
         while (true) {
            pos = start + 1;
            command = path.charAt(start);
            // OR-ing with 0x20 lowercases ASCII letters. The product is at most zero only when
            // lower lies from 'a' (97) to 'z' (122), so digits, signs, commas and dots are all
            // skipped by this search.
            int lower = command | 0x20;
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }

            // If no letter comes before the end, command becomes the null character. The outer
            // loop then ends, because start is set to pos, which equals end.
            if (pos >= end) {
               command = '\0';
               break;
            }

            start = pos;
         }

         if (command != '\0') {
            int lower = command | 0x20;
            // 'z' and 'Z' take no numbers, so the number scan is skipped for them.
            if (lower != 122) {
               for (; pos < end && OnboardingUtils.compareInts(path.charAt(pos), 32) <= 0; pos++) {
               }

               int isArc = lower == 97 ? 1 : 0;
               // count restarts for each command, so numbers left over from the previous command
               // are never reused.
               count = 0;
               float value;
               do {
                  long parsed;
                  // This applies only while count modulo 7 is 3 or 4, the flag slots of each arc's
                  // seven values.
                  if (isArc != 0 && 3 <= count % 7 && count % 7 < 5) {
                     // Arc flags are single characters and may be written without separators
                     parsed = StageFormat.parseFloatAt(pos, Math.min(pos + 1, end), path);
                  } else {
                     parsed = StageFormat.parseFloatAt(pos, end, path);
                  }

                  // High word holds the next position, low word the parsed float bits
                  pos = (int)(parsed >>> 32);
                  value = Float.intBitsToFloat((int)(parsed & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] values = data.values;
                     int next = count + 1;
                     values[count] = value;
                     if (next >= values.length) {
                        // Example: with a 9-slot buffer, writing index 8 makes next equal 9. The
                        // array then grows to 18 slots and the old values are copied over before
                        // count advances.
                        System.arraycopy(values, 0, data.values = new float[next * 2], 0, values.length);
                     }

                     count = next;
                  }

                  // Commas and whitespace both separate numbers. Skipping them here leaves pos on
                  // the next token, and the scan stops at the end or at the first text that
                  // doesn't parse as a number.
                  for (; pos < end && (OnboardingUtils.compareInts(path.charAt(pos), 32) <= 0 || path.charAt(pos) == ','); pos++) {
                  }
               } while (pos < end && !Float.isNaN(value));
            }

            // Nodes are built only from complete argument groups, and extra numbers are ignored.
            // Example: "L 1 2 3" gives count 3 and last 1, so it yields one LineToSegment(1, 2)
            // and the 3 is dropped.
            float[] values = data.values;
            int index = 2;
            switch (command) {
            case 'A': {
               int last = count - 7;
               // The arc flags at offsets 3 and 4 become booleans, true for any nonzero value.
               // Example: in "A5 5 0 10 10 10" each flag is read as one character, giving 5, 5, 0,
               // 1, 0, 10, 10 and one arc with the first flag true and the second false.
               for (int i = 0; i <= last; i += 7) {
                  nodes.add(
                     new ArcToSegment(
                        values[i],
                        values[i + 1],
                        values[i + 2],
                        Float.compare(values[i + 3], 0.0F) != 0,
                        Float.compare(values[i + 4], 0.0F) != 0,
                        values[i + 5],
                        values[i + 6]
                     )
                  );
               }
               break;
            }
            case 'C': {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(new CurveToSegment(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
               }
               break;
            }
            case 'H': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new HorizontalTo(values[i]));
               }
               break;
            }
            case 'L': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new LineToSegment(values[i], values[i + 1]));
               }
               break;
            }
            case 'M': {
               int last = count - 2;
               if (last >= 0) {
                  // As in SVG, the first pair is the move, and any further pairs become line
                  // segments.
                  nodes.add(new MoveToSegment(values[0], values[1]));
                  for (; index <= last; index += 2) {
                     nodes.add(new LineToSegment(values[index], values[index + 1]));
                  }
               }
               break;
            }
            case 'Q': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new QuadCurveToSegment(values[i], values[i + 1], values[i + 2], values[i + 3]));
               }
               break;
            }
            case 'S': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new SmoothCurveToSegment(values[i], values[i + 1], values[i + 2], values[i + 3]));
               }
               break;
            }
            case 'T': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new QuadTo(values[i], values[i + 1]));
               }
               break;
            }
            case 'V': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new VerticalTo(values[i]));
               }
               break;
            }
            case 'Z':
            case 'z': {
               // Both close commands add the same shared node instance.
               nodes.add(FixedIntProvider.INSTANCE);
               break;
            }
            case 'a': {
               int last = count - 7;
               for (int i = 0; i <= last; i += 7) {
                  nodes.add(
                     new RelativeArcTo(
                        values[i],
                        values[i + 1],
                        values[i + 2],
                        Float.compare(values[i + 3], 0.0F) != 0,
                        Float.compare(values[i + 4], 0.0F) != 0,
                        values[i + 5],
                        values[i + 6]
                     )
                  );
               }
               break;
            }
            case 'c': {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(
                     new RelativeCurveToSegment(
                        values[i],
                        values[i + 1],
                        values[i + 2],
                        values[i + 3],
                        values[i + 4],
                        values[i + 5]
                     )
                  );
               }
               break;
            }
            case 'h': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeHorizontalTo(values[i]));
               }
               break;
            }
            case 'l': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeLineTo(values[i], values[i + 1]));
               }
               break;
            }
            case 'm': {
               int last = count - 2;
               if (last >= 0) {
                  nodes.add(new PathNodeRelativeMove(values[0], values[1]));
                  for (; index <= last; index += 2) {
                     nodes.add(new RelativeLineTo(values[index], values[index + 1]));
                  }
               }
               break;
            }
            case 'q': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeQuadCurveToSegment(values[i], values[i + 1], values[i + 2], values[i + 3]));
               }
               break;
            }
            case 's': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
               }
               break;
            }
            case 't': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeSmoothQuadTo(values[i], values[i + 1]));
               }
               break;
            }
            case 'v': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeVerticalTo(values[i]));
               }
               break;
            }
            default:
               // Any other letter, such as 'b', aborts the whole parse with an exception, and the
               // nodes built so far are never returned.
               throw new IllegalArgumentException("Unknown command for: " + command);
            }

            // Parsing resumes after the numbers that were consumed. For 'z', pos is just past the
            // letter, so any numbers after it are skipped by the letter search.
            start = pos;
         } else {
            start = pos;
         }
      }

      return nodes;
   }

   @Override
   public String toString() {
      switch(this.classId) {
      // Only instances from the array constructor return this fixed name.
      case 0:
         return "Bradford";
      default:
         return super.toString();
      }
   }

   /**
    * values stays null here, and classId 1 makes toString fall back to Object's form.
    */
   public SvgPathData() {
      classId = 1;
   }
}
