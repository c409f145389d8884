/*
 * Supplier that pushes one navigation step onto the given NavigationStack each time it is invoked.
 * Kinds 0 and 1 both navigate to the MallSearchScope destination, any other kind navigates back,
 * and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements Supplier {
   public final int kind;
   public final NavigationStack sink;

   public ActionInvoker(NavigationStack sink, int kind) {
      this.kind = kind;
      this.sink = sink;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MallSearchScope scope = MallSearchScope.INSTANCE;
      Unit result = Unit.INSTANCE;
      NavigationStack sink = this.sink;
      switch(kind) {
      case 0:
         sink.navigate(new NavigateTo(scope));
         return result;
      case 1:
         sink.navigate(new NavigateTo(scope));
         return result;
      default:
         sink.navigate(NavigateBack.INSTANCE);
         return result;
      }
   }
}
