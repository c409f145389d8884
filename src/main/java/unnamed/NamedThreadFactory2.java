/*
 * Thread factory that gives every new thread the same fixed name and the daemon flag chosen at
 * construction. When the flag is true, its threads do not keep the JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

	public final String threadName;

	public final boolean daemon;

	public NamedThreadFactory2(String threadName, boolean daemon) {
		super();
		this.threadName = threadName;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, threadName);
		thread.setDaemon(daemon);
		return thread;
	}

}
