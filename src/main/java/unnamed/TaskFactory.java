/*
 * Wraps a value into a ProvidedValue keyed by this factory. classId 0 adds
 * StatePolicies.POLICY_TYPE_13 and a true final flag, while any other id passes null and false.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class TaskFactory extends StoreFactory {
   public final int classId;

   public TaskFactory(lx2 factory, int classId) {
      super(factory);
      this.classId = classId;
   }

   @Override
   public final ProvidedValue createRequest(Object value) {
      switch(this.classId) {
      case 0:
         // The third argument is true exactly when the value is null.
         return new ProvidedValue(this, value, value == null, StatePolicies.POLICY_TYPE_13, null, null, true);
      default:
         return new ProvidedValue(this, value, value == null, null, null, null, false);
      }
   }
}
