package unnamed;

import java.io.Serializable;

/**
 * The receiver of a reference that is bound to none (kotlin.jvm.internal.CallableReference.NO_RECEIVER).
 */
public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
