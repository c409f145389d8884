/*
 * Declares a cloneable call that runs blocking through execute or asynchronously through enqueue,
 * and can be cancelled.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    HttpCall clone();

    ApiResponse execute() throws IOException;

    void enqueue(RequestCallback requestCallback);

    boolean isExecuted();

    AuthHelper request();
}
