/*
 * One Supplier whose variant picks the action, and each action ends by writing its outcome into
 * the shared state. Variant 0 opens a mail composer for the address, 1 schedules a reminder and
 * stores the result, and any other variant cancels the reminder and stores false. Readers of the
 * state must know the variant, because it holds a message or null, a scheduling result, or a
 * boolean.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class EmailIntentTask implements Supplier {
    public final int variant;
    public final Context context;
    public final String value;
    public final MutableState state;

    public EmailIntentTask(Context context, String value, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                try {
                    this.context.startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.value, null)));
                    // Reached only if startActivity did not throw, so a null state means the
                    // composer opened.
                    this.state.setValue(null);
                } catch (ActivityNotFoundException unused) {
                    // No activity handles mailto on this device, so a user-facing message is
                    // stored instead of the exception propagating.
                    this.state.setValue("设备没有可用的邮件应用，请复制邮箱后联系。");
                }
                break;
            case 1:
                this.state.setValue(PhotoRetestReminders.schedule(this.context, this.value));
                break;
            default:
                PhotoRetestReminders.INSTANCE.cancel(this.context, this.value);
                this.state.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
