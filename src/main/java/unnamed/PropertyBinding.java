/*
 * Node that ties an AttachmentHandle to itself while attached and resolves a PointValue for given
 * coordinates through the lookup function. d1 marks the handle Attached and points it at this
 * node, and e1 marks it Detached and clears that pointer. resolve falls back to the last good
 * value, and measure returns the packed long form of whatever resolve gives.
 */
package unnamed;

public final class PropertyBinding extends jy1 implements SheetListener, ActionSource {
    public NodeLink link;
    public AttachmentHandle attachment;
    public nx2 source;
    public nx2 fallback;
    public nx2 lookup;
    /**
     * getDescriptor returns this holder's value, cast to TextClassificationResult.
     */
    public final kz1 bindingLazy;
    /**
     * Starts as PointValue.EMPTY, so resolve returns EMPTY until a lookup first gives a non-null
     * point.
     */
    public PointValue cachedValue;

    public PropertyBinding(AttachmentHandle attachment, nx2 source, nx2 fallback, nx2 lookup) {
        this.attachment = attachment;
        this.source = source;
        this.fallback = fallback;
        this.lookup = lookup;
        this.bindingLazy = lu8.b(new TaskRunner7(8, this));
        this.cachedValue = PointValue.EMPTY;
    }

    @Override
    public final TextClassificationResult getDescriptor() {
        return (TextClassificationResult)this.bindingLazy.getValue();
    }

    @Override  // unnamed.jy1
    public final void d1() {
        AttachmentHandle attachment = this.attachment;
        AttachmentStatus status = AttachmentStatus.Attached;
        attachment.status = status;
        // The handle holds a back-reference to this node only between d1 and the next e1.
        attachment.node = this;
    }

    @Override  // unnamed.jy1
    public final void e1() {
        AttachmentHandle attachment = this.attachment;
        AttachmentStatus status = AttachmentStatus.Detached;
        attachment.status = status;
        attachment.node = null;
    }

    @Override  // unnamed.SheetListener
    public final long measure(ym4 coordinates) {
        return this.resolve(coordinates).packed();
    }

    @Override
    public final PointValue resolve(ym4 coordinates) {
        // While the inherited flag n is false, the lookup is not consulted at all.
        if(!this.n) {
            return this.cachedValue;
        }
        PointValue point = (PointValue)this.lookup.g(coordinates);
        if(point == null) {
            return this.cachedValue;
        }
        // Only a non-null result replaces the cache, so a lookup that returns null leaves the
        // previous point in use.
        this.cachedValue = point;
        return point;
    }
}
