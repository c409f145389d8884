package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {

    public static final Charset UTF_8;

    public static final Charset US_ASCII;

    /**
     * Volatile, so a charset assigned on one thread is seen by readers on other threads; null
     * until assigned.
     */
    public static volatile Charset defaultCharset;

    public static volatile Charset fallbackCharset;

    static {
        // The other lookups only check that these charsets exist; they are not kept.
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
