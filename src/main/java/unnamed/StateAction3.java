/*
 * No-argument action that passes state's current value to setter, with a cast and any extra state
 * change chosen by mode. Modes 4 and 5 send fixed strings instead of the state value. Modes 4, 5
 * and 9 also write Boolean.FALSE to state. Mode 7 skips the setter when the state holds null.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;

public final class StateAction3 implements lx2 {
   public final int mode;
   public final nx2 setter;
   public final MutableState state;

   public StateAction3(nx2 setter, MutableState state, int mode) {
      this.mode = mode;
      this.setter = setter;
      this.state = state;
   }

   @Override
   public final Object a() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      nx2 setter = this.setter;
      switch(this.mode) {
      case 0:
         // Each mode casts to its own type, so a state value of the wrong type throws
         // ClassCastException here.
         setter.g((IssueCategory)state.getValue());
         break;
      case 1:
         setter.g((LocalDate)state.getValue());
         break;
      case 2:
         setter.g((String)state.getValue());
         break;
      case 3:
         setter.g((String)state.getValue());
         break;
      case 4:
         // Mode 4 sends the empty string before clearing the flag, while mode 5 clears the flag
         // first and then sends "PHONE_STEPS".
         setter.g("");
         state.setValue(Boolean.FALSE);
         break;
      case 5:
         state.setValue(Boolean.FALSE);
         setter.g("PHONE_STEPS");
         break;
      case 6: {
         Boolean value = (Boolean)state.getValue();
         // Unboxing throws NullPointerException when the state holds null, so setter never
         // receives a null Boolean in this mode.
         value.booleanValue();
         setter.g(value);
         break;
      }
      case 7:
         Profile2 profile = (Profile2)state.getValue();
         if (profile != null) {
            setter.g(profile);
         }
         break;
      case 8:
         setter.g((UserInfo)state.getValue());
         break;
      case 9: {
         Boolean value = (Boolean)state.getValue();
         value.booleanValue();
         setter.g(value);
         // Mode 9 passes the current value and then resets the state, so a second call with no
         // write in between passes false.
         state.setValue(Boolean.FALSE);
         break;
      }
      case 10: {
         Boolean value = (Boolean)state.getValue();
         value.booleanValue();
         setter.g(value);
         break;
      }
      // Any mode outside 0 to 10, including negative ones, falls here and behaves like modes 6 and
      // 10.
      default: {
         Boolean value = (Boolean)state.getValue();
         value.booleanValue();
         setter.g(value);
      }
      }

      return unit;
   }
}
