/*
 * Wraps a Date type adapter. read turns the delegate's Date into a java.sql.Timestamp with the
 * same millisecond time and keeps null as null. write passes the Timestamp straight to the
 * delegate, which works because Timestamp extends Date.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends yl9 {
    public static final gw8 factory = new gw8();
    public final yl9 delegate;

    public TimestampTypeAdapter(yl9 typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(xk4 jsonReader) {
        Date date = (Date) this.delegate.read(jsonReader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(cl4 jsonWriter, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        this.delegate.write(jsonWriter, timestamp);
    }
}
