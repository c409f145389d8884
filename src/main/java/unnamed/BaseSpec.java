package unnamed;

/** The interface that ExtendedSpec extends; no file declares or calls a member of it. */
public interface BaseSpec {
}
