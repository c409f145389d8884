package unnamed;

/** ProtoArrayList as a ajb; d is the shared empty one. */
public final class qjb extends ProtoArrayList implements ajb {
    public static final qjb d = new qjb(0, false);

    public qjb(int capacity, boolean modifiable) {
        super(capacity, modifiable);
    }
}
