/*
 * One-argument callback bound to a VideoTextureController, with kind choosing the action. Kind 0
 * stores a Boolean into isLooping and returns Unit. Kinds 2 and 3 return the controller's
 * textureView for a Context. Kind 1 and any other value create an OwnerObserver tagged 0 or 1 for
 * a DisposableEffectScope.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class ConfigCallbacks implements Function1 {
   public final int kind;
   public final VideoTextureController owner;

   public ConfigCallbacks(VideoTextureController owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      VideoTextureController owner = this.owner;
      Object result;
      switch(kind) {
      case 0:
         Boolean looping = (Boolean)argument;
         // getClass() throws NullPointerException when the cast argument is null, so a null
         // argument never reaches the controller.
         looping.getClass();
         owner.isLooping.setValue(looping);
         result = Unit.INSTANCE;
         break;
      case 1:
         ((DisposableEffectScope)argument).getClass();
         result = new OwnerObserver(owner, 0);
         break;
      case 2:
         ((Context)argument).getClass();
         result = owner.textureView;
         break;
      case 3:
         ((Context)argument).getClass();
         result = owner.textureView;
         break;
      default:
         ((DisposableEffectScope)argument).getClass();
         result = new OwnerObserver(owner, 1);
      }

      return result;
   }
}
