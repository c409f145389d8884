/*
 * Lifecycle observer that mirrors start and stop events into Compose state. Every classId runs the
 * same logic. ON_STOP sets isAppInForeground to false and adds one to appGoneInBackgroundCount,
 * ON_START sets it back to true, and all other events change nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class StartStopObserver implements LifecycleObserver2 {
    public final MutableIntState appGoneInBackgroundCount;
    public final MutableState isAppInForeground;
    public final int classId;

    public StartStopObserver(MutableState isAppInForeground, MutableIntState appGoneInBackgroundCount, int classId) {
        this.classId = classId;
        this.isAppInForeground = isAppInForeground;
        this.appGoneInBackgroundCount = appGoneInBackgroundCount;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int classId = this.classId;
        MutableIntState backgroundCount = this.appGoneInBackgroundCount;
        MutableState isForeground = this.isAppInForeground;
        switch(classId) {
            case 0: 
                if(event == Lifecycle.Event.ON_STOP) {
                    isForeground.setValue(Boolean.FALSE);
                    backgroundCount.setIntValue(backgroundCount.getIntValue() + 1);
                }
                if(event == Lifecycle.Event.ON_START) {
                    isForeground.setValue(Boolean.TRUE);
                }
                return;
            default: 
                if(event == Lifecycle.Event.ON_STOP) {
                    isForeground.setValue(Boolean.FALSE);
                    backgroundCount.setIntValue(backgroundCount.getIntValue() + 1);
                }
                if(event == Lifecycle.Event.ON_START) {
                    isForeground.setValue(Boolean.TRUE);
                }
        }
    }
}
