package unnamed;

import android.graphics.Paint;

/// Wrappers around android.graphics.Paint methods added in API level 29.
public final class PaintAccessors {
  public static final PaintAccessors INSTANCE = new PaintAccessors();

  public final void setBlendModeFor(Paint paint, int blendMode) {
    paint.setBlendMode(ffc.h(blendMode));
  }

  /// Color longs whose low six bits are 16 or more get that value incremented by one.
  public final long getColorLongWithAlpha(Paint paint) {
    long color = paint.getColorLong();
    long alpha = color & 63L;
    if (alpha < 16L) {
      return color;
    }
    color &= -64L;
    // + binds tighter than |, so this is color | (alpha + 1). Example: low bits 20 become 21, and
    // 15 returns unchanged.
    return color | alpha + 1L;
  }

  public final void setPaintColor(Paint paint, long color) {
    paint.setColor(hfc.f(color));
  }
}
