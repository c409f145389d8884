package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public abstract class ComposeStates {

  public static final ComposableLambda10 KEY_0 =
      new ComposableLambda10(
          -1795851864,
          false,
          new ComposeBlock3(
              0));

  public static final ComposableLambda10 KEY_1 =
      new ComposableLambda10(
          -153682442,
          false,
          new ContentRenderer4(
              16));

  public static final ComposableLambda10 KEY_2 =
      new ComposableLambda10(
          1498862035,
          false,
          new ComposeBlock3(
              1));

  public static final ComposableLambda10 KEY_3 =
      new ComposableLambda10(
          -1646209429,
          false,
          new ContentRenderer4(
              17));

  public static final ComposableLambda10 KEY_4 =
      new ComposableLambda10(
          -1187323229,
          false,
          new ComposeBlock3(
              2));

  public static final ComposableLambda10 KEY_5 =
      new ComposableLambda10(
          632977633,
          false,
          new ComposeBlock3(
              3));

  public static final ComposableLambda10 KEY_6 =
      new ComposableLambda10(
          -1235608427,
          false,
          new ComposeBlock3(
              4));

  public static final ComposableLambda10 KEY_7 =
      new ComposableLambda10(
          -418439770,
          false,
          new ComposeBlock3(
              5));

  /**
   * 在 [internals] 提供的值下组合 [content]: the runtime's CompositionLocalProvider, whose composer
   * keeps the providers in its slot table (with the app's composer, so content gets it too).
   */
  public static final void rememberKeyed(
      final ProvidedValue internals,
      BinaryOperation content,
      Composer composer,
      final int $changed) {
    CompositionLocalKt.CompositionLocalProvider(internals, (Function2) content, composer, $changed);
  }

  /** 在 [internals] 提供的一组值下组合 [content]。 */
  public static final void rememberKeyedArray(
      final ProvidedValue[] internals,
      BinaryOperation content,
      Composer composer,
      final int $changed) {
    CompositionLocalKt.CompositionLocalProvider(internals, (Function2) content, composer, $changed);
  }

  /** 数字字符串过长时抛出 NumberFormatException。 */
  public static void checkNumberLength(String text) {
    // Over 10000 characters is rejected. The message shows only the first 30, which is safe
    // because the length already exceeds 30.
    if (text.length() > 10000) {
      throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
    }
  }

  public static java.math.BigDecimal parseBigDecimal(String text) {
    checkNumberLength(text);
    java.math.BigDecimal result = new java.math.BigDecimal(text);
    // The cast to long comes before Math.abs because abs of Integer.MIN_VALUE stays negative. For
    // example, "1E-10000" has scale 10000 and is rejected.
    if (Math.abs((long) result.scale()) >= 10000L) {
      throw new NumberFormatException("Number has unsupported scale: " + text);
    }
    return result;
  }
}
