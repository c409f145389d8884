/*
 * An abstract base that declares operations keyed by an xh1 callback (attach, bind, update,
 * detach, release, refresh), factories for handles and sessions, and status getters. onReset,
 * onEnter, onExit and onPause do nothing by default, and getLayoutHint returns th1.a unless
 * overridden.
 */
package unnamed;

import java.util.Set;

public abstract class PresenterBase {
    public abstract void attach(xh1 callback, by2 content);

    public abstract q46 bind(xh1 callback, rh8 policy, by2 content);

    public abstract u26 createHandle(v26 source);

    public abstract cp0 createSession(sz3 taskRunner);

    public void onReset() {
    }

    public abstract void detach(xh1 callback);

    public abstract void setFlags(Set set);

    public abstract void setListener(cn7 requestHandle);

    /**
     * Takes an existing q46 and returns one, the same type that bind produces.
     */
    public abstract q46 update(xh1 callback, rh8 policy, q46 nodes);

    public zl6 getLayoutHint() {
        return th1.a;
    }

    public abstract rh1 getState();

    public abstract void release(xh1 callback);

    public abstract void refresh(xh1 callback);

    public abstract hn1 getConfig();

    public abstract boolean isEnabled();

    public abstract boolean isLoading();

    public abstract boolean isReady();

    public abstract boolean isVisible();

    public abstract long getDuration();

    public void onEnter(Composer composer) {
    }

    public void onExit(Composer composer) {
    }

    public void onPause() {
    }
}
