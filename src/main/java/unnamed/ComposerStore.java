/*
 * Holds a draft together with a dirty flag and an updatedAt value.
 */
package unnamed;

public final class ComposerStore extends MeasurementUtils {
    public ComposerDraft draft;
    public boolean dirty;
    public long updatedAt;
}
