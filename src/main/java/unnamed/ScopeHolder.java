/*
 * Keeps an owner; delegate starts null and is left for outside code to set.
 */
package unnamed;

public final class ScopeHolder implements ScopeSource {
   public DefaultsHolder3 delegate;
   public final Owner3 owner;

   public ScopeHolder(Owner3 owner) {
      this.owner = owner;
      DefaultsHolder3.INSTANCE.getClass();
   }
}
