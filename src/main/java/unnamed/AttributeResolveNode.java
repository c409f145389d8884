/*
 * Reads an attribute value from argument 1 and an anchor from argument 0, and stores the
 * attribute's result for that anchor into the slots between slots.d() and slots.j().
 */
package unnamed;

public final class AttributeResolveNode extends GroupMover {
    public static final AttributeResolveNode INSTANCE = new AttributeResolveNode(0, 2, 1);

    @Override
    public final void perform(OperationArgs args, ListUpdateListener listUpdateListener, dt8 slots, fp1 manager, PagedListSource pagedListSource) {
        AttributeValue attributeValue = (AttributeValue) args.b(1);
        yy2 anchor = (yy2) args.b(0);
        slots.d();
        // Throws on a null anchor before attributeValue.a is called.
        anchor.getClass();
        slots.z(attributeValue, attributeValue.a(anchor));
        slots.j();
    }

    public AttributeResolveNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
