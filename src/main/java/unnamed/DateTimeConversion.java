/*
 * Formats a date or time argument by rebuilding a java.util.Formatter pattern from the stored spec
 * and conversion code, then delegating to String.format. Arguments that are not a Date, Calendar
 * or Long get the sink's fallback output instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends FormatterBase {
   public final ConversionSpec conversion;

   public DateTimeConversion(FormatSpec spec, int index, ConversionSpec conversion) {
      super(spec, index);
      this.conversion = conversion;
      StringBuilder builder = new StringBuilder("%");
      spec.appendTo(builder);
      builder.append(spec.isUpperCase() ? 'T' : 't').append(conversion.code);
   }

   @Override
   public final void format(FormatSink sink, Object value) {
      char code = this.conversion.code;
      FormatSpec spec = (FormatSpec) this.spec;
      StringBuilder output = (StringBuilder) sink.output;
      // Only these three types reach String.format. Anything else, including null, goes to the
      // fallback, which is always given a lowercase "%t" label.
      if (!(value instanceof Date) && !(value instanceof Calendar) && !(value instanceof Long)) {
         FormatSink.appendFallback(output, value, "%t" + code);
         return;
      }

      StringBuilder builder = new StringBuilder("%");
      spec.appendTo(builder);
      // With no flags and upper case off, conversion code 'Y' yields "%tY". With upper case on,
      // the same code yields "%TY".
      String pattern = builder.append(spec.isUpperCase() ? 'T' : 't').append(code).toString();
      // A Long is accepted by %t and read as milliseconds since the epoch.
      output.append(String.format(FormatConstants.LOCALE, pattern, value));
   }
}
