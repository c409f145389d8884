/*
 * Composable lambda that forwards its captured list, both text styles, both colors, modifier and
 * elevation to SleepCharts.SleepInfoRows, together with the composer it receives.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class SurfaceLambda implements BinaryOperation {
  public final List items;
  public final TextStyle primaryColors;
  public final TextStyle secondaryColors;
  public final long backgroundColor;
  public final Modifier modifier;
  public final long contentColor;
  public final float elevation;
  public final int flags;
  public final int extraFlags;

  public SurfaceLambda(List list, TextStyle textStyle, TextStyle textStyle2, long j, Modifier modifier, long j2, float f, int i, int i2) {
    this.items = list;
    this.primaryColors = textStyle;
    this.secondaryColors = textStyle2;
    this.backgroundColor = j;
    this.modifier = modifier;
    this.contentColor = j2;
    this.elevation = f;
    this.flags = i;
    this.extraFlags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The changed value comes from the captured flags, not the argument: flags | 1 forces the
    // lowest bit before spreadBits. For example, flags 0 reaches spreadBits as 1.
    int i = BitOps.spreadBits(flags | 1);
    SleepCharts.SleepInfoRows(items, primaryColors, secondaryColors, backgroundColor, modifier, contentColor, elevation, composer, i, extraFlags);
    return Unit.INSTANCE;
  }
}
