/*
 * Holds the suspended state of DailyPushManager.checkRegistration: saved locals such as context,
 * prefs, key and timestamp, plus the resume result and flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsContinuation extends Continuation2 {
    public Context context;
    public SharedPreferences prefs;
    public String key;
    public long timestampMs;
    public Object result;
    public int continuationFlags;
    public final DailyPushManager owner;

    public SettingsContinuation(DailyPushManager dailyPushManager, Continuation2 continuation) {
        super(continuation);
        this.owner = dailyPushManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin coroutine marker for a resumed call, before re-entering
        // checkRegistration with this continuation.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.checkRegistration(null, this);
    }
}
