package unnamed;

/** A message's repeated field under its shrunk name: a ProtoList. */
public interface xib extends ProtoList {
}
