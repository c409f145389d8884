/*
 * Turns raw device orientation degrees into rotation codes 0, 3, 2 or 1. When the code changes, it
 * stores the new code in the shared ResourceCache and notifies each registered callback.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class RotationListener extends OrientationEventListener {
    public final ResourceCache rotationState;

    public RotationListener(Context context, ResourceCache rotationState) {
        super(context);
        this.rotationState = rotationState;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation == -1) {
            return;
        }
        ResourceCache state = this.rotationState;
        int rotation = 1;
        // With no known rotation yet, plain 90-degree bands apply. For example, 100 gives 3, and
        // 250 leaves the default of 1.
        if (state.version == -1) {
            if (orientation >= 0 && orientation < 45) {
                rotation = 0;
            } else if (45 <= orientation && orientation < 135) {
                rotation = 3;
            } else if (135 <= orientation && orientation < 225) {
                rotation = 2;
            } else if (225 > orientation || orientation >= 315) {
                rotation = 0;
            }
        } else if ((orientation >= 0 && orientation < 40) || (320 <= orientation && orientation < 360)) {
            rotation = 0;
        } else if (50 <= orientation && orientation < 130) {
            rotation = 3;
        } else if (140 <= orientation && orientation < 220) {
            rotation = 2;
        } else if (230 > orientation || orientation >= 310) {
            // Near a boundary the current rotation is kept.
            rotation = state.version;
        }
        if (state.version != rotation) {
            state.version = rotation;
            Iterable iterable;
            // Callbacks are copied while the lock is held and run only after it is released.
            synchronized (state.lock) {
                iterable = CollectionUtils.toList((Iterable) state.entries.values());
            }
            for (RotationCallback callback : (Iterable<RotationCallback>) iterable) {
                callback.onRotationChanged(rotation);
            }
        }
    }
}
