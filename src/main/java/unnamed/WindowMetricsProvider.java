/*
 * Reads the current window bounds from the window manager. It returns them as a plain rectangle
 * for an activity, or as window metrics paired with the display density for any context. DEFAULT
 * and FALLBACK behave the same, since the class holds no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements ProviderSpec, ReflectiveLoader {
	public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
	public static final WindowMetricsProvider FALLBACK = new WindowMetricsProvider();

	@Override
	public Rect getWindowBounds(Activity activity) {
		android.view.WindowMetrics metrics = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics();
		Rect bounds = metrics.getBounds();
		return bounds;
	}

	@Override
	public WindowMetrics load(Context context, MetricsOptions options) {
		WindowManager windowManager = context.getSystemService(WindowManager.class);
		// Density comes from the context's own resources, so 2.0 means two pixels per dp on that
		// context's display.
		float density = context.getResources().getDisplayMetrics().density;
		android.view.WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
		// The bounds are checked for null before being wrapped, so a missing rectangle fails here
		// rather than later.
		Rect bounds = Objects.requireNonNull(metrics.getBounds());
		return new WindowMetrics(bounds, density);
	}
}
