package unnamed;

/** The clickable modifier's holder under another of the app's names (see {@link Clickables}). */
public class ClickModifiers extends Clickables {
}
