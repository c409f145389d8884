/*
 * A camera control with no zoom range and no focus work: zoom is fixed at 1, and starting or
 * cancelling focus only null-checks the callback and returns FlowUtils.a over Unit.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;
import kotlin.Unit;

public final class ZoomFocusControl implements CameraControlSource {
    @Override // unnamed.CameraControlSource
    public final float getMaxZoom() {
        return 1.0f;
    }

    @Override // unnamed.CameraControlSource
    public final float getMinZoom() {
        return 1.0f;
    }

    public static final List supportedCharacteristics;

    static {
        // Lists only the sensor's active array size.
        supportedCharacteristics = MembershipOrderUiKt.singletonListOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override // unnamed.CameraControlSource
    public final ImageSource2 startFocus(ControlCallback callback) {
        // A null callback throws here.
        callback.getClass();
        return FlowUtils.a(Unit.INSTANCE);
    }

    @Override // unnamed.CameraControlSource
    public final ImageSource2 cancelFocus(ControlCallback callback) {
        callback.getClass();
        return FlowUtils.a(Unit.INSTANCE);
    }
}
