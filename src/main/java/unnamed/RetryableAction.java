/*
 * Composable callback holding row arguments that, on n(), draws one of three rows chosen by state:
 * ListItemRow for 0, historyRow for 1 and MenuItem for any other value. The second argument of n()
 * must be an Integer, because the cast runs before any drawing.
 */
package unnamed;

import kotlin.Unit;

public final class RetryableAction implements by2 {
    public final int state;
    public final Object token;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean flag;
    public final lx2 callback;
    public final int code;
    public final int flags;

    /**
     * Always state 2; here code is the value ORed with 1 for vcc.m, while flags passes unchanged
     * as MenuItem's last argument.
     */
    public RetryableAction(ProfileTab icon, String title, String subtitle, boolean enabled, boolean destructive, lx2 onRetry, int code, int flags) {
        this.state = 2;
        this.token = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.flag = destructive;
        this.callback = onRetry;
        this.code = code;
        this.flags = flags;
    }

    /**
     * Meant for state 0 or 1: the default branch casts token to ProfileTab, which the String
     * testTag stored here would not satisfy.
     */
    public RetryableAction(String label, String subtitle, int code, String testTag, boolean enabled, boolean destructive, lx2 onRetry, int flags, int state) {
        this.state = state;
        this.title = label;
        this.subtitle = subtitle;
        this.code = code;
        this.token = testTag;
        this.enabled = enabled;
        this.flag = destructive;
        this.callback = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object n(Object $composer, Object $changed) {
        switch (this.state) {
            case 0:

                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // ORing with 1 sets the lowest bit, so flags 6 becomes 7 and flags 7 stays 7.
                int updated = vcc.m(this.flags | 1);
                ConsentScreensKt.ListItemRow(this.title, this.subtitle, this.code, (String) this.token, this.enabled, this.flag, this.callback, composer, updated);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) $composer;
                ((Integer) $changed).getClass();
                int updated2 = vcc.m(this.flags | 1);
                HeartRateHistoryKt.historyRow(this.title, this.subtitle, this.code, (String) this.token, this.enabled, this.flag, this.callback, composer2, updated2);
                return Unit.INSTANCE;
            default:

                Composer composer3 = (Composer) $composer;
                ((Integer) $changed).getClass();
                int updated3 = vcc.m(this.code | 1);
                ProfileScreensKt.MenuItem((ProfileTab) this.token, this.title, this.subtitle, this.enabled, this.flag, this.callback, composer3, updated3, this.flags);
                return Unit.INSTANCE;
        }

    }
}
