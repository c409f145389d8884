package unnamed;

/** The Compose UI's Density under another of the app's names (see {@link Density}). */
public interface Density2 extends Density {
}
