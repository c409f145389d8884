package unnamed;

/**
 * A single accessor that exposes the entry's LoggingSink key.
 */
public interface KeyedEntry extends ComposeModifier2 {
    LoggingSink getKey();
}
