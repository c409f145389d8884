package unnamed;

import android.content.Context;

import com.brirolor.blelib.BleManager;

/**
 * The watch's bind code, kept in the SDK's preferences under "device_bind_code": the code a new
 * watch is bound with (BleCommandManager makes one up when none is kept) and that a bound watch
 * expects again on each connection.
 */
public abstract class StringResources {

    public static String getBindCode() {
        Context context = BleManager.getInstance().getContext();
        return SharedPrefsUtils.helper.open(context).getString("device_bind_code", "");
    }

    /**
     * Checks the binding a connect request carries: absent for a watch not bound yet, otherwise a
     * bind code as BleCommandManager makes them, eight letters or digits.
     */
    public static String parseBinding(String binding) {
        if (binding != null && !binding.matches("[0-9A-Za-z]{8}")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return binding;
    }

    /** The string resource's text in the composition's context (the Compose UI's stringResource). */
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }
}
