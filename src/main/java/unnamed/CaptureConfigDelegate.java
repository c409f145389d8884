/*
 * Wraps another SessionControl and forwards almost every call to it, with a mode fixed by the
 * constructor that is used. In mode 0, self, setActive and fetchPage go to source, which that
 * constructor sets to the wrapped control itself, so the results match inner. In mode 1, source
 * holds a ClickInterfaceAdapter, those three calls go to inner, and loadItems changes: it accepts
 * exactly one item and returns one chained future built on top of openStream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureConfigDelegate implements SessionControl {
    public final SessionControl inner;
    /**
     * 0 sends self, setActive and fetchPage to source; any other value sends them to inner, and
     * only 1 switches loadItems to the single-config path.
     */
    public int mode;
    /**
     * Set only by the public constructors: the wrapped control in mode 0, the
     * ClickInterfaceAdapter in mode 1.
     */
    public Object source;

    /**
     * Calls the byte constructor first, so inner is set before mode and source are overwritten.
     */
    public CaptureConfigDelegate(SessionControl sessioncontrol, ClickInterfaceAdapter clickinterfaceadapter) {
        this(sessioncontrol, (byte) 0);
        mode = 1;
        source = clickinterfaceadapter;
    }

    @Override
    public final SessionControl self() {
        switch (mode) {
        case 0:
            return (SessionControl)source;
        }
        return inner.self();
    }

    @Override
    public final void reset() {
        inner.reset();
    }

    @Override
    public final void setSettings(SessionSettings sessionsettings) {
        inner.setSettings(sessionsettings);
    }

    @Override
    public final void setState(SettingsSource settingssource) {
        inner.setState(settingssource);
    }

    @Override
    public final void setIndex(int i) {
        inner.setIndex(i);
    }

    @Override
    public final void onChanged(ScheduledCache scheduledcache) {
        inner.onChanged(scheduledcache);
    }

    @Override
    public final ExecutableFuture loadItems(ArrayList arraylist, int i, int j) {
        int k = mode;
        SessionControl sessioncontrol = inner;
        // Every mode except 1 hands all three arguments straight to inner.
        switch (k) {
        default:
            return sessioncontrol.loadItems(arraylist, i, j);

        case 1:
            // A list with zero or two entries fails this check; only a one-entry list reaches
            // openStream.
            Checks.checkArgument("Only support one capture config.", arraylist.size() == 1);
            break;
        }
        // The stream future opened for index i is the start of a three-step chain; each step runs
        // on the executor from ExecutorHolder, and the same stream future is handed to the first
        // and the last step.
        ExecutableFuture executablefuture = sessioncontrol.openStream(i);
        List list = Collections.singletonList(FutureOps.transform(FutureOps.transform(FutureOps.transform(
                ChainedFuture.from(executablefuture), new FutureStep(executablefuture, 0), ExecutorHolder.get()),
                new MultiStepFunction(5, this, arraylist), ExecutorHolder.get()), new FutureStep(executablefuture, 1),
                ExecutorHolder.get()));
        // The single chained future is copied into a new ArrayList before FutureList wraps it.
        return new FutureList(new ArrayList(list), true, ExecutorHolder.get());
    }

    @Override
    public final ExecutableFuture setActive(boolean flag) {
        switch (mode) {
        case 0:
            return ((SessionControl)source).setActive(flag);
        }
        return inner.setActive(flag);
    }

    @Override
    public final SettingsSource getState() {
        return inner.getState();
    }

    @Override
    public final ExecutableFuture fetchPage(int i) {
        switch (mode) {
        case 0:
            return ((SessionControl)source).fetchPage(i);
        }
        return inner.fetchPage(i);
    }

    @Override
    public final void clear() {
        inner.clear();
    }

    @Override
    public final ExecutableFuture openStream(int i) {
        return inner.openStream(i);
    }

    public CaptureConfigDelegate(SessionControl sessioncontrol) {
        this(sessioncontrol, (byte) 0);
        mode = 0;
        source = sessioncontrol;
    }

    /**
     * Sets only inner and leaves mode 0 and source null, so the other two constructors call it
     * first and then assign both fields.
     */
    public CaptureConfigDelegate(SessionControl sessioncontrol, byte byte0) {
        inner = sessioncontrol;
    }
}
