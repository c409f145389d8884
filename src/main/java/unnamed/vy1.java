package unnamed;

/** The Compose UI's Density under the shrinker's name (see {@link Density}). */
public interface vy1 extends Density {
}
