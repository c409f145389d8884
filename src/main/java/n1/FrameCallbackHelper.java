package n1;

import android.view.Choreographer;
import android.view.View;

import com.obvato.timelandapp.ui.companion.PalmZoneMapView;
import com.obvato.timelandapp.ui.companion.TongueZoneMapView;

/**
 * The per-frame redraw loop of the zone maps: while the map is attached (its running flag is set),
 * each frame invalidates it and asks for the next frame. Kind 1 drives a PalmZoneMapView, kind 2 a
 * TongueZoneMapView.
 */
public class FrameCallbackHelper implements Choreographer.FrameCallback {

    public final View view;
    public final int kind;

    public FrameCallbackHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        boolean running = kind == 1 ? ((PalmZoneMapView) view).animating : ((TongueZoneMapView) view).running;
        if (!running) return;
        view.invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }
}
