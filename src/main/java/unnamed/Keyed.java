package unnamed;

/**
 * Entry identified by a text key.
 */
public interface Keyed {

    String getKey();
}
