package unnamed;

import java.lang.reflect.Method;

public abstract class mh0
{

	// Returns the first frame after a run of frames of the given class, scanning from skipCount on.
	public static StackTraceElement a(Class clazz, Throwable throwable, int skipCount) 
	{
		if (skipCount >= 0) {
			DecoderState access = mh0.a;
			StackTraceElement stackTraceElements [] = access != null ? null : throwable.getStackTrace();
			boolean found = false;

			try {
				while (true) {
					StackTraceElement e = access != null ? access.stackTraceElementAt(throwable, skipCount) : stackTraceElements[skipCount];

					if (clazz.getName().equals(e.getClassName())) {
						found = true;
					} else if (found) {
						return e;
					}
					skipCount++;
				}
			} catch (Exception ex) {
				/* ran past the last frame */
				return null;
			}
		}
		Preconditions2.illegalArgument(TextUtils3.concatInt(skipCount, "skip count cannot be negative: "));
		return null;
	}
	
	public static final DecoderState a;
	
	static 
	{
		DecoderState access = null;
		try
		{
			/* obtain JavaLangAccess object */

			Class clazz = Class.forName ("sun.misc.SharedSecrets");
			Method method = clazz.getMethod ("getJavaLangAccess");
			Object object = method.invoke (null);

			/* obtain method references */

			method =
				Class.forName ("sun.misc.JavaLangAccess").getMethod("getStackTraceElement", Throwable.class, int.class);

			Method stackTraceElementMethod =
				Class.forName ("sun.misc.JavaLangAccess").getMethod("getStackTraceDepth", Throwable.class);

			/* verify that both methods work */

			StackTraceElement stackTraceElement = (StackTraceElement) method.invoke (object, new Throwable (), 0);
			int depth = (Integer) stackTraceElementMethod.invoke (object, new Throwable ());

			access = new DecoderState (object, method, stackTraceElementMethod, 15);
		}

		/* if we got an exception or error, method access is not possible */

		catch (ThreadDeath  deathException) {
			throw deathException;
		}
		catch (Throwable throwable) {
		}
		 a = access;
	}

}
