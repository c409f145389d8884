/*
 * Plain pair of a TaggedWrapper and a CameraContext, stored as given in final fields.
 */
package unnamed;

public final class DependencyPair {
    public final TaggedWrapper host;
    public final CameraContext settings;

    public DependencyPair(TaggedWrapper taggedWrapper, CameraContext cameraContext) {
        this.host = taggedWrapper;
        this.settings = cameraContext;
    }
}
