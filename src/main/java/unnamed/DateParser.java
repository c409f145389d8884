/*
 * Groups four shared composable lambdas built once in the static block, an icon composable, two
 * drawing helpers and a text date parser. parseDate walks its input with findTokenEnd, alternately
 * skipping separators and taking the next run of characters in the token class. It tests each run
 * against the patterns held in gm1, and the first run that matches a still-unset field fills it.
 * The collected fields then pass through two-digit year windowing and range checks before a
 * non-lenient GregorianCalendar turns them into epoch milliseconds.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class DateParser {
  public static final ComposableLambda10 boldStyle;
  public static final ComposableLambda10 dimStyle;
  public static final ComposableLambda10 mainStyle;
  public static final ComposableLambda10 subStyle;

  static {
    mainStyle = new ComposableLambda10(-1010457956, false, new ContentRenderer4(27));

    subStyle = new ComposableLambda10(-1102529019, false, new ContentRenderer4(28));

    dimStyle = new ComposableLambda10(-1273125601, false, new ComposeBlock3(23));

    boldStyle = new ComposableLambda10(1309031270, false, new ContentRenderer4(29));
  }

  /**
   * When bit 2 of composerChanged2 is set, modifier counts as absent: its slot in mask is set to
   * 48 and EmptyModifier.INSTANCE is used in its place.
   */
  public static final void DividerBox(IconType icon, Modifier modifier, long tint, Composer composer, int composerChanged, int composerChanged2) {
    composer.g0(-2072599021);

    int mask = composerChanged;
    if ((composerChanged2 & 2) != 0) mask |= 48;
    else if ((composerChanged & 48) == 0) mask |= composer.g(modifier) ? 32 : 16;

    // When W returns false, only Z is called and nothing is built; the block from v below is
    // handled in both cases.
    if (!composer.W(mask & 1, (mask & 147) != 146)) {
      composer.Z();
    } else {
      if ((composerChanged2 & 2) != 0) modifier = EmptyModifier.INSTANCE;

      Modifier iconSized = AnimationSpecs2.size(modifier, 24f);
      Object arrowCursor = composer.T();
      Modifier finalIconSized;
      if (arrowCursor == SharedCacheHolder.sharedCache) {
        arrowCursor = new DispatchFunction5(21);
        composer.o0(arrowCursor);
      }
      finalIconSized = ArrowIcons.withAction(iconSized, (SuspendFunction1) arrowCursor);
      boolean painterInputsChanged = composer.g(icon) | composer.g(Long.valueOf(tint));
      Object pathParser = composer.T();
      SuspendFunction1 finalPathParser;
      // The IconPainter is rebuilt when g flags icon or tint as changed, or when T returns the
      // shared sentinel; the DispatchFunction5 above is built only on the sentinel.
      if (painterInputsChanged || pathParser == SharedCacheHolder.sharedCache) {
        pathParser = new IconPainter(icon, tint, 3);
        composer.o0(pathParser);
      }
      finalPathParser = (SuspendFunction1) pathParser;
      DividerKt.canvas(finalIconSized, finalPathParser, composer, 0);
    }
    cn7 block = composer.v();
    if (block != null) {
      // Receives the possibly defaulted modifier and the original composerChanged values, not
      // mask.
      block.callback = new ContentLambda11(icon, modifier, tint, composerChanged, composerChanged2, 1);
    }
  }

  /// Draws a line of width 1.6 from ([x], [y]) to ([width], [height]).
  public static final void drawRoundedRectSpan(DrawScope drawScope, long color, float x, float y, float width, float height) {
    // Packs the raw bits of x into the high 32 bits and y into the low 32. Masking y stops a
    // negative y from sign-extending over x, and size is packed the same way.
    long topLeft = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
    long size = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
    DrawScope.W0(drawScope, color, topLeft, size, 1.6f, 1, null, 480);
  }

  /// Draws a polyline through an interleaved x,y coordinate array.
  public static final void drawPolyline(DrawScope drawScope, long color, ArcStyle style, float... coords) {
    ij path = PathFactory.create();
    path.i(coords[0], coords[1]);
    // Start indices run 2, 4 and so on below coords.length, so six values give pairs at indices 2
    // and 4, after the first pair at 0.
    IntProgression range = MathUtils.stepBy(2, MathUtils.until(2, coords.length));
    int step = range.getStep();
    if (step > 0 && range.getFirst() <= range.getLast() || step < 0 && range.getLast() <= range.getFirst()) {
      int i = range.getFirst();
      while (true) {
        path.h(coords[i], coords[i + 1]);
        if (i == range.getLast()) break;
        i += step;
      }
    }
    DrawScope.Q0(drawScope, path, color, 0f, style, 52);
  }

  /// Finds the next token boundary for simple state-machine parsers.
  /// Returns the index of the first ANTI-delimiter char in [text] at or after [start].
  /// If [matchDelimiters] is true, returns the index of the first DELIMITER char.
  /// Returns [end] if no match is found.
  public static int findTokenEnd(int start, int end, String text, boolean matchDelimiters) {
    for (int i = start; i < end; i++) {
      char c = text.charAt(i);
      // The class holds digits, ASCII letters, ':', control characters other than tab, and
      // characters from 127 up. With false the first such character is returned; with true it is
      // the first one outside the class. For example, in "Tue, 09" a scan from 3 with false
      // returns 5.
      boolean isDelim = c < 32 && c != 9 || c >= 127 || '0' <= c && c < ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == 58;
      if (isDelim == !matchDelimiters) return i;
    }
    return end;
  }

  /// Parses a date from the first [end] characters of [s] into epoch milliseconds.
  public static long parseDate(int end, String s) {
    int pos = findTokenEnd(0, end, s, false);

    Matcher cachedMatcher = gm1.m.matcher(s);

    int dayOfMonth = -1;
    int month = -1;
    int year = -1;
    int hour = -1;
    int minute = -1;
    int second = -1;

    while (pos < end) {
      // The run ends at the next character outside the class, and the matcher region is limited to
      // that run, so a match must cover the whole run.
      int tokenEnd = findTokenEnd(pos + 1, end, s, true);
      cachedMatcher.region(pos, tokenEnd);

      if (hour == -1 && cachedMatcher.usePattern(gm1.m).matches()) {
        String g1 = cachedMatcher.group(1);
        g1.getClass();
        hour = Integer.parseInt(g1);
        g1 = cachedMatcher.group(2);
        g1.getClass();
        minute = Integer.parseInt(g1);
        g1 = cachedMatcher.group(3);
        g1.getClass();
        second = Integer.parseInt(g1);
      } else if (dayOfMonth == -1 && cachedMatcher.usePattern(gm1.l).matches()) {
        String g1 = cachedMatcher.group(1);
        g1.getClass();
        dayOfMonth = Integer.parseInt(g1);
      } else if (month == -1 && cachedMatcher.usePattern(gm1.k).matches()) {
        String g1 = cachedMatcher.group(1);
        g1.getClass();
        Locale locale = Locale.US;
        locale.getClass();
        String group = g1.toLowerCase(locale);
        group.getClass();
        g1 = gm1.k.pattern();
        g1.getClass();
        // The month number is the offset of the lowercased run inside the source text of gm1.k,
        // divided by 4. An offset of 8 gives 2, which the calendar stores as index 1.
        month = Strings.indexOf(g1, group, 0, false, 6) / 4;
      } else if (year == -1 && cachedMatcher.usePattern(gm1.j).matches()) {
        String g1 = cachedMatcher.group(1);
        g1.getClass();
        year = Integer.parseInt(g1);
      }
      pos = findTokenEnd(tokenEnd + 1, end, s, false);
    }
    // Two-digit years are windowed: 95 becomes 1995 and 5 becomes 2005. A missing year stays -1
    // and fails the next check.
    if (70 <= year && year < 100) {
      year += 1900;
    }
    if (year >= 0 && year < 70) {
      year += 2000;
    }
    // Each failed check calls Preconditions2.fail with the same message and returns 0 if that call
    // returns.
    boolean r = year >= 1601;
    if (!r) {
      String message = "Failed requirement.";
      Preconditions2.fail(message);
      return 0;
    } else if (month == -1) {
      String message1 = "Failed requirement.";
      Preconditions2.fail(message1);
      return 0;
    } else {
      boolean r2 = 1 <= dayOfMonth && dayOfMonth < 32;
      if (!r2) {
        String message2 = "Failed requirement.";
        Preconditions2.fail(message2);
        return 0;
      } else {
        boolean r3 = hour >= 0 && hour < 24;
        if (!r3) {
          String message3 = "Failed requirement.";
          Preconditions2.fail(message3);
          return 0;
        } else {
          boolean r4 = minute >= 0 && minute < 60;
          if (!r4) {
            String message4 = "Failed requirement.";
            Preconditions2.fail(message4);
            return 0;
          } else {
            boolean r5 = second >= 0 && second < 60;
            if (!r5) {
              String message5 = "Failed requirement.";
              Preconditions2.fail(message5);
              return 0;
            } else {
              GregorianCalendar cachedUtcCalendar = new GregorianCalendar(ArrayChecks.utc);
              // Non-lenient mode makes getTimeInMillis throw IllegalArgumentException for
              // impossible dates, such as day 31 in a 30-day month, instead of rolling them over.
              cachedUtcCalendar.setLenient(false);
              // Field numbers 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH,
              // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; MONTH is zero-based, hence month - 1.
              cachedUtcCalendar.set(1, year);
              cachedUtcCalendar.set(2, month - 1);
              cachedUtcCalendar.set(5, dayOfMonth);
              cachedUtcCalendar.set(11, hour);
              cachedUtcCalendar.set(12, minute);
              cachedUtcCalendar.set(13, second);
              cachedUtcCalendar.set(14, 0);
              return cachedUtcCalendar.getTimeInMillis();
            }
          }
        }
      }
    }
  }
}
