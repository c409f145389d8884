/*
 * Three signal stability levels, each with a display label (stable, fair, very weak) and a number
 * from 3 down to 1.
 */
package unnamed;

public enum StabilityLevel {
    STEADY("稳定", 3),
    FAIR("一般", 2),
    WEAK("很弱", 1);

    public static final PayloadFactory companion = new PayloadFactory(23);
    public final String label;
    public final int level;

    StabilityLevel(String label, int level) {
        this.label = label;
        this.level = level;
    }
}
