/*
 * Date picker callback that turns the picked year, month and day into a LocalDate and stores it in
 * the target given at construction, in the way kind selects.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;

/**
 * Kinds 0 to 2 write a LocalDate into a MutableState target; any other kind writes an ISO yyyy-MM-dd string
 * into the DiaryViewModel field "date".
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final int kind;
   public final Object target;

   public DateSetListener(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
      // DatePicker months run 0 to 11 while LocalDate months run 1 to 12, hence month + 1 in every
      // branch; a picked month of 0 becomes January.
      switch (this.kind) {
         case 0:
            ((MutableState) this.target).setValue(LocalDate.of(year, month + 1, day));
            return;
         case 1:
            ((MutableState) this.target).setValue(LocalDate.of(year, month + 1, day));
            return;
         case 2:
            ((MutableState) this.target).setValue(LocalDate.of(year, month + 1, day));
            return;
         // The cast throws ClassCastException if the target is of another type.
         default:
            DiaryViewModel diaryViewModel = (DiaryViewModel) this.target;
            String localDate = LocalDate.of(year, month + 1, day).toString();
            // getClass() is used only as a null check and cannot fail here, because toString
            // returns a string.
            localDate.getClass();
            diaryViewModel.setField("date", localDate);
            return;
      }
   }
}
