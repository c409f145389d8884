/*
 * Handles the date chosen in an Android date picker and stores it as an ISO-8601 string in one of
 * two MutableStates. When the listener is not date-only and the order type is FOOD, it opens a
 * 24-hour time picker seeded with the current time instead. That picker hands the date and the
 * time state to TimePickerHandler.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.time.LocalDate;
import java.time.LocalTime;

public final class OrderDatePickListener implements DatePickerDialog.OnDateSetListener {
    /**
     * When true, only the date is stored, in dateState, whatever the order type.
     */
    public final boolean dateOnly;
    public final CaptureKind orderType;
    public final Context context;
    public final MutableState dateState;
    public final MutableState timeState;

    public OrderDatePickListener(boolean z, CaptureKind orderTypeState, Context context, MutableState mutableState, MutableState mutableState2) {
        this.dateOnly = z;
        this.orderType = orderTypeState;
        this.context = context;
        this.dateState = mutableState;
        this.timeState = mutableState2;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // DatePickerDialog reports months from 0, so 0 becomes January. LocalDate.of throws for a
        // day that does not exist in that month.
        LocalDate date = LocalDate.of(i, i2 + 1, i3);
        if (this.dateOnly) {
            String localDate = date.toString();
            localDate.getClass();
            this.dateState.setValue(localDate);
            return;
        }
        CaptureKind captureKind = CaptureKind.FOOD;
        MutableState state = this.timeState;
        CaptureKind captureKind2 = this.orderType;
        // Food orders also need a time of day, so a time picker follows.
        if (captureKind2 == captureKind) {
            LocalTime now = LocalTime.now();
            TimePickerHandler timePickerHandler = new TimePickerHandler(date, state);
            int hour = now.getHour();
            int minute = now.getMinute();
            new TimePickerDialog(this.context, timePickerHandler, hour, minute, true).show();
            return;
        }
        // Orders other than FOOD store the bare yyyy-MM-dd date in the time state, not in
        // dateState.
        String localDate2 = date.toString();
        localDate2.getClass();
        state.setValue(localDate2);
    }
}
