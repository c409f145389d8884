/*
 * Detects once, at class load, whether java.sql.Date is present, and publishes that flag with the
 * date, timestamp and type-factory adapters. When the class is missing, all three adapters stay
 * null, so callers must check SQL_DATE_AVAILABLE before using them.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateSupport {
    public static final boolean SQL_DATE_AVAILABLE;
    public static DateAdapter dateAdapter;
    public static TimestampAdapter timestampAdapter;
    public static SqlTypeFactory sqlTypeFactory;

    static {
        boolean sqlDateAvailable;
        try {
            // Class.forName both loads the class and proves it exists; ClassNotFoundException
            // means java.sql is absent.
            Class.forName("java.sql.Date");
            sqlDateAvailable = true;
        } catch (ClassNotFoundException e) {
            sqlDateAvailable = false;
        }

        SQL_DATE_AVAILABLE = sqlDateAvailable;
        if (sqlDateAvailable) {
            // Two SqlAdapterFactory objects are built for Date and Timestamp, but only the default
            // adapters are kept.
            new SqlAdapterFactory(Date.class, 0);
            new SqlAdapterFactory(Timestamp.class, 1);
            dateAdapter = DateAdapterFactory.DEFAULT;
            timestampAdapter = TimestampAdapterFactory.DEFAULT;
            sqlTypeFactory = SqlTimestampSupport.DEFAULT;
        } else {
            dateAdapter = null;
            timestampAdapter = null;
            sqlTypeFactory = null;
        }
    }
}
