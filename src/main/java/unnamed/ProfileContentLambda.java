/*
 * A two-argument function object that renders the profile content with the values captured at
 * construction. n takes a Composer and an Integer and calls ProfileSourcesKt.ProfileContent with
 * the content, both view models, the forced flag and the two callbacks. It also passes the
 * composer, vcc.m of key with its low bit set, and extra, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ProfileContentLambda implements by2 {
    public final int kind;
    public final ProfileMonitor content;
    public final SleepPreferenceViewModel scope;
    public final SleepArchiveViewModel holder;
    public final boolean forced;
    public final lx2 onFirst;
    public final lx2 onSecond;
    public final int key;
    public final int extra;

    /**
     * The last parameter becomes kind. key and extra are passed through unchanged, except that key
     * gets its low bit set in n.
     */
    public ProfileContentLambda(ProfileMonitor content, SleepPreferenceViewModel scope, SleepArchiveViewModel holder, boolean forced, lx2 onFirst, lx2 onSecond, int key, int extra, int i) {
        this.kind = i;
        this.content = content;
        this.scope = scope;
        this.holder = holder;
        this.forced = forced;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // All six branches make the same call, so kind does not change what n does.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.key;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The cast rejects a second argument that is not an Integer with
                // ClassCastException before any rendering.
                int intValue = ((Integer) obj2).intValue();
                // i2 | 1 sets bit 0 of key before vcc.m, so 6 becomes 7 while 7 stays 7.
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer, vcc.m(i2 | 1), this.extra);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer2, vcc.m(i2 | 1), this.extra);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer3, vcc.m(i2 | 1), this.extra);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer4, vcc.m(i2 | 1), this.extra);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer5, vcc.m(i2 | 1), this.extra);
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ProfileSourcesKt.ProfileContent(this.content, this.scope, this.holder, this.forced, this.onFirst, this.onSecond, composer6, vcc.m(i2 | 1), this.extra);
                return unit;
        }
    }
}
