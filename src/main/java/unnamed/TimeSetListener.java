/*
 * Time picker callback that turns the picked hour and minute into a LocalTime: kinds 0 and 1 store
 * it in a MutableValue target, and any other kind passes its string form, for example 7 and 5 as
 * "07:05", to a one-argument function.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalTime;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final int kind;
   public final Object target;

   public TimeSetListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      switch (currentKind) {
         case 0:
            ((MutableValue) currentTarget).setValue(LocalTime.of(hourOfDay, minute));
            break;
         case 1:
            ((MutableValue) currentTarget).setValue(LocalTime.of(hourOfDay, minute));
            break;
         default:
            ((SingleArgFunction) currentTarget).invoke(LocalTime.of(hourOfDay, minute).toString());
      }

   }
}
