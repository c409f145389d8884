package unnamed;

/**
 * The app's name for the scope of a measure step (the Compose UI's MeasureScope), taken by its own
 * MeasurePolicy copy; {@code wn5} is that scope under the shrinker's name and implements this. It
 * carries no members: no file that is in reads one through this name.
 */
public interface MeasureScope {
}
