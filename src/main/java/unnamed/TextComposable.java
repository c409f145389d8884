/*
 * Three-argument composable function that renders its text with one of two PanelStyle styles. The
 * two-argument constructor sets kind 0, which expects a ColumnScope and uses titleStyle; the
 * three-argument constructor sets kind 1, which expects a ContentScope and uses bodyStyle.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

public final class TextComposable
    implements ThreeArgFunction {
  public final int kind;
  public final String text;
  public final PanelStyle styles;

  public TextComposable(final PanelStyle styles, final String text) {
    this.kind = 0;
    this.styles = styles;
    this.text = text;
  }

  public TextComposable(final String tag, final String text, final PanelStyle styles) {
    this.kind = 1;
    this.text = text;
    this.styles = styles;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    final int kind = this.kind;
    final boolean b = true;
    final Unit instance = Unit.INSTANCE;
    final PanelStyle styles = this.styles;
    switch (kind) {

      default: {
        final ContentScope contentScope = (ContentScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        // Both branches null-check the scope with getClass and render only when shouldRender
        // agrees, otherwise skipping the group. Its second argument is false only when bits 0x11
        // of the flags equal 0x10, so 0x10 gives false while 0x11 or 0x00 give true.
        contentScope.getClass();
        if (composer.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10 && b)) {
          Text.StyledTextField(this.text, null, 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, styles.bodyStyle, composer, 0, 0, 130046);
        } else {
          composer.skipGroup();
        }
        return instance;
      }

      case 0: {
        final ColumnScope columnScope2 = (ColumnScope) o;
        final Composer composer2 = (Composer) o2;
        final int intValue2 = (Integer) o3;
        columnScope2.getClass();
        if (composer2.shouldRender(intValue2 & 0x1, (intValue2 & 0x11) != 0x10 && b)) {
          // Unlike kind 1, this call passes Color2.unspecified and no TextLayout2, with different
          // trailing int arguments.
          Text.StyledTextField(this.text, null, Color2.unspecified, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.titleStyle, composer2, 384, 12582912, 131066);
        } else {
          composer2.skipGroup();
        }
        return instance;
      }
    }
  }
}
