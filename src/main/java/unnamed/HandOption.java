package unnamed;

/** The wrist the watch is worn on. */
public enum HandOption {
    LEFT,
    RIGHT
}
