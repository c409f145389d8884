/*
 * Supplier that asks the LauncherBridge to open the system app-details settings screen for this
 * app and returns Unit. Both variant values dispatch the same intent, built from the Context's
 * package name on each call.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction implements Supplier {
    public final int variant;
    public final LauncherBridge launcher;
    public final Context context;

    public OpenAppSettingsAction(LauncherBridge launcherBridge, Context context, int i) {
        this.variant = i;
        this.launcher = launcherBridge;
        this.context = context;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        LauncherBridge launcherBridge = this.launcher;
        switch (i) {
            case 0:
                // The data URI has the form package:<package name>, which the
                // APPLICATION_DETAILS_SETTINGS action uses to choose the app whose page opens.
                launcherBridge.dispatch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                return unit;
            default:
                launcherBridge.dispatch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                return unit;
        }
    }
}
