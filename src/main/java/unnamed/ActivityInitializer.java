/*
 * Performs one of five activity setup actions, chosen by the index fixed at construction, and
 * returns its result. Index 0 reports the activity fully drawn, and 1 builds its fully-drawn
 * reporter. Index 2 registers a fresh navigation event callback, and 3 builds a view-model
 * factory. Any other index builds a back-press dispatcher.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitializer implements Callback2 {
    public final int index;
    public final ActivityContext this$0;

    public ActivityInitializer(ActivityContext componentActivity, int index) {
        this.index = index;
        this.this$0 = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                this.this$0.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return ActivityContext.createFullyDrawnReporter(this.this$0);
            case 2:
                NavigationEventCallback navigationEventCallback = new NavigationEventCallback();
                this.this$0.getNavigationEventDispatcher().addCallback(navigationEventCallback);
                return navigationEventCallback;
            case 3:
                ActivityContext componentActivity = this.this$0;
                // Extras are read only when an intent exists; an activity with no intent gets a
                // factory with null extras instead of a failed call.
                return new ActivityViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? this.this$0.getIntent().getExtras() : null);
            default:
                // The default branch serves every index other than 0 to 3, for example 4.
                OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new DispatcherCallback(this.this$0, 0));
                // Below API 33 the dispatcher is returned without any lifecycle wiring.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the dispatcher is handed to the main looper inside a
                    // MainThreadRunnable and returned at once, before that posted work runs.
                    if (!Objects2.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(14, this.this$0, onBackPressedDispatcher));
                        return onBackPressedDispatcher;
                    }
                    // On the main thread, the dispatcher is tied to the activity lifecycle
                    // directly through an observer.
                    this.this$0.getLifecycle().addObserver(new LifecycleObserverAdapter(0, onBackPressedDispatcher, this.this$0));
                }
                return onBackPressedDispatcher;
        }
    }
}
