/*
 * Provides one Function1 whose behaviour is picked by the integer kind fixed at construction, so a
 * single class serves many small single-argument callbacks. invoke casts its argument to the type
 * the chosen branch expects. It then either returns a derived value, changes the argument
 * (semantics properties on a ScreenState2, path commands on a PathBuilder), or does nothing and
 * returns Unit. If kind and argument type do not match, the cast throws ClassCastException, and
 * every kind not listed falls to the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.util.Log;

import java.util.List;
import java.util.Properties;

public final class ActionDispatcher2 implements Function1 {
   /**
    * Selects the branch in invoke; it is read on every call and never changes after construction.
    */
   public final int kind;

   public ActionDispatcher2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object t) {
      switch (this.kind) {
         case 0: {
            ComposeScopeState z = (ComposeScopeState) t;
            ScopeKey key = LocalKeys.LOCALE;
            // Resolves the locale key through the composition scope and returns the first element
            // of the result; CollectionUtils.first decides what happens when that collection is
            // empty.
            return (LocaleKey) CollectionUtils.first((Iterable) ComposeHelper.resolve(z, key));
         }
         case 1: {
            DrawScope3 scope = (DrawScope3) t;
            return Unit.INSTANCE;
         }
         case 2: {
            BaseDispatcher fn = (BaseDispatcher) t;
            return fn instanceof CoroutineTaskDispatcher ? (CoroutineTaskDispatcher) fn : null;
         }
         case 3: {
            ScreenState2 wc = (ScreenState2) t;
            Checker.setRole(wc, 0);
            return Unit.INSTANCE;
         }
         case 4: {
            Long value = (Long) t;
            return Unit.INSTANCE;
         }
         case 5: {
            ScreenState2 wc = (ScreenState2) t;
            Checker.setContentDescription(wc, "正在加载日报");
            return Unit.INSTANCE;
         }
         case 6: {
            ScreenState2 wc = (ScreenState2) t;
            return Unit.INSTANCE;
         }
         case 7:
         // Kinds 7 and 8 share one body, and both mark the node as a heading.
         case 8:
            Checker.setHeading((ScreenState2) t);
            return Unit.INSTANCE;
         case 9: {
            Integer value = (Integer) t;
            // Identity mapping: the Integer comes back unchanged.
            return value;
         }
         case 10: {
            ScreenState2 wc = (ScreenState2) t;
            SourcesKeyProvider ci = new SourcesKeyProvider(15);
            SourcesKeyProvider ci2 = new SourcesKeyProvider(16);
            // The range gets two providers built with kinds 15 and 16, passed in that order, so
            // the range's two values are produced by those providers rather than fixed numbers.
            Checker.setScrollAxisRange(wc, new ScrollAxisRange(ci, ci2));
            return Unit.INSTANCE;
         }
         case 11: {
            ScreenState2 wc = (ScreenState2) t;
            return Unit.INSTANCE;
         }
         case 12: {
            ScreenState2 wc = (ScreenState2) t;
            return Unit.INSTANCE;
         }
         case 13:
            // An array is joined with a fresh kind-13 dispatcher as the element transform, so
            // nested arrays are rendered the same way, e.g. {1, {2, 3}} gives bracketed text
            // inside bracketed text; any other value goes to String.valueOf, which turns null into
            // "null".
            if (t instanceof Object[]) {
               return ArrayUtils.joinToString((Object[]) t, "[", "]", new ActionDispatcher2(13), 25);
            } else {
               return String.valueOf(t);
            }
         case 14: {
            List values = (List) t;
            Object factory = LazyIndexedItem.FACTORY;
            // Expects a list with an Integer index at element 0 and a Float fraction at element 1;
            // other shapes fail with ClassCastException or IndexOutOfBoundsException. The whole
            // list is also wrapped in a DataEvent that serves as the item key.
            int index = (Integer) values.get(0);
            float fraction = (Float) values.get(1);
            DataEvent key2 = new DataEvent(0, values);
            return new LazyIndexedItem(index, fraction, key2);
         }
         case 15: {
            DrawScope3 scope = (DrawScope3) t;
            return Unit.INSTANCE;
         }
         case 16: {
            PathBuilder path = (PathBuilder) t;
            // Kinds 16 to 18 each emit one closed outline from cubic curves; the coordinates are
            // the shape itself, so editing any number changes the drawn icon.
            path.moveTo(5.0f, 18.0f);
            path.curveTo(-1.0f, 11.0f, 4.0f, 2.0f, 12.0f, 2.0f);
            path.curveTo(24.0f, 2.0f, 26.0f, 20.0f, 13.0f, 21.0f);
            path.curveTo(10.0f, 21.0f, 8.0f, 20.0f, 7.0f, 19.0f);
            path.lineTo(2.0f, 21.0f);
            path.close();
            return Unit.INSTANCE;
         }
         case 17: {
            PathBuilder path = (PathBuilder) t;
            path.moveTo(10.0f, 2.0f);
            path.curveTo(3.0f, 3.0f, 0.0f, 11.0f, 4.0f, 17.0f);
            path.curveTo(9.0f, 24.0f, 18.0f, 23.0f, 22.0f, 16.0f);
            path.curveTo(13.0f, 19.0f, 5.0f, 11.0f, 10.0f, 2.0f);
            path.close();
            return Unit.INSTANCE;
         }
         case 18: {
            PathBuilder path = (PathBuilder) t;
            path.moveTo(16.0f, 12.0f);
            path.curveTo(19.0f, 7.0f, 25.0f, 10.0f, 22.0f, 15.0f);
            path.lineTo(19.0f, 21.0f);
            path.curveTo(16.0f, 26.0f, 10.0f, 22.0f, 13.0f, 17.0f);
            path.close();
            return Unit.INSTANCE;
         }
         case 19: {
            PathBuilder path = (PathBuilder) t;
            // Four separate open strokes, one per corner. Each starts with moveTo so no line joins
            // them, and the path is never closed.
            path.moveTo(5.0f, 2.0f);
            path.lineTo(1.0f, 2.0f);
            path.lineTo(1.0f, 6.0f);
            path.moveTo(19.0f, 2.0f);
            path.lineTo(23.0f, 2.0f);
            path.lineTo(23.0f, 6.0f);
            path.moveTo(1.0f, 18.0f);
            path.lineTo(1.0f, 22.0f);
            path.lineTo(5.0f, 22.0f);
            path.moveTo(19.0f, 22.0f);
            path.lineTo(23.0f, 22.0f);
            path.lineTo(23.0f, 18.0f);
            return Unit.INSTANCE;
         }
         case 20: {
            PathBuilder path = (PathBuilder) t;
            // An open outline that starts and ends on y 22 and is left unclosed, so the bottom
            // edge is not drawn.
            path.moveTo(9.0f, 22.0f);
            path.lineTo(9.0f, 19.0f);
            path.curveTo(3.0f, 15.0f, 4.0f, 4.0f, 12.0f, 4.0f);
            path.curveTo(20.0f, 4.0f, 21.0f, 15.0f, 15.0f, 19.0f);
            path.lineTo(15.0f, 22.0f);
            return Unit.INSTANCE;
         }
         case 21: {
            ScreenState2 wc = (ScreenState2) t;
            Checker.setContentDescription(wc, "返回健康检测");
            return Unit.INSTANCE;
         }
         case 22:
            return SensorSupport.isSerializableValue(t);
         case 23: {
            FloatPair y = (FloatPair) t;
            return Unit.INSTANCE;
         }
         case 24: {
            ScreenState2 wc = (ScreenState2) t;
            Checker.setContentDescription(wc, "昵称");
            return Unit.INSTANCE;
         }
         case 25: {
            DrawScope3 scope = (DrawScope3) t;
            return Unit.INSTANCE;
         }
         case 26: {
            Properties properties = (Properties) t;
            // Returns null when the key is absent, as Properties.getProperty does.
            return properties.getProperty("privacy.version");
         }
         case 27: {
            UiEvent event = (UiEvent) t;
            return Unit.INSTANCE;
         }
         case 28: {
            Throwable throwable = (Throwable) t;
            // Logs at debug level (3 is Log.DEBUG) only when the CXCP tag allows it. The Throwable
            // is not inspected, so completion is logged whether or not it carried a failure.
            if (AppLog.isLoggable(3, "CXCP")) {
               Log.d("CXCP", "setTorchIfRequired: torch control completed");
            }

            return Unit.INSTANCE;
         }
         default: {
            // Every kind not listed above lands here and must be given a Throwable.
            Throwable throwable = (Throwable) t;
            if (AppLog.isLoggable(3, "CXCP")) {
               Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
            }

            return Unit.INSTANCE;
         }
      }
   }
}
