/*
 * Maps AtomicBoolean to and from a boolean: read wraps what x() returns in a new AtomicBoolean,
 * and write hands the current get() value to F.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends yl9 {
    @Override
    public final Object read(xk4 jsonReader) {
        return new AtomicBoolean(jsonReader.x());
    }

    @Override
    public final void write(cl4 jsonWriter, Object obj) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) obj;
        jsonWriter.F(atomicBoolean.get());
    }
}
