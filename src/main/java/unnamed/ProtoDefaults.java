package unnamed;

/** The empty repeated field that messages start from (ProtoArrayList.EMPTY) under the names they read. */
public final class ProtoDefaults {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;
    public static final ProtoList EMPTY_LIST = ProtoArrayList.EMPTY;
}
