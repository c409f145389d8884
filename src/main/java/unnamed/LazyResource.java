package unnamed;

/** What LazyResourceHolder holds; no file reads a member of it. */
public interface LazyResource {
}
