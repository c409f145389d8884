package unnamed;

/** The owner that a NamedRef names; no file reads a member of it. */
public interface RefOwner {
}
