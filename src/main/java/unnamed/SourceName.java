package unnamed;

/**
 * A code read from the server: a known enum constant (KnownEnumValue) or the raw text of an
 * unknown one (ConsentProtocol keeps unknown source codes rather than refusing them).
 */
public interface SourceName {
    String name();
}
