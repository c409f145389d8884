/*
 * Sets a shared boolean MutableState when invoked, choosing the operation from the action code
 * fixed at construction: set it true, set it false, or flip its current value. a() always returns
 * Unit, so the object works as a callback with no result. One class serves many call sites, which
 * differ only in their action code.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanStateAction implements lx2 {
   public final int action;
   public final MutableState state;

   public BooleanStateAction(int action, MutableState state) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object a() {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      // Codes 0, 3, 5, 9, 14, 17, 19 to 22 and 25 to 27 set true, and codes 2, 6 and 7 flip the
      // value. Every other code sets false, including any code outside 0 to 28.
      switch (action) {
         case 0:
            state.setValue(Boolean.TRUE);
            return unit;
         case 1:
            state.setValue(Boolean.FALSE);
            return unit;
         case 2:
            // Flipping unboxes the stored value, so the state must already hold a non-null
            // Boolean, or this throws. For example, true becomes false.
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 3:
            state.setValue(Boolean.TRUE);
            return unit;
         case 4:
            state.setValue(Boolean.FALSE);
            return unit;
         case 5:
            state.setValue(Boolean.TRUE);
            return unit;
         case 6:
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 7:
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 8:
            state.setValue(Boolean.FALSE);
            return unit;
         case 9:
            state.setValue(Boolean.TRUE);
            return unit;
         case 10:
            state.setValue(Boolean.FALSE);
            return unit;
         case 11:
            state.setValue(Boolean.FALSE);
            return unit;
         case 12:
            state.setValue(Boolean.FALSE);
            return unit;
         case 13:
            state.setValue(Boolean.FALSE);
            return unit;
         case 14:
            state.setValue(Boolean.TRUE);
            return unit;
         case 15:
            state.setValue(Boolean.FALSE);
            return unit;
         case 16:
            state.setValue(Boolean.FALSE);
            return unit;
         case 17:
            state.setValue(Boolean.TRUE);
            return unit;
         case 18:
            state.setValue(Boolean.FALSE);
            return unit;
         case 19:
            state.setValue(Boolean.TRUE);
            return unit;
         case 20:
            state.setValue(Boolean.TRUE);
            return unit;
         case 21:
            state.setValue(Boolean.TRUE);
            return unit;
         case 22:
            state.setValue(Boolean.TRUE);
            return unit;
         case 23:
            state.setValue(Boolean.FALSE);
            return unit;
         case 24:
            state.setValue(Boolean.FALSE);
            return unit;
         case 25:
            {
               int zero = ReportShareSection.ZERO;
               state.setValue(Boolean.TRUE);
               return unit;
            }
         case 26:
            state.setValue(Boolean.TRUE);
            return unit;
         case 27:
            state.setValue(Boolean.TRUE);
            return unit;
         case 28:
            state.setValue(Boolean.FALSE);
            return unit;
         // Any action code without a case, negative ones included, ends here and stores false.
         default:
            state.setValue(Boolean.FALSE);
            return unit;
      }
   }
}
