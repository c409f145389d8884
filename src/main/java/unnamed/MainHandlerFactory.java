/*
 * Builds an asynchronous Android Handler for a Looper, choosing the route by API level. At class
 * load it tries once to wrap a handler for the main looper in a MainHandler, catching any failure
 * into a FailureResult so loading does not throw; the handler is not stored in a field.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlerFactory {
	public static final int MAIN_FLAG;
	private static volatile Choreographer choreographer;

	static {
		MAIN_FLAG = 0;
		Object result;
		try {
			result = new MainHandler(createAsync(Looper.getMainLooper()));
		} catch (Throwable th) {
			result = new FailureResult(th);
		}
		MainHandler main = (MainHandler) (result instanceof FailureResult ? null : result);
	}

	public static final Handler createAsync(final Looper looper) {
		try {
			// From API 28 on, calls the public static Handler.createAsync through reflection.
			if (Build.VERSION.SDK_INT >= 28) {
				Class<?>[] parameterTypes = {Looper.class};
				Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
				return (Handler) handler;
			}
			Constructor<Handler> declaredConstructor;
			// Below API 28, uses the three-argument constructor with async set to true; if that
			// constructor is absent, a plain Handler is returned instead.
			try {
				declaredConstructor = Handler.class
						.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
			} catch (NoSuchMethodException unused) {
				return new Handler(looper);
			}
			return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
		} catch (Throwable thrown) {
			// Any other reflective failure is rethrown as-is, without a checked declaration.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows reflection failures without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
