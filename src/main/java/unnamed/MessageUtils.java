/*
 * Combines a composable task header with integer and string helpers. TaskHeader lays out a
 * full-width spaced container whose content depends on the task type and a large-font check, then
 * registers a restart block. binomial computes exact binomial coefficients in int arithmetic.
 * countPartitions uses it to rank a width sequence among all sequences of the same sum and length.
 * format fills a template with arguments converted leniently to text, and unsupported always
 * throws.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageUtils {
   public static final Object LOCK = new Object();

   public static final void TaskHeader(HealthPlanArt scheduledType, Modifier modifier, ComposableLambda10 trailingContent, Composer $composer, int changed, int $default) {
      $composer.g0(1313227190);
      int defaultType = $default & 1;
      // If default bit 0 is set, 6 is ORed in. Otherwise, when changed & 6 is 0, 4 is ORed in if e
      // accepts the type's ordinal (-1 for null), and 2 if it doesn't. 48 is always added. For
      // example, changed 0 with default 1 gives 54.
      int dirty = (defaultType != 0 ? changed | 6 : (changed & 6) == 0 ? changed | ($composer.e(scheduledType == null ? -1 : scheduledType.ordinal()) ? 4 : 2) : changed) | 48;

      boolean largeFont = false;
      Modifier resultModifier;
      HealthPlanArt resultType;
      // When W returns false, the else branch calls Z and keeps the given arguments; the restart
      // block below is registered either way.
      if ($composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         resultType = defaultType != 0 ? HealthPlanArt.TASK : scheduledType;
         float fontScale = ((Density2)$composer.k(LocalKeys.DENSITY)).getFontScale();
         // Only a density font scale strictly above 1.3 counts as large; 1.3 itself keeps the
         // normal layout.
         if (fontScale > 1.3F) {
            largeFont = true;
         }

         EmptyModifier baseModifier = EmptyModifier.INSTANCE;
         Modifier filled = AnimationSpecs2.fillMaxWidth(baseModifier, 1.0F);
         ContentLambda14 content = new ContentLambda14(largeFont, resultType, trailingContent, 4);
         ComposableLambda10 innerContent = ComposeSupport2.rememberLambda(-2068577524, content, $composer);
         LayoutHelper.SpacedContainer(filled, null, innerContent, $composer, 3072, 6);
         resultModifier = baseModifier;
      } else {
         $composer.Z();
         resultType = scheduledType;
         resultModifier = modifier;
      }

      cn7 scope = $composer.v();
      if (scope != null) {
         // The block keeps the original changed and $default masks, not dirty, along with
         // EmptyModifier from the first branch or the caller's modifier from the else branch.
         ComposableRestarter block = new ComposableRestarter(resultType, resultModifier, trailingContent, changed, $default, 6);
         scope.callback = block;
      }

   }

   /**
    * Returns C(n, k) by multiplying n down to max(k, n − k) + 1 while dividing by 1 up to min(k, n
    * − k). The steps are interleaved so that after i steps the result is C(n, i) and each division
    * is exact. For (5, 2): 5 / 1 = 5, then 5·4 / 2 = 10. When k > n neither loop runs and 1 is
    * returned. Values are int, so a result is exact only while each C(n, i)·(n − i) fits in an
    * int.
    */
   public static int binomial(int n, int k) {
      int smaller = n - k;
      if (smaller > k) {
         int larger = smaller;
         smaller = k;
         k = larger;
      }

      int result = 1;
      int divisor = 1;
      for (; n > k; n--) {
         result *= n;
         if (divisor <= smaller) {
            result /= divisor;
            divisor++;
         }
      }

      for (; divisor <= smaller; divisor++) {
         result /= divisor;
      }

      return result;
   }

   /**
    * Returns the zero-based rank of widths among sequences of equal length and total, compared
    * position by position. For each position but the last, every smaller width it could take adds
    * C(remaining − 1, elements − 2) ways to fill the later positions. Counts of completions wider
    * than lowerBound are subtracted. With artifacts set, sequences with no width-1 element are
    * removed as well. With lowerBound 8 and artifacts false, {1, 2} gives 0 and {2, 1} gives 1;
    * empty or one-element arrays give 0.
    */
   public static int countPartitions(int[] widths, int lowerBound, boolean artifacts) {
      int total = 0;
      for (int width : widths) {
         total += width;
      }

      int length = widths.length;
      int index = 0;
      int result = 0;
      int narrowMask = 0;

      while (true) {
         int last = length - 1;
         if (index >= last) {
            return result;
         }

         int bit = 1 << index;
         // The position's bit stays set only while its trial width is 1 and is cleared after each
         // trial, so the mask is zero exactly when no earlier position has width 1 and the current
         // trial exceeds 1.
         narrowMask |= bit;
         int width = 1;
         while (width < widths[index]) {
            int remaining = total - width;
            int elements = length - index;
            int rest = elements - 2;
            int combinations = binomial(remaining - 1, rest);
            if (artifacts && narrowMask == 0) {
               int spare = elements - 1;
               if (remaining - spare >= spare) {
                  combinations -= binomial(remaining - elements, rest);
               }
            }

            if (elements - 1 > 1) {
               int excess = 0;
               for (int maxWidth = remaining - rest; maxWidth > lowerBound; maxWidth--) {
                  excess += binomial(remaining - maxWidth - 1, elements - 3);
               }

               combinations -= (last - index) * excess;
            } else if (remaining > lowerBound) {
               combinations--;
            }

            result += combinations;
            width++;
            narrowMask &= ~bit;
         }

         total -= width;
         index++;
      }
   }

   /**
    * First replaces each args element in place with its text: null becomes "null", and a toString
    * that throws is logged and replaced by a marker naming the class, identity hash and exception.
    * It then copies the template, putting the next argument at each match of the searched marker,
    * with each match taken as two characters long. Arguments left over when no match remains are
    * appended as " [a, b]".
    */
   public static String format(String format, Object... args) {
      String temp;
      for(int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         if (arg == null) {
            temp = "null";
         } else {
            try {
               temp = arg.toString();
            } catch (Exception e) {
               String className = arg.getClass().getName();
               int identity = System.identityHashCode(arg);
               String identifier = className + '@' + Integer.toHexString(identity);
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identifier), e);
               temp = "<" + identifier + " threw " + e.getClass().getName() + ">";
            }
         }

         args[i] = temp;
      }

      // Reserves 16 characters per argument beyond the template length.
      StringBuilder builder = new StringBuilder(format.length() + (args.length << 4));
      int start = 0;
      int argIndex = 0;

      while(argIndex < args.length) {
         int placeholder = format.indexOf("", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(format, start, placeholder);
         builder.append(args[argIndex++]);
         start = placeholder + 2;
      }

      builder.append(format, start, format.length());
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex++]);

         while(argIndex < args.length) {
            builder.append(", ");
            builder.append(args[argIndex++]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   public static final void unsupported() {
      throw new UnsupportedOperationException();
   }
}
