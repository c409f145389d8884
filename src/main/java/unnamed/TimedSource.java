/*
 * Abstract base for items that report a MediaType source and a long timestamp and can write
 * themselves into a ByteSink.
 */
package unnamed;

public abstract class TimedSource {
    public abstract MediaType getSource();

    public abstract long getTimestamp();

    public abstract void process(ByteSink sink);
}
