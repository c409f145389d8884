package unnamed;

/** Material's Text (ComposeStyles, xd9) under the holder name TextComponents. */
public class TextComponents extends ComposeStyles {
}
