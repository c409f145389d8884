/*
 * Composable content block that renders one Switch for each (key, label) pair in items. A switch
 * is checked when payload equals the pair's key. Its change callback is a remembered SwitchLambda
 * that captures payload, key and onAction, and it is rebuilt only when one of those changes. The
 * two modes lay out the same rows. They differ only in the argument order and kind given to
 * SwitchLambda, the SummaryLambda kind used for the label, and the id of the remembered label
 * lambda.
 */
package unnamed;


import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class LabeledItemsContent implements ThreeArgFunction {
   public final int mode;
   public final List items;
   public final Object payload;
   public final Function1 onAction;
   public LabeledItemsContent(List items, Object payload, Function1 onAction, int mode) {
      this.mode = mode;
      this.items = items;
      this.payload = payload;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Object empty = SharedCacheHolder.sharedCache;
      Function1 onAction = this.onAction;
      Object payload = this.payload;
      Iterable items = this.items;
      switch (mode) {
         case 0:
            {
               BoxScope boxScope = (BoxScope) scope;
               boxScope.getClass();
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               // flags come from the caller. When shouldExecute returns false, the else branch
               // calls skipToGroupEnd and no item is visited.
               if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  Iterator iterator = items.iterator();

                  while (iterator.hasNext()) {
                     // Each element must be a Pair2 whose second value is a String label. The
                     // first value is the key compared with payload through nullSafeEquals, so a
                     // null payload checks only a null key.
                     Pair2 pair = (Pair2) iterator.next();
                     Object key = pair.first;
                     String label = (String) pair.second;
                     boolean checked = Objects2.nullSafeEquals(payload, key);
                     // The non-short-circuit | makes all three change checks run even after one
                     // reports a change. The callback is recreated when any input changed or when
                     // the remembered slot still holds the sharedCache marker.
                     boolean invalid = composer.changedInstance(payload) | composer.changedInstance(key) | composer.changed(onAction);
                     Object onChange = composer.rememberedValue();
                     if (invalid || onChange == empty) {
                        onChange = new SwitchLambda(payload, key, onAction, 0);
                        composer.updateRememberedValue(onChange);
                     }

                     // The label text is supplied as a lambda remembered under a fixed id. The
                     // switch modifier is EmptyModifier passed through AnimationSpecs2.paddingOf
                     // with 48.0F, and the two trailing ints are passed to Switch unchanged.
                     SwitchKt.Switch(checked, (Callback2) onChange, ComposableLambdas.rememberLambda(118764708, new SummaryLambda(label, 5), composer), AnimationSpecs2.paddingOf(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null, composer, 3456, 16368);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
         default:
            {
               BoxScope boxScope = (BoxScope) scope;
               boxScope.getClass();
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  Iterator iterator = items.iterator();

                  while (iterator.hasNext()) {
                     Pair2 pair = (Pair2) iterator.next();
                     Object key = pair.first;
                     String label = (String) pair.second;
                     boolean checked = Objects2.nullSafeEquals(payload, key);
                     boolean invalid = composer.changedInstance(key) | composer.changedInstance(payload) | composer.changed(onAction);
                     Object onChange = composer.rememberedValue();
                     if (invalid || onChange == empty) {
                        // Unlike mode 0, key is passed before payload and SwitchLambda kind 1 is
                        // used, so SwitchLambda receives them in the opposite order.
                        onChange = new SwitchLambda(key, payload, onAction, 1);
                        composer.updateRememberedValue(onChange);
                     }

                     SwitchKt.Switch(checked, (Callback2) onChange, ComposableLambdas.rememberLambda(2139796627, new SummaryLambda(label, 6), composer), AnimationSpecs2.paddingOf(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null, composer, 3456, 16368);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
            }
      }

      return unit;
   }
}
