/*
 * Maps classes to factory callbacks, filled by chained bindType calls that each return this same
 * registry.
 */
package unnamed;

import java.util.HashMap;

public final class FactoryRegistry implements TypedBinder {
   public static final MapEntryEncoder FALLBACK = new MapEntryEncoder(3);
   public final int kind;
   public final HashMap bindings;
   public final HashMap pending;

   public FactoryRegistry(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.bindings = new HashMap();
            this.pending = new HashMap();
            break;
         default:
            this.bindings = new HashMap();
            this.pending = new HashMap();
      }
   }

   @Override
   public final TypedBinder bindType(Class type, ResultCallback3 factory) {
      HashMap pendingMap;
      HashMap bindingMap;
      switch (this.kind) {
         case 0:
            bindingMap = this.bindings;
            bindingMap.put(type, factory);
            pendingMap = this.pending;
            pendingMap.remove(type);
            return this;
         default:
            bindingMap = this.bindings;
            bindingMap.put(type, factory);
            pendingMap = this.pending;
            pendingMap.remove(type);
            return this;
      }
   }
}
