/*
 * Context-bound Callback2 whose kind picks one action: creating a ResourceCache, opening the app's
 * notification settings, reading a stored bind code, clearing settings through SettingsHelper, or
 * stopping sleep capture. Kinds 0 and 3 return a value and the rest return Unit, so callers must
 * know the kind to use the result.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.obvato.android.detection.sleep.SleepCaptureService;

public final class SettingsLauncher implements Callback2 {
    public final int kind;
    public final Context context;

    public SettingsLauncher(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                return new ResourceCache(context);
            case 1:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
                // an activity from a context that is not an Activity. Kinds 2 and 6 omit it.
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(268435456));
                return unit;
            case 2:
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
            case 3:
                // Returns the string stored under device_bind_code in the private preferences
                // file, or null when it is absent.
                return context.getSharedPreferences("lhzl_ble_shared", 0).getString("device_bind_code", null);
            case 4:
                SettingsHelper.INSTANCE.clearAll(context);
                return unit;
            case 5:
                SettingsHelper.INSTANCE.clearAll(context);
                return unit;
            case 6:
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
            default:
                int flags = SleepCaptureService.NO_FLAGS;
                SleepStatusComposables.stopSleepCapture(context, false);
                return unit;
        }
    }
}
