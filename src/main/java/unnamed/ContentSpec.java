/*
 * An abstract ContentDescriptor that exposes a BooleanCallback first and a SubscriptionHolder
 * second.
 */
package unnamed;

public abstract class ContentSpec implements ContentDescriptor {
    public abstract BooleanCallback getFirst();

    public abstract SubscriptionHolder getSecond();
}
