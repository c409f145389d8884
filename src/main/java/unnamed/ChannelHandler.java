/*
 * A continuation that also accepts channel callbacks: a failure report returning a boolean, a
 * handler registration, and offer and send operations that each take a three-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ChannelHandler extends kotlin.coroutines.Continuation {
    boolean handleFailure(Throwable th);

    void onReceive(Object handler);

    OfferResult tryOffer(Object obj, Function3 function3);

    void sendElement(Object obj, Function3 handler);
}
