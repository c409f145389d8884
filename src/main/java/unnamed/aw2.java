/*
 * Adapts one AppCompatActivity to several host interfaces by forwarding each call to that
 * activity. The calls cover fragment attach, view lookup, the result registry, the back-press
 * dispatcher, saved state, the view model store and the lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public final class aw2 extends zac implements iv9, za6, c9, r68, rw2 {
    public final AppCompatActivity f;
    public final nw2 e;
    public final AppCompatActivity b;
    public final AppCompatActivity c;
    public final Handler d;

    public aw2(AppCompatActivity activity) {
        this.f = activity;
        // new Handler() binds to the looper of the constructing thread, so this object must be
        // built on a thread that has a looper.
        Handler handler = new Handler();
        this.e = new nw2();
        this.b = activity;
        this.c = activity;
        this.d = handler;
    }

    @Override
    public final void a(wv2 fragment) {
        this.f.onAttachFragment(fragment);
    }

    @Override
    public final View e(int id) {
        return this.f.findViewById(id);
    }

    @Override
    public final boolean f() {
        // True only once the window exists and its decor view has been created, because
        // peekDecorView does not force that view to be created.
        Window window = this.f.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final z8 getActivityResultRegistry() {
        return this.f.getActivityResultRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the activity's fragment lifecycle registry, not the activity's own lifecycle.
        return this.f.mFragmentLifecycleRegistry;
    }

    @Override
    public final ya6 getOnBackPressedDispatcher() {
        return this.f.getOnBackPressedDispatcher();
    }

    @Override
    public final o68 getSavedStateRegistry() {
        return this.f.getSavedStateRegistry();
    }

    @Override
    public final hv9 getViewModelStore() {
        return this.f.getViewModelStore();
    }
}
