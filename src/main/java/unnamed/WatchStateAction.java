/*
 * Decides, when run as an lx2 action, what follows from flags captured at construction. It either
 * sends a WatchTarget to sink, writes a state name (and sometimes a cached sleep record) into the
 * MutableStates, or calls fallback. Checks run in a fixed order, and the first match wins.
 */
package unnamed;

import kotlin.Unit;

public final class WatchStateAction implements lx2 {
    public final boolean sleepComparison;
    public final nx2 sink;
    public final boolean sleepRequested;
    public final boolean heartMode;
    public final WatchSleepNight archive;
    public final boolean selectionRequested;
    public final HomeWatchRecent cachedSleep;
    public final boolean heartWatch;
    public final boolean detectionEnabled;
    public final boolean detectionHeart;
    public final lx2 fallback;
    public final MutableState stateOutput;
    public final MutableState cacheOutput;

    public WatchStateAction(boolean sleepComparison, nx2 sink, boolean sleepRequested, boolean heartMode,
                     WatchSleepNight archive, boolean selectionRequested, HomeWatchRecent cachedSleep,
                     boolean heartWatch, boolean detectionEnabled, boolean detectionHeart, lx2 fallback,
                     MutableState stateOutput, MutableState cacheOutput) {
        this.sleepComparison = sleepComparison;
        this.sink = sink;
        this.sleepRequested = sleepRequested;
        this.heartMode = heartMode;
        this.archive = archive;
        this.selectionRequested = selectionRequested;
        this.cachedSleep = cachedSleep;
        this.heartWatch = heartWatch;
        this.detectionEnabled = detectionEnabled;
        this.detectionHeart = detectionHeart;
        this.fallback = fallback;
        this.stateOutput = stateOutput;
        this.cacheOutput = cacheOutput;
    }

    @Override
    public final Object a() {
        // Sleep comparison takes priority over every other flag.
        if (sleepComparison) {
            sink.g(WatchTarget.SLEEP_COMPARISON);
            return Unit.INSTANCE;
        }
        WatchTarget target = WatchTarget.WATCH_HEART;
        if (sleepRequested) {
            // When sleepRequested is set, heartMode picks WATCH_HEART over WATCH_SLEEP.
            sink.g(heartMode ? target : WatchTarget.WATCH_SLEEP);
            return Unit.INSTANCE;
        }
        // The archive matters only outside heart mode. A non-null archive then sets archivedNight
        // and skips every other check. For example, heartMode false with an archive present gives
        // archivedNight regardless of cachedSleep.
        if (heartMode || archive == null) {
            if (selectionRequested) {
                stateOutput.setValue(heartMode ? "heart" : "sleep");
            } else if (!heartMode && cachedSleep != null) {
                // This branch is reached with heartMode false only when archive is null, so the
                // cached sleep record is used only when there is no archive.
                cacheOutput.setValue(cachedSleep);
                stateOutput.setValue("cachedSleep");
            } else if (heartMode && heartWatch) {
                sink.g(target);
            } else if (detectionEnabled) {
                WatchTarget detectionTarget;
                // detectionHeart picks the detection target that matches heartMode. Without it,
                // WATCH_RECORDS is sent.
                if (detectionHeart) {
                    detectionTarget = heartMode ? WatchTarget.HEART_DETECTION : WatchTarget.SLEEP_DETECTION;
                } else {
                    detectionTarget = WatchTarget.WATCH_RECORDS;
                }
                sink.g(detectionTarget);
            } else {
                fallback.a();
            }
        } else {
            stateOutput.setValue("archivedNight");
        }
        return Unit.INSTANCE;
    }
}
