package unnamed;

/** An Android path effect (a dash pattern, ...) for a stroke (the Compose UI's AndroidPathEffect). */
public final class PathEffectWrapper {
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffectWrapper(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
