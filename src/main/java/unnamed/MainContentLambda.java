/*
 * Captures the arguments of a MainContent.render call so it can run later as a two-argument
 * function of a Composer and an int; invoke forwards every captured field with the composer and
 * returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class MainContentLambda extends TypedSerializable implements Function2 {
  public final boolean enabled;
  public final Modifier colors;
  public final AnimationSpec shape;
  public final TransitionSpec typography;
  public final String label;
  public final ComposableLambda config;
  public final int flags;

  public MainContentLambda(final boolean b, final Modifier colors, final AnimationSpec shape, final TransitionSpec typography, final String label, final ComposableLambda config, final int flags) {
    super(2);
    this.enabled = b;
    this.colors = colors;
    this.shape = shape;
    this.typography = typography;
    this.label = label;
    this.config = config;
    this.flags = flags;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Composer composer = (Composer) o;
    ((Number) o2).intValue();
    // The render flags come from the captured flags with bit 0 forced on before BitOps.spreadBits,
    // so flags 0x4 pass 0x5 and 0x5 stays 0x5.
    final int j = BitOps.spreadBits(this.flags | 0x1);
    MainContent.render(this.enabled, this.colors, this.shape, this.typography, this.label, this.config, composer, j);
    return Unit.INSTANCE;
  }
}
