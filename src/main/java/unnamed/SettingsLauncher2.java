/*
 * A no-argument action whose kind picks a settings or picker task, using the context and a
 * MutableState. Kinds 0 to 3 hand one or more system settings intents, plus the state, to
 * NotificationAccessPermissions.launchSettingsIntent. Kinds 4 and 5 store
 * PhotoRetestReminders.getScheduledInstant in the state. Kinds 6 to 10 open date or time pickers
 * seeded from the state's value, with listeners that receive the state. Any other kind opens the
 * app details page directly and writes an error text, or null on success, into the state. The
 * two-argument constructor always builds kind 5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.obvato.android.watch.D1NotificationAccessService;

import java.time.LocalDate;
import java.time.LocalTime;

public final class SettingsLauncher2 implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState result;

    public SettingsLauncher2(MutableState result, Context context) {
        // This constructor takes the state first and fixes kind to 5, while the three-argument
        // constructor takes the context first.
        this.kind = 5;
        this.result = result;
        this.context = context;
    }

    public SettingsLauncher2(Context context, MutableState result, int kind) {
        this.kind = kind;
        this.context = context;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState mutableState = this.result;
        switch (i) {
            case 0:
                {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // On API 30 and above, two intents are passed: a detail page for one listener
                    // component, then the general listener list.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Open the app's own listener page first, falling back to the general list
                        Intent[] intents = new Intent[2];
                        // The component is the app's own notification listener service, flattened
                        // to its string form for the extra.
                        ComponentName name = new ComponentName(context, D1NotificationAccessService.class);
                        intents[0] = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                                .putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                                        name.flattenToString());
                        intents[1] = intent;
                        NotificationAccessPermissions.launchSettingsIntent(context, mutableState, intents);
                    } else {
                        NotificationAccessPermissions.launchSettingsIntent(context, mutableState, intent);
                    }
                    return unit;
                }
            case 1:
                {
                    Intent[] intents = new Intent[1];
                    // The data Uri is package:<this app's package name>. Cases 1 and 2 build the
                    // same intent.
                    intents[0] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    NotificationAccessPermissions.launchSettingsIntent(context, mutableState, intents);
                    return unit;
                }
            case 2:
                {
                    Intent[] intents = new Intent[1];
                    intents[0] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    NotificationAccessPermissions.launchSettingsIntent(context, mutableState, intents);
                    return unit;
                }
            case 3:
                // A single Bluetooth settings intent is passed through the same launcher as the
                // other settings pages.
                NotificationAccessPermissions.launchSettingsIntent(context, mutableState, new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unit;
            case 4:
                {
                    PhotoRetestReminders photoRetestReminders = PhotoRetestReminders.INSTANCE;
                    // Cases 4 and 5 both replace the state's value with the scheduled instant for
                    // this context.
                    mutableState.setValue(PhotoRetestReminders.getScheduledInstant(context));
                    return unit;
                }
            case 5:
                {
                    PhotoRetestReminders photoRetestReminders = PhotoRetestReminders.INSTANCE;
                    mutableState.setValue(PhotoRetestReminders.getScheduledInstant(context));
                    return unit;
                }
            case 6:
                // The state must hold a non-null LocalDate here, or the first cast and call throw.
                // The month is lowered by one because DatePickerDialog counts months from zero, so
                // March (3) is passed as 2.
                new DatePickerDialog(context, new DateSetListener(0, mutableState), ((LocalDate) mutableState.getValue()).getYear(), ((LocalDate) mutableState.getValue()).getMonthValue() - 1, ((LocalDate) mutableState.getValue()).getDayOfMonth()).show();
                return unit;
            case 7:
                // The final true opens the picker in 24-hour mode. The state must hold a non-null
                // LocalTime.
                new TimePickerDialog(context, new TimeSetListener(0, mutableState), ((LocalTime) mutableState.getValue()).getHour(), ((LocalTime) mutableState.getValue()).getMinute(), true).show();
                return unit;
            case 8:
                // The date dialog is built the same way as in case 6, but the listener gets
                // variant 1 instead of 0.
                new DatePickerDialog(context, new DateSetListener(1, mutableState), ((LocalDate) mutableState.getValue()).getYear(), ((LocalDate) mutableState.getValue()).getMonthValue() - 1, ((LocalDate) mutableState.getValue()).getDayOfMonth()).show();
                return unit;
            case 9:
                new TimePickerDialog(context, new TimeSetListener(1, mutableState), ((LocalTime) mutableState.getValue()).getHour(), ((LocalTime) mutableState.getValue()).getMinute(), true).show();
                return unit;
            case 10:
                {
                    LocalDate date = (LocalDate) mutableState.getValue();
                    // Unlike cases 6 to 9, an empty state is allowed here, and the picker starts
                    // at today.
                    if (date == null) {
                        date = LocalDate.now();
                    }
                    DatePickerDialog picker = new DatePickerDialog(context, new DateSetListener(2, mutableState), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                    // The latest pickable date is the current moment, so no future date can be
                    // chosen.
                    picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    picker.show();
                    return unit;
                }
            default:
                {
                    Object outcome;
                    try {
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    // On failure, the state gets a message telling the user that system settings
                    // can't be opened right now and that they should find the app's permissions
                    // manually. On success it is reset to null, which clears an earlier message.
                    mutableState.setValue(ResultUtils.exceptionOrNull(outcome) != null
                            ? "暂时无法打开系统设置，请在系统中找到晨曦岛的应用权限。"
                            : null);
                    return unit;
                }
        }
    }
}
