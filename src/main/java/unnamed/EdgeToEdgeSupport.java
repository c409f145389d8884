package unnamed;

/**
 * The edge-to-edge implementation for this device's SDK level, picked by the first activity that sets it
 * up and kept for the process.
 */
public final class EdgeToEdgeSupport {
    public static EdgeToEdgeBase impl;
}
