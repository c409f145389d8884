/*
 * Reads or writes per-user flags in a Properties object, chosen by mode. Each key is a fixed
 * prefix followed by EntryStore2.hash of the user key. Mode 0 reports whether onboarding is marked
 * "complete", mode 1 marks it, and any other mode marks the welcome film as "seen".
 */
package unnamed;

import kotlin.Unit;
import java.util.Properties;

public final class OnboardingFlagFunction implements SuspendFunction1 {
    public final int mode;

    @Override
    public Object invoke(Object value) {
        switch (mode) {
            case 0: {
                Properties props = (Properties) value;
                // A missing key yields null from getProperty, which does not equal "complete", so
                // the result is false.
                return Intrinsics.areEqual(props.getProperty("onboarding.v1.".concat(EntryStore2.hash(userKey))), "complete");
            }
            case 1: {
                Properties props = (Properties) value;
                props.setProperty("onboarding.v1.".concat(EntryStore2.hash(userKey)), "complete");
                return Unit.INSTANCE;
            }
            default: {
                Properties props = (Properties) value;
                props.setProperty("welcomefilm.v1.".concat(EntryStore2.hash(userKey)), "seen");
                return Unit.INSTANCE;
            }
        }
    }

    public final EntryStore2 keyCodec;
    public final String userKey;

    public OnboardingFlagFunction(EntryStore2 keyCodec, String userKey, int arg) {
        this.mode = arg;
        this.keyCodec = keyCodec;
        this.userKey = userKey;
    }
}
