package unnamed;

/** ProtoArrayList as a xib; d is the shared empty one. */
public final class mib extends ProtoArrayList implements xib {
    public static final mib d = new mib(0, false);

    public mib(int capacity, boolean modifiable) {
        super(capacity, modifiable);
    }
}
