/*
 * Two shared default objects, each built once when the class is first loaded.
 */
package unnamed;

public abstract class Defaults9 {
    public static final TaggedHolder DEFAULT_CONFIG = new TaggedHolder(15);
    public static final DecoderState DEFAULT_PADDING = new DecoderState(7, (byte) 0);
}
