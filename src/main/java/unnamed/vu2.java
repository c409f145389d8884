package unnamed;

/** The font weights (FontWeights) under the shrinker's name vu2. */
public final class vu2 extends FontWeights {
}
