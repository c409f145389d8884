/*
 * Time-picker listener that combines the picked hour and minute with a fixed date and stores the
 * ISO-8601 text of that date-time in a state holder.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalDate;

public final class TimePickerHandler implements TimePickerDialog.OnTimeSetListener {
    public final LocalDate date;
    public final MutableState state;

    public TimePickerHandler(LocalDate localDate, MutableState mutableState) {
        this.date = localDate;
        this.state = mutableState;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // LocalDateTime.toString drops zero seconds, so the text ends in a form such as T09:05.
        String localDateTime = this.date.atTime(i, i2).toString();
        this.state.setValue(localDateTime);
    }
}
