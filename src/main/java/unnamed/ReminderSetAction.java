/*
 * When invoked, joins the chosen date and time in the given zone into an instant. An instant that
 * is not in the future is rejected with an error message. Otherwise the action launches a
 * ReminderSetupContinuation in the scope, carrying the repository, context, message, scheduler and
 * state holders. It always returns NoValue.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

public final class ReminderSetAction implements Producer {
    public final Context context;
    public final JsonPayload repository;
    public final PermissionRequester scheduler;
    public final CoroutineScope scope;
    public final ZoneId zone;
    public final StateHolder actionError;
    public final StateHolder enabled;
    public final StateHolder reminderDate;
    public final StateHolder reminderLabel;
    public final String reminderMessage;
    public final StateHolder reminderTime;
    public final StateHolder repeat;

    public ReminderSetAction(ZoneId zoneId, CoroutineScope routeHolder, StateHolder reminderDate, StateHolder reminderTime, StateHolder actionError, JsonPayload repository, Context context, String reminderMessage, PermissionRequester permissionRequester, StateHolder repeat, StateHolder enabled, StateHolder reminderLabel) {
        this.zone = zoneId;
        this.scope = routeHolder;
        this.reminderDate = reminderDate;
        this.reminderTime = reminderTime;
        this.actionError = actionError;
        this.repository = repository;
        this.context = context;
        this.reminderMessage = reminderMessage;
        this.scheduler = permissionRequester;
        this.repeat = repeat;
        this.enabled = enabled;
        this.reminderLabel = reminderLabel;
    }

    @Override
    public final Object invoke() {
        // The holders must contain a LocalDate and a LocalTime. In a daylight-saving gap, atZone
        // shifts the local time forward by the gap's length, so 02:30 on a one-hour spring-forward
        // night becomes 03:30.
        Instant instant = ((LocalDate) this.reminderDate.getValue()).atTime((LocalTime) this.reminderTime.getValue()).atZone(this.zone).toInstant();
        // An instant equal to now is rejected too; the message asks the user to choose a future
        // reminder time.
        if (!instant.isAfter(Instant.now())) {
            this.actionError.setValue("请选择未来的提醒时间。");
        } else {
            Interceptor.launch(this.scope, null, null, new ReminderSetupContinuation(this.repository, this.context, instant, this.reminderMessage, this.scheduler, this.repeat, this.enabled, this.reminderLabel, this.actionError, null), 3);
        }
        return NoValue.INSTANCE;
    }
}
