/*
 * Holds every argument of one v01.b composable call and replays it in invoke with the Composer
 * from p1, ignoring p2. Fields are passed in declaration order, followed by the composer and two
 * flag values.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ThemedContent implements BinaryOperation {
  public final boolean selected;
  public final Supplier onClick;
  public final ComposableLambda10 colors;
  public final Modifier modifier;
  public final boolean checked;
  public final BinaryOperation content;

  public final ColorSpec shape;
  public final ha8 textStyle;
  public final ZeroPaddingValues icons;
  public final pb0 padding;

  public final NestedScrollConsumer tint;
  public final ZoomRange typography;
  /**
   * Replayed with bit 1 forced on before WatchDataController.spreadBits, e.g. 8 becomes 9.
   */
  public final int flags;
  /**
   * Passed unchanged as the last argument, after the spread flags.
   */
  public final int count;

  public ThemedContent(boolean selected, Supplier onClick, ComposableLambda10 colors, Modifier modifier, boolean checked, BinaryOperation content, ColorSpec shape, ha8 textStyle, ZeroPaddingValues icons, pb0 padding, NestedScrollConsumer tint, ZoomRange typography, int flags, int count) {
    this.selected = selected;
    this.onClick = onClick;
    this.colors = colors;
    this.modifier = modifier;
    this.checked = checked;
    this.content = content;
    this.shape = shape;
    this.textStyle = textStyle;
    this.icons = icons;
    this.padding = padding;
    this.tint = tint;
    this.typography = typography;
    this.flags = flags;
    this.count = count;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int flags = WatchDataController.spreadBits(this.flags | 1);
    // Any reordering here must match the parameter list of v01.b, since several arguments share a
    // type, such as the two booleans.
    v01.b(selected, onClick, colors, modifier, checked, content, shape, textStyle, icons, padding, tint, typography, composer, flags, count);
    return Unit.INSTANCE;
  }
}
