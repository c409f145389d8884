/*
 * Holds two mutable sets, observers and pendingObservers, both created empty, next to the Scope2
 * owner given at construction.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry2 {
   public final HashSet observers = new HashSet();
   public final HashSet pendingObservers = new HashSet();
   public final Scope2 owner;

   public ObserverRegistry2(Scope2 owner) {
      this.owner = owner;
   }
}
