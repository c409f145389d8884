/*
 * One consumer class whose kind picks among three actions. Kind 0 pushes a rotation update to
 * every sink in a map, kind 1 logs and releases a surface, and any other kind completes a future
 * with the value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class DispatchingConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Map map = (Map) target;
                TransformationInfo transformationInfo = (TransformationInfo) value;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Degrees are taken relative to each target's offset and flipped for mirrored
                    // targets before normalizing. For example, 90 with offset 30 gives 60, or -60
                    // if the target is mirrored.
                    int degrees = transformationInfo.rotationDegrees - ((RotationTarget) entry.getKey()).rotationOffset;
                    if (((RotationTarget) entry.getKey()).mirrored) {
                        degrees = -degrees;
                    }
                    ((RotationSink) entry.getValue()).getClass();
                    // Each update goes through MainThread.post rather than being delivered
                    // directly in this loop.
                    MainThread.post(new RotationUpdate((RotationSink) entry.getValue(), TransformUtils.normalizeDegrees(degrees), -1));
                }
                return;
            case 1:
                SurfaceReleaseCallback releaseCallback = (SurfaceReleaseCallback) target;
                SurfaceResult result = (SurfaceResult) value;
                AppLog.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null callback skips the release, and only the log line remains.
                if (releaseCallback != null) {
                    releaseCallback.releaseFuture();
                }
                return;
            default:
                ((FutureCompleter) target).set((SurfaceResult) value);
                return;
        }
    }
}
