package unnamed;

/** A message's repeated field under its shrunk name: a ProtoList. */
public interface ajb extends ProtoList {
}
