/*
 * Contract whose implementors supply reset, settings, state, index, item loading, activation, page
 * fetching and clearing. self() returns the receiver, onChanged does nothing, and openStream wraps
 * a fresh EmptyFutureTask via HealthSampleParser.ofNullable. NoOp holds one shared
 * NoOpSessionControl.
 */
package unnamed;

import java.util.ArrayList;

public interface SessionControl {
    public static final NoOpSessionControl NoOp = new NoOpSessionControl();

    default SessionControl self() {
        return this;
    }

    default void onChanged(ScheduledCache scheduledCache) {
    }

    default Future2 openStream(int i) {
        return HealthSampleParser.ofNullable(new EmptyFutureTask());
    }

    void reset();

    void setSettings(SessionSettings sessionSettings);

    void setState(SettingsSource settingsSource);

    void setIndex(int i);

    Future2 loadItems(ArrayList arrayList, int i, int i2);

    Future2 setActive(boolean z);

    SettingsSource getState();

    Future2 fetchPage(int i);

    void clear();
}
