/*
 * Static wrappers that pass their arguments straight to Android platform APIs: a blend-mode color
 * filter, an ImageWriter, a trace counter, turning off force dark on a view, starting a foreground
 * service, and binding a service with an executor. No method checks the running API level itself.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.ImageWriter;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

import java.util.concurrent.Executor;

public abstract class AndroidCompat {
    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static ImageWriter newImageWriter(int format, Surface surface) {
        // maxImages is fixed at 1, so this writer holds one image at a time.
        return ImageWriter.newInstance(surface, 1, format);
    }

    public static void noOp() {
    }

    /**
     * The argument order differs from Trace.setCounter, which takes the name first and the value
     * second.
     */
    public static void setTraceCounter(long counterValue, String str) {
        Trace.setCounter(str, counterValue);
    }

    public static void disableForceDark(View rootView) {
        rootView.setForceDarkAllowed(false);
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        // The notification id and the service type are fixed here, and startForeground requires a
        // nonzero id.
        service.startForeground(903, notification, 1);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, Executor executor, ServiceConnection callback) {
        // The bind flags are a fixed int, and the returned boolean is the platform's answer to the
        // bind request.
        return context.bindService(intent, 4225, executor, callback);
    }
}
