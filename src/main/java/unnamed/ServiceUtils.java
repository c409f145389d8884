/*
 * Static helpers for building BindingKeys from a name, an optional qualifier and a scope, and for
 * logging gated by Log.isLoggable. The class also holds a composable lambda built at load time,
 * plus applyTextOffset, which turns the text cursor at the selection end into a rectangle and
 * emits it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.util.Log;

import java.util.ArrayList;

public abstract class ServiceUtils {
  /**
   * Built once when the class loads, from a ContentLambda of kind 0 passed to ComposableLambda10
   * along with the given key and flag.
   */
  public static final ComposableLambda10 composableContent;

  static {
    final ContentLambda contentLambda = new ContentLambda(0);
    composableContent = new ComposableLambda10(-1152438267, false, contentLambda);
  }

  /**
   * Rejects a null name through getClass, then lists the name and, when present, the qualifier:
   * createKey("a", null, s) keys on ["a"] and createKey("a", "b", s) keys on ["a", "b"].
   */
  public static final BindingKey createKey(final String name, final String qualifier, final BindingScope scope) {
    name.getClass();
    final ArrayList list = Lists.arrayListOf(new String[]{name});
    if (qualifier != null) {
      list.add(qualifier);
    }
    return new BindingKey(list, scope);
  }

  /**
   * Each logger writes only when Log.isLoggable allows its level for the tag: DEBUG (3) here,
   * ERROR (6) in both logError overloads and WARN (5) in logWarning.
   */
  public static final void logDebug(final String tag, final String message) {
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, message);
    }
  }

  public static final void logError(final String message) {
    if (Log.isLoggable("ServiceConnection", 6)) {
      Log.e("ServiceConnection", message);
    }
  }

  public static final void logError(final String message, final Exception e) {
    if (Log.isLoggable("ServiceConnection", 6)) {
      Log.e("ServiceConnection", message, e);
    }
  }

  /**
   * Uses the parent's id as qualifier when a parent is given, and takes the scope from the entry's
   * owner, which must be a BindingOwner.
   */
  public static final BindingKey keyOf(final BindingEntry entry, final BindingEntry parent) {
    final String qualifier = parent != null ? parent.id.asString() : null;
    final BindingScope scope = ((BindingOwner) entry.owner).scope;
    final String name = entry.id.asString();
    name.getClass();
    return createKey(name, qualifier, scope);
  }

  /**
   * Does nothing unless b is true; the mapped end of the selection picks the cursor the rectangle
   * comes from.
   */
  public static void applyTextOffset(EditorValue fieldValue, ActionInput layoutInput, Service2 textLayoutResult, LayoutPosition layoutCoordinates, GuardedEmitter guardedEmitter, boolean b, OffsetMapper offsetMapping) {
    if (b) {
      int offset = offsetMapping.map(SelectionRange.end(fieldValue.selection));
      String s2 = TextMeasure.PADDING;
      // Offsets inside the text use their own cursor, and past the end the previous character's
      // cursor is used. Only offset 0 on empty text falls back to a rectangle built from
      // TextMeasure.measureLength, keeping its low 32 bits.
      boolean b2 = offset < textLayoutResult.layoutInput.text.value.length();
      PointValue pointValue;
      if (b2) {
        pointValue = textLayoutResult.cursorRect(offset);
      } else {
        if (offset != 0) {
          --offset;
          pointValue = textLayoutResult.cursorRect(offset);
        } else {
          final long measureLength = TextMeasure.measureLength((TextStyle) layoutInput.style, (Density) layoutInput.density, (FontResolver) layoutInput.fonts);
          final float b3 = 0.0f;
          pointValue = new PointValue(b3, b3, 1.0f, (int) (measureLength & 4294967295L));
        }
      }
      final float b4 = pointValue.top;
      final float a = pointValue.left;
      // Packs left into the high 32 bits and top into the low 32 bits as raw float bits, converts
      // the result through fromWindowOffset, then repacks its halves in the same order.
      final long windowOffset = (long) Float.floatToRawIntBits(b4) & 4294967295L | (long) Float.floatToRawIntBits(a) << 32;
      final long m = layoutCoordinates.fromWindowOffset(windowOffset);
      final float intBitsToFloat = Float.intBitsToFloat((int) (m >> 32));
      final float intBitsToFloat2 = Float.intBitsToFloat((int) (m & 4294967295L));
      final long n = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | ((long) Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
      // Size is packed the same way, with width in the high half and height in the low half: left
      // 10, top 5, right 12 and bottom 25 give 2 by 20.
      final long j = (long) Float.floatToRawIntBits(pointValue.right - a) << 32 | ((long) Float.floatToRawIntBits(pointValue.bottom - b4) & 4294967295L);
      final PointValue c = Rects.fromOffsetAndSize(n, j);
      // Emits only while the holder's current emitter still equals this one, so a replaced emitter
      // sends nothing.
      final GuardedEmitter guardedEmitter2 = (GuardedEmitter)guardedEmitter.holder.current.get();
      if (Objects2.nullSafeEquals(guardedEmitter2, guardedEmitter)) {
        guardedEmitter.emitter.emit(c);
      }
    }
  }

  public static final void logWarning(final String message, final Exception e) {
    if (Log.isLoggable("ServiceConnection", 5)) {
      Log.w("ServiceConnection", message, e);
    }
  }
}
